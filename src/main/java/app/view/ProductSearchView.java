package app.view;

import java.util.List;

import app.ui.base.BaseView;
import app.model.Product;

/**
 * View of SearchPresenter: products found by name.
 */
public interface ProductSearchView extends BaseView {

    void showResults(List<Product> products);
}
