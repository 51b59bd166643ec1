/*
 * Builds the store home screen: an auto-scrolling banner pager with dot indicators and eight
 * horizontal product rows. loadData and pull-to-refresh fetch the shop home data with this
 * fragment as callback. onSuccess stops any running auto-scroll, refills the shared banner list,
 * recreates the banner adapter and all row adapters, then fills each row or hides it when its list
 * is empty. Auto-scroll is a Handler loop that reposts the same Runnable every 5 seconds until
 * onSuccess or onDestroyView removes it. A banner click either navigates to a product or challenge
 * screen, depending on the banner title, or shows the image full screen.
 */
package app.ui;

import app.util.AppUtils;
import app.util.ChallengeScope;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;

import app.callback.ApiCallback;

import app.databinding.AvatarBinding;
import app.databinding.HomeContentBinding;

import app.model.Product;

import app.adapter.BannerAdapter;
import app.adapter.ItemAdapter;

import app.response.ApiResponse;
import app.model.BannerItem;

import app.api.ShopApi;

import app.ui.base.ActivityNavigator;

public class StoreFragment extends BaseFragment<HomeContentBinding> implements ApiCallback {
    private BannerAdapter bannerAdapter;
    private ItemAdapter<AvatarBinding, Product> discountAdapter;
    private ItemAdapter<AvatarBinding, Product> notesAdapter;
    private ItemAdapter<AvatarBinding, Product> setsAdapter;
    private ItemAdapter<AvatarBinding, Product> rhythmsAdapter;
    private ItemAdapter<AvatarBinding, Product> learningAdapter;
    private ItemAdapter<AvatarBinding, Product> instrumentAdapter;
    private ItemAdapter<AvatarBinding, Product> themeAdapter;
    private ItemAdapter<AvatarBinding, Product> othersAdapter;
    /**
     * Current auto-scroll callback, kept so the pending post can be removed before a new loop
     * starts or when the view is destroyed.
     */
    private Runnable autoScrollRunnable = null;
    /**
     * Posts the auto-scroll steps; it is created together with the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Banner data handed to the banner adapter; it is cleared and refilled on each response.
     */
    private List<BannerItem> banners = new ArrayList<>();

    /**
     * The handler resizes the item view to half the screen width less 120 pixels.
     */
    private void setItemWidthOnBind(ItemAdapter<AvatarBinding, Product> adapter) {
        // On every bind the listener forwards the bound view to adjustItemWidth.
        adapter.setOnBindListener((layout, item, product, position) -> {
            adjustItemWidth(layout, item, product, position);
        });
    }

    /**
     * count is fixed when the loop starts, so it stays the banner count of the response that
     * started that loop.
     */
    private void scheduleAutoScroll(int count) {
        autoScrollRunnable = () -> autoScrollStep(count);
        handler.postDelayed(autoScrollRunnable, 5000);
    }

    /**
     * Rebuilds every dot on each call. It adds count outline dots in grey_60, each 15 by 15 pixels
     * with 10-pixel side margins, then fills the dot at position as a grey_20 circle; for count 4
     * and position 2, the third dot is filled. With count 0 no dots are added, and the guard skips
     * the highlight because that index would not exist.
     */
    private void drawIndicators(LinearLayout layout, int count, int position) {
        ImageView[] ivArrayDotsPager = new ImageView[count];
        layout.removeAllViews();

        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(requireContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));
            params.setMargins(10, 0, 10, 0);
            ivArrayDotsPager[i].setLayoutParams(params);

