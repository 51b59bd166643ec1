/*
 * Exercises the main screen on Robolectric with a signed-in stub user. start signs in a default
 * user unless the test set one, builds the activity from an intent and waits for /api/Hi before
 * any assertion. The tests compare Screens.shown, Screens.dialog and Screens.started with the
 * fragment, dialog or activity each action should reach. These actions are bottom navigation,
 * drawer entries, toolbar and floating buttons, back presses, a payment deep link and product or
 * challenge extras. Clicks go through click, which advances the main looper in steps so the
 * drawer's slide finishes before the next check.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.UserApi;
import app.sheet.DonateSheet;
import app.sheet.WalletChargeSheet;
import app.ui.CartFragment;
import app.ui.ChallengeFragment;
import app.ui.MyProductFragment;
import app.ui.MyPublishedProductFragment;
import app.ui.MyPublishedProductsFragment;
import app.ui.ProducerListFragment;
import app.ui.ProducerProductsFragment;
import app.ui.ProductDetailFragment;
import app.ui.ProductSearchFragment;
import app.ui.ProductsTabFragment;
import app.ui.Screens;
import app.ui.StoreFragment;
import app.ui.dialogs.AboutDialog;
import app.ui.dialogs.RulesDialog;
import app.util.PriceFormatter;
import stub.ShopState;

public class MainActivityTest extends AppTest {
    /**
     * Null until start or a test signs someone in. A test that assigns it before calling start
     * keeps its own user, because start only signs in the default one when this is still null.
     */
    private ShopState.User user;

    private MainActivity start(Intent intent) {
        // Signing in only once lets a test call start twice, as the rules and extras tests do,
        // with the same session.
        if (user == null) {
            user = signIn(stubs.server.state().userByPhone("09120000001"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitForCall("/api/Hi");
        return main;
    }

    private MainActivity start() {
        return start(new Intent(context, MainActivity.class));
    }

    private static DrawerLayout drawer(MainActivity main) {
        return main.findViewById(R.id.drawer);
    }

    /** Clicks and lets a second of frames pass (the drawer slides on frames). */
    private void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Fifty steps of 20 ms make up the one second named above. computeScroll runs after each
        // step so the drawer advances as it would on each drawn frame.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer(main).computeScroll();
        }
    }

    @Test
    public void theSessionShowsTheUsersNameEmailAndCreditInTheDrawer() {
        // Assigning the field here makes start skip its own sign-in, so the email and credit edits
        // below belong to the session it shows. The edits are made while holding the stub state's
        // lock.
        user = signIn(stubs.server.state().userByPhone("09120000001"));
        synchronized (stubs.server.state()) {
            user.Email = "ali@example.com";
            user.Credit = 12000;
        }
        MainActivity main = start();
        String header = Screens.text(main.findViewById(R.id.lay_profile)) + Screens.text(main.findViewById(R.id.card_wallet));
        assertTrue(header, header.contains(user.FullName));
        assertTrue(header, header.contains("ali@example.com"));
        // The expected credit is whatever PriceFormatter gives for "12000", so the test does not
        // fix a currency format of its own.
        assertTrue(header, header.contains(PriceFormatter.formatPriceWithCurrency("12000")));
        // A user with a complete profile must not be sent to any other activity.
        assertNull(Screens.started(main));
    }

    @Test
    public void aUserWithoutANameIsSentToEditTheProfile() {
        ShopState.User nameless;
        synchronized (stubs.server.state()) {
            // The new user gets an empty second name part, which the test expects to send the user
            // to EditUserInfoActivity with a toast asking for the full name, while main itself
            // stays open.
            nameless = stubs.server.state().addUser("علی", "", "09120000009");
        }
        user = signIn(nameless);
        MainActivity main = start();
        assertEquals(EditUserInfoActivity.class.getName(), Screens.started(main).getComponent().getClassName());
        assertEquals(main.getString(R.string.error_please_enter_value, "نام و نام خانوادگی"), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theRulesDialogShowsUntilTheRulesAreAccepted() {
        user = signIn(stubs.server.state().userByPhone("09120000001"));
        // An empty "rules" preference counts as not accepted, so start shows RulesDialog. After
        // its accept button, UserApi reports the rules accepted and a second start shows no rules
        // dialog.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("rules", "").commit();
        start();
        Dialog rules = Screens.dialog();
        assertTrue(rules instanceof RulesDialog);
        Screens.withText(rules.getWindow().getDecorView(), "قبول دارم").performClick();
        assertFalse(rules.isShowing());
        assertTrue(UserApi.isRulesAccepted(context));
        start();
        assertFalse(Screens.dialog() instanceof RulesDialog);
    }

    @Test
    public void eachBottomNavigationItemShowsItsScreen() {
        MainActivity main = start();
        assertTrue(Screens.shown(main) instanceof StoreFragment);
        // Parallel arrays: clicking items[i] must show screens[i]. The store item comes last so
        // the loop also checks the way back to the first screen.
        int[] items = {R.id.navigation_products, R.id.navigation_challenge, R.id.navigation_my_product, R.id.navigation_store};
        Class<?>[] screens = {ProductsTabFragment.class, ChallengeFragment.class, MyProductFragment.class, StoreFragment.class};
        for (int i = 0; i < items.length; i++) {
            click(main, items[i]);
            idleAfterCalls();
            assertEquals(screens[i], Screens.shown(main).getClass());
        }
        // Counts the visible menu items; exactly four are expected, the four clicked above, so any
        // further item left visible fails the test.
        List<Integer> shown = new ArrayList<>();
        android.view.Menu menu = ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) shown.add(menu.getItem(i).getItemId());
        }
        assertEquals("only the items that open a screen are shown", 4, shown.size());
    }

    @Test
    public void eachDrawerEntryOpensItsScreenAndClosesTheDrawer() {
        MainActivity main = start();
        // Each row pairs a drawer entry with the class it should open. The loop sorts the class
        // into fragment, dialog or activity and checks the matching Screens result.
        Object[][] entries = {
                {R.id.lay_my_published_products, MyPublishedProductsFragment.class},
                {R.id.lay_my_published_products_comments, ProducerProductsFragment.class},
                {R.id.lay_checkout_request, MyPublishedProductFragment.class},
                {R.id.lay_cart, CartFragment.class},
                {R.id.card_wallet, WalletChargeSheet.class},
                {R.id.lay_donate, DonateSheet.class},
                {R.id.lay_rules, RulesDialog.class},
                {R.id.lay_about, AboutDialog.class},
                {R.id.lay_edit_profile, EditUserInfoActivity.class},
        };
        for (Object[] entry : entries) {
            // The drawer is reopened for every entry because choosing an entry closes it, as the
            // loop asserts right after the click.
            click(main, R.id.btn_menu);
            assertTrue(drawer(main).isDrawerOpen(GravityCompat.START));
            click(main, (Integer) entry[0]);
            idleAfterCalls();
            assertFalse(drawer(main).isDrawerOpen(GravityCompat.START));
            Class<?> expected = (Class<?>) entry[1];
            if (androidx.fragment.app.Fragment.class.isAssignableFrom(expected)) {
                assertEquals(expected, Screens.shown(main).getClass());
            } else if (Dialog.class.isAssignableFrom(expected)) {
                Dialog dialog = Screens.dialog();
                assertEquals(expected, dialog.getClass());
                // Dismissed so the next entry starts with no dialog showing.
                dialog.dismiss();
            } else {
                assertEquals(expected.getName(), Screens.started(main).getComponent().getClassName());
            }
        }
        // Support and log-out are checked outside the loop. Support starts a Telegram resolve
        // link, and log-out acts only after its confirmation dialog's positive button.
        click(main, R.id.lay_support);
        assertEquals("tg://resolve?domain=example_helpdesk", Screens.started(main).getDataString());

        click(main, R.id.lay_log_out);
        AlertDialog confirm = (AlertDialog) Screens.dialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the confirm click posted. After that the login activity has been
        // started, main is finishing and UserApi no longer reports a session.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), Screens.started(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(UserApi.isLoggedIn(context));
    }

    @Test
    public void theAboutDialogOpensTheShopsLinksAndSaysWhenTelegramIsMissing() {
        MainActivity main = start();
        click(main, R.id.lay_about);
        Dialog about = Screens.dialog();
        List<String> opened = new ArrayList<>();
        // Each of the four about-dialog buttons starts an activity. The data strings are collected
        // and checked as a whole, so the test does not depend on which button maps to which link.
        for (int id : new int[]{R.id.btn_support, R.id.btn_social_telegram, R.id.btn_social_instagram, R.id.btn_social_aparat}) {
            about.findViewById(id).performClick();
            opened.add(Screens.started(main).getDataString());
        }
        assertTrue(opened.toString(), opened.contains("tg://resolve?domain=ExampleChannel"));
        assertTrue(opened.toString(), opened.contains("tg://resolve?domain=ExampleChannel_Support"));
        assertTrue(opened.toString(), opened.stream().anyMatch(u -> u.startsWith("http://instagram.com/")));
        assertTrue(opened.toString(), opened.stream().anyMatch(u -> u.startsWith("http://aparat.com/")));
        about.dismiss();

        // With checkActivities on, Robolectric throws when no activity resolves an intent. The
        // support click therefore takes the path where Telegram is missing and shows a toast
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main, R.id.lay_support);
        assertEquals("نرم افزار تلگرام یافت نشد.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theToolbarAndFloatingButtonsOpenTheirScreens() {
        MainActivity main = start();
        click(main, R.id.btn_menu);
        assertTrue(drawer(main).isDrawerOpen(GravityCompat.START));
        // Closed without animation so the toolbar buttons below are reached without waiting for a
        // slide.
        drawer(main).closeDrawer(GravityCompat.START, false);

        click(main, R.id.btn_cart);
        assertTrue(Screens.shown(main) instanceof CartFragment);
        // The floating cart button leads to ProducerListFragment rather than the cart screen.
        click(main, R.id.fab_cart);
        assertTrue(Screens.shown(main) instanceof ProducerListFragment);

        click(main, R.id.btn_search);
        assertTrue(Screens.shown(main) instanceof ProductSearchFragment);
        EditText search = main.findViewById(R.id.et_search);
        search.setText("سنتور");
        // Waits until the shown search fragment's text contains a product title from the stub data
        // for the query typed above.
        waitFor(() -> Screens.text(Screens.shown(main).getView()).contains("سمپل سنتور"));
        click(main, R.id.close_searchBar);
        assertTrue(Screens.shown(main) instanceof StoreFragment);
        assertEquals("", search.getText().toString());

        // Drag check for the support button: a press at y=100 moved to y=40 must shift the view up
        // by 100 - 40 = 60 pixels, within half a pixel, and must not open support. A later press
        // and release at the same point counts as a tap and starts the support link.
        View support = main.findViewById(R.id.iv_support);
        float y = support.getY();
        long now = SystemClock.uptimeMillis();
        support.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        support.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 40, 0));
        support.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, 10, 40, 0));
        assertEquals(y - 60, support.getY(), 0.5);
        assertNull("a drag doesn't open support", Screens.started(main));
        support.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_DOWN, 10, 40, 0));
        support.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, 10, 40, 0));
        assertEquals("tg://resolve?domain=example_helpdesk", Screens.started(main).getDataString());
    }

    @Test
    public void backPopsAPushedScreenThenLeavesOnlyOnASecondPressWithinTwoSeconds() {
        // Uses the first product id in the stub state, so the test does not depend on particular
        // ids.
        int id = stubs.server.state().products.keySet().iterator().next();
        MainActivity main = start(new Intent(context, MainActivity.class).putExtra("ProductId", id));
        // The product page loads through /api/GetOrder, and its title replaces the app name in the
        // toolbar until back pops the page.
        waitForCall("/api/GetOrder");
        assertEquals(stubs.server.state().products.get(id).Title, ((android.widget.TextView) main.findViewById(R.id.txtTitle)).getText().toString());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.shown(main) instanceof StoreFragment);
        assertEquals(main.getString(R.string.app_name), ((android.widget.TextView) main.findViewById(R.id.txtTitle)).getText().toString());

        // On the root screen the first back press only shows the press-again toast. Waiting 2100
        // ms, past the two-second window, resets the count, so the following press again does not
        // finish and only the press after it does.
        main.onBackPressed();
        assertEquals("برای خروج دکمه بازگشت را فشار دهید", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse("the count starts again after two seconds", main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void thePaymentReturnLinkShowsTheResultAndThenMyProducts() {
        // The return link carries result, refId, buyType, price and a URL-encoded date. The dialog
        // must show the success text, the date and time parts of that date, and the price as
        // PriceFormatter renders it.
        Uri link = Uri.parse("navazandeh://payment?result=1&refId=REF100007&buyType=Product&price=30000&date=paid%202026-12-12%2010:20:30");
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, link, context, MainActivity.class));
        Dialog result = Screens.dialog();
        assertNotNull(result);
        String text = Screens.text(result.getWindow().getDecorView());
        assertTrue(text, text.contains("پرداخت موفق"));
        assertTrue(text, text.contains("2026-12-12") && text.contains("10:20:30"));
        assertTrue(text, text.contains(PriceFormatter.formatPriceWithCurrency("30000")));
        // Closing the result dialog leads on to MyProductFragment once the looper has run.
        result.findViewById(R.id.fab_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(result.isShowing());
        assertTrue(Screens.shown(main) instanceof MyProductFragment);
    }

    @Test
    public void extrasOpenTheProductOrTheChallenges() {
        int id = stubs.server.state().products.keySet().iterator().next();
        MainActivity main = start(new Intent(context, MainActivity.class).putExtra("ProductId", id));
        assertTrue(Screens.shown(main) instanceof ProductDetailFragment);
        // A second activity is built for the same user; the ChallengeId extra must lead to
        // ChallengeFragment instead of the product page.
        main = start(new Intent(context, MainActivity.class).putExtra("ChallengeId", 1));
        assertTrue(Screens.shown(main) instanceof ChallengeFragment);
    }
}
