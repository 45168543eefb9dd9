/*
 * Lets the user pick a gift, a quantity, a receiver and a message, then sends them together as one
 * love-show request. initData binds the views, starts the wallet balance load, fills the quantity
 * popup, builds one pager tab per gift group and registers for gift-selection callbacks, which
 * onDestroy unregisters. A tapped gift arrives through onGiftChanged and the receiver through
 * onActivityResult; both are kept in fields that the send button checks before building the
 * request. A successful send shows a toast, posts a love-wall refresh event on RxBus and closes
 * the screen.
 */
package com.evreno.confessionwall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.mhbus.SystemEvent;
import com.evreno.base.net.data.confessionwall.SendLoveShowRequest;
import com.evreno.base.net.data.mine.relation.UserRelationResponse;
import com.evreno.base.net.data.mine.wallet.MyWalletResponse;
import com.evreno.base.net.data.system.GiftListBean;
import com.evreno.base.net.data.system.GiftVo;
import com.evreno.base.net.data.system.SystemData;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.effect.GiftPagerFragment;
import com.evreno.base.widget.giftmanager.GiftManager;
import com.evreno.base.widget.giftmanager.GiftNotifier;
import com.evreno.base.widget.giftnumber.GiftNumberAdapter;
import com.evreno.base.widget.giftnumber.GiftNumberItem;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.router.MineRouter;
import app.router.WebViewRouter;
import app.image.ImageLoader;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.BaseActivity;
import app.core.base.pager.FragmentPagerFactory;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route string.
 */
@Route(path = "/confession/SendGiftActivity")
public class SendGiftActivity extends BaseActivity implements GiftNotifier.GiftListener {

    private CircleImageView receiverAvatar;
    private TextView receiverNameText;
    private TextView diamondTotalText;
    private EditText contentInput;
    private LinearLayout giftNumLayout;
    private ListView giftNumList;
    private GiftNumberAdapter giftNumAdapter;
    private TextView selectedNumText;
    private FrameLayout bgLayout;

    /**
     * Backs the quantity popup; filled once by initGiftNumItems and indexed by ListView position
     * in the item click handler.
     */
    private List<GiftNumberItem> giftNumItems = new ArrayList<>();

    /**
     * One GiftPagerFragment per gift group, at the same index as its title in
     * initIndicatorAndPager.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Null until a gift page reports a selection through onGiftChanged; both sending and the
     * all-in quantity need it.
     */
    private GiftVo gift;
    /**
     * Null until a friend is returned from the follow list under request code 1.
     */
    private UserRelationResponse receiver;

    /**
     * 初始化礼物显示的ViewPager
     */
    private void initIndicatorAndPager() {
        magicIndicator = findViewById(ViewIds.mi_gift);
        viewPager = findViewById(ViewIds.vp_main);
        List<String> titles = new ArrayList<>();
        // Each pending group adds one title and one fragment at matching positions, so tab index
        // and page index stay aligned.
        List<GiftListBean> giftBeans = GiftManager.getInstance().getPendingGifts();
        for (GiftListBean giftBean : giftBeans) {
            titles.add(giftBean.getGroupName());
            fragments.add(GiftPagerFragment.newInstance(giftBean.getGroupId(), giftBean.getGiftList()));
        }
        // Keeps every group page alive, so switching tabs does not rebuild gift pages or lose
        // their state.
        viewPager.setOffscreenPageLimit(titles.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(LayoutIds.send_gift_title_layout, commonPagerTitleView, true);
                TextView titleName = view.findViewById(ViewIds.tv_title_name);
                titleName.setText(titles.get(index));
                //覆盖默认的点击事件，实现点击自动滚动
                commonPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));

                // 自定义的选中效果
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // The unselected look is a level-3 font color on a transparent background.
                        titleName.setTextColor(ContextCompat.getColor(SendGiftActivity.this, ColorResources.font_color_level_3));
                        titleName.setBackgroundColor(Color.TRANSPARENT);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title is shown by white text on the default button
                        // background, since no indicator line is drawn.
                        titleName.setTextColor(ContextCompat.getColor(SendGiftActivity.this, ColorResources.white));
                        titleName.setBackground(ContextCompat.getDrawable(SendGiftActivity.this, DrawableIds.default_btn_normal_bg));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the navigator without an indicator; the selection shows
                // only through the title colors above.
                return null;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        viewPager.setAdapter(FragmentPagerFactory.create(mActivity.getSupportFragmentManager(), fragments, titles));
        // Binding keeps the indicator and pager in step when the user swipes as well as when a
        // title is tapped.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * 加载钻石余额
     */
    private void loadDiamondBalance() {
        ServiceLocator.getInstance().getProfileApi().getMyWallet(new ErrorSubscriber<MyWalletResponse>() {

            @Override
            public boolean shouldShowToast() {
                return false;
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // Shows the balance cached in AppPrefs rather than the response value, so when the
                // request fails the last stored balance is still displayed.
                diamondTotalText.setText(String.valueOf(AppPrefs.getWalletMoney()));
            }

            @Override
            protected void onSuccess(MyWalletResponse response) {
                // Saves the fresh usable-diamond count to prefs; the all-in quantity calculation
                // reads it from there.
                AppPrefs.setWalletMoney(response.getUseageDiamond());
            }

        });
    }

