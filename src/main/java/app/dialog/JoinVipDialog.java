/*
 * Centered dialog that promotes the VIP page. It shows up to three blurred avatars and a count
 * message built from the serialized "data" argument, and a tap opens the VIP web page taken from
 * the stored system data. The "from" argument picks the message template. onStart sizes the window
 * to the screen width less a margin, dims the background and lets outside taps close it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evreno.base.net.data.mine.relation.UserRelationListResponse;
import com.evreno.base.net.data.mine.relation.UserRelationResponse;
import com.evreno.base.net.data.system.SystemData;
import com.evreno.widget.RoundImageView;

import app.resource.AppPrefs;
import app.router.WebViewRouter;
import app.image.ImageLoader;
import app.util.ScreenUtils;
import app.ui.dialog.BaseDialogFragment;
import app.mine.LayoutIds;
import app.mine.ViewIds;

import java.util.List;

public class JoinVipDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_join_vip;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        // Expects arguments to be present with a UserRelationListResponse under "data"; total
        // feeds the message and the user list feeds the avatars.
        UserRelationListResponse users = (UserRelationListResponse) args.getSerializable("data");
        int from = getArguments().getInt("from");
        int total = users.getTotal();
        List<UserRelationResponse> userList = users.getUserList();

        findView(ViewIds.tv_join_vip).setOnClickListener(v -> {
            // When this check returns true, the tap is ignored.
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }
            SystemData data = AppPrefs.getSystemData();
            // Without stored system data, the tap does nothing and the dialog stays open.
            if (data != null) {
                WebViewRouter.openWebView(data.getVipPageUrl());
                dismiss();
            }
        });
        RoundImageView avatar_1 = (RoundImageView) findView(ViewIds.riv_avatar_1);
        RoundImageView avatar_2 = (RoundImageView) findView(ViewIds.riv_avatar_2);
        RoundImageView avatar_3 = (RoundImageView) findView(ViewIds.riv_avatar_3);
        // All three avatars start hidden and are shown one by one, only for list entries that
        // exist and are non-null; with two users, only avatar_1 and avatar_2 become visible.
        avatar_1.setVisibility(View.GONE);
        avatar_2.setVisibility(View.GONE);
        avatar_3.setVisibility(View.GONE);
        UserRelationResponse relationResponse = userList.get(0);
        if (relationResponse != null) {
            ImageLoader.loadBlur(activity, relationResponse.getAvatarSrc(), avatar_1);
            avatar_1.setVisibility(View.VISIBLE);
        }
        if (userList.size() > 1) {
            relationResponse = userList.get(1);
            if (relationResponse != null) {
                ImageLoader.loadBlur(activity, relationResponse.getAvatarSrc(), avatar_2);
                avatar_2.setVisibility(View.VISIBLE);
            }
        }
        if (userList.size() > 2) {
            relationResponse = userList.get(2);
            if (relationResponse != null) {
                ImageLoader.loadBlur(activity, relationResponse.getAvatarSrc(), avatar_3);
                avatar_3.setVisibility(View.VISIBLE);
            }
        }
        // Each template wraps total in a colored font tag that Html.fromHtml renders; for a total
        // of 12, the number shows as " 12" in that color.
        String tips_1 = "Ta很受欢迎喔，有<font color=\"#F36074\"> " + total + "</font> 人看过Ta";
        String tips_3 = "你很受欢迎喔，有<font color=\"#F36074\"> " + total + "</font> 人看过你";
        String tips_4 = "你很受欢迎喔，有<font color=\"#F36074\"> " + total + "</font> 人欣赏了你";
        TextView tips = (TextView) findView(ViewIds.tv_tips);
        // Only from values 1, 3 and 4 set the text; any other value leaves tv_tips as the layout
        // defines it.
        switch (from) {
            case 1:
                tips.setText(Html.fromHtml(tips_1));
                break;
            case 3:
                tips.setText(Html.fromHtml(tips_3));
                break;
            case 4:
                tips.setText(Html.fromHtml(tips_4));
                break;
        }
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The dim amount is applied first, and the attributes are read again before gravity
            // and size are set.
            params.dimAmount = 0.3f;
            window.setAttributes(params);
            params = window.getAttributes();
            params.gravity = getGravity();
            // Width is the screen width minus 42dp; for example, if 42dp rounds to 126px on a
            // 1080px-wide screen, the dialog is 954px wide, and its height wraps the content.
            int padding = ScreenUtils.dp2pxRounded(42f);
            int width = ScreenUtils.getScreenWidth() - padding;
            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        dialog.setCanceledOnTouchOutside(true);
    }
}
