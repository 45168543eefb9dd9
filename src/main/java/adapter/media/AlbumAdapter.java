/*
 * Shows one album thumbnail per PictureInfo and treats an item with a non-empty cover as a video:
 * the play icon appears and the cover is loaded in place of the source.
 */
package adapter.media;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.square.PictureInfo;

import app.image.ImageLoader;
import app.mine.LayoutIds;
import app.mine.ViewIds;

/**
 * 相册照片Adapter
 */

public class AlbumAdapter extends BaseQuickAdapter<PictureInfo, BaseViewHolder> implements e_2 {

    public AlbumAdapter() {
        super(LayoutIds.item_album);
    }


    @Override
    protected void V(BaseViewHolder helper, PictureInfo item) {
        ImageView imageView = helper.getView(ViewIds.iv_album);
        //如果有cover说明是视频
        String cover = item.getCover();
        // A null or empty cover counts the same under TextUtils.isEmpty, hiding the play icon and
        // falling back to getSrc.
        helper.setVisible(ViewIds.iv_play_video,!TextUtils.isEmpty(cover));
        String  src= TextUtils.isEmpty(cover)?item.getSrc():cover;
        ImageLoader.loadNewsPlaceholder(c0(),src, imageView);
    }
}
