/*
 * Loads one page of comments for a product from CommentApi.getCommentsPage and shows them in a
 * RangeService view. On status 1 the data is a ListPayload whose list may be null. onResult
 * replaces a null list with an empty one, so on success the view always receives a list.
 */
package app.presenters;

import app.api.CommentApi;
import app.ui.base.BasePresenter;
import app.response.ApiResponse;
import app.response.ListPayload;
import app.util.ErrorMessages;
import app.view.RangeService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class RangePresenter extends BasePresenter<RangeService, CommentApi> {

    public RangePresenter(RangeService view, CommentApi model) {
        super(view, model);
    }

    private void onSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    private void onResult(ApiResponse response) {
        if (response.getStatus() == 1) {
            // A null list becomes a new empty ArrayList stored back into the payload. For example,
            // an empty page makes showComments receive a list of zero comments, not null.
            if (((ListPayload) response.getData()).getList() == null) ((ListPayload) response.getData()).setList(new ArrayList<>());
            view.showComments(((ListPayload) response.getData()).getList());
        } else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    public void loadCommentsPage(int page, int productId) {
        disposables.add(model.getCommentsPage(page, productId).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(this::onResult, this::onError));
    }

}
