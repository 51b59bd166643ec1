/*
 * Shows a list of products delivered by ProfilePresenter through showProducts, with a floating
 * button that opens CreateProductActivity to add one and an edit button on each row. loadData
 * creates the presenter, and each resume or swipe-to-refresh asks it to reload the profile. The
 * presenter then calls back showLoading, hideLoading, showProducts or showError. Tapping a row
 * opens the product's detail page only when its status matches the accepted state; otherwise a
 * toast is shown.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.CreateProductActivity;

import app.adapter.ItemAdapter;
import listeners.ItemClickListener;

import java.util.Arrays;
import java.util.List;

import app.ui.base.ActivityNavigator;
import app.ui.base.BaseFragment;

import app.databinding.FabRecyclerBinding;
import app.databinding.PublishedProductItemBaseBinding;

import app.model.Product;

import app.presenters.ProfilePresenter;

import app.view.ProductCallback;

import app.api.ShopApi;
import app.util.AppUtils;
import app.util.ChallengeState;

public class MyPublishedProductsFragment extends BaseFragment<FabRecyclerBinding>
        implements ProductCallback {

    /**
     * Created in loadData; reloadProducts dereferences it, so loadData must have run before
     * onResume or a refresh reaches it.
     */
    private ProfilePresenter presenter;

    private void reloadProducts() {
        presenter.loadProfile();
    }

    private void onAddProductClick(View view) {
        ((ActivityNavigator) requireActivity()).openActivityWithExtras(CreateProductActivity.class, true);
    }

    private void onItemClick(View view,
                             PublishedProductItemBaseBinding binding,
                             int position, Product item) {
        if (view.getId() == R.id.btn_edit) {
            ((ActivityNavigator) requireActivity()).openActivityWithExtras(CreateProductActivity.class, true,
                    "Model", item);
        } else if (view.getId() == R.id.lay_parent) {

            // The int status is compared with the enum constant's ordinal, so this check depends
            // on the declaration order of ChallengeState.
            if (item.getStatus() == ChallengeState.Accepted.ordinal()) {
                ShopApi.showProductDetail(requireContext(), item.getId());
            } else {
                Toast.makeText(requireContext(), "محصول شما هنوز تایید نشده است.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static MyPublishedProductsFragment newInstance() {
        MyPublishedProductsFragment fragment = new MyPublishedProductsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void renderProducts(List<Product> products) {
        // A new adapter replaces the previous one on every call, so each reload rebuilds the whole
        // list instead of merging into it.
        ItemAdapter adapter = new ItemAdapter<>(R.layout.item_my_published_products, BR.product);
        AppUtils.setupRecyclerView(binding.recyclerView, new LinearLayoutManager(requireContext()), adapter);

        adapter.setItems(products);
        // Only taps on the row container and the edit button reach onItemClick, which tells them
        // apart by view id.
        adapter.setOnViewClickListener(Arrays.asList(R.id.lay_parent, R.id.btn_edit),
                (ItemClickListener<PublishedProductItemBaseBinding, Product>) (view, itemBinding, position, item) -> {
            onItemClick(view, itemBinding, position, item);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_published_product;
    }

    @Override
    public void showProducts(List<Product> products) {
        renderProducts(products);
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadProducts();
    }

    @Override
    public void hideLoading() {
        binding.progressInclude.progressBar.setVisibility(View.GONE);
        // Also ends the swipe-refresh spinner, which showLoading never starts because the refresh
        // layout shows it on its own when the user pulls.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void loadData() {
        presenter = new ProfilePresenter(this, ShopApi.getCachedInstance());
    }

    @Override
    protected void setupListeners() {
        binding.fab.setOnClickListener(this::onAddProductClick);
    }

    @Override
    public void showLoading() {
        binding.progressInclude.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        binding.refreshLayout.setOnRefreshListener(this::reloadProducts);
    }

    @Override
    public void showError(String error) {
        AppUtils.showToast(requireContext(), error);
    }

}
