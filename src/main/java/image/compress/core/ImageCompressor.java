package image.compress.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Compresses pictures before upload, through Luban (f.a.a.g): with(context), then setTargetDir,
 * load and get, which runs on the calling thread and returns the compressed files.
 */
public final class ImageCompressor {

    /**
     * Builders come only from the static with().
     */
    private ImageCompressor() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final f.a.a.g.a luban;

        /**
         * Each with() call makes a new Builder with its own luban instance.
         */
        Builder(Context context) {
            luban = f.a.a.g.i(context);
        }

        public Builder setTargetDir(String targetDir) {
            luban.n(targetDir);
            return this;
        }

        public Builder load(String path) {
            // The single path is wrapped in an immutable one-element list.
            luban.m(Collections.singletonList(path));
            return this;
        }

        public List<File> get() throws IOException {
            return luban.i();
        }
    }
}
