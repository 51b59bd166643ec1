/*
 * Binds a ChallengeCard view model to a card made of text views, an avatar image and action
 * buttons, using data binding's dirty-flag scheme. setChallenge stores the model in the inherited
 * mViewModel, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 to force a full
 * refresh. executeBindings takes a snapshot of the flags and clears them under the lock, reads the
 * challenge data once, and derives the formatted strings and button visibility from it. It writes
 * the views only when bit 0x1 or 0x2 was set. Bits 0x4 to 0x80 are set only on the local copy of
 * the flags, to choose between branches.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ChallengeCard;
import app.model.ChallengeData;
import app.util.AppUtils;
import app.util.DateUtils;
import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

public class ChallengeCardBinding extends AbstractActionButtonsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // lay_see_user_challenge has no binding expression, so it is found by id and placed in
        // slot 11, which the constructor passes to the base class as its third button.
        sViewsWithIds.put(R.id.lay_see_user_challenge, 11);
    }
    // views
    private final CardView cardView;
    private final com.facebook.drawee.view.SimpleDraweeView avatarView;
    private final android.widget.TextView scoreView;
    private final android.widget.TextView countView;
    private final android.widget.TextView rankView;
    private final android.widget.TextView dateView;
    private final com.dortetor.navazandehSho.widgets.ExpandableTextView descriptionView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ChallengeCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 12-slot array: tagged views go to their
        // binding indices, and the id-only view goes to slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slot layout is 0 card, 1 avatar, 2 title, 3 to 6 the four count and date texts, 7 message, 8
     * description and 9 to 11 buttons; the base class receives the buttons and the two shared text
     * views.
     */
    private ChallengeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.avatarView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.avatarView.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[3];
        this.scoreView.setTag(null);
        this.countView = (android.widget.TextView) bindings[4];
        this.countView.setTag(null);
        this.rankView = (android.widget.TextView) bindings[5];
        this.rankView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[6];
        this.dateView.setTag(null);
        this.descriptionView = (com.dortetor.navazandehSho.widgets.ExpandableTextView) bindings[8];
        this.descriptionView.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show model data, or defaults for a null
        // model, once bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.challenge is accepted; any other id returns false so the caller learns the
        // variable does not belong to this layout.
        if (BR.challenge == variableId) {
            setChallenge((ChallengeCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is not registered as an observable here, so changes inside it appear only after
     * setChallenge or invalidateAll is called again.
     */
    public void setChallenge(ChallengeCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setChallenge that runs during this pass
        // re-marks the flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChallengeCard viewModel = this.mViewModel;
        boolean optionalOrNoScoreAndNotRegistered = false;
        boolean viewModelOptional = false;
        String challengeDataImage = null;
        String challengeDataDescription = null;
        int challengeDataScore = 0;
        boolean challengeDataDescriptionNotNull = false;
        String challengeDataTitle = null;
        String restCountText = null;
        String userCountText = null;
        String dateUntilJalali = null;
        String scoreFormatted = null;
        String startDateJalali = null;

        // Mask 0x3 covers both a new model (0x1) and a full invalidate (0x2); without either,
        // nothing is recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {
                ChallengeData challengeData = null;

                // With a null model, challengeData stays null and optional stays false, so the
                // fields below keep their defaults: counts 0 and strings null.
                if (viewModel != null) {
                    challengeData = viewModel.getChallengeData();
                    viewModelOptional = viewModel.isOptional();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelOptional) {
                            // 0x80 and 0x40 record optional versus not optional; only 0x40 is read
                            // later, to decide whether a zero score matters.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                int challengeDataRestCount = 0;
                int challengeDataUserCount = 0;
                String challengeDataDateUntil = null;
                String challengeDataStartDate = null;
                if (challengeData != null) {
                    challengeDataRestCount = challengeData.getRestCount();
                    challengeDataImage = challengeData.getImage();
                    challengeDataTitle = challengeData.getTitle();
                    challengeDataUserCount = challengeData.getUserCount();
                    challengeDataDateUntil = challengeData.getDateUntil();
                    challengeDataDescription = challengeData.getDescription();
                    challengeDataScore = challengeData.getScore();
                    challengeDataStartDate = challengeData.getStartDate();
                }

                // Counts become decimal strings, for example restCount 5 gives "5"; String.valueOf
                // turns a null date into the text "null" before it reaches getJalaliDate.
                restCountText = String.valueOf(challengeDataRestCount);
                userCountText = String.valueOf(challengeDataUserCount);
                String dateUntilText = String.valueOf(challengeDataDateUntil);
                challengeDataDescriptionNotNull = challengeDataDescription != null;
                String scoreText = String.valueOf(challengeDataScore);
                String startDateText = String.valueOf(challengeDataStartDate);

                if((dirtyFlags & 0x3L) != 0) {
                    if(challengeDataDescriptionNotNull) {
                            // 0x8 selects HTML parsing of the description; 0x4 selects the empty
                            // fallback.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                dateUntilJalali = DateUtils.getJalaliDate(dateUntilText);
                // The score is formatted by formatPriceToman and later shown in messageText.
                scoreFormatted = AppUtils.formatPriceToman(scoreText);
                startDateJalali = DateUtils.getJalaliDate(startDateText);
        }

        // Html.fromHtml runs on the description only when bit 0x8 says it is non-null.
        Spanned descriptionFromHtml = (dirtyFlags & 0x8L) != 0 ? Html.fromHtml(challengeDataDescription) : null;
        // score check only applies when the card is not optional
        boolean optionalOrNoScore = (dirtyFlags & 0x40L) != 0 && challengeDataScore == 0;
        Spanned descriptionText;
        if ((dirtyFlags & 0x3L) != 0) {
            descriptionText = challengeDataDescriptionNotNull ? descriptionFromHtml : Html.fromHtml("");
            // An optional card always takes this branch; otherwise the flag is true only for a
            // zero score, for example score 0 gives true and score 50 gives false.
            if (viewModelOptional) {
                optionalOrNoScore = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionalOrNoScore) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            // When neither 0x1 nor 0x2 is set, no view is written below, so these defaults are
            // never displayed.
            optionalOrNoScore = false;
            descriptionText = null;
        }

        // isRegistered is read only under bit 0x20, that is when optionalOrNoScore is true; a null
        // model counts as not registered.
        boolean viewModelNotRegistered = (dirtyFlags & 0x20L) != 0 ? !(viewModel != null ? viewModel.isRegistered() : false) : false;
        if ((dirtyFlags & 0x3L) != 0 && optionalOrNoScore) {
            optionalOrNoScoreAndNotRegistered = viewModelNotRegistered;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an optional card with a registered user passes true to setViewGone for
            // firstButton and false to setViewVisible for secondButton.
            AppUtils.setViewGone(this.firstButton, optionalOrNoScore);
            AppUtils.setViewVisible(this.secondButton, optionalOrNoScoreAndNotRegistered);
            AppUtils.loadImageUrl(this.avatarView, challengeDataImage);
            // The mapping does not follow the view names: scoreView gets the user count, countView
            // the rest count, rankView the end date and dateView the start date.
            TextViewBindingAdapter.setText(this.scoreView, userCountText);
            TextViewBindingAdapter.setText(this.countView, restCountText);
            TextViewBindingAdapter.setText(this.rankView, dateUntilJalali);
            TextViewBindingAdapter.setText(this.dateView, startDateJalali);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            TextViewBindingAdapter.setText(this.messageText, scoreFormatted);
            TextViewBindingAdapter.setText(this.titleText, challengeDataTitle);
        }
    }
}
