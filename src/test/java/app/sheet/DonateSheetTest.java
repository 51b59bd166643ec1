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

public class DonateSheetTest extends SignedInTest {

    private Dialog openFromDrawer() {
        openMain(0, List.of(), List.of());
        drawer().statusLayout.performClick();
        Dialog sheet = latestDialog();
        assertTrue(sheet instanceof DonateSheet);
        return sheet;
    }

    @Test
    public void aTypedAmountOpensTheGatewayLinkOfThatDonation() {
        Dialog sheet = openFromDrawer();
        EditText price = sheet.findViewById(R.id.edt_price);
        price.setText("۱۰۰۰۰"); // Persian digits, as the phone's keyboard types them
        assertEquals("10,000", price.getText().toString());
        sheet.findViewById(R.id.btn_submit).performClick();
        waitForCall("/api/Donate");
        Gateway.Payment payment = stubs.gateway.last();
        assertEquals("Donate", payment.kind);
        assertEquals(10000, payment.amount);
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
        assertFalse(stubs.server.calls().contains("/api/Donate"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(sheet.isShowing());
    }
}
