// Replaces RxPermissions for RxJava 2 (com.tbruyelle.rxpermissions2.RxPermissions), called under its
// obfuscated name d.s.a.b (library not served).
// Working replacement: asks the activity for the permissions and emits whether all were granted.
package d.s.a;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

/**
 * Runtime permissions as an Observable.
 */
public class b {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public b(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * request(String...): on subscribe, emits true at once when every permission is already
     * granted; otherwise asks the activity (the system dialog) and emits true only when the user
     * grants them all. Emits once, then completes. Subscribe on the main thread.
     */
    public Observable<Boolean> j(String... permissions) {
        return Observable.create(emitter -> {
            // With no permissions this emits true, whereas RxPermissions throws
            // IllegalArgumentException for an empty request.
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            // Registered without a lifecycle, so it may be called in any state; disposing, and
            // the completion after the answer, unregister it.
            ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                    "d.s.a.b#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        // A cancelled request answers with an empty map.
                        emitter.onNext(!result.isEmpty() && !result.containsValue(false));
                        emitter.onComplete();
                    });
            emitter.setCancellable(launcher::unregister);
            launcher.launch(permissions);
        });
    }
}
