// Minecraft stand-in.
package net.minecraft.network.syncher;

/**
 * No id or serializer; Minecraft's accessor compares by id.
 */
public class EntityDataAccessor<T> {
}
