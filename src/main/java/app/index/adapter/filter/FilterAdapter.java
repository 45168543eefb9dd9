/*
 * Renders each IndexFilter as a rounded pill whose text and background colors follow its select
 * flag, so FilterDialog only has to flip flags and refresh the list.
 */
package app.index.adapter.filter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.index.bean.IndexFilter;

import app.index.ColorRes;
import app.index.Ids;
import app.index.Layouts;
import app.core.base.util.ShapeUtils;

public class FilterAdapter extends BaseQuickAdapter<IndexFilter, BaseViewHolder> {
    public FilterAdapter() {
        super(Layouts.item_index_filter);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexFilter item) {
        TextView textView = holder.getView(Ids.tv_filter_name);
        textView.setText(item.getTitle());
        // A selected filter shows white text on color_F15580, and an unselected one shows
        // font_color_level_1 on color_f1f1f1; both use 21f rounding.
        textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                item.isSelect() ? ColorRes.white : ColorRes.font_color_level_1));
        textView.setBackground(ShapeUtils.createRoundBackground((item.isSelect() ? ColorRes.color_F15580 : ColorRes.color_f1f1f1), 21f));
    }
}
