/*
 * Covers the product page that MainActivity opens when started with a "ProductId" extra. The tests
 * check what it shows, its demo, buy, comments and add-to-cart buttons, a payment deep link, an
 * audio demo, and reaching the page from the bought-products list. product() picks the index-th
 * product of a type in the stub map's iteration order. open() waits for /api/GetOrder, the call
 * the tests treat as the page having loaded. The start, click, tap, row helpers and the user field
 * come from MainScreenTest.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.ImageFullScreenActivity;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;
import com.dortetor.navazandehSho.mvp.view.Activities.VideoPlayerActivity;
import com.dortetor.navazandehSho.mvp.view.Fragment.CommentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialogs.RulesDialog;
import app.util.AppUtils;
import stub.ShopState;

public class ProductDetailFragmentTest extends MainScreenTest {
    private ShopState.Product product(int type, int index) {
        // get() throws NoSuchElementException if the state holds fewer than index + 1 products of
        // that type.
        return stubs.server.state().products.values().stream().filter(p -> p.Type == type).skip(index).findFirst().get();
    }

    private MainActivity open(ShopState.Product product) {
        MainActivity main = start(new Intent(context, MainActivity.class).putExtra("ProductId", product.Id));
        waitForCall("/api/GetOrder");
        return main;
    }

    @Test
    public void thePageShowsTheProductAndItsButtonsOpenDemoCommentsAndPayment() {
        ShopState.Product note = product(ShopState.NOTE, 1); // 50,000 less 20%
        MainActivity main = open(note);
        View page = Screens.shown(main).getView();
        String text = Screens.text(page);
        assertEquals(note.Title, ((android.widget.TextView) main.findViewById(R.id.txtTitle)).getText().toString());
        // Both the list price and the discounted price, 50000 × 0.8 = 40000, must appear,
        // formatted by the app's own AppUtils.formatPrice.
        assertTrue(text, text.contains(AppUtils.formatPrice("50000")) && text.contains(AppUtils.formatPrice("40000")));
        assertTrue(text, text.contains(note.Description));
        // The page also lists another product of the same type, here the first note.
        assertTrue(text, text.contains(product(ShopState.NOTE, 0).Title));

        click(page.findViewById(R.id.btn_download_demo));
        Intent demo = Screens.started(main);
        assertEquals(ImageFullScreenActivity.class.getName(), demo.getComponent().getClassName());
        // The "Image" extra is compared only by its suffix, since it ends with the product's
        // DemoUrl path.
        assertTrue(demo.getStringExtra("Image"), demo.getStringExtra("Image").endsWith(note.DemoUrl));

        // An empty "rules" preference makes the buy button show RulesDialog first. Setting it to
        // "true" lets the second tap go straight to /api/QuickPay.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("rules", "").commit();
        click(Screens.withText(page, "خرید"));
        assertTrue(Screens.dialog() instanceof RulesDialog);
        Screens.dialog().dismiss();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("rules", "true").commit();
        click(Screens.withText(page, "خرید"));
        waitForCall("/api/QuickPay");
        Intent pay = Screens.started(main);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // Payment opens an ACTION_VIEW intent whose data is the stub gateway's link for the
        // payment it recorded last.
        assertEquals(stubs.gateway.link(stubs.gateway.last()), pay.getDataString());

        click(page.findViewById(R.id.btn_comments));
        assertTrue(Screens.shown(main) instanceof CommentFragment);
    }

    @Test
    public void addToCartOpensTheCartAndAFreeProductPointsToDownloads() {
        ShopState.Product note = product(ShopState.NOTE, 0);
        MainActivity main = open(note);
        Screens.tap(main.findViewById(R.id.fabAddToCart));
        waitForCall("/api/GetProduct");
        // user.cart is read from the stub state itself, so this checks that adding reached the
        // server, not just the screen.
        assertTrue(user.cart.contains(note.Id));
        assertTrue(Screens.shown(main) instanceof CartFragment);

        // a cart row opens the product page again
        waitForCall("/api/GetProducers");
        androidx.recyclerview.widget.RecyclerView cart = Screens.shown(main).getView().findViewById(R.id.recyclerView);
        tap(row(cart, note.Title));
        assertTrue(Screens.shown(main) instanceof ProductDetailFragment);

        ShopState.Product free;
        synchronized (stubs.server.state()) {
            // A price of 0 makes the product free. Its add button shows this toast, and the
            // product then appears under my products once /api/GetCart answers.
            free = stubs.server.state().addProduct(user, ShopState.NOTE, "نت رایگان", 0, 0);
        }
        // A new activity is started for the free product, replacing the earlier reference in main.
        main = open(free);
        Screens.tap(main.findViewById(R.id.fabAddToCart));
        waitForCall("/api/GetProduct");
        assertEquals("با موفقیت انجام شد. برای دانلود به قسمت دانلود ها مراجعه کنید.", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.navigation_my_product));
        waitForCall("/api/GetCart");
        assertNotNull(row((androidx.recyclerview.widget.RecyclerView) Screens.shown(main).getView().findViewById(R.id.recyclerView), free.Title));
    }

    @Test
    public void aLinkWhoseIdIsNoNumberKeepsTheProductAsked() {
        ShopState.Product note = product(ShopState.NOTE, 0);
        // The link's id parameter is not a number. The page must still show the product named by
        // the ProductId extra.
        MainActivity main = start(new Intent(context, MainActivity.class).putExtra("ProductId", note.Id).setData(Uri.parse(
                "navazandeh://payment?result=1&refId=REF100007&buyType=Product&price=30000&date=paid%202026-12-12%2010:20:30&id=REF100007")));
        waitForCall("/api/GetOrder");
        idleAfterCalls();
        assertEquals(note.Title, ((android.widget.TextView) main.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void anAudioDemoPlaysFromTheShop() {
        ShopState.Product note = product(ShopState.NOTE, 0);
        // Giving the demo an .mp3 path makes the demo button start VideoPlayerActivity rather than
        // the full-screen image viewer.
        note.DemoUrl = "/files/demo-" + note.Id + ".mp3";
        MainActivity main = open(note);
        click(Screens.shown(main).getView().findViewById(R.id.btn_download_demo));
        Intent demo = Screens.started(main);
        assertEquals(VideoPlayerActivity.class.getName(), demo.getComponent().getClassName());
        // The player is built from the exact intent the app started. Its VideoView, the first
        // child of the content view, must point at the stub server's base URL plus the demo path.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, demo).setup().get();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(stubs.url() + note.DemoUrl, shadowOf(video).getVideoURIString());
    }

    @Test
    public void aBoughtProductsRowOpensItsPage() {
        ShopState.Product note = product(ShopState.NOTE, 0);
        // Replaces the base class's user with an existing one from the stub state. Granting that
        // user the note makes it appear in the bought-products list.
        user = signIn(stubs.server.state().userByPhone("09120000001"));
        synchronized (stubs.server.state()) {
            stubs.server.state().grant(user, java.util.List.of(note.Id));
        }
        MainActivity main = start();
        click(main.findViewById(R.id.navigation_my_product));
        waitForCall("/api/GetCart");
        androidx.recyclerview.widget.RecyclerView mine = Screens.shown(main).getView().findViewById(R.id.recyclerView);
        tap(row(mine, note.Title));
        assertTrue(Screens.shown(main) instanceof ProductDetailFragment);
    }
}
