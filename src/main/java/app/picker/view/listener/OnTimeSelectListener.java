package app.picker.view.listener;

import android.view.View;

import java.util.Date;

/**
 * Called with the date picked in a TimePickerView and the view that confirmed it.
 */
public interface OnTimeSelectListener {

    /**
     * date is the picked day at midnight in the default time zone, and v is the confirm view.
     */
    void onTimeSelect(Date date, View v);
}
