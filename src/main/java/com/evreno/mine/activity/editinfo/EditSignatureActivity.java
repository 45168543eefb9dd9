/*
 * Signature editor reached by the /mine/EditSignatureActivity route: the field always starts
 * empty, and saving returns the trimmed text to the caller under the "signature" key.
 */
package com.evreno.mine.activity.editinfo;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.ui.R;

/**
 * Edits the signature and gives it back as "signature".
 */
@Route(path = "/mine/EditSignatureActivity")
public class EditSignatureActivity extends EditTextFieldActivity {

    @Override
    protected int getTitleId() {
        return R.string.edit_signature;
    }

    @Override
    protected String getInitialText() {
        return "";
    }

    @Override
    protected void save(String text) {
        finishWith("signature", text);
    }
}
