/*
 * Loads a Detail object from ShopApi.getProducers and hands it to the CartView's showCart, showing
 * loading while the request runs. loadCart starts the chain on the io scheduler. onResult treats
 * status 1 as success and casts the payload; any other status shows the server message.
 */
package app.presenters;

import app.api.ShopApi;
import app.ui.base.BasePresenter;
import app.model.Detail;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.CartView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class DetailPresenter extends BasePresenter<CartView, ShopApi> {

    public DetailPresenter(CartView view, ShopApi model) {
        super(view, model);
    }

    private void onSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    private void onResult(ApiResponse response) {
        // Status 1 is the only success code, and the payload is cast to Detail, so a success
        // response must carry that type.
        if (response.getStatus() == 1)
            view.showCart((Detail) response.getData());
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    public void loadCart() {
        disposables.add(model.getProducers().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(this::onResult, this::onError));
    }

}
