/*
 * Registers five creative-mode tabs under the fendario namespace, each built from a supplier with
 * a translated title, an icon item and an ordered list of ModItems entries. The ModItems registry
 * objects are only read inside the supplier lambdas, so those items must already be registered
 * when the tabs are built and filled. register attaches the deferred register to the event bus,
 * and none of the tabs exist until that call is made.
 */
package net.fendario.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * The "fendario" namespace joins each name below to form the tab ids, for example
     * fendario:souls.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
        DeferredRegister.create(Registries.f_279569_, "fendario");
        
    /**
     * The icon supplier and the items lambda run when the game asks for them, not when this field
     * is initialised.
     */
    public static final RegistryObject<CreativeModeTab> SOULS_TAB = CREATIVE_MODE_TABS.register("souls",
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("item_group.fendario.souls"))
            .m_257737_(() -> new ItemStack(ModItems.RED_SOUL.get()))
            .m_257501_((parameters, output) -> {
                // Output order sets the order inside the tab: the seven base souls red through
                // purple, then ALL_SOULS, eight entries.
                output.m_246326_(ModItems.RED_SOUL.get());
                output.m_246326_(ModItems.BLUE_SOUL.get());
                output.m_246326_(ModItems.GREEN_SOUL.get());
                output.m_246326_(ModItems.YELLOW_SOUL.get());
                output.m_246326_(ModItems.CYAN_SOUL.get());
                output.m_246326_(ModItems.ORANGE_SOUL.get());
                output.m_246326_(ModItems.PURPLE_SOUL.get());
                output.m_246326_(ModItems.ALL_SOULS.get());
            })
            .m_257652_());
            
    /**
     * Same layout as SOULS_TAB for the seven awakened forms in the same colour order, with no
     * combined entry.
     */
    public static final RegistryObject<CreativeModeTab> AWAKENED_SOULS_TAB = CREATIVE_MODE_TABS.register("awakened_souls",
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("item_group.fendario.awakened_souls"))
            .m_257737_(() -> new ItemStack(ModItems.RED_SOUL_AWAKENED.get()))
            .m_257501_((parameters, output) -> {
                output.m_246326_(ModItems.RED_SOUL_AWAKENED.get());
                output.m_246326_(ModItems.BLUE_SOUL_AWAKENED.get());
                output.m_246326_(ModItems.GREEN_SOUL_AWAKENED.get());
                output.m_246326_(ModItems.YELLOW_SOUL_AWAKENED.get());
                output.m_246326_(ModItems.CYAN_SOUL_AWAKENED.get());
                output.m_246326_(ModItems.ORANGE_SOUL_AWAKENED.get());
                output.m_246326_(ModItems.PURPLE_SOUL_AWAKENED.get());
            })
            .m_257652_());
    /**
     * Ten entries, with the first listed item, CHAOS_SOUL, as the icon.
     */
    public static final RegistryObject<CreativeModeTab> FAN_SOULS_TAB = CREATIVE_MODE_TABS.register("fan_made_souls",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("item_group.fendario.fan_made_souls"))
                    .m_257737_(() -> new ItemStack(ModItems.CHAOS_SOUL.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ModItems.CHAOS_SOUL.get());
                        output.m_246326_(ModItems.FEAR_SOUL.get());
                        output.m_246326_(ModItems.BROWN_SOUL.get());
                        output.m_246326_(ModItems.BURGUNDY_SOUL.get());
                        output.m_246326_(ModItems.REGRET_SOUL.get());
                        output.m_246326_(ModItems.LIME_SOUL.get());
                        output.m_246326_(ModItems.DARK_PURPLE_SOUL.get());
                        output.m_246326_(ModItems.RASPBERRY_SOUL.get());
                        output.m_246326_(ModItems.SAVE_SOUL.get());
                        output.m_246326_(ModItems.MONSTER_SOUL.get());
                    })
                    .m_257652_());
            
    /**
     * Sixteen injections; the first seven follow the base soul colour order, red through purple.
     */
    public static final RegistryObject<CreativeModeTab> INJECTIONS_TAB = CREATIVE_MODE_TABS.register("injections",
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("item_group.fendario.injections"))
            .m_257737_(() -> new ItemStack(ModItems.INJECTION_DETERMINATION.get()))
            .m_257501_((parameters, output) -> {
                output.m_246326_(ModItems.INJECTION_DETERMINATION.get());
                output.m_246326_(ModItems.INJECTION_INTEGRITY.get());
                output.m_246326_(ModItems.INJECTION_KINDNESS.get());
                output.m_246326_(ModItems.INJECTION_JUSTICE.get());
                output.m_246326_(ModItems.INJECTION_PATIENCE.get());
                output.m_246326_(ModItems.INJECTION_BRAVERY.get());
                output.m_246326_(ModItems.INJECTION_PERSEVERANCE.get());
                output.m_246326_(ModItems.INJECTION_CHAOS.get());
                output.m_246326_(ModItems.INJECTION_FEAR.get());
                output.m_246326_(ModItems.INJECTION_STUBBORNNESS.get());
                output.m_246326_(ModItems.INJECTION_SURVIVAL.get());
                output.m_246326_(ModItems.INJECTION_REGRET.get());
                output.m_246326_(ModItems.INJECTION_ENERGY.get());
                output.m_246326_(ModItems.INJECTION_SECRECY.get());
                output.m_246326_(ModItems.INJECTION_REVENGE.get());
                output.m_246326_(ModItems.INJECTION_SAVE.get());
            })
            .m_257652_());
            
    /**
     * Icon is MAGIC_STAR_BIG, third of nine entries; the four star sizes are listed smallest
     * first.
     */
    public static final RegistryObject<CreativeModeTab> ITEMS_TAB = CREATIVE_MODE_TABS.register("items_not_tale",
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("item_group.fendario.items_not_tale"))
            .m_257737_(() -> new ItemStack(ModItems.MAGIC_STAR_BIG.get()))
            .m_257501_((parameters, output) -> {
                output.m_246326_(ModItems.MAGIC_STAR_SMALL.get());
                output.m_246326_(ModItems.MAGIC_STAR_MEDIUM.get());
                output.m_246326_(ModItems.MAGIC_STAR_BIG.get());
                output.m_246326_(ModItems.MAGIC_STAR_GIGANT.get());
                output.m_246326_(ModItems.SYRINGE.get());
                output.m_246326_(ModItems.SHAPE_FOR_SOUL.get());
                output.m_246326_(ModItems.AWAKENED_SOUL_TEMPLATE.get());
                output.m_246326_(ModItems.TOY_KNIFE.get());
                output.m_246326_(ModItems.REAL_KNIFE.get());
            })
            .m_257652_());
    
    /**
     * Must be called with the event bus the register should listen on; without it none of the five
     * tabs is registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
