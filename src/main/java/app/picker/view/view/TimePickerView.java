/*
 * Builds a bottom dialog in code, with a title bar and three wheels for year, month and day,
 * limited to a start and end date. The constructor moves the initial date into that range.
 * refresh() then works out which months and days are allowed for the current year and month,
 * clamps the selection, and gives each wheel a new RangeAdapter. Picking a year or month writes
 * the field and calls refresh() again. The submit button builds a Date from the three fields and
 * hands it to the listener before dismissing.
 */
package app.picker.view.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.picker.view.listener.OnTimeSelectListener;
import app.widget.picker.PickerAdapter;

/**
 * A bottom dialog with year, month and day wheels inside a date range; "确定" hands the picked
 * date to the listener.
 */
public class TimePickerView {

    private final Dialog dialog;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final Calendar startDate;
    private final Calendar endDate;
    /**
     * The current selection; month is 1-based, unlike Calendar.MONTH.
     */
    private int year;
    private int month;
    private int day;
    /**
     * First month and first day on the month and day wheels; a wheel index is added to these to
     * get the value.
     */
    private int minMonth;
    private int minDay;

    public TimePickerView(Context context, OnTimeSelectListener listener, String titleText, int titleColor,
                          Calendar date, Calendar startDate, Calendar endDate) {
        // A null start or end falls back to 1900-01-01 or 2100-12-31.
        this.startDate = startDate != null ? startDate : new GregorianCalendar(1900, Calendar.JANUARY, 1);
        this.endDate = endDate != null ? endDate : new GregorianCalendar(2100, Calendar.DECEMBER, 31);
        Calendar selected = date != null ? date : Calendar.getInstance();
        // A date outside the range is moved to the nearer bound. selected may then be the range
        // Calendar itself, which is only read.
        if (selected.before(this.startDate)) {
            selected = this.startDate;
        } else if (selected.after(this.endDate)) {
            selected = this.endDate;
        }
        year = selected.get(Calendar.YEAR);
        // The +1 turns Calendar's 0-based month into the 1-based month the wheels show.
        month = selected.get(Calendar.MONTH) + 1;
        day = selected.get(Calendar.DAY_OF_MONTH);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText(context, "取消", 0xFF057DFF);
        TextView title = barText(context, titleText, titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定", 0xFF057DFF);
        topBar.addView(cancel);
        // Zero width with weight 1 lets the title fill the space between cancel and submit.
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submit);
        content.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout wheels = new LinearLayout(context);
        yearWheel = addWheel(context, wheels);
        monthWheel = addWheel(context, wheels);
        dayWheel = addWheel(context, wheels);
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The year wheel always starts at the start year, so index 0 is that year.
        yearWheel.setOnItemSelectedListener(index -> {
            year = this.startDate.get(Calendar.YEAR) + index;
            refresh();
        });
        monthWheel.setOnItemSelectedListener(index -> {
            month = minMonth + index;
            refresh();
        });
        // A day change needs no refresh, as it cannot change the other wheels' ranges.
        dayWheel.setOnItemSelectedListener(index -> day = minDay + index);
        // Runs before the dialog exists so the wheels have adapters and the clamped values.
        refresh();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            // month - 1 converts back to Calendar's 0-based month; the time is midnight in the
            // default time zone.
            listener.onTimeSelect(new GregorianCalendar(year, month - 1, day).getTime(), v);
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    /** Keeps month and day inside the range after the year or the month changed, and redraws the wheels. */
    private void refresh() {
        int startYear = startDate.get(Calendar.YEAR);
        int endYear = endDate.get(Calendar.YEAR);
        minMonth = year == startYear ? startDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == endYear ? endDate.get(Calendar.MONTH) + 1 : 12;
        // Example: for the range 2020-03-15 to 2021-06-10, with year 2020, month 2 and day 10,
        // minMonth is 3 and maxMonth is 12, so month becomes 3. That is the start month, so minDay
        // is 15 and maxDay is 31, and day becomes 15.
        month = Math.max(minMonth, Math.min(maxMonth, month));
        boolean startMonth = year == startYear && month == minMonth;
        boolean endMonth = year == endYear && month == maxMonth;
        minDay = startMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = endMonth ? endDate.get(Calendar.DAY_OF_MONTH)
                : new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(minDay, Math.min(maxDay, day));

        // The adapters are replaced on every refresh because the ranges can change; each
        // setCurrentItem takes an index counted from the range's start.
        yearWheel.setAdapter(new RangeAdapter(startYear, endYear, "年"));
        yearWheel.setCurrentItem(year - startYear);
        monthWheel.setAdapter(new RangeAdapter(minMonth, maxMonth, "月"));
        monthWheel.setCurrentItem(month - minMonth);
        dayWheel.setAdapter(new RangeAdapter(minDay, maxDay, "日"));
        dayWheel.setCurrentItem(day - minDay);
    }

    private static TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        // 14 dp converted to pixels for the screen's density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    private static WheelView addWheel(Context context, LinearLayout parent) {
        WheelView wheel = new WheelView(context);
        // No wrap-around: scrolling past the last item does not lead back to the first.
        wheel.setLoop(false);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Numbers from min to max with a unit, e.g. "1995年". */
    private static class RangeAdapter implements PickerAdapter<String> {
        private final int min;
        private final int max;
        private final String label;

        RangeAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label;
        }

        @Override
        public int getCount() {
            // The range is inclusive: 1 to 12 gives 12 items.
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return (min + index) + label;
        }
    }
}
