/*
 * Renders the portable originium rig: the GeckoLib body always, then, only while the rig is not
 * working, one item floating above it. The item is placed at the block's horizontal centre 2.5
 * blocks up, turned by the local player's yaw and pitch so it faces them, and drawn at half size.
 */
package com.galberen.endfield.renderer.block;

import com.galberen.endfield.blockEntity.custom.resourcing.PortableOriginiumRigBlockEntity;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

public class PortableOriginiumRigEntityRenderer implements class_827<PortableOriginiumRigBlockEntity> {
    private final PortableOriginiumRigRenderer geckoRenderer;

    public PortableOriginiumRigEntityRenderer(class_5614.class_5615 context) {
        this.geckoRenderer = new PortableOriginiumRigRenderer(context);
    }

    @Override
    public void method_3569(PortableOriginiumRigBlockEntity entity, float tickDelta,
                            class_4587 matrices, class_4597 vertexConsumers,
                            int light, int overlay) {
        // ---- 1. 先渲染本体 ----
        this.geckoRenderer.method_3569(entity, tickDelta, matrices, vertexConsumers, light, overlay);

        // ---- 2. 未工作时再渲染附加物品 ----
        if (!entity.isWorking()) {
            // Saving the stack keeps the translate, rotations and scale below from leaking into
            // anything rendered later.
            matrices.method_22903(); // push

            // 定位到方块中心偏上
            matrices.method_22904(0.5, 2.5, 0.5);

            // 始终面向玩家（按玩家的 yaw 与 pitch 旋转）
            class_310 mc = class_310.method_1551();
            // Yaw is negated so the item's face turns toward the player rather than away.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-mc.field_1724.method_36454())); // yaw
            matrices.method_22907(class_7833.field_40714.rotationDegrees(mc.field_1724.method_36455())); // pitch

            // 调整物品缩放
            matrices.method_22905(0.5f, 0.5f, 0.5f);

            mc.method_1480().method_23178(
                    new class_1799(class_1802.field_8077),
                    class_811.field_4317,
                    light,
                    overlay,
                    matrices,
                    vertexConsumers,
                    mc.field_1687,
                    0
            );

            // Must pair with the push above, or the matrix stack is left unbalanced.
            matrices.method_22909(); // pop
        }
    }
}
