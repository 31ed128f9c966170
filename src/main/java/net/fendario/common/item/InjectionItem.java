/*
 * Declares a plain item type with no behavior of its own.
 */
package net.fendario.common.item;

import net.minecraft.world.item.Item;

public class InjectionItem extends Item {
    public InjectionItem(Properties properties) {
        super(properties);
    }
}
