/*
 * Robolectric tests of the "my products" tab for a new user who bought products. They cover
 * listing and pull-to-refresh via /api/GetCart and the storage-permission gate before downloading.
 * They also cover progress and completion through Robolectric's DownloadManager shadow, cancel,
 * two overlapping downloads, and deletion after a confirm dialog. A download is started with the
 * row's button and identified as the highest id in the manager's cursor. It is finished by setting
 * the shadow request's status and broadcasting ACTION_DOWNLOAD_COMPLETE with that id.
 */
package app.ui;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

public class MyProductFragmentTest extends SignedInTest {
    /**
     * Set by openMyProducts, which every test calls first.
     */
    private RecyclerView list;

    /** A new user who bought the products opens "my products" from the bottom navigation. */
    private void openMyProducts(Integer... bought) {
        openMain(0, List.of(), List.of(bought));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_my_product);
        // Selecting the tab triggers /api/GetCart, awaited before the list is read.
        waitForCall("/api/GetCart");
        list = main.findViewById(R.id.recyclerView);
    }

    private DownloadManager downloads() {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /** The download the row started, as the download manager holds it. */
    private ShadowDownloadManager.ShadowRequest request(long id) {
        // Unwraps twice: the shadow manager returns the real Request, whose own shadow exposes its
        // Uri and lets the test set its status.
        return shadowOf(shadowOf(downloads()).getRequest(id));
    }

    private long startDownload() {
        return startDownload(0);
    }

    private long startDownload(int position) {
        // Granting WRITE_EXTERNAL_STORAGE first skips the permission request checked in
        // downloadingAsksForStorageFirst.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        int before = shadowOf(downloads()).getRequestCount();
        row(list, position).findViewById(R.id.btn_download).performClick();
        // The enqueue comes after an asynchronous step, so the wait is on the request count rising
        // by exactly one.
        waitFor(() -> shadowOf(downloads()).getRequestCount() == before + 1);
        // The newest download has the largest id, so the maximum over the cursor is the one just
        // started. The value stays -1 if the cursor is empty.
        long id = -1;
        try (Cursor all = downloads().query(new DownloadManager.Query())) {
            while (all.moveToNext()) id = Math.max(id, all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID)));
        }
        return id;
    }

    private void finish(long id, int status) {
        request(id).setStatus(status);
        // The broadcast carries the id so the row can match the end to its own download and read
        // the status set just before.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idleAfterCalls();
    }

    @Test
    public void listsTheBoughtProductsAndPullToRefreshShowsNewOnes() {
        openMyProducts();
        assertFalse(texts(row(list, 0)).contains(product(3).Title)); // the empty view
        synchronized (stubs.server.state()) {
            // Product 3 is granted after the first load, so only the pull to refresh, as the
            // second GetCart call, can show it.
            stubs.server.state().grant(user, List.of(3));
        }
        pullToRefresh(list);
        waitFor(() -> calls("/api/GetCart") == 2);
        idleAfterCalls();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains(product(3).Title));
    }

    @Test
    public void downloadingAsksForStorageFirst() {
        openMyProducts(3);
        row(list, 0).findViewById(R.id.btn_download).performClick();
        idleAfterCalls();
        // Without the grant, the tap only requests WRITE_EXTERNAL_STORAGE: no link is fetched and
        // nothing is enqueued.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(stubs.server.calls().contains("/api/GetDownloadLink"));
        assertEquals(0, shadowOf(downloads()).getRequestCount());
    }

    @Test
    public void downloadsTheStandInsFileWithTheRowBusyAndSaysWhenDone() {
        openMyProducts(3);
        long id = startDownload();
        // The download Uri is the stub server's file path for product 3.
        assertEquals(stubs.url() + "/files/product/3/product-3.zip", request(id).getUri().toString());
        // While a download runs, the footer is visible and the download button is disabled, so the
        // same row cannot start twice.
        View footer = row(list, 0).findViewById(R.id.lay_progress);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertFalse(row(list, 0).findViewById(R.id.btn_download).isEnabled());

        // Robolectric's download cursor reads only the status as an int (the row reads the sizes
        // with getInt), so the percentage can't be driven here; the row shows its bar while running.
        request(id).setStatus(DownloadManager.STATUS_RUNNING);
        idleAfterCalls();
        assertEquals(View.VISIBLE, footer.getVisibility());

        finish(id, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(View.GONE, footer.getVisibility());
        assertTrue(row(list, 0).findViewById(R.id.btn_download).isEnabled());
        assertTrue(texts(main.getWindow().getDecorView()).contains("دانلود شد. در پوشه دانلودها ذخیره شد."));
    }

    @Test
    public void aFailedDownloadSaysSoAndCancelRemovesTheDownload() {
        openMyProducts(3);
        long id = startDownload();
        finish(id, DownloadManager.STATUS_FAILED);
        assertEquals("دانلود با خطا مواجه شد.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.lay_progress).getVisibility());

        // This is a second download of the same row. Cancel must hide the footer and remove this
        // request, leaving the failed one behind.
        startDownload();
        row(list, 0).findViewById(R.id.btn_cancel_download).performClick();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.lay_progress).getVisibility());
        assertEquals(1, shadowOf(downloads()).getRequestCount()); // only the failed one is left
    }

    @Test
    public void twoDownloadsThatFinishNewestFirstBothSaySo() {
        openMyProducts(3, 4);
        long older = startDownload(0);
        long newer = startDownload(1);
        // Finishing in reverse order checks that each completion is matched to its own row by id,
        // so the older row also ends idle.
        finish(newer, DownloadManager.STATUS_SUCCESSFUL);
        finish(older, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.lay_progress).getVisibility());
        assertTrue(row(list, 0).findViewById(R.id.btn_download).isEnabled());
    }

    @Test
    public void deletingAsksThenRemovesTheRow() {
        openMyProducts(3, 4);
        // Row 0 holds product 4, so confirming removes 4 and leaves 3.
        row(list, 0).findViewById(R.id.btn_delete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // No delete request is sent before the positive button is clicked.
        assertFalse(stubs.server.calls().contains("/api/DeleteMyProducts"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForCall("/api/DeleteMyProducts");
        assertEquals(1, list.getAdapter().getItemCount());
        synchronized (stubs.server.state()) {
            assertEquals(List.of(3), user.bought); // the list shows the newest first
        }
    }
}
