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
 * Fetches a download link for a dialog and, separately, the cart contents.
 */
public class SessionPresenter extends BasePresenter<MyProductsView, ShopApi> {

    public SessionPresenter(MyProductsView baseContext, ShopApi type) {
        super(baseContext, type);
    }

    private void onSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * The dialog binding is passed straight through so the view can put the link into that same
     * dialog.
     */
    private void onResult(DownloadItemBaseBinding dialogBinding, ApiResponse response) {
        if (response.getStatus() == 1)
            view.onDownloadRequested((String) response.getData(), dialogBinding);
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    private void onRefreshSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onRefreshFinished() {
        view.hideLoading();
    }

    /**
     * Status 1 means success; the data is cast to a raw List and shown as the cart.
     */
    private void onRefreshResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.showProducts((List) response.getData());
        else view.showError(response.getMessage());
    }

    private void onRefreshError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    /**
     * The lambda captures dialogBinding, so the binding stays referenced until the request
     * completes or is disposed.
     */
    public void loadSession(int id, DownloadItemBaseBinding dialogBinding) {
        disposables.add(model.getDownloadLink(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(result -> onResult(dialogBinding, result), this::onError));
    }

    /**
     * Independent of loadSession; both requests share one loading indicator and may overlap.
     */
    public void refreshSession() {
        disposables.add(model.getCart().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRefreshSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRefreshFinished)
                .subscribe(this::onRefreshResult, this::onRefreshError));
    }

}
