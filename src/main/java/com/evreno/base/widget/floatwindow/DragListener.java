/*
 * Receives the raw-pixel distance the finger moved since the previous move event.
 */
package com.evreno.base.widget.floatwindow;

/**
 * 描述：悬浮View 拖动监听
 */
public abstract class DragListener {
    public abstract void onDrag(float xOffset, float yOffset);
}
