/*
 * Draws a ten-piece mana bar with a text label near the bottom-left of the screen, right after the
 * vanilla experience bar overlay renders. The bar compares clientMana against clientMaxMana, two
 * public static fields that this class only reads. The bar has one start piece, eight base pieces
 * and one end piece. Each piece uses either a filled or an empty texture, chosen from the rounded
 * fill ratio.
 */
package net.fendario.client.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fendario.common.capability.PlayerManaCapability;

@Mod.EventBusSubscriber(modid = "fendario", value = Dist.CLIENT)
public class ManaHudOverlay {

    /**
     * Until something sets these fields, they hold zero and the capability's default of 100, so
     * the bar draws empty with label arguments 0 and 100.
     */
    public static double clientMana = 0.0;
    public static double clientMaxMana = PlayerManaCapability.DEFAULT_MAX_MANA;

    private static final ResourceLocation START_EMPTY = new ResourceLocation("fendario", "textures/screens/magicbar1nofull.png");
    private static final ResourceLocation START_FILLED = new ResourceLocation("fendario", "textures/screens/magicbar1.png");
    private static final ResourceLocation BASE_EMPTY = new ResourceLocation("fendario", "textures/screens/magicbar2nofull.png");
    private static final ResourceLocation BASE_FILLED = new ResourceLocation("fendario", "textures/screens/magicbar2.png");
    private static final ResourceLocation END_EMPTY = new ResourceLocation("fendario", "textures/screens/magicbar3nofull.png");
    private static final ResourceLocation END_FILLED = new ResourceLocation("fendario", "textures/screens/magicbar3.png");

    private static final int START_W = 11, START_H = 5;
    private static final int BASE_W = 10, BASE_H = 5;
    private static final int END_W = 11, END_H = 5;

    private static final int BASE_SEGMENTS = 8;
    private static final int MARGIN_X = 10;

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // Post fires for every overlay, so this filter makes the bar draw once per frame, right
        // after the experience bar.
        if (event.getOverlay() != VanillaGuiOverlay.EXPERIENCE_BAR.type()) return;

        Minecraft mc = Minecraft.m_91087_();
        // Skips drawing when there is no local player, for spectators, and when the GUI is
        // hidden.
        if (mc.f_91074_ == null || mc.f_91074_.m_5833_() || mc.f_91066_.f_92062_) return;

        GuiGraphics gui = event.getGuiGraphics();

        int screenH = mc.m_91268_().m_85446_();
        // All three heights are 5, so barH is 5 and y sits 17 pixels above screenH.
        int barH = Math.max(START_H, Math.max(BASE_H, END_H));
        int x = MARGIN_X;
        int y = screenH - barH - 12;

        int totalSegments = BASE_SEGMENTS + 2;
        // Math.max(1.0, ...) keeps the division away from zero. The ratio is clamped to 0..1 and
        // then rounded to 0..10 filled pieces, e.g. 45 of 100 gives 4.5, which rounds to 5.
        double ratio = Math.max(0.0, Math.min(clientMana / Math.max(1.0, clientMaxMana), 1.0));
        int filledSegments = (int) Math.round(ratio * totalSegments);

        int drawX = x;

        boolean startFilled = filledSegments >= 1;
        drawSprite(gui, startFilled ? START_FILLED : START_EMPTY, drawX, y, START_W, barH);
        drawX += START_W;

        for (int i = 0; i < BASE_SEGMENTS; i++) {
            // Base piece i fills when i+1 < filledSegments, so the start piece counts as segment
            // 1. With 5 filled, the start piece and base pieces 0 to 3 are filled.
            boolean filled = (i + 1) < filledSegments;
            drawSprite(gui, filled ? BASE_FILLED : BASE_EMPTY, drawX, y, BASE_W, barH);
            drawX += BASE_W;
        }

        // The end piece fills only at all 10 segments, which needs a ratio of at least 0.95, since
        // 9.5 rounds to 10.
        boolean endFilled = filledSegments >= totalSegments;
        drawSprite(gui, endFilled ? END_FILLED : END_EMPTY, drawX, y, END_W, barH);

        // Both values are truncated to ints for the label, so 99.9 mana shows as 99.
        Component label = Component.m_237110_("hud.fendario.magic", (int) clientMana, (int) clientMaxMana);
        int labelY = y - 9;
        // This call, one pixel down and right in dark half-transparent color, sits under the cyan
        // call that follows and acts as a shadow behind it.
        gui.m_280614_(mc.f_91062_, label, x + 1, labelY + 1, 0xAA000000, false);
        gui.m_280614_(mc.f_91062_, label, x, labelY, 0x00FFFF, false);
    }

    private static void drawSprite(GuiGraphics gui, ResourceLocation texture, int x, int y, int width, int height) {
        // Width and height serve as both the drawn size and the texture size, so each texture is
        // drawn whole at 1:1.
        gui.m_280163_(texture, x, y, 0, 0, width, height, width, height);
    }
}
