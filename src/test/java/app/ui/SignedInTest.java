package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeBaseBinding;
import app.databinding.MainActivityBinding;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.ShopState;

/** A new user, signed in, on MainActivity once /api/Hi has answered; helpers to read screens. */
public abstract class SignedInTest extends AppTest {
    protected MainActivity main;
    protected ShopState.User user;

    /** Signs in a new user (with the given wallet credit, cart and bought products) and opens MainActivity. */
    protected MainActivity openMain(int credit, List<Integer> cart, List<Integer> bought) {
        newUser(credit, cart, bought);
        return launch(null);
    }

    protected ShopState.User newUser(int credit, List<Integer> cart, List<Integer> bought) {
        // Server state is changed under its lock, as everywhere in these tests, so no request sees
        // the user before credit, cart and bought are set.
        synchronized (stubs.server.state()) {
            // The user is signed in before launch, so the stored preferences already hold them
            // when MainActivity starts.
            user = signIn(stubs.server.state().addUser("سارا", "کریمی", "09120000009"));
            user.Credit = credit;
            user.cart.addAll(cart);
            user.bought.addAll(bought);
        }
        return user;
    }

    /** Opens MainActivity as the launcher or a link (intent) does, once /api/Hi has answered. */
    protected MainActivity launch(Intent intent) {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitForCall("/api/Hi");
        return main;
    }

    /** Opens the drawer by its toolbar button and lets it slide in. */
    protected View openDrawer() {
        Screens.tap(main.findViewById(R.id.btn_menu));
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // 50 steps of 20 ms give the drawer one second of clock. computeScroll is called by hand
        // each step because nothing draws the drawer here.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        return drawer().getRoot();
    }

    protected HomeBaseBinding drawer() {
        // The menu binding is reached through the activity's binding, which is found on the drawer
        // view.
        MainActivityBinding binding = DataBindingUtil.findBinding(main.findViewById(R.id.drawer));
        return binding.drawerMenu;
    }

    protected ShopState.Product product(int id) {
        synchronized (stubs.server.state()) {
            return stubs.server.state().products.get(id);
        }
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of all TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    protected static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** Lays the list out on a phone-sized screen so its rows exist. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // Without a measure and a layout the list makes no view holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    protected static View row(RecyclerView list, int position) {
        // Throws NullPointerException for a position whose row does not fit in the 1920 px height.
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }
}
