/*
 * Shows the user's cart as a list, lets them delete single items and starts checkout. loadData
 * builds the adapter, wires swipe-to-refresh, creates the presenter and asks it for the cart. The
 * presenter answers through showCart or showError. A delete goes from a row's delete button to a
 * confirmation dialog, then to a ShopApi remove call. That call's CartRemoveListener comes back
 * through handleConfirm to removeCartItem. Checkout needs a non-empty cart and accepted rules
 * before it opens the confirmation sheet; once an order is placed, the host shows
 * MyProductFragment instead.
 */
package app.ui;

import app.util.AppUtils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortetor.navazandehSho.Global.Application;
import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

import app.adapter.ItemAdapter;

import java.util.Collections;

import app.ui.base.BaseFragment;

import app.databinding.ProductsBinding;
import app.databinding.AbstractCardItemBinding;

import app.api.UserApi;

import app.api.ShopApi;

import app.view.CartView;

import model.CartItem;

import app.model.Detail;

import app.presenters.DetailPresenter;

import app.sheet.CartConfirmSheet;

import app.ui.dialogs.RulesDialog;

public class CartFragment extends BaseFragment<ProductsBinding> implements CartView {

  /**
   * Created in setupCart. The checkout, delete and showCart paths all read it, so they depend on
   * loadData having run first.
   */
  private ItemAdapter<AbstractCardItemBinding, CartItem> cartAdapter;
  private DetailPresenter presenter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_cart;
  }


  @Override
  protected void setupListeners() {
    // The floating button starts checkout. showCart makes it visible when the cart has items, and
    // removeCartItem hides it when the last item goes.
    binding
        .fabAdd
        .setOnClickListener(view -> onCheckoutClick(view));
  }

  @Override
  protected void initViews() {

  }


  private void refreshCart() {
    presenter.loadCart();
  }

  /**
   * Runs only after the server has confirmed the removal, so a row disappears only for an item
   * really removed. The confirmation dialog is dismissed last, so it stays open while the request
   * is in flight. responseBody and tag arrive from the callback but are not used here.
   */
  private void removeCartItem(CartItem item, DialogInterface dialog, String responseBody, String tag) {
    cartAdapter.remove(item);
    if (cartAdapter.getItems().isEmpty()) {
      binding.fabAdd.setVisibility(View.GONE);
    }
    dialog.dismiss();
  }

  /**
   * The dialog is handed to the listener instead of being closed here, so it only closes on
   * success; `which` is not used.
   */
  private void deleteItem(CartItem item, DialogInterface dialog, int which) {
    ShopApi.removeFromCart(
        requireContext(), item.getId(), new CartRemoveListener(this, item, dialog));
  }

  private void onCheckoutClick(View view) {
    checkout();
  }

  /**
   * Static bridge that lets CartRemoveListener reach the private removeCartItem of the fragment it
   * was created with.
   */
  public static void handleConfirm(
      final CartFragment fragment, CartItem item, DialogInterface dialog, String responseBody, String tag) {
    fragment.removeCartItem(item, dialog, responseBody, tag);
  }

  /**
   * Given to CartConfirmSheet as its completion callback; it replaces this screen in the host with
   * a new MyProductFragment.
   */
  private void onOrderPlaced() {
    replaceHostFragment(MyProductFragment.newInstance());
  }

  /**
   * Registered in setupCart only for btn_delete, so the id check is a guard. The confirm action of
   * the dialog deletes the same item that was tapped.
   */
  private void onItemButtonClick(
      View view, AbstractCardItemBinding holder, int position, CartItem item) {
    if (view.getId() == R.id.btn_delete) {
      AppUtils.showDeleteDialog(
          requireContext(),
          (dialog, which) -> deleteItem(item, dialog, which));
    }
  }

  public static CartFragment newInstance() {
    Bundle p = new Bundle();
    CartFragment f = new CartFragment();
    f.setArguments(p);
    return f;
  }

  /**
   * The checks run in order: an empty cart shows a toast, and unaccepted rules show the rules
   * dialog and stop. Only after both pass does the sheet open with the adapter's current items.
   */
  private void checkout() {
    if (!cartAdapter.getItems().isEmpty()) {
      if (!UserApi.isRulesAccepted(requireContext())) {
        new RulesDialog(requireContext(), R.style.SheetDialog)
            .show();
        return;
      }
      CartConfirmSheet confirmSheet =
          new CartConfirmSheet(
              requireContext(),
              R.style.SheetDialog,
              cartAdapter.getItems(),
              this::onOrderPlaced);
      confirmSheet.show();
    } else {
      AppUtils.showToast(requireContext(), "سبد خرید شما خالی است");
    }
  }

  private void setupCart() {
    cartAdapter = new ItemAdapter<>(R.layout.item_cart, BR.cartItem, true);
    cartAdapter.setEmptyLayout(R.layout.no_item_cart);
    AppUtils.setupRecyclerView(
        binding.recyclerView, new LinearLayoutManager(requireContext()), cartAdapter);
    // Only taps on btn_delete inside a row reach onItemButtonClick; other taps inside the row are
    // not routed there.
    cartAdapter.setOnViewClickListener(
        Collections.singletonList(R.id.btn_delete), this::onItemButtonClick);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.destroy();
  }

  @Override
  protected void loadData() {
    // The adapter must exist before the first refreshCart, because showCart writes into it. The
    // presenter is also created before that first load.
    setupCart();
    binding.swipeRefresh.setOnRefreshListener(() -> refreshCart());
    presenter = new DetailPresenter(this, ShopApi.getCachedInstance());
    refreshCart();
  }

  @Override
  public void showCart(Detail response) {

    binding.emptyState.progressBar.setVisibility(View.GONE);
    binding.swipeRefresh.setRefreshing(false);
    // Clearing before addAll makes each load replace the list, so a swipe refresh never duplicates
    // rows.
    cartAdapter.clear();
    cartAdapter.addAll(response.getItems());
    // The button is only switched on here. An empty response leaves its visibility as it was.
    if (response.getItems().size() > 0) {
      binding.fabAdd.setVisibility(View.VISIBLE);
    }
    // Keeps the session-wide cart total equal to the server's figure after every successful load.
    Application.session
        .getCartInfo().setTotal(response.getTotal());
  }

  @Override
  public void showError(String message) {
    // Stops both the progress bar and the swipe spinner, so a failed refresh does not stay stuck
    // spinning.
    binding.emptyState.progressBar.setVisibility(View.GONE);
    binding.swipeRefresh.setRefreshing(false);
    AppUtils.showToast(requireContext(), message);
  }

  /**
   * Left empty: progress here is shown through emptyState.progressBar and the swipe spinner, which
   * showCart and showError turn off.
   */
  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }
}
