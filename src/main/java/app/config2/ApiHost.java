/*
 * Maps the static env switch to the base URL for API requests. "test" selects the HTTPS test host;
 * "dev", "normal" and any other value all select one shared plain-HTTP host.
 */
package app.config2;

/**
 * 文件名: ApiHost
 * 描述: API 域名管理
 */
public class ApiHost {
    public static String env = "test";

    public static String resolveBaseUrl() {
        String url = null;
        // env must not be null, because a switch on a null String throws NullPointerException
        // before any case is tried.
        switch (env) {
            case "dev":
                url = "http://203.0.113.10:80/";
                break;
            case "test":
                url = "https://testapi.app.example/";
                break;
            case "normal":
                url = "http://203.0.113.10:80/";
                break;
            default:
                url = "http://203.0.113.10:80/";
        }
        return url;
    }
}
