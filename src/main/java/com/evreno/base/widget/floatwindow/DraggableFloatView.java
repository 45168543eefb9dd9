/*
 * Inflates the given layout into itself and turns its ll_main child into a drag handle that also
 * reports clicks. On each move the touch listener sends the screen-coordinate delta to the
 * DragListener, which FloatWindowManager uses to move the window. On ACTION_UP it decides whether
 * the gesture was a tap. Only when the finger ends within the touch slop of where it went down is
 * the event left unconsumed, so the view's own click handling fires onClick, which forwards to the
 * TouchClickListener.
 */
package com.evreno.base.widget.floatwindow;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import app.resource.ViewIds;

/**
 * 描述：悬浮View
 */
public class DraggableFloatView extends LinearLayout implements   View.OnClickListener {
    private static final String TAG = DraggableFloatView.class.getSimpleName();

    private Context context;
    private View mainLayout;
    private DragListener dragListener;
    private int touchSlop;

    public  interface TouchClickListener {
        void onClick(View view);
    }

    private TouchClickListener clickListener;

    public DraggableFloatView(Context context, int layoutResId, DragListener dragListener) {
        super(context);
        this.context = context;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(layoutResId, this);

        mainLayout = findViewById(ViewIds.ll_main);
        this.dragListener = dragListener;
        // System touch slop scaled to this device, in pixels; the tap test on ACTION_UP compares
        // distances against it.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mainLayout.setOnTouchListener(new OnTouchListener() {

            // Raw coordinates are screen-based, so the deltas stay correct while the window itself
            // moves under the finger.
            private float lastRawX;
            private float lastRawY;
            private float downRawX;
            private float downRawY;
            private float curRawX;
            private float curRawY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d(TAG, "ACTION_DOWN");
                        downRawX = lastRawX = event.getRawX();
                        downRawY = lastRawY = event.getRawY();
                        // Returning false lets the view's own touch handling see the down, which
                        // it needs in order to register a click later.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        Log.d(TAG, "ACTION_MOVE");
                        curRawX = event.getRawX();
                        curRawY = event.getRawY();
                        if (DraggableFloatView.this.dragListener != null) {
                            // Each delta is measured from the previous event, not from the down;
                            // for example, moving from x=100 to 130 and then 145 reports 30 and
                            // then 15.
                            DraggableFloatView.this.dragListener.onDrag(curRawX - lastRawX,
                                    curRawY - lastRawY);
                        }
                        lastRawX = curRawX;
                        lastRawY = curRawY;
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.d(TAG, "ACTION_UP");
                       float rawX = event.getRawX();
                       float rawY = event.getRawY();
                            // Returns true, consuming the up and suppressing the click, when the
                            // finger moved at least the slop on either axis. For example, with a
                            // slop of 24, an up 10px right and 5px down from the down point
                            // returns false, so the click fires.
                            return !(Math.abs(rawX - downRawX) < DraggableFloatView.this.touchSlop
                                    && Math.abs(rawY - downRawY) < DraggableFloatView.this.touchSlop);

                }
                // Moves and any other actions are consumed.
                return true;
            }
        });

        mainLayout.setOnClickListener(this);
    }

    //有拖动事件，就会譬如 ACTION_DOWN ACTION_MOVE ACTION_UP ，最后才会有click，ACTION_UP会被拦截，所以不会走到这里
    @Override
    public void onClick(View v) {
        if(clickListener!=null){
            clickListener.onClick(v);
        }
    }

    /**
     * Called listener is used only from onClick and may be null.
     */
    public void setTouchButtonClickListener(TouchClickListener listener) {
        this.clickListener = listener;
    }
}
