/*
 * Event that carries one chat component in a public field, so any handler receiving it can read or
 * reassign it.
 */
package me.obsaro.urban.client.event.impl;

import me.obsaro.urban.client.event.Event;

import net.minecraft.util.IChatComponent;

public class ChatEvent extends Event {
	public IChatComponent message;
	
	public ChatEvent(IChatComponent message) {
		this.message = message;
	}
	public IChatComponent getMessage() {
		return this.message;
	}
}
