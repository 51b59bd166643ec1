/*
 * Hosts the main product catalogue: a pager of seven ProductListFragment pages, one per note
 * category with no user filter, a tab strip tied to the pager, and a row of three sort buttons. A
 * sort button highlights itself, then calls the matching sort method on the current page's list
 * fragment, found by tag in the child fragment manager. Switching pages only moves the highlight
 * back to the newest button; it does not sort the new page. ProductSortListener is the contract
 * those list fragments implement.
 */
package app.ui;

import app.util.NoteCategory;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dortetor.navazandehSho.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.base.BaseFragment;

import app.databinding.ProductListBinding;

import app.widget.TabPagerAdapter;

import app.widget.ScalePageTransformer;

public class ProductsTabFragment extends BaseFragment<ProductListBinding> {

  // Pager fragments are tagged "f" + position
  private ProductListFragment getCurrentListFragment() {
    // Returns null if the fragment for the current position has not been created yet. The cast
    // holds because every page added in setupPager is a ProductListFragment.
    return (ProductListFragment)
        getChildFragmentManager()
            .findFragmentByTag("f" + binding.viewPager.getCurrentItem());
  }

  /**
   * Highlights first, then forwards. The list fragment clears itself and reloads from page 0 in
   * the new order.
   */
  private void onSortNewest(View view) {
    highlightSelectedButton(view);
    getCurrentListFragment()
        .getSortCallback()
        .sortNewest();
  }

  private void onSortCheapest(View view) {
    highlightSelectedButton(view);
    getCurrentListFragment()
        .getSortCallback()
        .sortCheapest();
  }

  private void onSortPopular(View view) {
    highlightSelectedButton(view);
    getCurrentListFragment()
        .getSortCallback()
        .sortMostPopular();
  }

  private void configureTab(TabLayout.Tab tab, int position) {
    tab.setText(
        ((TabPagerAdapter) binding.viewPager.getAdapter()).getPageTitle(position)
    );
  }

  public static ProductsTabFragment newInstance() {
    ProductsTabFragment fragment = new ProductsTabFragment();
    Bundle args = new Bundle();

    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Walks the direct children of sortLayout and skips anything that is not a Button. The button
   * whose id matches the clicked view gets the accent background and every other button gets the
   * primary one, so with unique ids exactly one is highlighted.
   */
  private void highlightSelectedButton(View view) {
    for (int i = 0; i < binding.sortLayout.getChildCount(); i++) {
      if (!(binding.sortLayout.getChildAt(i) instanceof Button)) continue;
      if (view.getId() == binding.sortLayout.getChildAt(i).getId()) {
        binding.sortLayout
            .getChildAt(i)
            .setBackground(
                ResourcesCompat.getDrawable(
                    getResources(), R.drawable.btn_rounded_accent, null));
      } else {
        binding.sortLayout
            .getChildAt(i)
            .setBackground(
                ResourcesCompat.getDrawable(
                    getResources(), R.drawable.btn_rounded_primary, null));
      }
    }
  }

  @Override
  protected void setupListeners() {
    binding.sortNewestButton.setOnClickListener(this::onSortNewest);
    binding.sortCheapestButton.setOnClickListener(this::onSortCheapest);
    binding.sortMostPopularButton.setOnClickListener(this::onSortPopular);
  }

  @Override
  protected void initViews() {
    setupPager(binding.viewPager);
    setupTabs(binding.tabLayout.tabs);
    binding.viewPager.setPageTransformer(new ScalePageTransformer());
    // Every page change puts the highlight back on the newest button.
    binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        highlightSelectedButton(binding.sortNewestButton);
      }
    });
    // fullScroll must wait for the first layout, when the content width is known. Removing the
    // listener first makes this happen once, so later layouts do not undo the user's own
    // scrolling.
    binding.sortScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        binding.sortScrollView.removeOnLayoutChangeListener(this);
        binding.sortScrollView.fullScroll(View.FOCUS_RIGHT);
      }

    });
    // Initial highlight; it matches Newest, the default sort of each ProductListFragment.
    highlightSelectedButton(binding.sortNewestButton);
  }

  @Override
  protected void loadData() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_products_tab;
  }

  /**
   * Same seven categories, in the same order, as ProducerDetailFragment. Pages are built through
   * newInstance here, so they are not limited to a user.
   */
  private void setupPager(ViewPager2 viewPager) {
    TabPagerAdapter adapter = new TabPagerAdapter(this);
    adapter.addFragment(
        ProductListFragment.newInstance(NoteCategory.Others.getOrder()),
        NoteCategory.Others.getLabel());
    adapter.addFragment(
        ProductListFragment.newInstance(NoteCategory.Rhythms.getOrder()),
        NoteCategory.Rhythms.getLabel());
    adapter.addFragment(
        ProductListFragment.newInstance(NoteCategory.Learning.getOrder()),
        NoteCategory.Learning.getLabel());
    adapter.addFragment(
        ProductListFragment.newInstance(NoteCategory.Instrument.getOrder()),
        NoteCategory.Instrument.getLabel());
    adapter.addFragment(
        ProductListFragment.newInstance(NoteCategory.Theme.getOrder()),
        NoteCategory.Theme.getLabel());
    adapter.addFragment(
        ProductListFragment.newInstance(NoteCategory.Note.getOrder()),
        NoteCategory.Note.getLabel());

    adapter.addFragment(
        ProductListFragment.newInstance(NoteCategory.Set.getOrder()),
        NoteCategory.Set.getLabel());
    viewPager.setAdapter(adapter);
  }

  /**
   * setupPager must run first, because the mediator builds its tabs from the adapter already on
   * the pager. Selecting the last tab opens the Set page.
   */
  public void setupTabs(TabLayout tabLayout) {

    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    TabLayoutMediator tabMediator = new TabLayoutMediator(tabLayout, binding.viewPager, this::configureTab);
    tabMediator.attach(); //Connect the tab and page indicators
    tabLayout.getTabAt(tabLayout.getTabCount() - 1).select();
  }

  /**
   * Implemented by ProductListFragment. Each method switches the sort order and reloads that list
   * from its first page.
   */
  public interface ProductSortListener {

    void sortNewest();

    void sortMostPopular();

    void sortCheapest();
  }
}
