package app.view;

import java.util.List;

import app.ui.base.BaseView;
import app.model.Product;

/**
 * View of ProfilePresenter: the user's own products.
 */
public interface ProductCallback extends BaseView {

    void showProducts(List<Product> products);
}
