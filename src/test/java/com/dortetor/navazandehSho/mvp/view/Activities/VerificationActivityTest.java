/*
 * Checks the six-box code screen that login opens. loginAndOpenVerification submits a number,
 * waits for /api/Login2 and builds the verification activity from the intent login started. It
 * keeps both in fields so the result can be passed back. A correct code marks the stub user
 * verified and finishes with result 5050, which login turns into a session and the main screen. A
 * wrong code leaves the screen open until a resend issues a new code.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;

import app.api.UserApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VerificationActivityTest extends AppTest {
    /**
     * One view id per code digit, in typing order. typeCode reads code by these six positions, so
     * a code shorter than six characters throws.
     */
    private static final int[] DIGITS = {R.id.edtNumber1, R.id.edtNumber2, R.id.edtNumber3,
            R.id.edtNumber4, R.id.edtNumber5, R.id.edtNumber6};

    /** Types the code digit by digit, as the user does, after clearing the boxes. */
    static void typeCode(Activity verify, String code) {
        // All boxes are cleared before any is filled, so digits left from an earlier attempt
        // cannot mix with the new code.
        for (int id : DIGITS) ((EditText) verify.findViewById(id)).setText("");
        for (int i = 0; i < DIGITS.length; i++) {
            ((EditText) verify.findViewById(DIGITS[i])).setText(code.substring(i, i + 1));
        }
    }

    /**
     * Waits until the path has been called at least count times and then idles. Resend is counted
     * against the same verify path, so call totals tell the attempts apart.
     */
    private void waitForCalls(String path, int count) {
        waitFor(() -> calls(path) >= count);
        idleAfterCalls();
    }

    /**
     * Kept so a test can deliver the verification result back to the login screen that started it.
     */
    private LoginActivity login;
    private Intent toVerify;

    private VerificationActivity loginAndOpenVerification(String phone) {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_phone_number)).setText(phone);
        login.findViewById(R.id.btnLogin).performClick();
        waitForCall("/api/Login2");
        toVerify = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(VerificationActivity.class, toVerify).setup().get();
    }

    @Test
    public void theIssuedCodeVerifiesAndLoginOpensMainLoggedIn() {
        VerificationActivity verify = loginAndOpenVerification("09121112233");
        assertEquals("0912-111-2233", ((TextView) verify.findViewById(R.id.txtPhoneNumber)).getText().toString());
        typeCode(verify, stubs.server.codeFor("09121112233"));
        waitForCall("/api/PhoneNumberVerify");
        assertTrue(verify.isFinishing());
        assertEquals(5050, shadowOf(verify).getResultCode());
        assertTrue(stubs.server.state().userByPhone("09121112233").verified);

        shadowOf(login).receiveResult(toVerify, 5050, null);
        assertTrue(UserApi.isLoggedIn(context));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefusedAndResendSendsANewOne() {
        VerificationActivity verify = loginAndOpenVerification("09120000001");
        String sent = stubs.server.codeFor("09120000001");
        // Changes only the last digit, 0 to 1 and anything else to 0, so the wrong code differs in
        // exactly one place; for example 123450 becomes 123451.
        String wrong = sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0');
        typeCode(verify, wrong);
        waitForCall("/api/PhoneNumberVerify");
        assertEquals("کد تایید صحیح نیست", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());

        verify.findViewById(R.id.btn_resend).performClick();
        // Two calls means the resend has been handled, so the code read next is the reissued one.
        waitForCalls("/api/PhoneNumberVerify", 2);
        assertEquals("با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
        String resent = stubs.server.codeFor("09120000001");
        assertNotEquals(null, resent);
        typeCode(verify, resent);
        waitForCalls("/api/PhoneNumberVerify", 3);
        assertTrue(verify.isFinishing());
        assertEquals(5050, shadowOf(verify).getResultCode());
    }
}
