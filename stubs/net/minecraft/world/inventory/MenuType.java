// Stands in for Minecraft's MenuType: the mod registers none.
package net.minecraft.world.inventory;

public class MenuType<T> {}
