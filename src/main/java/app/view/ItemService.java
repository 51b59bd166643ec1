package app.view;

import app.format.ItemModel;
import app.ui.base.BaseView;

/**
 * View of ItemPresenter: the product page.
 */
public interface ItemService extends BaseView {

    void showProduct(ItemModel model);

    void onAddToCartSuccess();
}
