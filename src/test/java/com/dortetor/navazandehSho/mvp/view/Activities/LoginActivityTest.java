/*
 * Checks the login screen's phone validation and its success path against the stub server. A
 * refused number must set an error on the phone field and must not reach /api/Login2. An accepted
 * number is shown grouped with dashes as it is typed. After the login call, the user's id and
 * token and the undashed digits are in default shared preferences. The next activity is
 * verification, which receives the dashed form.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.ShopState;

public class LoginActivityTest extends AppTest {
    @Test
    public void anEmptyOrMalformedNumberIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.edt_phone_number);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("لطفا شماره تلفن را وارد کنید", phone.getError().toString());
        phone.setText("0912345");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("شماره موبایل معتبر نیست", phone.getError().toString());
        // Lets any request the clicks might have queued run to the end, so the absence check on
        // the server log cannot pass just because a call is still in flight.
        idleAfterCalls();
        assertFalse(stubs.server.calls().contains("/api/Login2"));
    }

    @Test
    public void aGoodNumberRestoresTheUserAndOpensVerificationWithIt() {
        ShopState.User user = stubs.server.state().userByPhone("09120000001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.edt_phone_number);
        phone.setText("09120000001");
        // Typing "09120000001" reads back as "0912-000-0001", grouped four, three and four. The
        // stored PhoneNumber checked below is still the plain eleven digits, while the extra
        // passed on keeps the dashes.
        assertEquals("0912-000-0001", phone.getText().toString());
        login.findViewById(R.id.btnLogin).performClick();
        waitForCall("/api/Login2");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        assertEquals(user.UserId, prefs.getString("UserId", ""));
        assertEquals(user.Token, prefs.getString("Token", ""));
        assertEquals("09120000001", prefs.getString("PhoneNumber", ""));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0912-000-0001", next.getStringExtra("PhoneNumber"));
    }
}
