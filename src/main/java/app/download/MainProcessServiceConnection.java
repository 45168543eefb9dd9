/*
 * Connects to the download service running in the app's own process. When the handler connects, it
 * runs every pending task in order. It then publishes a connected event for the main-process
 * service class, delivered on a new thread.
 */
package app.download;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

class MainProcessServiceConnection implements DownloadServiceConnector, com.liulishuo.filedownloader.services.FDServiceSharedHandler.FileDownloadServiceSharedConnection {

    private static final Class<?> serviceClass = FileDownloadService.SharedMainProcessService.class;
    private final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    @Override
    public void onConnected(com.liulishuo.filedownloader.services.FDServiceSharedHandler handler) {
        // Copies the list and clears it before running anything, so the loop works on a fixed
        // snapshot that later changes to pendingTasks cannot disturb.
        List<Runnable> tasks = (List<Runnable>) this.pendingTasks.clone();
        this.pendingTasks.clear();
        for (Runnable runnable : tasks) {
            runnable.run();
        }

        DownloadEventBus.getInstance().asyncPublishInNewThread(new DownloadServiceConnectChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus.connected, serviceClass));
    }

}
