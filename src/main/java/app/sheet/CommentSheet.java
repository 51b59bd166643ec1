/*
 * Collects a star rating and text and sends them for productId through an ActionPresenter. A
 * commentId other than -1 makes the comment a reply and is sent as its parent id. The presenter is
 * created in setupListeners and destroyed in onDetachedFromWindow. onCommentSent closes the sheet,
 * and showError only shows a toast.
 */
package app.sheet;

import app.util.AppUtils;

import android.content.Context;
import android.view.View;

import com.dortetor.navazandehSho.R;

import app.ui.base.BaseSheet;

import app.databinding.RatingDialogBinding;

import app.model.Comment;

import app.view.ActionService;

import app.presenters.ActionPresenter;
import app.api.CommentApi;

public class CommentSheet extends BaseSheet<RatingDialogBinding> implements ActionService, View.OnClickListener {

    private ActionPresenter presenter;
    private int productId;
    /**
     * -1 marks a top-level comment rather than a reply.
     */
    private int commentId = -1;
    /**
     * When true, the zero-rating check is skipped, and the value is also bound as the sheet's
     * cancelable flag.
     */
    private boolean readOnly = false;

    public CommentSheet(Context context, int theme, int productId) {
        super(context, theme);
        this.productId = productId;
    }

    public CommentSheet(Context context, int theme, int productId, int commentId, boolean readOnly) {
        super(context, theme);
        this.productId = productId;
        this.commentId = commentId;
        this.readOnly = readOnly;
    }

    private void submitComment() {
        // A rating of 0 is rejected unless the sheet is readOnly, so a normal comment needs at
        // least one star.
        if (!readOnly && binding.ratingBar.getRating() == 0) {
            AppUtils.showToast(getContext(), "حداقل امتیاز، 1 ستاره است");
            return;
        }

        // Nothing is sent when the comment text fails the required-text check.
        if (AppUtils.validateRequiredText(binding.commentEdit, "نظر خود")) {
            Comment comment = new Comment();
            comment.setText("" + binding.commentEdit.getText());
            comment.setRating(binding.ratingBar.getRating());
            comment.setProductId(productId);
            if (commentId != -1) {
                comment.setParentId(commentId);
            }
            // The result comes back through onCommentSent or showError.
            presenter.sendComment(comment);
        }
    }

    @Override
    protected void setupListeners() {
        // The presenter is created here, so submitComment depends on setupListeners having run
        // before any click.
        presenter = new ActionPresenter(this, CommentApi.getCachedInstance());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        binding.setBottomSheet(this);
        binding.setCancelable(readOnly);
        // A reply keeps the same layout and changes only the title.
        if (commentId != -1) {
            binding.titleText.setText("پاسخ شما به نظر");
        }
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sheet_send_comment;
    }

    @Override
    public void onCommentSent() {
        AppUtils.showToast(getContext(), getContext().getString(R.string.comment_submit));
        dismiss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        submitComment();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the presenter when the sheet leaves the window.
        presenter.destroy();
    }

    @Override
    public void showError(String errorMessage) {
        AppUtils.showToast(getContext(), errorMessage);
    }
}
