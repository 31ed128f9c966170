/*
 * Boots the mod through Main.load and checks what the registries then hold: each public
 * RegistryObject field of ModItems resolves to the registered item of the same id, a few named
 * entries exist, the soul bullet gets a renderer, and each creative tab lists its title and items
 * in a fixed order.
 */
package net.fendario;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import net.fendario.init.ModEntities;
import net.fendario.init.ModItems;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void loadRegistersEverythingUnderItsName() throws Exception {
        Main.load(Dist.CLIENT);
        int items = 0;
        for (Field field : ModItems.class.getFields()) {
            // Public fields that are not RegistryObjects are skipped, and the field name labels
            // any failing assertion.
            if (!(field.get(null) instanceof RegistryObject<?> object)) continue;
            assertSame(object.get(), ForgeRegistries.ITEMS.getValue(object.getId()), field.getName());
            items++;
        }
        // Fifty counted fields against fifty registry keys means the registry holds no item that
        // ModItems does not expose.
        assertEquals(50, items);
        assertEquals(50, ForgeRegistries.ITEMS.getKeys().size());
        // Repeated get calls must return one instance.
        assertSame(ModItems.MONSTER_SOUL.get(), ModItems.MONSTER_SOUL.get());
        assertEquals("item.fendario.monster_soul", ModItems.MONSTER_SOUL.get().m_5524_());
        assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("fendario:fear")));
        assertSame(ModEntities.SOUL_BULLET.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("fendario:soul_bullet")));
        // The renderer provider stored for the bullet's entity type must build a
        // ThrownItemRenderer; the Context passed in is constructed empty.
        assertInstanceOf(ThrownItemRenderer.class, EntityRenderers.PROVIDERS.get(ModEntities.SOUL_BULLET.get()).create(new EntityRendererProvider.Context()));
    }

    @Test
    void tabsShowTheirTitlesAndItemsInOrder() throws Exception {
        Main.load(Dist.CLIENT);
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
        List<String> expected = List.of(
                "souls Souls: red_soul blue_soul green_soul yellow_soul cyan_soul orange_soul purple_soul all_souls",
                "awakened_souls Awakened Souls: red_soul_awakened blue_soul_awakened green_soul_awakened yellow_soul_awakened cyan_soul_awakened orange_soul_awakened purple_soul_awakened",
                "fan_made_souls Fan-made Souls: chaos_soul fear_soul brown_soul burgundy_soul regret_soul lime_soul dark_purple_soul raspberry_soul save_soul monster_soul",
                "injections Injections: injectionofdetermination injectionof_integrity injectionof_kidness injectionof_justice injectionof_patience injectionof_bravery injectionof_perseverance"
                        + " injectionof_chaos injectionof_fear injectionof_brown injectionof_survival injectionof_regret injectionof_energy injectionof_secrecy injectionof_revenge injectionof_save",
                "items_not_tale Items: magic_star_small magic_star_medium magic_star_big magic_star_gigant syringe shapeforthesoul soul_awakened_templete toy_knife real_knife");
        // Each tab becomes one string of its registry path, display title and the registry paths
        // of its items, so one list comparison checks tab order, titles, membership and item order
        // at once; for example the first becomes "souls Souls: red_soul blue_soul ...".
        List<String> actual = tabs.getKeys().stream().map(name -> {
            CreativeModeTab tab = tabs.getValue(name);
            return name.path() + " " + tab.getDisplayName().getString() + ": "
                    + String.join(" ", tab.getDisplayItems().stream().map(item -> ForgeRegistries.ITEMS.getKey(item).path()).toList());
        }).toList();
        assertEquals(expected, actual);
    }
}
