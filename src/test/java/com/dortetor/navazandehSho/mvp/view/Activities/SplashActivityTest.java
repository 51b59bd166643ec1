/*
 * Covers the splash screen's routing after its update check. startSplash waits for
 * /api/UpdateCheck, then the tests advance the main looper a second. The next activity is then the
 * wizard on first run, login when signed out after the wizard has been seen, or main when signed
 * in. The stub server is set to offer an optional update, a forced one, no update information, or
 * no answer at all. The tests check the dialog buttons, the latest toast and whether the splash
 * moves on.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppTest {
    /** Starts the splash and lets its update check come back. */
    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForCall("/api/UpdateCheck");
        return splash;
    }

    private static void waitASecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns the class name of the next started activity, or null. Robolectric removes that
     * intent from its list, so a second call sees the next one.
     */
    private static String next(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartWithNoUpdateGoesToTheWizard() {
        SplashActivity splash = startSplash();
        // Right after the update check nothing has started yet; the move happens only once the
        // second below has passed.
        assertNull(next(splash));
        waitASecond();
        assertEquals(StepperWizardActivity.class.getName(), next(splash));
    }

    @Test
    public void wizardIsShownOnceThenLoginWhenLoggedOutAndMainWhenLoggedIn() {
        SplashActivity splash = startSplash();
        waitASecond();
        Intent wizardIntent = shadowOf(splash).getNextStartedActivity();
        StepperWizardActivity wizard = Robolectric.buildActivity(StepperWizardActivity.class, wizardIntent).setup().get();
        for (int step = 0; step < 3; step++) { // the button pages through the steps, then goes on
            assertNull(shadowOf(wizard).getNextStartedActivity());
            wizard.findViewById(R.id.btn_got_it).performClick();
        }
        // The nulls checked before each click show that the first two clicks only paged and that
        // the third starts login.
        assertEquals(LoginActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());

        // Completing the wizard is remembered, so a fresh splash skips it and goes to login while
        // no one is signed in.
        SplashActivity again = startSplash();
        waitASecond();
        assertEquals(LoginActivity.class.getName(), next(again));

        signIn(stubs.server.state().userByPhone("09120000001"));
        SplashActivity loggedIn = startSplash();
        waitASecond();
        assertEquals(MainActivity.class.getName(), next(loggedIn));
    }

    @Test
    public void optionalUpdateShowsTheDialogAndLaterGoesOn() {
        // Offers version 18 without forcing it; the dialog message must contain that 18, and its
        // buttons must be the download and later labels.
        stubs.server.setUpdate(18, false);
        SplashActivity splash = startSplash();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("18"));
        assertEquals("دانلود", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("بعدا", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Choosing later dismisses the dialog, and the splash then reaches the wizard after the
        // usual second.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        waitASecond();
        assertEquals(StepperWizardActivity.class.getName(), next(splash));
    }

    @Test
    public void forcedUpdateCannotBePostponed() {
        stubs.server.setUpdate(18, true);
        SplashActivity splash = startSplash();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // For a forced update the negative button leaves the dialog up, shows the not-usable
        // toast, and nothing starts even after three seconds.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(dialog.isShowing());
        assertEquals("این نسخه قابل استفاده نیست لطفا آپدیت کنید", ShadowToast.getTextOfLatestToast());
        assertNull(next(splash));
    }

    @Test
    public void noUpdateInfoShowsTheToastAndStaysAndANetworkErrorGoesOn() {
        stubs.server.setNoUpdateInfo();
        SplashActivity splash = startSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("خطا در دریافت آپدیت، لطفا به پشتیبانی اطلاع دهید", ShadowToast.getTextOfLatestToast());
        assertNull(next(splash));

        // With the stub server stopped, the update check fails outright. Unlike the no-info case,
        // this shows a different toast and still moves on to the wizard.
        stubs.server.stop();
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the second toast in total: the first came from the no-info splash above, the
        // second from this failed request.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!ShadowToast.getTextOfLatestToast().startsWith("خطا در دریافت آپدیت"));
        assertEquals(StepperWizardActivity.class.getName(), next(offline));
    }
}
