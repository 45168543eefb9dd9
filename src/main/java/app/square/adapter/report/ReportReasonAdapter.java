/*
 * Binds each report reason to its row by showing the title in one text view whose text colour and
 * background both follow the item's selected flag. The adapter only reads that flag, so a row's
 * look changes only once the flag changes and the row is bound again.
 */
package app.square.adapter.report;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.square.activity.ReportActivity;

import app.res.ids.ColorIds;
import app.modules.square.DrawableResources;
import app.res.ids.IdResources;
import app.modules.square.LayoutResources;

public class ReportReasonAdapter extends BaseQuickAdapter<ReportActivity.ReportReason, BaseViewHolder> {
    public ReportReasonAdapter() {
        super(LayoutResources.item_report_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportActivity.ReportReason item) {
        TextView tvReason = helper.getView(IdResources.tv_report_name);
        tvReason.setText(item.getTitle());
        // Both colour and background are set on every bind, because reused rows would otherwise
        // keep the previous item's selected look.
        tvReason.setTextColor(ContextCompat.getColor(tvReason.getContext(), item.isSelected() ? ColorIds.white : ColorIds.font_color_level_1));
        tvReason.setBackground(ContextCompat.getDrawable(tvReason.getContext(), item.isSelected() ? DrawableResources.shape_report_reason_selected : DrawableResources.shape_report_reason_un_select));
    }
}
