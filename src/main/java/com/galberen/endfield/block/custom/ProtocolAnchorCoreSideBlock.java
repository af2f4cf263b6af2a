/*
 * Plain block whose only change is returning class_2464.field_11455 from method_9604 for every
 * state.
 */
package com.galberen.endfield.block.custom;

import net.minecraft.class_2248;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class ProtocolAnchorCoreSideBlock extends class_2248 {
    public ProtocolAnchorCoreSideBlock(class_4970.class_2251 settings) {
        super(settings);
    }
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }
}
