// Stand-in for Bukkit's EntityType: the kinds of entity that the plugin makes.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, CREEPER, BLAZE, ZOMBIE, CHICKEN, LIGHTNING, DROPPED_ITEM
}
