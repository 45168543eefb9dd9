/*
 * Dialog base anchored at the screen bottom: returns bottom gravity for the parent's window setup
 * and replaces the parent's style with the bottom style.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;

import app.resource.StyleRes;

public abstract class BottomDialogFragment extends BaseDialogFragment {


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, StyleRes.DialogBottomCustomeStyle);
    }
}
