/*
 * loadData creates the presenter and asks for comments of the product id that onCreate read from
 * the arguments; the answer comes back through showComments. displayComments keeps the full list
 * in the comments field. Both it and the tab listener push only the subset chosen by showAnswered
 * into the adapter. Tab position 0 means unanswered, and any other position means answered.
 */
package app.ui;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;

import com.dortetor.navazandehSho.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;

import app.databinding.BaseListBinding;

import app.api.CommentApi;

import app.presenters.ListPresenter;

import app.model.Comment;

import app.view.CommentsView;

import app.comments.CommentsAdapter;

/**
 * Shows the comments on one of the producer's products and splits them across two tabs, answered
 * and unanswered, by filtering one shared list held in memory.
 */
public class ProducerCommentsFragment extends BaseFragment<BaseListBinding> implements CommentsView {

  private ListPresenter presenter;
  private int productId;
  private CommentsAdapter commentsAdapter;
  /**
   * Written by the tab listener and read by displayComments, so a list that arrives after a tab
   * change still respects the selected tab.
   */
  private boolean showAnswered = true;
  private List<Comment> comments = new ArrayList<>();

  /**
   * A comment counts as answered when its answers list is non-empty, so each comment lands in
   * exactly one of the two results. For example, comments with 0, 2 and 0 answers give one item
   * for true and two for false.
   */
  private List<Comment> filterComments(boolean answered) {
    List<Comment> filtered = new ArrayList<>();
    for (Comment c : comments) {
      if (answered && !c.getAnswers().isEmpty()) {
        filtered.add(c);
      } else if (!answered && c.getAnswers().isEmpty()) {
        filtered.add(c);
      }
    }
    return filtered;
  }


  private void loadComments() {

    presenter.loadList(productId);
  }

  private void setupTabs() {
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the unanswered tab; every other position shows answered comments.
        showAnswered = tab.getPosition() != 0;
        // No adapter exists before the first non-empty load. The flag is still stored, so
        // displayComments applies it later.
        if (commentsAdapter != null) {
          commentsAdapter.setItems(filterComments(showAnswered));
        }
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }
    });
    // Makes the answered tab the starting one, matching the initial true value of showAnswered.
    binding.tabLayout.getTabAt(1).select();
  }

  public static ProducerCommentsFragment newInstance(int productId) {

    ProducerCommentsFragment fragment = new ProducerCommentsFragment();
    Bundle args = new Bundle();
    // The "Id" key must match the one read in onCreate.
    args.putInt("Id", productId);
    fragment.setArguments(args);
    return fragment;
  }



  private void displayComments(List<Comment> comments) {
    // A null or empty result leaves the list as it was, so the adapter is never created for a
    // product with no comments.
    if (comments == null || comments.isEmpty()) return;
    if (commentsAdapter == null) {
      commentsAdapter = new CommentsAdapter();
    }
    // Attached on every display, not only on creation, before the filtered items are set.
    commentsAdapter.attachTo(binding.recyclerView);
    commentsAdapter.setAnswersEnabled(true);
    commentsAdapter.setReplyEnabled(false);
    // The full list is kept so that later tab switches can filter again without a new request.
    this.comments = comments;
    commentsAdapter.setItems(filterComments(showAnswered));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_producer_comments;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {

      // A missing key leaves productId at -1, and that value is what gets sent to the presenter.
      productId = getArguments().getInt("Id", -1);
    }
  }

  @Override
  protected void setupListeners() {

  }

  @Override
  protected void initViews() {
    setupTabs();
  }


  @Override
  public void showComments(List<Comment> comments) {

    displayComments(comments);
  }

  @Override
  public void hideLoading() {
    binding.progressBar.progressBar.setVisibility(View.GONE);
  }

  @Override
  protected void loadData() {
    presenter = new ListPresenter(this, CommentApi.getCachedInstance());
    loadComments();
  }

  @Override
  public void showLoading() {
    binding.progressBar.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void showError(String message) {
    AppUtils.showToast(requireContext(), message);
  }
}
