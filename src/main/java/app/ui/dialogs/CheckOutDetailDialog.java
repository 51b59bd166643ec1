/*
 * Shows the purchased items of one order. onCreate sets a full-width window and wires the close
 * button, then loadDetails shows the progress overlay and requests the order's details with the
 * dialog as callback. onSuccess parses the response into a list of card items and binds it to a
 * vertical RecyclerView through a generic data-binding adapter; onError hides the progress views
 * and shows a toast.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

import app.adapter.ItemAdapter;

import app.callback.ApiCallback;

import app.databinding.ListBaseBinding;

import app.model.CardItem;

import app.response.ApiResponse;

import json.JsonHelper;

import app.api.ShopApi;

import app.util.AppUtils;

/**
 * دریافت اطلاعات خرید
 */
public class CheckOutDetailDialog extends Dialog implements ApiCallback {

    /**
     * Fixed at construction and sent with the only request this dialog makes.
     */
    private final int orderId;
    private ListBaseBinding binding;

    public CheckOutDetailDialog(Context context, int themeResId, int orderId) {
        super(context, themeResId);
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_check_out_detail, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);
        // The window is resized after setContentView so the dialog spans the screen width but is
        // only as tall as its content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.mCloseButton.setOnClickListener(this::onCloseClick);
        loadDetails();
    }

    private void loadDetails() {
        // Fire request to view selected order
        binding.mProgressInclude.container.setVisibility(View.VISIBLE);
        ShopApi.getCheckOutDetail(this.getContext(), orderId, this);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onSuccess(String response, String message) {
        binding.mProgressBar.setVisibility(View.GONE);
        // A TypeToken carries the full generic type, because with erasure Gson could not otherwise
        // know that data holds a List of CardItem.
        ApiResponse<List<CardItem>> apiResponse = new JsonHelper().getGson().fromJson(response, new TypeToken<ApiResponse<List<CardItem>>>() {}.getType());

        binding.mProgressInclude.container.setVisibility(View.GONE);

        ItemAdapter adapter = new ItemAdapter<>(R.layout.item_check_out_detail, BR.cardItem);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setItems(apiResponse.getData());
    }

    @Override
    public void onError(String message) {
        // Both progress bars are hidden, as in onSuccess.
        binding.mProgressBar.setVisibility(View.GONE);
        binding.mProgressInclude.container.setVisibility(View.GONE);

        AppUtils.showToast(getContext(), message);
    }
}
