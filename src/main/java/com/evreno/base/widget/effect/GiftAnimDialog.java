/*
 * Shows a floating, non-modal strip of gift-send animations over the current screen and reports
 * each finished gift back to its owner. addGiftAnimal hands a GiftSendBean to the GiftShowLayout,
 * which calls back into the adapter built in setupGiftShow to bind a row, merge a repeated send
 * into it, and animate it in and out. When the layout finishes an item, the adapter forwards it to
 * Callback.onGiftSent, and on a combo end it also opens an EffectDialog. Once the layout holds no
 * items, the dialog makes itself cancelable and dismisses, which SendGiftDialog reads as the
 * signal to create a new one next time.
 */
package com.evreno.base.widget.effect;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreno.base.net.data.system.GiftVo;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.gift.anim.AnimLoader;
import com.evreno.base.widget.gift.anim.ScaleAnimHelper;
import com.evreno.base.widget.gift.model.GiftSendBean;
import com.evreno.gift.GiftShowLayout;
import com.evreno.gift.model.GiftItem;

import app.resource.AppPrefs;
import app.resource.LayoutIds;
import app.resource.StyleRes;
import app.resource.ViewIds;
import app.ui.dialog.BaseDialogFragment;
import app.image.ImageLoader;
import app.util.ActivityStack;

public class GiftAnimDialog extends BaseDialogFragment {

    /**
     * Null until initView looks it up; addGiftAnimal and every adapter callback rely on it being
     * set.
     */
    private GiftShowLayout giftShowLayout;

    /**
     * Wires the adapter through which GiftShowLayout delegates binding, matching, copying,
     * animation and end-of-life events, then turns the window into a non-modal overlay. Must run
     * after giftShowLayout is assigned, as initView does.
     */
    private void setupGiftShow() {

        giftShowLayout.setGiftAdapter(new GiftShowLayout.GiftAdapter() {
            @Override
            public void onItemKickEnd(GiftItem giftModel) {
                onKickEnd((GiftSendBean) giftModel);
            }

            @Override
            public boolean isSameItem(GiftItem giftModel1, GiftItem giftModel2) {
                // Decides whether a new send merges into an existing row as a combo; the casts
                // rely on items being GiftSendBean, the only type addGiftAnimal passes in.
                return isSameGift((GiftSendBean) giftModel1, (GiftSendBean) giftModel2);
            }

            @Override
            public GiftItem copyItem(GiftItem giftModel) {
                return cloneGift((GiftSendBean) giftModel);
            }

            @Override
            public void onItemComboEnd(GiftItem giftModel) {
                onComboEnd((GiftSendBean) giftModel);
            }

            @Override
            public View bindItemView(View view, GiftItem giftModel) {
                bindGiftView(view, (GiftSendBean) giftModel);
                return view;
            }

            @Override
            public View updateItemView(View view, GiftItem giftModel1, GiftItem giftModel2) {
                updateGiftView(view, (GiftSendBean) giftModel1, (GiftSendBean) giftModel2);
                return view;
            }

            @Override
            public void playEnterAnimation(View view) {
                // The whole row runs one entry animation while the gift image runs a second copy;
                // the amount label is hidden while the image animates and reappears with a bounce
                // when it ends.
                final TextView tvGiftAmount = (TextView) view.findViewById(ViewIds.tv_gift_amount);
                ImageView ivGiftImg = (ImageView) view.findViewById(ViewIds.iv_gift_img);

                Animation amount_enter_anim = AnimLoader.loadGiftInAnim(getContext());
                Animation gift_enter_anim = AnimLoader.loadGiftInAnim(getContext());
                final ScaleAnimHelper giftShowLayout = new ScaleAnimHelper();
                gift_enter_anim.setStartTime(500);
                gift_enter_anim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvGiftAmount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvGiftAmount.setVisibility(View.VISIBLE);
                        giftShowLayout.playBounce(tvGiftAmount);//动画相当于在设置VISBLE后执行的
                    }
                });

                view.startAnimation(amount_enter_anim);
                ivGiftImg.startAnimation(gift_enter_anim);
            }

