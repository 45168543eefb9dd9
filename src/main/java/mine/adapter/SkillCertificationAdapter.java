/*
 * Lists the user's skills, each with icon, label, description, a price line and a certification
 * status. A price appears only when it is positive and the state is 3; otherwise the row shows a
 * prompt in color_FA6400. The status text comes from the state, and state 3 also checks the nested
 * real-name state.
 */
package mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.mine.anchor.CertificationSkillResponse;

import app.image.ImageLoader;
import app.mine.ColorIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

/**
 * 我的技能
 */

public class SkillCertificationAdapter extends BaseQuickAdapter<CertificationSkillResponse.SkillListBean, BaseViewHolder> {

    public SkillCertificationAdapter() {
        super(LayoutIds.item_select_skill);
        H(ViewIds.tv_price);
    }

    @Override
    protected void V(BaseViewHolder helper, CertificationSkillResponse.SkillListBean item) {
        ImageView ivSkillIcon = helper.getView(ViewIds.iv_skill_icon);
        ImageLoader.loadTransparent(ivSkillIcon.getContext(), item.getIconSrc(), ivSkillIcon);
        helper.setText(ViewIds.tv_skill_title, item.getLabel());
        helper.setText(ViewIds.tv_skill_description, item.getDesc());
        // A price of 0 or any state other than 3 shows the turn-on prompt, so a price of 50 with
        // state 1 still shows the prompt.
        if (item.getPrice() > 0 && item.getState() == 3) {
            helper.setText(ViewIds.tv_price, helper.itemView.getContext().getString(StringResources.tariff_price, item.getPrice()));
            helper.setTextColor(ViewIds.tv_price, ContextCompat.getColor(helper.itemView.getContext(), ColorIds.font_color_level_3));
        } else {
            helper.setText(ViewIds.tv_price, helper.itemView.getContext().getString(StringResources.turn_on_after_authentication));
            helper.setTextColor(ViewIds.tv_price, ContextCompat.getColor(helper.itemView.getContext(), ColorIds.color_FA6400));
        }
        TextView tvCertificationState = helper.getView(ViewIds.tv_certification_state);
        // The status view is made visible first because state 0 hides it, and the view may be
        // reused for another item.
        tvCertificationState.setVisibility(View.VISIBLE);
        // States outside 0 to 3 leave whatever text the layout or a previous bind put there.
        switch (item.getState()) {
            case 0:
                tvCertificationState.setVisibility(View.GONE);
                break;
            case 1:
                tvCertificationState.setText(helper.itemView.getContext().getString(StringResources.waiting_for_confirmation));
                break;
            case 2:
                tvCertificationState.setText(helper.itemView.getContext().getString(StringResources.fail));
                break;
            case 3:
                // State 3 shows pass only when the nested real-name record also has state 3;
                // otherwise it shows the same fail text as state 2.
                if (item.getRealName().getState() == 3) {
                    tvCertificationState.setText(helper.itemView.getContext().getString(StringResources.pass));
                } else {
                    tvCertificationState.setText(helper.itemView.getContext().getString(StringResources.fail));
                }
                break;
        }

    }

}
