/*
 * Shows a strip of small photos in which a border view marks the selected ones. Callers replace
 * the list with setData and read an item by position with getItemAt.
 */
package adapter.media;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.mine.entity.SmallPhoto;

import java.util.List;

import app.image.ImageLoader;
import app.mine.LayoutIds;
import app.mine.ViewIds;

/**
 * 小照片墙adapter
 */

public class SmallPhotoAdapter extends BaseQuickAdapter<SmallPhoto, BaseViewHolder> {


    public SmallPhotoAdapter() {
        super(LayoutIds.item_small_photo);
    }

    @Override
    protected void V(BaseViewHolder helper, SmallPhoto item) {
        ImageView imageView = helper.getView(ViewIds.iv_photo);
        ImageLoader.loadTransparent(imageView.getContext(), item.getPhoto(), imageView);
        // The border follows isSelected only when a row is bound, so a change in selection appears
        // after the rows are rebound.
        helper.setVisible(ViewIds.border,item.isSelected());
    }

    public SmallPhoto getItemAt(int position) {
        return o0(position);
    }

    public void setData(List<SmallPhoto> photos) {
        setNewData(photos);
    }
}
