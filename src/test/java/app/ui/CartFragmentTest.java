/*
 * Robolectric tests of the cart screen, run signed in through SignedInTest. Each test starts the
 * main activity with given product ids already in the cart, taps the toolbar cart button and waits
 * for /api/GetProducers before reading the list. One test checks the rows, the session total, the
 * styling of a price with no discount, and removal through a confirm dialog. The other empties the
 * cart on the server side, refreshes, and checks that checkout is refused without any gateway
 * payment. Server state is read and changed only while holding the lock on stubs.server.state().
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.Global.Application;
import com.dortetor.navazandehSho.R;

import app.util.AppUtils;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CartFragmentTest extends SignedInTest {

    /** A new user with the products in the cart opens the cart from the toolbar. */
    private RecyclerView openCart(Integer... productIds) {
        openMain(0, List.of(productIds), List.of());
        main.findViewById(R.id.btn_cart).performClick();
        // Waiting for /api/GetProducers means the list has loaded before the RecyclerView is
        // returned, so the item-count assertions see the filled adapter.
        waitForCall("/api/GetProducers");
        return main.findViewById(R.id.recyclerView);
    }

    @Test
    public void listsTheCartWithTheServersTotalAndRemovesAnItemAfterAsking() {
        RecyclerView list = openCart(3, 4);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains(product(3).Title));
        assertTrue(texts(row(list, 1)).contains(product(4).Title));
        // The expected 46000 is 16000 for product 3 plus 30000 for product 4, the total the
        // session's cart info holds after the server's reply.
        assertEquals(16000 + 30000, Application.session.getCartInfo().getTotal());
        // product 4 has no discount: its price shows once, not struck through
        TextView price = (TextView) Screens.withText(row(list, 1), AppUtils.formatPriceToman("30000"));
        assertTrue(price.isShown());
        assertEquals(0, price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // A row with no discount must not also show a zero old price, so the formatted "0" text is
        // absent from it.
        assertFalse(texts(row(list, 1)).contains(AppUtils.formatPriceToman("0")));

        row(list, 0).findViewById(R.id.btn_delete).performClick();
        // ShadowAlertDialog returns the newest dialog. Removal must wait for its positive button,
        // so /api/RemoveFromCart is awaited only after that click.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForCall("/api/RemoveFromCart");
        assertFalse(ask.isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains(product(4).Title));
        // The server-state lock keeps this read of user.cart consistent with the stub server's own
        // updates.
        synchronized (stubs.server.state()) {
            assertEquals(List.of(4), user.cart);
        }
    }

    @Test
    public void aCartEmptiedElsewhereRefusesCheckoutWithItsMessage() {
        RecyclerView list = openCart(3);
        synchronized (stubs.server.state()) {
            user.cart.clear(); // e.g. bought on another phone
        }
        // the user pulls the list down
        pullToRefresh(list);
        // The count of 2 is one call from openCart and one from the pull to refresh, so reaching
        // it confirms the reload was requested.
        waitFor(() -> calls("/api/GetProducers") == 2);
        idleAfterCalls();
        assertFalse(texts(row(list, 0)).contains(product(3).Title));
        main.findViewById(R.id.extended_fab_confirm).performClick();
        assertEquals("سبد خرید شما خالی است", ShadowToast.getTextOfLatestToast());
        // An empty payments list shows the checkout tap stopped before any gateway payment was
        // made.
        assertEquals(0, stubs.gateway.payments().size());
    }
}
