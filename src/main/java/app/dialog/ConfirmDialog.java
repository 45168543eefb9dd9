/*
 * Shows a centered message dialog whose text comes from the "title" argument, with cancel and
 * confirm buttons. initViews wires both buttons; confirm calls the listener set through
 * setConfirmListener, if any, and both buttons close the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.dialog.BaseMessageDialog;
import app.mine.LayoutIds;
import app.mine.ViewIds;

public class ConfirmDialog extends BaseMessageDialog {

    private ConfirmListener listener;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_common_center;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // Stays empty when no arguments were given; with arguments but no "title" key, getString
        // yields null.
        String txt = "";
        if (args != null) {
            txt = args.getString("title");
        }
        TextView desc = (TextView) findView(ViewIds.tv_title);
        desc.setText(txt);
        findView(ViewIds.tv_cancel).setOnClickListener(v -> dismiss());
        // The listener runs before dismiss, so it fires while the dialog is still shown.
        findView(ViewIds.tv_sure).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.listener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
