package app.presenters;

import app.api.ShopApi;
import app.base.BasePresenter;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.ItemsService;

import id.b_2;

import java.util.List;

import kd.c_2;

import yd.a_2;

/**
 * Loads the user's own products and passes the raw list to the view.
 */
public class ItemsPresenter extends BasePresenter<ItemsService, ShopApi> {

    public ItemsPresenter(ItemsService baseContext, ShopApi type) {
        super(baseContext, type);
    }

    private void onSubscribed(c_2 d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * Status 1 means success; the data is cast to a raw List without checking its elements.
     */
    private void onResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.showProducts((List) response.getData());
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    /**
     * Loading shows on subscribe and is hidden on finish, so it clears after errors too.
     */
    public void loadItems() {
        disposables.d(model.getMyProducts().z(a_2.b())
                .g(this::onSubscribed)
                .r(b_2.c())
                .e(this::onFinished)
                .w(this::onResult, this::onError));
    }

}
