package app.presenters;

import app.api.ShopApi;
import app.base.BasePresenter;
import app.databinding.DialogBaseBinding;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.MyProductsView;

import id.b_2;

import java.util.List;

import kd.c_2;

import yd.a_2;

/**
 * Fetches a download link for a dialog and, separately, the cart contents.
 */
public class SessionPresenter extends BasePresenter<MyProductsView, ShopApi> {

    public SessionPresenter(MyProductsView baseContext, ShopApi type) {
        super(baseContext, type);
    }

    private void onSubscribed(c_2 d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * The dialog binding is passed straight through so the view can put the link into that same
     * dialog.
     */
    private void onResult(DialogBaseBinding dialogBinding, ApiResponse response) {
        if (response.getStatus() == 1)
            view.showDownloadLink((String) response.getData(), dialogBinding);
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    private void onRefreshSubscribed(c_2 d) {
        view.showLoading();
    }

    private void onRefreshFinished() {
        view.hideLoading();
    }

    /**
     * Status 1 means success; the data is cast to a raw List and shown as the cart.
     */
    private void onRefreshResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.showCart((List) response.getData());
        else view.showError(response.getMessage());
    }

    private void onRefreshError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    /**
     * The lambda captures dialogBinding, so the binding stays referenced until the request
     * completes or is disposed.
     */
    public void loadSession(int id, DialogBaseBinding dialogBinding) {
        disposables.d(model.getDownloadLink(id).z(a_2.b())
                .g(this::onSubscribed)
                .r(b_2.c())
                .e(this::onFinished)
                .w(result -> onResult(dialogBinding, result), this::onError));
    }

    /**
     * Independent of loadSession; both requests share one loading indicator and may overlap.
     */
    public void refreshSession() {
        disposables.d(model.getCart().z(a_2.b())
                .g(this::onRefreshSubscribed)
                .r(b_2.c())
                .e(this::onRefreshFinished)
                .w(this::onRefreshResult, this::onRefreshError));
    }

}
