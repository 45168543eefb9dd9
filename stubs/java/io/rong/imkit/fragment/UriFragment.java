// Replaces RongCloud IMKit's io.rong.imkit.fragment.UriFragment (not served).
// Working replacement: a fragment that takes its conversation from a rong:// URI.
package io.rong.imkit.fragment;

import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * A fragment set up by a URI (rong://package/conversation/private?targetId=..&title=..).
 */
public class UriFragment extends Fragment {

    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
