/*
 * Bottom sheet for choosing profile tags in one category, selected by the integer "type" argument
 * (6 to 12). The "conf_tag_list" argument supplies the options shown in a four-column grid. The
 * profile's current tags from "edit_Profile_Response" are marked selected among those options by
 * id. Taps go through s, which allows only one choice for types 7 and 9 and caps the rest at
 * maxSelectCount. The complete button runs submit, which puts the selected ids into the
 * EditProfileRequest field for the type and hands the request to the OnSubmitListener.
 */
package app.dialog.tags;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.f.d_2;
import com.maning.imagebrowserlibrary.j.a;
import com.evreno.base.net.data.base.Tag;
import com.evreno.base.net.data.base.UserBasicInfo;
import com.evreno.base.net.data.mine.edit.EditProfileRequest;
import com.evreno.base.net.data.mine.edit.EditProfileResponse;
import com.evreno.base.widget.recycler.GridSpacingDecoration;
import com.evreno.common.widget.ToastUtils;

import adapter.tag.TagAdapter;
import app.ui.dialog.BottomDialogFragment;
import app.util.ScreenUtils;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

import java.util.ArrayList;
import java.util.List;

// 性格标签、 职业、 情感状态、 穿着偏好、 体型、 聊天偏好、 交友意愿对话框
public class TagSelectDialog extends BottomDialogFragment implements d_2 {

    /**
     * Category code from the arguments: 6 character, 7 occupation, 8 dressing, 9 emotional state,
     * 10 figure, 11 chat topic, 12 friendship purpose. The switches in initView and submit both
     * use these codes.
     */
    private int type;

    // 允许选择的最大数量
    private int maxSelectCount = 3;

