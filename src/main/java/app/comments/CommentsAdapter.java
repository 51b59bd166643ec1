/*
 * Binds comments to item_comment rows and, on each bind, wires the row's taps to the action
 * listener. When answers are enabled, it fills the row's nested list with a fresh CommentsAdapter
 * holding that comment's answers. The flags and the listener are read only at bind time, so each
 * setter calls notifyDataSetChanged to rebind the rows already shown, and the setters can be
 * called in any order.
 */
package app.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CommentItemBinding;
import app.model.Comment;

/**
 * Comment rows (item_comment). With answers enabled, a comment's answers are listed under it in
 * the row's own list. With an action listener set, taps on the like and dislike counts like or
 * dislike the comment; with replies enabled too, a tap on the comment asks for a reply.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> {

    private final List<Comment> items = new ArrayList<>();
    private boolean answersEnabled;
    private boolean replyEnabled;
    private CommentActionListener actionListener;

    /**
     * Keeps any layout manager the list already has and sets the adapter only if it is not already
     * this one, so calling this again on the same list changes nothing.
     */
    public void attachTo(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    public void setAnswersEnabled(boolean answersEnabled) {
        this.answersEnabled = answersEnabled;
        notifyDataSetChanged();
    }

    public void setReplyEnabled(boolean replyEnabled) {
        this.replyEnabled = replyEnabled;
        notifyDataSetChanged();
    }

    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
        notifyDataSetChanged();
    }

    public void setItems(List<Comment> comments) {
        items.clear();
        addItems(comments);
    }

    public void addItems(List<Comment> comments) {
        if (comments != null) {
            items.addAll(comments);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the first comment equal to the given one, and refreshes only when one was removed.
     */
    public void remove(Comment comment) {
        if (items.remove(comment)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommentItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_comment, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommentItemBinding binding = holder.binding;
        Comment comment = items.get(position);
        // With no listener, each handler below is set to null, which clears handlers a recycled
        // row kept from an earlier comment.
        boolean actions = actionListener != null;
        binding.setItem(comment);
        // Marks the signed-in user's own comments.
        binding.setHeaderEnabled(true);
        binding.executePendingBindings();

        // A tap on nameText calls onLike, and a tap on subtitleText calls onDislike.
        binding.nameText.setOnClickListener(actions ? v -> actionListener.onLike(comment) : null);
        binding.subtitleText.setOnClickListener(actions ? v -> actionListener.onDislike(comment) : null);
        binding.container.setOnClickListener(actions && replyEnabled ? v -> actionListener.onReply(comment) : null);
        // Setting a listener makes a view clickable, but setting null does not undo that, so
        // clickable is set explicitly to match.
        binding.container.setClickable(actions && replyEnabled);

        List<Comment> answers = comment.getAnswers();
        if (answersEnabled && answers != null && !answers.isEmpty()) {
            // The nested adapter gets only the action listener, while its answersEnabled and
            // replyEnabled stay false. Answers therefore list no answers of their own and never
            // ask for a reply, though their like and dislike taps still work.
            CommentsAdapter answersAdapter = new CommentsAdapter();
            answersAdapter.setActionListener(actionListener);
            answersAdapter.attachTo(binding.itemList);
            answersAdapter.setItems(answers);
            binding.itemList.setVisibility(View.VISIBLE);
        } else {
            // Drops any adapter a recycled row still holds from an earlier comment's answers.
            binding.itemList.setAdapter(null);
            binding.itemList.setVisibility(View.GONE);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CommentItemBinding binding;

        Holder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * What a tap on a comment row asks for; the screen that owns the list carries it out.
     */
    public interface CommentActionListener {
        void onLike(Comment comment);

        void onDislike(Comment comment);

        void onReply(Comment comment);
    }
}
