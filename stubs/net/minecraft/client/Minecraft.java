// Stands in for Minecraft's client: its player, options, window and font, and a HUD frame that posts Forge's overlay events.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();
    public Player f_91074_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }

    /** Draws one HUD frame: each vanilla overlay in order, each followed by its Post event. */
    public GuiGraphics renderGui() {
        GuiGraphics graphics = new GuiGraphics();
        // Posts only Post events, no Pre, and draws no vanilla overlay itself.
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(overlay.type(), graphics));
        return graphics;
    }
}
