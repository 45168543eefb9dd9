/*
 * Shows a seven-day check-in panel built from a CheckInResponse passed in the fragment arguments.
 * initView fills one day cell per list entry with its reward and checked state, then enables the
 * sign-in button only when the response allows checking in. onClick either records today's date in
 * AppPrefs on close, or dismisses and hands off to the OnSignInListener set through setListener.
 * onStart sizes and dims the centered window and makes it non-cancelable.
 */
package app.index.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreno.base.net.data.index.checkin.CheckInResponse;

import app.util.DateUtils;
import app.util.ScreenUtils;
import app.index.ColorRes;
import app.index.Drawables;
import app.index.Ids;
import app.index.Layouts;
import app.resource.AppPrefs;
import app.ui.dialog.BaseDialogFragment;

import java.util.List;
import java.util.Objects;

public class CheckInDialog extends BaseDialogFragment {

    /**
     * Set by the host through setListener. If it is never set, it stays null and a sign-in tap
     * only dismisses the dialog.
     */
    private OnSignInListener listener;

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void initView() {
        // The arguments must hold a CheckInResponse under the key checkInResponse; it is read
        // directly, with no check before getCheckInList is called.
        CheckInResponse checkInResponse = getArguments().getParcelable("checkInResponse");
        List<CheckInResponse.CheckInListBean> checkInListBeans = checkInResponse.getCheckInList();
        // All seven day cells reuse the same inner ids, so each value text and state icon is
        // looked up inside its own cell view rather than on the whole dialog.
        View dayOneView = this.findView(Ids.day_one);
        TextView tvDayOneValue = dayOneView.findViewById(Ids.tv_sign_in_value);
        ImageView ivDayOneState = dayOneView.findViewById(Ids.iv_sign_in_state);
        View sDayTwoView = this.findView(Ids.day_two);
        TextView tvDayTwoValue = sDayTwoView.findViewById(Ids.tv_sign_in_value);
        ImageView ivDayTwoState = sDayTwoView.findViewById(Ids.iv_sign_in_state);
        View dayThreeView = this.findView(Ids.day_three);
        TextView tvDayThreeValue = dayThreeView.findViewById(Ids.tv_sign_in_value);
        ImageView ivDayThreeState = dayThreeView.findViewById(Ids.iv_sign_in_state);
        View dayFourView = this.findView(Ids.day_four);
        TextView tvDayFourValue = dayFourView.findViewById(Ids.tv_sign_in_value);
        ImageView ivDayFourState = dayFourView.findViewById(Ids.iv_sign_in_state);
        View dayFiveView = this.findView(Ids.day_five);
        TextView tvDayFiveValue = dayFiveView.findViewById(Ids.tv_sign_in_value);
        ImageView ivDayFiveState = dayFiveView.findViewById(Ids.iv_sign_in_state);
        View daySixView = this.findView(Ids.day_six);
        TextView tvDaySixValue = daySixView.findViewById(Ids.tv_sign_in_value);
        ImageView ivDaySixState = daySixView.findViewById(Ids.iv_sign_in_state);
        View daySevenView = this.findView(Ids.day_seven);
        TextView tvDaySevenValue = daySevenView.findViewById(Ids.tv_sign_in_value);
        ImageView ivDaySevenState = daySevenView.findViewById(Ids.iv_sign_in_state);
        // Entry i goes to day cell i+1. With fewer than seven entries the later cells keep their
        // layout defaults, and entries past the seventh match no case and are skipped.
        for (int i = 0; i < checkInListBeans.size(); i++) {
            CheckInResponse.CheckInListBean beanItem = checkInListBeans.get(i);
            switch (i) {
                case 0:
                    // The reward is shown with a plus sign, so a reward of 20 reads +20. A
                    // getIsCheckIn of 1 picks the checked icon and any other value picks the
                    // not-checked one; every case below follows the same rule.
                    tvDayOneValue.setText("+" + beanItem.getRewards());
                    ivDayOneState.setImageResource(beanItem.getIsCheckIn() == 1 ? Drawables.icon_checked_in : Drawables.icon_not_checked_in);
                    break;
                case 1:
                    tvDayTwoValue.setText("+" + beanItem.getRewards());
                    ivDayTwoState.setImageResource(beanItem.getIsCheckIn() == 1 ? Drawables.icon_checked_in : Drawables.icon_not_checked_in);
                    break;
                case 2:
                    tvDayThreeValue.setText("+" + beanItem.getRewards());
                    ivDayThreeState.setImageResource(beanItem.getIsCheckIn() == 1 ? Drawables.icon_checked_in : Drawables.icon_not_checked_in);
                    break;
                case 3:
                    tvDayFourValue.setText("+" + beanItem.getRewards());
                    ivDayFourState.setImageResource(beanItem.getIsCheckIn() == 1 ? Drawables.icon_checked_in : Drawables.icon_not_checked_in);
                    break;
                case 4:
                    tvDayFiveValue.setText("+" + beanItem.getRewards());
                    ivDayFiveState.setImageResource(beanItem.getIsCheckIn() == 1 ? Drawables.icon_checked_in : Drawables.icon_not_checked_in);
                    break;
                case 5:
                    tvDaySixValue.setText("+" + beanItem.getRewards());
                    ivDaySixState.setImageResource(beanItem.getIsCheckIn() == 1 ? Drawables.icon_checked_in : Drawables.icon_not_checked_in);
                    break;
                case 6:
                    tvDaySevenValue.setText("+" + beanItem.getRewards());
                    ivDaySevenState.setImageResource(beanItem.getIsCheckIn() == 1 ? Drawables.icon_checked_in : Drawables.icon_not_checked_in);
                    break;
            }
        }
        findView(Ids.iv_close_sign_up).setOnClickListener(this);
        TextView tvSignIn = (TextView) this.findView(Ids.tv_sign_in);
        // A canCheckIn of 1 enables the button with default_btn_bg and white text. Any other value
        // disables it with shape_buttom_unavailable and half-opacity white text, so a disabled
        // button's taps do not reach onClick.
        int canCheckIn = checkInResponse.getCanCheckIn();
        tvSignIn.setEnabled(canCheckIn == 1);
        tvSignIn.setBackground(Objects.requireNonNull(getContext()).getResources().getDrawable(canCheckIn == 1 ? Drawables.default_btn_bg : Drawables.shape_buttom_unavailable));
        tvSignIn.setTextColor(Objects.requireNonNull(getContext()).getResources().getColor(canCheckIn == 1 ? ColorRes.white : ColorRes.white_opacity_50));
        findView(Ids.tv_sign_in).setOnClickListener(this);
    }

