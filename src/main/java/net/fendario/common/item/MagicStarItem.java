/*
 * A consumable that adds a fixed amount to the player's mana capability. It acts only when
 * level.m_5776_() is false and the player is below max mana. It uses up one item unless
 * m_150110_().f_35937_ is true, then sends the new values to the client and plays a sound.
 */
package net.fendario.common.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.fendario.common.capability.PlayerManaProvider;
import net.fendario.network.ModMessages;
import net.fendario.network.SyncManaPacket;

import org.jetbrains.annotations.Nullable;

public class MagicStarItem extends Item {
    /**
     * Passed straight to addMana. Whether the result is capped at the maximum depends on addMana.
     */
    private final double manaAmount;

    public MagicStarItem(Properties properties, double manaAmount) {
        super(properties);
        this.manaAmount = manaAmount;
    }

    public double getManaAmount() {
        return manaAmount;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.m_5776_()) {
            player.getCapability(PlayerManaProvider.PLAYER_MANA).ifPresent(mana -> {
                // A full bar does nothing, with no message, no sound and no item used. Mana of 95
                // out of 100 with manaAmount 20 still calls addMana(20).
                if (mana.getMana() < mana.getMaxMana()) {
                    mana.addMana(this.manaAmount);
                    
                    // Consumir ítem si no está en modo creativo
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }

                    // Sincronizar mana con el cliente
                    if (player instanceof ServerPlayer sp) {
                        ModMessages.sendToPlayer(new SyncManaPacket(mana.getMana(), mana.getMaxMana()), sp);
                    }
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1.0F, 1.2F);
                }
            });
            // Returns false as the second argument of m_19092_ whether or not mana was added.
            return InteractionResultHolder.m_19092_(stack, false);
        }

        return InteractionResultHolder.m_19092_(stack, true);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        String description0 = this.m_5524_() + ".description_0";
        tooltipComponents.add(Component.m_237115_(description0).m_130940_(ChatFormatting.AQUA));     
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
