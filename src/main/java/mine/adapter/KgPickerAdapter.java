/*
 * Supplies weight values to a picker, appending "kg" to each stored string; a null list becomes
 * empty, so getCount returns 0.
 */
package mine.adapter;

import java.util.ArrayList;
import java.util.List;

import app.widget.picker.PickerAdapter;

/**
 * 体重Adapter
 */

public class KgPickerAdapter implements PickerAdapter<String> {
    private List<String> items;

    public KgPickerAdapter(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        // For example, "55" becomes "55kg".
        return items.get(index) + "kg";
    }

}
