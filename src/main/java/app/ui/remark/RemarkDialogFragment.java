/*
 * Bottom dialog for rating a user: it shows the target's name and avatar, takes one to five stars
 * and a comment, and sends both through the chat service. The target id, avatar and name come from
 * the fragment arguments. Submitting shows the loading dialog, which the request's finish callback
 * closes, and success shows a toast and dismisses the dialog.
 */
package app.ui.remark;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evreno.base.widget.CircleImageView;
import com.evreno.common.widget.ToastUtils;

import app.resource.DrawableRes;
import app.resource.LayoutIds;
import app.resource.StringIds;
import app.resource.ViewIds;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.dialog.BottomDialogFragment;
import app.image.ImageLoader;

/**
 * RemarkDialogFragment
 *
 * @describle 给用户评分
 */
public class RemarkDialogFragment extends BottomDialogFragment {

    private CircleImageView avatarView;
    private TextView nameView;
    private RatingBar ratingBar;
    private EditText commentEdit;
    private TextView numHint;
    private String targetId;
    private String avatarUrl;
    private String userName;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_remark;
    }

    @Override
    public void initView() {
        avatarView = findView(ViewIds.civ_photo);
        nameView = findView(ViewIds.tv_name);
        ratingBar = findView(ViewIds.rb_comment);
        commentEdit = findView(ViewIds.et_comment);
        numHint = findView(ViewIds.tv_num_hint);
        findView(ViewIds.tv_commit_comment).setOnClickListener(view -> submitComment());
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Past 50 characters the counter is left as it was, so typing a 51st character
                // after 50 still shows 50/50.
                int length = editable.toString().length();
                if(length>50){
                    return;
                }
                numHint.setText(length+"/50");
            }
        });
        // Each value defaults to an empty string when its key is absent.
        targetId = getArguments().getString("intent_id", "");
        avatarUrl = getArguments().getString("intent_avater", "");
        getArguments().getString("intent_user_id", "");
        userName = getArguments().getString("intent_user_name", "");
        // An empty id dismisses the dialog, but the rest of initView still runs.
        if (TextUtils.isEmpty(targetId)) {
            dismissAllowingStateLoss();
        }
        nameView.setText(userName);
        // Starts at the full five stars, moving in whole steps.
        ratingBar.setRating(5);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ImageLoader.loadPlaceholder(avatarView.getContext(), avatarUrl, avatarView, DrawableRes.icon_default_photo);
    }

    private void submitComment() {
        // With a step size of 1 the rating is a whole number, so the cast keeps its value, e.g.
        // 4.0 becomes 4.
        int score = (int) ratingBar.getRating();
        String comment = commentEdit.getText().toString();
        showLoading();
        ServiceLocator.getInstance().getChatApi().submitCallFeedback(targetId, score, comment,1, new ErrorSubscriber<Object>() {
            @Override
            public boolean shouldShowToast() {
                return true;
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // Closes the loading dialog opened before the request.
                cancelDialog();
            }

            @Override
            protected void onSuccess(Object object) {
                ToastUtils.showResToast(StringIds.commit_success);
                dismissAllowingStateLoss();
            }
        });
    }
}
