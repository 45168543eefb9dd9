/*
 * Working replacement for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not
 * served) under its obfuscated name d.b.a.g.a. The picker itself is the app's own copy of that
 * builder (app.picker.view.builder.TimePickerBuilder); this class only gives it the short names the
 * caller uses: e = setTitleText, c = setRangDate, d = setTitleColor, a = build, and t = show on
 * the built picker.
 */
package d.b.a.g;

import android.content.Context;

import java.util.Calendar;

import app.picker.view.builder.TimePickerBuilder;
import app.picker.view.listener.OnTimeSelectListener;
import app.picker.view.view.TimePickerView;

public class a extends TimePickerBuilder {

    public a(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    public a e(String titleText) {
        setTitleText(titleText);
        return this;
    }

    public a c(Calendar startDate, Calendar endDate) {
        setRangDate(startDate, endDate);
        return this;
    }

    public a d(int titleColor) {
        setTitleColor(titleColor);
        return this;
    }

    public Picker a() {
        return new Picker(build());
    }

    /** The built picker under the caller's name for show(). */
    public static final class Picker {
        private final TimePickerView view;

        Picker(TimePickerView view) {
            this.view = view;
        }

        public void t() {
            view.show();
        }
    }
}
