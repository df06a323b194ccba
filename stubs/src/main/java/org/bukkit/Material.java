// Stand-in for Bukkit's Material: the kinds of item that the plugin and its tests use.
package org.bukkit;

public enum Material {
    AIR, WATER_BUCKET, DIAMOND
}
