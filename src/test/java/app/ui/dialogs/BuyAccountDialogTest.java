/*
 * Tests the account-purchase dialog that the main screen's drawer opens for a signed-in user. The
 * purchase tests tap the dialog's buy button and judge the outcome only after stubs.server has
 * answered /api/BuyAccount, by checking the payment stubs.gateway recorded, the activity main
 * started and the toast shown. The drawer test starts main only after the user has become a
 * producer, so the drawer is built from that profile.
 */
package app.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dortetor.navazandehSho.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ui.Screens;
import app.ui.SignedInTest;
import stub.Gateway;

public class BuyAccountDialogTest extends SignedInTest {

    /**
     * Checks the drawer's log-out entry first to confirm the drawer is actually open, then taps
     * the purchase entry. The test fails here if the newest dialog is not a BuyAccountDialog.
     */
    private Dialog openFromDrawer() {
        openMain(0, List.of(), List.of());
        View drawer = openDrawer();
        assertTrue("every user can log out", Screens.withText(drawer, "خروج").isShown());
        Screens.tap(Screens.withText(drawer, "خرید حساب ویژه"));
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof BuyAccountDialog);
        return dialog;
    }

    @Test
    public void buyingOpensTheGatewayLinkAtTheAccountPrice() {
        Dialog dialog = openFromDrawer();
        dialog.findViewById(R.id.btn_buy_account).performClick();
        waitForCall("/api/BuyAccount");
        // The gateway keeps each payment the server starts, and last() is the one /api/BuyAccount
        // just created, so its kind and amount are what the app asked for.
        Gateway.Payment payment = stubs.gateway.last();
        assertEquals("Account", payment.kind);
        assertEquals(50000, payment.amount);
        // The app must hand the payment page to a browser as an ACTION_VIEW intent whose data is
        // exactly the gateway's link for that payment.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(stubs.gateway.link(payment), open.getDataString());
    }

    @Test
    public void aSellerSeesTheSellerEntriesInsteadOfTheAccountEntry() {
        // The server state is changed while holding its lock because the server answers on other
        // threads.
        synchronized (stubs.server.state()) {
            stubs.server.state().makeProducer(newUser(0, List.of(), List.of()), "استودیو", "producer-s");
        }
        launch(null);
        View drawer = openDrawer();
        assertFalse(drawer().priceLayout.isShown());
        assertTrue(Screens.withText(drawer, "محصولات منتشر شده من").isShown());
    }

    @Test
    public void aSellerIsToldTheAccountIsActiveAndNothingOpens() {
        Dialog dialog = openFromDrawer();
        // The user becomes a producer only after the dialog is open, so the dialog still offers
        // the purchase and the refusal has to come from the server's answer.
        synchronized (stubs.server.state()) {
            stubs.server.state().makeProducer(user, "استودیو", "producer-s");
        }
        dialog.findViewById(R.id.btn_buy_account).performClick();
        waitForCall("/api/BuyAccount");
        assertEquals("حساب فروشندگی شما فعال است", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(stubs.gateway.payments().isEmpty());
    }
}
