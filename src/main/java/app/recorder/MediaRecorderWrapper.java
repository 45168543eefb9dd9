package app.recorder;

import android.media.MediaRecorder;
import android.os.Build;

import java.io.File;
import java.io.IOException;

class MediaRecorderWrapper implements Recorder {
    /**
     * 实际的录音对象。
     */
    private MediaRecorder mediaRecorder = null;

    @Override
    public void prepare(File outputFile) throws IOException {
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        } else {
            mediaRecorder.reset();
        }
        // Set on every prepare, since reset clears them. MediaRecorder requires the source before
        // the format, and the format before the encoder.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // The File overload exists only from API 26; older versions take the path string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaRecorder.setOutputFile(outputFile);
        } else {
            mediaRecorder.setOutputFile(outputFile.getPath());
        }
        mediaRecorder.prepare();
    }

    @Override
    public void release() {
        // Nothing to release before the first prepare or after an earlier release.
        if (mediaRecorder != null) {
            mediaRecorder.release();
        }
        // Cleared so the next prepare builds a new recorder.
        mediaRecorder = null;
    }

    /**
     * 开始录制。
     */
    @Override
    public void start() {
        mediaRecorder.start();
    }

    /**
     * 结束录制。
     */
    @Override
    public void stop() {
        mediaRecorder.stop();
    }
}
