/*
 * Tests the pin sheet of a bought product. openPinSheet creates a user owning product 3 and
 * optionally stores a pin and device id for that user and product. It then opens "my products",
 * taps the row's pin button and waits for the validation call. The tests cover generating and
 * saving a pin after confirmation, refusing an empty device id, and showing a saved pin with its
 * device id locked.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.Screens;
import app.ui.SignedInTest;
import app.ui.dialogs.PinWarnDialog;
import sofeh.tools.PinGenerator;
import stub.ShopState;

/**
 * The server stores pins under the key "<userId>:<productId>", which both the setup and the
 * assertions here use.
 */
public class PinSheetTest extends SignedInTest {

    /** A user who bought product 3 (with the pin, if any, saved at the stand-in) opens its pin sheet from "my products". */
    private Dialog openPinSheet(String savedPin, String savedDeviceId) {
        // 0 credit, an empty cart and product 3 bought, so row 0 of "my products" is product 3.
        newUser(0, List.of(), List.of(3));
        if (savedPin != null) {
            synchronized (stubs.server.state()) {
                ShopState.Pin pin = new ShopState.Pin();
                pin.Pin = savedPin;
                pin.DeviceId = savedDeviceId;
                // Stored before launch, so the validation call made when the sheet opens already
                // finds it.
                stubs.server.state().pins.put(user.Id + ":3", pin);
            }
        }
        launch(null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_my_product);
        waitForCall("/api/GetCart");
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // row(...) lays out and returns the item view at that position; its pin button starts the
        // validation request.
        Screens.tap(row(list, 0).findViewById(R.id.btn_pin));
        // The sheet opens only after the validation answer arrives.
        waitForCall("/api/ValidatePin");
        Dialog sheet = latestDialog();
        assertTrue(sheet instanceof PinSheet);
        return sheet;
    }

    @Test
    public void aConfirmedDeviceIdGetsItsPinSavedShownAndCopied() {
        Dialog sheet = openPinSheet(null, null);
        View generate = sheet.findViewById(R.id.btn_submit);
        // With no saved pin, the generate button is visible.
        assertEquals(View.VISIBLE, generate.getVisibility());
        ((EditText) sheet.findViewById(R.id.edt_device_id)).setText("۱۲۳۴۵"); // Persian digits
        generate.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation repeats the device id in Latin digits, e.g. ۱۲۳۴۵ becomes 12345.
        assertTrue(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().contains("12345"));
        // Nothing is saved until the user confirms.
        assertFalse(stubs.server.calls().contains("/api/SavePin"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForCall("/api/SavePin");

        // The expected pin comes from PinGenerator with fixed inputs and the Latin device id, so
        // the test does not hard-code a pin value.
        String pin = PinGenerator.generate("key-3", "1003", "12345");
        assertEquals(pin, ((TextView) sheet.findViewById(R.id.txt_pin)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.lay_pin).getVisibility());
        synchronized (stubs.server.state()) {
            ShopState.Pin saved = stubs.server.state().pins.get(user.Id + ":3");
            assertEquals(pin, saved.Pin);
            // The device id is stored in Latin digits, not as typed.
            assertEquals("12345", saved.DeviceId);
        }
        sheet.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the shown pin as the clipboard's first item.
        assertEquals(pin, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.findViewById(R.id.txt_where_id).performClick();
        // Tapping the "where is my id" text opens the warning dialog.
        assertTrue(latestDialog() instanceof PinWarnDialog);
    }

    @Test
    public void anEmptyDeviceIdIsRefused() {
        Dialog sheet = openPinSheet(null, null);
        sheet.findViewById(R.id.btn_submit).performClick();
        assertNotNull(((EditText) sheet.findViewById(R.id.edt_device_id)).getError());
        // An empty id is refused before the confirmation dialog is built.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // Lets pending requests finish, so that the absence of SavePin below is not a timing
        // accident.
        idleAfterCalls();
        assertFalse(stubs.server.calls().contains("/api/SavePin"));
    }

    @Test
    public void aSavedPinIsShownWithItsDeviceIdLocked() {
        Dialog sheet = openPinSheet("12345678", "998877");
        assertEquals("12345678", ((TextView) sheet.findViewById(R.id.txt_pin)).getText().toString());
        EditText device = sheet.findViewById(R.id.edt_device_id);
        assertEquals("998877", device.getText().toString());
        // A saved device id is shown but cannot be edited.
        assertFalse(device.isEnabled());
        // With a pin already saved, the generate button is hidden (GONE or INVISIBLE both pass).
        assertTrue(sheet.findViewById(R.id.btn_submit).getVisibility() != View.VISIBLE);
    }
}
