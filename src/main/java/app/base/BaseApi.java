package app.base;

import android.content.Context;

import java.util.HashMap;

import app.network.ApiClient;
import app.network.ApiProvider;
import app.util.AppUtils;

/**
 * Base of the Retrofit-backed APIs: each call starts with mapRequest(), which makes fresh params
 * holding the signed-in user's UserId and Token.
 */
public class BaseApi {
    protected final ApiClient api;
    protected Params params;

    public BaseApi(ApiClient api) {
        this.api = api;
    }

    protected void mapRequest() {
        // New params on every call, so fields put for an earlier call never carry over.
        params = new Params();
        Context context = ApiProvider.getContext();
        // Without a context the call goes out with no UserId or Token.
        if (context != null) {
            params.putString("UserId", AppUtils.getUserId(context));
            params.putString("Token", AppUtils.getStringPreference(context, "Token"));
        }
    }

    /** Form fields of one call; a null value is left out. */
    public static class Params extends HashMap<String, Object> {
        public void putInt(String key, int value) {
            put(key, value);
        }

        public void putString(String key, String value) {
            // Leaving out a null keeps the key absent instead of sending a null field.
            if (value != null) {
                put(key, value);
            }
        }
    }
}
