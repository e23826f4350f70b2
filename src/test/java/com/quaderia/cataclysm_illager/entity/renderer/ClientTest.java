/*
 * Checks what the mod draws on the client through the Minecraft singleton. Renderers are built
 * once, when the class loads, from Host.LOADER; each test then gets a fresh Host with the player
 * at x = 22, a Fire Berserker at the origin and a Desert Wanderer at (14, 3). renderFrame reports
 * the textures, scale and items drawn per entity, the GUI blits and strings that boss bar handlers
 * produce, and the bars left to vanilla. The shake test posts the camera angles event itself to
 * read angles at chosen positions.
 */
package com.quaderia.cataclysm_illager.entity.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.quaderia.cataclysm_illager.Host;
import com.quaderia.cataclysm_illager.entity.ModEntities;
import com.quaderia.cataclysm_illager.entity.ancient_remnant.Entity_DesertWanderer;
import com.quaderia.cataclysm_illager.entity.ignis.Entity_FireBerserker;
import com.quaderia.cataclysm_illager.entity.model.DesertWandererModel;
import com.quaderia.cataclysm_illager.entity.model.FireBerserkerModel;
import com.quaderia.cataclysm_illager.entity.renderer.screens.CameraShake;
import com.quaderia.cataclysm_illager.entity.renderer.screens.CameraShakeSegment;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

class ClientTest {
    private static final Minecraft MINECRAFT = Minecraft.m_91087_();

    static {
        // The renderers live in the one Minecraft instance, so every test and frame uses the same
        // renderer and model objects.
        MINECRAFT.initRenderers(Host.LOADER);
    }

    private final Host host = new Host();
    private final ServerPlayer player = host.player(22, 0);
    private final Entity_FireBerserker berserker = host.summon(ModEntities.FIRE_BERSERKER.get(), 0, 0);
    private final Entity_DesertWanderer wanderer = host.summon(ModEntities.DESERT_WANDERER.get(), 14, 3);

    private Object model(Object type) {
        // The model object of that type's shared renderer, cast by the tests to the mod's model
        // classes to read state left by the last frame.
        return ((LivingEntityRenderer<?, ?>) MINECRAFT.renderer((net.minecraft.world.entity.EntityType<?>) type)).m_7200_();
    }

    private static ResourceLocation armor(String material, int layer) {
        // armor("ignitium", 2) gives cataclysm:textures/models/armor/ignitium_layer_2.png, the
        // path the ModItems materials point to.
        return new ResourceLocation("cataclysm", "textures/models/armor/" + material + "_layer_" + layer + ".png");
    }

    @Test
    void bothRenderersDrawTheirTextureArmourAndItemsAndTheModelsPlayTheMobsState() {
        host.tick(20);
        Minecraft.Frame frame = MINECRAFT.renderFrame(host.level, player);
        Minecraft.EntityDraw drawnWanderer = frame.entities().stream().filter(d -> d.type() == wanderer.m_6095_()).findFirst().orElseThrow();
        Minecraft.EntityDraw drawnBerserker = frame.entities().stream().filter(d -> d.type() == berserker.m_6095_()).findFirst().orElseThrow();
        // Compared in order: the body texture first, then one armour texture for each worn piece,
        // two bone reptile ones for the wanderer and four ignitium ones for the berserker.
        assertEquals(List.of(new ResourceLocation("cataclysm_illager:textures/entity/desert_wanderer.png"), armor("bone_reptile", 1), armor("bone_reptile", 1)),
                drawnWanderer.textures());
        assertEquals(List.of(new ResourceLocation("cataclysm_illager:textures/entity/fire_berserker.png"), armor("ignitium", 1), armor("ignitium", 1),
                armor("ignitium", 2), armor("ignitium", 1)), drawnBerserker.textures());
        assertEquals(2, drawnWanderer.items().size());
        assertEquals(1.0F, drawnWanderer.scale());
        assertEquals(1.18F, drawnBerserker.scale(), 1.0E-6F);

        // The cast shows in the arm pose; the rage, started once 20 ticks ago, has played on.
        assertEquals(AbstractIllager.IllagerArmPose.SPELLCASTING, ((DesertWandererModel<?>) model(wanderer.m_6095_())).armPose);
        assertTrue(((FireBerserkerModel<?>) model(berserker.m_6095_())).played.get(FireBerserkerModel.RAGE) >= 900L);
        // Event 4 starts the smash, and the next frame plays it into the model.
        berserker.m_7822_((byte) 4);
        MINECRAFT.renderFrame(host.level, player);
        assertTrue(((FireBerserkerModel<?>) model(berserker.m_6095_())).played.containsKey(FireBerserkerModel.SMASH));
    }

