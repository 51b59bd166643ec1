/*
 * Lists the user's checkout records in a recycler view and lets each row request a checkout or
 * open a detail dialog. loadData and pull-to-refresh both call ShopApi.getCheckOut with this
 * fragment as callback. onSuccess parses the response and builds a fresh adapter holding the
 * checkouts, while onError stops the indicators and shows a toast. The floating action button in
 * the shared layout is hidden in setupListeners.
 */
package app.ui;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

import app.ui.base.BaseFragment;

import app.callback.ApiCallback;

import app.databinding.FabRecyclerBinding;
import app.databinding.TwoButtonBinding;

import app.api.ShopApi;

import app.adapter.ItemAdapter;

import app.ui.dialogs.CheckOutDetailDialog;

import app.response.ApiResponse;
import app.model.CheckoutItem;

public class MyPublishedProductFragment extends BaseFragment<FabRecyclerBinding> implements ApiCallback {

    public MyPublishedProductFragment() {
    }

    private void loadCheckoutList() {
        ShopApi.getCheckOut(requireContext().getApplicationContext(), this);
    }

    /**
     * Dispatches on the two view ids registered in showCheckouts: the request button triggers a
     * server call, and the detail button opens a dialog keyed by the item's order id.
     */
    private void onCheckoutItemClick(View view, TwoButtonBinding twoButtonBinding, int position, CheckoutItem checkoutItem) {
        switch (view.getId()) {
            case R.id.btn_checkout_request:
                ShopApi.checkOutRequest(requireContext().getApplicationContext(), new ApiCallback() {
                    @Override
                    public void onSuccess(String responseBody, String tag) {
                        // On success the item's status is set to 14 in memory only; the list is
                        // not reloaded.
                        checkoutItem.setStatus(14);
                    }

                    @Override
                    public void onError(String message) {
                        AppUtils.showToast(requireContext(), message);
                    }
                });
                break;
            case R.id.btn_detail:
                CheckOutDetailDialog checkOutDetailDialog = new CheckOutDetailDialog(requireContext(), R.style.SheetDialog, checkoutItem.getOrderId());
                checkOutDetailDialog.show();
                break;
        }

    }

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static MyPublishedProductFragment newInstance() {
        MyPublishedProductFragment fragment = new MyPublishedProductFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * A new adapter is created on every response, so a refresh replaces the old rows rather than
     * adding to them.
     */
    private void showCheckouts(List<CheckoutItem> items) {
        ItemAdapter<TwoButtonBinding, CheckoutItem> checkoutAdapter = new ItemAdapter<>(R.layout.item_check_out, BR.checkoutItem);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(checkoutAdapter);
        checkoutAdapter.setItems(items);
        checkoutAdapter.setOnViewClickListener(Arrays.asList(R.id.btn_checkout_request, R.id.btn_detail), this::onCheckoutItemClick);
    }

    @Override
    public void onSuccess(String responseBody, String tag) {
        // The indicators are stopped before the list is shown, so they end whatever the response
        // contains.
        binding.refreshLayout.setRefreshing(false);
        binding.progressInclude.container.setVisibility(View.GONE);
        ApiResponse response = new GsonBuilder().create().fromJson(responseBody, ApiResponse.class);
        showCheckouts(response.getCheckouts());
    }

    @Override
    protected void loadData() {
        loadCheckoutList();
    }

    @Override
    protected void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(this::loadCheckoutList);
        // The layout includes a floating action button that this screen does not use, so it is
        // hidden.
        binding.fab.hide();
    }

    @Override
    public void onError(String message) {
        binding.refreshLayout.setRefreshing(false);
        binding.progressInclude.container.setVisibility(View.GONE);
        AppUtils.showToast(requireContext(), message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_published_product;
    }

    @Override
    protected void initViews() {

    }


}