            ivArrayDotsPager[i].setImageResource(R.drawable.shape_circle_outline);
            ivArrayDotsPager[i].setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_60), android.graphics.PorterDuff.Mode.SRC_ATOP);
            layout.addView(ivArrayDotsPager[i]);
        }

        if (ivArrayDotsPager.length > 0) {
            ivArrayDotsPager[position].setImageResource(R.drawable.shape_circle);
            ivArrayDotsPager[position].setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_20), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * A non-empty list is appended to the adapter and the row is made visible; a null or empty
     * list hides the row. The adapter is used only in the first branch, so it may be null when the
     * list is null, as in setupListeners.
     */
    private void bindProductRow(List<Product> products, View layout, ItemAdapter<AvatarBinding, Product> adapter) {
        if (products != null && !products.isEmpty()) {
            adapter.addItems(products);
            AppUtils.setViewGone(layout, false);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * All eight rows share one item layout.
     */
    private void setupProductRows() {
        // The adapters are recreated on each call, so every response starts all rows from empty.
        discountAdapter = new ItemAdapter<>(R.layout.item_new_products, BR.product, 3);
        notesAdapter = new ItemAdapter<>(R.layout.item_new_products, BR.product, 3);
        setsAdapter = new ItemAdapter<>(R.layout.item_new_products, BR.product, 3);
        rhythmsAdapter = new ItemAdapter<>(R.layout.item_new_products, BR.product, 3);
        learningAdapter = new ItemAdapter<>(R.layout.item_new_products, BR.product, 3);
        instrumentAdapter = new ItemAdapter<>(R.layout.item_new_products, BR.product, 3);
        themeAdapter = new ItemAdapter<>(R.layout.item_new_products, BR.product, 3);
        othersAdapter = new ItemAdapter<>(R.layout.item_new_products, BR.product, 3);
        setItemWidthOnBind(discountAdapter);
        setItemWidthOnBind(notesAdapter);
        setItemWidthOnBind(setsAdapter);
        setItemWidthOnBind(rhythmsAdapter);
        setItemWidthOnBind(learningAdapter);
        setItemWidthOnBind(instrumentAdapter);
        setItemWidthOnBind(themeAdapter);
        setItemWidthOnBind(othersAdapter);
        // Every row scrolls horizontally and gets its own layout manager, since one LayoutManager
        // cannot be attached to two RecyclerViews.
        AppUtils.setupRecyclerView(binding.discountRecycler, new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false), discountAdapter);
        AppUtils.setupRecyclerView(binding.setsRecycler, new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false), setsAdapter);
        AppUtils.setupRecyclerView(binding.rhythmRecycler, new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false), rhythmsAdapter);
        AppUtils.setupRecyclerView(binding.noteRecycler, new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false), notesAdapter);
        AppUtils.setupRecyclerView(binding.videosRecycler, new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false), learningAdapter);
        AppUtils.setupRecyclerView(binding.instrumentRecycler, new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false), instrumentAdapter);
        AppUtils.setupRecyclerView(binding.themeRecycler, new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false), themeAdapter);
        AppUtils.setupRecyclerView(binding.othersRecycler, new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false), othersAdapter);
    }

    private void setupBanners() {
        // The constructor receives an empty list, and the shared banners list is set right after.
        bannerAdapter = new BannerAdapter(getChildFragmentManager(), new ArrayList<>());
        bannerAdapter.setBanners(banners);
        binding.pager.setAdapter(bannerAdapter);
        binding.pager.setCurrentItem(0);
        // The first indicators highlight dot 0 to match the initial page.
        drawIndicators(binding.layoutDots, bannerAdapter.getCount(), 0);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicators are redrawn on every page change, whether manual or from
                // auto-scroll.
                drawIndicators(binding.layoutDots, bannerAdapter.getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerAdapter.setOnBannerClickListener(this::onBannerClick);
        // Starts a fresh auto-scroll loop; onSuccess removes the previous one before calling this
        // method.
        scheduleAutoScroll(bannerAdapter.getCount());

    }

    private void setupSwipeRefresh() {
        // The refresh spinner cycles through blue, the green_600 resource color and red.
        binding.swipeRefresh.setColorSchemeColors(Color.BLUE, requireContext().getResources().getColor(R.color.green_600), Color.RED);
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    }


    /**
     * The title drives navigation. A title starting with "Product" opens that product's detail:
     * every "Product" substring is removed and the rest is parsed as an int, so "Product42" gives
     * id 42. A title starting with "Challenge" opens the challenge list in Challenge mode. Both
     * checks run independently, and a non-empty title that matches neither does nothing. An empty
     * or null title shows the banner image full screen.
     */
    private void onBannerClick(View v, BannerItem item) {
        if (!TextUtils.isEmpty(item.getTitle())) {

            if (item.getTitle().startsWith("Product")) {
                ((ActivityNavigator) requireActivity()).replaceContainerFragment(ProductDetailFragment.newInstance(Integer.parseInt(item.getTitle().replace("Product", ""))));
            }
            if (item.getTitle().startsWith("Challenge")) {
                ((ActivityNavigator) requireActivity()).replaceFragment(R.id.container, ChallengeFragment.newInstance(ChallengeScope.Challenge.ordinal(), 0));
            }
        } else {
            AppUtils.openImageFullScreen(getContext(), item.getImage());
        }
    }

    /**
     * Sends the same request as loadData, so onSuccess handles both.
     */
    private void onRefresh() {
        ShopApi.getShopHome(getContext(), this);
    }

    /**
     * The width is read from the current display metrics on each bind: on a 1080-pixel-wide screen
     * the item gets 1080 / 2 - 120 = 420 pixels, and its height wraps the content. The item,
     * product and position arguments are not used.
     */
    private void adjustItemWidth(View layout, AvatarBinding item, Product product, int position) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        layout.setLayoutParams(new LinearLayout.LayoutParams(width / 2 - 120, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Advances one page and wraps around: with count 3 and page 2 current, 3 >= 3 gives page 0.
     * With count 0 the next value 1 is already >= 0, so the pager stays at 0. Reposting the field
     * keeps the loop running every 5 seconds.
     */
    private void autoScrollStep(int count) {
        int currentPage = binding.pager.getCurrentItem() + 1;
        if (currentPage >= count) {
            currentPage = 0;
        }
        binding.pager.setCurrentItem(currentPage);
        handler.postDelayed(autoScrollRunnable, 5000);
    }

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static StoreFragment newInstance() {
        Bundle args = new Bundle();
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSuccess(String responseBody, String tag) {
        if (!isAdded()) return; // the answer came after the store was left
        binding.swipeRefresh.setRefreshing(false);
        // The previous loop is cancelled before setupBanners schedules a new one; otherwise each
        // refresh would add another loop posting every 5 seconds.
        if (autoScrollRunnable != null)
            handler.removeCallbacks(autoScrollRunnable);
        binding.progressBar.container.setVisibility(View.GONE);
        // The list is refilled in place and passed to the banner adapter again in setupBanners.
        banners.clear();
        ApiResponse response = new GsonBuilder().create().fromJson(responseBody, ApiResponse.class);
        banners.addAll(response.getBanners());
        setupBanners();
        // The row adapters must exist before the bindProductRow calls below add items to them.
        setupProductRows();
        // The pager is hidden when the response carries no banners.
        AppUtils.setViewGone(binding.pager, response.getBanners().size() == 0);
        bindProductRow(response.getDiscountProducts(), binding.discountLayout, discountAdapter);
        bindProductRow(response.getNewSetsProducts(), binding.newSetsLayout, setsAdapter);
        bindProductRow(response.getNewRhythmsProducts(), binding.newRhythmsLayout, rhythmsAdapter);
        bindProductRow(response.getNewNotesProducts(), binding.newNotesLayout, notesAdapter);
        bindProductRow(response.getNewLearningProducts(), binding.newLearningLayout, learningAdapter);
        bindProductRow(response.getNewInstrumentProducts(), binding.newInstrumentLayout, instrumentAdapter);
        bindProductRow(response.getNewThemeProducts(), binding.newThemeLayout, themeAdapter);
        bindProductRow(response.getNewOthersProducts(), binding.newOthersLayout, othersAdapter);
    }

    @Override
    public void onDestroyView() {
        // Stops the auto-scroll loop so that no step runs against the destroyed view's binding.
        if (autoScrollRunnable != null)
            handler.removeCallbacks(autoScrollRunnable);
        super.onDestroyView();
    }


    @Override
    protected void loadData() {
        ShopApi.getShopHome(requireContext().getApplicationContext(), this);
    }

    @Override
    protected void setupListeners() {
        // Calling bindProductRow with null hides all eight rows until a response shows the ones
        // that have products.
        setupSwipeRefresh();
        bindProductRow(null, binding.discountLayout, discountAdapter);
        bindProductRow(null, binding.newSetsLayout, setsAdapter);
        bindProductRow(null, binding.newRhythmsLayout, rhythmsAdapter);
        bindProductRow(null, binding.newNotesLayout, notesAdapter);
        bindProductRow(null, binding.newLearningLayout, learningAdapter);
        bindProductRow(null, binding.newInstrumentLayout, instrumentAdapter);
        bindProductRow(null, binding.newThemeLayout, themeAdapter);
        bindProductRow(null, binding.newOthersLayout, othersAdapter);
    }


    @Override
    public void onError(String message) {
        // Unlike onSuccess, this leaves the progress overlay as it is and keeps the current rows
        // and banners.
        binding.swipeRefresh.setRefreshing(false);
        AppUtils.showToast(getContext(), message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initViews() {

    }


}
