/*
 * Binds each RecommendRoomInfo to an item_index_recommend_chat_room cell. The cover goes into a
 * circular image view, the classify label gets a rounded background in the item's classify color,
 * and the label and room name texts come from the item.
 */
package app.index.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.index.RecommendRoomInfo;
import com.evreno.base.widget.CircleImageView;

import app.image.ImageLoader;
import app.index.Ids;
import app.index.Layouts;
import app.core.base.util.ShapeUtils;

public class RecommendRoomAdapter extends BaseQuickAdapter<RecommendRoomInfo, BaseViewHolder> {

    public RecommendRoomAdapter() {
        super(Layouts.item_index_recommend_chat_room);
    }


    @Override
    protected void convert(BaseViewHolder holder, RecommendRoomInfo item) {
        CircleImageView iv_room_cover = holder.getView(Ids.iv_room_cover);
        ImageLoader.loadTransparent(holder.itemView.getContext(), item.getCoverSrc(), iv_room_cover);
        // The label background is rebuilt from getClassifyColor on each bind, with 7f rounding
        // where rank cells use 5f, so a recycled label matches the room it now shows.
        Drawable background = ShapeUtils.createRoundColorBackground(item.getClassifyColor(), 7f);
        holder.<TextView>getView(Ids.tv_room_classify_name).setBackground(background);
        holder.setText(Ids.tv_room_classify_name, item.getClassifyName());
        holder.setText(Ids.tv_room_name, item.getRoomName());
    }
}
