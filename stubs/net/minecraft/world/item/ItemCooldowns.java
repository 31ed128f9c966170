// Stands in for Minecraft's ItemCooldowns: ticks left for each item, counted down by the player's tick.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    public final Map<Item, Integer> cooldowns = new HashMap<>();

    public boolean m_41519_(Item item) { return cooldowns.containsKey(item); }
    public void m_41524_(Item item, int ticks) { cooldowns.put(item, ticks); }

    public void tick() { cooldowns.replaceAll((item, ticks) -> ticks - 1); cooldowns.values().removeIf(ticks -> ticks <= 0); }
}
