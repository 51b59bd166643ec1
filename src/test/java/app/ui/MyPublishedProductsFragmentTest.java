/*
 * Robolectric tests of a producer's list of their own products. The producer signs in, one named
 * product is set to Status 0 so it counts as not accepted, and the list is opened from its
 * main-screen entry and laid out. One test checks each row's price strike-through against its
 * discount, and that tapping the unaccepted product only shows a toast while an accepted one opens
 * ProductDetailFragment. The other checks that add and edit both start CreateProductActivity, with
 * edit passing the product as the "Model" extra.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.CreateProductActivity;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.model.Product;
import app.util.AppUtils;
import stub.ShopState;

public class MyPublishedProductsFragmentTest extends AppTest {
    private MainActivity main;

    private RecyclerView open() {
        ShopState.User producer = signIn(stubs.server.state().userByPhone("09120000001"));
        synchronized (stubs.server.state()) {
            for (ShopState.Product p : stubs.server.state().products.values()) {
                // Changed before the activity starts so /api/GetUserProducts already returns the
                // product as not accepted.
                if (p.OwnerId.equals(producer.Id) && p.Title.equals("مترونوم ساده")) p.Status = 0; // not yet accepted
            }
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForCall("/api/Hi");
        main.findViewById(R.id.lay_my_published_products).performClick();
        waitForCall("/api/GetUserProducts");
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void listsMyProductsOpensAcceptedOnesAndTheForm() {
        RecyclerView list = open();
        // The producer owns 8 products in the seeded state.
        assertEquals(8, list.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) { // a discounted price is struck through, a full one isn't
            // The adapter's own items supply each position's price and final price.
            Product shown = (Product) ((app.adapter.ItemAdapter<?, ?>) list.getAdapter()).getItems().get(i);
            android.widget.TextView price = (android.widget.TextView) Screens.withText(list.findViewHolderForAdapterPosition(i).itemView, AppUtils.formatPriceToman(String.valueOf(shown.getPrice())));
            // The title is the failure message, so a failing row is named. A price is struck
            // through exactly when the final price differs from it.
            assertEquals(shown.getTitle(), shown.getFinalPrice() != shown.getPrice(), (price.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        }
        // newest first: the first of the producer's 8 products is not yet accepted, the others are
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_parent).performClick();
        assertEquals("محصول شما هنوز تایید نشده است.", ShadowToast.getTextOfLatestToast());
        // Position 6 is an accepted product, so its tap opens the detail fragment once the looper
        // runs the transaction.
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.lay_parent).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProductDetailFragment);
    }

    @Test
    public void addAndEditOpenTheForm() {
        RecyclerView list = open();
        main.findViewById(R.id.extended_fab_add).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateProductActivity.class.getName(), add.getComponent().getClassName());
        // The add intent has no "Model" extra, so the form opens empty.
        assertTrue(!add.hasExtra("Model"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateProductActivity.class.getName(), edit.getComponent().getClassName());
        // Row 0 is the unaccepted product, and it can still be edited.
        assertEquals("مترونوم ساده", ((Product) edit.getSerializableExtra("Model")).getTitle());
    }
}
