package app.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import app.resources.DrawableRes;
import app.ImageRes;
import app.util.FileUtils;
import app.util.ScreenUtils;

import java.io.File;
import java.math.BigDecimal;

public class ImageLoader {
    /**
     * Startup hook: clears the library caches and also deletes the image cache folder under the
     * external cache dir.
     */
    public static void init(final Context context) {
        clearDiskCache(context);
        clearMemoryCache(context);
        FileUtils.deleteFolder(context.getExternalCacheDir() + "/image_manager_disk_cache", true);
    }

    private static void clearDiskCache(final Context context) {
        try {
            // On the main thread the call is moved to a new thread; off it, the call runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.d(context).b();
                    }
                }).start();
            } else {
                Glide.d(context).b();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void clearMemoryCache(Context context) {
        try {
            // Runs only on the main thread; from any other thread nothing happens.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.d(context).c();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static long getCacheSize(Context context) {
        try {
            // Measures the folder under the internal cache dir, unlike init, which deletes the one
            // under the external cache dir.
            return getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    private static long getFolderSize(File file) {
        long size = 0L;

        try {
            File[] files;
            // A missing folder makes listFiles return null; the exception is caught and 0 is
            // returned.
            int count = (files = file.listFiles()).length;

            for (int index = 0; index < count; ++index) {
                File child = files[index];
                // Recurses into subfolders, adding the byte length of every plain file.
                size += child.isDirectory() ? getFolderSize(child) : child.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * Steps by 1024 and rounds half up to two places: 1023 gives "1023Byte", 2048 gives "2.00KB",
     * 3145728 gives "3.00MB".
     */
    public static String formatSize(long size) {
        // Integer division happens before the cast, so any bytes below a whole KB are dropped from
        // the KB, MB and GB results.
        double target = (double) (size / 1024L);
        if (target < 1.0D) {
            return size + "Byte";
        } else {
            target /= 1024.0D;
            if (target < 1.0D) {
                return (new BigDecimal(Double.toString((double) (size / 1024L)))).setScale(2, 4).toPlainString() + "KB";
            } else {
                target /= 1024.0D;
                if (target < 1.0D) {
                    return (new BigDecimal(Double.toString((double) (size / 1024L) / 1024.0D))).setScale(2, 4).toPlainString() + "MB";
                } else {
                    target /= 1024.0D;
                    return target < 1.0D ? (new BigDecimal(Double.toString((double) (size / 1024L) / 1048576.0D))).setScale(2, 4).toPlainString() + "GB" : (new BigDecimal(target)).setScale(2, 4).toPlainString() + "TB";
                }
            }
        }
    }

    public static void load(Context context, String url, ImageView imageView) {
        loadWithSize(context, url, imageView);
    }

    public static void loadWithSize(Context context, String url, ImageView imageView) {
        // UNSPECIFIED specs, so the measured size is the view's wanted size, not its laid-out
        // size.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        int h = imageView.getMeasuredHeight();
        int w = imageView.getMeasuredWidth();
        // The resize query is added only when both sizes are known; otherwise the URL is loaded as
        // given.
        if (h > 0 && w > 0) {
            // The measured pixel sizes go through a dp-to-px conversion again before being put in
            // the query.
            url = url + "?imageView2/1/w/" + ScreenUtils.dp2pxRounded((float) w) + "/h/" + ScreenUtils.dp2pxRounded((float) h) + "/interlace/1";
        }

        RequestOptions options = new RequestOptions();
        options.b0(DrawableRes.icon_default_photo).k(DrawableRes.icon_default_photo);
        // Background is cleared to transparent so it does not show around the loaded image.
        imageView.setBackgroundColor(0);
        options.a0(-1, -1).g(DiskCacheStrategy.a).c();
        Glide.v(context).t(url).a(options).M0(DrawableTransitionOptions.i()).C0(imageView);
    }

    public static void loadBlur(Context context, String url, ImageView imageView) {
        Glide.v(context).t(url).a(RequestOptions.r0(new jp.wasabeef.glide.transformations.b(25, 1))).C0(imageView);
    }

    public static void loadAvatar(Context context, String avatar, ImageView imageView) {
        loadWithPlaceholder(context, avatar, imageView, ImageRes.icon_default_avatar);
    }

    @SuppressLint({"CheckResult"})
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int holderDrawable) {
        // An empty URL is replaced by a bare scheme so the request still runs and shows the
        // placeholder.
        if (TextUtils.isEmpty(url)) {
            url = "https://";
        }

        RequestOptions options = (RequestOptions) (new RequestOptions()).d();
        // Zero or negative skips the placeholder, so callers may pass 0 for none.
        if (holderDrawable > 0) {
            options.b0(holderDrawable).k(holderDrawable);
        }

        imageView.setBackgroundColor(0);
        options.g(DiskCacheStrategy.a);
        Glide.v(context).t(url).a(options).M0(DrawableTransitionOptions.i()).C0(imageView);
        imageView.setBackgroundColor(0);
    }

    public static void loadResource(Context context, int res, ImageView imageView) {
        RequestOptions options = (new RequestOptions()).c().b0(ImageRes.transparent_bg).k(ImageRes.transparent_bg).g(DiskCacheStrategy.a);
        Glide.v(context).s(res).a(options).M0(DrawableTransitionOptions.i()).C0(imageView);
    }

    public static void loadTransparent(Context context, String url, ImageView imageView) {
        // -1 for both override sizes, the same values loadWithSize uses.
        loadWithOptions(context, url, imageView, ImageRes.transparent_bg, -1, -1);
    }

    public static void loadPlaceholder(Context context, String url, ImageView imageView, int holderDrawable) {
        RequestOptions options = new RequestOptions();
        options.b0(holderDrawable);
        options.k(holderDrawable);
        options.c().i();
        Glide.v(context).t(url).a(options).C0(imageView);
    }

    @SuppressLint({"CheckResult"})
    public static void loadWithOptions(Context context, String url, ImageView imageView, int holderDrawable, int overrideWidth, int overrideHeight) {
        // Same empty URL handling as loadWithPlaceholder.
        if (TextUtils.isEmpty(url)) {
            url = "https://";
        }

        RequestOptions options = new RequestOptions();
        if (holderDrawable > 0) {
            options.b0(holderDrawable).k(holderDrawable);
        }

        options.a0(overrideWidth, overrideHeight).g(DiskCacheStrategy.a).c();
        Glide.v(context).t(url).a(options).M0(DrawableTransitionOptions.i()).C0(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        RequestOptions options = RequestOptions.s0().g(DiskCacheStrategy.b).l0(true);
        Glide.v(context).t(url).a(options).C0(imageView);
    }

    public static void loadNewsPlaceholder(Context context, String url, ImageView imageView) {
        loadWithOptions(context, url, imageView, ImageRes.shape_news_place_holder, -1, -1);
    }
}
