/*
 * The HighlightKeyWordTextView styleable from app.ui.R: its attribute array, and the positions of
 * its two attributes within that array.
 */
package app.core.square;

import app.ui.R;

/**
 * Styleable resource IDs.
 */
public final class StyleableIds {
    /**
     * Shares R's array object; the array is not copied.
     */
    public static final int[] HighlightKeyWordTextView = R.styleable.HighlightKeyWordTextView;
    public static final int HighlightKeyWordTextView_highlightText = R.styleable.HighlightKeyWordTextView_highlightText;
    public static final int HighlightKeyWordTextView_highlightTextColor = R.styleable.HighlightKeyWordTextView_highlightTextColor;
}
