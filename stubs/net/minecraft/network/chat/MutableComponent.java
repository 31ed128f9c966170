// Stands in for Minecraft's MutableComponent: a translation key, its arguments and a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /**
     * Keeps only the last format given; Minecraft's merges formats into the style.
     */
    public MutableComponent m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public ChatFormatting getStyle() { return style; }

    @Override
    public String getString() { return String.format(Language.getOrDefault(key), args); }
}
