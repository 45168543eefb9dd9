package app.core.base.util;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogUtils {

    /**
     * Two-button dialog that cannot be cancelled by back or outside taps, so one of the two
     * callbacks always runs.
     */
    public static void showConfirmDialog(Activity activity, String title, String content, String cancelText, String confirmText, final ConfirmCallback callback) {
        // callback must not be null: each button calls it. cancelText labels the negative button
        // and confirmText the positive one.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setNegativeButton(cancelText, (dialog, which) -> callback.onCancel())
                .setPositiveButton(confirmText, (dialog, which) -> callback.onConfirm())
                .show();
    }

    /**
     * Each shown dialog makes exactly one of these calls, from a button click on the main thread.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }
}
