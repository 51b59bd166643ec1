/*
 * Holds a list screen's close button, progress bar, RecyclerView and the binding of an included
 * progress layout as public final fields. A subclass builds these from the inflated layout and
 * passes them in.
 */
package app.databinding;

import android.view.View;

public abstract class ListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton mCloseButton;

    public final android.widget.ProgressBar mProgressBar;

    public final ProgressLayoutBinding mProgressInclude;

    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    /**
     * Arguments are stored by position, so the caller decides which view lands in each field.
     */
    protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageButton mCloseButton, android.widget.ProgressBar mProgressBar, ProgressLayoutBinding mProgressInclude, androidx.recyclerview.widget.RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseButton = mCloseButton;
        this.mProgressBar = mProgressBar;
        this.mProgressInclude = mProgressInclude;
        this.mRecyclerView = mRecyclerView;
    }
}
