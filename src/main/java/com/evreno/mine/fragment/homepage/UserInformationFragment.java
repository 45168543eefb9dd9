/*
 * Shows another user's profile details: a slogan, an ID line with a copy button, label and value
 * rows in a flow layout, and up to four received gifts in a four-column grid. The data arrives
 * from outside through bindData, which may run before or after initAfterLayout finds the views.
 * The response is kept in homePageInfo and bound by whichever of the two runs second. bindData
 * fills the tags list, showTags turns that list into rows, and onClick reads the uid from the
 * stored response.
 */
package com.evreno.mine.fragment.homepage;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.maning.imagebrowserlibrary.j.a;
import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.Tag;
import com.evreno.base.net.data.base.UserBasicInfo;
import com.evreno.base.net.data.mine.info.GiftInfo;
import com.evreno.base.net.data.mine.info.HomePageInfoResponse;
import com.evreno.base.widget.FlowLayout;
import com.evreno.base.widget.recycler.GridSpacingDecoration;
import com.evreno.common.widget.ToastUtils;
import com.evreno.mine.activity.homepage.ReceivedGiftActivity;

import app.ui.BaseViewActivity;
import app.modules.base.util.ClipboardUtils;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import adapter.media.GiftReceivedAdapter;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UserInformationFragment extends BaseViewActivity {

    private TextView slogonText;
    private FlowLayout tagLayout;
    private RecyclerView giftRecyclerView;
    private GiftReceivedAdapter giftAdapter;
    private TextView idValue;
    /**
     * Rebuilt on each bindData call and drawn by showTags.
     */
    private List<PageInfoTag> tags = new ArrayList<>();
    /**
     * Set by bindData and kept, so initAfterLayout can bind it later and onClick can read the uid.
     */
    private HomePageInfoResponse homePageInfo;

    /**
     * Clears tagLayout and adds one row per tag.
     */
    @SuppressLint("SetTextI18n")
    private void showTags() {
        tagLayout.removeAllViews();
        tags.forEach(pageInfoTag -> {
            // Inflated with attachToRoot false, so the view is attached only once, by the addView
            // call below.
            View tagView = LayoutInflater.from(getContext()).inflate(LayoutIds.item_home_page_info_tag, tagLayout, false);
            TextView tvTagName = tagView.findViewById(ViewIds.tv_tag_name);
            // The name gets a colon and a space appended, so a label "Age" shows as "Age: ".
            tvTagName.setText(pageInfoTag.getTagName() + ": ");
            TextView tvTagValue = tagView.findViewById(ViewIds.tv_tag_value);
            tvTagValue.setText(pageInfoTag.getTagValue());
            tagLayout.addView(tagView);
        });
    }

    public static Fragment newInstance() {
        return new UserInformationFragment();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_user_info;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (a.a()) {
            return;
        }
        // homePageInfo is null until bindData runs, so a click before then is ignored.
        if (homePageInfo == null) {
            return;
        }
        // Both actions use the uid, even when idValue shows the honour code instead.
        String uid = homePageInfo.getBasicInfo().getUid();
        int id = v.getId();
        if (id == ViewIds.tv_more_gift) {
            ReceivedGiftActivity.start(getContext(), uid);
        } else if (id == ViewIds.tv_copy) {
            // A toast appears only when copyText returns true.
            boolean b = ClipboardUtils.copyText(getContext(), uid);
            if (b) {
                ToastUtils.postShortToast(getString(StringResources.copy_success));
            }
        }
    }

    @Override
    public void initAfterLayout() {
        slogonText = (TextView) findView(ViewIds.tv_slogon);
        tagLayout = (FlowLayout) findView(ViewIds.tag_flowLayout);
        findView(ViewIds.tv_more_gift).setOnClickListener(this);
        idValue = (TextView) findView(ViewIds.tv_id_value);
        findView(ViewIds.tv_copy).setOnClickListener(this);

        giftRecyclerView = (RecyclerView) findView(ViewIds.rv_received_gift);
        // Four columns with 36 dp spacing; the span matches the layout manager's 4 and the
        // four-gift cap in bindData.
        giftRecyclerView.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dp2pxRounded(36.0F), false));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        giftRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the grid moves with its scrolling parent instead of
        // scrolling on its own.
        giftRecyclerView.setNestedScrollingEnabled(false);
        giftAdapter = new GiftReceivedAdapter();
        giftRecyclerView.setAdapter(giftAdapter);
        // The home page's answer can come before the pager made this page's view.
        if (homePageInfo != null) {
            bindData(homePageInfo);
        }
    }

    /**
     * An answer that comes before initAfterLayout has found the views is kept and bound there.
     */
    public void bindData(HomePageInfoResponse response) {
        this.homePageInfo = response;
        // slogonText is found in initAfterLayout, so while it is null the views are not ready, and
        // the stored response waits there.
        if (slogonText == null) {
            return;
        }
        // Cleared first, so a repeated bind replaces the rows instead of adding to them.
        tags.clear();
        UserBasicInfo basicInfo = response.getBasicInfo();
        if (basicInfo != null) {
            String slogon = basicInfo.getSlogon();
            slogonText.setText(slogon);
            String honourCode = basicInfo.getHonourCode();
            // Shows the honour code when it is non-empty and falls back to the uid otherwise.
            idValue.setText(!TextUtils.isEmpty(honourCode) ? basicInfo.getHonourCode() : basicInfo.getUid());
            int age = basicInfo.getAge();
            // Ages below 18 show as 18: an age of 16 becomes 18 and 25 stays 25.
            age = age < 18 ? 18 : age;
            // Age, height and weight rows are always added when basicInfo exists; the rows after
            // them depend on their data being present.
            tags.add(new PageInfoTag().setTagName(getString(StringResources.age)).setTagValue(String.valueOf(age)));
            UserBasicInfo.ProfileBean profile = basicInfo.getProfile();
            tags.add(new PageInfoTag().setTagName(getString(StringResources.height)).setTagValue(String.valueOf(profile.getHeightText())));
            tags.add(new PageInfoTag().setTagName(getString(StringResources.body_weight)).setTagValue(String.valueOf(profile.getWeightText())));
            Tag job = profile.getJob();
            if (job != null) {
                // The occupation row appears only when a job tag is set.
                tags.add(new PageInfoTag().setTagName(getString(StringResources.occupation)).setTagValue(String.valueOf(job.getName())));
            }
            List<Tag> socialWishes = profile.getSocialWishes();
            // Tag names are joined with a full-width comma and no comma after the last: names A, B
            // and C give "A，B，C". The same join is repeated for the four lists below.
            if (socialWishes != null && !socialWishes.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < socialWishes.size(); i++) {
                    Tag tag = socialWishes.get(i);
                    builder.append(tag.getName());
                    // Comparing i with the last index leaves the separator off after the final
                    // name, so one tag gives its bare name.
                    if (i != socialWishes.size() - 1) {
                        builder.append("，");
                    }
                }
                tags.add(new PageInfoTag().setTagName(getString(StringResources.purpose_of_making_friends)).setTagValue(builder.toString()));
            }
            Tag loveState = profile.getLoveState();
            if (loveState != null) {
                // The emotional state row appears only when a love state tag is set.
                tags.add(new PageInfoTag().setTagName(getString(StringResources.emotional_state)).setTagValue(loveState.getName()));
            }
            // 我的身材
            List<Tag> bodyStyles = profile.getBodyStyles();
            if (bodyStyles != null && !bodyStyles.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < bodyStyles.size(); i++) {
                    Tag tag = bodyStyles.get(i);
                    builder.append(tag.getName());
                    if (i != bodyStyles.size() - 1) {
                        builder.append("，");
                    }
                }
                tags.add(new PageInfoTag().setTagName(getString(StringResources.my_figure)).setTagValue(builder.toString()));
            }
            // 好聊话题
            List<Tag> talkPrefers = profile.getTalkPrefers();
            if (talkPrefers != null && !talkPrefers.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < talkPrefers.size(); i++) {
                    Tag tag = talkPrefers.get(i);
                    builder.append(tag.getName());
                    if (i != talkPrefers.size() - 1) {
                        builder.append("，");
                    }
                }
                tags.add(new PageInfoTag().setTagName(getString(StringResources.good_topic)).setTagValue(builder.toString()));
            }
            // 性格爱好
            List<Tag> characters = profile.getCharacters();
            if (characters != null && !characters.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < characters.size(); i++) {
                    Tag tag = characters.get(i);
                    builder.append(tag.getName());
                    if (i != characters.size() - 1) {
                        builder.append("，");
                    }
                }
                tags.add(new PageInfoTag().setTagName(getString(StringResources.character)).setTagValue(builder.toString()));
            }
            // 穿衣风格
            List<Tag> dressStyles = profile.getDressStyles();
            if (dressStyles != null && !dressStyles.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < dressStyles.size(); i++) {
                    Tag tag = dressStyles.get(i);
                    builder.append(tag.getName());
                    if (i != dressStyles.size() - 1) {
                        builder.append("，");
                    }
                }
                tags.add(new PageInfoTag().setTagName(getString(StringResources.dressing_preferences)).setTagValue(builder.toString()));
            }
        }
        // Runs even when basicInfo is null; the list was cleared above, so the flow layout is then
        // left empty.
        showTags();
        List<GiftInfo> giftList = response.getGiftList();
        // At most four gifts are shown, so 7 gifts become the first 4; subList is a view backed by
        // the response's own list.
        if (giftList.size() > 4) {
            giftList = giftList.subList(0, 4);
        }
        giftAdapter.K0(giftList);
        giftAdapter.G0(LayoutIds.item_gift_received_empty);
    }

    /**
     * One label and value row for showTags; its setters return this, so bindData builds each row
     * in a single chained expression.
     */
    public static class PageInfoTag extends BaseBean {

        private String tagName;
        private String tagValue;

        public String getTagName() {
            return tagName;
        }

        public String getTagValue() {
            return tagValue;
        }

        public PageInfoTag setTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        public PageInfoTag setTagValue(String tagValue) {
            this.tagValue = tagValue;
            return this;
        }
    }
}
