/*
 * Shows the outcome of one payment record. onCreate inflates the layout, then bindResult pushes
 * the record's fields into the binding, writes a formatted price into the amount text when a price
 * exists, and lets showStatus pick texts and colors. Closing dismisses the dialog and then
 * notifies the listener passed at construction.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dortetor.navazandehSho.R;

import app.util.PriceFormatter;

import app.databinding.TransactionStatusBinding;

import model.PaymentRecord;

public class PaymentResultDialog extends Dialog {

    private TransactionStatusBinding binding;
    private PaymentRecord transaction;
    /**
     * Must not be null, since the close handler calls it without a check.
     */
    private ResultListener listener;

    public PaymentResultDialog(@NonNull Context context, int themeResId, PaymentRecord transaction, ResultListener listener) {
        super(context, themeResId);
        this.transaction = transaction;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_payment_result, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);

        bindResult();
    }

    private void bindResult() {
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.setStatus(transaction.getStatus());
        binding.setAmount(String.valueOf(transaction.getRefId()));
        binding.setTitle(transaction.getDate());
        binding.setSubtitle(transaction.getTime());
        // The binding receives the buy type's ordinal, its position in the enum, so reordering
        // that enum's constants changes this value.
        binding.setProgress(transaction.getBuyType().ordinal());
        binding.setMessage(String.valueOf(transaction.getPrice()));

        // The formatted price is written straight to amountText only when a price exists; with no
        // price the view keeps whatever the binding set.
        if (transaction.getPrice()!=null) {
            binding.amountText.setText(
                    PriceFormatter.formatPriceWithCurrency(
                            String.valueOf(transaction.getPrice())));
        }

        showStatus(transaction.getStatus());
    }

    private void onCloseClick(View v) {
        dismiss();
        listener.onDismissed();
    }

    private void showStatus(int status) {
        // Only status 1 takes the green branch; every other value, including 0 or negative codes,
        // gets the red texts.
        if (status==1) {
            binding.titleText.setText("پرداخت موفق");
            binding.successText.setText("موفق");
            binding.statusText.setText("تراکنش شما با موفقیت انجام شد");
            binding.titleText.setTextColor(getContext().getResources()
                    .getColor(R.color.green_500));
            binding.successText.setTextColor(getContext().getResources()
                    .getColor(R.color.green_500));
        } else {
            binding.titleText.setText("پرداخت ناموفق");
            binding.successText.setText("ناموفق");
            binding.statusText.setText("متاسفانه تراکنش شما موفقیت آمیز نبود");
            binding.titleText.setTextColor(getContext().getResources()
                    .getColor(R.color.red_500));
            binding.successText.setTextColor(getContext().getResources()
                    .getColor(R.color.red_500));
        }
    }

    public interface ResultListener {
        void onDismissed();
    }
}
