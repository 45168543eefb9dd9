/*
 * Shows the signed-in user's profile summary and acts as a hub to related screens. initAfterLayout
 * looks up every view into the fields, routes their clicks to onClick, and fills name, avatar and
 * id from the cached login. Until it runs those fields are null, so bindUserInfo and
 * updateOnlineStatus depend on it having run. loadUserInfo is started from onResume,
 * pull-to-refresh and onRetry; it fetches the profile for AppPrefs.getUserId() and hands the
 * result to bindUserInfo. onClick dispatches by view id to routers, SystemData web pages, the
 * clipboard or the online-status dialog, whose choice is shown only after updateSetting's request
 * succeeds.
 */
package app.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.base.net.data.base.ServiceState;
import com.evreno.base.net.data.base.UserBasicInfo;
import com.evreno.base.net.data.base.UserStatistic;
import com.evreno.base.net.data.base.UserVip;
import com.evreno.base.net.data.mine.UserInfoResponse;
import com.evreno.base.net.data.mine.setting.EditSettingRequest;
import com.evreno.base.net.data.system.SystemData;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.VipView;
import com.evreno.common.widget.ToastUtils;
import com.evreno.mine.activity.userrelations.MyMeetActivity;
import com.evreno.widget.switchbutton.SwitchView;
import com.evreno.widget.user.Level;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.router.WebViewRouter;
import app.ui.BaseViewActivity;
import app.ui.dialog.BaseDialogFragment;
import app.modules.base.util.ClipboardUtils;
import app.core.base.util.ShapeUtils;
import app.image.ImageLoader;
import app.util.SwipeRefreshUtils;
import app.dialog.OnlineStatusDialog;

/**
 * Registers this screen with ARouter under this path, so other modules can open it by the path
 * string without referencing the class.
 */
@Route(path = "/mine/MineFragment")
public class MineFragment extends BaseViewActivity {

    /**
     * Each view field below is assigned in initAfterLayout and stays null until then.
     */
    private CircleImageView avatarView;

    private TextView nickNameText; // 1级昵称

    private VipView vipView;

    private TextView userIdText;
    private TextView onlineStatusText;
    private ImageView onlineStatusIcon;

    private Level levelView;

    private TextView friendsNumberText;
    private TextView followNumberText;

    private TextView fansNumberText;
    private TextView newFansText;
    private TextView visitorNumberText;
    private TextView newVisitorText;

    private SwipeRefreshLayout refreshLayout;

    /**
     * 贵族中心
     */
    private LinearLayout nobleLayout;

    /**
     * 成为主播
     */
    private LinearLayout anchorLayout;

    /**
     * 认证状态
     */
    private TextView verifyStatusText;

    /**
     * The title and description from the layout stay as they are unless the profile's activity
     * info carries non-empty text for them.
     */
    private TextView memberTitleText;
    private TextView memberDescText;
    /**
     * bindUserInfo hides this once VIP info arrives, and the shown code never makes it visible
     * again, even if a later response has no VIP info.
     */
    private TextView experienceButton;