    /**
     * 初始化那个选择礼物数量的Item的数据
     */
    private void initGiftNumItems() {
        // Type 2 marks the all-in row, whose count is worked out from the balance; type 1 rows
        // carry a fixed count. Rows appear in the order they are added below.
        GiftNumberItem item01 = new GiftNumberItem(2, "all in", "余额清空");
        GiftNumberItem item02 = new GiftNumberItem(1, "1314", "一生一世");
        GiftNumberItem item03 = new GiftNumberItem(1, "520", "我爱你");
        GiftNumberItem item04 = new GiftNumberItem(1, "88", "恭喜发财");
        GiftNumberItem item05 = new GiftNumberItem(1, "66", "六六大顺");
        GiftNumberItem item06 = new GiftNumberItem(1, "10", "十全十美");
        GiftNumberItem item07 = new GiftNumberItem(1, "1", "一心一意");
        giftNumItems.add(item01);
        giftNumItems.add(item02);
        giftNumItems.add(item03);
        giftNumItems.add(item04);
        giftNumItems.add(item05);
        giftNumItems.add(item06);
        giftNumItems.add(item07);
    }

    /**
     * 发送礼物秀
     */
    private void sendLoveShow(SendLoveShowRequest sendLoveShowRequest) {
        // The loading dialog is dismissed in onFinished, on both success and error.
        showLoadingDialog();
        ServiceLocator.getInstance().getProfileApi().sendLoveShow(sendLoveShowRequest, new ErrorSubscriber<Object>() {
            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(Object o) {
                //礼物送出成功
                ToastUtils.postShortToast(getString(StringResources.send_love_success));
                //刷新表白墙
                RxBus.getInstance().post(new SystemEvent.RefreshLoveWallEvent());
                //送出礼物就退出该页面
                finish();
            }
        });
    }

