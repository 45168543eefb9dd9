/*
 * Plain stand-in for Matisse (com.zhihu.matisse, not served): the picker screen that
 * SelectionCreator.forResult starts. No gallery exists here, so it lists by name, as a plain list
 * (no thumbnails, no camera), the files of the asked kind in the app's own pictures folder (images)
 * or movies folder (videos) under Context.getExternalFilesDir. A tap selects or unselects a file, up
 * to maxSelectable; the confirm button hands back their paths as extra_result_selection_path.
 * Backing out is a cancelled pick.
 */
package com.zhihu.matisse.ui;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.a;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MatisseActivity extends ListActivity {
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";

    private final List<File> files = new ArrayList<>();
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<MimeType> types = new ArrayList<>();
        for (String name : getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES)) {
            types.add(MimeType.valueOf(name));
        }
        // Only an all-image or empty type list reads the pictures folder; any other type switches
        // the whole list to the movies folder, whereas Matisse queries the device's media store.
        File folder = getExternalFilesDir(MimeType.ofImage().containsAll(types)
                ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        File[] all = folder != null ? folder.listFiles() : null;
        List<String> names = new ArrayList<>();
        if (all != null) {
            Arrays.sort(all);
            for (File file : all) {
                if (file.isFile() && types.stream().anyMatch(type -> type.accepts(file.getName()))) {
                    files.add(file);
                    names.add(file.getName());
                }
            }
        }

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setEnabled(false);
        confirm.setOnClickListener(v -> confirm());
        content.addView(confirm);
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(content);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // A tap past the limit is taken back.
        if (list.getCheckedItemCount() > getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1)) {
            list.setItemChecked(position, false);
        }
        confirm.setEnabled(list.getCheckedItemCount() > 0);
    }

    private void confirm() {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (getListView().isItemChecked(i)) {
                paths.add(files.get(i).getPath());
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(a.EXTRA_RESULT_SELECTION_PATH, paths));
        finish();
    }
}
