/*
 * Shows a searchable list of producers with three sort orders. loadProducers fetches all producers
 * and parses the JSON with Gson. It then replaces the producers field and sorts by name, which
 * also fills the adapter. The sort buttons reorder that full list in place and highlight the
 * tapped button. Typing in the search field filters a copy with RxJava and delivers the matches
 * through ProducersCallback to the adapter without changing producers. Tapping a row opens the
 * producer's detail fragment.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import app.adapter.ItemAdapter;
import app.api.ShopApi;
import app.ui.base.ActivityNavigator;
import app.ui.base.BaseFragment;
import app.callback.ApiCallback;
import app.databinding.ProductItemBaseBinding;
import app.databinding.SearchBaseBinding;
import app.response.ApiResponse;
import app.model.ProducerItem;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ProducerListFragment extends BaseFragment<SearchBaseBinding> {

    /**
     * The full, unfiltered list. Only loadProducers and the sort methods change it; filtering
     * reads a copy.
     */
    private final List<ProducerItem> producers = new ArrayList<>();
    private ItemAdapter<ProductItemBaseBinding, ProducerItem> adapter;
    /**
     * Filter results are delivered through this reference into updateAdapter.
     */
    private final ProducersCallback resultListener = this::updateAdapter;
    /**
     * The subscription of the latest filter run, kept so that the next query can dispose it.
     */
    private Disposable filterRun;

    /**
     * Skips the update while no adapter has been created yet.
     */
    private void updateAdapter(List<ProducerItem> filteredProducers) {
        if (adapter == null) {
            return;
        }
        adapter.setItems(filteredProducers);
    }

    private void filterProducers(String query) {
        // Filtering runs off the main thread on a copy of the list and delivers on another
        // scheduler; the result replaces the adapter list but leaves the producers field
        // untouched, so sorting later works on the full set again. A newer query cancels the
        // run of the one before.
        if (filterRun != null)
            filterRun.dispose();
        filterRun = Observable.just(new ArrayList<>(producers))
                .flatMap(Observable::fromIterable)
                .filter(item -> matchesQuery(query, item))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultListener::onResult);
    }

    /**
     * Plain, case-sensitive substring match. An empty query matches every producer because
     * contains("") is true, so clearing the search field shows the whole list again.
     */
    private static boolean matchesQuery(String query, ProducerItem item) {
        return item.getProducer().getName().contains(query);
    }

    private void setupAdapter() {
        adapter = new ItemAdapter<>(R.layout.item_producer, BR.producer, true);
        adapter.setEmptyLayout(R.layout.no_item);
        binding.mRecyclerView.setAdapter(adapter);
        // The whole row root is the only clickable target.
        adapter.setOnViewClickListener(Collections.singletonList(R.id.lay_root), this::onProducerClick);
    }

    /**
     * Opens the detail screen for the tapped producer's id. The position and binding are not
     * needed for this.
     */
    private void onProducerClick(View button, ProductItemBaseBinding producerBinding, int position, ProducerItem item) {
        ((ActivityNavigator) requireActivity()).replaceFragmentWithArgs(
                R.id.container,
                ProducerDetailFragment.newInstance(item.getProducer().getId()),
                true
        );
    }

    private void onSortByNameClick(View button) {
        sortByName();
        highlightSortButton(button);
    }

    private void onSortByRatingClick(View button) {
        sortByRating();
        highlightSortButton(button);
    }

    private void onSortByProductCountClick(View button) {
        sortByProductCount();
        highlightSortButton(button);
    }

    /**
     * Sorting sets the adapter to the full producers list, so any list narrowed by an active
     * search is replaced by the full sorted list.
     */
    private void sortByName() {
        Collections.sort(producers, ProducerListFragment::compareByName);
        adapter.setItems(producers);
    }

    private void sortByProductCount() {
        Collections.sort(producers, ProducerListFragment::compareByProductCount);
        adapter.setItems(producers);
    }

    private void sortByRating() {
        Collections.sort(producers, ProducerListFragment::compareByRating);
        adapter.setItems(producers);
    }

    /**
     * Walks the children of the sort bar and restyles only Button children. The one whose id
     * matches gets the accent background, the rest get the primary background, and other child
     * views are left alone.
     */
    private void highlightSortButton(View button) {
        for (int i = 0; i < binding.mSortLayout.getChildCount(); i++) {
            if (binding.mSortLayout.getChildAt(i) instanceof Button) {
                if (button.getId() == binding.mSortLayout.getChildAt(i).getId()) {
                    binding.mSortLayout.getChildAt(i).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_rounded_accent, null));
                } else {
                    binding.mSortLayout.getChildAt(i).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_rounded_primary, null));
                }
            }
        }
    }

    /**
     * Uses a Persian (Iran) collator so names follow that locale's alphabetical order rather than
     * raw character codes. A new collator is fetched for each comparison.
     */
    private static int compareByName(ProducerItem a, ProducerItem b) {
        return Collator.getInstance(new Locale("fa", "IR")).compare(a.getProducer().getName(), b.getProducer().getName());
    }

    /**
     * Arguments are swapped so higher product counts come first.
     */
    private static int compareByProductCount(ProducerItem a, ProducerItem b) {
        // For example, counts 12 and 5 sort as 12 then 5.
        return Float.compare(b.getCount(), a.getCount());
    }

    /**
     * Descending by rating, as with count: 4.5 comes before 3.0 because the arguments are swapped.
     */
    private static int compareByRating(ProducerItem a, ProducerItem b) {
        return Float.compare(b.getRating(), a.getRating());
    }

    public static ProducerListFragment newInstance() {
        ProducerListFragment fragment = new ProducerListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadProducers() {
        ShopApi.getAllProducers(requireContext().getApplicationContext(), new ApiCallback() {
            @Override
            public void onSuccess(String responseBody, String tag) {
                ApiResponse apiResponse = new GsonBuilder().create().fromJson(responseBody, ApiResponse.class);
                // Clears the list before adding, so reloading replaces the producers instead of
                // duplicating them.
                producers.clear();
                producers.addAll(apiResponse.getProducers());
                // Name order is applied on load and also pushes the list into the adapter,
                // matching the alphabet button highlighted in initViews.
                sortByName();
            }

            @Override
            public void onError(String message) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_producer_list;
    }

    @Override
    protected void loadData() {
        loadProducers();
        binding.mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new filter run on the full text, cancelling the previous
                // one.
                filterProducers(s.toString());
            }
        });
    }

    @Override
    protected void setupListeners() {
        binding.mSortAlphabetButton.setOnClickListener(this::onSortByNameClick);
        binding.mSortRateButton.setOnClickListener(this::onSortByRatingClick);
        binding.mSortProductCountButton.setOnClickListener(this::onSortByProductCountClick);
    }

    @Override
    protected void initViews() {
        // The adapter is created here, before loadData starts fetching, so sort results have a
        // target.
        setupAdapter();
        // The listener removes itself on the first layout pass, so the scroll to the right end
        // happens only once, after the scroll view has measured its content.
        binding.mTagScroll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                binding.mTagScroll.removeOnLayoutChangeListener(this);
                binding.mTagScroll.fullScroll(View.FOCUS_RIGHT);
            }
        });
        highlightSortButton(binding.mSortAlphabetButton);
    }

    /**
     * Single-method hook through which the filter pipeline hands its result list to the fragment.
     */
    private interface ProducersCallback {

        void onResult(List<ProducerItem> producers);
    }
}
