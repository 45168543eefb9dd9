/*
 * Binds a phone number to a third-party account. The user enters an 11-character phone number and
 * an SMS code, and the confirm tap sends both, along with the thirdId and thirdType that ARouter
 * injected. Tapping the get-code view sends the verification request and at once starts a
 * 60-second countdown that disables the view. An API error from that request cancels the timer and
 * restores the view. A successful bind stores the returned login data, opens the main screen and
 * closes this one.
 */
package com.evreno.account;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.account.BindPhoneRequest;
import com.evreno.base.net.data.account.GetVerificationCodeRequest;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MainRouter;
import app.ui.BaseActivity;

@Route(path = "/account/BindPhoneActivity")
public class BindPhoneNumberActivity extends BaseActivity implements TextWatcher {
    private EditText smsCodeEditText;
    private EditText phoneEditText;
    private ImageView clearPhoneView;
    private String phone;
    private TextView getCodeView;
    private CountDownTimer countDownTimer;
    /**
     * Filled from the intent extra of the same name by the generated injector before initData runs
     * its listeners, and passed unchanged into the bind request.
     */
    @Autowired
    public String thirdId;
    /**
     * Stays at its default of 0 unless the intent carries a thirdType extra, because the injector
     * uses the current value as the fallback.
     */
    @Autowired
    public int thirdType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData() {
        setStatusBar(true);
        phoneEditText = findViewById(R.id.et_phone);
        // The activity itself is the watcher, and only afterTextChanged does any work, toggling
        // the clear icon.
        phoneEditText.addTextChangedListener(this);
        smsCodeEditText = findViewById(R.id.et_sms_code);
        getCodeView = findViewById(R.id.tv_get_code);
        getCodeView.setOnClickListener(this);
        clearPhoneView = findViewById(R.id.iv_clear_phone);
        clearPhoneView.setOnClickListener(this);
        clearPhoneView.setOnClickListener(v -> phoneEditText.setText(""));
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * Stores the field text in phone, which onClick later puts in the bind request, and returns
     * true only when it is exactly 11 characters long. An empty field and any other length each
     * show their own toast and return false. Length is the only test, so 11 characters of any kind
     * pass.
     */
    private boolean checkPhoneNumber() {
        int textResId;
        phone = phoneEditText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            textResId = StringResourceIds.input_phone_number;
        } else if (phone.length() != 11) {
            textResId = StringResourceIds.phone_number_error_tips;
        } else {
            return true;
        }
        ToastUtils.postShortToast(getString(textResId));
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the icon's space, so the phone field does not shift as
        // text appears or clears.
        clearPhoneView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Drops the click when it comes within 500 ms of the previous guarded click. The guard
        // keeps one static timestamp, so a tap on another screen counts too.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_sure) {
            if (checkPhoneNumber()) {
                String authCode = smsCodeEditText.getText().toString();
                // An empty SMS code does nothing at all, with no toast and no request.
                if (!TextUtils.isEmpty(authCode)) {
                    showLoadingDialog();
                    BindPhoneRequest request = new BindPhoneRequest();
                    request.setPhone(phone);
                    // Region is fixed at 86 for every bind request from this screen.
                    request.setRegion(86);
                    request.setSmsCode(authCode);
                    request.setThirdId(thirdId);
                    request.setThirdType(thirdType);
                    bindPhone(request);
                }
            }
        } else if (i == R.id.tv_get_code) {
            if (checkPhoneNumber()) {
                // The countdown starts before the server answers. The error callback in
                // sendVerificationCode cancels it and re-enables the view if the request fails.
                sendVerificationCode();
                startCountDown();
            }
        }
    }

    private void bindPhone(BindPhoneRequest request) {
        ServiceLocator.getInstance().getAccountApi().bindPhone(request, new ErrorSubscriber<UserLoginData>() {
            @Override
            protected void onFinished() {
                super.onFinished();
                // Closes the dialog that onClick opened just before calling bindPhone.
                dismissLoading();
            }

            @Override
            protected void onSuccess(UserLoginData userLoginData) {
                AppPrefs.setUserLogin(userLoginData);
                MainRouter.openMain();
                activity.finish();
            }
        });
    }

    private void sendVerificationCode() {
        GetVerificationCodeRequest request = new GetVerificationCodeRequest();
        // Reads the field again. onClick calls this right after checkPhoneNumber stored the same
        // text in phone, so the two values match.
        request.setPhone(phoneEditText.getText().toString());
        request.setSmsType(2);

        ServiceLocator.getInstance().getAccountApi().sendVerificationCode(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onApiError(int code, String msg) {
                super.onApiError(code, msg);
                // Guards the case where the error arrives before startCountDown has assigned a
                // timer.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Puts the view into the same state that the timer's onFinish leaves it in, so the
                // user can ask again at once.
                getCodeView.setEnabled(true);
                getCodeView.setText("重新获取");
                getCodeView.setTextColor(ContextCompat.getColor(BindPhoneNumberActivity.this, ColorRes.color_F15580));
            }

            @Override
            protected void onSuccess(Object t) {
                ToastUtils.postShortToast(getString(StringResourceIds.verification_code_send_success));
            }
        });
    }

    private void startCountDown() {
        smsCodeEditText.requestFocus();
        smsCodeEditText.setCursorVisible(true);
        getCodeView.setTextColor(ContextCompat.getColor(BindPhoneNumberActivity.this, ColorRes.font_color_level_3));
        int totalSecond = 60;
        getCodeView.setText("重新获取 " + totalSecond + "s");
        getCodeView.setEnabled(false);
        // Runs 60 s with a tick every 1000 ms, while the view stays disabled and grey.
        countDownTimer = new CountDownTimer(totalSecond * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to the nearest second. For example, a tick at 58,996 ms gives (58996 +
                // 500) / 1000 = 59. A late tick at 400 ms gives 0 and leaves the previous label in
                // place.
                int second = (int) ((millisUntilFinished + 500) / 1000);
                if (second != 0) {
                    getCodeView.setText("重新获取 " + second + "s");
                }
            }

            @Override
            public void onFinish() {
                // Re-enables the view and switches it back to the accent colour once the full 60 s
                // have passed.
                getCodeView.setEnabled(true);
                getCodeView.setText("重新获取");
                getCodeView.setTextColor(ContextCompat.getColor(BindPhoneNumberActivity.this, ColorRes.color_F15580));
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
