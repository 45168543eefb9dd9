/*
 * Shows a confirmation dialog before a paid call. It reads a price response from its arguments and
 * fills in the avatar, the prompt and the per-minute price for audio or video. Tapping the call
 * row reports the call type to a listener registered through setCallListener. The close icon
 * dismisses the dialog, a link opens the call agreement page, and touches outside the dialog do
 * not close it.
 */
package com.evreno.base.call.call.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evreno.base.net.data.chat.GetServicePriceResponse;
import com.evreno.base.net.data.system.SystemData;
import com.evreno.base.widget.CircleImageView;

import app.image.ImageLoader;
import app.resource.AppPrefs;
import app.resource.DrawableRes;
import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.router.WebViewRouter;
import app.ui.dialog.BaseMessageDialog;

public class CallServiceDialog extends BaseMessageDialog {
    private CircleImageView avatarView;
    private ImageView callTypeIcon;
    private TextView contentText, priceText, callTypeText;
    private LinearLayout callLayout;

    private GetServicePriceResponse callInfo;
    private CallListener listener;


    @Override
    public void initViews() {
        // Requires a GetServicePriceResponse stored under the "intent_type" argument key; the
        // lines below use it without a null check.
        callInfo = (GetServicePriceResponse) getArguments().getSerializable("intent_type");
        avatarView = (CircleImageView) findView(ViewIds.civ_photo);
        contentText = (TextView) findView(ViewIds.tv_content);
        priceText = (TextView) findView(ViewIds.tv_price);
        callLayout = (LinearLayout) findView(ViewIds.ll_call);
        callTypeIcon = (ImageView) findView(ViewIds.iv_call_type);
        callTypeText = (TextView) findView(ViewIds.tv_call_type);

        findView(ViewIds.tv_web).setOnClickListener(this);
        ImageLoader.loadTransparent(avatarView.getContext(), callInfo.getAvatarSrc(), avatarView);
        // Type 1 selects audio and 2 selects video; for any other value the texts and icon keep
        // their layout defaults, though the call row still reports that value. For example, an
        // audio price of 10 puts 10 inside the brackets of the price line.
        if (callInfo.getCallType() == 1) {
            contentText.setText("向Ta发起语音通话");
            priceText.setText("Ta的资费（" + callInfo.getAudioPrice() + "钻石/分钟）");
            callTypeIcon.setImageResource(DrawableRes.icon_call_audio);
        } else if (callInfo.getCallType() == 2) {
            contentText.setText("向Ta发起视频通话");
            priceText.setText("Ta的资费（" + callInfo.getVideoPrice() + "钻石/分钟）");
            callTypeIcon.setImageResource(DrawableRes.icon_call_video);
        }

        callLayout.setOnClickListener(this);
        findView(ViewIds.iv_close).setOnClickListener(view -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_call_service;
    }

    @Override
    public void onClick(View v) {
        // Tapping the call row while no listener is set does nothing, and the dialog stays open.
        super.onClick(v);
        if (v.getId() == ViewIds.ll_call) {
            if (listener != null) {
                listener.onCallTypeSelected(callInfo.getCallType());
                dismiss();
            }
        } else if (v.getId() == ViewIds.tv_web) {
            // The agreement URL comes from cached system data; if none is cached, the tap is
            // ignored.
            SystemData systemData = AppPrefs.getSystemData();
            if (systemData != null) {
                WebViewRouter.openWebView(systemData.getCallAgreementPageUrl());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside touches no longer dismiss the dialog, so the close icon or a tap on the call row
        // is needed to close it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setCallListener(CallListener listener) {
        this.listener = listener;
    }

    public interface CallListener {
        void onCallTypeSelected(int callType);
    }
}
