/*
 * Runs two independent ShopApi requests for an ItemService view. addToCart sends the id to
 * getProduct and only signals onAddToCartSuccess. loadItem fetches through getOrder and shows the
 * ItemModel payload. Each request has its own set of callbacks, but both toggle the same loading
 * indicator, and both disposables go into the inherited disposables.
 */
package app.presenters;

import app.api.ShopApi;
import app.ui.base.BasePresenter;
import app.format.ItemModel;
import app.response.ApiResponse;
import app.response.ProductResponse;
import app.util.ErrorMessages;
import app.view.ItemService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class ItemPresenter extends BasePresenter<ItemService, ShopApi> {

    public ItemPresenter(ItemService view, ShopApi model) {
        super(view, model);
    }

    private void onSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * The view never sees the ProductResponse body; only its status and message are used here.
     */
    private void onResult(ProductResponse response) {
        if (response.getStatus() == 1)
            view.onAddToCartSuccess();
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    public void addToCart(int id) {
        // showLoading fires on the caller's thread because doOnSubscribe sits below subscribeOn.
        // hideLoading runs on the main thread once the request succeeds, fails or is disposed.
        disposables.add(model.getProduct(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(this::onResult, this::onError));
    }

    private void onItemSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onItemFinished() {
        view.hideLoading();
    }

    private void onItemResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.showProduct((ItemModel) response.getData());
        else view.showError(response.getMessage());
    }

    private void onItemError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    /**
     * Calls getOrder with the given id and shows the result through showProduct.
     */
    public void loadItem(int id) {
        disposables.add(model.getOrder(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onItemSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onItemFinished)
                .subscribe(this::onItemResult, this::onItemError));
    }

}
