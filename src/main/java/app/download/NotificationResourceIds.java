/*
 * Holds two fixed integer ids, one for the download notification's content and one for its title.
 */
package app.download;

public final class NotificationResourceIds {

    public static final int default_filedownloader_notification_content = 2131755213;
    public static final int default_filedownloader_notification_title = 2131755214;
}
