/*
 * The FaceUnity beauty module's start-up and its module manager (FaceUnity Nama is native and not
 * served). Plain stand-in: init authorises nothing; the manager runs queued work in order on its
 * own thread, as the renderer's thread would; prepare and release load and free no renderer, and
 * no status is reported.
 */
package app.keys;

import android.content.Context;

import com.faceunity.nama.IModuleManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppInitializer implements IModuleManager {

    public interface StatusListener {
        void onStatusChanged(int itemId, int flag);
    }

    /**
     * One daemon thread, so queued events run one at a time, in submission order. A pending event
     * never keeps the process alive.
     */
    private final ExecutorService queue = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "beauty");
        thread.setDaemon(true);
        return thread;
    });
    private StatusListener statusListener;

    public static void init(Context context) {
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Returns at once; the event runs later on this instance's "beauty" thread.
     */
    public void queueEvent(Runnable event) {
        queue.execute(event);
    }

    public void prepare() {
    }

    public void release() {
    }
}
