/*
 * Gives the process one download event pool, created on the first getInstance call; the private
 * constructor blocks any other instance.
 */
package app.download;

public class DownloadEventBus extends com.liulishuo.filedownloader.event.DownloadEventPoolImpl {

    private static class EventBusHolder {
        private final static DownloadEventBus instance = new DownloadEventBus();
    }

    private DownloadEventBus() {

    }

    public static DownloadEventBus getInstance() {
        return EventBusHolder.instance;
    }

}
