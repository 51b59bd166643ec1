/*
 * Drives two drawer sheets through shared helpers. Each test opens the main screen with no credit,
 * taps a drawer entry and checks which sheet appeared. It then either types an amount and follows
 * it to the gateway, or submits nothing and checks that the sheet refuses.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dortetor.navazandehSho.R;

import java.util.List;
import java.util.function.Function;

import org.junit.Test;

import app.databinding.HomeBaseBinding;
import app.ui.SignedInTest;
import stub.Gateway;

/** The wallet-charge and donation sheets of the drawer: an amount opens the gateway link, none is refused. */
public class AmountSheetsTest extends SignedInTest {

    private Dialog openFromDrawer(Function<HomeBaseBinding, View> entry, Class<?> sheetClass) {
        // Signed-in user with 0 credit and empty lists, so nothing else on the main screen affects
        // the sheet.
        openMain(0, List.of(), List.of());
        entry.apply(drawer()).performClick();
        Dialog sheet = latestDialog();
        // Fails early if the drawer entry opened some other dialog than the expected sheet.
        assertTrue(sheetClass.isInstance(sheet));
        return sheet;
    }

    private void aTypedAmountOpensTheGatewayLink(Dialog sheet, String typed, String shown, String path, String kind, int amount) {
        EditText price = sheet.findViewById(R.id.edt_price);
        price.setText(typed); // Persian digits, as the phone's keyboard types them
        // The field shows Latin digits with thousands separators, e.g. typed ۲۵۰۰۰ appears as
        // 25,000.
        assertEquals(shown, price.getText().toString());
        sheet.findViewById(R.id.btn_submit).performClick();
        // Blocks until the stub server has received the request for this path, since the call is
        // made off the main thread.
        waitForCall(path);
        Gateway.Payment payment = stubs.gateway.last();
        assertEquals(kind, payment.kind);
        assertEquals(amount, payment.amount);
        // The next started activity must be a VIEW intent on exactly the link the stub gateway
        // builds for the recorded payment.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(stubs.gateway.link(payment), open.getDataString());
        // The sheet closes once the link is opened.
        assertFalse(sheet.isShowing());
    }

    private void anEmptyAmountIsRefused(Dialog sheet, String path) {
        sheet.findViewById(R.id.btn_submit).performClick();
        // Lets any request the click might have started complete, so the absence check below is
        // meaningful.
        idleAfterCalls();
        assertNotNull(((EditText) sheet.findViewById(R.id.edt_price)).getError());
        // An empty amount must stop before any network call, open no activity and leave the sheet
        // showing.
        assertFalse(stubs.server.calls().contains(path));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(sheet.isShowing());
    }

    @Test
    public void walletChargeOpensTheGatewayLinkOfTheTypedAmount() {
        // The card entry of the drawer opens the wallet charge; 25,000 must reach the gateway as
        // kind WalletCharge.
        aTypedAmountOpensTheGatewayLink(openFromDrawer(d -> d.card, WalletChargeSheet.class),
                "۲۵۰۰۰", "25,000", "/api/WalletCharge", "WalletCharge", 25000);
    }

    @Test
    public void walletChargeRefusesAnEmptyAmount() {
        anEmptyAmountIsRefused(openFromDrawer(d -> d.card, WalletChargeSheet.class), "/api/WalletCharge");
    }

    @Test
    public void donationOpensTheGatewayLinkOfTheTypedAmount() {
        // The statusLayout entry opens the donation sheet, with amount 10,000 and kind Donate.
        aTypedAmountOpensTheGatewayLink(openFromDrawer(d -> d.statusLayout, DonateSheet.class),
                "۱۰۰۰۰", "10,000", "/api/Donate", "Donate", 10000);
    }

    @Test
    public void donationRefusesAnEmptyAmount() {
        anEmptyAmountIsRefused(openFromDrawer(d -> d.statusLayout, DonateSheet.class), "/api/Donate");
    }
}
