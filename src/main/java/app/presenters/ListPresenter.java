/*
 * Loads the comments for an id through CommentApi.getComments and shows them in a CommentsView.
 * loadList starts the request on the io scheduler and results come back on the main thread. The
 * loading indicator shown on subscribe is hidden in doFinally, whatever the outcome.
 */
package app.presenters;

import app.api.CommentApi;
import app.ui.base.BasePresenter;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.CommentsView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class ListPresenter extends BasePresenter<CommentsView, CommentApi> {

    public ListPresenter(CommentsView view, CommentApi model) {
        super(view, model);
    }

    private void onSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    private void onResult(ApiResponse response) {
        // Only status 1 displays anything; the payload goes to showComments as a raw List with no
        // element check.
        if (response.getStatus() == 1)
            view.showComments((List) response.getData());
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    public void loadList(int id) {
        disposables.add(model.getComments(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(this::onResult, this::onError));
    }

}
