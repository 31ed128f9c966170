// Stands in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class Item {
    /**
     * Properties are ignored in this stub, so a stack size set through them has no effect, unlike
     * Minecraft.
     */
    public Item(Properties properties) {}

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

    /** item.namespace.path, from the name the item was registered under. */
    public String m_5524_() {
        ResourceLocation name = ForgeRegistries.ITEMS.getKey(this);
        return "item." + name.namespace() + "." + name.path();
    }

    public static class Properties {
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
