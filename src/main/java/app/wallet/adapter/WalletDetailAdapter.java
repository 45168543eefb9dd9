/*
 * Binds a mixed list in which each WalletRecordItem is either a date header or a wallet record
 * row, and the item type picks the row layout. convert fills the fields that belong to each type,
 * then writes one final text into the view that case picked.
 */
package app.wallet.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.mine.wallet.WalletRecordItemResponse;
import com.evreno.mine.entity.WalletRecordItem;

import app.mine.LayoutIds;
import app.mine.ViewIds;

public class WalletDetailAdapter extends BaseMultiItemQuickAdapter<WalletRecordItem, BaseViewHolder> implements e_2 {

    public WalletDetailAdapter() {
        // type 0: date header, type 1: wallet record
        addItemType(0, LayoutIds.item_wallet_detail_date_title);
        addItemType(1, LayoutIds.item_wallet_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletRecordItem item) {
        int viewType = item.getItemType();
        String text = "";
        // Holds a view id, not a layout id; each case sets it to the view that gets the final
        // text.
        int layoutId = -1;
        switch (viewType) {
            case 0:
                layoutId = ViewIds.tv_date;
                text = item.getTitle();
                break;
            case 1:
                // Record rows fill title, summary and amount change here, and leave the time text
                // to the shared setText below.
                WalletRecordItemResponse record = item.getRecord();
                helper.setText(ViewIds.tv_type_title, record.getTitle());
                helper.setText(ViewIds.tv_description, record.getSummary());
                helper.setText(ViewIds.tv_income_and_expenditure, record.getUpdateNum());
                layoutId = ViewIds.tv_time;
                text = record.getTimeStr();
                break;
            // Items of any other type are left unbound.
            default:
                return;
        }
        helper.setText(layoutId, text);
    }
}
