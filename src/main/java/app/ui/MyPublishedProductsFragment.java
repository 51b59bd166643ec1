package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.CreateProductActivity;

import adapters.ItemAdapter;
import listeners.ItemClickListener;

import java.util.Arrays;
import java.util.List;

import base.ActivityNavigator;
import base.BaseFragment;

import app.databinding.FabRecyclerBinding;
import app.databinding.ProductItemBaseBinding2;

import model.Product;

import app.presenters.ProfilePresenter;

import services.ProductCallback;

import app.api.ShopApi;
import app.util.AppUtils;
import app.util.ChallengeState;

/**
 * Lists the user's own published products, with editing and checkout.
 */
public class MyPublishedProductsFragment extends BaseFragment<FabRecyclerBinding>
        implements ProductCallback {

    private ProfilePresenter presenter;

    private void reloadProducts() {
        presenter.loadProfile();
    }

    private void onAddProductClick(View view) {
        ((ActivityNavigator) F1()).openActivity(CreateProductActivity.class, true);
    }

    private void onItemClick(View view,
                             ProductItemBaseBinding2 binding,
                             int position, Product item) {
        if (view.getId() == R.id.btn_edit) {
            ((ActivityNavigator) F1()).openActivity(CreateProductActivity.class, true,
                    "Model", item);
        } else if (view.getId() == R.id.lay_parent) {

            // Only products whose status equals the Accepted ordinal can be opened. This depends
            // on the order of the ChallengeState enum.
            if (item.getStatus() == ChallengeState.Accepted.ordinal()) {
                ShopApi.showCheckoutFragment(G1(), item.getId());
            } else {
                Toast.makeText(G1(), "محصول شما هنوز تایید نشده است.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static MyPublishedProductsFragment newInstance() {
        MyPublishedProductsFragment fragment = new MyPublishedProductsFragment();
        fragment.O1(new Bundle());
        return fragment;
    }

    /**
     * A new adapter is created on every reload, which replaces the previous list.
     */
    private void renderProducts(List<Product> products) {
        // 22 is the data-binding variable id of the item layout
        ItemAdapter adapter = new ItemAdapter<>(R.layout.item_my_published_products, 22);
        AppUtils.setupRecyclerView(binding.recyclerView, new LinearLayoutManager(G1()), adapter);

        adapter.setItems(products);
        // Clicks are routed only for the row itself and its edit button.
        adapter.setOnItemViewClickListener(Arrays.asList(R.id.lay_parent, R.id.btn_edit),
                (ItemClickListener<ProductItemBaseBinding2, Product>) (view, itemBinding, position, item) -> {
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

    /**
     * The profile is reloaded every time the fragment resumes, so edits made in
     * CreateProductActivity show up on return.
     */
    @Override
    public void a1() {
        super.a1();
        reloadProducts();
    }

    @Override
    public void hideLoading() {
        binding.progressInclude.progressBar.setVisibility(View.GONE);
        // This also stops the pull-to-refresh spinner that was started by a swipe.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void initPresenter() {
        presenter = new ProfilePresenter(this, ShopApi.getCachedInstance());
    }

    @Override
    protected void initListeners() {
        binding.fab.setOnClickListener(this::onAddProductClick);
    }

    @Override
    public void showLoading() {
        binding.progressInclude.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initExtraListeners() {
        binding.refreshLayout.setOnRefreshListener(this::reloadProducts);
    }

    @Override
    public void showError(String error) {
        AppUtils.showToast(G1(), error);
    }

}
