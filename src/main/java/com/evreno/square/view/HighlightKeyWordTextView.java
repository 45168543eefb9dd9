/*
 * Shows text with the first occurrence of a keyword drawn in keywordColor and made tappable, and a
 * tap calls the registered OnHighlightClickListener. The keyword and color come from XML
 * attributes or from setHighlightText, which rebuilds the spans whenever the text is set.
 */
package com.evreno.square.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.square.StyleableIds;

public class HighlightKeyWordTextView extends AppCompatTextView {
    private String keyword;
    private String originalText = "";
    private int keywordColor;
    private OnHighlightClickListener clickListener;

    public HighlightKeyWordTextView(Context context) {
        this(context, null);
    }

    public HighlightKeyWordTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightKeyWordTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
        // LinkMovementMethod routes touches to the ClickableSpan; without it the keyword could not
        // be tapped.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initAttributes(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.HighlightKeyWordTextView);
        keyword = a.getString(StyleableIds.HighlightKeyWordTextView_highlightText);
        // Without the color attribute, the keyword keeps the view's default text color.
        keywordColor = a.getColor(StyleableIds.HighlightKeyWordTextView_highlightTextColor, getTextColors().getDefaultColor());
        a.recycle();
    }

    /**
     * Empty text gives an empty result, and an empty keyword gives plain text. Only the first
     * match is marked: for "abcabc" with keyword "bc", both spans cover indices 1 to 3, and
     * EXCLUSIVE_EXCLUSIVE keeps them from growing at their edges.
     */
    private SpannableStringBuilder buildSpannable() {
        if (TextUtils.isEmpty(originalText)) {
            return new SpannableStringBuilder("");
        }

        if (TextUtils.isEmpty(keyword)) {
            return new SpannableStringBuilder(originalText);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(keywordColor);
        KeywordClickSpan clickSpan = new KeywordClickSpan();
        int firstIndexOf = originalText.indexOf(keyword);
        if (firstIndexOf >= 0) {
            int end = firstIndexOf + keyword.length();
            builder.setSpan(clickSpan, firstIndexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(colorSpan, firstIndexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private void setOriginalText(CharSequence text) {
        originalText = text.toString();
        setText(buildSpannable());
    }

    /**
     * The keyword is set before the text because buildSpannable reads it; changing only the
     * keyword later would not restyle the current text.
     */
    public void setHighlightText(String highlightText, String originalText) {
        keyword = highlightText;
        setOriginalText(originalText);
    }

    public void setOnClickHighLightTextListener(OnHighlightClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnHighlightClickListener {
        void onKeywordClick();
    }

    /**
     * Calls the listener when the keyword is tapped; with no listener set, the tap does nothing.
     */
    private class KeywordClickSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            if (clickListener != null) {
                clickListener.onKeywordClick();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // No link underline or color; the keyword color comes from the ForegroundColorSpan
        }
    }
}
