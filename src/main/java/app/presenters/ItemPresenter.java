package app.presenters;

import app.api.ShopApi;
import app.base.BasePresenter;
import app.model.ItemModel;
import app.response.ApiResponse;
import app.response.ProductResponse;
import app.util.ErrorMessages;
import app.view.ItemService;

import id.b_2;

import kd.c_2;

import yd.a_2;

/**
 * Holds two independent requests, each with its own loading, result and error callbacks.
 */
public class ItemPresenter extends BasePresenter<ItemService, ShopApi> {

    public ItemPresenter(ItemService baseContext, ShopApi type) {
        super(baseContext, type);
    }

    private void onSubscribed(c_2 d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * This response type is ProductResponse, unlike the ApiResponse used by the second request.
     */
    private void onResult(ProductResponse response) {
        if (response.getStatus() == 1)
            view.onItemLoaded();
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    /**
     * Loading is shown on subscribe and hidden on finish for this request.
     */
    public void loadItem(int id) {
        disposables.d(model.getProduct(id).z(a_2.b())
                .g(this::onSubscribed)
                .r(b_2.c())
                .e(this::onFinished)
                .w(this::onResult, this::onError));
    }

    private void onDeleteSubscribed(c_2 d) {
        view.showLoading();
    }

    private void onDeleteFinished() {
        view.hideLoading();
    }

    /**
     * Success shows the returned payload as an ItemModel; the payload must be that type or the
     * cast throws.
     */
    private void onDeleteResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.showItem((ItemModel) response.getData());
        else view.showError(response.getMessage());
    }

    private void onDeleteError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    /**
     * Despite the name, this calls getOrder with the given id and shows the result through
     * showItem.
     */
    public void deleteItem(int i) {
        disposables.d(model.getOrder(i).z(a_2.b())
                .g(this::onDeleteSubscribed)
                .r(b_2.c())
                .e(this::onDeleteFinished)
                .w(this::onDeleteResult, this::onDeleteError));
    }

}
