/*
 * Maps seven image names to int compile-time constants, listed in ascending order of both name and
 * value, and copied into any class that reads them.
 */
package app.resources;

public final class DrawableRes {
    public static final int icon_default_photo = 2131558427;
    public static final int icon_room_mute = 2131558468;
    public static final int icon_room_speak = 2131558469;
    public static final int img_back = 2131558494;
    public static final int load_fail = 2131558503;
    public static final int pic_empty = 2131558504;
    public static final int pic_error = 2131558505;
}
