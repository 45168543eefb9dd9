/*
 * Returns the base URL for API calls. A non-empty URL saved in the APP_URL system preference
 * overrides the env-based host that ApiHost resolves.
 */
package app.config2;

import android.text.TextUtils;

import app.util.PrefsUtils;

public class ApiUrlResolver {
    /**
     * @return 已保存的 APP_URL, 为空时使用配置的BaseUrl,不会为null
     */
    public static String getBaseUrl() {
        String APP_URL = (String) PrefsUtils.getInstance().getSystemPref("APP_URL", "");
        // isEmpty treats both null and "" as unset. A missing or cleared preference therefore
        // falls back to ApiHost, so the method never returns null.
        if(!TextUtils.isEmpty(APP_URL)) {
            return APP_URL;
        } else {
            return ApiHost.resolveBaseUrl();
        }
    }
}
