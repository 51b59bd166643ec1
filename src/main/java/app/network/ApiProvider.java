/*
 * Holds the process-wide state for the Retrofit path: the application context set by init and a
 * lazily built ApiClient. getClient builds the client on its first call under the class lock, so
 * concurrent first callers share one instance. Every request then passes through an interceptor
 * that runs ServerUrl.rewrite. Converters are tried in the order they were added, so the
 * plain-text converter claims simple multipart values before Gson sees them.
 */
package app.network;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for https://shop.example/ (ServerUrl applies to every call) and keeps
 * the application context that BaseApi reads the signed-in user from.
 */
public final class ApiProvider {
    private static final String BASE_URL = "https://shop.example/";
    private static ApiClient client;
    private static Context context;

    private ApiProvider() {
    }

    public static void init(Context appContext) {
        // Keeping the application context rather than the passed one stops this static field from
        // holding an Activity. getContext returns null until init has run.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized ApiClient getClient() {
        if (client == null) {
            OkHttpClient http = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // If the rewritten string is not a valid http or https URL, HttpUrl.parse
                        // returns null and the original request goes out unchanged.
                        HttpUrl url = HttpUrl.parse(ServerUrl.rewrite(request.url().toString()));
                        return chain.proceed(url == null ? request : request.newBuilder().url(url).build());
                    })
                    .build();
            client = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(http)
                    .addConverterFactory(new PlainPartFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiClient.class);
        }
        return client;
    }

    /** Sends String, number and boolean multipart parts as plain text rather than as JSON. */
    private static final class PlainPartFactory extends Converter.Factory {
        private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            if (type == String.class || type == int.class || type == Integer.class || type == long.class
                    || type == Long.class || type == boolean.class || type == Boolean.class) {
                return value -> RequestBody.create(String.valueOf(value), TEXT);
            }
            // Returning null tells Retrofit to ask the next factory, Gson. A String part "Rock"
            // therefore goes out as Rock in text/plain instead of the JSON string "\"Rock\"".
            return null;
        }
    }
}
