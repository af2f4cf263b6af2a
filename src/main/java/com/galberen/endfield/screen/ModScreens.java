package com.galberen.endfield.screen;

import com.galberen.endfield.ArknightsEndField;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModScreens {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, ArknightsEndField.MOD_ID);
}
