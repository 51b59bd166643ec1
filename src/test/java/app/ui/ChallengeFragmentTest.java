/*
 * Robolectric tests of the challenges tab. A seeded user signs in, MainActivity is built and the
 * challenge item of the navigation is opened. The tests then check the single challenge row's fee
 * and remaining capacity, the buy flow through /api/QuickPay to the gateway link, and the send
 * dialog that uploads by FTP and records an entry. They also cover the refusal cases and the
 * entries list with playback and one vote per device. Each test edits server state under its lock
 * before openChallenges, so the first list load already carries the change.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;
import com.dortetor.navazandehSho.mvp.view.Activities.VideoPlayerActivity;

import app.ui.dialogs.UploadFileFragment;
import app.util.AppUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.Gateway;
import stub.ShopState;

public class ChallengeFragmentTest extends AppTest {
    /**
     * Kept so the rotation test can recreate the activity, after which main is replaced by the new
     * instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ShopState.User user;
    /**
     * The first challenge in server state, captured at sign-in. Tests treat it as the only row
     * listed.
     */
    private ShopState.Challenge challenge;

    /** Signs in as a seeded user (the FTP stand-in knows their account) and opens the challenges tab. */
    private void openChallenges() {
        // Both signIn and the challenge lookup run under the server-state lock.
        synchronized (stubs.server.state()) {
            user = signIn(stubs.server.state().userByPhone("09120000002"));
            challenge = stubs.server.state().challenges.values().iterator().next();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // /api/Hi is awaited before navigating so the activity's startup request has finished
        // first.
        waitForCall("/api/Hi");
        main.findViewById(R.id.navigation_challenge).performClick();
        waitForCall("/api/ChallengeList");
    }

    private RecyclerView list() {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Measuring and laying out a 1000 by 4000 area binds the rows, so
        // findViewHolderForAdapterPosition returns holders for the positions the tests read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private View row(int position) {
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first join of every TextView's text, each followed by '|'. A label and its value in
     * separate views therefore read as "label|value|", which the capacity and vote assertions rely
     * on.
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

    @Test
    public void listsTheChallengesWithTheirCounts() {
        openChallenges();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChallengeFragment);
        assertEquals(1, list().getAdapter().getItemCount());
        String text = allText(row(0));
        assertTrue(text, text.contains(challenge.Title));
        assertTrue(text, text.contains(AppUtils.formatPriceToman("10000")));
        // The pipes mark the label and the number 2 as two separate TextViews.
        assertTrue(text, text.contains("ظرفیت باقی‌مانده: |2|"));
    }

    @Test
    public void buyingEntryOpensTheGatewayLink() {
        openChallenges();
        Screens.tap(row(0).findViewById(R.id.btn_buy));
        // Checks the buy button did not run the send path, which would show the
        // too-few-participants toast instead.
        assertNotEquals("a buy tap is no send tap", "تعداد شرکت کنندگان به حداقل نرسیده است", ShadowToast.getTextOfLatestToast());
        waitForCall("/api/QuickPay");
        Gateway.Payment payment = stubs.gateway.last();
        assertEquals("Challenge", payment.kind);
        // The gateway amount must equal the 10000 fee the row shows.
        assertEquals("the fee shown", 10000, payment.amount);
        assertEquals(challenge.Id, payment.challengeId);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Payment is handed off by an ACTION_VIEW intent whose data is the gateway's link for this
        // payment.
        assertEquals(stubs.gateway.link(payment), opened.getDataString());
    }

    @Test
    public void aPaidEntrantGetsTheSendButtonInPlaceOfPay() {
        synchronized (stubs.server.state()) {
            ShopState.Challenge c = stubs.server.state().challenges.values().iterator().next();
            // With one seat left, this user's payment fills the challenge, so the send button is
            // offered after the refresh.
            c.Participants = c.MaxParticipants - 1; // the payer fills it
        }
        openChallenges();
        Screens.tap(row(0).findViewById(R.id.btn_buy));
        waitForCall("/api/QuickPay");
        // The payment is marked paid directly in the stub gateway, then refresh reloads the list
        // so the row reflects it.
        stubs.gateway.markPaid(stubs.gateway.last().id);
        refresh();
        assertEquals(View.GONE, row(0).findViewById(R.id.btn_buy).getVisibility());
        Screens.tap(row(0).findViewById(R.id.btn_send_file));
        sendDialog();
    }

    /** Opens the send dialog of a free challenge (only "send file" is offered) that has its count of participants. */
    private UploadFileFragmentHost openSendDialog() {
        synchronized (stubs.server.state()) {
            ShopState.Challenge c = stubs.server.state().challenges.values().iterator().next();
            // Both fields are set before openChallenges so the first /api/ChallengeList already
            // carries them.
            c.Score = 0;
            c.Participants = c.MaxParticipants;
        }
        openChallenges();
        row(0).findViewById(R.id.btn_send_file).performClick();
        return sendDialog();
    }

    private UploadFileFragmentHost sendDialog() {
        // The dialog is added through the fragment manager, so pending calls and looper tasks are
        // drained before searching. An AssertionError is thrown if none is found.
        idleAfterCalls();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UploadFileFragment) return new UploadFileFragmentHost((UploadFileFragment) f);
        }
        throw new AssertionError("no send dialog");
    }

    private static class UploadFileFragmentHost {
        final UploadFileFragment dialog;

        UploadFileFragmentHost(UploadFileFragment dialog) {
            this.dialog = dialog;
        }

        /**
         * Views are looked up in the dialog's own window through requireDialog, since they are not
         * in the activity's hierarchy.
         */
        void click(int id) {
            dialog.requireDialog().findViewById(id).performClick();
        }
    }

    /** Picks a video in the send dialog and sends it. */
    private void sendVideo(UploadFileFragmentHost send, String name) throws Exception {
        File video = new File(context.getCacheDir(), name);
        // A 4096-byte file of zeros is enough for the pick; its content is never checked.
        Files.write(video.toPath(), new byte[4096]);
        // Request code 1010 with RESULT_OK and the file's Uri is delivered straight to the dialog,
        // as a picker result would be.
        send.dialog.onActivityResult(1010, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        send.click(R.id.btn_file);
        waitForCall("/api/SendChallengeFile");
    }

    @Test
    public void sendsAFileByFtpAndRecordsIt() throws Exception {
        UploadFileFragmentHost send = openSendDialog();
        sendVideo(send, "take.mp4");
        assertEquals(List.of("challenges/" + user.Id + "/take.mp4"), stubs.ftp.uploads());
        synchronized (stubs.server.state()) {
            ShopState.Entry entry = stubs.server.state().entries.values().iterator().next();
            assertEquals(user.Id, entry.Option.Id);
            assertTrue(entry.VideoUrl, entry.VideoUrl.endsWith("/uploads/challenges/" + user.Id + "/take.mp4"));
        }
        // The dialog removes itself after a successful send.
        waitFor(() -> !send.dialog.isAdded());
    }

    @Test
    public void theSendDialogComesBackForTheSameChallengeWhenTheScreenTurns() throws Exception {
        openSendDialog();
        // recreate rebuilds the activity as a rotation would. sendDialog must then find the
        // restored dialog, and the entry must still carry the original challenge id.
        main = controller.recreate().get();
        sendVideo(sendDialog(), "turn.mp4");
        idleAfterCalls();
        synchronized (stubs.server.state()) {
            assertEquals(challenge.Id, stubs.server.state().entries.values().iterator().next().challengeId);
        }
    }

    @Test
    public void sendingRefusesWithNoFileOrTooFewParticipants() {
        UploadFileFragmentHost send = openSendDialog();
        // Tapping send with no file picked must show the toast, upload nothing and leave the
        // dialog open.
        send.click(R.id.btn_file);
        idleAfterCalls();
        assertEquals("لطفا فایل را وارد کنید", ShadowToast.getTextOfLatestToast());
        assertTrue(stubs.ftp.uploads().isEmpty());
        assertTrue(send.dialog.isAdded());
        send.dialog.dismiss();

        synchronized (stubs.server.state()) {
            // One below the maximum makes the count too low for sending, so after refresh the
            // row's send button refuses before any dialog opens.
            challenge.Participants = challenge.MaxParticipants - 1;
        }
        // Reset so the assertion below reads the toast from this tap rather than the earlier one.
        ShadowToast.reset();
        refresh();
        row(0).findViewById(R.id.btn_send_file).performClick();
        assertEquals("تعداد شرکت کنندگان به حداقل نرسیده است", ShadowToast.getTextOfLatestToast());
    }

    private void refresh() {
        // Counting every server call before the pull lets the wait end on any new request,
        // whatever endpoint the refresh uses.
        int before = stubs.server.calls().size();
        pullToRefresh(list());
        waitFor(() -> stubs.server.calls().size() > before);
        idleAfterCalls();
    }

    @Test
    public void entriesPlayAndTakeOneVoteADevice() {
        ShopState.Entry entry = new ShopState.Entry();
        ShopState.User other;
        synchronized (stubs.server.state()) {
            other = stubs.server.state().userByPhone("09120000001");
            // A seeded entry with Id 900 by another user, with a video under the server's uploads
            // path, attached to the first challenge.
            entry.Id = 900;
            entry.Option = other.publicCopy();
            entry.VideoUrl = stubs.url() + "/uploads/challenges/" + other.Id + "/play.mp4";
            entry.challengeId = stubs.server.state().challenges.keySet().iterator().next();
            stubs.server.state().entries.put(entry.Id, entry);
        }
        openChallenges();
        row(0).findViewById(R.id.lay_see_user_challenge).performClick();
        waitForCall("/api/GetUserChallenge");
        assertEquals(1, list().getAdapter().getItemCount());
        assertTrue(allText(row(0)), allText(row(0)).contains(other.FullName));

        row(0).findViewById(R.id.btn_see_file).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(entry.VideoUrl, player.getStringExtra("video_url"));

        // Setting ANDROID_ID fixes the device id that the vote is recorded under.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        row(0).findViewById(R.id.lay_vote).performClick();
        waitForCall("/api/ChallengeVote");
        assertTrue(allText(row(0)), allText(row(0)).contains("رأی: |1|"));
        // A second vote from the same device is refused: a toast shows, Votes stays 1 and devices
        // holds only "device-7".
        row(0).findViewById(R.id.lay_vote).performClick();
        idleAfterCalls();
        assertEquals("قبلا به این شرکت‌کننده رای داده‌اید", ShadowToast.getTextOfLatestToast());
        synchronized (stubs.server.state()) {
            assertEquals(1, entry.Votes);
            assertEquals(Set.of("device-7"), entry.devices);
        }
    }
}
