package app.view;

import java.util.List;

import app.model.Comment;
import app.ui.base.BaseView;

/**
 * View of RangePresenter: one page of comments.
 */
public interface RangeService extends BaseView {

    void showComments(List<Comment> comments);
}
