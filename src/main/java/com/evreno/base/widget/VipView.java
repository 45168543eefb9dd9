/*
 * Compound view that inflates a VIP layout into itself and shows one badge image chosen from a
 * user's VIP rank and validity type. Callers create the view, then call setVipLevel whenever the
 * user data changes.
 */
package com.evreno.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evreno.base.net.data.base.UserVip;

import app.resource.BackgroundIds;
import app.resource.LayoutIds;
import app.resource.ViewIds;

public class VipView extends LinearLayout {

    private ImageView vipIcon;
    private View rootView;

    public VipView(Context context) {
        this(context, null);
    }

    public VipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout as children of this view and returns
        // this view, so the icon lookup searches those inflated children.
        rootView = LayoutInflater.from(context).inflate(LayoutIds.layout_vip, this, true);
        vipIcon = rootView.findViewById(ViewIds.iv_vip_icon);
    }

    /**
     * Requires a non-null vip. Ranks 1 through 10 each map to a pair of icons, picking the expired
     * one when the type is 0 and the valid one for any other type; e.g. rank 3 with type 0 shows
     * the third expired icon.
     */
    public void setVipLevel(UserVip vip) {
        int type = vip.getType();
        switch (vip.getRank()){
            case 1:
                vipIcon.setImageResource(type == 0 ? BackgroundIds.icon_vip_expired_1: BackgroundIds.icon_vip_valid_1);
                break;
            case 2:
                vipIcon.setImageResource(type == 0? BackgroundIds.icon_vip_expired_2: BackgroundIds.icon_vip_valid_2);
                break;
            case 3:
                vipIcon.setImageResource(type == 0?BackgroundIds.icon_vip_expired_3: BackgroundIds.icon_vip_valid_3);
                break;
            case 4:
                vipIcon.setImageResource(type == 0?BackgroundIds.icon_vip_expired_4: BackgroundIds.icon_vip_valid_4);
                break;
            case 5:
                vipIcon.setImageResource(type == 0?BackgroundIds.icon_vip_expired_5: BackgroundIds.icon_vip_valid_5);
                break;
            case 6:
                vipIcon.setImageResource(type == 0?BackgroundIds.icon_vip_expired_6: BackgroundIds.icon_vip_valid_6);
                break;
            case 7:
                vipIcon.setImageResource(type == 0?BackgroundIds.icon_vip_expired_7: BackgroundIds.icon_vip_valid_7);
                break;
            case 8:
                vipIcon.setImageResource(type == 0?BackgroundIds.icon_vip_expired_8: BackgroundIds.icon_vip_valid_8);
                break;
            case 9:
                vipIcon.setImageResource(type == 0?BackgroundIds.icon_vip_expired_9: BackgroundIds.icon_vip_valid_9);
                break;
            case 10:
                vipIcon.setImageResource(type == 0?BackgroundIds.icon_vip_expired_10: BackgroundIds.icon_vip_valid_10);
                break;
            // Any rank outside 1 to 10 changes nothing, so the view keeps whatever image it showed
            // before.
            default:
                break;

        }
    }

}
