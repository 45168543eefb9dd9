// Replaces RongCloud IMKit's io.rong.imkit.fragment.UriFragment (not served).
// Working replacement: a fragment that takes its conversation from a rong:// URI, kept in its
// arguments so that a fragment the system recreates has it too.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A fragment set up by a URI (rong://package/conversation/private?targetId=..&title=..).
 */
public class UriFragment extends Fragment {

    public void setUri(Uri uri) {
        Bundle args = new Bundle();
        args.putParcelable("uri", uri);
        setArguments(args);
    }

    public Uri getUri() {
        return getArguments() == null ? null : getArguments().getParcelable("uri");
    }
}
