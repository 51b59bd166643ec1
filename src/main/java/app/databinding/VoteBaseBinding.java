/*
 * Base for the vote card binding; its only state is the PollItem field, which the subclass's
 * setVote writes and its executeBindings reads.
 */
package app.databinding;

import android.view.View;

public abstract class VoteBaseBinding extends androidx.databinding.ViewDataBinding {
    protected app.data.models.PollItem vote;

    protected VoteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatButton btnSeeFile
            , android.widget.LinearLayout layVote
            , android.widget.LinearLayout parentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
