/*
 * Reads an image file's width and height through bounds-only decoding, so no pixels are loaded,
 * and returns them as {width, height}.
 */
package app.util;

import android.graphics.BitmapFactory;

public class BitmapUtils {
    public static int[] getImageSize(String imagePath) {
        int[] res = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        res[0] = width;
        res[1] = height;
        return res;
    }
}
