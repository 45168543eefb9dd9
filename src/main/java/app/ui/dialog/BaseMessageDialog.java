package app.ui.dialog;

import android.view.Gravity;

/**
 * Centered message dialog; subclasses build their views in initViews().
 */
public abstract class BaseMessageDialog extends BaseDialogFragment {

    public abstract void initViews();

    /**
     * A subclass that overrides initView instead of initViews bypasses initViews.
     */
    @Override
    public void initView() {
        initViews();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