            @Override
            public AnimationSet getOutAnimation() {
                // Called by the layout when a row leaves; a fresh animation set is loaded on each
                // call.
                return AnimLoader.loadGiftOutAnim(getContext());
            }

            // Two items count as the same when getStartTime and getName both match, the values
            // sendGift later sends as gift id and recipient id, so repeat sends of one gift to one
            // user combine. getName must be non-null on the first item.
            public boolean isSameGift(GiftSendBean model1, GiftSendBean model2) {

                return model1.getStartTime() == model2.getStartTime() && model1.getName().equals(model2.getName());
            }

            // Returns null if cloning is refused, after printing the stack trace, so the layout
            // receives null for that copy.
            public GiftSendBean cloneGift(GiftSendBean currModel) {
                GiftSendBean trendModel = null;
                try {
                    trendModel = (GiftSendBean) currModel.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

                return trendModel;
            }

            // Runs when a row is pushed out of the layout. The gift is reported for sending first;
            // then, if no rows remain, the dialog becomes cancelable and closes, and that
            // cancelable flag is what SendGiftDialog checks to know it needs a new dialog.
            public void onKickEnd(GiftSendBean model) {
                System.out.println("JaneDoe onKickEnd: " + model);

                if (callback != null) {
                    callback.onGiftSent(model);
                }

                if (giftShowLayout.getCount() == 0) {
                    setCancelable(true);
                    dismissAllowingStateLoss();
                }
            }

            // Runs when a combo finishes: opens an EffectDialog with the gift's animation source,
            // media type and sound, reports the gift as onKickEnd does, and closes this dialog
            // once the layout is empty.
            public void onComboEnd(GiftSendBean model) {
                System.out.println("JaneDoe onComboEnd: " + model + " count: " + giftShowLayout.getCount());

                GiftVo gift = model.getGiftVo();

                // Shown on whichever activity ActivityStack reports as current, and made
                // non-cancelable so a tap cannot interrupt the effect.
                EffectDialog effectDialog = (EffectDialog) BaseDialogFragment.show(ActivityStack.getInstance().currentActivity(), EffectDialog.class);
                effectDialog.setCancelable(false);

                Bundle bundle = new Bundle();
                bundle.putString("animationSrc", gift.getAnimationSrc());
                bundle.putString("mediaType", gift.getMediaType());
                bundle.putString("soundSrc", gift.getSoundSrc());
                effectDialog.setArguments(bundle);

                if (callback != null) {
                    callback.onGiftSent(model);
                }

                if (giftShowLayout.getCount() == 0) {
                    setCancelable(true);
                    dismissAllowingStateLoss();
                }
            }

            // Fills a new row for the first send. The amount label reads x plus the level, so
            // level 3 gives x3, and that level is recorded as the display count. The sender side
            // always shows the logged-in user's avatar.
            public View bindGiftView(View giftView, GiftSendBean model) {
                CircleImageView riv_gift_my_avatar = (CircleImageView) giftView.findViewById(ViewIds.riv_gift_my_avatar);
                ImageView iv_gift_img = (ImageView) giftView.findViewById(ViewIds.iv_gift_img);
                TextView tv_gift_amount = (TextView) giftView.findViewById(ViewIds.tv_gift_amount);
                TextView tv_user_name = (TextView) giftView.findViewById(ViewIds.tv_user_name);
                TextView tv_gift_name = (TextView) giftView.findViewById(ViewIds.tv_gift_name);
                String mAmount = "x" + model.getLevel();
                tv_gift_amount.setText(mAmount);
                model.setDisplayCount(model.getLevel());

                ImageLoader.loadTransparent(riv_gift_my_avatar.getContext(), AppPrefs.getUserLogin().getAvatarSrc(), riv_gift_my_avatar);
                ImageLoader.loadTransparent(iv_gift_img.getContext(), model.getGiftImg(), iv_gift_img);

                tv_user_name.setText("您");
                tv_gift_name.setText("送给" + model.getUserName() + model.getGiftName());
                return giftView;
            }

            // Refreshes a row when a matching send arrives. The shown amount is the old item's
            // count plus its level, so count 5 and level 2 give x7. This sum is stored back as the
            // old item's display count, and newModel is not read.
            public View updateGiftView(View giftView, GiftSendBean oldModel, GiftSendBean newModel) {
                ImageView iv_gift_img = (ImageView) giftView.findViewById(ViewIds.iv_gift_img);
                TextView tv_gift_amount = (TextView) giftView.findViewById(ViewIds.tv_gift_amount);
                ImageView riv_gift_my_avatar = (CircleImageView) giftView.findViewById(ViewIds.riv_gift_my_avatar);

                ImageLoader.loadTransparent(riv_gift_my_avatar.getContext(), AppPrefs.getUserLogin().getAvatarSrc(), riv_gift_my_avatar);

                int level = Integer.valueOf(oldModel.getCount()).intValue() + oldModel.getLevel();
                String mAmount = "x" + level;
                tv_gift_amount.setText(mAmount);

                ImageLoader.loadTransparent(iv_gift_img.getContext(), oldModel.getGiftImg(), iv_gift_img);

                ScaleAnimHelper giftShowLayout = new ScaleAnimHelper();
                giftShowLayout.playBounce(tv_gift_amount);//动画相当于在设置VISBLE后执行的

                oldModel.setDisplayCount(level);
                return giftView;
            }
        });

        // getDialog must be non-null here. FLAG_NOT_TOUCH_MODAL lets touches outside the window
        // reach the screen behind it, and outside touches do not close the dialog.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.START | Gravity.TOP;
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Set by the owner right after showing; null-checked at each use, so gifts that finish before
     * it is set are not reported.
     */
    private Callback callback;

    /**
     * Forwarded from a tap on the root layout; this dialog itself stays open.
     */
    private void notifyCallbackDismiss() {
        if (callback != null) {
            callback.onDismiss();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * onGiftSent fires from both kick end and combo end; onDismiss fires on a tap on the root
     * layout.
     */
    public interface Callback {
        void onGiftSent(GiftSendBean giftBean);
        void onDismiss();
    }

    /**
     * Looks up the gift layout before setupGiftShow, which needs it.
     */
    @Override
    public void initView() {
        giftShowLayout = (GiftShowLayout) findView(ViewIds.gsl_show);
        findView(ViewIds.rl_main).setOnClickListener(view -> notifyCallbackDismiss());
        setupGiftShow();
    }

    @Override
    public int getGravity() {
        return Gravity.START | Gravity.TOP;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_send_gift_animal;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setStyle(0, StyleRes.dialog);
    }

    /**
     * Each start clears the window background to transparent, sizes the window to its content,
     * writes Gravity.LEFT into the attributes and applies them.
     */
    @Override
    public void onStart() {
        super.onStart();
        if ((getDialog() != null) && (getDialog().getWindow() != null)) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attrParams = window.getAttributes();
            attrParams.gravity = Gravity.LEFT;
            attrParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attrParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attrParams);
        }
    }

    /**
     * Entry point for new sends. If initView has not yet assigned giftShowLayout, the add is
     * retried once after 100 ms on parent's message queue. If the layout is still null then, the
     * gift is dropped without being shown or reported.
     */
    public void addGiftAnimal(View parent, final GiftSendBean sendBean) {
        System.out.println("JaneDoe addGiftAnimal gslShow 1: " + giftShowLayout);

        if (giftShowLayout == null) {
            // 控件尚未初始化时延迟添加
            parent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (giftShowLayout != null) {
                        giftShowLayout.addGift(sendBean);
                    }
                    System.out.println("JaneDoe addGiftAnimal gslShow 2: " + giftShowLayout);
                }
            }, 100);
        } else {
            System.out.println("JaneDoe addGiftAnimal gslShow 3: " + giftShowLayout);

            if (giftShowLayout != null) {
                giftShowLayout.addGift(sendBean);
            }
        }
    }
}
