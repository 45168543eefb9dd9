/*
 * Header view for the first three entries of a ranking: champion, second and third place, each
 * with avatar, user name and a value prefixed by a label from the rank code. The constructor
 * inflates header_top_rank into this FrameLayout, caches the child views and registers itself as
 * click listener on each place's container. setRankCode must run before setChampion,
 * setSecondPlace or setThirdPlace, because each setter builds its value text through getRankName,
 * which switches on rankCode. Each setter stores its RankInfo for onClick, which opens that user's
 * personal home page. A place never set stays null and ignores taps.
 */
package com.evreno.rank.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.maning.imagebrowserlibrary.j.a;
import com.evreno.base.net.data.rank.RankInfo;
import com.evreno.base.widget.CircleImageView;
import com.evreno.rank.ColorResourceIds;
import com.evreno.rank.ResourceIds;
import com.evreno.rank.ResourceLayouts;
import com.evreno.rank.StringResourceIds;

import app.image.ImageLoader;
import app.router.MineRouter;

public class TopRankLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Null until setChampion runs, and while null the champion area ignores clicks.
     */
    private RankInfo champion;
    private CircleImageView championAvatar;
    private TextView championName;
    private TextView championValue;

    /**
     * Null until setSecondPlace runs; onClick ignores taps on this place while it is null.
     */
    private RankInfo secondPlace;
    private CircleImageView secondPlaceAvatar;
    private TextView secondPlaceName;
    private TextView secondPlaceValue;

    /**
     * Null until setThirdPlace runs; onClick ignores taps on this place while it is null.
     */
    private RankInfo thirdPlace;
    private CircleImageView thirdPlaceAvatar;
    private TextView thirdPlaceName;
    private TextView thirdPlaceValue;

    /**
     * Constructor context, used for avatar loading and label strings.
     */
    private Context context;

    /**
     * Has no default, so getRankName throws NullPointerException if it runs while this is still
     * null.
     */
    private String rankCode;

    public TopRankLayout(Context context) {
        this(context, null);
    }

    public TopRankLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRankLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With attachToRoot true the layout becomes a child of this view and the call returns this
        // view, so the lookups below search the inflated children.
        View headerLayout = LayoutInflater.from(context).inflate(ResourceLayouts.header_top_rank, this, true);
        headerLayout.findViewById(ResourceIds.ll_champion).setOnClickListener(this);// 冠军的点击事件
        championAvatar = headerLayout.findViewById(ResourceIds.iv_champion_avatar);
        championName = headerLayout.findViewById(ResourceIds.tv_champion_username);
        championValue = headerLayout.findViewById(ResourceIds.tv_champion_value);
        headerLayout.findViewById(ResourceIds.ll_the_second_place).setOnClickListener(this);// 亚军的点击事件
        secondPlaceAvatar = headerLayout.findViewById(ResourceIds.iv_the_second_place_avatar);
        secondPlaceName = headerLayout.findViewById(ResourceIds.tv_the_second_place_username);
        secondPlaceValue = headerLayout.findViewById(ResourceIds.tv_the_second_place_value);
        headerLayout.findViewById(ResourceIds.ll_the_third_place).setOnClickListener(this);// 季军的点击事件
        thirdPlaceAvatar = headerLayout.findViewById(ResourceIds.iv_the_third_place_avatar);
        thirdPlaceName = headerLayout.findViewById(ResourceIds.tv_the_third_place_username);
        thirdPlaceValue = headerLayout.findViewById(ResourceIds.tv_the_third_place_value);
    }
    
    /**
     * Returns the label plus a trailing space, so setters show "label value". For example
     * rank_rich gives the contribution string followed by " ". Any unmatched code gets the guard
     * label.
     */
    private String getRankName() {
        String rankValue;
        switch (rankCode) {
            case "rank_charm": // 魅力榜
                rankValue = context.getString(StringResourceIds.charm);
                break;
            case "rank_rich": // 财富榜
                rankValue = context.getString(StringResourceIds.contribution);
                break;
            case "rank_new": // 新贵榜
                rankValue = context.getString(StringResourceIds.charm);
                break;
            case "rank_guard": // 守护榜
            default:
                rankValue = context.getString(StringResourceIds.guard);
                break;
        }
        return rankValue + " ";
    }

    @Override
    public void onClick(View v) {
        // When a.a() returns true the click is dropped before any place is looked up.
        if (a.a()){
            return;
        }
        RankInfo rankInfo;
        int id = v.getId();
        // Each branch picks the RankInfo stored for the tapped container. An unset place or any
        // other view id returns without navigating.
        if (id == ResourceIds.ll_champion) {// 冠军
            rankInfo = champion;
            if (rankInfo == null) {// 空的，不能点击
                return;
            }
        } else if (id == ResourceIds.ll_the_second_place) {// 亚军
            rankInfo = secondPlace;
            if (rankInfo == null) {// 空的，不能点击
                return;
            }
        } else if (id == ResourceIds.ll_the_third_place) {// 季军
            rankInfo = thirdPlace;
            if (rankInfo == null) {// 空的，不能点击
                return;
            }
        } else {
            return;
        }

        // The uid goes to the router as a String; uid 1024 becomes "1024".
        MineRouter.openPersonalHomePage(String.valueOf(rankInfo.getUid()));
    }

    @SuppressLint("SetTextI18n")
    public void setChampion(RankInfo champion) {
        this.champion = champion;
        ImageLoader.loadAvatar(context, champion.getAvatar(), championAvatar);
        championName.setText(champion.getUsername());
        championValue.setText(getRankName() + champion.getRankValueFormat());
        championName.setTextColor(getResources().getColor(champion.getIsVip() == 1 ? ColorResourceIds.color_F7B500 : ColorResourceIds.font_color_level_1));
    }

    /**
     * Affects only later setter calls. Text already shown on the three places is not rebuilt.
     */
    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    @SuppressLint("SetTextI18n")
    public void setSecondPlace(RankInfo secondPlace) {
        this.secondPlace = secondPlace;
        ImageLoader.loadAvatar(context, secondPlace.getAvatar(), secondPlaceAvatar);
        secondPlaceName.setText(secondPlace.getUsername());
        secondPlaceName.setTextColor(getResources().getColor(secondPlace.getIsVip() == 1 ? ColorResourceIds.color_F7B500 : ColorResourceIds.font_color_level_1));
        secondPlaceValue.setText(getRankName() + secondPlace.getRankValueFormat());
    }

    @SuppressLint("SetTextI18n")
    public void setThirdPlace(RankInfo thirdPlace) {
        this.thirdPlace = thirdPlace;
        ImageLoader.loadAvatar(context, thirdPlace.getAvatar(), thirdPlaceAvatar);
        thirdPlaceName.setText(thirdPlace.getUsername());
        thirdPlaceValue.setText(getRankName() + thirdPlace.getRankValueFormat());
        thirdPlaceName.setTextColor(getResources().getColor(thirdPlace.getIsVip() == 1 ? ColorResourceIds.color_F7B500 : ColorResourceIds.font_color_level_1));
    }
}
