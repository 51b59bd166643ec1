/*
 * Stand-in for the payment gateway (billing) of the app's server, used by tests and the start. The
 * payment links the shop hands out point at /gateway/pay?id=N on the stand-in server itself. The
 * page there only shows the payment; nothing a client sends can pay it. A payment stays unpaid
 * until a test's own Java call, markPaid(id), marks it paid; there is no key, card form or bypass.
 */
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Gateway {
    public static class Payment {
        public final int id;
        /** The app's TransactionType name: Product, Challenge, Account, WalletCharge or Donate. */
        public final String kind;
        public final String userId;
        public final int amount;
        public final List<Integer> productIds = new ArrayList<>();
        public int challengeId;
        public boolean paid;
        public String refId, paidAt;

        Payment(int id, String kind, String userId, int amount) {
            this.id = id;
            this.kind = kind;
            this.userId = userId;
            this.amount = amount;
        }
    }

    private final ShopState state;
    private final Map<Integer, Payment> payments = new LinkedHashMap<>();
    private int nextId = 1;

    Gateway(ShopState state) {
        this.state = state;
    }

    Payment create(String kind, String userId, int amount) {
        synchronized (state) {
            Payment p = new Payment(nextId++, kind, userId, amount);
            payments.put(p.id, p);
            return p;
        }
    }

    public String link(Payment p) {
        return state.base + "/gateway/pay?id=" + p.id;
    }

    /** The payment a test's call marks paid: the shop then does what was paid for. */
    public Payment markPaid(int id) {
        synchronized (state) {
            Payment p = payments.get(id);
            if (p == null) throw new IllegalArgumentException("no payment " + id);
            if (!p.paid) {
                p.paid = true;
                p.refId = "REF" + (100000 + id);
                p.paidAt = ShopState.now();
                state.apply(p);
            }
            return p;
        }
    }

    public Payment payment(int id) {
        synchronized (state) {
            return payments.get(id);
        }
    }

    public List<Payment> payments() {
        synchronized (state) {
            return new ArrayList<>(payments.values());
        }
    }

    /** The newest payment, or null. */
    public Payment last() {
        synchronized (state) {
            Payment last = null;
            for (Payment p : payments.values()) last = p;
            return last;
        }
    }

    /** The page a payment link opens: the payment and whether it is paid; paid, a link back to the app. */
    String page(int id) {
        synchronized (state) {
            Payment p = payments.get(id);
            if (p == null) return null;
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html dir=\"rtl\"><head><meta charset=\"utf-8\">"
                    + "<title>درگاه پرداخت</title></head><body><h1>درگاه پرداخت (نمونه)</h1>");
            html.append("<p>پرداخت شماره ").append(p.id).append(" به مبلغ ").append(p.amount).append(" تومان</p>");
            if (p.paid) {
                String back = "navazandeh://payment?result=1&refId=" + p.refId + "&buyType=" + p.kind
                        + "&price=" + p.amount + "&date=" + ("paid " + p.paidAt.replace('T', ' ')).replace(" ", "%20");
                html.append("<p>پرداخت شد. کد پیگیری: ").append(p.refId).append("</p><p><a href=\"")
                        .append(back).append("\">بازگشت به برنامه</a></p>");
            } else {
                html.append("<p>پرداخت نشده است.</p>");
            }
            return html.append("</body></html>").toString();
        }
    }
}
