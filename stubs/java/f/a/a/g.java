/*
 * Working replacement for Luban (top.zibin.luban, not served), under its obfuscated names:
 * g = Luban, i = with(Context), g.a = Builder with n = setTargetDir, m = load(List), i = get().
 * get() compresses each picture on the calling thread: the file is decoded at a power-of-two
 * scale that brings its longer side down to at most 1280 px, and written as a JPEG into the target
 * directory; the new files come back in the order of the paths.
 */
package f.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class g {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private g() {
    }

    public static a i(Context context) {
        return new a(context);
    }

    public static final class a {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;

        a(Context context) {
            this.context = context;
        }

        /** setTargetDir(String); without one the files go to the app's cache directory. */
        public a n(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /** load(List<String>) */
        public a m(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        /** get(): the compressed files, one per loaded path. */
        public List<File> i() throws IOException {
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            List<File> files = new ArrayList<>();
            // Every path is re-encoded here, however small; Luban by default hands back files
            // under 100 KB as they are.
            for (int index = 0; index < paths.size(); index++) {
                files.add(compress(paths.get(index), new File(dir, System.currentTimeMillis() + "_" + index + ".jpg")));
            }
            return files;
        }

        private static File compress(String path, File target) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not a picture: " + path);
            }
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
