/*
 * Searches products as the user types into an EditText supplied from outside through
 * bindSearchInput, and shows matches in a two-column grid. Text changes are debounced by one
 * second, moved to the main thread and passed to runSearch. runSearch skips empty input, clears
 * old results and asks the presenter, which answers through showResults or showError.
 * onDestroyView drops the adapter together with the subscription. loadData rebinds the stored
 * input once the view comes back.
 */
package app.ui;

import app.util.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

import app.adapter.ItemAdapter;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.base.BaseFragment;

import app.databinding.AvatarBinding;
import app.databinding.RecyclerListBaseBinding;

import app.model.Product;

import app.api.ShopApi;

import app.view.ProductSearchView;

import app.presenters.SearchPresenter;

public class ProductSearchFragment extends BaseFragment<RecyclerListBaseBinding> implements ProductSearchView {

  private ItemAdapter<AvatarBinding, Product> searchAdapter;
  private CompositeDisposable disposables = new CompositeDisposable();
  private SearchPresenter presenter;
  private EditText searchInput;
  /**
   * Empty text does nothing, so clearing the field keeps the last results on screen. The query is
   * read from the input when the debounced event arrives; the event itself is not used.
   */
  private void runSearch(EditText input, TextViewTextChangeEvent event) {
    if (!TextUtils.isEmpty(input.getText())) {
      binding.progressInclude.progressBar.setVisibility(View.VISIBLE);
      // The adapter is null before the first results and after onDestroyView.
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

  /**
   * The adapter and grid are set up on the first call for each view. Clearing before addAll makes
   * every result replace the previous one.
   */
  private void populateResults(List<Product> products) {
    if (searchAdapter == null) {
      searchAdapter = new ItemAdapter<>(R.layout.item_new_products, BR.product);
      AppUtils.setupRecyclerView(binding.recyclerView, new GridLayoutManager(requireContext(), 2),
          searchAdapter);
    }
    searchAdapter.clear();
    searchAdapter.addAll(products);
  }

  @Override
  protected void setupListeners() {

  }

  @Override
  protected void initViews() {

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the input subscription stops search events while the view is gone; loadData
    // subscribes again, with a new adapter, when the view comes back.
    disposables.clear();
    searchAdapter = null;
    presenter.destroy();
  }

  @Override
  public void showResults(List<Product> products) {
    // A null result is ignored and leaves the screen as it was.
    if (products == null) {
      return;
    }
    // binding.layout is shown for an empty result and on errors, and hidden once there are
    // matches.
    if (products.isEmpty()) {
      binding.layout.setVisibility(View.VISIBLE);
    } else {
      binding.layout.setVisibility(View.GONE);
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
  protected void loadData() {
    presenter = new SearchPresenter(this, ShopApi.getCachedInstance());
    // Rebinds only when an input was stored earlier and no subscription is live, so a returning
    // view subscribes once. On first creation searchInput stays null until bindSearchInput is
    // called.
    if (searchInput != null && disposables.size() == 0)
      bindSearchInput(searchInput);
  }

  @Override
  public void showLoading() {
    binding
        .progressInclude.getRoot()
        .setVisibility(View.VISIBLE);
  }

  /**
   * Stores the input so loadData can rebind it after the view is recreated. With the debounce,
   * typing "abc" quickly gives a single search for "abc" one second after the last key. RxBinding
   * also emits the current text on subscribe, so text already in the field triggers a search one
   * second after binding.
   */
  public void bindSearchInput(EditText input) {
    searchInput = input;
    disposables.add(
        RxTextView.textChangeEvents(input)
            .debounce(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(event -> runSearch(input,event)));
  }

  @Override
  public void showError(String message) {
    // Shows the same panel as an empty result and clears any earlier matches before the toast.
    binding.layout.setVisibility(View.VISIBLE);
    if (searchAdapter != null)
      searchAdapter.clear();
    AppUtils.showToast(requireContext(), message);
  }
}
