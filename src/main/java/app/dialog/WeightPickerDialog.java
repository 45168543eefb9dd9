/*
 * Bottom sheet for picking a weight on a non-looping wheel of strings from
 * NumberLists.getMinuteList. The "weight" argument sets the starting index, and wheel moves update
 * selectedIndex. Confirm parses the chosen string and passes the number to the listener; confirm
 * and cancel both close the sheet.
 */
package app.dialog;

import android.view.View;

import com.contrarywind.view.WheelView;

import app.ui.dialog.BottomDialogFragment;
import app.mine.LayoutIds;
import app.mine.NumberLists;
import app.mine.ViewIds;
import mine.adapter.KgPickerAdapter;

import java.util.List;

public class WeightPickerDialog extends BottomDialogFragment {

    private List<String> weights;
    private WeightSelectedListener listener;
    /**
     * Index into weights, set at start-up and by the wheel's selection callback, and read on
     * confirm.
     */
    private int selectedIndex;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_weight;
    }

    @Override
    public void initView() {
        int weight = 0;
        if (getArguments() != null) {
            weight = getArguments().getInt("weight");
        }
        WheelView wheelView = (WheelView) findView(ViewIds.weight_wheel);
        wheelView.setLoop(false);
        weights = NumberLists.getMinuteList();
        KgPickerAdapter adapter = new KgPickerAdapter(weights);
        wheelView.setAdapter(adapter);
        wheelView.setDividerType(WheelView.DividerType.NONE);
        wheelView.setOnItemSelectedListener(index -> selectedIndex = index);
        // the list starts at 35; without a weight, index 30 is preselected
        selectedIndex = weight == 0 ? 30 : (weight - 35);
        // Clamps the index to both ends of the list.
        selectedIndex = selectedIndex >= weights.size() ? weights.size() - 1 : Math.max(selectedIndex, 0);
        // Example: a weight of 60 gives index 25; 20 gives -15, which is clamped to 0.
        wheelView.setCurrentItem(selectedIndex);
        findView(ViewIds.tv_sure).setOnClickListener(this);
        findView(ViewIds.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == ViewIds.tv_sure) {
            if (listener != null) {
                // The listener receives the parsed value rather than the index; with no listener,
                // confirm just closes.
                int weight = Integer.parseInt(weights.get(selectedIndex));
                listener.onWeightSelected(weight);
            }
        } else if (viewId != ViewIds.tv_cancel) {
            return;
        }
        dismiss();
    }

    public void setWeightSelectedListener(WeightSelectedListener listener) {
        this.listener = listener;
    }

    public interface WeightSelectedListener {
        void onWeightSelected(int weight);
    }
}
