/*
 * Holds public references to the home screen views as final fields. These cover section headers
 * and the all-notes button, per-section containers and lists, the banner pager with its dots row,
 * the included progress binding and the pull-to-refresh container. The constructor assigns each
 * field once, from arguments that a subclass such as HomeBinding reads out of its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

public abstract class HomeContentBinding extends ViewDataBinding {
    /**
     * HomeBinding attaches its click listeners to the all-notes button and to the seven section
     * layouts that follow.
     */
    @NonNull public final AppCompatButton noteAllButton;
    @NonNull public final LinearLayout instrumentLayout;
    @NonNull public final LinearLayout learningLayout;
    @NonNull public final LinearLayout noteLayout;
    @NonNull public final LinearLayout othersLayout;
    @NonNull public final LinearLayout rhythmLayout;
    @NonNull public final LinearLayout setLayout;
    @NonNull public final LinearLayout themeLayout;
    /**
     * These containers are found by id in HomeBinding and get no listeners there.
     */
    @NonNull public final LinearLayout discountLayout;
    @NonNull public final LinearLayout newInstrumentLayout;
    @NonNull public final LinearLayout newLearningLayout;
    @NonNull public final LinearLayout newNotesLayout;
    @NonNull public final LinearLayout newOthersLayout;
    @NonNull public final LinearLayout newRhythmsLayout;
    @NonNull public final LinearLayout newSetsLayout;
    @NonNull public final LinearLayout newThemeLayout;
    @NonNull public final LinearLayout layoutDots;
    @NonNull public final ViewPager pager;
    public final ProgressLayoutBinding progressBar;
    @NonNull public final RecyclerView discountRecycler;
    @NonNull public final RecyclerView instrumentRecycler;
    @NonNull public final RecyclerView noteRecycler;
    @NonNull public final RecyclerView othersRecycler;
    @NonNull public final RecyclerView rhythmRecycler;
    @NonNull public final RecyclerView setsRecycler;
    @NonNull public final RecyclerView themeRecycler;
    @NonNull public final RecyclerView videosRecycler;
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    /**
     * Parameters are positional, and most share the LinearLayout or RecyclerView type. A subclass
     * that passes two of them in the wrong order still compiles, and the public fields then point
     * at the wrong views.
     */
    protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton noteAllButton, LinearLayout instrumentLayout, LinearLayout learningLayout
        , LinearLayout noteLayout, LinearLayout othersLayout, LinearLayout rhythmLayout
        , LinearLayout setLayout, LinearLayout themeLayout, LinearLayout discountLayout
        , LinearLayout newInstrumentLayout, LinearLayout newLearningLayout
        , LinearLayout newNotesLayout, LinearLayout newOthersLayout
        , LinearLayout newRhythmsLayout, LinearLayout newSetsLayout
        , LinearLayout newThemeLayout, LinearLayout layoutDots, NestedScrollView nestedScrollView
        , ViewPager pager, ProgressLayoutBinding progressBar, RecyclerView discountRecycler
        , RecyclerView instrumentRecycler, RecyclerView noteRecycler
        , RecyclerView othersRecycler, RecyclerView rhythmRecycler, RecyclerView setsRecycler
        , RecyclerView themeRecycler, RecyclerView videosRecycler, SwipeRefreshLayout swipeRefresh
    ) {
        // The local field count goes straight to ViewDataBinding. HomeBinding passes 1, reserving
        // local field 0 for its included progress binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.noteAllButton = noteAllButton;
        this.instrumentLayout = instrumentLayout;
        this.learningLayout = learningLayout;
        this.noteLayout = noteLayout;
        this.othersLayout = othersLayout;
        this.rhythmLayout = rhythmLayout;
        this.setLayout = setLayout;
        this.themeLayout = themeLayout;
        this.discountLayout = discountLayout;
        this.newInstrumentLayout = newInstrumentLayout;
        this.newLearningLayout = newLearningLayout;
        this.newNotesLayout = newNotesLayout;
        this.newOthersLayout = newOthersLayout;
        this.newRhythmsLayout = newRhythmsLayout;
        this.newSetsLayout = newSetsLayout;
        this.newThemeLayout = newThemeLayout;
        this.layoutDots = layoutDots;
        this.pager = pager;
        this.progressBar = progressBar;
        this.discountRecycler = discountRecycler;
        this.instrumentRecycler = instrumentRecycler;
        this.noteRecycler = noteRecycler;
        this.othersRecycler = othersRecycler;
        this.rhythmRecycler = rhythmRecycler;
        this.setsRecycler = setsRecycler;
        this.themeRecycler = themeRecycler;
        this.videosRecycler = videosRecycler;
        this.swipeRefresh = swipeRefresh;
    }

}
