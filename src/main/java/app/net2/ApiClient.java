/*
 * Lazily builds one OkHttp client and one Retrofit instance per ApiClient and turns service
 * interfaces into implementations backed by them. The protected constructor means instances come
 * from subclasses, which can adjust the protected builders only before the first createService
 * call, since both objects are built once and then reused.
 */
package app.net2;

import java.util.concurrent.TimeUnit;

import app.net.config.TimeoutConfig;
import app.net.converter.JsonConverterFactory;
import app.net.logging.LoggingInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ApiClient {

    protected OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    protected Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

    private OkHttpClient client;
    private Retrofit retrofit;

    protected ApiClient() {
    }


    /**
     * Synchronized so that concurrent first calls build only one client; the timeouts are read
     * from TimeoutConfig at that moment, and later changes to them have no effect.
     */
    private synchronized OkHttpClient buildClient() {
        if (client == null) {
            clientBuilder.retryOnConnectionFailure(true)
                    .addInterceptor(new LoggingInterceptor())
                    .connectTimeout(TimeoutConfig.getInstance().getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(TimeoutConfig.getInstance().getReadTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(TimeoutConfig.getInstance().getWriteTimeout(), TimeUnit.MILLISECONDS);
            client = clientBuilder.build();
        }
        return client;
    }


    public <T> T createService(Class<T> clz) {
        OkHttpClient client = buildClient();
        // Retrofit's build throws unless a base URL was set on retrofitBuilder beforehand.
        if (retrofit == null) {
            retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(JsonConverterFactory.create())
                    .client(client);
            retrofit = retrofitBuilder.build();
        }
        return retrofit.create(clz);
    }


}
