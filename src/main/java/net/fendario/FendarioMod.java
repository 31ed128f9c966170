/*
 * Starts the mod: the constructor hands Forge's mod event bus to each of six registration classes
 * and subscribes commonSetup to the same bus, where the network channel is created once setup
 * runs.
 */
package net.fendario;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.fendario.init.ModBlocks;
import net.fendario.init.ModCreativeTabs;
import net.fendario.init.ModEffects;
import net.fendario.init.ModEntities;
import net.fendario.init.ModItems;
import net.fendario.init.ModMenuTypes;
import net.fendario.network.ModMessages;

@Mod("fendario")
public class FendarioMod {

    public FendarioMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModEffects.register(modEventBus);
        ModEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        // The channel is built in common setup rather than in the constructor, so
        // ModMessages.sendToPlayer works only after that event has fired.
        modEventBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        ModMessages.register();
    }
}
