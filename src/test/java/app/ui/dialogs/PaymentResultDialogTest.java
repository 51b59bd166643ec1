package app.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dortetor.navazandehSho.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import app.ui.MyProductFragment;
import app.ui.SignedInTest;
import stub.Gateway;

public class PaymentResultDialogTest extends SignedInTest {

    /**
     * With a form body, setDoOutput(true) makes HttpURLConnection send a POST. With null it sends
     * a GET. The whole response body is returned as UTF-8, and an error status makes
     * getInputStream throw.
     */
    private static String http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The user paid for the cart at the gateway; the gateway's page links back to the app. */
    private String paidReturnLink() throws Exception {
        newUser(0, List.of(3, 4), List.of());
        // Calls /api/Pay directly with the user's id and token, so the gateway records a new
        // payment that can then be marked paid.
        http(stubs.url() + "/api/Pay", "UserId=" + user.UserId + "&Token=" + user.Token);
        Gateway.Payment payment = stubs.gateway.markPaid(stubs.gateway.last().id);
        Matcher back = Pattern.compile("href=\"(navazandeh://[^\"]+)\"").matcher(http(stubs.gateway.link(payment), null));
        assertTrue(back.find());
        return back.group(1);
    }

    private Dialog openLink(String link) {
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof PaymentResultDialog);
        return dialog;
    }

    private static View logoCard(Dialog dialog) {
        // Visibility is read from the parent of card_logo, the view the tests expect to be shown
        // for a product payment and gone otherwise.
        return (View) dialog.findViewById(R.id.card_logo).getParent();
    }

    @Test
    public void theReturnLinkOfAPaidCartShowsSuccessAndCloseOpensMyProducts() throws Exception {
        Dialog dialog = openLink(paidReturnLink());
        Gateway.Payment payment = stubs.gateway.last();
        List<String> texts = texts(dialog);
        assertTrue(texts.contains("پرداخت موفق"));
        assertTrue(texts.contains("موفق"));
        // The amount is shown with a thousands comma and a currency word, just as price=25000 in
        // the failure test is shown as 25,000.
        assertTrue(texts.contains("46,000 تومان"));
        assertTrue(texts.contains(payment.refId));
        // paidAt is split at fixed offsets: the first ten characters must appear as the date and
        // everything from index 11 as the time, so the character at index 10 is not shown.
        assertTrue(texts.contains(payment.paidAt.substring(0, 10)));
        assertTrue(texts.contains(payment.paidAt.substring(11)));
        assertEquals(View.VISIBLE, logoCard(dialog).getVisibility()); // a product

        // Closing leads to MyProductFragment in main's container. Waiting for /api/GetCart lets
        // the request made after the close finish and be handled before the checks.
        dialog.findViewById(R.id.fab_close).performClick();
        waitForCall("/api/GetCart");
        assertFalse(dialog.isShowing());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MyProductFragment);
    }

    @Test
    public void aFailedPaymentShowsTheFailureState() {
        // result=0 marks a failed payment. buyType WalletCharge is not a product, so the logo card
        // must be gone.
        Dialog dialog = openLink("navazandeh://payment?result=0&refId=0&buyType=WalletCharge&price=25000"
                + "&date=paid%202026-01-02%2003:04:05");
        List<String> texts = texts(dialog);
        assertTrue(texts.contains("پرداخت ناموفق"));
        assertTrue(texts.contains("متاسفانه تراکنش شما موفقیت آمیز نبود"));
        assertFalse(texts.contains("پرداخت موفق"));
        assertTrue(texts.contains("25,000 تومان"));
        assertEquals(View.GONE, logoCard(dialog).getVisibility()); // not a product
    }
}
