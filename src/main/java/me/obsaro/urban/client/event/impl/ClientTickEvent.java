/*
 * Event that carries no data; handlers react to its type alone.
 */
package me.obsaro.urban.client.event.impl;

import me.obsaro.urban.client.event.Event;

public class ClientTickEvent extends Event{
	public ClientTickEvent() {}
}
