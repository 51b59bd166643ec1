/*
 * Runs a paged, filtered product search through ShopApi.searchProducts and shows the resulting
 * list in a ProductsView. searchProducts forwards its five arguments to the API unchanged.
 * onResult unwraps the ListPayload on status 1 and otherwise shows the server message.
 */
package app.presenters;

import app.api.ShopApi;
import app.ui.base.BasePresenter;
import app.response.ApiResponse;
import app.response.ListPayload;
import app.util.ErrorMessages;
import app.view.ProductsView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class ReportPresenter extends BasePresenter<ProductsView, ShopApi> {

    public ReportPresenter(ProductsView view, ShopApi model) {
        super(view, model);
    }

    private void onSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    private void onResult(ApiResponse response) {
        // The list is taken from the ListPayload without a null check, so a null list reaches
        // showProducts as null.
        if (response.getStatus() == 1)
            view.showProducts(((ListPayload) response.getData()).getList());
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    public void searchProducts(int page, int returnCount, String producerId, int productType, int sortType) {
        // page, returnCount, producerId, productType and sortType are not checked here. The
        // request runs on io and the callbacks run on the main thread.
        disposables.add(model.searchProducts(page, returnCount, producerId, productType, sortType).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(this::onResult, this::onError));
    }

}
