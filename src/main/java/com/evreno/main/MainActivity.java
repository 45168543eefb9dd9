/*
 * Main screen hosting the tab pager, the bus subscriptions for app-wide events and the call
 * hand-off. initData builds tabs from MainTabFactory, subscribes to RxBus events, installs the
 * RongIM user-info provider, then starts gift and emoji loading. onCallAccept and callTimeoutTask
 * share callInfo, callStartTime and isGoOut: a 20003 or 20004 event schedules the task one second
 * later, and a 20005 or 20006 event from the same uid inside that second cancels it before it
 * opens the call screen.
 */
package com.evreno.main;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.evreno.base.call.call.CallManager;
import com.evreno.base.mhbus.ChatEvent;
import com.evreno.base.mhbus.MainEvent;
import com.evreno.base.mhbus.RCEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.mhbus.SystemEvent;
import com.evreno.base.net.data.base.UserVip;
import com.evreno.base.net.data.chat.ApplyChatResponse;
import com.evreno.base.net.data.chat.UserInfoBean;
import com.evreno.base.net.data.ry.CusomCallInfo;
import com.evreno.base.net.data.system.EmojiListBean;
import com.evreno.base.net.data.system.EmojiListData;
import com.evreno.base.net.data.system.EmojiListRequest;
import com.evreno.base.net.data.system.EmojiVersionResponse;
import com.evreno.base.widget.giftmanager.GiftManager;
import com.evreno.main.tab.TabData;
import com.evreno.widget.viewpager.FragmentTitlePagerAdapter;
import com.evreno.widget.viewpager.NoScrollViewPager;

import app.resource.AppPrefs;
import app.resource.MenuConfig;
import app.chat.MessageTypes;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.remark.RemarkDialogFragment;
import app.router.AccountRouter;
import app.router.ChatRouter;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;
import app.util.ActivityStack;
import app.util.DateUtils;
import app.util.LogUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;

