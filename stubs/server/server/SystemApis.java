// Replaces the backend's system endpoints (/api-user/sys/...).
// Working replacement: answers from the server's own state; later issues add the rest of the
// system and config endpoints here.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * System endpoints.
 */
public class SystemApis {

    static void register() {
        // The upload credentials: the app uploads to endpoint/ossBucket and keeps them until
        // expiration (epoch ms).
        ApiServer.route("/api-user/sys/oss/stsToken/get", true, call -> {
            JSONObject token = new JSONObject(true);
            token.put("accessKeyId", "uid-" + call.user.uid);
            token.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            token.put("securityToken", UUID.randomUUID().toString().replace("-", ""));
            token.put("endpoint", ApiServer.baseUrl());
            token.put("ossBucket", "files");
            token.put("expiration", System.currentTimeMillis() + 3600_000L);
            return token;
        });
    }
}
