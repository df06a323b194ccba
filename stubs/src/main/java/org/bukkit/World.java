// Stand-in for a Bukkit world: it records what the plugin makes happen in it and where.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    /** An explosion that happened: where, and how strong. */
    public static class Explosion {
        public final Location location;
        public final float power;

        Explosion(Location location, float power) {
            this.location = location;
            this.power = power;
        }
    }

    private final Server server;
    private final List<Entity> entities = new ArrayList<Entity>();
    private final List<Explosion> explosions = new ArrayList<Explosion>();

    World(Server server) {
        this.server = server;
    }

    private <T extends Entity> T add(T entity) {
        entities.add(entity);
        server.log("spawned " + entity);
        return entity;
    }

    public Entity spawnEntity(Location location, EntityType type) {
        return add(new Entity(type, location));
    }

    public boolean createExplosion(Location location, float power) {
        explosions.add(new Explosion(location.copy(), power));
        server.log("explosion of power " + power + " at " + location);
        // Always true here; Bukkit gives false when the explosion is cancelled.
        return true;
    }

    public Entity strikeLightning(Location location) {
        return add(new Entity(EntityType.LIGHTNING, location));
    }

    /**
     * Places the item exactly at location, unlike Bukkit, which adds a small random offset.
     */
    public Item dropItemNaturally(Location location, ItemStack stack) {
        return add(new Item(location, stack));
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public List<Explosion> getExplosions() {
        return explosions;
    }
}
