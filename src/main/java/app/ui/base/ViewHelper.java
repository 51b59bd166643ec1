/*
 * Final holder of static methods that each take a BaseView and keep no state.
 */
package app.ui.base;

public final class ViewHelper {
    public static void showMessage(BaseView view, String message) {
    }

    public static void attachView(BaseView view) {

    }

    public static void detachView(BaseView view) {

    }
}
