package com.dortetor.navazandehSho;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.ShopState;
import stub.Stubs;

/** Runs each test against the stand-ins (server, gateway, FTP) with a fresh app state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Stubs stubs;
    protected Context context;

    @Before
    public void startStubs() {
        // A fresh set per test, stopped afterwards, so no state carries from one test to the next.
        stubs = Stubs.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopStubs() {
        stubs.stop();
    }

    /** Signs in as the stand-in's user (as the verification screen leaves it), with the wizard seen and the rules accepted. */
    protected ShopState.User signIn(ShopState.User user) {
        user.verified = true;
        // The server and the stored preferences must name the same user; UserId and Token are what
        // requests carry.
        stubs.server.state().lastSignedIn = user.Id;
        // commit rather than apply, so the preferences are written before an activity reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("isSeeWizard", "true").putString("rules", "true").putString("login", "true")
                .putString("UserId", user.UserId).putString("Token", user.Token)
                .putString("FullName", user.FullName).putString("PhoneNumber", user.PhoneNumber).commit();
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        // 10-second deadline. The loop idles before checking, so a condition already true costs a
        // single idle.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The real sleep gives other threads time to post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** How many times the stand-in has answered the given path. */
    protected long calls(String path) {
        // Counts repeats, which contains cannot; use this to wait for a second call to a path.
        return stubs.server.calls().stream().filter(path::equals).count();
    }

    /** Waits until the stand-in has answered the given path (e.g. "/api/ShopHome") and the answer is handled. */
    protected void waitForCall(String path) {
        // contains means a path answered earlier in the test satisfies this at once.
        waitFor(() -> stubs.server.calls().contains(path));
        idleAfterCalls();
    }

    /**
     * Hands the list's refresh layout (the view or its nearest parent) the pull a user makes; Robolectric never ends
     * the spinner's animation that would call its listener.
     */
    protected static void pullToRefresh(View view) {
        while (!(view instanceof SwipeRefreshLayout)) view = (View) view.getParent();
        try {
            // Reads the library's private field; if it is renamed this throws AssertionError, and
            // a null listener throws NullPointerException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets answers in flight arrive and be handled. */
    protected void idleAfterCalls() {
        // Ten rounds of 30 ms, about 300 ms; an answer slower than that is not waited for.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
