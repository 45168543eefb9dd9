package com.evreno.mine.activity.editinfo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.BaseActivity;
import app.ui.R;

/**
 * One text field of the profile, edited on its own screen: the title, the field prefilled, and
 * save, which hands the text to {@link #save(String)}; {@link #finishWith} gives it back to
 * EditProfileActivity.
 */
public abstract class EditTextFieldActivity extends BaseActivity {

    protected EditText fieldText;

    /** The title string. */
    protected abstract int getTitleId();

    /** The text the field starts with. */
    protected abstract String getInitialText();

    /**
     * Receives the field's text, trimmed, when save is tapped. It may be empty.
     */
    protected abstract void save(String text);

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_text_field;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_field_title)).setText(getTitleId());
        fieldText = findViewById(R.id.et_field);
        fieldText.setText(getInitialText());
        findViewById(R.id.tv_field_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first. Only the save view is handled here.
        super.onClick(v);
        if (v.getId() == R.id.tv_field_save) {
            // Leading and trailing spaces are dropped, so input that is only spaces saves as an
            // empty string.
            save(fieldText.getText().toString().trim());
        }
    }

    /** Returns the text under key to the caller and closes. */
    protected void finishWith(String key, String text) {
        setResult(RESULT_OK, new Intent().putExtra(key, text));
        finish();
    }
}
