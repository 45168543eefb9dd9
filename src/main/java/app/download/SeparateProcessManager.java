/*
 * Reaches the download service in a separate process by filling in the hooks of the library's UI
 * guard base class. asInterface turns the bound binder into an IDownloadService. createCallback
 * builds the receiver for remote messages, and the register and unregister methods attach it to
 * that service or detach it. Messages that come back are handed to the library's snapshot flow, so
 * this process sees progress from the other process.
 */
package app.download;

import android.os.IBinder;
import android.os.RemoteException;

import app.download.ipc.IDownloadCallback;
import app.download.ipc.IDownloadService;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.services.FileDownloadService;

class SeparateProcessManager extends com.liulishuo.filedownloader.services.BaseFileServiceUIGuard<SeparateProcessManager.SeparateProcessCallback, IDownloadService> {

    SeparateProcessManager() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    protected IDownloadService asInterface(IBinder binder) {
        // Standard AIDL Stub.asInterface: it returns the local object when the binder lives in
        // this process, and a proxy otherwise.
        return IDownloadService.Stub.asInterface(binder);
    }

    @Override
    protected SeparateProcessCallback createCallback() {
        return new SeparateProcessCallback();
    }

    @Override
    protected void registerCallback(IDownloadService service, SeparateProcessCallback callback) throws RemoteException {
        service.registerCallback(callback);
    }

    @Override
    protected void unregisterCallback(IDownloadService service, SeparateProcessCallback callback) throws RemoteException {
        service.unregisterCallback(callback);
    }

    protected static class SeparateProcessCallback extends IDownloadCallback.Stub {

        @Override
        public void onMessageSnapshot(MessageSnapshot snapshot) {
            // Runs on a binder thread when the remote service reports progress, and passes each
            // snapshot unchanged to the library's message flow.
            com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl().inflow(snapshot);
        }
    }

}
