package app.view;

import app.model.Detail;
import app.ui.base.BaseView;

/**
 * View of DetailPresenter: the cart screen.
 */
public interface CartView extends BaseView {

    void showCart(Detail detail);
}
