// Stands in for Forge's VanillaGuiOverlay: the vanilla HUD parts, in drawing order.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    HOTBAR, PLAYER_HEALTH, FOOD_LEVEL, EXPERIENCE_BAR, ITEM_NAME, CHAT_PANEL;

    public VanillaGuiOverlay type() { return this; }
}
