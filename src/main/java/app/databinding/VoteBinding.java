/*
 * Binds a PollItem to a vote card. The vote is observed as local field 0 and its option object as
 * local field 1, so whole-object changes and voteCount changes set dirty bits that executeBindings
 * turns into text updates. Bit 0x1 means a new or changed vote, 0x2 a changed option, 0x4 a
 * changed voteCount, and 0x8 a full invalidation. The question view shows the vote count and the
 * option view shows the option text. The option registration is renewed inside executeBindings
 * whenever the vote or option bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dortetor.navazandehSho.BR;

public class VoteBinding extends VoteBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // parent_view, lay_vote and btn_see_file take slots 3–5; slots 0–2 are the card and the
        // two text views filled in executeBindings.
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.parent_view, 3);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.lay_vote, 4);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_see_file, 5);
    }

    // views
    private final androidx.cardview.widget.CardView cardView;
    private final TextView txtQuestion;
    private final androidx.appcompat.widget.AppCompatTextView txtOption;

    // runtime flags
    private long mDirtyFlags = -1L;

    public VoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the card, the question text, the option text and the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // A local field count of 2 gives slot 0 to the PollItem and slot 1 to its option object.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.txtQuestion = (TextView) bindings[1];
        this.txtQuestion.setTag(null);
        this.txtOption = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.txtOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is neither the vote bit nor the option bit, but masks 0xd and 0xb both include
            // it, so a full invalidation refreshes both texts.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vote == variableId) {
            setVote((app.data.models.PollItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVote(app.data.models.PollItem vote) {
        // Registering before assigning moves the observer from any previous PollItem to this one.
        updateRegistration(0, vote);
        this.vote = vote;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vote);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVote((app.data.models.PollItem) object, fieldId);
            case 1:
                // Local field 1 is the option object, which executeBindings registers rather than
                // setVote.
                return onChangeVoteOption((app.format.CheckoutFormModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVote(app.data.models.PollItem Vote, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1, which lies in both masks and refreshes both texts.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A voteCount change sets only 0x4. Just the count text is recomputed (0xd =
            // 0x1|0x4|0x8), and the option text is left alone because 0xb = 0x1|0x2|0x8 lacks 0x4.
            case BR.voteCount: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVoteOption(app.format.CheckoutFormModel VoteOption, int fieldId) {
        switch (fieldId) {
            // Any change on the option object sets 0x2, which only the option text mask 0xb
            // contains.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so a setVote during this pass cannot switch objects between reads.
        app.data.models.PollItem vm = vote;

        int voteVoteCount = 0;
        java.lang.String voteVoteCountJavaLangString = null;
        java.lang.String voteOptionText = null;
        // 0xf covers all four bits; the inner masks choose which of the two texts to recompute.
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for a new vote, a voteCount change or a full invalidation. A null vote leaves
            // the count at 0, shown as "0"; a count of 12 becomes "12".
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vote.voteCount
                    voteVoteCount = vm.getVoteCount();
                }

                // read String.valueOf(vote.voteCount)
                voteVoteCountJavaLangString = String.valueOf(voteVoteCount);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                app.format.CheckoutFormModel voteOption = null;
                if (vm != null) {
                    // read vote.option
                    voteOption = vm.getOption();
                }
                // Re-registers on each vote or option change, so the binding follows whichever
                // option object the vote currently returns.
                updateRegistration(1, voteOption);

                // A null vote or a null option leaves voteOptionText null, and that null is still
                // set on the view below.
                if (voteOption != null) {
                    // read vote.option.text
                    voteOptionText = voteOption.getText();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The question view receives the vote count text, not a question string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, voteVoteCountJavaLangString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOption, voteOptionText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vote
        flag 1 (0x2L): vote.option
        flag 2 (0x4L): vote field 29
        flag 3 (0x8L): invalidateAll
    */
}
