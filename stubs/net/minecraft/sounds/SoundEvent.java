// Stands in for Minecraft's SoundEvent: a sound, compared by identity.
package net.minecraft.sounds;

public class SoundEvent {}
