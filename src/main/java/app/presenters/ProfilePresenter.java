package app.presenters;

import app.api.ShopApi;
import app.base.BasePresenter;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.ProductCallback;

import id.b_2;

import java.util.List;

import kd.c_2;

import yd.a_2;

/**
 * Loads the current user's products and passes them to the view.
 */
public class ProfilePresenter extends BasePresenter<ProductCallback, ShopApi> {

    public ProfilePresenter(ProductCallback baseContext, ShopApi type) {
        super(baseContext, type);
    }

    private void onSubscribed(c_2 d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * Status 1 means success; the data is cast to a raw List.
     */
    private void onResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.showUserProducts((List) response.getData());
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    /**
     * Loading is shown on subscribe and hidden on finish for both outcomes.
     */
    public void loadProfile() {
        disposables.d(model.getUserProducts().z(a_2.b())
                .g(this::onSubscribed)
                .r(b_2.c())
                .e(this::onFinished)
                .w(this::onResult, this::onError));
    }

}
