/*
 * Declares callbacks for a dialog being shown, hidden and dismissed; only the dismiss callback
 * takes no dialog.
 */
package app.dialog2;

import android.app.Dialog;

/**
 * 弹框回调接口
 */
public interface DialogCallback {

    /**
     * 弹框显示
     */
    void onDialogShow(Dialog dialog);

    /**
     * 弹框消失
     */
    void onDialogHide(Dialog dialog);

    void onDismiss();

}