    /**
     * Fills the header, counters, VIP row, promo text and verification label from one profile
     * response. A null response leaves every view as it was, including the values filled from the
     * cached login in initAfterLayout.
     */
    private void bindUserInfo(UserInfoResponse response) {
        if (response != null) {
            UserBasicInfo basicInfo = response.getBasicInfo();
            if (basicInfo != null) {
                nickNameText.setText(basicInfo.getUsername());
                ImageLoader.loadAvatar(getContext(), basicInfo.getAvatarSrc(), avatarView);
                // Shows the honour code when it is non-empty and falls back to the uid otherwise.
                // The same rule is used in initAfterLayout, so the cached and fresh values look alike.
                userIdText.setText(getResources().getString(StringResources.user_id, TextUtils.isEmpty(basicInfo.getHonourCode()) ? basicInfo.getUid() : basicInfo.getHonourCode()));
                updateOnlineStatus(basicInfo.getIsOnline());
            }
            UserStatistic statistics = response.getStatistics();
            if (statistics != null) {
                long fansCount = statistics.getFansCount();
                fansNumberText.setText(String.valueOf(fansCount));
                long newFansCount = statistics.getNewFansCount();
                // The badge is hidden at zero, but its text is still formatted. For a newFansCount
                // of 3 the badge shows add_number filled with 3; for 0 it is gone.
                newFansText.setVisibility(newFansCount == 0L ? View.GONE : View.VISIBLE);
                newFansText.setText(getResources().getString(StringResources.add_number, newFansCount));
                long visitorCount = statistics.getVisitorCount();
                visitorNumberText.setText(String.valueOf(visitorCount));
                long newVisitorCount = statistics.getNewVisitorCount();
                // Follows the same zero-hides rule as the new-fans badge.
                newVisitorText.setVisibility(newVisitorCount == 0L ? View.GONE : View.VISIBLE);
                newVisitorText.setText(getResources().getString(StringResources.add_number, newVisitorCount));
                long followsCount = statistics.getFollowsCount();
                followNumberText.setText(String.valueOf(followsCount));
                long friendsCount = statistics.getFriendsCount();
                friendsNumberText.setText(String.valueOf(friendsCount));
            }
            UserVip vipInfo = response.getVipInfo();
            // The VIP row is shown or hidden on every response. The level, experience button and
            // nickname colour below change only when VIP info is present, so a null here keeps the
            // previous nickname colour.
            if (vipInfo == null){
                vipView.setVisibility(View.GONE);
            } else {
                vipView.setVisibility(View.VISIBLE);
            }
            if (vipInfo != null) {
                vipView.setVipLevel(vipInfo);
                experienceButton.setVisibility(View.GONE);
                // AppPrefs.isVip decides the colour from the VIP info. A non-null record that
                // isVip rejects still hides the experience button but gets the level-1 font
                // colour.
                nickNameText.setTextColor(ContextCompat.getColor(activity, AppPrefs.isVip(vipInfo) ? R.color.vip_color : R.color.font_color_level_1));
            }
            UserInfoResponse.ActivityInfo activityInfo = response.getActivityInfo();
            if (activityInfo != null) {
                String title = activityInfo.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    memberTitleText.setText(title);
                }
                String intro = activityInfo.getIntro();
                if (!TextUtils.isEmpty(intro)) {
                    memberDescText.setText(intro);
                }
            }
        }
        // Read outside the response check but null-guarded, so a null response also leaves the
        // verification label untouched.
        ServiceState serviceState = response != null ? response.getServiceState() : null;
        if (serviceState != null) {
            // Codes 0 to 3 map to not certified, waiting, failed and verified. Any other value has
            // no case, so the label keeps its previous text and colour.
            switch (serviceState.getAudioCertified()){
                case 0:
                    verifyStatusText.setText(getString(StringResources.not_certified));
                    verifyStatusText.setTextColor(ContextCompat.getColor(activity, R.color.color_F15580));
                    break;
                case 1:
                    verifyStatusText.setText(getString(StringResources.waiting_for_confirmation));
                    verifyStatusText.setTextColor(ContextCompat.getColor(activity, R.color.color_F1A055));
                    break;
                case 2:
                    verifyStatusText.setText(getString(StringResources.fail));
                    verifyStatusText.setTextColor(ContextCompat.getColor(activity, R.color.color_F15580));
                    break;
                case 3:
                    verifyStatusText.setText(getString(StringResources.verified));
                    verifyStatusText.setTextColor(ContextCompat.getColor(activity, R.color.font_color_level_3));
                    break;
            }
        }
    }

    /**
     * Sends one setting change. The online-status views change only in onSuccess, so a failed
     * request leaves the previous status on screen.
     */
    private void updateSetting(final EditSettingRequest request) {
        ServiceLocator.getInstance().getProfileApi().editSettings(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object result) {
                // The server's result is ignored and the state sent in the request is displayed;
                // for example, a request with state 0 renders offline.
                int state = request.getState();
                updateOnlineStatus(state);
            }
        });
    }

    /**
     * Fetches the profile for the stored user id. The result arrives through the subscriber and is
     * bound by bindUserInfo.
     */
    private void loadUserInfo() {
        //用户资料
        ServiceLocator.getInstance().getProfileApi().getSimpleUserInfo(AppPrefs.getUserId(), new ErrorSubscriber<UserInfoResponse>() {

            @Override
            protected void onFinished() {
                super.onFinished();
                // Stops the pull-to-refresh spinner when this load came from a pull. Loads started
                // from onResume or onRetry find it idle and skip the call.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            protected void onSuccess(UserInfoResponse response) {
                bindUserInfo(response);
            }
        });
    }

    /**
     * Only state 1 counts as online. 0 and any other value render the offline text, colour and
     * shape, so all three views always agree with each other.
     */
    private void updateOnlineStatus(int state) {
        onlineStatusText.setText(getString(state == 1 ? StringResources.user_online : StringResources.offline));
        onlineStatusText.setTextColor(ContextCompat.getColor(activity, state == 1 ? R.color.font_color_2 : R.color.font_color_level_3));
        onlineStatusIcon.setBackground(ContextCompat.getDrawable(activity, state == 1 ? R.drawable.shape_online : R.drawable.shape_offline));
    }

    /**
     * Retry repeats the same profile load that onResume starts.
     */
    @Override
    public void onRetry() {
        loadUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // When this check returns true, the click is dropped before the id is read, so none of the
        // branches below run.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        int id = v.getId();
        // Read once per click. Each branch that opens a SystemData page returns without action
        // when it is null; the other branches do not need it.
        SystemData systemData = AppPrefs.getSystemData();
        // The friends and follow entries open the same list screen, told apart by argument 1 for
        // friends and 0 for follows. The number view and the label view share each branch.
        if (id == R.id.tv_friends_number || id == R.id.tv_friends) { // 这个是好友
            MineRouter.openFriendsList(1);
        } else if (id == R.id.tv_follow_number || id == R.id.tv_follow) { // 关注
            MineRouter.openFriendsList(0);
        } else if (id == R.id.rl_fans || id == R.id.tv_fans) { // 粉丝
            MineRouter.openFans();
        } else if (id == R.id.rl_seen_me || id == R.id.tv_seen_me) { // 访客
            // Opens the visitors screen directly rather than through MineRouter.
            MyMeetActivity.start(getActivity());
        } else if (id == R.id.ll_online_status) {
        } else if (id == R.id.tv_experience_now || id == R.id.ll_vip_center) { // vip体验中心
            if (systemData == null) {
                return;
            }
            WebViewRouter.openWebView(systemData.getVipPageUrl());
        } else if (id == R.id.ll_noble_center) { // 贵族中心
            if (systemData == null) {
                return;
            }
            WebViewRouter.openWebView(systemData.getNoblePageUrl());
        } else if (id == R.id.ll_my_wallet) {
            MineRouter.openMyWallet();
        } else if (id == R.id.ll_my_level) {
            if (systemData == null) {
                return;
            }
            WebViewRouter.openWebView(systemData.getLevelPageUrl());
        } else if (id == R.id.ll_become_an_anchor) { // 成为主播

            MineRouter.openSelectSkills();
        } else if (id == R.id.ll_store) {
            if (systemData == null) {
                return;
            }
            WebViewRouter.openWebView(systemData.getPropPageUrl());
        } else if (id == R.id.ll_task_center) {
            if (systemData == null) {
                return;
            }
            WebViewRouter.openWebView(systemData.getTaskPageUrl());
        } else if (id == R.id.ll_setting) {
            MineRouter.openSetting();
        } else if (id == R.id.ll_online_service) { // 在线客服
        } else if (id == R.id.iv_avatar) {
            // The avatar opens the current user's own home page, found by the stored id.
            MineRouter.openPersonalHomePage(AppPrefs.getUserId());
        } else if (id == R.id.tv_copy) {
            // Unlike the cached read in initAfterLayout, this result is not null-checked before getUid
            // is called. The toast appears only when the copy reports success.
            UserLoginData userInfo = AppPrefs.getUserLogin();
            String userId = userInfo.getUid();

            // copyText reports success as a boolean, and a false result gives the user no
            // feedback.
            boolean b = ClipboardUtils.copyText(getContext(), userId);
            if (b) {
                ToastUtils.postShortToast(getString(StringResources.copy_success));
            }
        } else if (id == R.id.ll_set_online_status) {
            // The listener is attached after show returns. Both choices send code
            // SETTING_CHAT_ONLINE, with state 1 for online and 0 for offline.
            OnlineStatusDialog dialog = BaseDialogFragment.show(getActivity(), OnlineStatusDialog.class);
            dialog.setOnlineStatusListener(new OnlineStatusDialog.OnlineStatusListener() {
                @Override
                public void onOnline() {
                    EditSettingRequest request = new EditSettingRequest();
                    request.setCode("SETTING_CHAT_ONLINE");
                    request.setState(1);
                    updateSetting(request);
                }

                @Override
                public void onOffline() {
                    EditSettingRequest request = new EditSettingRequest();
                    request.setCode("SETTING_CHAT_ONLINE");
                    request.setState(0);
                    updateSetting(request);
                }
            });
        }
    }

    /**
     * Reloading on every resume refreshes the counters and VIP state after the user returns from
     * screens opened here, such as settings or the wallet.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }

    @Override
    public void initAfterLayout() {
        View viewStatusBar = findView(R.id.view_status_bar);
        // The cast assumes the spacer's parent is a LinearLayout; other layout params would throw
        // ClassCastException. Its height is then set from the value returned for this activity.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        params1.height = com.maning.imagebrowserlibrary.utils.immersionbar.b.a(activity);
        viewStatusBar.setLayoutParams(params1);

        refreshLayout = findView(R.id.swipe_refresh_layout);
        // Pulling down reloads the profile, and loadUserInfo's onFinished clears the spinner.
        SwipeRefreshUtils.applyRefreshStyle(refreshLayout, () -> {
            loadUserInfo();
        });

        avatarView = findView(R.id.iv_avatar);
        nickNameText = findView(R.id.tv_nick_name);
        vipView = findView(R.id.view_vip);

        userIdText = findView(R.id.tv_user_id);
        findView(R.id.tv_copy).setOnClickListener(this);
        findView(R.id.ll_set_online_status).setOnClickListener(this);
        onlineStatusIcon = findView(R.id.iv_online_status);
        onlineStatusText = findView(R.id.tv_online_status);

        // 2级信息--级别
        levelView = findView(R.id.view_level);

        // Fills the header from the cached login before any network result. With no cached login,
        // the layout defaults stay until bindUserInfo runs.
        UserLoginData userInfo = AppPrefs.getUserLogin();
        if (userInfo != null) {
            nickNameText.setText(userInfo.getUsername());
            ImageLoader.loadAvatar(getContext(), userInfo.getAvatarSrc(), avatarView);
            // Applies the same honour-code-or-uid choice as bindUserInfo, here through the login
            // record's getHonorCode.
            userIdText.setText(getResources().getString(StringResources.user_id, TextUtils.isEmpty(userInfo.getHonorCode()) ? userInfo.getUid() : userInfo.getHonorCode()));
        }

        final LinearLayout becomeMemberLayout = findView(R.id.ll_become_member); // 现在体验的viewgroup
        experienceButton = findView(R.id.tv_experience_now);
        // Builds a white rounded background in code, with corner radius 13.0F.
        experienceButton.setBackground(ShapeUtils.createRoundBackground(R.color.white, 13.0F));
        experienceButton.setOnClickListener(this);
        memberTitleText = findView(R.id.tv_member_title);// 体验版， 会员
        memberDescText = findView(R.id.tv_member_desc); // 升级会员。。

        friendsNumberText = findView(R.id.tv_friends_number); // 好友数量
        followNumberText = findView(R.id.tv_follow_number); // 关注数量

        fansNumberText = findView(R.id.tv_fans_number); // 粉丝数量
        newFansText = findView(R.id.tv_new_add_fans); // 新增了多少个粉丝
        visitorNumberText = findView(R.id.tv_visitor); // 访客
        newVisitorText = findView(R.id.tv_new_visitor); // 新增多少个

        // For friends, follows, fans and visitors, both the number view and the label view forward
        // to onClick, which treats each pair as one target.
        avatarView.setOnClickListener(this);
        friendsNumberText.setOnClickListener(this);
        findView(R.id.tv_friends).setOnClickListener(this);

        followNumberText.setOnClickListener(this);
        findView(R.id.tv_follow).setOnClickListener(this);

        findView(R.id.rl_fans).setOnClickListener(this);
        findView(R.id.tv_fans).setOnClickListener(this);
        findView(R.id.rl_seen_me).setOnClickListener(this);
        findView(R.id.tv_seen_me).setOnClickListener(this);

        findView(R.id.ll_online_status).setOnClickListener(this);// 在线状态

        ((SwitchView) findView(R.id.switch_view)).setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
            }

            @Override
            public void toggleToOff(SwitchView view) {
            }
        });

        // These menu rows also route through onClick. The rows that open web pages need SystemData
        // to be present at click time.
        findView(R.id.ll_vip_center).setOnClickListener(this);
        nobleLayout = findView(R.id.ll_noble_center);
        nobleLayout.setOnClickListener(this);
        findView(R.id.ll_my_wallet).setOnClickListener(this);
        findView(R.id.ll_my_level).setOnClickListener(this); // 等级说明
        findView(R.id.ll_task_center).setOnClickListener(this);
        anchorLayout = findView(R.id.ll_become_an_anchor);
        anchorLayout.setOnClickListener(this);
        verifyStatusText = findView(R.id.tv_verify_status); // 审核状态
        findView(R.id.ll_store).setOnClickListener(this);
        findView(R.id.ll_setting).setOnClickListener(this);
        findView(R.id.ll_online_service).setOnClickListener(this);
    }
}
