/*
 * Checkout tests starting from a cart of products 3 and 4. Each test opens the cart, waits for the
 * producer list and taps confirm to open the checkout sheet. It then pays by gateway link, pays
 * from the wallet when the credit is enough, or falls back to the gateway when the credit is one
 * toman short.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.dortetor.navazandehSho.Global.Application;
import com.dortetor.navazandehSho.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.MyProductFragment;
import app.ui.SignedInTest;
import stub.Gateway;

/**
 * Worked sums used throughout: product 3 is 20,000 less 20% (4,000 off, 16,000) and product 4 is
 * 30,000, giving a total of 50,000, a discount of 4,000 and 46,000 to pay.
 */
public class CartConfirmSheetTest extends SignedInTest {

    /** Products 3 (20,000 less 20%) and 4 (30,000) in the cart; the user opens checkout from the cart. */
    private Dialog openCheckout(int credit) {
        openMain(credit, List.of(3, 4), List.of());
        main.findViewById(R.id.btn_cart).performClick();
        waitForCall("/api/GetProducers");
        main.findViewById(R.id.extended_fab_confirm).performClick();
        // Drains the main looper so the sheet opened by the confirm button is showing before
        // latestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return latestDialog();
    }

    @Test
    public void showsTheSumsAndPaysByGatewayLink() {
        Dialog sheet = openCheckout(0);
        assertTrue(sheet instanceof CartConfirmSheet);
        List<String> texts = texts(sheet);
        // Each value is the text right after its label in the sheet's text list; two products give
        // a count of 2.
        assertEquals("2", texts.get(texts.indexOf("تعداد: ") + 1));
        assertEquals("50,000 تومان", texts.get(texts.indexOf("جمع کل: ") + 1));
        assertEquals("4,000 تومان", texts.get(texts.indexOf("تخفیف: ") + 1));
        // 50,000 total less the 4,000 discount gives the 46,000 payable.
        assertEquals("46,000 تومان", texts.get(texts.indexOf("قابل پرداخت: ") + 1));
        assertTrue(texts.contains("اعتبار کیف پول: 0 تومان"));

        sheet.findViewById(R.id.btn_pay).performClick();
        // With no wallet chosen, the pay button goes to the gateway endpoint.
        waitForCall("/api/Pay");
        Gateway.Payment payment = stubs.gateway.last();
        assertEquals(46000, payment.amount);
        assertEquals(List.of(3, 4), payment.productIds);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(stubs.gateway.link(payment), open.getDataString());
        // Opening the link does not mark the payment paid, and no product is bought until the
        // gateway reports back.
        assertFalse(payment.paid);
        // Server state is read while holding its lock, as the other reads of it in these tests do.
        synchronized (stubs.server.state()) {
            assertTrue(user.bought.isEmpty());
        }
    }

    @Test
    public void enoughCreditPaysFromTheWalletAndOpensMyProducts() {
        // 50,000 of credit covers the 46,000 payable.
        Dialog sheet = openCheckout(50000);
        sheet.findViewById(R.id.card_wallet).performClick();
        sheet.findViewById(R.id.btn_pay).performClick();
        waitForCall("/api/PayWithWallet");
        assertEquals("خرید شما با موفقیت انجام شد.", ShadowToast.getTextOfLatestToast());
        // 50,000 - 46,000 = 4,000 must be the balance in both the app's session and the server's
        // user record.
        assertEquals(4000, Application.session.getUser().getCredit());
        synchronized (stubs.server.state()) {
            assertEquals(4000, user.Credit);
            assertEquals(List.of(3, 4), user.bought);
        }
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MyProductFragment);
        // A wallet purchase must not also start a gateway payment.
        assertFalse(stubs.server.calls().contains("/api/Pay"));
    }

    @Test
    public void tooLittleCreditOffersOneWalletChargeAndStaysOnTheGateway() {
        // 45,999 is one toman below the 46,000 payable, the smallest shortfall.
        Dialog sheet = openCheckout(46000 - 1);
        sheet.findViewById(R.id.card_wallet).performClick();
        assertEquals("اعتبار کیف پول شما کافی نیست لطفا کیف پول خود را شارژ کنید.", ShadowToast.getTextOfLatestToast());
        // Exactly one toast and one wallet-charge sheet, so the refusal is not shown twice.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(latestDialog() instanceof WalletChargeSheet);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof WalletChargeSheet).count());
        // The online option stays checked and the wallet option unchecked after the refusal.
        assertTrue(((RadioButton) sheet.findViewById(R.id.rb_online)).isChecked());
        assertFalse(((RadioButton) sheet.findViewById(R.id.rb_wallet)).isChecked());

        // Paying after the refusal goes through the gateway and never calls the wallet endpoint.
        sheet.findViewById(R.id.btn_pay).performClick();
        waitForCall("/api/Pay");
        assertFalse(stubs.server.calls().contains("/api/PayWithWallet"));
    }
}
