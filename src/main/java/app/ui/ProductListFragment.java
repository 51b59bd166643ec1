/*
 * Shows a paged two-column grid of products of one product type, optionally limited to one user,
 * and reloads it when a sort order is chosen. loadData creates the presenter, builds the grid and
 * infinite-scroll helper, then requests page 0. Each request asks for 20 items at the current
 * page, user filter, type and sort value. showProducts appends what arrives. Scrolling near the
 * end asks for the next page, and the loading flag keeps requests from overlapping. The three sort
 * methods, reached from ProductsTabFragment through getSortCallback, reset to page 0 and clear the
 * grid before loading again.
 */
package app.ui;

import app.util.AppUtils;
import app.util.SortOrder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

import app.adapter.ItemAdapter;

import java.util.List;

import app.ui.base.BaseFragment;

import app.databinding.AvatarBinding;
import app.databinding.RecyclerBaseBinding;

import app.model.Product;

import app.presenters.ReportPresenter;

import app.api.ShopApi;

import app.widget.InfiniteScrollHelper;

import app.view.ProductsView;

public class ProductListFragment extends BaseFragment<RecyclerBaseBinding> implements ProductsView, ProductsTabFragment.ProductSortListener {

  /**
   * Zero-based page index; loadNextPage raises it and every sort method resets it to 0.
   */
  private int page = 0;
  private ItemAdapter<AvatarBinding, Product> productAdapter;
  private LinearLayoutManager layoutManager;
  private ReportPresenter presenter;
  /**
   * Set by loadNextPage and cleared only in hideLoading. If hideLoading is never called after a
   * page request, no further pages are requested.
   */
  private boolean loading;
  private SortOrder sort = SortOrder.Newest;
  /**
   * Comes from the arguments in onCreate. If the key is missing, getInt yields 0.
   */
  private int productType;
  private ProductsTabFragment.ProductSortListener sortCallback;
  /**
   * Null when the fragment was created through newInstance. It is passed to the presenter as it
   * stands.
   */
  private String filterUserId;

  private void loadProducts() {
    productAdapter.setLoadingEnabled(false);
    presenter.searchProducts(page, 20, filterUserId, productType, sort.getValue());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_product;
  }

  @Override
  protected void setupListeners() {

  }

  @Override
  protected void initViews() {
    initSortCallback();
  }

  /**
   * While a request is outstanding, further scroll events do nothing. The page is raised before
   * the request, so after page 0 the first scroll asks for page 1.
   */
  private void loadNextPage() {
    if (!loading) {
      binding.progressBar.progressBar.setVisibility(View.VISIBLE);
      loading = true;
      page++;

      loadProducts();
    }
  }

  public static ProductListFragment newInstance(int productType) {

    return ProductListFragment.createWithUser(productType,null);
  }

  /**
   * userId may be null. The "ProductType" and "FilterUserId" keys must match onCreate.
   */
  public static ProductListFragment createWithUser(int productType, String userId) {

    ProductListFragment fragment = new ProductListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("ProductType", productType);
    bundle.putString("FilterUserId", userId);
    fragment.setArguments(bundle);
    return fragment;
  }



  private void setupRecycler() {
    productAdapter = new ItemAdapter<>(R.layout.item_new_products, BR.product, true);
    productAdapter.setEmptyLayout(R.layout.no_item_product);
    // Kept in a field because both the infinite-scroll helper and showProducts reuse this grid
    // manager.
    layoutManager = new GridLayoutManager(requireContext(), 2);
    AppUtils.setupRecyclerView(binding.recyclerView, layoutManager, productAdapter);
  }

  /**
   * Must run after setupRecycler, since it uses the layoutManager created there.
   */
  private void setupInfiniteScroll() {
    new InfiniteScrollHelper(binding.recyclerView, layoutManager)
        .setLoadMoreListener(this::loadNextPage);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      productType = getArguments().getInt("ProductType");
      filterUserId = getArguments().getString("FilterUserId");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.destroy();
  }

  @Override
  public void showProducts(List<Product> products) {
    // An empty first page switches to a single-column layout, which leaves the empty-state layout
    // full width instead of half a grid cell; a first page with products brings the grid back.
    if (products.size() == 0 && page == 0) {
      binding
          .recyclerView
          .setLayoutManager(new LinearLayoutManager(requireContext()));
    } else if (page == 0) {
      binding.recyclerView.setLayoutManager(layoutManager);
    }
    // Appends without clearing. The sort methods clear the grid themselves before asking for page
    // 0, so results of different orders never mix.
    productAdapter.addAll(products);
  }

  @Override
  public void hideLoading() {
    // Resetting the flag here is what lets loadNextPage fire again.
    loading = false;
    binding.progressBar.progressBar.setVisibility(View.GONE);
  }



  /**
   * Like the other two sort methods, it sets the order, goes back to page 0, clears the grid and
   * requests again. The loading flag is left untouched.
   */
  @Override
  public void sortNewest() {
    sort = SortOrder.Newest;
    page = 0;
    productAdapter.clear();
    loadProducts();
  }

  @Override
  protected void loadData() {
    presenter = new ReportPresenter(this, ShopApi.getCachedInstance());
    setupRecycler();
    setupInfiniteScroll();
    loadProducts();
  }

  @Override
  public void showLoading() {
    binding.progressBar.progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * The fragment registers itself as its own sort callback, which is how ProductsTabFragment
   * reaches the sort methods.
   */
  private void initSortCallback() {
    sortCallback = this;
    bindSortListeners();
  }




  @Override
  public void sortMostPopular() {
    sort = SortOrder.MostPopular;
    page = 0;
    productAdapter.clear();
    loadProducts();
  }

  @Override
  public void sortCheapest() {
    sort = SortOrder.Cheapest;
    page = 0;
    productAdapter.clear();
    loadProducts();
  }

  /**
   * Returns null until initSortCallback has run from initViews.
   */
  public ProductsTabFragment.ProductSortListener getSortCallback() {
    return sortCallback;
  }

  @Override
  public void showError(String message) {
    AppUtils.showToast(requireContext(), message);
  }


  private void bindSortListeners() {


  }

}
