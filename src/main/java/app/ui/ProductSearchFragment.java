package app.ui;

import app.util.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dortetor.navazandehSho.R;

import app.recycler.ItemAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseFragment;

import app.databinding.AvatarBinding;
import app.databinding.RecyclerListBaseBinding;

import app.models.Product;

import app.api.ShopApi;

import app.views.ProductSearchView;

import app.presenters.SearchPresenter;

/**
 * Product search whose results are driven by text changes in an input supplied from outside.
 */
public class ProductSearchFragment extends BaseFragment<RecyclerListBaseBinding> implements ProductSearchView {

  private ItemAdapter<AvatarBinding, Product> searchAdapter;
  private kd.a_2 disposables = new kd.a_2();
  private SearchPresenter presenter;
  private void runSearch(EditText input, zc.c_2 event) {
    // Empty input does not start a search and leaves current results on screen.
    if (!TextUtils.isEmpty(input.getText())) {
      binding.progressInclude.progress.setVisibility(View.VISIBLE);
      if (searchAdapter != null)
        searchAdapter.clear();
      presenter.search(input.getText().toString());
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_product_search;
  }

  public static ProductSearchFragment newInstance() {
    ProductSearchFragment f = new ProductSearchFragment();
    Bundle p = new Bundle();
    f.setArguments(p);
    return f;
  }

  private void populateResults(List<Product> products) {
    if (searchAdapter == null) {
      searchAdapter = new ItemAdapter<>(R.layout.item_new_products, 22);
      AppUtils.setupRecyclerView(binding.recyclerView, new GridLayoutManager(requireContext(), 2),
          searchAdapter);
    }
    // Clearing before adding makes each result replace the previous one instead of adding to it.
    searchAdapter.clear();
    searchAdapter.addAll(products);
  }

  @Override
  protected void bindEvents() {

  }

  @Override
  protected void setupViews() {

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Disposing the input subscription stops search events after the view is gone.
    disposables.c();
    presenter.detach();
  }

  @Override
  public void showResults(List<Product> products) {
    if (products == null) {
      return;
    }
    // An empty result shows the empty-state layout and keeps the old adapter contents.
    if (products.isEmpty()) {
      binding.layout.setVisibility(View.VISIBLE);
    } else {
      populateResults(products);
    }
  }

  @Override
  public void hideLoading() {
    binding
        .progressInclude.getRoot()
        .setVisibility(View.GONE);
  }

  @Override
  protected void createPresenter() {
    presenter = new SearchPresenter(this, ShopApi.getCachedInstance());
  }

  @Override
  public void showLoading() {
    binding
        .progressInclude.getRoot()
        .setVisibility(View.VISIBLE);
  }

  public void bindSearchInput(EditText input) {
    disposables.d(
        zc.a_2.a(input)
            .c(1, TimeUnit.SECONDS)
            .r(id.b_2.c())
            .v(c -> runSearch(input,c)));
  }

  @Override
  public void showError(String message) {
    binding.layout.setVisibility(View.VISIBLE);
    if (searchAdapter != null)
      searchAdapter.clear();
    AppUtils.showToast(requireContext(), message);
  }
}
