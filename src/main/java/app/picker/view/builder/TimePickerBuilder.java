package app.picker.view.builder;

import android.content.Context;

import java.util.Calendar;

import app.picker.view.listener.OnTimeSelectListener;
import app.picker.view.view.TimePickerView;

/**
 * Builds a year/month/day picker (the app's copy of Android-PickerView's builder).
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    /**
     * The title is empty and the text opaque black unless they are set.
     */
    private String titleText = "";
    private int titleColor = 0xFF000000;
    /**
     * Null dates are passed on as null, and TimePickerView fills in today and its own default
     * range.
     */
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /** The date the wheels start on; today when not set. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The first and last date that can be picked; a null end keeps the default. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // A null start also keeps the default start.
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, titleText, titleColor, date, startDate, endDate);
    }
}
