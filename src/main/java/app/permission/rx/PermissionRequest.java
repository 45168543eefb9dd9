package app.permission.rx;

import androidx.fragment.app.FragmentActivity;

import d.s.a.b;
import io.reactivex.Observable;

/**
 * Asks the activity for runtime permissions.
 */
public class PermissionRequest {

    /**
     * Bound to the activity given to the constructor.
     */
    private final b permissions;

    public PermissionRequest(FragmentActivity activity) {
        permissions = new b(activity);
    }

    /**
     * Emits once whether every permission is granted, asking the user for those that are not.
     */
    public Observable<Boolean> request(String... permissions) {
        return this.permissions.j(permissions);
    }

    /**
     * This is the same call as request(), under another name.
     */
    public Observable<Boolean> j(String... permissions) {
        return request(permissions);
    }
}
