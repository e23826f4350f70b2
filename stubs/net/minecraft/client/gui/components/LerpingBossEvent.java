// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class LerpingBossEvent extends BossEvent {
    public LerpingBossEvent(Component name, float progress) {
        // Fixed colour and overlay, unlike the game.
        super(name, BossBarColor.WHITE, BossBarOverlay.PROGRESS);
        f_146638_ = progress;
    }
}
