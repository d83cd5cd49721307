/*
 * Event that carries the scaled resolution and the mouse position as floats. Unlike the
 * resolution, the mouse coordinates have setters, so a handler can change them for any code that
 * reads this same event object afterwards.
 */
package me.obsaro.urban.client.event.impl;

import me.obsaro.urban.client.event.Event;

import net.minecraft.client.gui.ScaledResolution;

public class Render2DDummyEvent extends Event{
	ScaledResolution sr;
	float mouseX;
	float mouseY;
	public Render2DDummyEvent(ScaledResolution sr, float mouseX, float mouseY) {
		this.sr = sr;
		this.mouseX = mouseX;
		this.mouseY = mouseY;
	}
	
	public ScaledResolution getSr() {
		return sr;
	}
	public float getMouseX() {
		return mouseX;
	}
	public float getMouseY() {
		return mouseY;
	}
	public void setMouseX(float x) {
		this.mouseX = x;
	}
	public void setMouseY(float y) {
		this.mouseY = y;
	}
}
