/*
 * Shows a gender icon and an age number in an inflated layout, and colours the background and text
 * to match the gender. init looks up the child views once, and setGenderAndAge then sets icon,
 * background, number and colour together.
 */
package com.evreno.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evreno.widget.WidgetColor;
import com.evreno.widget.WidgetDrawable;
import com.evreno.widget.WidgetId;
import com.evreno.widget.WidgetLayout;

/**
 * <para>性别和年龄View</para>
 */
public class GenderAndAgeView extends LinearLayout {

    /**
     * Kept so setGenderAndAge can resolve drawables and colours.
     */
    private Context context;

    /**
     * inflate with attachToRoot true returns the root, so this is this view itself and its
     * background is what setGenderAndAge replaces.
     */
    private View container;

    private ImageView genderIcon;
    private TextView ageText;

    public GenderAndAgeView(Context context) {
        this(context, null);
    }

    public GenderAndAgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenderAndAgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        container = LayoutInflater.from(context).inflate(WidgetLayout.layout_gender_and_age, this, true);

        genderIcon = container.findViewById(WidgetId.iv_gender);
        ageText = container.findViewById(WidgetId.tv_age);
    }

    public void setGenderAndAge(int genderCode, int age) {
        // Ages below 18 are raised to 18: 15 shows "18", 30 shows "30". There is no upper limit.
        if (age < 18) age = 18;
        // Only code 2 picks the female icon, background and colour. Any other value, including 0,
        // gets the male set.
        genderIcon.setImageResource(genderCode == 2 ? WidgetDrawable.female : WidgetDrawable.male);
        container.setBackground(ContextCompat.getDrawable(context, genderCode == 2 ? WidgetDrawable.shape_gender_and_age_famale : WidgetDrawable.shape_gender_and_age_male));
        // String.valueOf is used because setText(int) would read the number as a resource id.
        ageText.setText(String.valueOf(age));
        ageText.setTextColor(ContextCompat.getColor(context, genderCode == 2 ? WidgetColor.color_FF8AAA : WidgetColor.color_60B0EC));
    }
}
