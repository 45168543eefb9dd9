/*
 * Bottom sheet offering online and offline choices; a tap calls the matching method on the
 * listener set through setOnlineStatusListener, then closes the sheet.
 */
package app.dialog;

import android.view.View;

import app.ui.dialog.BottomDialogFragment;
import app.mine.LayoutIds;
import app.mine.ViewIds;

public class OnlineStatusDialog extends BottomDialogFragment {
    private OnlineStatusListener listener;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_set_user_online_status;
    }

    public void setOnlineStatusListener(OnlineStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        findView(ViewIds.tv_online).setOnClickListener(this);
        findView(ViewIds.tv_offline).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // When this check returns true, the click is ignored and the sheet stays open.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        if (v.getId() == ViewIds.tv_online) {
            listener.onOnline();
        } else if (v.getId() == ViewIds.tv_offline) {
            listener.onOffline();
        } else {
            return;
        }
        dismiss();
    }

    public interface OnlineStatusListener {
        void onOnline();

        void onOffline();
    }
}
