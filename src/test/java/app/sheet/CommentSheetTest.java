/*
 * Rates a bought product from the "my products" list. The test grants the first catalogue product
 * to a new user and opens that row's score sheet. It checks that a zero-star rating is refused
 * locally, and that a five-star rating is stored as a top-level comment. Afterwards the score
 * button is gone from that row.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;
import com.dortetor.navazandehSho.mvp.view.Fragment.CommentFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.Screens;
import stub.ShopState;

/**
 * Signs in directly instead of using SignedInTest's helpers, so it controls which product is
 * granted.
 */
public class CommentSheetTest extends AppTest {
    @Test
    public void ratesABoughtProductFromMyProducts() {
        ShopState.User user;
        ShopState.Product product;
        synchronized (stubs.server.state()) {
            // All setup changes to the server state happen in one locked block.
            user = signIn(stubs.server.state().addUser("سارا", "کریمی", "09120000009"));
            // The first value the products map yields, which is also what the list shows at
            // position 0 below.
            product = stubs.server.state().products.values().iterator().next();
            stubs.server.state().grant(user, java.util.List.of(product.Id));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForCall("/api/Hi");
        main.findViewById(R.id.navigation_my_product).performClick();
        waitForCall("/api/GetCart");
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // A manual measure and layout, so the RecyclerView creates view holders that
        // findViewHolderForAdapterPosition can return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // the first product has another buyer's rating; this buyer hasn't rated it yet
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_score));

        Dialog sheet = ShadowDialog.getLatestDialog();
        // Zero stars with text is sent first; the sheet must refuse it with a toast.
        CommentFragmentTest.send(sheet, 0, "عالی");
        // The refusal happens before any request, so the next step is still the first AddComment
        // call.
        assertEquals("حداقل امتیاز، 1 ستاره است", ShadowToast.getTextOfLatestToast());
        CommentFragmentTest.send(sheet, 5, "عالی");
        waitForCall("/api/AddComment");
        assertEquals(main.getString(R.string.comment_submit), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        synchronized (stubs.server.state()) {
            ShopState.Comment last = null;
            // Keeps the final value the comments map yields, taken as the newly added comment.
            for (ShopState.Comment c : stubs.server.state().comments.values()) last = c;
            assertEquals(user.Id, last.UserId);
            assertEquals(product.Id, last.ProductId);
            // ParentId 0 marks a top-level comment rather than a reply.
            assertEquals(0, last.ParentId);
            assertEquals(5f, last.Rating, 0f);
        }
        Screens.tap(main.findViewById(R.id.navigation_store));
        Screens.tap(main.findViewById(R.id.navigation_my_product));
        // Leaving the tab and coming back must fetch the cart a second time, so the row reflects
        // the new rating.
        waitFor(() -> calls("/api/GetCart") == 2);
        idleAfterCalls();
        list = main.findViewById(R.id.recyclerView);
        // Lays out the list again, because the adapter was refilled and the old holders no longer
        // apply.
        list.layout(0, 0, 1000, 2000);
        // Once this buyer has rated the product, the row's score button is no longer shown.
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_score).isShown());
    }
}
