/*
 * Collects a real name and an ID number, and enables the submit button only when the name is
 * non-empty and the ID is exactly 18 characters long. Two text watchers show each field's clear
 * icon and re-check the pair on every edit. The clear icons empty their field, which runs the same
 * watcher. Submitting posts both values; on success it opens the ID-card upload step and closes
 * this page.
 */
package com.evreno.mine.activity.anchor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.mine.RealNameRequest;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseActivity;
import app.mine.ColorIds;
import app.mine.DrawableIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

@Route(path = "/mine/RealNameAuthenticationActivity")
public class RealNameAuthenticationActivity extends BaseActivity {

    private EditText nameInput;
    private EditText idNumberInput;
    private TextView submitButton;

    /**
     * Greys out and disables the button; used at start and whenever a watcher finds the input
     * incomplete.
     */
    private void disableSubmitButton() {
        submitButton.setBackground(ContextCompat.getDrawable(this, DrawableIds.shape_buttom_unavailable));
        submitButton.setTextColor(ContextCompat.getColor(this, ColorIds.white_opacity_50));
        submitButton.setEnabled(false);
    }

    /**
     * Restores the normal background and white text and makes the button clickable.
     */
    private void enableSubmitButton() {
        submitButton.setEnabled(true);
        submitButton.setBackground(ContextCompat.getDrawable(this, DrawableIds.default_btn_bg));
        submitButton.setTextColor(ContextCompat.getColor(this, ColorIds.white));
    }

    private void submitRealName(RealNameRequest request) {
        // The loading dialog shown here is dismissed only in onFinished.
        showLoadingDialog();
        ServiceLocator.getInstance().getProfileApi().submitRealName(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onApiError(int code, String msg) {
                super.onApiError(code, msg);
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(Object response) {
                // Opens the ID-card upload step with a false flag, then finishes so back does not
                // return to this form.
                MineRouter.openUploadIdCard(false);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_realname_authentication;
    }

    @Override
    public void initData() {
        // 设置标题
        titleBar.setTitle(getString(StringResources.anchor_certification));

        nameInput = findViewById(ViewIds.et_real_name);
        // Both clear icons are routed through this activity's onViewClick.
        findViewById(ViewIds.iv_clear_name).setOnClickListener(this);
        findViewById(ViewIds.iv_clear_id_number).setOnClickListener(this);
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the name has text. With a name present, the
                // button is enabled once the ID already holds 18 characters, and an empty name
                // disables it.
                findViewById(ViewIds.iv_clear_name).setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);
                if (s.length() > 0) {
                    String idNumber = idNumberInput.getText().toString();
                    int length = idNumber.length();
                    if (length == 18) {
                        enableSubmitButton();
                    }
                } else {
                    disableSubmitButton();
                }

            }
        });
        idNumberInput = findViewById(ViewIds.et_id_number);
        idNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                findViewById(ViewIds.iv_clear_id_number).setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);

                int length = s.length();
                // Exactly 18 characters are required; for example, 17 or 19 characters disable the
                // button even when a name is entered.
                if (length == 18) {
                    String name = nameInput.getText().toString();
                    if (name.length() > 0) {
                        enableSubmitButton();
                    } else {
                        disableSubmitButton();
                    }
                } else {
                    disableSubmitButton();
                }


            }
        });

        submitButton = findViewById(ViewIds.tv_start_certification);
        submitButton.setOnClickListener(this);
        // Starts disabled because nothing has been typed yet.
        disableSubmitButton();
    }

    @Override
    protected void onViewClick(int resId) {
        super.onViewClick(resId);

        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }

        if (resId == ViewIds.tv_start_certification) { // 开始认证
            // 上传姓名、证件号码
            String realName = nameInput.getText().toString();
            String ridId = idNumberInput.getText().toString();
            // Sends the raw field text. The watchers are the only length checks, so the button's
            // enabled state is what guards this call.
            submitRealName(new RealNameRequest().setRealName(realName).setRealId(ridId));
        } else if (resId == ViewIds.iv_clear_name) {
            // Setting empty text fires the watcher, which hides the clear icon and disables the
            // submit button.
            nameInput.setText("");
        } else if (resId == ViewIds.iv_clear_id_number) {
            idNumberInput.setText("");
        }
    }
}
