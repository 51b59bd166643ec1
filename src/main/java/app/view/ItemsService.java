package app.view;

import java.util.List;

import app.ui.base.BaseView;
import app.model.Product;

/**
 * View of ItemsPresenter: the producer's own products.
 */
public interface ItemsService extends BaseView {

    void showProducts(List<Product> items);
}
