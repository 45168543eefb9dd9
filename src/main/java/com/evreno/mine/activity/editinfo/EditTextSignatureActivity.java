package com.evreno.mine.activity.editinfo;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resource.AppPrefs;
import app.ui.R;

/**
 * Edits the text signature (the slogan); EditProfileActivity saves what comes back as "signature".
 */
@Route(path = "/mine/EditTextSignatureActivity")
public class EditTextSignatureActivity extends EditTextFieldActivity {

    @Override
    protected int getTitleId() {
        return R.string.edit_text_signature;
    }

    @Override
    protected String getInitialText() {
        // Opens with the stored text signature. The result goes back under the same "signature"
        // key as EditSignatureActivity's.
        return AppPrefs.getTextSignature();
    }

    @Override
    protected void save(String text) {
        finishWith("signature", text);
    }
}
