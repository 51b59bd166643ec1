/*
 * Robolectric tests of a producer's checkout screen. A buyer is given two of the producer's
 * products, and the screen lists one open checkout row whose detail dialog shows those two sales.
 * The request button sends /api/CheckOutRequest and hides, and a reload shows the row as already
 * requested with the same two sales. The second test stops the stub server and checks that a
 * failed pull-to-refresh turns the spinner off.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.ShopState;

public class MyPublishedProductFragmentTest extends AppTest {
    /**
     * Measuring and laying out a 1000 by 4000 area creates view holders for the positions read. It
     * is used for both the screen's list and the dialog's list.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void listsCheckoutsRequestsOneAndShowsItsDetail() {
        ShopState state = stubs.server.state();
        signIn(state.userByPhone("09120000001"));
        synchronized (state) {
            // The new buyer's purchases of products 3 and 5 make up the single checkout row and
            // its two detail rows.
            ShopState.User buyer = state.addUser("سارا", "کریمی", "09120000009");
            state.grant(buyer, Arrays.asList(3, 5)); // this producer's products, no settlement yet
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForCall("/api/Hi");
        main.findViewById(R.id.lay_checkout_request).performClick();
        waitForCall("/api/GetCheckOut");
        RecyclerView list = laidOut(main.findViewById(R.id.recyclerView));
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View request = row.findViewById(R.id.btn_checkout_request);
        // isShown also requires every parent to be visible.
        assertTrue(request.isShown());

        Screens.tap(row.findViewById(R.id.btn_detail)); // the open row's sales, before they are requested
        waitForCall("/api/GetCheckOutDetail");
        Dialog open = ShadowDialog.getLatestDialog();
        assertEquals(2, laidOut(open.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        open.dismiss();

        // request still refers to the bound row's button, so its GONE visibility afterwards shows
        // the row was updated in place.
        Screens.tap(request);
        waitForCall("/api/CheckOutRequest");
        assertEquals(View.GONE, request.getVisibility());
        main.findViewById(R.id.lay_checkout_request).performClick(); // reloads: requested, not requestable again
        // The second GetCheckOut comes from reopening the screen, whose rebound row must now hide
        // the request button.
        waitFor(() -> calls("/api/GetCheckOut") == 2);
        idleAfterCalls();
        list = laidOut(main.findViewById(R.id.recyclerView));
        assertEquals(1, list.getAdapter().getItemCount());
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.btn_checkout_request).getVisibility());

        Screens.tap(row.findViewById(R.id.btn_detail));
        waitFor(() -> calls("/api/GetCheckOutDetail") == 2);
        idleAfterCalls();
        Dialog detail = ShadowDialog.getLatestDialog();
        RecyclerView rows = laidOut(detail.findViewById(R.id.recyclerView));
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void aFailedReloadStopsTheSpinner() {
        signIn(stubs.server.state().userByPhone("09120000001"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForCall("/api/Hi");
        main.findViewById(R.id.lay_checkout_request).performClick();
        waitForCall("/api/GetCheckOut");
        idleAfterCalls();
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh);
        int toasts = ShadowToast.shownToastCount();
        // Stopping the server makes the reload fail; the wait ends on the new error toast.
        stubs.server.stop();
        // Setting the spinner on first means the final assertion shows the failure path turned it
        // off.
        refresh.setRefreshing(true); // the user pulls the list down
        pullToRefresh(refresh);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(refresh.isRefreshing());
    }
}
