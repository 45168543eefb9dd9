/*
 * Bottom sheet for choosing a gift and a quantity and sending them to one user. initView reads the
 * target user, news id and scene type from the arguments, builds the quantity list and the tabbed
 * gift pages, and subscribes to GiftNotifier so a gift picked on a page arrives through
 * onGiftChanged. Tapping send builds a GiftSendBean and passes it to a GiftAnimDialog, reusing the
 * open one while it is still non-cancelable. The server request is made only when that dialog
 * reports a finished animation; after it succeeds, the wallet balance is stored and a custom gift
 * message is sent through RongIM.
 */
package com.evreno.base.widget.effect;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.base.net.data.mine.wallet.MyWalletResponse;
import com.evreno.base.net.data.ry.CustomGiftContent;
import com.evreno.base.net.data.system.GiftListBean;
import com.evreno.base.net.data.system.GiftVo;
import com.evreno.base.net.data.system.PrivateGiftBean;
import com.evreno.base.net.data.system.SendGiftRequest;
import com.evreno.base.net.data.system.SendGiftResponse;
import com.evreno.base.widget.giftmanager.GiftManager;
import com.evreno.base.widget.giftmanager.GiftNotifier;
import com.evreno.base.widget.gift.model.GiftSendBean;
import com.evreno.base.widget.giftnumber.GiftNumberAdapter;
import com.evreno.base.widget.giftnumber.GiftNumberItem;
import com.evreno.common.widget.ToastUtils;
import com.evreno.widget.viewpager.FragmentTitlePagerAdapter;

import app.resource.AppPrefs;
import app.resource.LayoutIds;
import app.resource.StringIds;
import app.resource.ViewIds;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.dialog.BaseDialogFragment;
import app.ui.dialog.BottomDialogFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发送礼物
 */
public class SendGiftDialog extends BottomDialogFragment implements View.OnClickListener, GiftNotifier.GiftListener {


    private SlidingTabLayout tabLayout;

    private ViewPager viewPager;

    /**
     * One page per gift group, filled by initData in the same order as the tab titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentTitlePagerAdapter pagerAdapter;

    private TextView diamondTotal;
    private TextView sendButton;
    private ListView numberList;
    private LinearLayout numberLayout;
    private LinearLayout selectedNumLayout;

    /**
     * Copied from the arguments in initView; userId is the RongIM conversation target, while
     * newsId and sceneType travel to the request inside the send bean.
     */
    private String userId;
    private String userName;
    private long newsId;
    private int sceneType;

    private TextView selectedNumView;
    /**
     * Null until the first onGiftChanged; the quantity toggle and the send button refuse to act
     * while it is null.
     */
    private GiftVo selectedGift;
    private Handler handler = new Handler();

    private GiftNumberAdapter numberAdapter;
    private List<GiftNumberItem> numberItems = new ArrayList<>();
    /**
     * Reused while it is non-cancelable; GiftAnimDialog turns cancelable as it dismisses after its
     * last row, so the next send creates a new one.
     */
    private GiftAnimDialog animDialog;

    /**
     * Self reference used by the animation dialog's onDismiss callback; it is cleared after
     * dismissing, so a repeat tap does nothing.
     */
    private SendGiftDialog sendGiftDialog;

    /**
     * Besides choosing the bottom position, it removes the dim and makes the sheet cancelable each
     * time the base class asks for the gravity.
     */
    @Override
    public int getGravity() {
        disableDim();
        setCancelable(true);
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_private_gift_main;
    }

