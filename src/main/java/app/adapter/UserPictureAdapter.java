/*
 * Lays out user pictures as square grid cells of itemSize pixels in two view types: type 0 shows a
 * photo or video thumbnail with an audit label and a delete icon, type 1 is the add cell with an
 * optional background. Three display fields are shared by all cells; the setters only change them,
 * so new values appear only when cells are bound again, for example through refreshItem.
 * markUploadFailed writes a failure alert onto one item and redraws it from the main thread.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.a;
import com.chad.library.adapter.base.g.d_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.widget.RoundImageView;

import app.resource.ColorResources;
import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.image.ImageLoader;
import app.util.ScreenUtils;

import java.util.List;

public class UserPictureAdapter extends a<UserPicture, BaseViewHolder> implements d_2 {

    /**
     * Pixel size used for both width and height of every cell, whichever view type it is.
     */
    private int itemSize;
    private int backgroundResId;
    /**
     * Starts false, so delete icons stay hidden until setShowDelete(true) is followed by a rebind.
     */
    private boolean showDelete = false;
    /**
     * The two-argument constructor passes true, so labels show unless a caller opts out.
     */
    private boolean showCheckStatus;

    public UserPictureAdapter(List<UserPicture> data, int itemSize) {
        this(data, itemSize, true);
    }

    public UserPictureAdapter(List<UserPicture> data, int itemSize, boolean showCheckStatus) {
        super(data);
        // Zero means the add cell keeps the background from its layout.
        backgroundResId = 0;
        this.itemSize = itemSize;
        this.showCheckStatus = showCheckStatus;
        // 0: 照片/视频条目，1: 添加按钮
        T0(0, LayoutIds.item_edit_or_add_photo_video);
        T0(1, LayoutIds.item_add_photo_or_video_icon);
        H(ViewIds.iv_delete);
    }


    @Override
    protected void V(BaseViewHolder helper, UserPicture item) {
        // The cast requires the list to use a GridLayoutManager; any other layout manager's params
        // throw ClassCastException here.
        final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.width = layoutParams.height = itemSize;
        layoutParams.bottomMargin = ScreenUtils.dip2pxTyped(5);
        // Setting the params back after editing them requests a new layout so the new size and
        // margin take effect.
        helper.itemView.setLayoutParams(layoutParams);

        switch (helper.getItemViewType()) {
            case 0:
                helper.setVisible(ViewIds.iv_play_video, item.isVideo());

                RoundImageView icon = helper.getView(ViewIds.iv_profile_photo);

                final TextView checkStatus = helper.getView(ViewIds.tv_check_status);
                checkStatus.setText(item.getAlert());
                // Visibility is set before the audit switch so that audit 3 can hide the label
                // even when showCheckStatus is true.
                checkStatus.setVisibility(showCheckStatus ? View.VISIBLE : View.GONE);
                // Audit 1 colors the label with color_F1A055, 2 with color_F15580, and 3 with
                // color_6BD75B and hides it; any other value leaves the text color unchanged.
                switch (item.getAudit()) {
                    case 1:
                        checkStatus.setTextColor(androidx.core.content.ContextCompat.getColor(checkStatus.getContext(), ColorResources.color_F1A055));
                        break;
                    case 2:
                        checkStatus.setTextColor(androidx.core.content.ContextCompat.getColor(checkStatus.getContext(), ColorResources.color_F15580));

                        break;
                    case 3:
                        checkStatus.setTextColor(androidx.core.content.ContextCompat.getColor(checkStatus.getContext(), ColorResources.color_6BD75B));
                        checkStatus.setVisibility(View.GONE);
                        break;
                }
                ImageLoader.loadTransparent(helper.itemView.getContext(), item.getSrc(), icon);

                // Every picture cell reads the same flag, so delete icons show or hide for all
                // cells together.
                helper.setVisible(ViewIds.iv_delete, showDelete);
                break;

            case 1:
                // Only a nonzero id is applied, so with the default 0 the add cell is left
                // untouched.
                if (backgroundResId != 0){
                    helper.itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(helper.itemView.getContext(),backgroundResId));
                }
                break;
        }
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * Redraws the cell at position.
     */
    public void refreshItem(int position) {
        // Rebinds only this position, picking up current field values such as showDelete for that
        // one cell.
        notifyItemChanged(position);
    }

    /**
     * Marks the picture at position as not uploaded: its label reads "上传失败". Callable from any
     * thread; the cell is redrawn on the main thread.
     */
    public void markUploadFailed(int position) {
        // The bounds check runs inside the posted task against the list as it is then, so a
        // position that went out of range meanwhile is dropped silently. The new alert only shows
        // if showCheckStatus is true and the item's audit is not 3.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (position >= 0 && position < d0().size()) {
                d0().get(position).setAlert("上传失败");
                notifyItemChanged(position);
            }
        });
    }
}
