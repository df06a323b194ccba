// Stand-in for Bukkit's ItemStack: a kind of item and how many.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    /**
     * Final here, unlike Bukkit's ItemStack, whose type can be changed with setType.
     */
    private final Material type;
    private int amount;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public ItemStack copy() {
        return new ItemStack(type, amount);
    }

    @Override
    public String toString() {
        return amount + " x " + type;
    }
}
