// Stands in for Minecraft's Tiers: the tool tiers the knives use.
package net.minecraft.world.item;

/**
 * Only two tiers, with no stats, unlike Minecraft's Tiers.
 */
public enum Tiers implements Tier { WOOD, NETHERITE }
