/*
 * Static helpers around Glide that load images into ImageViews and manage Glide's caches. init
 * clears Glide's disk and memory caches and deletes a cache folder under the external cache
 * directory; getCacheSize and formatSize report the size of the internal cache folder as text. The
 * load methods differ mainly in the RequestOptions they build: placeholder and error drawables,
 * scale type, size override, cache strategy and whether a cross-fade is used. loadGif adds a
 * listener that reports when a single play of the GIF ends.
 */
package app.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.resources.DrawableRes;
import app.ImageRes;
import app.util.FileUtils;
import app.util.ScreenUtils;

import java.io.File;
import java.math.BigDecimal;

public class ImageLoader {
    public static void init(final Context context) {
        // clearDiskCache may still be running on its own thread when this folder delete starts.
        clearDiskCache(context);
        clearMemoryCache(context);
        FileUtils.deleteFolder(context.getExternalCacheDir() + "/image_manager_disk_cache", true);
    }

    /**
     * Glide's disk clear must not run on the main thread, so a call from the main thread moves it
     * to a new thread; from any other thread it runs inline.
     */
    private static void clearDiskCache(final Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Glide's memory clear needs the main thread, so a call from any other thread clears nothing
     * and raises no error.
     */
    private static void clearMemoryCache(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Measures the folder under the internal cache dir; any failure yields 0.
     */
    public static long getCacheSize(Context context) {
        try {
            return getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Sums file lengths recursively. listFiles gives null for a missing folder or a plain file,
     * and the exception that follows is caught, so such input counts as 0.
     */
    private static long getFolderSize(File file) {
        long size = 0L;

        try {
            File[] files;
            int count = (files = file.listFiles()).length;

            for (int index = 0; index < count; ++index) {
                File child = files[index];
                size += child.isDirectory() ? getFolderSize(child) : child.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    public static String formatSize(long size) {
        // size/1024 is integer division, so the part below a whole kilobyte is dropped: 1536 bytes
        // gives 1.0 and prints "1.00KB".
        double target = (double) (size / 1024L);
        // Under 1024 bytes the raw count is shown, e.g. 500 gives "500Byte".
        if (target < 1.0D) {
            return size + "Byte";
        } else {
            target /= 1024.0D;
            if (target < 1.0D) {
                return (new BigDecimal(Double.toString((double) (size / 1024L)))).setScale(2, 4).toPlainString() + "KB";
            } else {
                target /= 1024.0D;
                // Example: 3145728 bytes gives 3072 KB, divided by 1024.0 to 3.0, printed as
                // "3.00MB".
                if (target < 1.0D) {
                    return (new BigDecimal(Double.toString((double) (size / 1024L) / 1024.0D))).setScale(2, 4).toPlainString() + "MB";
                } else {
                    target /= 1024.0D;
                    // GB divides the whole kilobyte count by 1048576; from 1024 GB up, the TB
                    // figure is target, the kilobyte count after three divisions by 1024.
                    return target < 1.0D ? (new BigDecimal(Double.toString((double) (size / 1024L) / 1048576.0D))).setScale(2, 4).toPlainString() + "GB" : (new BigDecimal(target)).setScale(2, 4).toPlainString() + "TB";
                }
            }
        }
    }

    public static void load(Context context, String url, ImageView imageView) {
        loadWithSize(context, url, imageView);
    }

    public static void loadWithSize(Context context, String url, ImageView imageView) {
        // Measures the view before layout to read a preferred size; if either side comes out as
        // zero, no size suffix is added.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        int h = imageView.getMeasuredHeight();
        int w = imageView.getMeasuredWidth();
        if (h > 0 && w > 0) {
            // Example: a measured 100x50 view at density 2 turns url into
            // url?imageView2/1/w/200/h/100/interlace/1, with each number passed through
            // dp2pxRounded.
            url = url + "?imageView2/1/w/" + ScreenUtils.dp2pxRounded((float) w) + "/h/" + ScreenUtils.dp2pxRounded((float) h) + "/interlace/1";
        }

        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableRes.icon_default_photo).error(DrawableRes.icon_default_photo);
        imageView.setBackgroundColor(0);
        options.override(-1, -1).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        Glide.with(context).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void loadBlur(Context context, String url, ImageView imageView) {
        // Only the blur transformation is set, with 25 and 1; there is no placeholder, error
        // drawable or cache strategy, so Glide's defaults apply.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 1))).into(imageView);
    }

    public static void loadAvatar(Context context, String avatar, ImageView imageView) {
        // Avatar variant of loadWithPlaceholder that uses the default avatar drawable.
        loadWithPlaceholder(context, avatar, imageView, ImageRes.icon_default_avatar);
    }

    @SuppressLint({"CheckResult"})
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int holderDrawable) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty url becomes a bare scheme, so Glide gets a request that fails and
            // shows the error drawable set below rather than a blank view.
            url = "https://";
        }

        RequestOptions options = (RequestOptions) (new RequestOptions()).centerInside();
        // Resource ids at or below 0 mean no placeholder and no error drawable.
        if (holderDrawable > 0) {
            options.placeholder(holderDrawable).error(holderDrawable);
        }

        imageView.setBackgroundColor(0);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        imageView.setBackgroundColor(0);
    }

    public static void loadResource(Context context, int res, ImageView imageView) {
        // Loads a drawable resource id with a transparent placeholder, center crop and full disk
        // caching.
        RequestOptions options = (new RequestOptions()).centerCrop().placeholder(ImageRes.transparent_bg).error(ImageRes.transparent_bg).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(res).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void loadTransparent(Context context, String url, ImageView imageView) {
        loadWithOptions(context, url, imageView, ImageRes.transparent_bg, -1, -1);
    }

    public static void loadPlaceholder(Context context, String url, ImageView imageView, int holderDrawable) {
        RequestOptions options = new RequestOptions();
        options.placeholder(holderDrawable);
        options.error(holderDrawable);
        // This load has no cross-fade, and the url is used as given, with no empty-url
        // substitution.
        options.centerCrop().dontTransform();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @SuppressLint({"CheckResult"})
    public static void loadWithOptions(Context context, String url, ImageView imageView, int holderDrawable, int overrideWidth, int overrideHeight) {
        if (TextUtils.isEmpty(url)) {
            url = "https://";
        }

        RequestOptions options = new RequestOptions();
        if (holderDrawable > 0) {
            options.placeholder(holderDrawable).error(holderDrawable);
        }

        options.override(overrideWidth, overrideHeight).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        Glide.with(context).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        // Circle crop with disk caching off and the memory cache skipped, so every call fetches
        // the image again.
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadNewsPlaceholder(Context context, String url, ImageView imageView) {
        loadWithOptions(context, url, imageView, ImageRes.shape_news_place_holder, -1, -1);
    }

    /**
     * Plays the GIF once; the callback runs when it has played through, or at once when it fails
     * to load.
     */
    public static void loadGif(String url, Context context, ImageView imageView, final Callback callback) {
        Glide.with(context).asGif().load(url).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                callback.onLoaded();
                // Returning false lets Glide go on to update the target as usual after the
                // callback.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // A single loop lets the animation reach its end, and that end is what fires the
                // callback below.
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        callback.onLoaded();
                    }
                });
                return false;
            }
        }).into(imageView);
    }

    /**
     * Notified once a GIF from loadGif has finished playing or has failed to load.
     */
    public interface Callback {
        void onLoaded();
    }
}
