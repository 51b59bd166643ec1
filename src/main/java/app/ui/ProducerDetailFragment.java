/*
 * Shows one producer's products in a swipeable pager, one ProductListFragment page per note
 * category. The producerId read in onCreate is passed to every page as its user filter. initViews
 * fills the pager and links the tab strip to it through TabLayoutMediator; the mediator takes each
 * tab's title from the adapter via configureTab. It then adds a scaling page transformer.
 */
package app.ui;

import app.util.NoteCategory;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.dortetor.navazandehSho.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.base.BaseFragment;

import app.databinding.TabPagerBaseBinding;

import app.widget.TabPagerAdapter;

import app.widget.ScalePageTransformer;

public class ProducerDetailFragment extends BaseFragment<TabPagerBaseBinding> {

  private String producerId;

  /**
   * Asks the pager adapter for the title at the same position. The cast holds because setupPager
   * installs a TabPagerAdapter before setupTabs attaches the mediator.
   */
  private void configureTab(TabLayout.Tab tab, int position) {
    tab.setText(
        ((TabPagerAdapter) binding.viewPager.getAdapter()).getPageTitle(position));
  }

  public static ProducerDetailFragment newInstance(String id) {
    ProducerDetailFragment fragment = new ProducerDetailFragment();
    Bundle args = new Bundle();
    args.putString("producerId", id);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Seven pages are added in a fixed order, which sets the tab positions; the last one, Set, is
   * selected at start. Each page gets its category's order value as product type and producerId as
   * the user filter.
   */
  private void setupPager(ViewPager2 viewPager) {
    TabPagerAdapter adapter = new TabPagerAdapter(this);
    adapter.addFragment(
        ProductListFragment.createWithUser(NoteCategory.Others.getOrder(), producerId),
        NoteCategory.Others.getLabel());
    adapter.addFragment(
        ProductListFragment.createWithUser(NoteCategory.Rhythms.getOrder(), producerId),
        NoteCategory.Rhythms.getLabel());
    adapter.addFragment(
        ProductListFragment.createWithUser(NoteCategory.Learning.getOrder(), producerId),
        NoteCategory.Learning.getLabel());
    adapter.addFragment(
        ProductListFragment.createWithUser(NoteCategory.Instrument.getOrder(), producerId),
        NoteCategory.Instrument.getLabel());
    adapter.addFragment(
        ProductListFragment.createWithUser(NoteCategory.Theme.getOrder(), producerId),
        NoteCategory.Theme.getLabel());
    adapter.addFragment(
        ProductListFragment.createWithUser(NoteCategory.Note.getOrder(), producerId),
        NoteCategory.Note.getLabel());

    adapter.addFragment(
        ProductListFragment.createWithUser(NoteCategory.Set.getOrder(), producerId),
        NoteCategory.Set.getLabel());
    viewPager.setAdapter(adapter);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_producer_detail;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      producerId = getArguments().getString("producerId");
    }
  }

  @Override
  protected void loadData() {

  }

  @Override
  protected void setupListeners() {

  }

  @Override
  protected void initViews() {
    setupPager(binding.viewPager);
    setupTabs(binding.tabLayout.tabs);
    binding.viewPager.setPageTransformer(new ScalePageTransformer());
  }

  /**
   * setupPager must run first: the mediator builds tabs from the adapter already on viewPager.
   * getTabAt(count - 1) also needs the tabs that attach creates. Scrollable mode lets the seven
   * tabs scroll instead of squeezing into the width.
   */
  public void setupTabs(TabLayout tabLayout) {

    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    TabLayoutMediator tabMediator = new TabLayoutMediator(tabLayout, binding.viewPager, this::configureTab);
    tabMediator.attach(); //Connect the tab and page indicators
    // Selects the last tab, the Set page. The count is read from binding.tabLayout.tabs, which is
    // the same TabLayout that initViews passes in.
    tabLayout.getTabAt(binding.tabLayout.tabs.getTabCount() - 1).select();
  }

}
