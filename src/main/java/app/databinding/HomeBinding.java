/*
 * Binds the home screen and routes its clicks. mapBindings fills a 37-slot array: the root at 0,
 * clickable section layouts and buttons at 1 to 15, an included progress binding at 16, and views
 * found by id at 17 to 36. The constructor hands most slots to HomeContentBinding and builds one
 * ClickHandler per clickable view. executeBindings attaches these listeners on a full
 * invalidation, and onClick turns the slot number into a NoteCategory for ShopApi.showProductList.
 * mDirtyFlags is shared under the object's lock by invalidateAll, onChangeIncludeProgress,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.R;

import app.api.ShopApi;
import app.callback.ClickHandler;
import app.util.NoteCategory;

public class HomeBinding extends HomeContentBinding implements ClickHandler.ClickListener {

    /**
     * Declares one include: inside the view in slot 0, the layout tagged progress_bar is inflated
     * as its own binding and stored in slot 16. The size 37 must match the count passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includeIds =
            new ViewDataBinding.IncludedLayouts(37);
    private static final SparseIntArray viewIds;
    static {
        includeIds.setIncludes(
                0, new String[] {"progress_bar"},
                new int[] {16},
                new int[] {R.layout.progress_bar});
        // Views with these ids carry no click handling and are located by id into slots 17 to 36.
        // Each section has a container and a list, in consecutive slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe_refresh, 17);
        viewIds.put(R.id.nested_scroll_view, 18);
        viewIds.put(R.id.pager, 19);
        viewIds.put(R.id.layout_dots, 20);
        viewIds.put(R.id.lay_new_discount_product, 21);
        viewIds.put(R.id.recyclerView_discount_product, 22);
        viewIds.put(R.id.lay_new_sets, 23);
        viewIds.put(R.id.recyclerView_sets, 24);
        viewIds.put(R.id.lay_new_rhythms, 25);
        viewIds.put(R.id.recyclerView_rhythm, 26);
        viewIds.put(R.id.lay_new_notes, 27);
        viewIds.put(R.id.recyclerView_note, 28);
        viewIds.put(R.id.lay_new_learning, 29);
        viewIds.put(R.id.recyclerView_videos, 30);
        viewIds.put(R.id.lay_new_instrument, 31);
        viewIds.put(R.id.recyclerView_instrument, 32);
        viewIds.put(R.id.lay_new_theme, 33);
        viewIds.put(R.id.recyclerView_theme, 34);
        viewIds.put(R.id.lay_new_others, 35);
        viewIds.put(R.id.recyclerView_others, 36);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The seven section buttons sit in the odd slots 3 to 15, each one slot after its section
     * layout. Only this class uses them, so they are private.
     */
    @NonNull
    private final AppCompatButton instrumentButton;
    @NonNull
    private final AppCompatButton themeButton;
    @NonNull
    private final AppCompatButton othersButton;
    @NonNull
    private final AppCompatButton setButton;
    @NonNull
    private final AppCompatButton rhythmButton;
    @NonNull
    private final AppCompatButton noteButton;
    @NonNull
    private final AppCompatButton learningButton;
    // listeners
    private final View.OnClickListener othersListener;
    private final View.OnClickListener themeListener;
    private final View.OnClickListener instrumentListener;
    private final View.OnClickListener learningListener;
    private final View.OnClickListener noteSectionListener;
    private final View.OnClickListener rhythmSectionListener;
    private final View.OnClickListener setSectionListener;
    private final View.OnClickListener othersSectionListener;
    private final View.OnClickListener themeSectionListener;
    private final View.OnClickListener instrumentSectionListener;
    private final View.OnClickListener learningSectionListener;
    private final View.OnClickListener noteListener;
    private final View.OnClickListener rhythmListener;
    private final View.OnClickListener setListener;
    private final View.OnClickListener noteAllListener;

    /**
     * The count 37 must cover every slot used below, from the root at 0 to the last id-mapped list
     * at 36.
     */
    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includeIds, viewIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the included progress binding, which arrives in
        // onFieldChange as local field 0. Slots are cast in the order of HomeContentBinding's
        // constructor parameters. For example, slot 21 is the view with id
        // lay_new_discount_product and lands in discountLayout, while slot 22 becomes
        // discountRecycler.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (ProgressLayoutBinding) bindings[16]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[36]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
        );
        // Clears the binding tags of the views found by tag rather than by id, now that their
        // references are held.
        this.noteAllButton.setTag(null);
        this.instrumentLayout.setTag(null);
        this.learningLayout.setTag(null);
        this.noteLayout.setTag(null);
        this.othersLayout.setTag(null);
        this.rhythmLayout.setTag(null);
        this.setLayout.setTag(null);
        this.themeLayout.setTag(null);
        // The root and the section buttons are not fields of the base class, so they are read from
        // the same array after the super call.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.instrumentButton = (AppCompatButton) bindings[11];
        this.instrumentButton.setTag(null);
        this.themeButton = (AppCompatButton) bindings[13];
        this.themeButton.setTag(null);
        this.othersButton = (AppCompatButton) bindings[15];
        this.othersButton.setTag(null);
        this.setButton = (AppCompatButton) bindings[3];
        this.setButton.setTag(null);
        this.rhythmButton = (AppCompatButton) bindings[5];
        this.rhythmButton.setTag(null);
        this.noteButton = (AppCompatButton) bindings[7];
        this.noteButton.setTag(null);
        this.learningButton = (AppCompatButton) bindings[9];
        this.learningButton.setTag(null);
        // Marks the included progress binding as contained in this one, which ties its rebinds to
        // this binding.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // listeners
        this.othersListener = new ClickHandler(this, 15);
        this.themeListener = new ClickHandler(this, 13);
        this.instrumentListener = new ClickHandler(this, 11);
        this.learningListener = new ClickHandler(this, 9);
        this.noteSectionListener = new ClickHandler(this, 6);
        this.rhythmSectionListener = new ClickHandler(this, 4);
        this.setSectionListener = new ClickHandler(this, 2);
        this.othersSectionListener = new ClickHandler(this, 14);
        this.themeSectionListener = new ClickHandler(this, 12);
        this.instrumentSectionListener = new ClickHandler(this, 10);
        this.learningSectionListener = new ClickHandler(this, 8);
        this.noteListener = new ClickHandler(this, 7);
        this.rhythmListener = new ClickHandler(this, 5);
        this.setListener = new ClickHandler(this, 3);
        this.noteAllListener = new ClickHandler(this, 1);
        // Called only after every listener field is assigned, because the pass it schedules
        // attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the only flag executeBindings tests before attaching listeners.
                // Assigning it, rather than OR-ing it, also drops a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so that executeBindingsOn refreshes it in the
        // same pass.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included progress binding counts as pending here.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one the constructor reserves; any other id falls
                // through to false.
                return onChangeIncludeProgress((ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0x1 and returns true, which tells the library
     * that a rebind is needed. Other field ids from the included binding are ignored.
     */
    private boolean onChangeIncludeProgress(ProgressLayoutBinding IncludeProgress, int fieldId) {
        switch (fieldId) {
            case com.dortetor.navazandehSho.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // The source id is the binding index of the clicked view; each opens one category.
    @Override
    public final void onClick(int sourceId , View view) {
        // A section layout and the button in the next slot open the same category. For example, a
        // tap on setButton, bound with 3, runs case 3 and passes NoteCategory.Set. The slot 1
        // all-notes button opens Note, as slots 6 and 7 do. An id outside 1 to 15 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                NoteCategory category = null;
                if(NoteCategory.Note!= null) {
                    category = NoteCategory.Note;
                    category.ordinal();
                    // The category is passed as its ordinal, so reordering NoteCategory's
                    // constants changes which list each button opens. The context comes from the
                    // root view.
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 2: {
                NoteCategory category = null;
                if(NoteCategory.Set!= null) {
                    category = NoteCategory.Set;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 3: {
                NoteCategory category = null;
                if(NoteCategory.Set!= null) {
                    category = NoteCategory.Set;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 4: {
                NoteCategory category = null;
                if(NoteCategory.Rhythms!= null) {
                    category = NoteCategory.Rhythms;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 5: {
                NoteCategory category = null;
                if(NoteCategory.Rhythms!= null) {
                    category = NoteCategory.Rhythms;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 6: {
                NoteCategory category = null;
                if(NoteCategory.Note!= null) {
                    category = NoteCategory.Note;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 7: {
                NoteCategory category = null;
                if(NoteCategory.Note!= null) {
                    category = NoteCategory.Note;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 8: {
                NoteCategory category = null;
                if(NoteCategory.Learning!= null) {
                    category = NoteCategory.Learning;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 9: {
                NoteCategory category = null;
                if(NoteCategory.Learning!= null) {
                    category = NoteCategory.Learning;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 10: {
                NoteCategory category = null;
                if(NoteCategory.Instrument!= null) {
                    category = NoteCategory.Instrument;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 11: {
                NoteCategory category = null;
                if(NoteCategory.Instrument!= null) {
                    category = NoteCategory.Instrument;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 12: {
                NoteCategory category = null;
                if(NoteCategory.Theme!= null) {
                    category = NoteCategory.Theme;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 13: {
                NoteCategory category = null;
                if(NoteCategory.Theme!= null) {
                    category = NoteCategory.Theme;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 14: {
                NoteCategory category = null;
                if(NoteCategory.Others!= null) {
                    category = NoteCategory.Others;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
            case 15: {
                NoteCategory category = null;
                if(NoteCategory.Others!= null) {
                    category = NoteCategory.Others;
                    category.ordinal();
                    ShopApi.showProductList(getRoot().getContext(), category.ordinal());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then marks the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll. A pass triggered only by the progress
        // binding (flag 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.noteAllButton.setOnClickListener(this.noteAllListener);
            this.instrumentLayout.setOnClickListener(this.instrumentSectionListener);
            this.learningLayout.setOnClickListener(this.learningSectionListener);
            this.noteLayout.setOnClickListener(this.noteSectionListener);
            this.othersLayout.setOnClickListener(this.othersSectionListener);
            this.rhythmLayout.setOnClickListener(this.rhythmSectionListener);
            this.setLayout.setOnClickListener(this.setSectionListener);
            this.themeLayout.setOnClickListener(this.themeSectionListener);
            this.instrumentButton.setOnClickListener(this.instrumentListener);
            this.themeButton.setOnClickListener(this.themeListener);
            this.othersButton.setOnClickListener(this.othersListener);
            this.setButton.setOnClickListener(this.setListener);
            this.rhythmButton.setOnClickListener(this.rhythmListener);
            this.noteButton.setOnClickListener(this.noteListener);
            this.learningButton.setOnClickListener(this.learningListener);
        }
        // Runs the included binding's pending work on every pass, whichever flags were set.
        ViewDataBinding.executeBindingsOn(this.progressBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
