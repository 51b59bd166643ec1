/*
 * Carries a cart item and its open confirmation dialog across the asynchronous ShopApi remove
 * call. On success it hands both back to CartFragment.handleConfirm, which removes the row and
 * closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import app.callback.ApiCallback;

import model.CartItem;

public final class CartRemoveListener implements ApiCallback {
  public final CartFragment fragment;
  public final CartItem item;
  public final DialogInterface dialog;

  public CartRemoveListener(CartFragment fragment, CartItem item,  DialogInterface dialog) {
    this.fragment = fragment;
    this.item = item;
    this.dialog = dialog;

  }

  @Override
  public final void onSuccess(String responseBody, String tag) {
    CartFragment.handleConfirm(fragment, item, dialog, responseBody, tag);
  }
}
