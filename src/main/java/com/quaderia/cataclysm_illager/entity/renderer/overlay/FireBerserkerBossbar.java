/*
 * Replaces the vanilla boss bar with a custom textured bar for any boss event whose title contains
 * the text Fire Berserker. Forge calls the static handler on the client for each boss bar being
 * drawn. On a match it cancels the default drawing, paints a background image, crops a fill image
 * to the health fraction and writes the title above the bar.
 */
package com.quaderia.cataclysm_illager.entity.renderer.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "cataclysm_illager")
public class FireBerserkerBossbar {
    private static final ResourceLocation CUSTOM_BAR_BG = new ResourceLocation("cataclysm_illager", "textures/screens/bossbarexaples.png");
    private static final ResourceLocation CUSTOM_BAR_FILL = new ResourceLocation("cataclysm_illager", "textures/screens/bossbarexampleprogress.png");

    @SubscribeEvent
    public static void onRenderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        if (event.getBossEvent().m_18861_().getString().contains("Fire Berserker")) { // if the bossbar title contains "Fire Berserker"
            event.setCanceled(true); // cancels the default bossbar

            Minecraft mc = Minecraft.m_91087_();
            GuiGraphics guiGraphics = event.getGuiGraphics();

            int x = event.getX();
            int y = event.getY();
            int barWidth = 186;
            int barHeight = 13;

            // Draw background
            guiGraphics.m_280163_(CUSTOM_BAR_BG, x, y, 0, 0, barWidth, barHeight, barWidth, barHeight);

            // Draw health fill
            float progress = event.getBossEvent().m_142717_();
            int progressWidth = (int) (barWidth * progress);
            if (progressWidth > 0) {
                // The texture width stays at barWidth while the region narrows, so the fill image
                // is cropped from its left edge rather than squashed; at progress 0.5 the region
                // is 93 pixels wide.
                guiGraphics.m_280163_(CUSTOM_BAR_FILL, x, y, 0, 0, progressWidth, barHeight, barWidth, barHeight);
            }

            // Draw the title centered above the bar
            String name = event.getBossEvent().m_18861_().getString();
            // The title is centred on the scaled screen width, not on x. It lines up with the bar
            // only when the bar itself is centred.
            int textX = (mc.m_91268_().m_85445_() / 2) - (mc.f_91062_.m_92895_(name) / 2);
            int textY = y - 10; // Position above the bar
            guiGraphics.m_280056_(mc.f_91062_, name, textX, textY, 0xFFFFFF, true);
        }
    }
}
