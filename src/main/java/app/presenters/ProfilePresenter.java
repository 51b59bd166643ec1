/*
 * Requests ShopApi.getUserProducts and shows the returned list through a ProductCallback view.
 * loadProfile follows the same sequence as the other presenters: showLoading on subscribe, then
 * showProducts or showError on the main thread, then hideLoading in doFinally.
 */
package app.presenters;

import app.api.ShopApi;
import app.ui.base.BasePresenter;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.ProductCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class ProfilePresenter extends BasePresenter<ProductCallback, ShopApi> {

    public ProfilePresenter(ProductCallback view, ShopApi model) {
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
            view.showProducts((List) response.getData());
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    public void loadProfile() {
        // The disposable is added to the inherited disposables. If it is disposed before the
        // response arrives, doFinally still hides the loading indicator.
        disposables.add(model.getUserProducts().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(this::onResult, this::onError));
    }

}
