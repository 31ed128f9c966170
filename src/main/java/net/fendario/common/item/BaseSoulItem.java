/*
 * Spends the player's mana to run a soul ability that each subclass supplies through
 * executeSoulAbility. On success it starts a cooldown and sends the new mana to the client; on
 * failure it refunds the cost. The mana is read and changed only when level.m_5776_() is false.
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

public abstract class BaseSoulItem extends Item {
    
    /**
     * Charged once per use through consumeMana, and given back in full with addMana when the
     * ability returns false.
     */
    private final double manaCost;
    /**
     * Applied only when it is above zero, so a value of zero or less gives no cooldown.
     */
    private final int cooldownTicks;

    public BaseSoulItem(Properties properties, double manaCost, int cooldownTicks) {
        super(properties.m_41487_(1)); // Las almas no se apilan
        this.manaCost = manaCost;
        this.cooldownTicks = cooldownTicks;
    }

    public double getManaCost() {
        return manaCost;
    }

    public int getCooldownTicks() {
        return cooldownTicks;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // All mana work happens only in this branch. Otherwise the method returns at once with
        // true as the second argument of m_19092_.
        if (!level.m_5776_()) {
            // If the player has no mana capability, ifPresent skips the lambda, so nothing is
            // charged and nothing runs.
            player.getCapability(PlayerManaProvider.PLAYER_MANA).ifPresent(mana -> {
                // The ability runs only after consumeMana returns true, so a subclass never
                // handles a use that was not paid for.
                if (mana.consumeMana(this.manaCost)) {
                    // Ejecutar habilidad específica de la alma
                    boolean success = executeSoulAbility(level, player, hand);
                    
                    // Only success sends a sync packet, carrying the mana left after the charge.
                    // The refund path sends none.
                    if (success) {
                        if (this.cooldownTicks > 0) {
                            player.m_36335_().m_41524_(this, this.cooldownTicks);
                        }
                        // Sincronizar cambios de Mana al cliente
                        if (player instanceof ServerPlayer sp) {
                            ModMessages.sendToPlayer(new SyncManaPacket(mana.getMana(), mana.getMaxMana()), sp);
                        }
                    } else {
                        // Devolver mana si la habilidad específica no se activó
                        mana.addMana(this.manaCost); 
                    }
                } else {
                    player.m_5661_(Component.m_237115_("hud.fendario.not_enough_mana").m_130940_(ChatFormatting.RED), true);
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12507_, SoundSource.PLAYERS, 0.8F, 1.0F);
                }
            });
            return InteractionResultHolder.m_19092_(stack, false);
        }

        return InteractionResultHolder.m_19092_(stack, true);
    }

    /**
     * Ejecuta la habilidad especial del alma.
     * @return true si se activó con éxito (cooldown), false si falló (devuelve mana)
     */
    protected abstract boolean executeSoulAbility(Level level, Player player, InteractionHand hand);

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Each key is the item's m_5524_() value plus a suffix, so a value of item.mod.soul gives
        // item.mod.soul.description_0 through _2. The three lines are added before the base
        // tooltip: unstyled, gray, then aqua.
        String description0 = this.m_5524_() + ".description_0";
        String description1 = this.m_5524_() + ".description_1";
        String description2 = this.m_5524_() + ".description_2";

        tooltipComponents.add(Component.m_237115_(description0));
        tooltipComponents.add(Component.m_237115_(description1).m_130940_(ChatFormatting.GRAY));
        tooltipComponents.add(Component.m_237115_(description2).m_130940_(ChatFormatting.AQUA));
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
