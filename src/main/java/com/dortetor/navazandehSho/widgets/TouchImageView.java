/*
 * Adds no behaviour to AppCompatImageView; each of its three constructors passes its arguments
 * straight to the matching superclass constructor, so the view can be inflated from XML with or
 * without a default style attribute.
 */
package com.dortetor.navazandehSho.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The full-screen image view of activity_image_full_screen; callers use only ImageView's API. */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
