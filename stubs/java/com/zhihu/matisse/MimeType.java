/*
 * Plain stand-in for Matisse (com.zhihu.matisse, not served): the media types that the picker is
 * asked to show, each with its file name extensions; the caller names the image and the video sets.
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("jpg", "jpeg"), PNG("png"), GIF("gif"), BMP("bmp"), WEBP("webp"), MPEG("mpeg", "mpg"), MP4("mp4", "m4v"),
    QUICKTIME("mov"), THREEGPP("3gp", "3gpp"), THREEGPP2("3g2", "3gpp2"), MKV("mkv"), WEBM("webm"), TS("ts"), AVI("avi");

    private final String[] extensions;

    MimeType(String... extensions) {
        this.extensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI);
    }

    /** Whether a file of this name is of this type, by its extension. */
    public boolean accepts(String fileName) {
        for (String extension : extensions) {
            if (fileName.toLowerCase(Locale.ROOT).endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}
