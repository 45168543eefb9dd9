/*
 * The camera frames' beauty pre-processor (FaceUnity Nama is native and not served). Plain
 * stand-in: holds the beauty module's manager; no frame passes through it.
 */
package app.core.base.capture;

import android.content.Context;

import app.keys.AppInitializer;
import io.agora.capture.framework.modules.processors.IPreprocessor;

public class BeautyPreprocessor implements IPreprocessor {
    /**
     * Created with the preprocessor; getBeautyManager hands out this one instance and its queue.
     */
    private final AppInitializer beautyManager = new AppInitializer();

    public BeautyPreprocessor(Context context) {
    }

    public AppInitializer getBeautyManager() {
        return beautyManager;
    }
}
