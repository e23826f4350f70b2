// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.world.scores;

/** A scoreboard team; entities on the same team are allied. */
public class Team {
}
