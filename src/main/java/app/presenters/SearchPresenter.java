package app.presenters;

import app.api.ShopApi;
import app.base.BasePresenter;
import app.response.ApiResponse;
import app.response.ListPayload;
import app.util.ErrorMessages;
import app.view.ProductSearchView;

import id.b_2;

import kd.c_2;

import yd.a_2;

/**
 * Searches products by name and shows the list held inside a ListPayload.
 */
public class SearchPresenter extends BasePresenter<ProductSearchView, ShopApi> {

    public SearchPresenter(ProductSearchView baseContext, ShopApi type) {
        super(baseContext, type);
    }

    private void onSubscribed(c_2 d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * Status 1 means success; a null list inside the payload is passed to the view as is.
     */
    private void onResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.showProducts(((ListPayload) response.getData()).getList());
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    /**
     * The string goes to searchProductsByName as given; each call starts a new request without
     * cancelling earlier ones.
     */
    public void search(String s) {
        disposables.d(model.searchProductsByName(s).z(a_2.b())
                .g(this::onSubscribed)
                .r(b_2.c())
                .e(this::onFinished)
                .w(this::onResult, this::onError));
    }

}
