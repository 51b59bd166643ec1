package util;

import android.animation.Animator;
import android.view.View;

/**
 * Small view animations of the main screen's toolbar: tilting the title and sliding bars in and
 * out horizontally.
 */
public class AnimHelper {
    private static final long SLIDE_DURATION = 300L;

    /**
     * Rotates the view by the given degrees (relative to where it is) over duration ms.
     */
    public static void animateTilt(View view, float degrees, long duration) {
        // rotationBy is relative, so calls add up. Two tilts of 15 leave the view at 30 degrees
        // more than it started.
        view.animate().rotationBy(degrees).setDuration(duration).start();
    }

    /**
     * Like animateTilt, then runs then when the rotation ends.
     */
    public static void animateTiltThen(View view, float degrees, long duration, Runnable then) {
        view.animate().rotationBy(degrees).setDuration(duration).withEndAction(then).start();
    }

    /**
     * Slides the view out to the right, past the width of its window.
     */
    public static void slideOut(View view, Animator.AnimatorListener listener) {
        // The root view's width is used as the x of the left edge, which puts the whole view past
        // the window's right side.
        slideToX(view, view.getRootView().getWidth(), listener);
    }

    public static void slideToX(View view, float x, Animator.AnimatorListener listener) {
        // The listener stays set on the view's animator for later animations until it is replaced
        // or cleared.
        view.animate().x(x).setDuration(SLIDE_DURATION).setListener(listener).start();
    }

    /**
     * Runs action on the view's thread after delay ms.
     */
    public static void animateAfterDelay(View view, long delay, Runnable action) {
        view.postDelayed(action, delay);
    }
}
