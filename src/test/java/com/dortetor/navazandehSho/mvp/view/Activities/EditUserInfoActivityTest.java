/*
 * Tests the profile edit screen for a signed-in user. open() signs in and waits for
 * /api/GetByUserId, so the fields are filled before any check. Saving sends /api/EditUser, and the
 * tests read the saved values back from the same ShopState.User object in the server state. A
 * picked picture is sent by /api/UploadImage only after that save.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.Png;
import stub.ShopState;

public class EditUserInfoActivityTest extends AppTest {
    /**
     * Server-side user object; after a save the tests read the new values from it.
     */
    private ShopState.User user;

    private EditUserInfoActivity open() {
        user = signIn(stubs.server.state().userByPhone("09120000002"));
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        waitForCall("/api/GetByUserId");
        return edit;
    }

    /**
     * Looks up the TextInputLayout, which holds the error text; field() returns the EditText
     * inside it.
     */
    private static TextInputLayout layout(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static EditText field(Activity activity, int id) {
        return layout(activity, id).getEditText();
    }

    @Test
    public void loadsTheUserRequiresTheNamesMasksTheCardAndSaves() {
        EditUserInfoActivity edit = open();
        assertEquals("مریم", field(edit, R.id.til_first_name).getText().toString());
        assertEquals("احمدی", field(edit, R.id.til_last_name).getText().toString());

        // The first name is checked before the last name, and either one being empty sets an error
        // on its layout and sends nothing.
        field(edit, R.id.til_first_name).setText("");
        edit.findViewById(R.id.btnConfirm).performClick();
        assertEquals("لطفا نام را وارد کنید", layout(edit, R.id.til_first_name).getError().toString());
        field(edit, R.id.til_first_name).setText("مریم");
        field(edit, R.id.til_last_name).setText("");
        edit.findViewById(R.id.btnConfirm).performClick();
        assertEquals("لطفا نام خانوادگی را وارد کنید", layout(edit, R.id.til_last_name).getError().toString());
        // Gives any request time to arrive before asserting that /api/EditUser was never called.
        idleAfterCalls();
        assertFalse(stubs.server.calls().contains("/api/EditUser"));

        field(edit, R.id.til_last_name).setText("احمدی‌نژاد");
        // The 16 digits are grouped in fours with dashes as they are typed, and the stored card
        // number keeps the dashes.
        field(edit, R.id.til_card_number).setText("6037991234567890");
        assertEquals("6037-9912-3456-7890", field(edit, R.id.til_card_number).getText().toString());
        edit.findViewById(R.id.btnConfirm).performClick();
        waitForCall("/api/EditUser");
        assertEquals("احمدی‌نژاد", user.LastName);
        assertEquals("6037-9912-3456-7890", user.CartNumber);
        assertTrue(edit.isFinishing());
        // With no picture picked, saving sends no upload.
        assertFalse(stubs.server.calls().contains("/api/UploadImage"));
    }

    @Test
    public void aPickedPictureIsUploadedWithProgressAfterTheSave() throws Exception {
        EditUserInfoActivity edit = open();
        edit.findViewById(R.id.fab).performClick();
        // The fab starts an ACTION_PICK intent, which is answered with a PNG written to the cache
        // directory.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(context.getCacheDir(), "picked.png");
        Files.write(picture.toPath(), Png.solid("picked", 64));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The old image value is kept so the upload can be shown to have replaced it.
        String before = user.Img;
        edit.findViewById(R.id.btnConfirm).performClick();
        waitForCall("/api/EditUser");
        waitForCall("/api/UploadImage");
        waitFor(edit::isFinishing);
        assertNotEquals(before, user.Img);
        // The progress bar ends at 100 once the upload has finished.
        assertEquals(100, ((ProgressBar) edit.findViewById(R.id.progress)).getProgress());
    }

    @Test
    public void backCloses() {
        EditUserInfoActivity edit = open();
        // The close button finishes the activity.
        edit.findViewById(R.id.close).performClick();
        assertTrue(edit.isFinishing());
    }
}