    /**
     * Requires arguments to be set; getLong and getInt return 0 when the news id or scene type key
     * is missing.
     */
    @Override
    public void initView() {
        sendGiftDialog = this;

        Bundle params = getArguments();
        userId = params.getString("intent_user_id");
        userName = params.getString("intent_user_name");
        newsId = params.getLong("intent_news_id");

        sceneType = params.getInt("intent_send_gift_scene_type");

        tabLayout = (SlidingTabLayout) findView(ViewIds.stl_main);
        viewPager = (ViewPager) findView(ViewIds.vp_main);

        diamondTotal = (TextView) findView(ViewIds.tv_diamond_total);
        sendButton = (TextView) findView(ViewIds.tv_send_gift);
        selectedNumView = (TextView) findView(ViewIds.tv_selected_num);
        numberLayout = (LinearLayout) findView(ViewIds.ll_selct_gift_num);
        selectedNumLayout = (LinearLayout) findView(ViewIds.ll_selected_num);
        numberList = (ListView) findView(ViewIds.lv_select_gift_num);

        initNumberItems();
        numberAdapter = new GiftNumberAdapter(getContext(), numberItems);
        numberList.setAdapter(numberAdapter);
        // A fixed option writes its number straight into the count label; the all-in option
        // instead computes how many of the selected gift the stored wallet balance can buy.
        numberList.setOnItemClickListener((parent, view, position, id) -> {
            GiftNumberItem item = numberItems.get(position);

            long currentMoney = AppPrefs.getWalletMoney();

            // 类型2：余额全部送出
            if (item.getType() == 2) {
                // Rejects all-in when not even one gift is affordable and leaves the list open.
                if (currentMoney < selectedGift.getPrice()) {

                    ToastUtils.showResToast(StringIds.money_not_enough);
                    return;
                }
                // 计算总的
                long maxCount = currentMoney / selectedGift.getPrice();
                selectedNumView.setText(String.valueOf(maxCount));
            } else {
                selectedNumView.setText(String.valueOf(item.getNumber()));
            }

            // Closing the list also hides the dismiss overlay behind it.
            numberLayout.setVisibility(View.GONE);
            findView(ViewIds.view_dismiss).setVisibility(View.GONE);
        });

        selectedNumView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        diamondTotal.setOnClickListener(this);
        selectedNumLayout.setOnClickListener(this);
        findView(ViewIds.view_dismiss).setOnClickListener(this);
        findView(ViewIds.tv_recharge_money).setOnClickListener(this);

        // 加载礼物信息
        GiftManager.getInstance().loadGifts(2);
        // Pages are built from whatever GiftManager holds as pending gifts at this moment, right
        // after the load request above.
        initData();

        // Registers for gift selection; removed again in onDestroy.
        GiftNotifier.getInstance().addListener(this);
    }

    /**
     * Builds the quantity menu in display order with all-in first. Type 2 marks the balance-based
     * option handled in the list click listener; type 1 items carry a fixed count as their number
     * text.
     */
    private void initNumberItems() {
        // 用户本地钱包余额
        GiftNumberItem allInItem = new GiftNumberItem(2, "all in", "余额清空");

        GiftNumberItem item1314 = new GiftNumberItem(1, "1314", "一生一世");
        GiftNumberItem item520 = new GiftNumberItem(1, "520", "我爱你");
        GiftNumberItem item88 = new GiftNumberItem(1, "88", "恭喜发财");


        GiftNumberItem item66 = new GiftNumberItem(1, "66", "六六大顺");
        GiftNumberItem item10 = new GiftNumberItem(1, "10", "十全十美");
        GiftNumberItem item1 = new GiftNumberItem(1, "1", "一心一意");

        numberItems.add(allInItem);
        numberItems.add(item1314);
        numberItems.add(item520);
        numberItems.add(item88);
        numberItems.add(item66);
        numberItems.add(item10);
        numberItems.add(item1);
    }

