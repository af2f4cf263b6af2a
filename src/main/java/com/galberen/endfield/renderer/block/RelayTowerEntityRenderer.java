/*
 * Renders a relay tower in two passes: its GeckoLib body via the wrapped RelayTowerRenderer, then
 * one line from ten blocks above the tower to the node it is linked to. A relay tower target is
 * reached ten blocks above its base, so lines between towers are level; any other target is
 * reached twenty-seven blocks up. Both ends are computed relative to the tower's own position.
 */
package com.galberen.endfield.renderer.block;

import com.galberen.endfield.blockEntity.custom.powering.RelayTowerBlockEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

import org.joml.Matrix4f;

public class RelayTowerEntityRenderer implements class_827<RelayTowerBlockEntity> {
    private final RelayTowerRenderer geckoRenderer;

    public RelayTowerEntityRenderer(class_5614.class_5615 context) {
        this.geckoRenderer = new RelayTowerRenderer(context);
    }

    @Override
    public void method_3569(RelayTowerBlockEntity entity, float tickDelta,
                            class_4587 matrices, class_4597 vertexConsumers,
                            int light, int overlay) {

        // 先渲染本体
        this.geckoRenderer.method_3569(entity, tickDelta, matrices, vertexConsumers, light, overlay);

        // 获取连接状态
        if (entity.getConnectedNode() == null) {
            return;
        }

        // Ten matches the height that relay tower targets get both here and in
        // ElectricPylonEntityRenderer, so lines meet at one point on each tower.
        class_2338 pos = entity.method_11016().method_10069(0, 10, 0);
        class_2338 connectedPos;

        if (entity.method_10997() != null) {
            class_2586 blockEntity = entity.method_10997().method_8321(entity.getConnectedNode());
            if (blockEntity instanceof RelayTowerBlockEntity) {
                connectedPos = entity.getConnectedNode().method_10069(0, 10, 0);
            }else{
                // Any block entity that is not a relay tower, or none at all, falls here and gets
                // the twenty-seven block offset.
                connectedPos = entity.getConnectedNode().method_10069(0, 27, 0);
            }

        }else{
            // Without a level the target can't be looked up, so only the body is drawn.
            return;
        }
        if (connectedPos == null) {
            return;
        }
        // Example: towers at (0,64,0) and (0,64,30) give a delta of (0,0,30), a level line whose
        // normal is (0,0,1).
        class_243 relativeStart = class_243.method_24953(pos)
                .method_1020(class_243.method_24954(entity.method_11016()));

        class_243 relativeEnd = class_243.method_24953(connectedPos)
                .method_1020(class_243.method_24954(entity.method_11016()));

        class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23594());
        Matrix4f matrix4f = matrices.method_23760().method_23761();


        double deltaX = relativeEnd.field_1352 - relativeStart.field_1352;
        double deltaY = relativeEnd.field_1351 - relativeStart.field_1351;
        double deltaZ = relativeEnd.field_1350 - relativeStart.field_1350;
        // A line's normal is its direction, along which the lines shader draws it.
        class_243 normal = new class_243(deltaX, deltaY, deltaZ).method_1029();

        // 生成顶点（相对坐标）
        consumer.method_22918(matrix4f, (float)relativeStart.field_1352, (float)relativeStart.field_1351, (float)relativeStart.field_1350)
                .method_1336(241, 237, 184, 255)
                .method_22914((float)normal.field_1352, (float)normal.field_1351, (float)normal.field_1350)
                .method_1344();

        // The two vertices form one segment with matching colour and normal.
        consumer.method_22918(matrix4f, (float)relativeEnd.field_1352, (float)relativeEnd.field_1351, (float)relativeEnd.field_1350)
                .method_1336(241, 237, 184, 255)
                .method_22914((float)normal.field_1352, (float)normal.field_1351, (float)normal.field_1350)
                .method_1344();
    }
}
