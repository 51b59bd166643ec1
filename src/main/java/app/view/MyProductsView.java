package app.view;

import java.util.List;

import app.databinding.DownloadItemBaseBinding;
import app.ui.base.BaseView;
import app.model.Product;

/**
 * View of SessionPresenter: the purchased products and their download links.
 */
public interface MyProductsView extends BaseView {

    void onDownloadRequested(String downloadUrl, DownloadItemBaseBinding itemBinding);

    void showProducts(List<Product> products);
}
