/*
 * Adds nothing to AppCompatTextView: the three constructors only pass their arguments on, so it
 * inflates from XML, with or without a default style, or is built in code like any TextView.
 */
package com.dortetor.navazandehSho.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The challenge description view of item_challenge; callers use only TextView's API. */
public class ExpandableTextView extends AppCompatTextView {

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
