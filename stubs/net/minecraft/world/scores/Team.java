// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.scores;

/** A scoreboard team; entities on the same team are allied. */
public class Team {
}
