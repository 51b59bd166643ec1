/*
 * Tests the products screen, which has seven category tabs; each tab is a ViewPager2 page holding
 * a ProductListFragment with a paged list. The first test seeds 23 extra sets so the sets tab
 * needs a second page, scrolls to load it, and checks that the cheapest and newest sort buttons
 * reorder the list. The second test starts with no sets, so the first page is empty and the list
 * is not a grid. It then adds sets and checks that a sort brings back the grid and that paging
 * still works.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stub.ShopState;

public class ProductsTabFragmentTest extends MainScreenTest {
    /** The titles in the visible list, in order. */
    private List<String> titles(RecyclerView list) {
        row(list, "");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Screens.text joins every TextView's text with '|', so splitting on it yields the
            // separate texts. Only those starting with the set prefix are kept as titles.
            for (String t : Screens.text(list.getChildAt(i)).split("\\|")) {
                if (t.startsWith("ست ")) out.add(t);
            }
        }
        return out;
    }

    /**
     * Depth-first search that returns the first TabLayout found under the view, or null.
     */
    private static TabLayout tabs(View view) {
        if (view instanceof TabLayout) return (TabLayout) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TabLayout found = tabs(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sevenCategoryTabsOfPagedListsThatTheSortButtonsReorder() {
        synchronized (stubs.server.state()) {
            ShopState state = stubs.server.state();
            // Adds 23 sets priced 90000 − i×1000, that is 90000 down to 68000. The last one,
            // number 22, is the newest and the cheapest of them.
            for (int i = 0; i < 23; i++) state.addProduct(user == null ? state.userByPhone("09120000001") : user, ShopState.SET, "ست شماره " + i, 90000 - i * 1000, 0);
        }
        MainActivity main = start();
        click(main.findViewById(R.id.navigation_products));
        View tab = Screens.shown(main).getView();
        assertEquals(7, tabs(tab).getTabCount());
        ViewPager2 pager = tab.findViewById(R.id.view_pager);
        assertEquals("opens on the last tab (sets)", 6, pager.getCurrentItem());
        waitForCall("/api/SearchProducts");
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // defaults to its position. So "f6" is the sets tab.
        RecyclerView list = ((ProductListFragment) Screens.shown(main).getChildFragmentManager().findFragmentByTag("f6")).getView().findViewById(R.id.recyclerView);
        // The first page holds 20 products.
        assertEquals(20, count(list));

        row(list, "");
        list.scrollBy(0, 20000);
        // Scrolling far down loads the next page. 25 − 20 = 5 more rows means the tab holds 25
        // sets in all: the 23 added plus 2 already seeded.
        waitFor(() -> count(list) == 25);

        click(tab.findViewById(R.id.btn_sort_cheapest));
        // Cheapest puts the seeded set named here first, so it costs less than 68000, the cheapest
        // added set.
        waitFor(() -> titles(list).size() > 0 && titles(list).get(0).equals("ست تمرینی سه‌تار"));
        click(tab.findViewById(R.id.btn_sort_newest));
        // Newest puts the last one added, number 22, first.
        waitFor(() -> titles(list).size() > 0 && titles(list).get(0).equals("ست شماره 22"));
    }

    @Test
    public void anEmptyFirstPageGoesBackToTheGridWhenASortBringsProducts() {
        ShopState.User owner = stubs.server.state().userByPhone("09120000001");
        synchronized (stubs.server.state()) {
            // Removing every SET product leaves the sets tab's first page empty.
            stubs.server.state().products.values().removeIf(p -> p.Type == ShopState.SET);
        }
        MainActivity main = start();
        click(main.findViewById(R.id.navigation_products));
        View tab = Screens.shown(main).getView();
        waitForCall("/api/SearchProducts");
        RecyclerView list = ((ProductListFragment) Screens.shown(main).getChildFragmentManager().findFragmentByTag("f6")).getView().findViewById(R.id.recyclerView);
        row(list, "");
        assertTrue(!(list.getLayoutManager() instanceof GridLayoutManager));

        synchronized (stubs.server.state()) {
            for (int i = 0; i < 23; i++) stubs.server.state().addProduct(owner, ShopState.SET, "ست شماره " + i, 90000 - i * 1000, 0);
        }
        click(tab.findViewById(R.id.btn_sort_cheapest));
        // The sort requests the first page again, which now returns 20 of the 23 new sets, and the
        // list switches back to a GridLayoutManager.
        waitFor(() -> count(list) == 20);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        row(list, "");
        list.scrollBy(0, 20000);
        // The second page brings the total to 23, the only sets now present.
        waitFor(() -> count(list) == 23);
    }
}
