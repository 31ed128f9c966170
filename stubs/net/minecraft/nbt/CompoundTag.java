// Stands in for Minecraft's CompoundTag: named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Only doubles and compounds fit here; Minecraft's takes every tag type.
 */
public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128347_(String key, double value) { tags.put(key, value); }
    public double m_128459_(String key) { return tags.get(key) instanceof Double d ? d : 0.0; }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public void put(String key, CompoundTag value) { tags.put(key, value); }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
}
