/*
 * Recorder contract: prepare to a file, then start, stop and release.
 */
package app.recorder;

import java.io.File;
import java.io.IOException;

public interface Recorder {

    void prepare(File file) throws IOException;

    void release();

    void start();

    void stop();

}
