/*
 * Numeric input limited to four characters that hides its own text and paints four rounded cells
 * instead, with a dot in each cell already typed. Every edit goes through the TextWatcher, which
 * redraws and then reports the full text and whether the length has reached four.
 */
package com.evreno.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password box drawn as a row of cells, one per digit, each entered digit shown as a dot.
 * The listener hears every change and whether all cells are filled.
 */
public class MNPasswordEditText extends AppCompatEditText {

    public interface OnTextChangeListener {
        /**
         * text is the whole current entry; isComplete is true only when it has exactly LENGTH
         * characters.
         */
        void onTextChange(String text, boolean isComplete);
    }

    /**
     * Number of digits in a password.
     */
    private static final int LENGTH = 4;

    private OnTextChangeListener onTextChangeListener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps both typing and setText at LENGTH characters, so the dot count
        // never exceeds the cell count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // No cursor and no long-press action, so the box shows only cells and dots.
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(0xFFCCCCCC);
        dotPaint.setColor(0xFF333333);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraw first, since onDraw takes the number of dots from the text length.
                invalidate();
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString(), s.length() == LENGTH);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The typed text itself is not drawn; the cells and dots stand for it.
        float density = getResources().getDisplayMetrics().density;
        float gap = 10 * density;
        // The four cells share the width inside the padding after three 10dp gaps; at density 1 a
        // 250px-wide box with no padding gives cells of (250 - 30) / 4 = 55px.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (LENGTH - 1)) / LENGTH;
        // Top and bottom are inset by one stroke width so the rounded borders are not cut off at
        // the edges.
        float top = getPaddingTop() + borderPaint.getStrokeWidth();
        float bottom = getHeight() - getPaddingBottom() - borderPaint.getStrokeWidth();
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            float left = getPaddingLeft() + i * (cellWidth + gap);
            cell.set(left, top, left + cellWidth, bottom);
            canvas.drawRoundRect(cell, 4 * density, 4 * density, borderPaint);
            // The first typed cells get a 5dp dot, so a three-digit entry fills cells 0 to 2.
            if (i < typed) {
                canvas.drawCircle(cell.centerX(), cell.centerY(), 5 * density, dotPaint);
            }
        }
    }
}
