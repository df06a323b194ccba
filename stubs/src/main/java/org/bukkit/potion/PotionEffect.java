// Stand-in for Bukkit's PotionEffect: an effect's type, length in ticks and amplifier.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        // Ambient defaults to true here, whereas Bukkit's three-argument constructor makes a
        // non-ambient effect.
        this(type, duration, amplifier, true);
    }

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
    }

    public PotionEffectType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    @Override
    public String toString() {
        return type + " for " + duration + " ticks, amplifier " + amplifier + (ambient ? ", ambient" : "");
    }
}
