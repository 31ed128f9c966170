/*
 * Declares a sword item that passes the tier, damage modifier, speed modifier and properties
 * unchanged to SwordItem.
 */
package net.fendario.common.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class SoulWeaponItem extends SwordItem {
    public SoulWeaponItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }
}
