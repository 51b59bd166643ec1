/*
 * Checks that a signed-in producer can go from the my-products entry to a list of their own
 * products, and from there to one product's comments, which are split across two tabs. The test
 * seeds the stub server's state while holding the state's lock, then starts MainActivity. As a
 * result, the first request already returns the added comments. Each time the test reads a row it
 * lays the list out again, because a RecyclerView binds its rows only during layout.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.ShopState;

public class ProducerCommentsFragmentTest extends AppTest {
    private MainActivity main;

    private RecyclerView list() {
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.container).requireView()
                .findViewById(R.id.recyclerView);
        // A 1000×4000 layout is tall enough to bind all eight product rows. Without it,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private String row(int position) {
        return ChallengeFragmentTest.allText(list().findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void myProductsOpenTheirCommentsAnsweredAndNot() {
        ShopState.Product first;
        synchronized (stubs.server.state()) {
            ShopState s = stubs.server.state();
            ShopState.User ali = signIn(s.userByPhone("09120000001"));
            first = s.products.values().iterator().next();
            // This comment's third argument is the key of an existing comment, while the next
            // comment's is 0. The later assertions show this text in the same row as an existing
            // comment's text, and the second comment alone under the other tab.
            s.addComment(ali, first.Id, s.comments.keySet().iterator().next(), "خواهش می‌کنم", 0);
            s.addComment(s.userByPhone("09120000002"), first.Id, 0, "فایل صوتی هم دارد؟", 4);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForCall("/api/Hi");
        main.findViewById(R.id.lay_my_published_products_comments).performClick();
        waitForCall("/api/GetMyProducts");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProducerProductsFragment);
        // Eight products are expected, and the one chosen is at position 7, the last row.
        assertEquals(8, list().getAdapter().getItemCount());
        assertTrue(row(7), row(7).contains(first.Title) && row(7).contains("20,000 تومان") && row(7).contains("تایید شده"));

        list().findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.btn_see).performClick();
        waitForCall("/api/GetComments");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProducerCommentsFragment);
        assertEquals(1, list().getAdapter().getItemCount());
        // The tab selected on opening shows the answered comment together with its reply. Clicking
        // tab 0 then shows only the newer comment.
        assertTrue(row(0), row(0).contains("نت خیلی دقیقی بود، ممنون.") && row(0).contains("خواهش می‌کنم"));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(0).view.performClick();
        assertEquals(1, list().getAdapter().getItemCount());
        assertTrue(row(0), row(0).contains("فایل صوتی هم دارد؟"));
    }
}
