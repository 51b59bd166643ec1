package app.view;

import java.util.List;

import app.model.Comment;
import app.ui.base.BaseView;

/**
 * View of ListPresenter: the comments of one product.
 */
public interface CommentsView extends BaseView {

    void showComments(List<Comment> comments);
}
