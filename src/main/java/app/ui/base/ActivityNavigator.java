/*
 * Base activity that inflates a data-bound layout from getLayoutId, then runs initComponents,
 * setupListeners and loadData in that order. It also starts activities and swaps fragments,
 * copying extras given as flat key/value varargs into an Intent or Bundle by runtime type. The
 * intent field holds the launching intent after onCreate and is replaced by each navigation call.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dortetor.navazandehSho.R;

import androidx.appcompat.app.AppCompatActivity;

import locale.LocaleHelper;

import java.io.Serializable;

@SuppressLint("Registered")
public abstract class ActivityNavigator<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {

    protected DrawerLayout drawerLayout;
    protected T binding;
    /**
     * Replaced by every openActivityWithExtras or openActivityForResult call, so afterwards it no
     * longer holds this activity's launching intent.
     */
    protected Intent intent;
    protected TextView titleView;
    protected FragmentShownListener fragmentListener;
    public FragmentTransaction fragmentTransaction;

    private void initWindowAndIntent() {
        // Keeps the keyboard hidden at start and resizes the window, rather than panning, when it
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        intent = getIntent();
    }

    /**
     * findViewById gives null when the layout lacks R.id.drawer or R.id.txtTitle; setTitleText
     * allows for that.
     */
    private void findViews() {
        drawerLayout = findViewById(R.id.drawer);
        titleView = findViewById(R.id.txtTitle);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // All resource lookups of this activity go through the context LocaleHelper.wrap returns.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    public void openActivity(Class<?> cls) {
        // Passes isFinish false, so this activity finishes after starting the new one.
        openActivityWithExtras(cls, false);
    }

    /**
     * Extras are pairs: an even index holds the key, taken via toString, and the next index holds
     * the value, put by its runtime type. So (Detail.class, true, "id", 5) puts Integer 5 under
     * "id" and keeps this activity. An odd count reads past the array end and throws
     * ArrayIndexOutOfBoundsException; a null value matches no branch and is dropped.
     */
    public void openActivityWithExtras(Class<?> cls, boolean isFinish, Object... extras) {
        // A null class only finishes this activity, which onClick uses for back and close.
        if (cls == null) {
            finish();
            return;
        }



        intent = new Intent(getApplication().getApplicationContext(), cls);
        if (extras.length > 0) {
            for (int i = 0; i < extras.length; i++) {
                int position = i + 1;
                if (i % 2 == 0) {
                    if (extras[position] instanceof Integer) {
                        intent.putExtra(extras[i].toString(), (Integer) extras[position]);
                    } else if (extras[position] instanceof Double) {
                        intent.putExtra(extras[i].toString(), (Double) extras[position]);
                    } else if (extras[position] instanceof Long) {
                        intent.putExtra(extras[i].toString(), (Long) extras[position]);
                    } else if (extras[position] instanceof Float) {
                        intent.putExtra(extras[i].toString(), (Float) extras[position]);
                    } else if (extras[position] instanceof String) {
                        intent.putExtra(extras[i].toString(), (String) extras[position]);
                    } else if (extras[position] instanceof Parcelable) {
                        intent.putExtra(extras[i].toString(), (Parcelable) extras[position]);
                    } else if (extras[position] instanceof Parcelable[]) {
                        intent.putExtra(extras[i].toString(), (Parcelable[]) extras[position]);
                    } else if (extras[position] instanceof Serializable) {
                        intent.putExtra(extras[i].toString(), (Serializable) extras[position]);
                    }
                }
            }
        }
        startActivity(intent);
        // False finishes this activity; true leaves it open beneath the new one.
        if (!isFinish) {
            finish();
        }
    }

    /**
     * Same pair rule, but only Integer, Double, Long, Float and String values are copied; this
     * activity stays open for the result.
     */
    public void openActivityForResult(Class<?> cls, int requestCode, Object... extras) {
        // A null class finishes with a fade in and out instead.
        if (cls == null) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }
        intent = new Intent(this, cls);
        if (extras.length > 0) {
            for (int i = 0; i < extras.length; i++) {
                if (i % 2 == 0) {
                    if (extras[i + 1] instanceof Integer) {
                        intent.putExtra(extras[i].toString(), (Integer) extras[i + 1]);
                    } else if (extras[i + 1] instanceof Double) {
                        intent.putExtra(extras[i].toString(), (Double) extras[i + 1]);
                    } else if (extras[i + 1] instanceof Long) {
                        intent.putExtra(extras[i].toString(), (Long) extras[i + 1]);
                    } else if (extras[i + 1] instanceof Float) {
                        intent.putExtra(extras[i].toString(), (Float) extras[i + 1]);
                    } else if (extras[i + 1] instanceof String) {
                        intent.putExtra(extras[i].toString(), (String) extras[i + 1]);
                    }
                }
            }
        }
        startActivityForResult(intent, requestCode);
    }

    public void replaceFragment(int container, Fragment fragment) {
        replaceFragmentWithArgs(container, fragment, false);
    }

    /**
     * Fills a Bundle with the same pair rule and type order as openActivityWithExtras.
     */
    public void replaceFragmentWithArgs(int container, Fragment fragment, boolean isBackStack, Object... extras) {

        Bundle fragmentBundle = new Bundle();
        if (extras.length > 0) {
            for (int i = 0; i < extras.length; i++) {
                if (i % 2 == 0) {
                    if (extras[i + 1] instanceof Integer) {
                        fragmentBundle.putInt(extras[i].toString(), (Integer) extras[i + 1]);
                    } else if (extras[i + 1] instanceof Double) {
                        fragmentBundle.putDouble(extras[i].toString(), (Double) extras[i + 1]);
                    } else if (extras[i + 1] instanceof Long) {
                        fragmentBundle.putLong(extras[i].toString(), (Long) extras[i + 1]);
                    } else if (extras[i + 1] instanceof Float) {
                        fragmentBundle.putFloat(extras[i].toString(), (Float) extras[i + 1]);
                    } else if (extras[i + 1] instanceof String) {
                        fragmentBundle.putString(extras[i].toString(), (String) extras[i + 1]);
                    } else if (extras[i + 1] instanceof Parcelable) {
                        fragmentBundle.putParcelable(extras[i].toString(), (Parcelable) extras[i + 1]);
                    } else if (extras[i + 1] instanceof Parcelable[]) {
                        fragmentBundle.putParcelableArray(extras[i].toString(), (Parcelable[]) extras[i + 1]);
                    } else if (extras[i + 1] instanceof Serializable) {
                        fragmentBundle.putSerializable(extras[i].toString(), (Serializable) extras[i + 1]);
                    }
                }
            }
            // Set only when extras were given, so a fragment passed without any keeps its existing
            // arguments.
            fragment.setArguments(fragmentBundle);
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(container, fragment);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (isBackStack)
            fragmentTransaction.addToBackStack(null);
        // commit schedules the transaction, so the listener below hears of the fragment before the
        // replacement has run.
        fragmentTransaction.commit();
        if (null != fragmentListener) fragmentListener.onFragmentShown(fragment);
    }

    protected abstract void setupListeners();

    protected abstract void loadData();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected abstract void initComponents();

    @Override
    public void onClick(View view) {
        // Back and close finish this activity through openActivity(null); other ids are ignored.
        switch (view.getId()) {
            case R.id.btnBack:
            case R.id.close:
                openActivity(null);
                break;
        }
    }

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        this.setContentView(this.binding.getRoot());
        findViews();
        // Runs before initWindowAndIntent, so the intent field is still null inside
        // initComponents.
        initComponents();
        initWindowAndIntent();
        setupListeners();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // System.gc only asks the runtime for a collection, which it may skip.
        System.gc();
    }

    public void replaceContainerFragment(Fragment fragment) {
        // Uses R.id.container with no arguments and no back-stack entry.
        replaceFragmentWithArgs(R.id.container, fragment, false);
    }

    protected void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Assigned to fragmentListener, it hears of each fragment right after replaceFragmentWithArgs
     * commits it.
     */
    public interface FragmentShownListener {
        void onFragmentShown(Fragment fragment);
    }
}