    /**
     * 发送礼物
     *
     * @param sendBean 待发送礼物的信息
     */
    private void sendGift(final GiftSendBean sendBean) {
        // Maps bean fields onto the request: startTime carries the gift id, name the recipient id,
        // sendTime the news id and comboCount the scene type, matching how onClick filled the
        // bean.
        SendGiftRequest request = new SendGiftRequest();
        request.setGiftId(sendBean.getStartTime());
        request.setGiftNum(sendBean.getCount());
        request.setToUserId(sendBean.getName());
        request.setNewsId(sendBean.getSendTime());
        request.setSceneType(sendBean.getComboCount());

        // Everything after the request lives in onSuccess, so a failed send changes neither the
        // stored balance nor the chat.
        ServiceLocator.getInstance().getChatApi().sendGift(request, new ErrorSubscriber<SendGiftResponse>() {

            @Override
            protected void onSuccess(SendGiftResponse response) {

                // The server's balance replaces the cached wallet value that the all-in option and
                // the balance label read.
                AppPrefs.setWalletMoney(response.getDiamondBalance());

                // 然后通过融云将数据发送出去
                GiftVo gift = sendBean.getGiftVo();

                // The payload repeats the gift details, takes price, sound, heap unit and media
                // from the GiftVo, and names the sender from the logged-in user.
                PrivateGiftBean privateGiftMsg = new PrivateGiftBean();
                privateGiftMsg.setGiftName(sendBean.getGiftName());
                privateGiftMsg.setGiftIcon(sendBean.getGiftImg());
                privateGiftMsg.setGiftId(sendBean.getStartTime());
                privateGiftMsg.setPrice(gift.getPrice());
                privateGiftMsg.setToUid(sendBean.getName());
                privateGiftMsg.setToName(sendBean.getUserName());
                privateGiftMsg.setSoundSrc(gift.getSoundSrc());
                privateGiftMsg.setHeapNum(sendBean.getCount());
                privateGiftMsg.setHeapUnit(gift.getHeapUnit());

                UserLoginData userInfo = AppPrefs.getUserLogin();
                privateGiftMsg.setFromAvatar(userInfo.getAvatarSrc());
                privateGiftMsg.setFromName(userInfo.getUsername());
                privateGiftMsg.setFromUid(userInfo.getUid());

                privateGiftMsg.setMediaType(gift.getMediaType());
                privateGiftMsg.setAnimationSrc(gift.getAnimationSrc());

                CustomGiftContent giftMessageContent = new CustomGiftContent();
                // fastjson serialises the bean and parses it back into a Map, the form
                // CustomGiftContent takes as its data.
                giftMessageContent.setData(JSON.parseObject(JSON.toJSONString(privateGiftMsg), Map.class));
                giftMessageContent.setType(20002);

                // Sent as a private message to userId with no push content, push data or send
                // callback.
                Message selfMessage = Message.obtain(userId, Conversation.ConversationType.PRIVATE, giftMessageContent);
                RongIM.getInstance().sendMessage(selfMessage, null, null, (IRongCallback.ISendMessageCallback) null);
            }

        });
    }

    /**
     * 加载钻石余额信息
     */
    private void loadDiamondBalance() {
        // Opts out of the subscriber's toast. The label is filled in onFinished from AppPrefs
        // rather than from the response, so it shows whatever balance AppPrefs holds at that
        // point, which onSuccess refreshes when the call succeeds.
        ServiceLocator.getInstance().getProfileApi().getMyWallet(new ErrorSubscriber<MyWalletResponse>() {

            @Override
            public boolean shouldShowToast() {
                return false;
            }

            @Override
            protected void onFinished() {
                super.onFinished();

                diamondTotal.setText(String.valueOf(AppPrefs.getWalletMoney()));
            }

            @Override
            protected void onSuccess(MyWalletResponse response) {

                AppPrefs.setWalletMoney(response.getUseageDiamond());
            }
        });
    }


