package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dortetor.navazandehSho.R;

/**
 * Base fragment
 *
 * This base class has responsibility for
 * initializing data binding.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;
    /**
     * on create view
     *
     * where we should initialize the data binding
     *
     * @param inflater           xml inflater
     * @param container          containers
     * @param savedInstanceState bundle
     * @return view
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    /**
     * on view created
     *
     * where we can call initializing views and
     * listeners and loading data
     *
     * @param view               view
     * @param savedInstanceState bundle
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks run here, after onCreateView, so binding is already set when subclasses use it.
        initViews();
        setupListeners();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * replace fragment
     *
     * @param fragment destination fragment
     */
    protected void replaceHostFragment(Fragment fragment) {
        ((ActivityNavigator) getActivity()).replaceFragment(R.id.container, fragment);
    }

    /**
     * setup listeners
     */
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
