/*
 * Drives the product search screen opened from the toolbar. Typing a query fills the list, a query
 * with no match shows the empty view, and after opening a result and going back, search works
 * again on a freshly looked-up list. Results arrive asynchronously, so each check waits with
 * waitFor instead of asserting at once.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import org.junit.Test;

public class ProductSearchFragmentTest extends MainScreenTest {
    @Test
    public void typingANameListsTheMatchesAndNoMatchShowsTheEmptyView() {
        MainActivity main = start();
        click(main.findViewById(R.id.btn_search));
        View search = Screens.shown(main).getView();
        EditText input = main.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        View empty = search.findViewById(R.id.lay_no_item);

        input.setText("ریتم");
        waitFor(() -> list.getAdapter() != null && row(list, "ریتم سنگین سماعی") != null);
        assertTrue(row(list, "ریتم شش‌وهشت") != null);
        assertEquals(View.GONE, empty.getVisibility());

        input.setText("ویولن");
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        input.setText("سنتور");
        waitFor(() -> empty.getVisibility() == View.GONE && row(list, "سمپل سنتور") != null);
        // After the query changes, rows from the earlier results must be gone, not merely joined
        // by new ones.
        assertEquals(null, row(list, "ریتم شش‌وهشت"));

        tap(row(list, "سمپل سنتور")); // the product page, then back to the search
        assertTrue(Screens.shown(main) instanceof ProductDetailFragment);
        main.onBackPressed();
        // The list is looked up again after going back. The reference taken earlier belonged to
        // the view that was shown before the product page.
        RecyclerView back = Screens.shown(main).getView().findViewById(R.id.recyclerView);
        input.setText("ریتم");
        waitFor(() -> back.getAdapter() != null && row(back, "ریتم سنگین سماعی") != null);
    }
}
