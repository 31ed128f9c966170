// Stands in for Forge's CapabilityProvider: the capabilities attached to an object, which end when it is removed.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import org.jetbrains.annotations.Nullable;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean valid = true;

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>((B) this, capabilities));
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (!valid) return LazyOptional.empty();
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    public void invalidateCaps() { valid = false; }
    public void reviveCaps() { valid = true; }

    @SuppressWarnings("unchecked")
    protected CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        capabilities.forEach((name, provider) -> {
            if (provider instanceof INBTSerializable<?> s) tag.put(name.toString(), ((INBTSerializable<CompoundTag>) s).serializeNBT());
        });
        return tag;
    }

    @SuppressWarnings("unchecked")
    protected void deserializeCaps(CompoundTag tag) {
        capabilities.forEach((name, provider) -> {
            // A provider whose name the tag lacks still gets an empty compound here, whereas Forge
            // skips names the tag does not contain.
            if (provider instanceof INBTSerializable<?> s) ((INBTSerializable<CompoundTag>) s).deserializeNBT(tag.getCompound(name.toString()));
        });
    }
}
