// Stands in for Minecraft's GuiGraphics: records each blit and string instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {}
    public record Text(String text, int x, int y, int color) {}

    public final List<Blit> blits = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();

    /** A texture missing from the resources is an error, as the game would show its missing-texture pattern. */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing texture " + texture);
        blits.add(new Blit(texture, x, y, width, height));
    }

    /**
     * Ignores dropShadow and returns x, where Minecraft returns the end of the text.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        texts.add(new Text(text.getString(), x, y, color));
        return x;
    }
}