    @Test
    void theBerserkerBarIsDrawnWithTheModsTexturesAndOtherBarsStayVanilla() {
        berserker.m_21153_(110.0F);
        host.tick(1);
        new ServerBossEvent(Component.m_237113_("Wither"), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_6543_(player);
        Minecraft.Frame frame = MINECRAFT.renderFrame(host.level, player);
        // With the window width of 427, the first bar sits at x = 213 - 91 = 122.
        int x = MINECRAFT.m_91268_().m_85445_() / 2 - 91;
        assertEquals("cataclysm_illager:textures/screens/bossbarexaples.png", frame.blits().get(0).texture().toString());
        assertEquals(186, frame.blits().get(0).width());
        assertEquals("cataclysm_illager:textures/screens/bossbarexampleprogress.png", frame.blits().get(1).texture().toString());
        // At 110 of 125 health the progress strip is (int) (186 * 0.88) = 163 pixels wide.
        assertEquals((int) (186 * (110.0F / 125.0F)), frame.blits().get(1).width());
        assertEquals(x, frame.blits().get(1).x());
        assertEquals("Fire Berserker", frame.strings().get(0).text());
        assertEquals(MINECRAFT.m_91268_().m_85445_() / 2 - MINECRAFT.f_91062_.m_92895_("Fire Berserker") / 2, frame.strings().get(0).x());
        // The name is centred on the screen and drawn 10 above the bar's y of 12.
        assertEquals(12 - 10, frame.strings().get(0).y());
        // The handler does not cancel the Wither bar's event, so only that bar is left to vanilla
        // drawing.
        assertEquals(List.of("Wither"), frame.vanillaBars());
    }

    @Test
    void aShakeMovesTheCameraNearItFadingWithDistanceAndSpentOnesDoNot() {
        // Origins at x = 5000 and -5000 keep the two shakes apart and away from the entities near
        // the world origin, since the first already gives 0 at 21 blocks.
        Vec3 origin = new Vec3(5000.0D, 0.0D, 0.0D);
        CameraShakeSegment shake = new CameraShakeSegment(origin, 60000, 10.0F, 20.0F);
        // 10 blocks away gives a quarter of the intensity of 10; 21 away gives none.
        assertEquals(10.0F * 0.25F, shake.getIntensity(origin.m_82520_(10.0D, 0.0D, 0.0D)), 0.01F);
        assertEquals(0.0F, shake.getIntensity(origin.m_82520_(21.0D, 0.0D, 0.0D)));
        CameraShake.addShake(shake);
        assertTrue(anglesAt(origin) > 0.0F);
        assertEquals(0.0F, anglesAt(origin.m_82520_(0.0D, 0.0D, 5000.0D)));

        Vec3 elsewhere = new Vec3(-5000.0D, 0.0D, 0.0D);
        // Built with -1 in place of 60000, this segment must move nothing, even at its own origin.
        CameraShake.addShake(new CameraShakeSegment(elsewhere, -1, 10.0F, 20.0F));
        assertEquals(0.0F, anglesAt(elsewhere));
    }

    /**
     * Posts the angles event for a camera at that position with every angle at 0 and sums the
     * absolute results, so a shake on any axis gives more than 0.
     */
    private static float anglesAt(Vec3 position) {
        Camera camera = new Camera();
        camera.setPosition(position);
        ViewportEvent.ComputeCameraAngles event = new ViewportEvent.ComputeCameraAngles(camera, 0.0F, 0.0F, 0.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return Math.abs(event.getYaw()) + Math.abs(event.getPitch()) + Math.abs(event.getRoll());
    }
}
