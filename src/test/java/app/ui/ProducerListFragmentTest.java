/*
 * Exercises the producers list reached from the floating button: its default order by name, its
 * search filter, its three sort buttons, and opening a producer's page with its product tabs.
 * openProducers signs in a fresh shopper and adds a third producer with one rated product to the
 * stub state. It then starts MainActivity and waits for /api/GetAllProducers. shown() maps each
 * laid-out row back to one of the three known titles. This lets the assertions compare producer
 * order while ignoring any other text in the rows.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.ShopState;

public class ProducerListFragmentTest extends AppTest {
    /**
     * Titles used to recognise rows. ALI and MARYAM name producers already in the stub state, and
     * BAHRAM names the one openProducers adds.
     */
    static final String ALI = "آموزشگاه نوای سنتور", MARYAM = "استودیو ریتم", BAHRAM = "گروه بهار";
    private MainActivity main;

    /** A third producer, first by name, with one product rated 3 (Ali's first product is rated 5; Maryam has none). */
    private void openProducers() {
        synchronized (stubs.server.state()) {
            ShopState s = stubs.server.state();
            // The signed-in user is a new one rather than any of the three producers being listed.
            signIn(s.addUser("سارا", "کریمی", "09120000009"));
            ShopState.User bahram = s.makeProducer(s.addUser("بهرام", "نادری", "09120000003"), BAHRAM, "producer-c");
            ShopState.Product p = s.addProduct(bahram, ShopState.SET, "ست دف", 30000, 0);
            s.addComment(s.userByPhone("09120000002"), p.Id, 0, "بد نبود", 3);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForCall("/api/Hi");
        main.findViewById(R.id.fab_cart).performClick();
        waitForCall("/api/GetAllProducers");
    }

    private RecyclerView list() {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        // A 3000-pixel height leaves room for every producer row to be bound before it is read.
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** The producers shown, top to bottom, by title. */
    private List<String> shown() {
        List<String> out = new ArrayList<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            String text = ChallengeFragmentTest.allText(list.findViewHolderForAdapterPosition(i).itemView);
            // A row whose text holds none of the three titles adds nothing, so the result lists
            // only known producers, in row order.
            for (String title : List.of(ALI, MARYAM, BAHRAM)) if (text.contains(title)) out.add(title);
        }
        return out;
    }

    @Test
    public void listsProducersByNameFiltersAndOpensAPage() {
        openProducers();
        // The default order is by name, which puts the added producer first.
        assertEquals(List.of(BAHRAM, ALI, MARYAM), shown());
        View screen = main.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        ((EditText) screen.findViewById(R.id.et_search)).setText("مریم");
        // Filtering happens asynchronously, so the test polls until exactly one row is left before
        // checking which one it is.
        waitFor(() -> shown().size() == 1);
        assertEquals(List.of(MARYAM), shown());
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        idleAfterCalls();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof ProducerDetailFragment);
        // The opened page receives the producer's user id as the string argument "producerId", not
        // an int.
        assertEquals(stubs.server.state().userByPhone("09120000002").Id, page.requireArguments().getString("producerId"));
    }

    @Test
    public void sortsByRateAndByProductCount() {
        openProducers();
        // By rate, ALI's product rated 5 beats the added producer's 3. MARYAM, with no rated
        // product, comes last.
        main.findViewById(R.id.btn_sort_rate).performClick();
        assertEquals(List.of(ALI, BAHRAM, MARYAM), shown());
        // By product count, the added producer, which has a single product, drops to last.
        main.findViewById(R.id.btn_sort_product_count).performClick();
        assertEquals(List.of(ALI, MARYAM, BAHRAM), shown());
        // Switching back to alphabetical restores the first order. So each sort reorders the full
        // list rather than building on the previous sort.
        main.findViewById(R.id.btn_sort_alphabet).performClick();
        assertEquals(List.of(BAHRAM, ALI, MARYAM), shown());
    }

    @Test
    public void aProducerPageHasSevenTabsOfItsProducts() {
        openProducers();
        // Position 0 is the added producer, which is first by name.
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForCall("/api/SearchProducts");
        TabLayout tabs = com.dortetor.navazandehSho.mvp.view.Fragment.CommentFragmentTest.find(main.findViewById(R.id.container), TabLayout.class);
        assertEquals(7, tabs.getTabCount());
        // The page opens on the last of its seven tabs, index 6. That tab lists sets, the type of
        // the product added in openProducers.
        assertEquals(6, tabs.getSelectedTabPosition());
        View page = main.getWindow().getDecorView();
        // Measuring and laying out the whole window at 1080×1920 makes the ViewPager create its
        // current page, so that page's text can be read.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        idleAfterCalls();
        String text = ChallengeFragmentTest.allText(main.findViewById(R.id.view_pager));
        assertTrue(text, text.contains("ست دف"));
        // A set title from the seeded state must be absent, which shows the tab is narrowed to
        // this producer's products.
        assertTrue(text, !text.contains("ست تمرینی سه‌تار"));
    }
}
