/*
 * Lets the user bind a new phone number with an SMS code. A tap on the get-code view validates the
 * number, sends the code and starts a 60-second countdown that disables that view. An API error
 * while sending cancels the countdown and re-enables it. The title-bar action validates again,
 * builds an UpdatePhoneRequest from the number and code, and closes the screen on success.
 * validatePhone stores the field text in phone as a side effect, and both paths read phone after
 * it. onDestroy cancels any running timer.
 */
package com.evreno.mine.activity.setting;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.mine.setting.UpdatePhoneRequest;
import com.evreno.common.widget.ToastUtils;

import app.mine.ColorIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.BaseActivity;

@Route(path = "/mine/ChangePhoneActivity")
public class ChangePhoneActivity extends BaseActivity {


    private EditText smsCodeEditText,phoneEditText;
    private TextView getCodeButton;
    private CountDownTimer countDownTimer;
    private String phone;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_change_phone;
    }

    @Override
    public void initData() {
        smsCodeEditText = findViewById(ViewIds.et_sms_code);
        titleBar.setTitle(getString(StringResources.change_phone));
        titleBar.setRightContent(getString(StringResources.complete_bind));
        titleBar.setRightTextSize(14);
        titleBar.setRightTextColor(ContextCompat.getColor(this,ColorIds.font_color_level_1));
        // The code is read before validation, but phone is only refreshed by validatePhone, so the
        // request must be built after that check.
        titleBar.setRightBtnListener(v -> {
            String smsCode = smsCodeEditText.getText().toString().trim();
            if (validatePhone()) {
                int smsCodeInt;
                // An empty code shows a toast and returns without sending any request.
                if (!TextUtils.isEmpty(smsCode)) {
                    smsCodeInt = Integer.parseInt(smsCode);
                } else {
                    ToastUtils.postShortToast("验证码为空");
                    return;
                }
                UpdatePhoneRequest request = new UpdatePhoneRequest();
                request.setPhone(Long.parseLong(phone));
                request.setRegion(86);
                request.setSms(smsCodeInt);
                request.setSmsType(4);
                updatePhone(request);
            }
        });
        phoneEditText = findViewById(ViewIds.et_phone);
        getCodeButton = findViewById(ViewIds.tv_get_code);
        findViewById(ViewIds.tv_get_code).setOnClickListener((v_) -> {
            if (!validatePhone()) {
                return;
            }
            if (com.maning.imagebrowserlibrary.j.a.a()) return;
            // The countdown starts at once without waiting for the send result; onApiError in
            // sendSmsCode undoes it on failure.
            sendSmsCode(phone);
            startCountDown();
        });
    }

    /**
     * 校验手机号码
     */
    private boolean validatePhone() {
        // The phone field is read without trimming, unlike the SMS code, so spaces count toward
        // the length.
        phone = phoneEditText.getText().toString();
        int alertId;
        if (TextUtils.isEmpty(phone)) {
            alertId = StringResources.input_phone_number;
        } else {
            // Only the length is checked; a non-empty value of any other length gets the error tip
            // instead of the empty-input tip.
            if (phone.length() == 11) {
                return true;
            }
            alertId = StringResources.phone_number_error_tips;
        }
        ToastUtils.postShortToast(getString(alertId));
        return false;
    }
    /**
     * 发送验证码
     * @param phoneNumber 11位手机号
     */
    private void sendSmsCode(String phoneNumber) {
        ServiceLocator.getInstance().getProfileApi().sendSmsCode(phoneNumber,new ErrorSubscriber<Object>(){
            @Override
            protected void onSuccess(Object response) {

            }

            @Override
            protected void onApiError(int code, String message) {
                super.onApiError(code, message);
                // Cancels the countdown and restores the view's text and enabled state so a new
                // code can be requested at once.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                getCodeButton.setEnabled(true);
                getCodeButton.setText("获取验证码");
            }
        });
    }

    /**
     * 验证码计时
     */
    private void startCountDown() {
        smsCodeEditText.requestFocus();
        smsCodeEditText.setCursorVisible(true);
        // 60秒验证码
        int seconds = 60;
        getCodeButton.setText("重新获取验证码(" + seconds + "s)");
        getCodeButton.setEnabled(false);
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to the nearest second, e.g. 59,600 ms remaining gives (59600 + 500) /
                // 1000 = 60, so the label does not show one second too few when ticks arrive
                // slightly late.
                long left = (millisUntilFinished + 500) / 1000;
                // When rounding gives 0 the label is left for onFinish to reset.
                if (left != 0) {
                    getCodeButton.setText("重新获取验证码(" + left + "s)");
                }
            }
            @Override
            public void onFinish() {
                getCodeButton.setEnabled(true);
                getCodeButton.setText("重新获取验证码");
            }
        };
        countDownTimer.start();
    }

    /**
     * 修改手机号
     * @param request 修改手机号请求
     */
    private void updatePhone(UpdatePhoneRequest request) {
        ServiceLocator.getInstance().getProfileApi().updatePhone(request,new ErrorSubscriber<Object>(){
            @Override
            protected void onSuccess(Object response) {
                ToastUtils.postShortToast(getString(StringResources.bind_success));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the view after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
