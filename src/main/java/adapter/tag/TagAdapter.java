/*
 * Renders tags as text chips whose look switches on the tag's selected flag. Selected tags get
 * white text on the default button background; the rest get level-2 font colour on the tag shape.
 */
package adapter.tag;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.base.Tag;

import app.mine.ColorIds;
import app.mine.DrawableIds;
import app.mine.LayoutIds;
import app.mine.ViewIds;

/**
 * 标签适配器
 */
public class TagAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {


    public TagAdapter() {
        super(LayoutIds.item_tag);
    }

    @Override
    protected void V(BaseViewHolder helper, Tag item) {
        helper.setText(ViewIds.tv_tags, item.getName());
        boolean selected = item.isSelected();
        TextView textView = helper.getView(ViewIds.tv_tags);
        // Text colour and background are both set on every bind, so a recycled chip never keeps
        // the previous tag's selected look.
        textView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(),
                selected ? ColorIds.white : ColorIds.font_color_level_2));
        textView.setBackground(helper.itemView.getContext().getResources().
                getDrawable(selected ? DrawableIds.default_btn_bg :  DrawableIds.shape_item_tag));
    }
}
