// Stands in for Minecraft's Player: cooldowns, inventory, abilities and the last message shown.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    public Component lastMessage;
    public boolean spectator;

    public Player(Level level) { super(EntityType.f_20532_, level); }

    public ItemCooldowns m_36335_() { return cooldowns; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    /**
     * Stores the message so it can be read back; Minecraft's Player shows nothing here, and its
     * server player sends the message to the client.
     */
    public void m_5661_(Component message, boolean actionBar) { lastMessage = message; }

    @Override
    public boolean m_5833_() { return spectator; }

    /** The main hand is the inventory's selected slot. */
    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.f_35974_.get(inventory.f_35977_) : super.m_21120_(hand);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else super.setItemInHand(hand, stack);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
    }
}
