/*
 * Tests the comments list on a product page against the stub server. openComments signs in a fresh
 * user, opens main with a ProductId extra, taps the comments button and waits for the first page.
 * list and row force a 1000 by 1500 layout so RecyclerView creates and binds rows without a real
 * screen. The static helpers collect text, find views by type or label, and fill the comment
 * sheet. The tests check paging, posting, likes and dislikes, and that a reply may go without a
 * rating while a new comment needs one and text is always needed.
 */
package com.dortetor.navazandehSho.mvp.view.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.ShopState;

public class CommentFragmentTest extends AppTest {
    /**
     * Set by openComments and read by the tests after it runs.
     */
    private MainActivity main;
    private ShopState.User user;
    private ShopState.Product product;

    /** Opens a product's page (as a notification does) and its comments. */
    private void openComments() {
        // The user is added and the product chosen while holding the state's lock; the product is
        // the first one in the stub's map.
        synchronized (stubs.server.state()) {
            user = signIn(stubs.server.state().addUser("سارا", "کریمی", "09120000009"));
            product = stubs.server.state().products.values().iterator().next();
        }
        Intent intent = new Intent(context, MainActivity.class).putExtra("ProductId", product.Id);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitForCall("/api/GetOrder");
        main.findViewById(R.id.btn_comments).performClick();
        waitForCall("/api/GetCommentsPage");
    }

    private RecyclerView list() {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView has no size and would create no view
        // holders; a fixed 1000 by 1500 box is used each time.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1500);
        return list;
    }

    private View row(int position) {
        RecyclerView list = list();
        list.scrollToPosition(position);
        // A second layout pass after the scroll binds the row at that position, so
        // findViewHolderForAdapterPosition can return it.
        list();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first, each TextView's text followed by '|'. A row holding "a" and then "b" gives
     * "a|b|", used only for contains checks.
     */
    static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(allText(g.getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Checks v itself first, then its children depth-first, and returns the first match or null.
     */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The count shown after a label ("پسند: ") in a comment row. */
    static TextView countAfter(View row, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches any text containing the label, ignoring case, so exact
        // equality is checked. The count is then taken as the sibling directly after the label in
        // the same parent.
        row.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(label)) {
                android.view.ViewGroup parent = (android.view.ViewGroup) v.getParent();
                return (TextView) parent.getChildAt(parent.indexOfChild(v) + 1);
            }
        }
        throw new AssertionError("no " + label);
    }

    /** Rates and writes in the comment sheet that is showing, and sends. */
    public static void send(Dialog sheet, float rating, String text) {
        // The rating bar is found by type inside the sheet's decor view, not by id.
        find(sheet.getWindow().getDecorView(), RatingBar.class).setRating(rating);
        ((EditText) sheet.findViewById(R.id.edtDesc)).setText(text);
        sheet.findViewById(R.id.btn_submit).performClick();
    }

    private void refresh() {
        // Counting every call before the pull lets the wait end as soon as the refresh makes any
        // request.
        int before = stubs.server.calls().size();
        pullToRefresh(main.findViewById(R.id.swipe_refresh));
        waitFor(() -> stubs.server.calls().size() > before);
        idleAfterCalls();
    }

    @Test
    public void listsPagesWithAnswersAndAddsAComment() {
        // Seeds an answer to the first existing comment and ten new top-level comments (parent 0,
        // rating 4) on the first product. The first page then holds ten rows, and the original
        // comment, shown with its answer, moves to position 10 on the next page.
        synchronized (stubs.server.state()) {
            ShopState s = stubs.server.state();
            ShopState.User other = s.userByPhone("09120000002");
            int id = s.products.keySet().iterator().next();
            s.addComment(other, id, s.comments.keySet().iterator().next(), "پاسخ فروشنده", 0);
            for (int i = 1; i <= 10; i++) s.addComment(other, id, 0, "نظر " + i, 4);
        }
        openComments();
        assertEquals(10, list().getAdapter().getItemCount());
        // Scrolling far past the end loads the next page, taking the count from 10 to 11.
        list().scrollBy(0, 100_000);
        waitFor(() -> list().getAdapter().getItemCount() == 11);
        String seeded = allText(row(10));
        assertTrue(seeded, seeded.contains("نت خیلی دقیقی بود، ممنون.") && seeded.contains("پاسخ فروشنده"));

        main.findViewById(R.id.extended_fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        send(sheet, 3, "خوب بود");
        waitForCall("/api/AddComment");
        assertEquals(main.getString(R.string.comment_submit), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        // The posted comment shows at the top only after a refresh.
        refresh();
        assertTrue(allText(row(0)), allText(row(0)).contains("خوب بود"));
    }

    @Test
    public void likeAndDislikeChangeTheCounts() {
        openComments();
        View row = row(0);
        // Like, then dislike, on the same comment. Each count reads 1 after its own call, but the
        // stub comment ends with 0 likes and 1 dislike, so the like is undone on the server.
        countAfter(row, "پسند: ").performClick();
        waitForCall("/api/LikeComment");
        assertEquals("1", countAfter(row(0), "پسند: ").getText().toString());
        countAfter(row(0), "نپسند: ").performClick();
        waitForCall("/api/DisLikeComment");
        assertEquals("1", countAfter(row(0), "نپسند: ").getText().toString());
        synchronized (stubs.server.state()) {
            ShopState.Comment c = stubs.server.state().comments.values().iterator().next();
            assertEquals(0, c.LikeCount);
            assertEquals(1, c.DislikeCount);
        }
    }

    @Test
    public void theSheetWantsARatingUnlessReplyingAndAlwaysText() {
        openComments();
        main.findViewById(R.id.extended_fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A rating of 0 on a new comment brings the minimum-one-star toast. A rating of 4 with
        // empty text keeps the sheet open and sends nothing.
        send(sheet, 0, "بدون امتیاز");
        assertEquals("حداقل امتیاز، 1 ستاره است", ShadowToast.getTextOfLatestToast());
        send(sheet, 4, "");
        idleAfterCalls();
        assertTrue(sheet.isShowing());
        assertFalse(stubs.server.calls().contains("/api/AddComment"));
        sheet.dismiss();

        // Tapping a row's comment area opens a reply sheet, where a rating of 0 is accepted.
        row(0).findViewById(R.id.lay_comment).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        send(reply, 0, "ممنون از شما");
        waitFor(() -> !reply.isShowing());
        synchronized (stubs.server.state()) {
            // The comment last in the map's iteration order is taken as the newest. It must hold
            // the reply text, the first comment's id as ParentId, and rating 0.
            ShopState.Comment last = null;
            for (ShopState.Comment c : stubs.server.state().comments.values()) last = c;
            assertEquals("ممنون از شما", last.Text);
            assertEquals(stubs.server.state().comments.keySet().iterator().next().intValue(), last.ParentId);
            assertEquals(0f, last.Rating, 0f);
        }
    }
}
