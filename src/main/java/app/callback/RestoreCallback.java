package app.callback;

/**
 * Told once a signed-in user's session has been saved.
 */
public interface RestoreCallback {
    /**
     * Called after the session is saved, not before.
     */
    void onRestored();
}
