// Stand-in for the game's server class, the target of ExampleMixin.
package net.minecraft.server;

/**
 * Empty, unlike the game's server.
 */
public class MinecraftServer {
}
