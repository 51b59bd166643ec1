/*
 * Fetches a product list from ShopApi.getMyProducts and passes it to an ItemsService view, with a
 * loading indicator around the call. loadItems subscribes on the io scheduler. Results, errors and
 * the final hideLoading are delivered on the main thread.
 */
package app.presenters;

import app.api.ShopApi;
import app.ui.base.BasePresenter;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.ItemsService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class ItemsPresenter extends BasePresenter<ItemsService, ShopApi> {

    public ItemsPresenter(ItemsService view, ShopApi model) {
        super(view, model);
    }

    private void onSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    private void onResult(ApiResponse response) {
        // The payload is cast to a raw List, so element types are not checked here. A response
        // with any status other than 1 shows the server message instead.
        if (response.getStatus() == 1)
            view.showProducts((List) response.getData());
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    public void loadItems() {
        disposables.add(model.getMyProducts().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(this::onResult, this::onError));
    }

}
