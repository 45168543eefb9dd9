package app.modules.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    /**
     * Puts the text on the clipboard; false when there is no clipboard service.
     */
    public static boolean copyText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return false;
        }
        // This replaces whatever is on the clipboard. "text" is the clip's label, not its content.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
