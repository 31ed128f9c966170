// Stands in for Minecraft's Window: the GUI-scaled height, 240 for the default 854x480 window at scale 2.
package com.mojang.blaze3d.platform;

/**
 * Height stays 240 whatever the window, unlike Minecraft.
 */
public class Window {
    private int guiScaledHeight = 240;

    public int m_85446_() { return guiScaledHeight; }
}
