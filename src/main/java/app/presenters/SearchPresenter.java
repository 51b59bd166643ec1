/*
 * Searches products by name through ShopApi.searchProductsByName and sends the matches to a
 * ProductSearchView. search starts the request on the io scheduler. onResult unwraps the
 * ListPayload list on status 1 and otherwise shows the server message, and doFinally clears the
 * loading indicator.
 */
package app.presenters;

import app.api.ShopApi;
import app.ui.base.BasePresenter;
import app.response.ApiResponse;
import app.response.ListPayload;
import app.util.ErrorMessages;
import app.view.ProductSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<ProductSearchView, ShopApi> {

    public SearchPresenter(ProductSearchView view, ShopApi model) {
        super(view, model);
    }

    private void onSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    private void onResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.showResults(((ListPayload) response.getData()).getList());
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    public void search(String name) {
        // Each call adds a new subscription without disposing the previous one, so overlapping
        // searches can each deliver results, in the order they complete.
        disposables.add(model.searchProductsByName(name).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(this::onResult, this::onError));
    }

}
