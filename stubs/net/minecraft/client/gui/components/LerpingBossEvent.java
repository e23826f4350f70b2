// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class LerpingBossEvent extends BossEvent {
    public LerpingBossEvent(Component name, float progress) {
        super(name, BossBarColor.WHITE, BossBarOverlay.PROGRESS);
        f_146638_ = progress;
    }
}
