// Replaces RongCloud IMKit's io.rong.imkit.emoticon.AndroidEmoji (not served).
// Working replacement: emoji in text are plain Unicode characters here, which the platform draws,
// so the text is returned as it is (no emoji images to put in).
package io.rong.imkit.emoticon;

import android.text.SpannableStringBuilder;

/**
 * Emoji handling of message texts.
 */
public class AndroidEmoji {

    public static CharSequence ensure(String text) {
        return text;
    }

    public static SpannableStringBuilder ensure(SpannableStringBuilder text) {
        return text;
    }
}
