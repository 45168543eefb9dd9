/*
 * Bottom sheet that shows three titled filters from string resources in a three-column grid. The
 * starting choice comes from the filter argument, taps move a single selected flag between
 * entries, and the confirm button reports the choice to the listener before dismissing. The close
 * icon dismisses without reporting anything.
 */
package app.index.dialog;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.widget.recycler.GridSpacingDecoration;
import com.evreno.index.bean.IndexFilter;

import app.util.ScreenUtils;
import app.index.Ids;
import app.index.Layouts;
import app.index.StringRes;
import app.index.adapter.filter.FilterAdapter;
import app.ui.dialog.BottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends BottomDialogFragment {
    private OnFilterSelectedListener listener;
    /**
     * Index of the selected grid entry, 0 to 2. It starts at 0 and initView replaces it with the
     * filter argument.
     */
    private int selectedFilter = 0;

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Bundle.getInt yields 0 when the key is absent, so no argument means the first entry.
        // This line must run before buildFilters, which marks entries against this value.
        selectedFilter = bundle.getInt("filter");
        findView(Ids.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView rv_filter = (RecyclerView) findView(Ids.rv_filter);
        FilterAdapter adapter = new FilterAdapter();
        List<IndexFilter> filters = buildFilters();
        rv_filter.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_filter.addItemDecoration(new GridSpacingDecoration(3, ScreenUtils.dp2pxRounded(16), false));
        rv_filter.setAdapter(adapter);
        // If the tapped position is already selected, nothing changes. Otherwise the old entry's
        // flag is cleared, the new one's is set, the whole list is redrawn and selectedFilter
        // moves, so exactly one entry stays selected.
        adapter.P0((unused, view, position) -> {
            if (selectedFilter == position){
                return;
            }
            ((IndexFilter) adapter.o0(selectedFilter)).setSelect(false);
            ((IndexFilter) adapter.o0(position)).setSelect(true);
            adapter.notifyDataSetChanged();
            selectedFilter = position;
        });
        adapter.K0(filters);

        findView(Ids.tv_sure).setOnClickListener(v -> {
            if (null != listener) {
                int filter;
                // Positions 1 and 2 pass through unchanged and anything else becomes 0, so a
                // selection of 2 reports 2 and an out-of-range 5 would report 0.
                switch (selectedFilter) {
                    case 1:
                        filter = 1;
                        break;
                    case 2:
                        filter = 2;
                        break;
                    default:
                        filter = 0;
                        break;
                }
                listener.onFilterSelected(filter);
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return Layouts.dialog_index_filter;
    }

    private List<IndexFilter> buildFilters() {
        String[] filterArr = new String[]{getString(StringRes.all), getString(StringRes.only_look_at_the_boy), getString(StringRes.only_look_at_the_girl)};
        List<IndexFilter> filters = new ArrayList<>();
        // Entries are added in the order the confirm switch expects, so positions 0, 1 and 2 line
        // up with filter values 0, 1 and 2, and only the one matching selectedFilter starts
        // selected.
        filters.add(new IndexFilter().setTitle(filterArr[0]).setSelect(selectedFilter == 0));
        filters.add(new IndexFilter().setTitle(filterArr[1]).setSelect(selectedFilter == 1));
        filters.add(new IndexFilter().setTitle(filterArr[2]).setSelect(selectedFilter == 2));
        return filters;
    }

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(int filter);
    }
}
