/*
 * Binds rows of the edit-profile screen, each showing a title and either an avatar image or a
 * value text chosen by the item type. Types 0 to 5 read getInfoValue, and any other type joins the
 * names of the item's tag list.
 */
package mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.base.Tag;
import com.evreno.mine.entity.BasicInfo;

import app.context.AppContext;
import app.image.ImageLoader;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

import java.util.List;

/**
 * 编辑个人信息适配器
 */

public class EditProfileAdapter extends
        BaseQuickAdapter<BasicInfo, BaseViewHolder> {
    public EditProfileAdapter() {
        super(LayoutIds.item_basic_info_of_edit_profile);
    }


    @Override
    protected void V(BaseViewHolder helper, BasicInfo item) {
        helper.setText(ViewIds.tv_title, item.getTitle());
        // The avatar is hidden and the value shown by default, so a row recycled from a type-0
        // item does not keep its avatar layout.
        helper.setGone(ViewIds.iv_avatar, true);
        helper.setVisible(ViewIds.tv_value, true);
        switch (item.getType()) {
            case 0:
                helper.setVisible(ViewIds.iv_avatar, true);
                helper.setGone(ViewIds.tv_value, true);
                ImageLoader.loadAvatar(AppContext.context,item.getInfoValue(), (ImageView) helper.getView(ViewIds.iv_avatar));
                break;
            case 1:
            case 2:
            case 3:
                // An empty value leaves tv_value's text untouched, so the layout default or text
                // from a previously bound row stays.
                if (!TextUtils.isEmpty(item.getInfoValue())){
                    helper.setText(ViewIds.tv_value, item.getInfoValue());
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(item.getInfoValue())){
                    // Types 4 and 5 wrap the value in the cm and kg format strings rather than
                    // showing it bare.
                    helper.setText(ViewIds.tv_value, helper.itemView.getContext().getString(StringResources.cm,item.getInfoValue()));
                }
                break;
            case 5:
                if (!TextUtils.isEmpty(item.getInfoValue())){
                    helper.setText(ViewIds.tv_value,helper.itemView.getContext().getString(StringResources.kg,item.getInfoValue()));
                }
                break;
            default:
                // Names are joined with "、" and nothing follows the last one, so tags A, B and C
                // give "A、B、C". A null or empty list leaves the value text unchanged.
                StringBuilder builder = new StringBuilder();
                List<Tag> tagList = item.getTagList();
                if (tagList != null && !tagList.isEmpty()) {
                    for (int i = 0; i < tagList.size(); i++) {
                        builder.append(tagList.get(i).getName());
                        if (i != tagList.size() - 1) {
                            builder.append("、");
                        }
                    }
                    helper.setText(ViewIds.tv_value, builder.toString());
                }
                break;
        }
    }
}
