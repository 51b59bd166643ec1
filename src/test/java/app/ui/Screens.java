package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

/** Small look-ups on the main screen shared by the tests of its screens. */
public final class Screens {
    private Screens() {
    }

    /** The screen shown in the main screen's container. */
    public static Fragment shown(MainActivity main) {
        // Running pending transactions makes a fragment switch that was just committed visible.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** All the texts under a view, joined with '|'. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * The walk is depth-first, with a view's own text before its children's. TextView subclasses
     * such as buttons and fields count too.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first view under root whose text is the given one, or null. */
    public static View withText(View root, String text) {
        // contentEquals compares the view's CharSequence with the given text. The first match in
        // depth-first order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view where a finger would: a touch at its centre on its window, taken by whatever shows there. */
    public static void tap(View view) {
        view.requestLayout(); // the window's own layout, not one a test made
        // Idling the main looper lets the requested layout pass run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true); // scrolled to, as a user would
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // This is the centre in window coordinates. Dispatching from the root lets whatever view
        // sits on top at that point take the touch, unlike performClick.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, so it counts as a tap and not a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // This leaves time for click handlers and posted work to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that has been dismissed gives null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The next activity the main screen started (its intent), or null. */
    public static Intent started(MainActivity main) {
        // Each call uses up one started intent. It returns null once none are left.
        return shadowOf(main).getNextStartedActivity();
    }
}
