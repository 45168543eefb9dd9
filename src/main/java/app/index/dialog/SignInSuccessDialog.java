/*
 * Shows a sign-in success message whose reward count, read from the currentRewards argument, is
 * wrapped in a colored font tag and rendered as HTML.
 */
package app.index.dialog;

import android.text.Html;
import android.widget.TextView;

import app.index.Ids;
import app.index.Layouts;
import app.ui.dialog.BaseMessageDialog;

public class SignInSuccessDialog extends BaseMessageDialog {


    @Override
    public void initViews() {
        // A missing key reads as 0, so the message would then show 0.
        int currentRewards = getArguments().getInt("currentRewards");
        String content = "获取<font color=\"#F7B500\"> " + currentRewards + "</font> 金币";
        TextView tvSignInContent = (TextView) findView(Ids.tv_sign_in_content);
        tvSignInContent.setText(Html.fromHtml(content));
    }

    @Override
    public int getLayoutId() {
        return Layouts.dialog_sign_in_success;
    }
}
