/*
 * A challenge entry as Gson reads it, with a vote count that data binding can observe.
 */
package app.data.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import app.format.CheckoutFormModel;
import com.dortetor.navazandehSho.BR;
import com.google.gson.annotations.SerializedName;

/**
 * A user's entry to a challenge, which others vote for.
 */
public class PollItem extends BaseObservable {
    @SerializedName("Id")
    private int id;
    @SerializedName("VideoUrl")
    private String videoUrl;
    @SerializedName("Votes")
    private int votes;
    @SerializedName("Option")
    private CheckoutFormModel option;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Bindable
    public int getVotes() {
        return votes;
    }

    /**
     * Announces the voteCount property, which getVoteCount reads from this same votes field, so
     * views bound to voteCount refresh when the votes change.
     */
    public void setVotes(int votes) {
        this.votes = votes;
        notifyPropertyChanged(BR.voteCount);
    }

    public CheckoutFormModel getOption() {
        return option;
    }

    @Bindable
    public int getVoteCount() {
        return votes;
    }
}
