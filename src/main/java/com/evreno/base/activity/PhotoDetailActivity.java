/*
 * Zoomable image viewer. path is loaded with Glide from the network when it starts with http,
 * otherwise from a local file, and the back button finishes the screen.
 */
package com.evreno.base.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import app.resource.DrawableRes;
import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.ui.BaseActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.File;

public class PhotoDetailActivity extends BaseActivity {

    @Autowired
    String path;
    private ImageViewTouch imageView;



    /**
     * High priority, an error image on failure, memory cache skipped and no transformation
     * applied.
     */
    private RequestOptions createRequestOptions() {
        return new RequestOptions()
                .priority(Priority.HIGH)
                .error(DrawableRes.img_error)
                .fitCenter()
                .skipMemoryCache(true)
                .dontTransform()
                .fitCenter();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_look_big_pic;
    }

    @Override
    public void initData() {
        imageView = findViewById(ViewIds.image_view);
        findViewById(ViewIds.toolbar_back).setOnClickListener(view -> {
            PhotoDetailActivity.this.finish();
        });
        // With no path, or with a local file that does not exist, nothing is loaded and the image
        // view stays empty.
        if (path == null) {
            return;
        }
        if (path.startsWith("http")) {
            Glide.with(this).load(path)
                    .apply(createRequestOptions())
                    .into(imageView);
        } else {
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            Glide.with(this).load(file)
                    .apply(createRequestOptions())
                    .into(imageView);
        }
    }
}
