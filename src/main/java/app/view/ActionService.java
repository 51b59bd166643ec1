package app.view;

import app.ui.base.BaseView;

/**
 * View of ActionPresenter: the comment sheet.
 */
public interface ActionService extends BaseView {

    void onCommentSent();
}
