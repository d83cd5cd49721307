/* Stand-in for Minecraft 1.8.9's item stack: the item's name, its durability and the damage taken. */
package net.minecraft.item;

public class ItemStack {
    private final String displayName;
    private final int maxDamage;
    private final int itemDamage;

    public ItemStack(String displayName, int maxDamage, int itemDamage) {
        this.displayName = displayName;
        this.maxDamage = maxDamage;
        this.itemDamage = itemDamage;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public int getItemDamage() {
        return itemDamage;
    }
}
