// Stands in for Minecraft's Items: the vanilla item the soul bullet is drawn as.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42689_ = new Item(new Item.Properties());
}
