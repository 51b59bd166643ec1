package app.presenters;

import app.api.ShopApi;
import app.base.BasePresenter;
import app.model.Detail;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.CartView;

import id.b_2;

import kd.c_2;

import yd.a_2;

/**
 * Loads a single Detail via getProducers and shows it on the view.
 */
public class DetailPresenter extends BasePresenter<CartView, ShopApi> {

    public DetailPresenter(CartView baseContext, ShopApi type) {
        super(baseContext, type);
    }

    private void onSubscribed(c_2 d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * Status 1 means success; the payload must be a Detail or the cast throws.
     */
    private void onResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.showDetail((Detail) response.getData());
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    /**
     * The view's loading indicator brackets the call, hidden again on both success and error.
     */
    public void loadDetail() {
        disposables.d(model.getProducers().z(a_2.b())
                .g(this::onSubscribed)
                .r(b_2.c())
                .e(this::onFinished)
                .w(this::onResult, this::onError));
    }

}
