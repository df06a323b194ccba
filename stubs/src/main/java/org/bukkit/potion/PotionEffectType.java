// Stand-in for Bukkit's PotionEffectType: the effects that the plugin gives.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, SLOW, POISON
}
