/*
 * Dialog for setting the price of a certified skill, which it reads from the "SkillListBean"
 * argument. initViews fills a hint with the skill's maximum price and keeps the confirm button's
 * look matched to whether the input is empty. onClick parses the input as an integer, checks it
 * against the skill's minimum and maximum, then passes it to the OnPriceSetListener and dismisses.
 * The argument must be present before the views are built, because both the hint and the later
 * checks read skill.
 */
package app.dialog.action;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.maning.imagebrowserlibrary.j.a;
import com.evreno.base.net.data.mine.anchor.CertificationSkillResponse;
import com.evreno.common.widget.ToastUtils;

import app.ui.dialog.BaseMessageDialog;
import app.core.base.util.ShapeUtils;
import app.mine.ColorIds;
import app.mine.DrawableIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

import java.util.Objects;

/**
 * 认证技能设置价格dialog
 */
public class SetPriceDialog extends BaseMessageDialog {

    /**
     * Loaded in initViews and read again by onClick for the minimum and maximum checks.
     */
    private CertificationSkillResponse.SkillListBean skill;

    private EditText priceInput;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initViews() {

        skill = (CertificationSkillResponse.SkillListBean) getArguments().getSerializable("SkillListBean");

        LinearLayout dialog = findView(ViewIds.root_view);
        dialog.setBackground(ShapeUtils.createRoundBackground(ColorIds.white, 12));

        findView(ViewIds.iv_close).setOnClickListener(this);

        TextView tvSetPriceTips = findView(ViewIds.tv_set_price_tips);
        tvSetPriceTips.setText(getString(StringResources.set_price_tips, skill.getMaxPrice()));

        priceInput = findView(ViewIds.et_set_price);

        TextView tvSure = findView(ViewIds.tv_sure);
        // Starts with the unavailable background and half-opacity white text because the input
        // begins empty.
        tvSure.setBackground(getResources().getDrawable(DrawableIds.shape_buttom_unavailable));
        tvSure.setTextColor(Objects.requireNonNull(getContext()).getResources().getColor(ColorIds.white_opacity_50));

        priceInput.addTextChangedListener(new TextWatcher() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even only spaces, switches to the default background and
                // white text and enables the button. Clearing the text reverts all three.
                tvSure.setEnabled(s.length() > 0);
                tvSure.setBackground(getResources().getDrawable(s.length() > 0 ?
                        DrawableIds.default_btn_bg : DrawableIds.shape_buttom_unavailable));
                tvSure.setTextColor(Objects.requireNonNull(getContext()).getResources().getColor(s.length() > 0 ?
                        ColorIds.white : ColorIds.white_opacity_50));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        tvSure.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_set_price;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (a.a()) return;

        final int id = v.getId();
        if (id == ViewIds.iv_close) {
            dismiss();
        } else if (id == ViewIds.tv_sure) {
            // Example with minimum 10 and maximum 100: "5" shows the minimum toast, "150" shows
            // the maximum toast and "50" passes. Both bounds are inclusive.
            final String priceStr = priceInput.getText().toString().trim();
            try {
                // Empty text after trimming, non-digit text and values beyond the int range all
                // throw NumberFormatException and end at the error toast.
                final int price = Integer.parseInt(priceStr);
                if (price < skill.getMinPrice()) {
                    ToastUtils.postShortToast(getString(StringResources.set_price_min_tips, skill.getMinPrice()));
                    return;
                }
                if (price > skill.getMaxPrice()) {
                    // Reuses set_price_tips, the same text shown as the hint above the input.
                    ToastUtils.postShortToast(getString(StringResources.set_price_tips, skill.getMaxPrice()));
                    return;
                }
                // The listener is optional; after a valid price the dialog closes whether or not
                // one is set.
                if (listener != null) {
                    listener.onPriceSet(price);
                }
                dismiss();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.postShortToast("请输入正确的数字");
            }
        }
    }

    OnPriceSetListener listener;

    public void setPriceListener(OnPriceSetListener listener) {
        this.listener = listener;
    }

    public interface OnPriceSetListener {
        void onPriceSet(int price);
    }
}
