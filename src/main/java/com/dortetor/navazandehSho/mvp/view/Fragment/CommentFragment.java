/*
 * Paging state lives in page, loading and lastPageReached. The scroll helper calls loadNextPage,
 * which asks the presenter for one page; the presenter answers with showComments and then
 * hideLoading, which lets the next request through. Pull-to-refresh resets all three and starts
 * again from page zero. Like and dislike change a comment's counts only after the server accepts
 * the request.
 */
package com.dortetor.navazandehSho.mvp.view.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortetor.navazandehSho.R;

import java.util.List;

import app.api.CommentApi;
import app.callback.ApiCallback;
import app.comments.CommentsAdapter;
import app.databinding.RecyclerFabBinding;
import app.model.Comment;
import app.presenters.RangePresenter;
import app.sheet.CommentSheet;
import app.ui.base.BaseFragment;
import app.util.AppUtils;
import app.view.RangeService;
import app.widget.InfiniteScrollHelper;

/**
 * Comments of one product, a page at a time, each with its answers. Comments can be liked,
 * disliked and answered; the button adds a new comment.
 */
public class CommentFragment extends BaseFragment<RecyclerFabBinding>
        implements RangeService, CommentsAdapter.CommentActionListener {

    /**
     * Created in loadData and null until then, which is why onDestroy checks it.
     */
    private RangePresenter presenter;
    private CommentsAdapter adapter;
    private int productId;
    /**
     * Zero-based index of the last page requested.
     */
    private int page = 0;
    /**
     * Set in loadPage and cleared only in hideLoading, so the many scroll callbacks near the end
     * ask for a single page at a time.
     */
    private boolean loading;
    // Set when a page comes back empty, so scrolling stops asking for more.
    private boolean lastPageReached;

    /**
     * The id goes into the arguments so onCreate can read it again when the fragment is
     * re-created; with no arguments productId stays 0.
     */
    public static CommentFragment newInstance(int productId) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putInt("ProductId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productId = getArguments().getInt("ProductId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initViews() {
        adapter = new CommentsAdapter();
        adapter.setAnswersEnabled(true);
        adapter.setReplyEnabled(true);
        adapter.setActionListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.attachTo(binding.recyclerView);
        // The helper registers itself on the list and fires on every downward step near the end;
        // loadNextPage filters out the extra calls.
        new InfiniteScrollHelper(binding.recyclerView, layoutManager)
                .setLoadMoreListener(this::loadNextPage);
    }

    @Override
    protected void setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        binding.fab.setOnClickListener(view ->
                new CommentSheet(requireContext(), R.style.SheetDialogWithSoftInput, productId).show());
    }

    @Override
    protected void loadData() {
        // Built before the first refresh, because loadPage calls it.
        presenter = new RangePresenter(this, CommentApi.getCachedInstance());
        refresh();
    }

    /**
     * After pages 0 to 3 have loaded, a refresh sets page back to 0, empties the list and asks for
     * page 0 again; it also clears the end flag so scrolling can load more once more.
     */
    private void refresh() {
        page = 0;
        lastPageReached = false;
        adapter.clear();
        loadPage();
    }

    private void loadNextPage() {
        if (!loading && !lastPageReached) {
            // The page number goes up before the request, so from page 2 the next call asks for
            // page 3.
            page++;
            loadPage();
        }
    }

    private void loadPage() {
        loading = true;
        presenter.loadCommentsPage(page, productId);
    }

    @Override
    public void showComments(List<Comment> comments) {
        // An empty page marks the end; the empty list is still passed to the adapter, which adds
        // nothing.
        if (comments.isEmpty()) {
            lastPageReached = true;
        }
        adapter.addItems(comments);
    }

    @Override
    public void showLoading() {
        binding.progressBar.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Clearing the flag here is what lets the next scroll load another page; it also stops the
        // pull-to-refresh spinner.
        loading = false;
        binding.swipeRefresh.setRefreshing(false);
        binding.progressBar.container.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(requireContext(), message);
    }

    @Override
    public void onLike(Comment comment) {
        CommentApi.likeComment(requireContext().getApplicationContext(), comment.getId(), new ApiCallback() {
            @Override
            public void onSuccess(String response, String tag) {
                // The count rises by one only on success; a failed request shows the message and
                // leaves the count as it was.
                comment.setLikeCount(comment.getLikeCount() + 1);
            }

            @Override
            public void onError(String message) {
                AppUtils.showToast(requireContext(), message);
            }
        });
    }

    @Override
    public void onDislike(Comment comment) {
        CommentApi.dislikeComment(requireContext().getApplicationContext(), comment.getId(), new ApiCallback() {
            @Override
            public void onSuccess(String response, String tag) {
                // Same as a like: the dislike count goes up only after the server accepts it.
                comment.setDislikeCount(comment.getDislikeCount() + 1);
            }

            @Override
            public void onError(String message) {
                AppUtils.showToast(requireContext(), message);
            }
        });
    }

    @Override
    public void onReply(Comment comment) {
        // Opens the same sheet as the button, but also gives it this comment's id and true along
        // with the product id.
        new CommentSheet(requireContext(), R.style.SheetDialogWithSoftInput, productId, comment.getId(), true).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a presenter that loadData actually created is destroyed.
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
