/*
 * Holds one player's current and maximum mana. The setter keeps mana within 0..maxMana, and
 * copyFrom carries both values over between instances. NBT save and load use the keys Mana and
 * MaxMana.
 */
package net.fendario.common.capability;

import net.minecraft.nbt.CompoundTag;

public class PlayerManaCapability {
    public static final double DEFAULT_MAX_MANA = 100.0;

    private double mana = 0.0;
    private double maxMana = DEFAULT_MAX_MANA;

    public PlayerManaCapability() {}

    public double getMana() { return mana; }
    public double getMaxMana() { return maxMana; }
    public void setMana(double v) { this.mana = Math.max(0.0, Math.min(v, maxMana)); }
    /**
     * Lowering the max pulls mana down to it, e.g. mana 80 with a new max of 50 leaves 50.
     */
    public void setMaxMana(double v) { this.maxMana = v; if (mana > maxMana) mana = maxMana; }
    /**
     * Spends all or nothing: with 30 mana, consuming 40 returns false and leaves 30.
     */
    public boolean consumeMana(double amount) {
        if (mana >= amount) { mana -= amount; return true; }
        return false;
    }
    public void addMana(double val) { setMana(mana + val); }
    public static void register() {}

    public void copyFrom(PlayerManaCapability other) {
        this.mana = other.mana;
        this.maxMana = other.maxMana;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.m_128347_("Mana", mana);
        nbt.m_128347_("MaxMana", maxMana);
    }

    public void loadNBTData(CompoundTag nbt) {
        this.mana = nbt.m_128459_("Mana");
        // A tag without MaxMana falls back to 100, while Mana is taken as stored and is not
        // clamped by setMana.
        this.maxMana = nbt.m_128441_("MaxMana") ? nbt.m_128459_("MaxMana") : DEFAULT_MAX_MANA;
    }
}
