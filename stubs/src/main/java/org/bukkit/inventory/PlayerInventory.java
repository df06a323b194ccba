// Stand-in for Bukkit's PlayerInventory: 36 slots, the first of them held in the hand.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory {
    private final Player owner;
    private final ItemStack[] slots = new ItemStack[36];
    private int heldItemSlot;

    public PlayerInventory(Player owner) {
        this.owner = owner;
    }

    /** Puts each stack into the first empty slot; a stack that finds none is left out. */
    public void addItem(ItemStack... items) {
        // Bukkit first fills matching stacks and returns what doesn't fit; this neither merges nor
        // reports.
        for (ItemStack item : items) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] == null) {
                    slots[i] = item.copy();
                    owner.log(owner.getName() + " got " + item);
                    break;
                }
            }
        }
    }

    /** Takes out as many items of each stack's type as the stack holds, as far as there are any. */
    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            int wanted = item.getAmount();
            int left = wanted;
            for (int i = 0; i < slots.length && left > 0; i++) {
                if (slots[i] != null && slots[i].getType() == item.getType()) {
                    int taken = Math.min(left, slots[i].getAmount());
                    left -= taken;
                    slots[i].setAmount(slots[i].getAmount() - taken);
                    if (slots[i].getAmount() == 0)
                        slots[i] = null;
                }
            }
            owner.log(owner.getName() + " lost " + (wanted - left) + " x " + item.getType());
        }
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    /** The held stack, or an AIR stack for an empty hand. */
    public ItemStack getItemInHand() {
        ItemStack held = slots[heldItemSlot];
        return held == null ? new ItemStack(Material.AIR) : held;
    }
}
