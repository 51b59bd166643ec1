package app.callback;

/**
 * Result of an {@link app.request.ApiRequest}: the response body and the request's tag (its URL
 * when no tag was set). Called on the main thread.
 */
public interface ApiCallback {
    void onSuccess(String response, String tag);

    /**
     * Override to handle errors; by default the message is only logged.
     */
    default void onError(String message) {
        DialogCallbacks.handleError(this, message);
    }
}
