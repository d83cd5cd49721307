/*
 * Lists the screen edges and corners a draggable module snaps to; NONE leaves its position
 * unchanged.
 */
package me.obsaro.urban.client.module.positioning;

public enum AnchorPosition {

    NONE,
    TOP_LEFT,
    CENTER_LEFT,
    BOTTOM_LEFT,
    TOP_CENTER,
    BOTTOM_CENTER,
    TOP_RIGHT,
    CENTER_RIGHT,
    BOTTOM_RIGHT

}
