/*
 * Plain stand-in for the program's video player module (missing from the tree; it wraps
 * GSYVideoPlayer, which is not served): releaseAll() releases every player. The stand-in players
 * play nothing, so there is nothing to release.
 */
package video.player;

public class VideoPlayerManager {

    public static void releaseAll() {
    }
}
