/*
 * Checks the shop's home screen: the banner pager and its dots, and that the pager advances by
 * itself. It also covers the eight product rows, prices on the discount row, pull-to-refresh, what
 * each banner opens, a row header's link to its category, and opening a product from a card.
 * Expectations are computed from the stub state with newest(), so they follow whatever the state
 * seeds.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.ImageFullScreenActivity;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import app.util.AppUtils;

import java.time.Duration;

import org.junit.Test;

import stub.ShopState;

public class StoreFragmentTest extends MainScreenTest {
    @Test
    public void theHomeShowsBannersThatPageByThemselvesAndRowsOfTheShopsProducts() {
        MainActivity main = start();
        View store = Screens.shown(main).getView();
        ViewPager pager = store.findViewById(R.id.pager);
        ViewGroup dots = store.findViewById(R.id.layout_dots);
        assertEquals(3, pager.getAdapter().getCount());
        // There is one dot per banner.
        assertEquals(3, dots.getChildCount());
        // Five seconds of idle main-looper time must move the pager by itself from page 0 to
        // exactly page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        ImageView dot0 = (ImageView) dots.getChildAt(0), dot1 = (ImageView) dots.getChildAt(1);
        // The dots must hold different color filters, compared both by reference and with equals,
        // so the selected dot looks different from the others.
        assertTrue("the dot follows the page", dot0.getColorFilter() != dot1.getColorFilter()
                && !dot1.getColorFilter().equals(dot0.getColorFilter()));

        int[] rows = {R.id.recyclerView_discount_product, R.id.recyclerView_sets, R.id.recyclerView_note,
                R.id.recyclerView_theme, R.id.recyclerView_instrument, R.id.recyclerView_videos,
                R.id.recyclerView_rhythm, R.id.recyclerView_others};
        // The expected product for each row is the newest of the type at the same index. The
        // discount row's newest discounted product is a rhythm, so its entry is RHYTHMS.
        int[] types = {ShopState.RHYTHMS, ShopState.SET, ShopState.NOTE, ShopState.THEME, ShopState.INSTRUMENT,
                ShopState.LEARNING, ShopState.RHYTHMS, ShopState.OTHERS}; // the newest discounted one is a rhythm
        for (int i = 0; i < rows.length; i++) {
            String title = newest(types[i], 0).Title;
            assertTrue(title, row(store.findViewById(rows[i]), title) != null);
        }
        ShopState.Product discounted = newest(ShopState.RHYTHMS, 0);
        View card = row(store.findViewById(R.id.recyclerView_discount_product), discounted.Title);
        // On a discounted card the final price is visible, while the view holding the list price
        // exists but is not shown.
        assertTrue("the price paid shows", Screens.withText(card, AppUtils.formatPriceToman(String.valueOf(discounted.FinalPrice))).isShown());
        assertTrue(!Screens.withText(card, AppUtils.formatPriceToman(String.valueOf(discounted.Price))).isShown());

        synchronized (stubs.server.state()) {
            ShopState.Product note = newest(ShopState.NOTE, 0);
            // Both Title and Name of the newest note are changed in the stub state, so the
            // refreshed note row can be recognised.
            note.Title = note.Name = "نت تازه سه‌گاه";
        }
        SwipeRefreshLayout refresh = store.findViewById(R.id.swipe_refresh);
        pullToRefresh(refresh);
        waitFor(() -> row(store.findViewById(R.id.recyclerView_note), "نت تازه سه‌گاه") != null);
        // Still three banners after the refresh, not six, so reloading replaces the banners
        // instead of appending to them.
        assertEquals(3, pager.getAdapter().getCount());
    }

    /** The banner page shown at the given place (the pager keeps its neighbours too). */
    private static View banner(ViewPager pager, int position) {
        // Jumping without animation and then idling lets the pager lay out the chosen page. Since
        // the pager keeps neighbour pages as children too, the shown page is the child whose left
        // edge equals the current scroll offset.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no banner at " + position);
    }

    @Test
    public void bannersOpenTheirProductChallengeOrImageAndRowHeadersTheirCategory() {
        MainActivity main = start();
        // Banner 0 is expected to link to the first product in the state's iteration order, passed
        // as the int argument "ProductId".
        int first = stubs.server.state().products.keySet().iterator().next();
        click(banner((ViewPager) Screens.shown(main).getView().findViewById(R.id.pager), 0));
        assertTrue(Screens.shown(main) instanceof ProductDetailFragment);
        assertEquals(first, Screens.shown(main).getArguments().getInt("ProductId"));

        click(main.findViewById(R.id.navigation_store));
        waitForCall("/api/ShopHome");
        // Banner 1 is clicked only after /api/ShopHome answers on returning to the store tab, so
        // the pager has been filled again.
        click(banner((ViewPager) Screens.shown(main).getView().findViewById(R.id.pager), 1));
        assertTrue(Screens.shown(main) instanceof ChallengeFragment);

        click(main.findViewById(R.id.navigation_store));
        idleAfterCalls();
        click(banner((ViewPager) Screens.shown(main).getView().findViewById(R.id.pager), 2));
        // Banner 2 starts the full-screen image activity instead of replacing the fragment.
        assertEquals(ImageFullScreenActivity.class.getName(), Screens.started(main).getComponent().getClassName());

        View notes = Screens.shown(main).getView().findViewById(R.id.lay_new_notes);
        click(Screens.withText(notes, "همه"));
        assertTrue(Screens.shown(main) instanceof ProductListFragment);
        // The header link of the notes row opens a ProductListFragment whose "ProductType"
        // argument is ShopState.NOTE.
        assertEquals(ShopState.NOTE, Screens.shown(main).getArguments().getInt("ProductType"));
    }

    @Test
    public void aProductCardOpensItsPage() {
        MainActivity main = start();
        RecyclerView notes = Screens.shown(main).getView().findViewById(R.id.recyclerView_note);
        String title = newest(ShopState.NOTE, 0).Title;
        tap(row(notes, title));
        assertTrue(Screens.shown(main) instanceof ProductDetailFragment);
        waitForCall("/api/GetOrder");
        // The title is read only after /api/GetOrder answers, since the page fills in after that
        // call.
        assertEquals(title, ((android.widget.TextView) main.findViewById(R.id.txtTitle)).getText().toString());
    }
}