    @Override
    public int getGravity() {
        // onStart uses this as the window gravity, which centers the panel.
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return Layouts.dialog_sign_in;
    }

    public void setListener(OnSignInListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first, and this method then acts only while the static
        // check a() in com.maning.imagebrowserlibrary.j.a returns false.
        super.onClick(v);
        if (!com.maning.imagebrowserlibrary.j.a.a()) {
            int id = v.getId();
            if (id == Ids.iv_close_sign_up) {
                // Closing stores the current time, formatted as yyyy-MM-dd text, in AppPrefs
                // before dismissing.
                AppPrefs.setCloseSignInDate(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
                dismiss();
            } else if (id == Ids.tv_sign_in) {
                // The dialog is dismissed before the listener runs, so whatever the listener
                // starts runs after this panel has been asked to close.
                dismiss();
                if (null != listener) {
                    listener.onSignIn();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The dim behind the window is set to 0.3 and applied, then the attributes are read
            // again to set gravity and size.
            attributes.dimAmount = 0.3f;
            window.setAttributes(attributes);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            // Width is the screen width minus dp2pxRounded(52). For example, if that call gave 156
            // on a 1080-pixel screen, the dialog would be 924 pixels wide; height wraps the
            // content.
            params.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2pxRounded(52);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Neither outside touches nor cancel requests close the dialog, so the close icon and the
        // sign-in button handled in onClick are how this code dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Called from onClick after the dialog is dismissed on a sign-in tap.
     */
    public interface OnSignInListener {
        void onSignIn();
    }
}
