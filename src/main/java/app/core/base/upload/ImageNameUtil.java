package app.core.base.upload;

import java.util.Random;

/**
 * The start of an upload's object name. Callers append the time in milliseconds and the file's
 * extension, e.g. "6/k3v9q0xa" + "1700000000000" + ".jpg".
 */
public class ImageNameUtil {

    /**
     * 36 characters, so 8 picks give 36^8 ≈ 2.8 trillion names per type.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * One shared Random; java.util.Random may be used from several threads.
     */
    private static final Random RANDOM = new Random();

    /**
     * A folder named by the upload type (0 avatar, 1 album, 2 report, 3 id card and real photos,
     * 4 feedback, 5 voice show, 6-8 post pictures, video and voice, 9 chat background, 10 face
     * video), then 8 random characters, so that two uploads of one type in the same millisecond
     * get different names.
     */
    public static String getPrefix(int type) {
        // The type is written in decimal without padding, e.g. 10 gives "10/".
        StringBuilder builder = new StringBuilder().append(type).append('/');
        for (int i = 0; i < 8; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
