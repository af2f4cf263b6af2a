package com.galberen.endfield.screen;

import com.galberen.endfield.ArknightsEndField;
import com.galberen.endfield.screen.custom.resourcing.ElectricMiningRigMkIIScreenHandler;
import com.galberen.endfield.screen.custom.resourcing.ElectricMiningRigScreenHandler;
import com.galberen.endfield.screen.custom.resourcing.PortableOriginiumRigScreenHandler;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModScreens {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, ArknightsEndField.MOD_ID);

    // Resourcing: rigs
    public static final DeferredHolder<MenuType<?>, MenuType<ElectricMiningRigScreenHandler>> ELECTRIC_MINING_RIG_SCREEN =
            MENUS.register("electric_mining_rig", () -> IMenuTypeExtension.create(ElectricMiningRigScreenHandler::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ElectricMiningRigMkIIScreenHandler>> ELECTRIC_MINING_RIG_MK_II_SCREEN =
            MENUS.register("electric_mining_rig_mk_ii", () -> IMenuTypeExtension.create(ElectricMiningRigMkIIScreenHandler::new));
    public static final DeferredHolder<MenuType<?>, MenuType<PortableOriginiumRigScreenHandler>> PORTABLE_ORIGINIUM_RIG_SCREEN =
            MENUS.register("portable_originium_rig", () -> IMenuTypeExtension.create(PortableOriginiumRigScreenHandler::new));
}