    /**
     * Titles and fragments are appended in the same loop, so tab n labels page n. The offscreen
     * limit equals the page count, so every gift page stays alive once created and keeps its state
     * across tab switches.
     */
    public void initData() {
        List<String> titles = new ArrayList<>();
        for (GiftListBean gift : GiftManager.getInstance().getPendingGifts()) {
            titles.add(gift.getGroupName());
            fragments.add(GiftPagerFragment.newInstance(gift.getGroupId(), gift.getGiftList()));
        }

        pagerAdapter = new FragmentTitlePagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void z(int position) {
            }

            @Override
            public void h(int position) {

            }
        });
        // Refreshes the balance label once the pages are set up.
        loadDiamondBalance();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // Dispatches by view id; the dismiss overlay and the quantity list are always shown and
        // hidden together.
        if (view.getId() == ViewIds.view_dismiss) {
            numberLayout.setVisibility(View.GONE);
            findView(ViewIds.view_dismiss).setVisibility(View.GONE);
        } else if (view.getId() == ViewIds.ll_selected_num) {
            if (selectedGift == null) {
                ToastUtils.showResToast(StringIds.please_select_one_gift);
                return;
            }
            // Toggles the list, copies its new visibility to the overlay, and redraws the items.
            numberLayout.setVisibility(numberLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            findView(ViewIds.view_dismiss).setVisibility(numberLayout.getVisibility());

            numberAdapter.notifyDataSetChanged();
        } else if (view.getId() == ViewIds.tv_recharge_money) {
            ToastUtils.showResToast(StringIds.recharge_now);
        } else if (view.getId() == ViewIds.tv_send_gift) {
            // 送礼，如果当前礼物未再显示，则显示GiftAnimal礼物动画控件

            if (selectedGift == null) {
                ToastUtils.postShortToast("请选择一种礼物");
                return;
            }

            // The count comes from the label text, which is set only by list choices, the all-in
            // calculation, or onGiftChanged's reset to 1.
            String sendNum = selectedNumView.getText().toString();

            if (TextUtils.isEmpty(sendNum)) {
                ToastUtils.postShortToast("请选择礼物数量");
                return;
            }

            Integer num = Integer.parseInt(sendNum);
            if (num.intValue() <= 0) {
                ToastUtils.postShortToast("赠送礼物数量需大于0");
                return;
            }

            // The chosen count is also written into the selected GiftVo itself, so that gift
            // object carries the last sent quantity.
            selectedGift.setHeapNum(num);
            GiftSendBean sendBean = new GiftSendBean(userId, selectedGift.getId(), userName, selectedGift.getTitle(), selectedGift.getIconSrc(), 1500L);
            sendBean.setCount(Integer.valueOf(selectedNumView.getText().toString()));
            // The bean's sendTime and comboCount carry the news id and scene type, which sendGift
            // reads back for the request.
            sendBean.setSendTime(newsId);
            sendBean.setGiftVo(selectedGift);
            sendBean.setComboCount(sceneType);

            // A new animation dialog is shown only when none exists or the last one has marked
            // itself cancelable at its end; otherwise the send joins the running one, where
            // matching gifts combine into a combo.
            if (animDialog == null || animDialog.isCancelable()) {
                Bundle bundle = new Bundle();

                animDialog = (GiftAnimDialog) BaseDialogFragment.showDialog(getActivity(), GiftAnimDialog.class, bundle);
                animDialog.setCancelable(false);

                // Each finished animation triggers the actual server send, so a gift's request is
                // made only after its animation completes; a tap on the animation overlay closes
                // this sheet.
                animDialog.setCallback(new GiftAnimDialog.Callback() {
                    @Override
                    public void onGiftSent(GiftSendBean giftBean) {

                        sendGift(giftBean);
                    }

                    @Override
                    public void onDismiss() {
                        if (sendGiftDialog != null && sendGiftDialog.isDialogShowing()) {
                            sendGiftDialog.dismissAllowingStateLoss();
                            sendGiftDialog = null;
                        }
                    }
                });
            }

            // numberLayout only supplies a message queue for the delayed retry when the animation
            // dialog's views are not ready yet.
            animDialog.addGiftAnimal(numberLayout, sendBean);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so GiftNotifier stops calling into this destroyed fragment.
        GiftNotifier.getInstance().removeListener(this);
    }

    /**
     * Called when a gift page picks a gift: it becomes the selection and the count label resets to
     * 1; index and count are not used.
     */
    @Override
    public void onGiftChanged(int index, int count, GiftVo gift) {
        selectedGift = gift;
        if (selectedNumView != null) {
            selectedNumView.setText("1");
        }
    }
}
