/*
 * Holds the search screen's views as public final fields so screens can wire listeners and
 * adapters directly. These are the search input, the horizontal tag scroll, the sort layout with
 * its three sort buttons and the result RecyclerView. A subclass resolves the views from the
 * inflated layout and passes them to the constructor in its parameter order.
 */
package app.databinding;

import android.view.View;

public abstract class SearchBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton mSortAlphabetButton;

    public final androidx.appcompat.widget.AppCompatButton mSortProductCountButton;

    public final androidx.appcompat.widget.AppCompatButton mSortRateButton;

    public final androidx.appcompat.widget.AppCompatEditText mSearchInput;

    public final android.widget.HorizontalScrollView mTagScroll;

    public final android.widget.LinearLayout mSortLayout;

    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    /**
     * Parameters are matched by position, so a subclass must pass the three sort buttons in
     * alphabet, product count, rate order, followed by the search card and the remaining views.
     */
    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton mSortAlphabetButton, androidx.appcompat.widget.AppCompatButton mSortProductCountButton, androidx.appcompat.widget.AppCompatButton mSortRateButton, androidx.cardview.widget.CardView mCardSearch, androidx.appcompat.widget.AppCompatEditText mSearchInput, android.widget.HorizontalScrollView mTagScroll, android.widget.LinearLayout mSortLayout, androidx.recyclerview.widget.RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSortAlphabetButton = mSortAlphabetButton;
        this.mSortProductCountButton = mSortProductCountButton;
        this.mSortRateButton = mSortRateButton;
        this.mSearchInput = mSearchInput;
        this.mTagScroll = mTagScroll;
        this.mSortLayout = mSortLayout;
        this.mRecyclerView = mRecyclerView;
    }
}
