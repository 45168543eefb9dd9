package app.core.base.upload;

import androidx.annotation.NonNull;

import com.evreno.base.net.data.system.StsToken;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Puts local files into the object store that an STS token names. The object's address is
 * {endpoint}/{ossBucket}/{objectName} (an endpoint without a scheme gets "https://"); the file's
 * bytes are PUT there with the token's security token in the "x-oss-security-token" header, and
 * on an HTTP 2xx that same address is the file's URL.
 */
public class OssUploader {

    private static OssUploader instance;

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized so that concurrent first calls make one instance and share one OkHttpClient.
     */
    public static synchronized OssUploader getInstance() {
        if (instance == null) {
            instance = new OssUploader();
        }
        return instance;
    }

    /**
     * Runs on OkHttp's threads, and every listener call comes from there, so listeners move view
     * work onto the main thread themselves.
     */
    public void upload(StsToken token, String objectName, String filePath, UploadListener listener) {
        String endpoint = token.getEndpoint();
        // An endpoint that already has a scheme keeps it; only a bare host gets https.
        if (!endpoint.contains("://")) {
            endpoint = "https://" + endpoint;
        }
        // Trailing slashes are dropped so the URL has a single "/" before the bucket.
        while (endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        // The objectName goes in unencoded, so its "/" after the type makes a folder.
        final String url = endpoint + "/" + token.getOssBucket() + "/" + objectName;
        Request.Builder builder = new Request.Builder()
                .url(url)
                .put(new FileBody(new File(filePath), objectName, listener));
        // With no security token, the PUT goes out without that header.
        if (token.getSecurityToken() != null) {
            builder.header("x-oss-security-token", token.getSecurityToken());
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A missing or unreadable file fails here too, while the body is written.
                listener.onFailure("上传失败：" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                int code = response.code();
                // Closed before the listener runs, so the connection is released even if the
                // listener throws; the body is never read.
                response.close();
                // Only 2xx is success; any other code reaches onFailure as "上传失败：" plus the code,
                // e.g. "上传失败：403".
                if (code >= 200 && code < 300) {
                    listener.onSuccess(url);
                } else {
                    listener.onFailure("上传失败：" + code);
                }
            }
        });
    }

    public interface UploadListener {
        void onSuccess(String url);

        void onFailure(String message);

        /**
         * Bytes sent so far and the file's length, after each chunk.
         */
        void onProgress(long currentSize, long totalSize);
    }

    /**
     * The file's bytes, with the content type guessed from the object name's extension.
     */
    private static class FileBody extends RequestBody {
        private final File file;
        private final MediaType contentType;
        private final UploadListener listener;

        FileBody(File file, String objectName, UploadListener listener) {
            this.file = file;
            // The type comes from the objectName, not the local path, e.g. ".jpg" gives
            // "image/jpeg".
            String type = URLConnection.guessContentTypeFromName(objectName);
            this.contentType = MediaType.parse(type != null ? type : "application/octet-stream");
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() {
            // The declared length; the file must not change during the upload, or the bytes sent
            // won't match.
            return file.length();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            long total = file.length();
            long current = 0;
            try (Source source = Okio.source(file)) {
                long read;
                // Up to 8192 bytes per read, flushed each time. A 20000-byte file typically
                // reports 8192, 16384 and 20000.
                while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                    sink.flush();
                    current += read;
                    listener.onProgress(current, total);
                }
            }
        }
    }
}
