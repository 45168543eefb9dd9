/*
 * Plain stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): the parser under
 * its obfuscated names: w = decodeFromURL(URL, ParseCompletion), v = decodeFromAssets(String,
 * ParseCompletion). It renders no SVGA and fetches nothing: like the library, it answers later on
 * the main thread, here with an empty animation, so the caller's effect code runs on.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void w(URL url, ParseCompletion callback) {
        complete(callback);
    }

    public void v(String name, ParseCompletion callback) {
        complete(callback);
    }

    private void complete(ParseCompletion callback) {
        mainHandler.post(() -> callback.onComplete(new SVGAVideoEntity()));
    }
}
