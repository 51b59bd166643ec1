/*
 * Callbacks for reporting an error message and showing or hiding a loading state.
 */
package app.ui.base;

public interface BaseView {

    void showError(String message);

    void showLoading();

    void hideLoading();
}
