/*
 * Chooses, once per process, how the download service is reached: through an in-process connection
 * or through a separate-process manager. The choice follows DownloadProperties.runInMainProcess as
 * read when the singleton is first built. A later change to that property has no effect.
 */
package app.download;

import app.download.util.DownloadProperties;

public class DownloadServiceRouter implements DownloadServiceConnector {

    private final DownloadServiceConnector serviceImpl;

    private DownloadServiceRouter() {
        serviceImpl = DownloadProperties.getInstance().runInMainProcess ?
                new MainProcessServiceConnection()
                : new SeparateProcessManager();
    }

    private static final class ServiceHolder {
        private static final DownloadServiceRouter instance = new DownloadServiceRouter();
    }

    /**
     * Returns the shared connection only in main-process mode; in separate-process mode it returns
     * null, so callers must check the result.
     */
    public static com.liulishuo.filedownloader.services.FDServiceSharedHandler.FileDownloadServiceSharedConnection getConnection() {
        return getInstance().serviceImpl instanceof MainProcessServiceConnection
                ? (com.liulishuo.filedownloader.services.FDServiceSharedHandler.FileDownloadServiceSharedConnection) getInstance().serviceImpl
                : null;
    }

    public static DownloadServiceRouter getInstance() {
        return ServiceHolder.instance;
    }
}
