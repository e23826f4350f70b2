// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.StandInLoader;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    private final Window window = new Window();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }

    // The stand-in's part of the client: renderer setup and one frame.

    /** Textures drawn (the body's first, then the layers'), the pose scale, the items drawn. */
    public record EntityDraw(EntityType<?> type, float scale, List<ResourceLocation> textures, List<ItemStack> items) { }

    public record Frame(List<EntityDraw> entities, List<GuiGraphics.Blit> blits, List<GuiGraphics.Text> strings,
                        List<String> vanillaBars, float yaw, float pitch, float roll) { }

    /** Vanilla armour layers and the mods' layer definitions, then a renderer for each registered type. */
    public void initRenderers(StandInLoader loader) {
        LayerDefinition armor = new LayerDefinition("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
        var layerEvent = new EntityRenderersEvent.RegisterLayerDefinitions();
        layerEvent.registerLayerDefinition(ModelLayers.f_171164_, () -> armor);
        layerEvent.registerLayerDefinition(ModelLayers.f_171165_, () -> armor);
        loader.post(layerEvent);
        var rendererEvent = new EntityRenderersEvent.RegisterRenderers();
        loader.post(rendererEvent);
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        layerEvent.layers.forEach((location, supplier) -> layers.put(location, supplier.get()));
        var context = new EntityRendererProvider.Context(layers);
        rendererEvent.renderers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }
    public EntityRenderer<?> renderer(EntityType<?> type) { return renderers.get(type); }

    /** Each entity with a renderer, the player's boss bars (bars no handler cancels stay vanilla), the camera angles. */
    @SuppressWarnings("unchecked")
    public Frame renderFrame(ServerLevel level, ServerPlayer player) {
        List<EntityDraw> drawn = new ArrayList<>();
        // Every entity with a renderer is drawn, at partial tick 0 and full-bright light 0xF000F0,
        // whereas the game draws only what the camera can see, at the interpolated tick and with
        // the light at the entity.
        for (Entity entity : level.m_6249_(null, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), e -> true)) {
            var renderer = (EntityRenderer<Entity>) renderers.get(entity.m_6095_());
            if (renderer != null) {
                PoseStack pose = new PoseStack();
                var buffer = new MultiBufferSource.BufferSource();
                renderer.m_7392_(entity, entity.m_146908_(), 0.0F, pose, buffer, 0xF000F0);
                drawn.add(new EntityDraw(entity.m_6095_(), pose.scaleY, buffer.textures, buffer.items));
            }
        }
        GuiGraphics gui = new GuiGraphics();
        List<String> vanillaBars = new ArrayList<>();
        for (int i = 0; i < player.bossBars.size(); i++) {
            var bar = new LerpingBossEvent(player.bossBars.get(i).m_18861_(), player.bossBars.get(i).m_142717_());
            if (!MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.BossEventProgress(gui, bar, window.m_85445_() / 2 - 91, 12 + 19 * i))) {
                vanillaBars.add(bar.m_18861_().getString());
            }
        }
        Camera camera = new Camera();
        camera.setPosition(player.m_146892_());
        // Angles start at 0 here, whereas the game posts this event with the camera's own yaw and
        // pitch and the real partial tick.
        var angles = new ViewportEvent.ComputeCameraAngles(camera, 0.0F, 0.0F, 0.0F);
        MinecraftForge.EVENT_BUS.post(angles);
        return new Frame(drawn, gui.blits, gui.strings, vanillaBars, angles.getYaw(), angles.getPitch(), angles.getRoll());
    }
}
