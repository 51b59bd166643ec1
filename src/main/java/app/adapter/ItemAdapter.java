package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemBindListener;
import listeners.ItemClickListener;

/**
 * One RecyclerView adapter for every data-bound list: each row inflates layoutRes and gets its
 * item through the data-binding variable brId. It can show an empty layout once data has arrived
 * and none is left, cap the rows at maxCount, and show a progress row at the end.
 */
public class ItemAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_LOADING = 2;

    private final int layoutRes;
    private final int brId;
    private final List<T> items = new ArrayList<>();
    private boolean emptyEnabled;
    private int emptyLayout;
    private int maxCount;
    private boolean loadingEnabled;
    // The empty layout waits for the first delivery, so it does not show while the first load runs.
    private boolean loaded;
    /**
     * Replaced as a whole by setOnViewClickListener, never merged.
     */
    private List<Integer> clickViewIds = new ArrayList<>();
    private ItemClickListener<B, T> clickListener;
    private ItemBindListener<B, T> bindListener;

    public ItemAdapter(int layoutRes, int brId) {
        this.layoutRes = layoutRes;
        this.brId = brId;
    }

    /**
     * @param emptyEnabled whether the layout given to setEmptyLayout is shown for an empty list
     */
    public ItemAdapter(int layoutRes, int brId, boolean emptyEnabled) {
        this(layoutRes, brId);
        this.emptyEnabled = emptyEnabled;
    }

    /**
     * @param maxCount the most rows shown; 0 or less shows all
     */
    public ItemAdapter(int layoutRes, int brId, int maxCount) {
        this(layoutRes, brId);
        this.maxCount = maxCount;
    }

    /**
     * A null or empty list still marks the data as loaded, so the empty layout can show right
     * away.
     */
    public void setItems(List<T> newItems) {
        items.clear();
        addItems(newItems);
    }

    public void addItems(List<T> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
        loaded = true;
        notifyDataSetChanged();
    }

    /**
     * Alias of addItems.
     */
    public void addAll(List<T> newItems) {
        addItems(newItems);
    }

    /**
     * Also resets loaded, so the empty layout stays hidden until the next delivery.
     */
    public void clear() {
        items.clear();
        loaded = false;
        notifyDataSetChanged();
    }

    /**
     * Alias of clear.
     */
    public void clearItems() {
        clear();
    }

    public void remove(T item) {
        // Uses equals and removes only the first match.
        int position = items.indexOf(item);
        if (position < 0) {
            return;
        }
        items.remove(position);
        // The empty row or the rows beyond maxCount change too, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    /**
     * Alias of remove.
     */
    public void removeItem(T item) {
        remove(item);
    }

    /**
     * The live list: changes made through it skip notifyDataSetChanged, so the caller must notify.
     */
    public List<T> getItems() {
        return items;
    }

    public void setEmptyLayout(int emptyLayout) {
        this.emptyLayout = emptyLayout;
        notifyDataSetChanged();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    public void setLoadingEnabled(boolean loadingEnabled) {
        // Notifies only on a real change.
        if (this.loadingEnabled != loadingEnabled) {
            this.loadingEnabled = loadingEnabled;
            notifyDataSetChanged();
        }
    }

    /**
     * The listener runs for clicks on the views of each row whose ids are listed; a listed id may
     * be the row's root.
     */
    public void setOnViewClickListener(List<Integer> viewIds, ItemClickListener<B, T> listener) {
        // Null means no views in the row react to clicks.
        this.clickViewIds = viewIds != null ? viewIds : new ArrayList<>();
        this.clickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnBindListener(ItemBindListener<B, T> listener) {
        this.bindListener = listener;
        notifyDataSetChanged();
    }

    private int shownCount() {
        // With 5 items and maxCount 3, 3 rows show; with maxCount 0, all 5.
        return maxCount > 0 ? Math.min(items.size(), maxCount) : items.size();
    }

    private boolean showsEmpty() {
        // A zero id names no layout, so nothing is inflated without setEmptyLayout.
        return loaded && items.isEmpty() && emptyEnabled && emptyLayout != 0;
    }

    @Override
    public int getItemCount() {
        // The empty row takes the place of both the item rows and the progress row.
        if (showsEmpty()) {
            return 1;
        }
        return shownCount() + (loadingEnabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        // With 3 shown rows and loading on, there are 4 rows: positions 0 to 2 are items and 3 is
        // the progress row.
        return position < shownCount() ? TYPE_ITEM : TYPE_LOADING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            return new PlainHolder(inflater.inflate(emptyLayout, parent, false));
        }
        if (viewType == TYPE_LOADING) {
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            progressBar.setIndeterminate(true);
            progressBar.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PlainHolder(progressBar);
        }
        B binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        return new BindingHolder<>(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty and progress rows have no binding and nothing to bind.
        if (!(holder instanceof BindingHolder)) {
            return;
        }
        BindingHolder<B> bindingHolder = (BindingHolder<B>) holder;
        B binding = bindingHolder.binding;
        // Item rows only exist below shownCount, which never exceeds items.size(), so this stays
        // in range.
        T item = items.get(position);
        binding.setVariable(brId, item);
        binding.executePendingBindings();
        for (Integer id : clickViewIds) {
            View view = binding.getRoot().findViewById(id);
            // Listed ids that this layout doesn't contain are skipped.
            if (view == null) {
                continue;
            }
            view.setOnClickListener(v -> {
                // The position is read at click time, since rows may have moved or been removed
                // after binding.
                int adapterPosition = bindingHolder.getAdapterPosition();
                if (clickListener != null && adapterPosition != RecyclerView.NO_POSITION
                        && adapterPosition < items.size()) {
                    clickListener.onItemClick(v, binding, adapterPosition, items.get(adapterPosition));
                }
            });
        }
        if (bindListener != null) {
            // Runs after executePendingBindings, so the listener sees views already filled from
            // the item.
            bindListener.onBind(binding.getRoot(), binding, item, position);
        }
    }

    static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class PlainHolder extends RecyclerView.ViewHolder {
        PlainHolder(View view) {
            super(view);
        }
    }
}
