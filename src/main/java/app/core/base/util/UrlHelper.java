package app.core.base.util;

import android.content.Context;
import android.net.Uri;

import app.resource.AppPrefs;
import app.util.PackageUtils;

public class UrlHelper {

    /**
     * Query string that tells a web page who is signed in, e.g. "?token=…&uid=1001&version=1.0.0";
     * it is appended to a page address that has no query of its own.
     */
    public static String buildQueryParams(Context context) {
        // Each value is percent-encoded, so '&', '=' or spaces in the token can't split the query.
        return "?token=" + Uri.encode(AppPrefs.getToken())
                + "&uid=" + Uri.encode(AppPrefs.getUserId())
                + "&version=" + Uri.encode(PackageUtils.getVersionName(context));
    }
}