    private TagAdapter tagAdapter;
    /**
     * Holds the tags passed as "conf_tag_list", the list handed to the adapter. Each tag's
     * selected flag carries the user's choice.
     */
    private List<Tag> selectedTags = new ArrayList<>();
    /**
     * The profile's current values for the chosen category; used only to preset selected flags.
     */
    private List<Tag> profileTags = new ArrayList<>();
    private EditProfileResponse profileResponse;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_tags;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            ArrayList<Tag> tagList = getArguments().getParcelableArrayList("conf_tag_list");
            if (tagList != null) selectedTags.addAll(tagList);
            profileResponse = (EditProfileResponse) getArguments().getSerializable("edit_Profile_Response");
        }

        TextView tvTagCategoryName = findView(ViewIds.tv_tag_category_name);

        // Requires the "edit_Profile_Response" argument, with its basic info and profile present.
        UserBasicInfo.ProfileBean profile = profileResponse.getBasicInfo().getProfile();

        switch (type) {
            case 6:
                // 性格
                tvTagCategoryName.setText(getString(StringResources.character));
                profileTags.addAll(profile.getCharacters());
                break;
            case 7:
                // 职业
                tvTagCategoryName.setText(getString(StringResources.occupation));
                // Occupation and emotional state are single values that may be absent, so they are
                // added only when non-null. The other categories add whole lists.
                Tag job = profile.getJob();
                if (job != null) profileTags.add(job);
                break;
            case 9:
                // 情感状态
                tvTagCategoryName.setText(getString(StringResources.emotional_state));
                Tag loveState = profile.getLoveState();
                if (loveState != null) profileTags.add(loveState);
                break;
            case 8:
                // 穿着偏好
                tvTagCategoryName.setText(getString(StringResources.dressing_preferences));
                profileTags.addAll(profile.getDressStyles());
                break;
            case 10:
                // 体型
                tvTagCategoryName.setText(getString(StringResources.my_figure));
                profileTags.addAll(profile.getBodyStyles());
                break;
            case 11:
                // 聊天偏好
                tvTagCategoryName.setText(getString(StringResources.good_topic));
                profileTags.addAll(profile.getTalkPrefers());
                break;
            case 12:
                // 交友意愿
                tvTagCategoryName.setText(getString(StringResources.purpose_of_making_friends));
                profileTags.addAll(profile.getSocialWishes());
                break;
            // An unknown type leaves the title unset and profileTags empty, so nothing is
            // preselected.
            default:
                break;
        }

        // Marks each option whose id equals a profile tag's id. For example, profile ids {2, 5}
        // over options {1, 2, 3, 5} select options 2 and 5.
        if (profileTags != null && !profileTags.isEmpty() && selectedTags != null && !selectedTags.isEmpty())
            for (Tag profileTag : profileTags) {
                for (Tag selectedTag : selectedTags) {
                    if (profileTag.getId() == selectedTag.getId()) {
                        selectedTag.setSelected(true);
                        break;
                    }
                }
            }

        RecyclerView rvTags = findView(ViewIds.rv_tags);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        rvTags.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dp2pxRounded(8), false));
        rvTags.setLayoutManager(layoutManager);
        tagAdapter = new TagAdapter();
        tagAdapter.P0(this);
        rvTags.setAdapter(tagAdapter);
        //noinspection unchecked
        tagAdapter.K0(selectedTags);

        findView(ViewIds.tv_complete).setOnClickListener(view -> {
            if (a.a()) return;
            submit();
        });
    }


    @Override
    public void s(BaseQuickAdapter adapter, View view, int position) {
        if (a.a()) return;

        Tag tag = (Tag) adapter.o0(position);
        // 职业、情感状态只能单选
        if (type == 7 || type == 9) {
            for (int i = 0; i < tagAdapter.d0().size(); i++) {
                Tag selectedTag = (Tag) tagAdapter.d0().get(i);
                if (selectedTag.isSelected()) {
                    selectedTag.setSelected(false);
                    tagAdapter.notifyItemChanged(i);
                    if (((Tag) adapter.o0(position)).getId() == selectedTag.getId())
                        return;
                    break;
                }
            }
        } else if (!tag.isSelected() && !canSelectMore()) {
            ToastUtils.postShortToast(getString(StringResources.tag_tips, maxSelectCount));
            return;
        }
        // Toggles the tapped tag and redraws its cell. For single-choice types this always turns
        // it on, because its flag was already off.
        tag.setSelected(!tag.isSelected());
        tagAdapter.notifyItemChanged(position);
    }

    private void submit() {
        List<Integer> ids = new ArrayList<>();

        for (Tag tag : tagAdapter.d0()) {
            if (tag.isSelected()) {
                ids.add(tag.getId());
            }
        }
        EditProfileRequest request = new EditProfileRequest();
        // The request is filled and sent only when a listener is set, and the dialog closes either
        // way.
        if (submitListener != null) {
            switch (type) {
                case 6:
                    request.setCharacterIds(ids);
                    break;
                case 7:
                    // Single-choice categories send the first selected id, or 0 when nothing is
                    // selected.
                    request.setJobId(ids.isEmpty() ? 0 : ids.get(0));
                    break;
                case 8:
                    request.setDressStyleIds(ids);
                    break;
                case 9:
                    request.setLoveStateId(ids.isEmpty() ? 0 : ids.get(0));
                    break;
                case 10:
                    request.setBodyStyleIds(ids);
                    break;
                case 11:
                    request.setTalkPreferIds(ids);
                    break;
                case 12:
                    request.setSocialWishIds(ids);
                    break;
                default:
                    break;
            }
            submitListener.onSubmit(request);
        }

        dismiss();
    }

    /**
     * Counts the selected tags on each call. With the limit of 3, two selected still allows one
     * more, but three do not.
     */
    private boolean canSelectMore() {
        int count = 0;
        for (Tag tag : tagAdapter.d0()) {
            if (tag.isSelected()) {
                count++;
            }
        }
        return count < maxSelectCount;
    }

    private OnSubmitListener submitListener;

    public void setSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface OnSubmitListener {
        void onSubmit(EditProfileRequest request);
    }
}
