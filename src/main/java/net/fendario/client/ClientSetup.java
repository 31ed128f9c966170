/*
 * Runs once at client setup on the mod event bus and registers ThrownItemRenderer as the renderer
 * for the soul bullet entity type. As a result, that projectile is drawn with the thrown-item
 * renderer on the client.
 */
package net.fendario.client;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.fendario.init.ModEntities;

@Mod.EventBusSubscriber(modid = "fendario", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void init(FMLClientSetupEvent event) {
        EntityRenderers.m_174036_(ModEntities.SOUL_BULLET.get(), ThrownItemRenderer::new);
    }
}
