/*
 * Event that carries only the scaled resolution, fixed at construction because it has no setter.
 */
package me.obsaro.urban.client.event.impl;

import me.obsaro.urban.client.event.Event;

import net.minecraft.client.gui.ScaledResolution;

public class Render2DEvent extends Event{
	ScaledResolution sr;
	public Render2DEvent(ScaledResolution sr) {
		this.sr = sr;
	}
	public ScaledResolution getSr() {
		return sr;
	}
}
