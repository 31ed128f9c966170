/*
 * Gives whatever holds this provider one mana record under the PLAYER_MANA capability. The record
 * is created on first access, whether that access is a capability lookup, a save or a load. All
 * three then use the same instance, so data loaded from NBT is what later lookups see.
 */
package net.fendario.common.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.Nullable;

public class PlayerManaProvider implements ICapabilitySerializable<CompoundTag> {
    public static final Capability<PlayerManaCapability> PLAYER_MANA = CapabilityManager.get(new CapabilityToken<>() {});

    private PlayerManaCapability mana = null;
    private final LazyOptional<PlayerManaCapability> optional = LazyOptional.of(this::createPlayerMana);

    private PlayerManaCapability createPlayerMana() {
        if (this.mana == null) {
            this.mana = new PlayerManaCapability();
        }
        return this.mana;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // Any other capability, including a null one, gets an empty optional, and the side
        // argument is ignored.
        return cap == PLAYER_MANA ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        createPlayerMana().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        createPlayerMana().loadNBTData(nbt);
    }
}
