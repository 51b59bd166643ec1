/*
 * Posts a comment through CommentApi and reports the outcome to an ActionService view, with a
 * loading indicator around the call. sendComment builds the RxJava chain and adds its disposable
 * to the inherited disposables. The private callbacks handle the subscribe, result, error and
 * finally steps.
 */
package app.presenters;

import app.api.CommentApi;
import app.ui.base.BasePresenter;
import app.model.Comment;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.ActionService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class ActionPresenter extends BasePresenter<ActionService, CommentApi> {

    public ActionPresenter(ActionService view, CommentApi model) {
        super(view, model);
    }

    private void onSubscribed(Disposable d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * Only status 1 counts as added; any other status shows the server message and onCommentSent
     * is not called.
     */
    private void onResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.onCommentSent();
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    public void sendComment(Comment comment) {
        // doOnSubscribe sits below subscribeOn, so showLoading fires on the caller's thread.
        // observeOn comes before doFinally, so hideLoading and both result callbacks run on the
        // main thread, whether the request succeeds, fails or is disposed.
        disposables.add(model.addComment(comment).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinished)
                .subscribe(this::onResult, this::onError));
    }

}
