package app.binding;

import android.widget.RatingBar;

import androidx.databinding.adapters.RatingBarBindingAdapter;

/** The rating adapters the bindings call; the work is androidx's RatingBarBindingAdapter. */
public class ProgressBindingAdapter {

    public static void setRating(RatingBar view, float rating) {
        RatingBarBindingAdapter.setRating(view, rating);
    }

    public static void setProgress(RatingBar view, float rating) {
        RatingBarBindingAdapter.setRating(view, rating);
    }
}