    @Override
    protected void onViewClick(int id) {
        super.onViewClick(id);
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        String msg = null;
        // Opening the quantity popup also shows the background layer, so a tap outside the list
        // can close it.
        if (id == ViewIds.fl_selected_num) {
            bgLayout.setVisibility(View.VISIBLE);
            giftNumLayout.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.fl_bg) {
            giftNumLayout.setVisibility(View.GONE);
            bgLayout.setVisibility(View.GONE);
        } else if (id == ViewIds.tv_send_gift) {
            if (gift == null) {
                msg = "请选择一种礼物";
            } else {
                String numStr = selectedNumText.getText().toString();
                if (TextUtils.isEmpty(numStr)) {
                    msg = "请选择礼物数量";
                } else {
                    Integer num = Integer.parseInt(numStr);
                    // The all-in option can only produce a count of at least 1, since it requires
                    // balance at least equal to the price.
                    if (num <= 0) {
                        msg = "赠送礼物数量需大于0";
                    } else {
                        String content = contentInput.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            msg = getString(StringResources.please_input_love_content);
                        } else {
                            // The receiver is checked last, so a missing friend is reported only
                            // after the other fields pass.
                            if (receiver != null) {
                                // 赠送礼物
                                SendLoveShowRequest sendLoveShowRequest = new SendLoveShowRequest();
                                sendLoveShowRequest.setGiftId(gift.getId());
                                sendLoveShowRequest.setGiftNum(num);
                                sendLoveShowRequest.setTargetUid(receiver.getUid());
                                sendLoveShowRequest.setContent(content);
                                sendLoveShow(sendLoveShowRequest);
                                return;
                            } else {
                                msg = getString(StringResources.please_select_love_friends);
                            }
                        }
                    }
                }
            }
            ToastUtils.postShortToast(msg);
        } else if (id == ViewIds.tv_recharge_money) {
            SystemData systemData = AppPrefs.getSystemData();
            if (systemData != null) {
                // Request code 2 makes onActivityResult reload the balance on return; nothing
                // opens when no system data is cached.
                WebViewRouter.openWebViewForResult(systemData.getRechargePageUrl(), this, 2);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_send_gift;
    }

    @Override
    public void initData() {
        mTitleBar.setTitle(getString(StringResources.send_gift));
        mTitleBar.setLeftBtnListener(view -> {
            // Back first closes an open quantity popup and leaves the screen only when the popup
            // is hidden.
            if (giftNumLayout.isShown()) {
                giftNumLayout.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
            } else {
                finish();
            }
        });
        loadDiamondBalance();
        contentInput = findViewById(ViewIds.et_content);
        // Opens the follow list under request code 1; the chosen user comes back as the "data"
        // extra.
        findViewById(ViewIds.ll_select_friends).setOnClickListener(v -> MineRouter.openMyFollow(AppPrefs.getUserId(), SendGiftActivity.this, 1));
        receiverAvatar = findViewById(ViewIds.civ_receiver_avatar);
        receiverNameText = findViewById(ViewIds.tv_receive_name);
        diamondTotalText = findViewById(ViewIds.tv_diamond_total);
        findViewById(ViewIds.tv_recharge_money).setOnClickListener(this);
        findViewById(ViewIds.tv_send_gift).setOnClickListener(this);
        findViewById(ViewIds.fl_selected_num).setOnClickListener(this);
        bgLayout = findViewById(ViewIds.fl_bg);
        bgLayout.setOnClickListener(this);
        giftNumLayout = findViewById(ViewIds.ll_select_gift_num);
        giftNumList = findViewById(ViewIds.lv_select_gift_num);
        selectedNumText = findViewById(ViewIds.tv_selected_num);

        giftNumAdapter = new GiftNumberAdapter(this, giftNumItems);
        initGiftNumItems();
        giftNumList.setAdapter(giftNumAdapter);
        // Picking a row writes its count into the quantity text that the send button parses, then
        // closes the popup. A failed all-in returns early and leaves the popup open.
        giftNumList.setOnItemClickListener((parent, view, position, id) -> {
            GiftNumberItem item = giftNumItems.get(position);
            long walletMoney = AppPrefs.getWalletMoney();
            // 类型2为"all in"：用全部余额计算数量
            if (item.getType() == 2) {
                if (gift == null) {
                    ToastUtils.postShortToast("请选择一种礼物");
                    return;
                }
                // Example: balance 1000 with price 300 gives 1000 / 300 = 3 by integer division;
                // the remaining 100 is not spent.
                if (walletMoney >= gift.getPrice()) {
                    long num = walletMoney / gift.getPrice();
                    selectedNumText.setText(String.valueOf(num));
                } else {
                    ToastUtils.showResToast(StringResources.money_not_enough);
                    return;
                }
            } else {
                selectedNumText.setText(String.valueOf(item.getNumber()));
            }
            giftNumLayout.setVisibility(View.GONE);
            bgLayout.setVisibility(View.GONE);
        });

        // Gifts are requested before the pager is built, because initIndicatorAndPager reads the
        // pending groups from GiftManager.
        GiftManager.getInstance().loadGifts(2);
        initIndicatorAndPager();
        // Registers for gift selections from the pager fragments; onDestroy removes this listener.
        GiftNotifier.getInstance().addListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a non-null intent under code 1 is taken as a chosen receiver.
        if (requestCode == 1) {
            if (data != null) {
                receiver = (UserRelationResponse) data.getSerializableExtra("data");
                ImageLoader.loadTransparent(this, receiver.getAvatarSrc(), receiverAvatar);
                receiverNameText.setText(receiver.getUsername());
                // Hides the "select friends" prompt and shows the chosen receiver's avatar and
                // name in its place.
                findViewById(ViewIds.tv_select_friends).setVisibility(View.GONE);
                receiverNameText.setVisibility(View.VISIBLE);
                receiverAvatar.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 2) {
            // Reloads the balance after returning from the recharge page, whatever result it
            // returned.
            loadDiamondBalance();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GiftNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onGiftChanged(int type, int group, GiftVo gift) {
        // Each new gift selection resets the quantity to 1, so an all-in count worked out for an
        // earlier gift's price is not carried over.
        this.gift = gift;
        // The text view may not be bound when a callback arrives, so the reset is skipped in that
        // case.
        if (selectedNumText != null) {
            selectedNumText.setText("1");
        }
    }

}
