/*
 * Centered prompt with two choices. One dismisses and opens the youth mode settings through
 * MineRouter; the other dismisses and turns off the show-youth-mode flag in AppPrefs. onStart dims
 * and sizes the window and lets an outside tap close it.
 */
package app.index.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.util.ScreenUtils;
import app.index.Ids;
import app.index.Layouts;
import app.resource.AppPrefs;
import app.router.MineRouter;
import app.ui.dialog.BaseDialogFragment;

/**
 * 青少年模式弹窗
 */
public class YouthModeDialog extends BaseDialogFragment {

    @Override
    public void initView() {
        findView(Ids.tv_enter_youth_mode).setOnClickListener(v -> {
            dismiss();
            MineRouter.openYouthModeSetting(0, false);
        });
        findView(Ids.tv_i_know).setOnClickListener(v -> {
            dismiss();
            // Only this button writes the flag; closing the dialog by an outside tap leaves it
            // unchanged.
            AppPrefs.setShowYouthMode(false);
        });
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return Layouts.dialog_youth_mode;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.3f;
            window.setAttributes(attributes);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            // Width is the screen width minus dp2pxRounded(124), a wider margin than the 52 used
            // by the check-in dialog; height wraps the content.
            params.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2pxRounded(124);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Unlike the check-in dialog, an outside touch closes this one.
        dialog.setCanceledOnTouchOutside(true);
    }
}
