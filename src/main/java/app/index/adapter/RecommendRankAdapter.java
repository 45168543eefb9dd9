/*
 * Binds each RecommendMenuInfo to an item_index_recommend_rank cell: it loads the icon, sets the
 * title, and paints the root frame with a rounded background in the item's own color.
 */
package app.index.adapter;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.index.RecommendMenuInfo;

import app.image.ImageLoader;
import app.index.Ids;
import app.index.Layouts;
import app.core.base.util.ShapeUtils;

public class RecommendRankAdapter extends BaseQuickAdapter<RecommendMenuInfo, BaseViewHolder> {
    public RecommendRankAdapter() {
        super(Layouts.item_index_recommend_rank);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendMenuInfo item) {
        ImageView iv_rank_cover = holder.getView(Ids.iv_rank_cover);
        ImageLoader.loadTransparent(holder.itemView.getContext(), item.getIconSrc(), iv_rank_cover);
        holder.setText(Ids.tv_rank_name, item.getTitle());
        // A new drawable is built on every bind, so a recycled cell never keeps the previous
        // item's color; 5f is the rounding value used for rank cells.
        Drawable background = ShapeUtils.createRoundColorBackground(item.getColor(), 5f);
        holder.<FrameLayout>getView(Ids.fl_rank_root).setBackground(background);
    }
}
