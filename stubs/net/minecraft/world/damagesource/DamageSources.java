// Stands in for Minecraft's DamageSources: the damage sources the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource("magic", null); }
    public DamageSource m_269333_(Player player) { return new DamageSource("player", player); }
}
