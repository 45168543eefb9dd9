/*
 * Centered prompt for a user without real-name authentication. Cancel only closes it, while
 * confirm opens the real-name authentication screen through MineRouter and then closes the dialog.
 */
package app.dialog.action;

import android.view.Gravity;
import android.view.View;

import com.maning.imagebrowserlibrary.j.a;

import app.router.MineRouter;
import app.ui.dialog.BaseMessageDialog;
import app.core.base.util.ShapeUtils;
import app.mine.ColorIds;
import app.mine.LayoutIds;
import app.mine.ViewIds;

// 用户未实名认证弹窗提示
public class AuthenticationDialog extends BaseMessageDialog {

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_authentication;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initViews() {
        // The root view gets a rounded background in background_color_1 with radius 18, the same
        // styling as the confirm-commit dialog.
        findView(ViewIds.root_view).setBackground(ShapeUtils.createRoundBackground(ColorIds.background_color_1, 18));

        View tvCancel = findView(ViewIds.tv_cancel);
        tvCancel.setOnClickListener(v -> dismiss());

        View tvSure = findView(ViewIds.tv_sure);
        tvSure.setOnClickListener(v -> {
            if (a.a()) return;
            MineRouter.openRealNameAuthentication();
            dismiss();
        });
    }
}
