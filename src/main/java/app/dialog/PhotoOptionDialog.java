/*
 * Bottom sheet offering to change or delete the photo whose position arrives in the "position"
 * argument. The chosen action goes to the listener together with that position, and the sheet then
 * closes.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import app.ui.dialog.BottomDialogFragment;
import app.mine.LayoutIds;
import app.mine.ViewIds;

public class PhotoOptionDialog extends BottomDialogFragment {
    private PhotoOptionListener listener;
    /**
     * Defaults to -1 when the arguments have no "position" key.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_delete_or_change_photo;
    }

    public void setPhotoOptionListener(PhotoOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        position = bundle.getInt("position", -1);
        findView(ViewIds.tv_change).setOnClickListener(this);
        findView(ViewIds.tv_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ViewIds.tv_change) {
            // Without a listener, the click returns early and the sheet stays open.
            if (listener == null) {
                return;
            }
            listener.onChangePhoto(position);
        } else if (v.getId() == ViewIds.tv_delete) {
            if (listener == null) {
                return;
            }
            listener.onDeletePhoto(position);
        } else {
            // Clicks from other views are ignored and the sheet stays open.
            return;
        }
        this.dismiss();
    }

    public interface PhotoOptionListener {
        void onDeletePhoto(int position);

        void onChangePhoto(int position);
    }
}
