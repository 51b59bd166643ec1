package app.ui;

import app.R;
import app.adapter.ItemAdapter;
import app.base.ActivityNavigator;
import app.base.BaseFragment;
import app.contract.ItemsService;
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
        fragment.O1(bundle);
        return fragment;
    }

    /**
     * Builds a new adapter for each result, so a refresh replaces the list instead of appending to
     * it.
     */
    private void setupComments(List<Product> products) {
        ItemAdapter<ItemInfoBinding, Product> adapter = new ItemAdapter<>(
                R.layout.item_producer_products_comment,
                22,
                true);
        adapter.setEmptyLayout(R.layout.no_item);
        AppUtils.setupRecyclerView(mBinding.recyclerView, new LinearLayoutManager(G1()), adapter);
        adapter.addItems(products);
        // Both the row and its see button open the same product comments screen.
        adapter.setOnViewClickListener(
                Arrays.asList(
                        R.id.lay_parent,
                        R.id.btn_see),
                this::openProduct
        );
    }

    private void openProduct(View button, ItemInfoBinding itemInfoBinding, int position, Product product) {
        ((ActivityNavigator) F1()).replaceFragment(R.id.container,
                ProducerCommentsFragment.newInstance(product.getId()),
                true
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_producer_products_comment;
    }

    @Override
    protected void initData() {
        // The presenter needs the view, so it is created here before the first request.
        presenter = new ItemsPresenter(
                this,
                ShopApi.getCachedInstance()
        );
        requestProducts();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
        // Pull to refresh reuses the same request as the first load.
        mBinding.refreshLayout.setOnRefreshListener(this::requestProducts);
    }

    private void requestProducts() {
        presenter.loadItems();
    }

    @Override
    public void showComments(List<Product> items) {
        setupComments(items);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(G1(), message);
    }

    @Override
    public void showLoading() {
        mBinding.progressBar.progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the pull-to-refresh spinner as well, since loading may have been started by either
     * path.
     */
    @Override
    public void hideLoading() {
        mBinding.refreshLayout.setRefreshing(false);
        mBinding.progressBar.progressLayout.setVisibility(View.GONE);
    }
}
