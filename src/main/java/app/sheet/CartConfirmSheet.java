/*
 * Shows a bottom sheet that sums the cart into one summary CartItem and lets the user pay for it
 * through the gateway (radioOne/cardOne) or from wallet credit (radioTwo/cardTwo). setupListeners
 * builds the summary and wires the controls. applyCredit sets creditEnough only when the session
 * user's credit covers the summary's final price; otherwise it switches back to the gateway and
 * opens WalletChargeSheet. onClick uses creditEnough to choose between payWithWallet and pay.
 * onSuccess reads the same flag again to either deduct credit locally and notify the listener, or
 * open the returned payment URL.
 */
package app.sheet;

import app.util.AppUtils;
import app.util.PriceFormatter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.dortetor.navazandehSho.Global.Application;
import com.dortetor.navazandehSho.R;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import app.api.ShopApi;
import app.ui.base.BaseSheet;
import app.callback.ApiCallback;
import app.databinding.BaseSelectionBinding;
import app.response.ApiResponse;
import model.CartItem;

public class CartConfirmSheet extends BaseSheet<BaseSelectionBinding> implements ApiCallback, View.OnClickListener {

    /**
     * The cart lines to summarise; the constructor replaces this empty list with the caller's
     * list.
     */
    private List<CartItem> cartItems = new ArrayList<>();
    // true when the wallet was chosen and its credit covers the price
    private boolean creditEnough = false;

    /**
     * Called only after a successful wallet purchase; it may be null.
     */
    private OnPurchaseListener listener = null;

    public CartConfirmSheet(Context context, int theme, List<CartItem> cartItems, OnPurchaseListener listener) {
        super(context, theme);
        this.cartItems = cartItems;
        this.listener = listener;
    }

    /**
     * Clears creditEnough, so the next confirm click goes through the gateway. Unchecking radioTwo
     * here keeps the two radios exclusive.
     */
    private void selectGatewayPayment() {
        binding.radioOne.setChecked(true);
        binding.radioTwo.setChecked(false);
        creditEnough = false;
    }

    /**
     * Does not touch creditEnough; applyCredit decides it after the credit check.
     */
    private void selectCreditPayment() {
        binding.radioTwo.setChecked(true);
        binding.radioOne.setChecked(false);
    }

    /**
     * Only a change to checked does anything. The unchecked event fired when selectCreditPayment
     * unchecks this button is ignored, so the two buttons do not call each other back and forth.
     */
    private void onGatewayChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectGatewayPayment();
        }
    }

    /**
     * The item here is the summary built in setupListeners, so the credit check compares against
     * the whole cart's final price.
     */
    private void onCreditChecked(CartItem item, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            applyCredit(item);
        }
    }

    private void onGatewayClicked(View v) {
        selectGatewayPayment();
    }

    private void onCreditClicked(CartItem item, View v) {
        // Checking radioTwo runs applyCredit through its listener.
        binding.radioTwo.setChecked(true);
    }

    private void applyCredit(CartItem item) {
        selectCreditPayment();
        // Credit must be positive and at least the final price. For example, credit 50000 and a
        // final price of 45000 pass, while a credit of 0 fails even for a zero price.
        if (Application.session.getUser().getCredit() > 0 && (Application.session.getUser().getCredit() >= item.getFinalPrice())) {
            creditEnough = true;
        } else {
            // On failure the gateway is selected again and creditEnough is cleared. The charge
            // sheet and a toast then prompt the user to top up the wallet.
            selectGatewayPayment();
            new WalletChargeSheet(getContext(), R.style.SheetDialog).show();
            Toast.makeText(getContext(), "اعتبار کیف پول شما کافی نیست لطفا کیف پول خود را شارژ کنید.", Toast.LENGTH_SHORT).show();
            creditEnough = false;
        }
    }

    @Override
    protected void setupListeners() {
        // A fresh CartItem used only as a summary. Each priced cart line adds to its totals.
        CartItem item = new CartItem();
        for (CartItem cartItem : cartItems) {
            if (cartItem.getProduct() != null) {
                item.setTotalPrice(item.getTotalPrice() + cartItem.getProduct().getPrice());
                // A discountPrice of 0 means no discount. For example, products priced 100 and 80,
                // with the second discounted to 60, give total 180, discount 20 and final 160.
                // Bundles add their full price with no discount.
                if (cartItem.getProduct().getDiscountPrice() != 0)
                    item.setDiscount(item.getDiscount() + (cartItem.getProduct().getPrice() - cartItem.getProduct().getDiscountPrice()));
            } else if (cartItem.getBundle() != null) {
                item.setTotalPrice(item.getTotalPrice() + cartItem.getBundle().getPrice());
            }
        }
        item.setFinalPrice(item.getTotalPrice() - item.getDiscount());
        // Count is every cart line, including lines that have neither a product nor a bundle and
        // so added nothing to the price.
        item.setCount(cartItems.size());
        binding.setItem(item);
        binding.button.setOnClickListener(this);
        // Shows the user's current wallet credit, formatted with currency.
        binding.textView.setText(getContext().getString(R.string.wallet_credit_with_amount, PriceFormatter.formatPriceWithCurrency(String.valueOf(Application.session.getUser().getCredit()))));
        binding.radioOne.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onGatewayChecked(buttonView, isChecked);
        });
        binding.radioTwo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCreditChecked(item, buttonView, isChecked);
        });
        // Tapping a card goes through the same selection paths as tapping its radio button.
        binding.cardOne.setOnClickListener(v -> {
            onGatewayClicked(v);
        });
        binding.cardTwo.setOnClickListener(v -> {
            onCreditClicked(item, v);
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sheet_cart_confirm;
    }

    @Override
    public void onSuccess(String responseBody, String url) {
        // The loading overlay shown in onClick is hidden before the result is handled.
        binding.progressBar.container.setVisibility(View.GONE);
        ApiResponse response = new GsonBuilder().create().fromJson(responseBody, ApiResponse.class);
        if (creditEnough) {
            // After a wallet payment, the session credit is reduced by the summary's final price,
            // so the app shows the new balance without reloading the user.
            Application.getSession().getUser().setCredit(Application.getSession().getUser().getCredit() - binding.getItem().getFinalPrice());
            Toast.makeText(getContext(), "خرید شما با موفقیت انجام شد.", Toast.LENGTH_SHORT).show();
            if (listener != null) {
                listener.onSuccess();
            }
        } else if (!TextUtils.isEmpty(response.getUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl()));
            getContext().startActivity(intent);
        } else {
            AppUtils.showSuccessToast(getContext());
        }
        // Every successful response closes the sheet. onError leaves it open so the user can try
        // again.
        dismiss();
    }

    @Override
    public void onError(String message) {
        binding.progressBar.container.setVisibility(View.GONE);
        AppUtils.showToast(getContext(), message);
    }

    @Override
    public void onClick(View v) {
        // The overlay stays visible until onSuccess or onError hides it.
        binding.progressBar.container.setVisibility(View.VISIBLE);
        if (creditEnough) {
            ShopApi.payWithWallet(getContext(), this);
        } else {
            ShopApi.pay(getContext(), this);
        }
    }

    public interface OnPurchaseListener {
        void onSuccess();
    }
}
