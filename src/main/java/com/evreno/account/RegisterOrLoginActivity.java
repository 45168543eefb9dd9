/*
 * Drives phone-number login or registration with an SMS code. The get-code button validates the
 * number, requests a code and at once starts a 60-second countdown that disables the button; an
 * API error on that request cancels the countdown and re-enables it. The login button validates
 * the number and code, shows a loading dialog and submits both. On success it stores the login
 * data, opens the main screen and finishes with RESULT_OK. The activity watches the phone field
 * only to toggle the clear icon.
 */
package com.evreno.account;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.account.GetVerificationCodeRequest;
import com.evreno.base.net.data.account.MobileNumberLoginRequest;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MainRouter;
import app.ui.BaseActivity;

@Route(path = "/account/RegisterOrLoginActivity")
public class RegisterOrLoginActivity extends BaseActivity implements TextWatcher
{

    private EditText phoneInput;

    private EditText smsCodeInput;

    private TextView getCodeButton;

    private ImageView clearPhoneView;

    private TextView loginOrRegisterButton;

    /**
     * Holds the running resend countdown so the send-error path and onDestroy can cancel it;
     * replaced on each start.
     */
    private CountDownTimer countDownTimer;

    /**
     * Checks only that the field is non-empty and exactly 11 characters long, toasting which of
     * the two failed; e.g. a 10-digit entry shows the error tip and returns false.
     */
    private boolean validatePhoneNumber()
    {
        String phone = phoneInput.getText()
                .toString();
        int messageRes;
        if (TextUtils.isEmpty(phone))
            messageRes = StringResourceIds.input_phone_number;
        else
        {
            if (phone.length() == 11)
                return true;
            messageRes = StringResourceIds.phone_number_error_tips;
        }
        ToastUtils.postShortToast(getString(messageRes));
        return false;
    }

    /**
     * The region is fixed at 86. Runs after onClick shows the loading dialog, and onFinished
     * dismisses it.
     */
    private void loginByPhone(String phone, String smsCod)
    {
        MobileNumberLoginRequest request = new MobileNumberLoginRequest();
        request.setPhone(phone);
        request.setSmsCode(smsCod);
        request.setRegion(86);
        ServiceLocator.getInstance()
                .getAccountApi()
                .loginByPhone(request, new ErrorSubscriber<UserLoginData>()
                {
                    @Override
                    protected void onFinished()
                    {
                        super.onFinished();
                        RegisterOrLoginActivity.this.dismissLoading();
                    }

                    @Override
                    protected void onSuccess(UserLoginData data)
                    {
                        // Login data is saved before the main screen opens; the result is then set
                        // and this activity finished.
                        AppPrefs.setUserLogin(data);
                        MainRouter.openMain();
                        RegisterOrLoginActivity.this.activity.setResult(RESULT_OK);
                        RegisterOrLoginActivity.this.activity.finish();
                    }
                });
    }

    private void sendVerificationCode()
    {
        GetVerificationCodeRequest request = new GetVerificationCodeRequest();
        request.setPhone(phoneInput.getText()
                .toString());
        request.setSmsType(1);
        ServiceLocator.getInstance()
                .getAccountApi()
                .sendVerificationCode(request, new ErrorSubscriber<Object>()
                {

                    // startCountDown runs right after this request is sent, so an API error must
                    // stop the timer and restore the button that the countdown disabled.
                    @Override
                    protected void onApiError(int errorCode, String errorMessage)
                    {
                        super.onApiError(errorCode, errorMessage);
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                        getCodeButton.setEnabled(true);
                        getCodeButton.setText("重新获取");
                        getCodeButton.setTextColor(
                                ContextCompat.getColor(RegisterOrLoginActivity.this, ColorRes.color_F15580));
                    }

                    @Override
                    protected void onSuccess(Object t)
                    {
                        ToastUtils.postShortToast(getString(StringResourceIds.verification_code_send_success));
                    }

                });
    }

    /**
     * Moves focus to the code field and disables the button for 60 seconds with one tick per
     * second; the button stays disabled until onFinish or a send error, so only one countdown runs
     * at a time.
     */
    @SuppressLint("SetTextI18n")
    private void startCountDown()
    {
        smsCodeInput.requestFocus();
        smsCodeInput.setCursorVisible(true);
        int countDownSeconds = 60;
        getCodeButton.setText("重新获取 " + countDownSeconds + "s");
        getCodeButton.setTextColor(ContextCompat.getColor(this, ColorRes.font_color_level_3));
        getCodeButton.setEnabled(false);
        countDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000)
        {
            @Override
            public void onFinish()
            {
                getCodeButton.setEnabled(true);
                getCodeButton.setText("重新获取");
                getCodeButton.setTextColor(
                        ContextCompat.getColor(RegisterOrLoginActivity.this, ColorRes.color_F15580));
            }

            @Override
            public void onTick(long millisUntilFinished)
            {
                // round to the nearest whole second
                millisUntilFinished += 500;
                // E.g. 58990 ms left becomes 59490 and shows 59s rather than 58s; below 500 ms the
                // quotient is 0, so the last label stays until onFinish replaces it.
                if (millisUntilFinished / 1000 != 0)
                    getCodeButton.setText("重新获取 " + millisUntilFinished / 1000 + "s");
            }
        };
        countDownTimer.start();
    }

    @Override
    public int getLayoutId()
    {
        return LayoutIds.activity_login_or_register;
    }

    @Override
    public void initData()
    {

        // Views are found and listeners attached here; the phone field alone gets this activity as
        // its TextWatcher.
        setStatusBar(true);
        phoneInput = ((EditText) findViewById(ViewIds.et_phone));
        phoneInput.addTextChangedListener(this);
        smsCodeInput = ((EditText) findViewById(ViewIds.et_sms_code));
        getCodeButton = ((TextView) findViewById(ViewIds.tv_get_code));
        getCodeButton.setOnClickListener(this);
        clearPhoneView = ((ImageView) findViewById(ViewIds.iv_clear_phone));
        clearPhoneView.setOnClickListener(this);
        findViewById(ViewIds.iv_back).setOnClickListener(this);
        loginOrRegisterButton = ((TextView) findViewById(ViewIds.tv_login_or_register));
        loginOrRegisterButton.setOnClickListener(this);

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // INVISIBLE rather than GONE keeps the clear icon's space, so the field does not shift as
        // text appears.
        clearPhoneView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        if (com.maning.imagebrowserlibrary.j.a.a())
            return;
        int viewId = view.getId();
        if (viewId == ViewIds.iv_back)
            finish();
        else if (viewId == ViewIds.tv_get_code)
        {
            // The code is requested and the countdown started only after the number passes
            // validation.
            if (validatePhoneNumber())
            {
                sendVerificationCode();
                startCountDown();
            }

        }
        else if (viewId == ViewIds.tv_login_or_register)
        {
            String phoneNumber = phoneInput.getText()
                    .toString();
            String smsCode = smsCodeInput.getText()
                    .toString();
            // The phone is validated before the code, so a bad number is reported first; the
            // loading dialog is shown before loginByPhone sends the request.
            if (validatePhoneNumber())
                if (TextUtils.isEmpty(smsCode))
                    ToastUtils.postShortToast(getString(StringResourceIds.enter_verification_code));
                else
                {
                    showLoadingDialog();
                    loginByPhone(phoneNumber, smsCode);
                }
        }
        else if (viewId == ViewIds.iv_clear_phone)
            phoneInput.setText("");
    }

    @Override
    protected void onDestroy()
    {
        // Cancelling stops further ticks from updating the button after the activity is destroyed.
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }
}
