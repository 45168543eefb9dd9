/*
 * Centered dialog shown before authentication is submitted. It gives the root view a rounded
 * background and closes on cancel. On the confirm button it closes first and then notifies the
 * optional OnConfirmListener set through setConfirmListener.
 */
package app.dialog.action;

import android.view.Gravity;
import android.view.View;

import com.maning.imagebrowserlibrary.j.a;

import app.ui.dialog.BaseMessageDialog;
import app.core.base.util.ShapeUtils;
import app.mine.ColorIds;
import app.mine.LayoutIds;
import app.mine.ViewIds;

// 提交认证前的确认弹窗
public class AuthenticationConfirmDialog extends BaseMessageDialog {

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_authentication_confirm_commit;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initViews() {
        findView(ViewIds.root_view).setBackground(ShapeUtils.createRoundBackground(ColorIds.background_color_1, 18));

        View tvCancel = findView(ViewIds.tv_cancel);
        tvCancel.setOnClickListener(v -> dismiss());

        View tvSure = findView(ViewIds.tv_sure);
        // The dialog is dismissed before the callback runs, so the listener acts while the dialog
        // is already closing. With no listener set, confirm just closes the dialog.
        tvSure.setOnClickListener(v -> {
            if (a.a()) return;
            dismiss();
            if (confirmListener != null)
                confirmListener.onConfirm();
        });
    }

    private OnConfirmListener confirmListener;

    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
