/*
 * Sets up an empty deferred register for menu types under the fendario namespace and attaches it
 * to a mod event bus through register.
 */
package net.fendario.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModMenuTypes {

    // Ez a lista gyűjti majd a menüket
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "fendario");

    /**
     * MENUS holds no entries yet, so attaching it registers nothing until menus are added.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
