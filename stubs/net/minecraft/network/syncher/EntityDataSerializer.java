// Stands in for Minecraft's EntityDataSerializer: how a synced value's type is written.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {}
