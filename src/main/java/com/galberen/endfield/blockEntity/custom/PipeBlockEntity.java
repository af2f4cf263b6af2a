/*
 * A fluid pipe holding one fluid variant, at most 10000 units. On each server tick it walks the
 * six directions in enum order and pushes up to 1000 units into each neighbour that has a block
 * entity and a sided fluid storage. Every push runs in its own outer transaction, and the storage
 * flags the entity for saving only when a transaction finally commits. The variant and amount are
 * saved to NBT and restored from it, and getStorage exposes the same storage to other code.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageUtil;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleVariantStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class PipeBlockEntity extends class_2586 {
    
    // 管道容量：10000 单位
    private final SingleVariantStorage<FluidVariant> storage = new SingleVariantStorage<>() {
        @Override
        protected FluidVariant getBlankVariant() {
            return FluidVariant.blank();
        }

        @Override
        protected long getCapacity(FluidVariant variant) {
            return 10000L;
        }

        @Override
        protected void onFinalCommit() {
            // Runs only on the outermost commit, so moves that are aborted do not flag a save.
            method_5431();
        }
    };

    public PipeBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PIPE, pos, state);
    }

    // ticker用于驱动液体转移
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, PipeBlockEntity blockEntity) {
        // Transfers happen on the server only.
        if (world.method_8608()) return;

        // 向所有面尝试输出
        for (class_2350 direction : class_2350.values()) {
            class_2586 be = world.method_8321(pos.method_10093(direction));

            // 仅在相邻位置存在方块实体时尝试输出

            if (be != null) {
                // 获取相邻方块的液体存储 (传入 getOpposite 告诉对方我是从哪个方向连接的)
                Storage<FluidVariant> target = FluidStorage.SIDED.find(world, pos.method_10093(direction), direction.method_10153());

                if (target != null) {
                    try (Transaction transaction = Transaction.openOuter()) {
                        // 每次最多移动 1000 单位的液体
                        long moved = StorageUtil.move(blockEntity.storage, target, fluid -> true, 1000L, transaction);
                        // When nothing moved, the transaction is closed without a commit and
                        // aborts.
                        if (moved > 0) {
                            transaction.commit();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10566("fluidVariant", storage.variant.toNbt());
        // Stored as a long to match the storage's amount type; method_11014 reads both keys back
        // with the same names.
        nbt.method_10544("amount", storage.amount);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        storage.variant = FluidVariant.fromNbt(nbt.method_10562("fluidVariant"));
        storage.amount = nbt.method_10537("amount");
    }

    public SingleVariantStorage<FluidVariant> getStorage() {
        return storage;
    }

    public long getCapacity() {
        // Goes through the storage's own capacity rule, so it is 10000 for any variant.
        return storage.getCapacity();
    }
}
