package app.audio;

import android.media.MediaPlayer;

import com.evreno.common.widget.ToastUtils;

/**
 * Process-wide singleton around one MediaPlayer; the holder class creates it on the first
 * getInstance call.
 */
public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    private static class PlayerHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    public static AudioPlayer getInstance() {
        return PlayerHolder.instance;
    }

    /**
     * 实际播放对象
     */
    private MediaPlayer player;

    /**
     * 播放资源地址
     */
    private String dataSource;

    private CompleteListener completeListener;

    /**
     * 播放暂停状态
     */
    private boolean paused;

    private AudioPlayer() {
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnPreparedListener(this);
        // Any completed seek starts playback, whatever the paused flag says.
        player.setOnSeekCompleteListener(mp -> player.start());
    }

    public int getPosition() {
        return player.getCurrentPosition();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
        // Set even when nothing is playing, so a prepare still in flight does not start in
        // onPrepared.
        this.paused = true;
    }

    public void prepare() {
        try {
            // Reset returns the player to idle so a new source can be set; a failure here only
            // shows a toast.
            player.reset();
            player.setDataSource(this.dataSource);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.postShortToast("播放出错");
        }
    }

    /**
     * Ends playback; a later play prepares the source again.
     */
    public void stop() {
        this.paused = false;
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // nothing was prepared
        }
    }

    public void release() {
        this.paused = false;
        try {
            player.reset();
            player.release();
        } catch (Exception ignored) {
        }
        // The singleton outlives the released player, so a new one takes its place.
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnPreparedListener(this);
        player.setOnSeekCompleteListener(mp -> player.start());
    }

    /**
     * Stores the path without preparing; prepare must be called to load it.
     */
    public void setSource(String path) {
        this.paused = false;
        this.dataSource = path;
    }

    public void play(String path) {
        this.paused = false;
        this.dataSource = path;
        prepare();
    }

    public void setCompleteListener(CompleteListener listener) {
        this.completeListener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (completeListener != null) {
            completeListener.onComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer go on to call onCompletion.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Honors a pause requested while the asynchronous prepare was running: the player stays
        // prepared, since a prepared player cannot be paused.
        if (!this.paused) {
            player.start();
        }
    }

    public interface CompleteListener {
        void onComplete();
    }
}
