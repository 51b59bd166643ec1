/*
 * Callback that receives a single string result from an operation.
 */
package app.callback;

public interface ResultListener {
    void onResult(String result);
}
