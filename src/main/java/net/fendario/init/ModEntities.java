/*
 * Registers the fendario:soul_bullet entity type for the same SoulBulletEntity class that
 * StandardSoulItem constructs, made through EntityType.Builder from SoulBulletEntity's constructor
 * in the MISC category.
 */
package net.fendario.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.fendario.common.entity.SoulBulletEntity;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "fendario");

    /**
     * The builder runs only inside this supplier, once register has attached ENTITIES to a bus;
     * 0.25F, 0.25F, 4 and 10 are its fixed settings.
     */
    public static final RegistryObject<EntityType<SoulBulletEntity>> SOUL_BULLET = ENTITIES.register("soul_bullet",
            () -> EntityType.Builder.<SoulBulletEntity>m_20704_(SoulBulletEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("soul_bullet"));

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }

}
