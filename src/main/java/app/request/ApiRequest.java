/*
 * Builds a single POST through a fluent chain of setters ended by send. send enqueues it on a
 * shared OkHttpClient and posts the outcome through a main-looper Handler. Form params sit in an
 * insertion-ordered map and go out in the order added. A JSON body, once set, replaces them
 * completely. The URL passes through ServerUrl.rewrite just before the request is built, and the
 * Status check lives in errorOf.
 */
package app.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callback.ApiCallback;
import app.network.ServerUrl;
import app.util.AppUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One POST to the server. The params and fields go as a form, a body as JSON. The callback is told
 * on the main thread: a response whose "Status" isn't 1 goes to onError with its "Message", unless
 * the raw response was asked for; the second argument of onSuccess is the tag (the URL by default).
 */
public class ApiRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final ApiCallback callback;
    private final String url;
    /**
     * Null values stay in the map so that containsKey still sees the key, but send leaves them out
     * of the form.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private HashMap<String, Object> body;
    private String tag;
    private boolean rawResponse;

    public ApiRequest(Context context, ApiCallback callback, String url) {
        this.context = context;
        this.callback = callback;
        this.url = url;
        this.tag = url;
    }

    public ApiRequest(Context context, String url, ApiCallback callback) {
        this(context, callback, url);
    }

    public ApiRequest addParam(String key, Object value) {
        // String.valueOf turns 5 into "5" and true into "true".
        params.put(key, value == null ? null : String.valueOf(value));
        return this;
    }

    /** Adds the key/value pairs and the signed-in user's UserId and Token. */
    public ApiRequest addParams(Object... keyValues) {
        // Reading pairs with i + 1 < length drops a trailing key that has no value: ("Page", 2,
        // "Size") sends only Page=2.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            addParam(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        // A UserId or Token the caller already gave wins. The stored session values fill in only
        // missing keys, and a null from AppUtils becomes a key that is left out of the form.
        if (!params.containsKey("UserId")) {
            addParam("UserId", AppUtils.getUserId(context));
        }
        if (!params.containsKey("Token")) {
            addParam("Token", AppUtils.getStringPreference(context, "Token"));
        }
        return this;
    }

    public ApiRequest setRawResponse(boolean rawResponse) {
        this.rawResponse = rawResponse;
        return this;
    }

    public ApiRequest setBody(HashMap<String, Object> body) {
        this.body = body;
        return this;
    }

    public ApiRequest setFields(HashMap<String, String> fields) {
        // putAll overwrites entries with the same key, so whichever of addParam, addParams or
        // setFields runs last decides the value.
        params.putAll(fields);
        return this;
    }

    public ApiRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void send() {
        RequestBody requestBody;
        // Once a body is set, every param is ignored, including the UserId and Token that
        // addParams added.
        if (body != null) {
            requestBody = RequestBody.create(new Gson().toJson(body), JSON);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            requestBody = form.build();
        }
        Request request = new Request.Builder().url(ServerUrl.rewrite(url)).post(requestBody).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception's message can be null, and the callback then receives null.
                MAIN.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full on OkHttp's thread before any check, which also closes
                // it.
                String text = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    // The error text is the code plus the reason, e.g. "404 Not Found".
                    MAIN.post(() -> callback.onError(response.code() + " " + response.message()));
                    return;
                }
                String error = rawResponse ? null : errorOf(text);
                if (error != null) {
                    MAIN.post(() -> callback.onError(error));
                } else {
                    MAIN.post(() -> callback.onSuccess(text, tag));
                }
            }
        });
    }

    /** Null when the response has Status 1, else its Message. */
    private static String errorOf(String text) {
        try {
            // A reply that is not a JSON object, empty text included, makes getAsJsonObject throw,
            // and the catch returns that exception's message as the error. A Status given as the
            // string "1" still passes because getAsInt parses it. A Status 0 with no Message
            // yields "".
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            JsonElement status = json.get("Status");
            if (status != null && !status.isJsonNull() && status.getAsInt() == 1) {
                return null;
            }
            JsonElement message = json.get("Message");
            return message != null && !message.isJsonNull() ? message.getAsString() : "";
        } catch (RuntimeException e) {
            return e.getMessage();
        }
    }
}
