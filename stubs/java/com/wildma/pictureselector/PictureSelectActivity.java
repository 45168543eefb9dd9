/*
 * Plain stand-in for PictureSelector (com.wildma.pictureselector, not served): the screen that the
 * callers start for a picture ("enable_crop" extra; the picked file comes back as "image_Path").
 * No camera or gallery exists here, so it lists by name, as a plain list (no thumbnails, no crop),
 * the pictures in the app's own pictures folder (Context.getExternalFilesDir with
 * Environment.DIRECTORY_PICTURES); a tap hands that file back at once. Backing out is a cancelled
 * pick.
 */
package com.wildma.pictureselector;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureSelectActivity extends ListActivity {

    private final List<File> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder != null ? folder.listFiles() : null;
        List<String> names = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
                    pictures.add(file);
                    names.add(file.getName());
                }
            }
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        setResult(RESULT_OK, new Intent().putExtra("image_Path", pictures.get(position).getPath()));
        finish();
    }
}
