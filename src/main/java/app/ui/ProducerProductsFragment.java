/*
 * Shows a refreshable list of products. Tapping a row or its see button opens the comments
 * fragment for that product's id. An ItemsPresenter created in loadData loads the items at start
 * and on each pull-to-refresh, and delivers them through showProducts. Each delivery builds a
 * fresh adapter. The loading callbacks toggle the progress overlay and stop the refresh spinner.
 */
package app.ui;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import app.adapter.ItemAdapter;
import app.ui.base.ActivityNavigator;
import app.ui.base.BaseFragment;
import app.view.ItemsService;
import app.databinding.ItemInfoBinding;
import app.databinding.ProgressListBinding;
import app.model.Product;
import app.presenters.ItemsPresenter;
import app.api.ShopApi;
import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.List;

public class ProducerProductsFragment extends BaseFragment<ProgressListBinding> implements ItemsService {

    private ItemsPresenter presenter;

    public static ProducerProductsFragment newInstance() {
        ProducerProductsFragment fragment = new ProducerProductsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a new adapter for every result, so each refresh replaces the adapter and its click
     * listeners instead of updating the old ones.
     */
    private void setupProducts(List<Product> products) {
        ItemAdapter<ItemInfoBinding, Product> adapter = new ItemAdapter<>(
                R.layout.item_producer_products_comment,
                BR.product,
                true);
        adapter.setEmptyLayout(R.layout.no_item);
        AppUtils.setupRecyclerView(binding.recyclerView, new LinearLayoutManager(requireContext()), adapter);
        adapter.addItems(products);
        // Both the row and its see button lead to the same comments screen.
        adapter.setOnViewClickListener(
                Arrays.asList(
                        R.id.lay_parent,
                        R.id.btn_see),
                this::openComments
        );
    }

    private void openComments(View button, ItemInfoBinding itemInfoBinding, int position, Product product) {
        ((ActivityNavigator) requireActivity()).replaceFragmentWithArgs(R.id.container,
                ProducerCommentsFragment.newInstance(product.getId()),
                true
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_producer_products_comment;
    }

    @Override
    protected void loadData() {
        presenter = new ItemsPresenter(
                this,
                ShopApi.getCachedInstance()
        );
        requestProducts();
    }

    @Override
    protected void setupListeners() {
    }

    @Override
    protected void initViews() {
        // The refresh gesture calls the presenter, which exists only after loadData has run.
        binding.refreshLayout.setOnRefreshListener(this::requestProducts);
    }

    private void requestProducts() {
        presenter.loadItems();
    }

    @Override
    public void showProducts(List<Product> items) {
        setupProducts(items);
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(requireContext(), message);
    }

    @Override
    public void showLoading() {
        binding.progressBar.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
        binding.progressBar.container.setVisibility(View.GONE);
    }
}
