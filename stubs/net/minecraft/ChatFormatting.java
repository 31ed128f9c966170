// Stands in for Minecraft's ChatFormatting: the text colours the mod uses.
package net.minecraft;

/**
 * Only three values; Minecraft's enum has all colours and format codes.
 */
public enum ChatFormatting { RED, GRAY, AQUA }
