/*
 * A SwitchButton subclass that adds the two-argument constructor used when inflating from XML
 * layouts and passes touch events straight to the parent class.
 */
package com.evreno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.suke.widget.SwitchButton;

public class PressSwitchButton extends SwitchButton {
    public PressSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setPress(boolean checked) {
    }
}
