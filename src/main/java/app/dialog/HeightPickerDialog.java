/*
 * Bottom sheet for picking a height on a non-looping wheel of strings from
 * NumberLists.getHourList. initView sets the starting index from the "height" argument, and later
 * wheel moves update selectedIndex. onClick parses the chosen string and passes the number to the
 * listener on confirm, and closes the sheet on confirm or cancel.
 */
package app.dialog;

import android.view.View;

import com.contrarywind.view.WheelView;

import app.ui.dialog.BottomDialogFragment;
import app.mine.LayoutIds;
import app.mine.NumberLists;
import app.mine.ViewIds;
import mine.adapter.CmPickerAdapter;

import java.util.List;

public class HeightPickerDialog extends BottomDialogFragment {

    private WheelView wheelView;
    private List<String> heights;
    private HeightSelectedListener listener;
    /**
     * Index into heights of the current wheel item, set at start-up and by the wheel's selection
     * callback, and read on confirm.
     */
    private int selectedIndex;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_height;
    }

    @Override
    public void initView() {
        int height = 0;
        if (getArguments() != null) {
            height = getArguments().getInt("height");
        }
        wheelView = (WheelView) findView(ViewIds.height_wheel);
        wheelView.setLoop(false);
        heights = NumberLists.getHourList();
        CmPickerAdapter adapter = new CmPickerAdapter(heights);
        wheelView.setAdapter(adapter);
        wheelView.setDividerType(WheelView.DividerType.NONE);
        wheelView.setOnItemSelectedListener(index -> selectedIndex = index);
        // the list starts at 140; without a height, index 30 is preselected
        selectedIndex = height == 0 ? 30 : (height - 140);
        // Clamps the index to both ends of the list.
        selectedIndex = selectedIndex >= heights.size() ? heights.size() - 1 : Math.max(selectedIndex, 0);
        // Example: a height of 175 gives index 35; 100 gives -40, which is clamped to 0.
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
                // Turns the chosen wheel string back into a number, so the listener receives the
                // value rather than the index; with no listener, confirm just closes.
                int height = Integer.parseInt(heights.get(selectedIndex));
                listener.onHeightSelected(height);
            }
        } else if (viewId != ViewIds.tv_cancel) {
            return;
        }
        dismiss();
    }

    public void setHeightSelectedListener(HeightSelectedListener listener) {
        this.listener = listener;
    }

    public interface HeightSelectedListener {
        void onHeightSelected(int height);
    }
}
