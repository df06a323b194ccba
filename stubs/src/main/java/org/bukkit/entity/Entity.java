// Stand-in for a Bukkit entity: its kind, its place and its velocity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
    private final EntityType type;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location.copy();
    }

    public EntityType getType() {
        return type;
    }

    /** A copy of the entity's place: changing it doesn't move the entity. */
    public Location getLocation() {
        return location.copy();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        location = to.copy();
        return true;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    @Override
    public String toString() {
        return type + " at " + location;
    }
}
