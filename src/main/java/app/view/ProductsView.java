package app.view;

import java.util.List;

import app.ui.base.BaseView;
import app.model.Product;

/**
 * View of ReportPresenter: a page of products.
 */
public interface ProductsView extends BaseView {

    void showProducts(List<Product> products);
}
