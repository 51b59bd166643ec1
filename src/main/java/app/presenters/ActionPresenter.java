package app.presenters;

import app.api.CommentApi;
import app.base.BasePresenter;
import app.model.Comment;
import app.response.ApiResponse;
import app.util.ErrorMessages;
import app.view.ActionService;

import id.b_2;

import kd.c_2;

import yd.a_2;

/**
 * Sends a new comment and tells the view once the server accepts it.
 */
public class ActionPresenter extends BasePresenter<ActionService, CommentApi> {

    public ActionPresenter(ActionService baseContext, CommentApi type) {
        super(baseContext, type);
    }

    private void onSubscribed(c_2 d) {
        view.showLoading();
    }

    private void onFinished() {
        view.hideLoading();
    }

    /**
     * Only status 1 counts as added; any other status shows the server message and onCommentAdded
     * is not called.
     */
    private void onResult(ApiResponse response) {
        if (response.getStatus() == 1)
            view.onCommentAdded();
        else view.showError(response.getMessage());
    }

    private void onError(Throwable error) {
        view.showError(ErrorMessages.getErrorMessage(error));
    }

    /**
     * The Comment is passed unchanged to addComment; the subscription is tracked in disposables.
     */
    public void runAction(Comment m) {
        disposables.d(model.addComment(m).z(a_2.b())
                .g(this::onSubscribed)
                .r(b_2.c())
                .e(this::onFinished)
                .w(this::onResult, this::onError));
    }

}
