/*
 * Supplies the nickname title and starts from the "userName" extra. On save, it sends the text as
 * the profile's username and closes with that text once the request succeeds.
 */
package com.evreno.mine.activity.editinfo;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.mine.edit.EditProfileRequest;
import com.evreno.common.widget.ToastUtils;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.R;

/**
 * Edits the nickname: saves it to the profile, then gives it back as "userName".
 */
@Route(path = "/mine/EditNickNameActivity")
public class EditNickNameActivity extends EditTextFieldActivity {

    @Override
    protected int getTitleId() {
        return R.string.edit_nickname;
    }

    @Override
    protected String getInitialText() {
        return getIntent().getStringExtra("userName");
    }

    @Override
    protected void save(String text) {
        // Empty text only shows a toast; no request is sent.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.postShortToast(getString(R.string.enter_nickname));
            return;
        }
        EditProfileRequest request = new EditProfileRequest();
        request.setUsername(text);
        // The dialog is closed in onFinished below, not in onSuccess.
        showLoadingDialog();
        ServiceLocator.getInstance().getProfileApi().editProfile(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onFinished() {
                dismissLoading();
            }

            @Override
            protected void onSuccess(Object result) {
                // The result is the text exactly as typed, given back only once the edit
                // succeeded.
                finishWith("userName", text);
            }
        });
    }
}
