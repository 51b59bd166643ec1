/*
 * Binds one comment row. setItem registers the Comment as observed field 0, and it and the boolean
 * setters each set their own dirty bit and request a rebind. Property changes the Comment reports
 * (body, like count, dislike count or all) set further bits through onFieldChange. executeBindings
 * takes and clears the bits under the lock and recomputes only the values whose mask meets them.
 * It then pushes counts, avatar, relative time, rating, user name, body HTML and the visibility of
 * three containers into the inherited views.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Comment;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.ImageLoader;
import app.util.PriceFormatter;

public class CommentItemBinding extends BaseProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lay_comment, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }


    private long mDirtyFlags = -1L;
    private final TextView mTextTitle;
    private final LinearLayout mLayoutComment;

    public CommentItemBinding(DataBindingComponent component, View root) {
        // Slots 0–10 of the 13 come from tagged views in the layout, and slots 11 and 12 come from
        // the id table.
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the Comment that setItem registers.
        super(component, root, 1, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
                (SimpleDraweeView) bindings[1], (ConstraintLayout) bindings[11], (LinearLayout) bindings[10],
                (LinearLayout) bindings[0], (LinearLayout) bindings[9], (AppCompatRatingBar) bindings[4],
                (RecyclerView) bindings[12], (TextView) bindings[2], (TextView) bindings[5]);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.avatar.setTag(null);
        this.leftColumn.setTag(null);
        this.rightColumn.setTag(null);
        this.bottomColumn.setTag(null);
        this.mTextTitle = (TextView) bindings[3];
        this.mTextTitle.setTag(null);
        this.mLayoutComment = (LinearLayout) bindings[8];
        this.mLayoutComment.setTag(null);
        this.ratingBar.setTag(null);
        this.statOne.setTag(null);
        this.statTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is included in every mask that executeBindings tests, so a full invalidation
            // refreshes every view.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the Comment registered by updateRegistration in setItem; no other field id is
        // registered.
        switch (localFieldId) {
            case 0:
                return onChangeItem((Comment) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(Comment comment, int fieldId) {
        // Each reported property maps to one bit: _all to 1 (same as a new item), body to 32,
        // dislikeCount to 64 and likeCount to 128; unlisted properties return false and trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.body) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BR.dislikeCount) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BR.likeCount) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Boolean ids are unboxed from value, and any id not listed returns false so the caller
        // knows it was not handled.
        if (BR.badgeEnabled == variableId) {
            setBadgeEnabled((Boolean) value);
        } else if (BR.footerEnabled == variableId) {
            setFooterEnabled((Boolean) value);
        } else if (BR.headerEnabled == variableId) {
            setHeaderEnabled((Boolean) value);
        } else if (BR.comment == variableId) {
            setItem((Comment) value);
        } else if (BR.expanded != variableId) {
            return false;
        } else {
            setExpanded((Boolean) value);
        }
        return true;
    }

    @Override
    public void setHeaderEnabled(boolean headerEnabled) {
        // The value is kept in the inherited badgeEnabled field, which executeBindings reads back
        // as headerEnabled to gate the left column.
        this.badgeEnabled = headerEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.headerEnabled);
        super.requestRebind();
    }

    @Override
    public void setFooterEnabled(boolean footerEnabled) {
    }

    @Override
    public void setBadgeEnabled(boolean badgeEnabled) {
        // The value is kept in footerEnabled, which executeBindings reads as badgeEnabled for the
        // bottom column's visibility.
        this.footerEnabled = badgeEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.badgeEnabled);
        super.requestRebind();
    }

    public void setItem(Comment item) {
        // Registering as field 0 replaces any earlier Comment's registration, so later property
        // changes come from this item only.
        updateRegistration(0, item);
        this.comment = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    public void setExpanded(boolean expanded) {
        // The value is kept in headerEnabled, which executeBindings reads as expanded to decide
        // whether the comment layout is gone.
        this.headerEnabled = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean badgeEnabled = this.footerEnabled;
        boolean headerEnabled = this.badgeEnabled;
        Comment item = this.comment;
        boolean expanded = this.headerEnabled;
        float rating = 0.0f;
        boolean viewVisible = false;
        String likeCount;
        boolean ratingMissing;
        String body;
        int hasBody;
        boolean ownComment;
        String time;
        String userName;
        String dislikeCount;
        String avatarUrl;
        // 0x1e9 is the union of bits 1, 8, 32, 64, 128 and 256; if none is set, no item-derived
        // value is computed.
        if ((dirtyFlags & 0x1e9L) != 0) {
            // For 1500 likes the formatter receives the string "1500"; a null item gives "0".
            likeCount = (dirtyFlags & 0x181L) != 0
                    ? PriceFormatter.formatThousands(String.valueOf(item != null ? item.getLikeCount() : 0))
                    : null;
            ratingMissing = true;
            if ((dirtyFlags & 0x121L) != 0) {
                body = item != null ? item.getBody() : null;
                hasBody = body != null ? 1 : 0;
                // Bit 4096 marks a non-null body for HTML parsing below, and 2048 marks a null
                // one.
                dirtyFlags |= hasBody != 0 ? 4096L : 2048L;
            } else {
                body = null;
                hasBody = 0;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                String date;
                if (item != null) {
                    userName = item.getUserName();
                    rating = item.getRating();
                    date = item.getDate();
                    avatarUrl = item.getAvatarUrl();
                } else {
                    userName = null;
                    date = null;
                    avatarUrl = null;
                    rating = 0.0f;
                }
                // A rating of exactly 0, including the null-item case, counts as missing and is
                // passed to setViewGone for the rating bar.
                if (rating != 0.0f) {
                    ratingMissing = false;
                }
                time = DateUtils.timeAgo(date);
            } else {
                time = null;
                userName = null;
                avatarUrl = null;
                ratingMissing = false;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                dislikeCount = PriceFormatter.formatThousands(
                        String.valueOf(item != null ? item.getDislikeCount() : 0));
            } else {
                dislikeCount = null;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                String userId = item != null ? item.getUserId() : null;
                // The row counts as the user's own only when the stored user id equals the
                // comment's; bit 1024 or 512 records the outcome.
                ownComment = AppUtils.getUserId(getRoot().getContext()).equals(userId);
                dirtyFlags |= ownComment ? 1024L : 512L;
            } else {
                ownComment = false;
            }
        } else {
            likeCount = null;
            body = null;
            time = null;
            userName = null;
            dislikeCount = null;
            avatarUrl = null;
            ownComment = false;
            ratingMissing = false;
            rating = 0.0f;
            hasBody = 0;
        }
        // Parsing only when bit 4096 is set keeps a null body away from fromHtml.
        Spanned bodyHtml = (dirtyFlags & 4096L) != 0 ? Html.fromHtml(body) : null;
        if ((dirtyFlags & 0x109L) != 0) {
            // Shown only on the current user's own comments
            viewVisible = ownComment ? headerEnabled : false;
        }
        // A null body is shown as the result of parsing an empty string rather than null.
        Spanned bodyText = (dirtyFlags & 0x121L) != 0 ? (hasBody == 0 ? Html.fromHtml("") : bodyHtml) : null;
        if ((dirtyFlags & 0x181L) != 0) {
            // nameText carries the like count and subtitleText the dislike count, each refreshed
            // only when its property, the item or a full invalidation is dirty.
            TextViewBindingAdapter.setText(this.nameText, likeCount);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dislikeCount);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            ImageLoader.loadImage(this.avatar, avatarUrl);
            // mTextTitle shows the relative time from DateUtils.timeAgo, and statOne shows the
            // user name.
            TextViewBindingAdapter.setText(this.mTextTitle, time);
            AppUtils.setViewGone(this.ratingBar, ratingMissing);
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            TextViewBindingAdapter.setText(this.statOne, userName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The left column is visible only on the user's own comments with headerEnabled true;
            // any other comment keeps it hidden whatever the flag.
            AppUtils.setViewVisible(this.leftColumn, viewVisible);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            AppUtils.setViewVisible(this.bottomColumn, badgeEnabled);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The comment layout's gone state follows expanded and is refreshed only on bit 16 or
            // a full invalidation.
            AppUtils.setViewGone(this.mLayoutComment, expanded);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.statTwo, bodyText);
        }
    }
}
