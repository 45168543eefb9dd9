/*
 * Keeps one voice recorder for the whole process, always writing to audio.mp3 in the app's
 * external "voice" files directory, or in the internal files directory as a fallback. start
 * prepares on the caller's thread, then starts recording on a new thread. Success or failure
 * reaches the listener from that worker thread, while stop reports on the thread that calls it.
 */
package app.recorder;

import app.context.AppContext;

import java.io.File;
import java.io.IOException;

public class VoiceRecorder {

    private static class RecorderHolder {
        private static VoiceRecorder instance = new VoiceRecorder();
    }

    /**
     * 实际的录音对象
     */
    private final Recorder recorder;

    /**
     * 录音文件
     */
    private File outputFile;

    /**
     * 录音开始成功回调接口
     */
    private RecordListener listener;

    private VoiceRecorder() {
        initOutputFile();

        recorder = new MediaRecorderWrapper();
    }

    private void initOutputFile() {
        // getExternalFilesDir returns null when shared storage is unavailable, so recording falls
        // back to internal storage.
        File file = AppContext.context.getExternalFilesDir("voice");
        if (file == null) {
            file = AppContext.context.getFilesDir();
        }
        this.outputFile = new File(file, "audio.mp3");
    }

    public static VoiceRecorder getInstance() {
        return RecorderHolder.instance;
    }

    public String getFilePath() {
        return outputFile != null ? outputFile.getPath() : "";
    }

    /**
     * Frees the underlying recorder; a later start prepares a new one.
     */
    public void release() {
        recorder.release();
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * 开始录制。
     */
    public void start() {
        try {
            recorder.prepare(outputFile);
            // Starting happens off the caller's thread, so the listener's start and onError
            // callbacks arrive on this worker thread, not the UI thread.
            new Thread(() -> {
                try {
                    recorder.start();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    // Releasing after a failed start means the next start prepares from scratch.
                    recorder.release();
                    if (listener != null) {
                        listener.onError();
                    }
                    return;
                }
                if (listener != null) {
                    listener.start();
                }
            }).start();
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            // An IOException from prepare is reported through onError here; start failures are reported from the thread.
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /**
     * 结束录制。
     */
    public void stop() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // A failing stop, as MediaRecorder reports when no valid data was captured, calls
            // onError and skips the stop callback.
            e.printStackTrace();
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        if (listener != null) {
            listener.stop();
        }
    }

    /**
     * 录音接口。
     */
    public interface RecordListener {
        /**
         * 录音开始。
         */
        void start();

        /**
         * 录音出错。
         */
        void onError();

        /**
         * Called after a successful stop, on the thread that called stop.
         */
        void stop();
    }
}
