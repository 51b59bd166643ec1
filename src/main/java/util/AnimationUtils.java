/*
 * Short alpha fades for a view, run through its ViewPropertyAnimator.
 */
package util;

import android.view.View;

/**
 * Fades a view's alpha in or out.
 */
public class AnimationUtils {
    private static final long FADE_DURATION = 300L;

    public static void fadeIn(View view, long duration) {
        // Alpha is reset to 0 first, so the fade always starts from fully transparent even if the
        // view was partly visible.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).start();
    }

    public static void fadeOut(View view) {
        view.animate().alpha(0f).setDuration(FADE_DURATION).start();
    }
}
