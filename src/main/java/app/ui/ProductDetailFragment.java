/*
 * Shows one product's detail, loaded by ItemPresenter, with actions to preview its demo, buy it
 * directly, add it to the cart and open its comments. The product id comes from the arguments in
 * onCreate, and loadData may replace it with an id query parameter from the launching intent's
 * data URI before creating the presenter and requesting the item. The presenter answers through
 * showProduct, which binds the model and fills the related-products row, and through
 * onAddToCartSuccess or showError. The preview and add-to-cart handlers ignore taps until
 * showProduct has bound a model.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.ImageFullScreenActivity;
import com.dortetor.navazandehSho.mvp.view.Activities.SplashActivity;
import com.dortetor.navazandehSho.mvp.view.Activities.VideoPlayerActivity;
import com.dortetor.navazandehSho.mvp.view.Fragment.CommentFragment;

import com.google.gson.GsonBuilder;

import java.util.List;

import app.adapter.ItemAdapter;
import listeners.ItemBindListener;
import app.callback.ApiCallback;
import app.api.ShopApi;
import app.api.UserApi;
import app.ui.base.ActivityNavigator;
import app.ui.base.BaseFragment;
import app.databinding.AvatarBinding;
import app.databinding.ProductDetailBinding;
import app.response.ApiResponse;
import app.format.ItemModel;
import app.model.Product;
import app.presenters.ItemPresenter;
import app.view.ItemService;
import app.ui.dialogs.RulesDialog;
import app.util.AppUtils;
import app.util.MimeUtils;

public class ProductDetailFragment extends BaseFragment<ProductDetailBinding> implements ItemService {

    private ItemPresenter presenter;
    /**
     * Set from the ProductId argument in onCreate; readIntentData may overwrite it, and every
     * presenter and API call uses it.
     */
    private int productId;

    /**
     * Asks the presenter to add the current product to the cart; the cart button runs it.
     */
    private void addToCart() {
        presenter.addToCart(productId);
    }

    private void readIntentData() {
        // A user who is not logged in is sent to SplashActivity and the URI is not read, so
        // productId keeps the argument value.
        if (!UserApi.isLoggedIn(requireContext().getApplicationContext())) {
            ((ActivityNavigator) requireActivity()).openActivity(SplashActivity.class);
            return;
        }
        Uri data = requireActivity().getIntent().getData();
        // An id query parameter in the launching intent's data URI overrides the id from the
        // arguments, unless it is not an integer.
        if (data != null) {
            String id = data.getQueryParameter("id");
            if (id != null) {
                try {
                    productId = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    // productId keeps the id from the arguments.
                }
            }
        }
    }

    /**
     * Comments open for productId even before the product has loaded, since only the id is needed.
     */
    private void onCommentClick(View view) {
        ((ActivityNavigator) requireActivity()).replaceFragmentWithArgs(R.id.container, CommentFragment.newInstance(productId), true);
    }

    private void onPreviewClick(View view) {
        if (binding.getProduct() == null)
            return;

        if (TextUtils.isEmpty(binding.getProduct().getDetail().getDemoUrl())) {
            Toast.makeText(requireContext(), "فایل دمو وجود ندارد", Toast.LENGTH_SHORT).show();
            return;
        }

        // Spaces are stripped only for the type lookup; the URLs passed on below keep them.
        String mime = MimeUtils.getMimeTypeFromUrl(binding.getProduct().getDetail().getDemoUrl().replace(" ", ""));
        // Audio and video demos both go to the video player, and images open full-screen with a
        // fixed host prefixed to the stored path. Any other or unknown type is handed to the
        // system as an ACTION_VIEW intent.
        if (mime != null && (mime.startsWith("audio") || mime.startsWith("video"))) {
            ((ActivityNavigator) requireActivity()).openActivityWithExtras(VideoPlayerActivity.class, true, "video_url", binding.getProduct().getDetail().getDemoUrl());
        } else if (mime != null && mime.startsWith("image")) {
            ((ActivityNavigator) requireActivity()).openActivityWithExtras(ImageFullScreenActivity.class, true,
                    "Image", "https://shop.example" + binding.getProduct().getDetail().getDemoUrl());

        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(binding.getProduct().getDetail().getDemoUrl()));
            startActivity(intent);
        }
    }

    /**
     * Users who have not accepted the rules get the rules dialog instead of a payment request.
     */
    private void onBuyClick(View view) {
        if (!UserApi.isRulesAccepted(requireContext().getApplicationContext())) {
            new RulesDialog(requireContext(), R.style.SheetDialog).show();
            return;
        }

        ShopApi.quickPay(requireContext().getApplicationContext(), productId, 0, new ApiCallback() {
            @Override
            public void onSuccess(String response, String url) {
                // When the parsed response carries a URL, that URL is opened with ACTION_VIEW; an
                // empty URL leaves the screen unchanged.
                ApiResponse apiResponse = new GsonBuilder().create()
                        .fromJson(response, ApiResponse.class);
                if (!TextUtils.isEmpty(apiResponse.getUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apiResponse.getUrl()));
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String error) {
                AppUtils.showToast(requireContext().getApplicationContext(), error);
            }
        });
    }

    // Taps before the product has loaded are ignored, as in onPreviewClick.
    private void onAddToCartClick(View v) {
        if (binding.getProduct() == null)
            return;
        addToCart();
    }

    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling down hides the cart button and scrolling up shows it again. The visibility
        // checks skip redundant calls, and an unchanged scrollY does nothing; for example scrollY
        // 300 after 250 hides the button.
        if (scrollY > oldScrollY && binding.fabAddToCart.getVisibility() == View.VISIBLE) {
            binding.fabAddToCart.hide();
        } else if (scrollY < oldScrollY && binding.fabAddToCart.getVisibility() != View.VISIBLE) {
            binding.fabAddToCart.show();
        }
    }

    private void setItemWidth(View view, AvatarBinding itemBinding, Product item, int position) {
        // Each related item is half the screen width minus 120 pixels: on a 1080-pixel-wide
        // display that is 540 - 120 = 420 pixels.
        int margin = 120;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 2 - margin, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
    }

    /**
     * The id is stored under the ProductId key, which onCreate reads back.
     */
    public static ProductDetailFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("ProductId", id);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showRelatedProducts(List<Product> products) {
        // A null or empty list adds nothing and leaves textNoProduct as it was.
        if (products != null && products.size() > 0) {
            binding.textNoProduct.setVisibility(View.GONE);
            ItemAdapter adapter = new ItemAdapter<>(R.layout.item_new_products, BR.product);
            // At most three related products are shown, in a horizontal row with reverse layout,
            // so the first item sits at the far end of the row.
            adapter.setMaxCount(3);
            adapter.setItems(products);
            AppUtils.setupRecyclerView(binding.relatedProducts,
                    new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true),
                    adapter);

            adapter.setOnBindListener((ItemBindListener<AvatarBinding, Product>) (view, itemBinding, item, position) ->
                    setItemWidth(view, itemBinding, item, position));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here, which newInstance ensures; a missing key would give
        // an id of 0.
        productId = getArguments().getInt("ProductId");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is assigned in loadData, so this relies on loadData having run.
        presenter.destroy();
    }

    @Override
    public void hideLoading() {
        binding.isProgressShown.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // The intent URI must be read before the presenter is asked for the item, because loadItem
        // uses whichever productId is current at that point.
        readIntentData();
        presenter = new ItemPresenter(this, ShopApi.getCachedInstance());
        presenter.loadItem(productId);
    }

    @Override
    protected void setupListeners() {
        binding.btnComments.setOnClickListener(this::onCommentClick);
        binding.btnDownloadDemo.setOnClickListener(this::onPreviewClick);
        binding.btnSecondaryAction.setOnClickListener(this::onBuyClick); //خرید
        binding.fabAddToCart.setOnClickListener(this::onAddToCartClick);
    }

    @Override
    public void showLoading() {
        binding.isProgressShown.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    @Override
    public void showProduct(ItemModel model) {
        // Line breaks in the description become HTML break tags before binding; the description
        // must not be null.
        model.getDetail().setDescription(model.getDetail().getDescription().replace("\n", "<br/>"));
        binding.setProduct(model);
        // The title view belongs to the host activity's layout, not this fragment's, so that
        // activity must contain txtTitle.
        TextView textView = requireActivity().findViewById(R.id.txtTitle);
        textView.setText(model.getDetail().getTitle());
        showRelatedProducts(model.getRelatedProducts());
    }

    @Override
    public void onAddToCartSuccess() {
        // A price of zero or less shows a long toast and keeps this screen. A positive price shows
        // a short toast and replaces the host fragment with CartFragment: price 0 stays here,
        // while price 5 moves to the cart.
        if (binding.getProduct().getDetail().getPrice() <= 0) {
            Toast.makeText(requireContext(), "با موفقیت انجام شد. برای دانلود به قسمت دانلود ها مراجعه کنید.",
                    Toast.LENGTH_LONG).show();
        } else {
            AppUtils.showToast(requireContext(), "با موفقیت به سبد خرید اضافه شد.");
            replaceHostFragment(CartFragment.newInstance());
        }
    }

    @Override
    public void showError(String error) {
        AppUtils.showToast(requireContext(), error);
    }
}
