/*
 * Abstract holder for a layout with two texts, an avatar, a container, three column layouts, a
 * rating bar, a RecyclerView and two stat labels. A subclass maps these views and passes them in,
 * and each becomes a public final reference. Next to the views, the class keeps a Comment and
 * three display flags in protected fields. The flag setters are abstract, so each subclass decides
 * how setting a flag is stored and shown in the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Comment;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BaseProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final LinearLayout bottomColumn;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView statOne;

  @NonNull
  public final TextView statTwo;

  /**
   * Nothing here assigns this field, so it stays null until a subclass sets it.
   */
  protected Comment comment;

  protected boolean headerEnabled;

  protected boolean footerEnabled;

  protected boolean badgeEnabled;

  protected BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView subtitleText, SimpleDraweeView avatar,
      ConstraintLayout container, LinearLayout leftColumn, LinearLayout rightColumn,
      LinearLayout bottomColumn, AppCompatRatingBar ratingBar, RecyclerView itemList,
      TextView statOne, TextView statTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.avatar = avatar;
    this.container = container;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.bottomColumn = bottomColumn;
    this.ratingBar = ratingBar;
    this.itemList = itemList;
    this.statOne = statOne;
    this.statTwo = statTwo;
  }

  /**
   * The matching storage is the protected headerEnabled field. The footer and badge setters below
   * follow the same pattern with their own fields.
   */
  public abstract void setHeaderEnabled(boolean headerEnabled);

  public abstract void setFooterEnabled(boolean footerEnabled);

  public abstract void setBadgeEnabled(boolean badgeEnabled);
}
