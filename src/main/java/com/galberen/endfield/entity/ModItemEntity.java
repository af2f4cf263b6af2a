/*
 * Holds a deferred register for the mod's projectile entity types under the mod id. The register
 * must be attached to the mod event bus for its holders to resolve.
 */
package com.galberen.endfield.entity;

import com.galberen.endfield.ArknightsEndField;
import com.galberen.endfield.entity.custom.IndustrialExplosiveEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's thrown item entities.
 */
public class ModItemEntity {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, ArknightsEndField.MOD_ID);

    /**
     * IndustrialExplosiveEntity::new binds to the (EntityType, Level) constructor. The 0.25 by
     * 0.25 size is the box used for collision.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<IndustrialExplosiveEntity>> INDUSTRIAL_EXPLOSIVE =
            ENTITY_TYPES.register("industrial_explosive", () -> EntityType.Builder.<IndustrialExplosiveEntity>of(
                    IndustrialExplosiveEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("industrial_explosive"));
}
