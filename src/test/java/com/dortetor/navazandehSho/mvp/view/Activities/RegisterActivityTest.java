/*
 * Walks a full sign-up through the login, register and verification screens against the stub
 * server. The register form is submitted again and again with one more field filled each time, so
 * each check sees the error of the first field that is still invalid. /api/Register must not be
 * called until the phone is valid. Afterwards the stub holds the new user with the names typed,
 * and its issued code is typed into verification. Only the 5050 result delivered back to register
 * logs in and starts main.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;
import com.google.android.material.textfield.TextInputLayout;

import app.api.UserApi;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.ShopState;

public class RegisterActivityTest extends AppTest {
    private static TextInputLayout layout(RegisterActivity register, int id) {
        return register.findViewById(id);
    }

    @Test
    public void checksTheFieldsRegistersVerifiesAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.sign_up).performClick();
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        // Opening register must leave login running beneath it.
        assertFalse(login.isFinishing());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        // isShown also checks the parents' visibility, so the progress bar must not be visible
        // anywhere up the tree.
        assertFalse("no wait shows over the form", register.findViewById(R.id.progressBar).isShown());

        register.findViewById(R.id.btnConfirm).performClick();
        assertEquals("لطفا نام را وارد کنید", layout(register, R.id.til_first_name).getError().toString());
        layout(register, R.id.til_first_name).getEditText().setText("سارا");
        register.findViewById(R.id.btnConfirm).performClick();
        assertEquals("لطفا نام خانوادگی را وارد کنید", layout(register, R.id.til_last_name).getError().toString());
        layout(register, R.id.til_last_name).getEditText().setText("کریمی");
        register.findViewById(R.id.btnConfirm).performClick();
        assertEquals("لطفا شماره موبایل را وارد کنید", layout(register, R.id.til_phone_number).getError().toString());
        EditText phone = layout(register, R.id.til_phone_number).getEditText();
        phone.setText("0935");
        register.findViewById(R.id.btnConfirm).performClick();
        // An empty phone sets the error on the TextInputLayout, but a malformed number sets it on
        // the EditText itself, so the two checks read different views.
        assertEquals("شماره موبایل معتبر نیست", phone.getError().toString());
        assertFalse(stubs.server.calls().contains("/api/Register"));

        phone.setText("09351234567");
        register.findViewById(R.id.btnConfirm).performClick();
        waitForCall("/api/Register");
        ShopState.User added = stubs.server.state().userByPhone("09351234567");
        assertEquals("سارا", added.FirstName);
        assertEquals("کریمی", added.LastName);
        Intent toVerify = shadowOf(register).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), toVerify.getComponent().getClassName());

        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class, toVerify).setup().get();
        // codeFor reads the code the stub server issued for this number, so the typed code matches
        // what the server expects.
        VerificationActivityTest.typeCode(verify, stubs.server.codeFor("09351234567"));
        waitForCall("/api/PhoneNumberVerify");
        assertEquals(5050, shadowOf(verify).getResultCode());
        // A cancelled result must start nothing; only the 5050 result code leads to a session and
        // the main screen.
        shadowOf(register).receiveResult(toVerify, Activity.RESULT_CANCELED, null); // backed out of the code screen
        assertNull(shadowOf(register).getNextStartedActivity());
        shadowOf(register).receiveResult(toVerify, 5050, null);
        assertTrue(UserApi.isLoggedIn(context));
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
