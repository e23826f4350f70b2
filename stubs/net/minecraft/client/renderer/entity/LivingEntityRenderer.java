// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }
    public M m_7200_() { return model; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
    protected void m_7546_(T entity, PoseStack poseStack, float partialTickTime) { }

    /** Scales, sets the model up (no limb swing or head turn), draws it with the entity's texture, then each layer. */
    @Override
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
        float age = entity.f_19797_ + partialTicks;
        m_7546_(entity, poseStack, partialTicks);
        model.m_6973_(entity, 0.0F, 0.0F, age, 0.0F, 0.0F);
        // The game picks the overlay from hurt and death state and hides or tints an invisible
        // entity; this stub always draws with one fixed overlay and full colour.
        model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        layers.forEach(l -> l.m_6494_(poseStack, buffer, light, entity, 0.0F, 0.0F, partialTicks, age, 0.0F, 0.0F));
    }
}