/**
 * Tab-select callbacks of com.flyco.tablayout.f.b land in z, which forwards to switchTab; h does
 * nothing.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity implements com.flyco.tablayout.f.b, app.lib.base.ui.BasePage {
    private NoScrollViewPager viewPager;
    private CommonTabLayout tabLayout;
    private FragmentTitlePagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return MainLayouts.activity_main;
    }

    @Override
    public void initData() {
        setStatusBar(true);
        viewPager = findViewById(MainIds.main_view_pager);
        viewPager.setNoScroll(true);
        tabLayout = findViewById(MainIds.main_tab_layout);
        initTabs();
        registerEvents();
        setupUserInfoProvider();
        RxBus.getInstance().post(new RCEvent.LoginEvent());
        // The null check guards the status read; only status 2 opens ImprovePersonalInfoActivity,
        // and initData keeps going afterwards.
        if (AppPrefs.getUserLogin() != null && AppPrefs.getUserLogin().getLoginStatus() == 2){
            ARouter.getInstance().build("/account/ImprovePersonalInfoActivity").navigation();
        }
        loadEmojiData();
    }

    /**
     * Starts gift loading for arguments 1 and 2, then two emoji requests whose results are written
     * to AppPrefs only on success; failures show no toast because shouldShowToast returns false.
     */
    private void loadEmojiData(){
        GiftManager.getInstance().loadGifts(1);
        GiftManager.getInstance().loadGifts(2);
        ServiceLocator.getInstance().getSystemApi().checkEmojiResources(new ErrorSubscriber<EmojiVersionResponse>() {
            @Override
            protected void onSuccess(EmojiVersionResponse data) {
                AppPrefs.setEmojiVersion(data);
            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }
        });
        ServiceLocator.getInstance().getSystemApi().getEmojiList(new EmojiListRequest(1), new ErrorSubscriber<ArrayList<EmojiListData>>() {
            @Override
            protected void onSuccess(ArrayList<EmojiListData> data) {
                AppPrefs.setEmojiList(new EmojiListBean(data));
            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }
        });
    }

    /**
     * Packs the event's caller id, avatar, user id and user name under the intent_* keys and shows
     * RemarkDialogFragment over whatever activity is on top of ActivityStack, which may not be
     * this one.
     */
    final void showCallComment(ChatEvent.CallCommentEvent callCommentEvent) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_id", callCommentEvent.getCallerId());
        bundle.putString("intent_avater", callCommentEvent.getAvater());
        bundle.putString("intent_user_id", callCommentEvent.getUserId());
        bundle.putString("intent_user_name", callCommentEvent.getUserName());
        RemarkDialogFragment remarkFragment = (RemarkDialogFragment) BaseDialogFragment.showDialog(
                ActivityStack.getInstance().currentActivity(),
                RemarkDialogFragment.class,
                bundle);
    }

    private void registerEvents() {
        // Logout tears down the RongIM session, stored login and every open activity before
        // routing to login, then resets the sign-in close date to an empty string.
        subscribeEvent(SystemEvent.ExitAppEvent.class, event -> {
            RongIM.getInstance().logout();
            AppPrefs.clearUserLogin();
            ActivityStack.getInstance().finishAll();
            AccountRouter.openLogin();
            AppPrefs.setCloseSignInDate("");
        });
        subscribeEvent(MainEvent.UpdateTabEvent.class, event -> switchTab(event.getSelectPosition()));
        subscribeEvent(ChatEvent.CallEvent.class, callEvent -> onCallAccept(callEvent.getCusomCallInfo()));
        subscribeEvent(ChatEvent.CallCommentEvent.class,
                event -> tabLayout.postDelayed(new CallCommentTask(this, event), 2000L));
    }

    private void initTabs() {
        TabData tabData = MainTabFactory.buildTabs(context);
        // Entities and fragments come from the same factory pass, so tab index i and pager page i
        // refer to the same section.
        tabLayout.setTabData(tabData.getTabEntities());
        tabLayout.setNeedScale(true);
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), tabData.getFragments(), tabData.getTitles());
        viewPager.setAdapter(pagerAdapter);
        // Offscreen limit equals the tab count, so no tab fragment is torn down when switching;
        // with all six menu keys present the limit is 6.
        viewPager.setOffscreenPageLimit(tabData.getTabEntities().size());
        tabLayout.setOnTabSelectListener(this);
    }

    private void setupUserInfoProvider() {
        // user info is loaded asynchronously and pushed into the cache
        RongIM.setUserInfoProvider(userId -> {
            refreshUserInfo(userId);
            return null;
        }, true);
    }

    private void refreshUserInfo(String userId) {
        if (MessageTypes.isCallMessageType(userId)) {
            return;
        }
        ServiceLocator.getInstance().getChatApi().getPortrait(userId, new ErrorSubscriber<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean) {
                UserInfo evrenoUserInfo = new UserInfo(
                        userId,
                        userInfoBean.getUsername(),
                        Uri.parse(userInfoBean.getAvatarSrc()));
                // VIP info is attached as a JSON extra only when it has a non-empty rank icon;
                // otherwise the cached UserInfo carries no extra.
                UserVip vipInfo = userInfoBean.getVipInfo();
                if (vipInfo != null && !TextUtils.isEmpty(vipInfo.getRankIcon())){
                    evrenoUserInfo.setExtra(JSON.toJSONString(vipInfo));
                }
                RongIM.getInstance().refreshUserInfoCache(evrenoUserInfo);
            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }
        });
    }

    private void switchTab(int position) {
        // Moves the tab layout and pager together; with swiping disabled by setNoScroll, pages
        // change only through here. Other components learn of the change from TabChangeEvent.
        MenuConfig.pageIndex = position;
        tabLayout.setCurrentTab(position);
        viewPager.setCurrentItem(position);
        RxBus.getInstance().post(new MainEvent.TabChangeEvent(position));
    }

    @Override
    public void z(int position) {
        switchTab(position);
    }

    @Override
    public void h(int position) {

    }

    /**
     * Set together with callInfo on a 20003/20004 event; the cancel check measures its one-second
     * window from this time.
     */
    private long callStartTime;

    /**
     * Last call info from a 20003 or 20004 event; callTimeoutTask reads it when the portrait
     * request returns, not when the task was scheduled.
     */
    private CusomCallInfo callInfo;

    public void onCallAccept(CusomCallInfo cusomCallInfo) {
        System.out.println("DanaFox callAccept msg: " + cusomCallInfo);
        LogUtils.printTaggedMessage("agora_data", "" + cusomCallInfo);
        // Each event clears the cancel flag first, so a cancellation only affects the task
        // scheduled in the latest window.
        isGoOut = false;
        switch (cusomCallInfo.getType()) {
            case 20003:
            case 20004:
                callInfo = cusomCallInfo;
                callStartTime = DateUtils.now();
                handler.postDelayed(callTimeoutTask, 1000L);
                break;
            case 20005:
            case 20006:
                // the same caller answering within a second cancels the pending call screen
                if (callInfo != null && TextUtils.equals(callInfo.getUid(), cusomCallInfo.getUid())
                        && DateUtils.now() - callStartTime < 1000L) {
                    // Example: a 20003 from uid A at t=0 and a 20005 from A at t=400 ms gives 400
                    // < 1000, so the flag is set and the task removed; the same 20005 at t=1200
                    // ms, or from uid B, ends the call instead.
                    isGoOut = true;
                    handler.removeCallbacks(callTimeoutTask);
                } else {
                    CallManager.getInstance().endCall();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Second guard besides removeCallbacks: the task returns early while this is true.
     */
    private boolean isGoOut;
    /**
     * After the one-second delay, fetches the portrait for callInfo's uid and, on success, copies
     * the call record id and the RTC/RTM channel ids and tokens into an ApplyChatResponse,
     * configures CallManager as not connected with state 2, and opens the call screen through
     * ChatRouter.callVideo(2, false). A failed portrait request opens nothing and shows no toast.
     */
    Runnable callTimeoutTask = new Runnable() {
        @Override
        public void run() {
            System.out.println("DanaFox isGoOut: " + isGoOut);
            if (isGoOut) {
                return;
            }
            ServiceLocator.getInstance().getChatApi().getPortrait(callInfo.getUid(), new ErrorSubscriber<UserInfoBean>() {
                @Override
                protected void onSuccess(UserInfoBean userInfoBean) {
                    ApplyChatResponse response = new ApplyChatResponse();
                    response.setCallRecId(callInfo.getCallRecId());
                    response.setRtcChannelId(callInfo.getRtcChannelId());
                    response.setRtcToken(callInfo.getRtcChannelToken());
                    response.setRtmChannelId(callInfo.getRtmChannelId());
                    response.setRtmToken(callInfo.getRtmChannelToken());
                    CallManager.getInstance().setCallType(callInfo.getCallType());
                    CallManager.getInstance().setPeerUser(userInfoBean);
                    CallManager.getInstance().setChatResponse(response);
                    CallManager.getInstance().setConnected(false);
                    CallManager.getInstance().setState(2);
                    ChatRouter.callVideo(2, false);
                }

                @Override
                public boolean shouldShowToast() {
                    return false;
                }
            });
        }
    };
}
