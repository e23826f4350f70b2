// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer renderer;

    public ItemInHandLayer(RenderLayerParent<T, M> parent, ItemInHandRenderer renderer) {
        super(parent);
        this.renderer = renderer;
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, T entity, float swing, float swingAmount, float partialTick, float age, float headYaw, float headPitch) {
        // The game holds each item at its arm, scaled for babies; here both just pass on, main
        // hand first.
        renderer.renderItem(entity.m_6844_(EquipmentSlot.MAINHAND), buffer);
        renderer.renderItem(entity.m_6844_(EquipmentSlot.OFFHAND), buffer);
    }
}
