/*
 * Registers one mob effect, fendario:fear, built by FearEffect as a harmful effect with colour
 * 0x3F3F3F; the supplier only runs once register has attached EFFECTS to the event bus and
 * registration fires.
 */
package net.fendario.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.fendario.common.effect.FearEffect;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "fendario");

    public static final RegistryObject<MobEffect> FEAR = EFFECTS.register("fear",
            () -> new FearEffect(MobEffectCategory.HARMFUL, 0x3F3F3F));
            
    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
