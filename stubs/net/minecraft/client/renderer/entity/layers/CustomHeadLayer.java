// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;

/** The head slot's item, unless it is a helmet (the armour layer draws that). */
public class CustomHeadLayer<T extends LivingEntity, M extends EntityModel<T> & HeadedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer renderer;

    public CustomHeadLayer(RenderLayerParent<T, M> parent, EntityModelSet modelSet, ItemInHandRenderer renderer) {
        super(parent);
        this.renderer = renderer;
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, T entity, float swing, float swingAmount, float partialTick, float age, float headYaw, float headPitch) {
        // The game draws a skull block with its own skull model; here every item that is not a
        // helmet goes to the item renderer alike.
        if (!(entity.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.HEAD)) {
            renderer.renderItem(entity.m_6844_(EquipmentSlot.HEAD), buffer);
        }
    }
}
