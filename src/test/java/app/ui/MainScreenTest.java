package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;

import stub.ShopState;

/** Starts the main screen signed in as the stand-in's first user, as the tests of its screens need. */
public abstract class MainScreenTest extends AppTest {
    protected ShopState.User user;

    protected MainActivity start(Intent intent) {
        // Signs in only if no user is set yet, so a subclass may set one before starting.
        if (user == null) {
            user = signIn(stubs.server.state().userByPhone("09120000001"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitForCall("/api/Hi");
        return main;
    }

    protected MainActivity start() {
        MainActivity main = start(new Intent(context, MainActivity.class));
        // Without an intent, start also waits for the shop home data.
        waitForCall("/api/ShopHome");
        return main;
    }

    protected void click(View view) {
        view.performClick();
        // Idling 500 ms lets delayed work posted by the click run before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps a list row where a finger would: on its first part that takes taps. */
    protected void tap(View row) {
        click(tappable(row));
    }

    /**
     * Returns the view itself if it takes taps, else the first such view depth-first, or null. A
     * tap on a row with none fails in click.
     */
    private static View tappable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown row of a list (a card) whose texts contain the given one. */
    protected static View row(RecyclerView list, String text) {
        // Only attached children are searched, so rows off screen or not laid out are never found,
        // and the result is then null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The newest listed product of a type (lists and rows show the newest first). */
    protected ShopState.Product newest(int type, int skip) {
        synchronized (stubs.server.state()) {
            // Newest means the highest Id. skip moves down that order, and get() throws when fewer
            // products of the type exist.
            return stubs.server.state().products.values().stream().filter(p -> p.Type == type)
                    .sorted((a, b) -> b.Id - a.Id).skip(skip).findFirst().get();
        }
    }

    protected static int count(ViewGroup list) {
        // This only works on a RecyclerView; any other list fails the cast.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }
}
