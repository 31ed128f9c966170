// Stands in for Minecraft's Inventory: 36 slots, one of them selected.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public int f_35977_;

    public boolean m_36063_(ItemStack stack) {
        return f_35974_.stream().anyMatch(s -> !s.isEmpty() && s.getItem() == stack.getItem());
    }

    /**
     * Never merges with matching stacks here, unlike Minecraft's add.
     */
    public boolean add(ItemStack stack) {
        int free = f_35974_.indexOf(ItemStack.f_41583_);
        if (free < 0) return false;
        f_35974_.set(free, stack);
        return true;
    }
}
