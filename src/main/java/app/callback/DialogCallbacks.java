package app.callback;

import android.util.Log;

/**
 * What an ApiCallback does with an error it doesn't handle itself: it is logged.
 */
public final class DialogCallbacks {
    private DialogCallbacks() {
    }

    public static void handleError(ApiCallback callback, String message) {
        // The tag is the callback's class name; a null message logs as "null".
        Log.w(callback.getClass().getSimpleName(), String.valueOf(message));
    }
}
