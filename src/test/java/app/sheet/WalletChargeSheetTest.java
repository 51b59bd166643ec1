package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dortetor.navazandehSho.R;

import java.util.List;

import org.junit.Test;

import app.ui.SignedInTest;
import stub.Gateway;

public class WalletChargeSheetTest extends SignedInTest {

    private Dialog openFromDrawer() {
        openMain(0, List.of(), List.of());
        drawer().card.performClick();
        Dialog sheet = latestDialog();
        assertTrue(sheet instanceof WalletChargeSheet);
        return sheet;
    }

    @Test
    public void aTypedAmountOpensTheGatewayLinkOfThatCharge() {
        Dialog sheet = openFromDrawer();
        EditText price = sheet.findViewById(R.id.edt_price);
        price.setText("۲۵۰۰۰"); // Persian digits, as the phone's keyboard types them
        assertEquals("25,000", price.getText().toString());
        sheet.findViewById(R.id.btn_submit).performClick();
        waitForCall("/api/WalletCharge");
        Gateway.Payment payment = stubs.gateway.last();
        assertEquals("WalletCharge", payment.kind);
        assertEquals(25000, payment.amount);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(stubs.gateway.link(payment), open.getDataString());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void anEmptyAmountIsRefused() {
        Dialog sheet = openFromDrawer();
        sheet.findViewById(R.id.btn_submit).performClick();
        idleAfterCalls();
        assertNotNull(((EditText) sheet.findViewById(R.id.edt_price)).getError());
        assertFalse(stubs.server.calls().contains("/api/WalletCharge"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(sheet.isShowing());
    }
}
