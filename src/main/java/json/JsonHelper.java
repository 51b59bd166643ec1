package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson the dialogs parse server responses with.
 */
public class JsonHelper {
    /**
     * Gson is thread-safe, so this one default instance can be reused for every parse.
     */
    private final Gson gson = new GsonBuilder().create();

    public Gson getGson() {
        return gson;
    }
}
