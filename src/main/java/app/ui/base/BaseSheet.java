/*
 * Bottom-sheet dialog base that, when created, inflates a data-bound layout from getLayoutId,
 * makes it the content, and configures the sheet and its window. It then calls initViews,
 * setupListeners and loadData in that order. Dragging the sheet to hidden dismisses the dialog.
 */
package app.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base sheet
 *
 * This base class has responsibility for
 * initializing data binding.
 */
public abstract class BaseSheet<Binding extends ViewDataBinding> extends BottomSheetDialog {

    protected Binding binding;
    private BottomSheetBehavior behavior;

    public BaseSheet(@NonNull Context context, int theme) {
        super(context, theme);
    }

    private void setupBottomSheet() {
        // The behaviour sits on the parent the dialog wraps the content in, so this must run after
        // setContentView.
        behavior = BottomSheetBehavior.from((View) (binding.getRoot().getParent()));
        // MATCH_PARENT is -1, the same value as BottomSheetBehavior.PEEK_HEIGHT_AUTO, which is how
        // setPeekHeight reads it.
        behavior.setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dismisses the dialog once the sheet reaches STATE_HIDDEN, whether by drag or by
                // code.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }
    /**
     * onCreate
     *
     * @param savedInstanceState bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so setContentView places the root inside the
        // dialog's own sheet container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());

        // The subclass hooks run after the sheet is set up, so they see the final window and
        // behaviour.
        setupBottomSheet();
        initViews();
        setupListeners();
        loadData();
    }

    protected abstract void setupListeners();
    /**
     * load data
     */
    protected abstract void loadData();

    /**
     * init views
     */
    protected abstract void initViews();

    /**
     * get layout id
     *
     * @return layout id
     */
    protected abstract int getLayoutId();
}
