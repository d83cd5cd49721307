/*
 * Stand-in for Minecraft 1.8.9's local player: name, worn armour, chat both ways and the update that
 * fires the client's ModUpdateEvent. Chat reaching the player fires the client's ChatEvent and is then
 * logged as 1.8.9 logs it; a message sent goes to the server, which here is the log.
 */
package net.minecraft.client.entity;

import me.obsaro.urban.client.event.impl.ChatEvent;
import me.obsaro.urban.client.event.impl.ModUpdateEvent;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;

public class EntityPlayerSP extends Entity {
    private final String name;
    /** Boots, leggings, chestplate, helmet. */
    private final ItemStack[] armorInventory = new ItemStack[4];

    public EntityPlayerSP(String name) {
        this.name = name;
    }

    public void onUpdate() {
        new ModUpdateEvent().invoke();
    }

    public String getNameClear() {
        return name.replaceAll("\u00A7.", "");
    }

    public void sendChatMessage(String message) {
        System.out.println("[Chat sent] " + message);
    }

    public void addChatMessage(IChatComponent chatComponent) {
        ChatEvent event = new ChatEvent(chatComponent);
        event.invoke();
        System.out.println("[CHAT] " + event.message.getUnformattedText());
    }

    public ItemStack getCurrentArmor(int slotIn) {
        return armorInventory[slotIn];
    }

    /** Slot 1 to 4: boots to helmet. */
    public void setCurrentItemOrArmor(int slotIn, ItemStack stack) {
        // Slot 0 throws here; in 1.8.9 it sets the held item.
        armorInventory[slotIn - 1] = stack;
    }
}
