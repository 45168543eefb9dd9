/*
 * Shows a centered, non-cancelable consent dialog whose body text links the user and privacy
 * agreement titles to web pages. initView builds the text and hands it to applyAgreementSpans,
 * which attaches the two shared ClickableSpan fields. onStart then sizes and dims the window each
 * time the dialog starts. Agreeing only dismisses the dialog, while disagreeing dismisses it and
 * calls ActivityStack exit with 0.
 */
package com.evreno.account;

import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.resource.AppPrefs;
import app.router.WebViewRouter;
import app.ui.dialog.BaseDialogFragment;
import com.maning.imagebrowserlibrary.j.a;
import app.util.ActivityStack;
import app.util.ScreenUtils;

public class PrivacyAgreementDialog extends BaseDialogFragment
{

    /**
     * The pages are read on click: on a first start the view frame answers after the dialog shows.
     */
    ClickableSpan userAgreementSpan = new ClickableSpan()
    {
        @Override
        public void onClick(View widget)
        {
            WebViewRouter.openWebView(AppPrefs.getSystemData().getUserAgreementPageUrl());
        }

        @Override
        public void updateDrawState(TextPaint ds)
        {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#F15580"));
        }
    };

    /**
     * Same pink, non-underlined style as the user span, but opens the privacy agreement page URL.
     */
    ClickableSpan privacyAgreementSpan = new ClickableSpan()
    {
        @Override
        public void onClick(View widget)
        {
            WebViewRouter.openWebView(AppPrefs.getSystemData().getPrivacyAgreementPageUrl());
        }

        @Override
        public void updateDrawState(TextPaint ds)
        {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#F15580"));
        }
    };

    /**
     * Links only the first occurrence of each title; a title absent from content gets indexOf -1
     * and no span. For a title 6 characters long found at 40, the span covers [40, 46).
     */
    private void applyAgreementSpans(TextView view, String content, String userAgreement, String privacyAgreement)
    {
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(content);

        int userAgreementIndex = content.indexOf(userAgreement);
        int userAgreementIndex2 = userAgreementIndex + userAgreement.length();
        if (userAgreementIndex >= 0)
            spannableString
                    .setSpan(userAgreementSpan, userAgreementIndex, userAgreementIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int privacyAgreementIndex = content.indexOf(privacyAgreement);
        int privacyAgreementIndex2 = privacyAgreementIndex + privacyAgreement.length();
        if (privacyAgreementIndex >= 0)
        {
            spannableString
                    .setSpan(privacyAgreementSpan, privacyAgreementIndex, privacyAgreementIndex2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannableString);
    }

    @Override
    public void initView()
    {
        TextView contentTextView = (TextView) findView(ViewIds.tv_content);
        findView(ViewIds.tv_disagree).setOnClickListener(this);
        findView(ViewIds.tv_agree).setOnClickListener(this);
        String content = "感谢您信任并使用陌陪App!\n" +
                "我们非常重视用户的隐私和个人信息保护,您在使用我们的产品或服务时,我们可能会收集和使用您的相关信息。\n" +
                "请您仔细阅读并充分理解使用软件过程中我们如何收集、使用、储存及共享部分您的信息。\n" +
                "更详细的隐私信息政策,请参见我们的《用户协议》和《隐私协议》。";

        // The titles come from string resources and must match the text inside content exactly, or
        // they stay plain text.
        applyAgreementSpans(contentTextView, content, getString(StringResourceIds.user_agreement),
                getString(StringResourceIds.secret_agreement));
    }

    @Override
    public int getGravity()
    {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId()
    {
        return LayoutIds.dialog_privacy_agreement;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (a.a())
            return;
        int viewId = v.getId();
        // Disagree closes the dialog first and then calls exit on the activity stack with 0; agree
        // just dismisses, and nothing is stored here.
        if (viewId == ViewIds.tv_disagree)
        {
            dismiss();
            ActivityStack.getInstance()
                    .exit(0);
        }
        else if (viewId == ViewIds.tv_agree)
            dismiss();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null)
        {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Dimming is set and applied before the attributes are read again for gravity and
            // size.
            layoutParams.dimAmount = 0.3F;
            window.setAttributes(layoutParams);
            WindowManager.LayoutParams sizeParams = window.getAttributes();
            sizeParams.gravity = getGravity();
            // Width is the screen width less 60dp; with 60dp as 180px on a 1080px screen this
            // gives 900px, while height wraps the content.
            sizeParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2pxRounded(60.0F);
            sizeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(sizeParams);
        }

        // With both flags off, neither an outside tap nor the back key closes the dialog, so it
        // ends only through one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }
}
