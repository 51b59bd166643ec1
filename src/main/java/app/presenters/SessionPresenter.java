/*
 * Serves a MyProductsView with two RxJava requests to ShopApi. loadDownloadLink calls
 * getDownloadLink and, on status 1, passes the returned string together with the caller's dialog
 * binding to onDownloadRequested, so the view can fill that dialog. loadBoughtProducts reads the
 * list from getCart. Each chain subscribes on io, delivers on the main thread and has its own
 * callbacks, and both disposables go into the inherited disposables.
 */
package app.presenters;

import app.api.ShopApi;
import app.ui.base.BasePresenter;
import app.databinding.DownloadItemBaseBinding;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.MyProductsView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * Fetches a download link for a dialog and, separately, the products the user bought.
 */
public class SessionPresenter extends BasePresenter<MyProductsView, ShopApi> {

    public SessionPresenter(MyProductsView view, ShopApi model) {
        super(view, model);
    }

    private void onSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * The dialog binding is not part of the response, so loadDownloadLink captures it in a lambda
     * and passes it in here. On status 1 the data is cast to String.
     */
    private void onResult(DownloadItemBaseBinding dialogBinding, ApiResponse response) {
        if (response.getStatus() == 1)
            view.onDownloadRequested((String) response.getData(), dialogBinding);
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    private void onBoughtSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onBoughtFinished() {
        view.hideLoading();
    }

    /**
     * Status 1 means success; the data is cast to a raw List and shown as the bought products.
     */
    private void onBoughtResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.showProducts((List) response.getData());
        else view.showError(response.getMessage());
    }

    private void onBoughtError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    public void loadDownloadLink(int id, DownloadItemBaseBinding dialogBinding) {
        // The lambda closes over dialogBinding, so the binding stays referenced until the request
        // ends or is disposed.
        disposables.add(model.getDownloadLink(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(result -> onResult(dialogBinding, result), this::onError));
    }

    /**
     * Independent of loadDownloadLink; both requests share one loading indicator and may overlap.
     */
    public void loadBoughtProducts() {
        disposables.add(model.getCart().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onBoughtSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onBoughtFinished)
                .subscribe(this::onBoughtResult, this::onBoughtError));
    }

}
