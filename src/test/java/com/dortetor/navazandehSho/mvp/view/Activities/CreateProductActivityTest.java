/*
 * Tests the product form a producer opens from the published-products screen, both for adding and
 * for editing, and the file chooser the form uses. Each test calls openForm first. It signs in,
 * grants storage permissions, registers the mime types, opens main, moves to the product list and
 * builds the form from the intent main started, leaving its binding in f. The binding's names do
 * not match their roles, as fill and pickAllFiles show: emailEdit takes the title, quantityEdit
 * the price, priceEdit the discount and nameEdit the description, while cancelButton, saveButton
 * and deleteButton pick the zip, demo and cover files. Results are checked in stubs.server state,
 * in the calls it answered and in the paths stubs.ftp received.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;
import android.webkit.MimeTypeMap;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aditya.filebrowser.FileChooser;
import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.databinding.SettingsBinding;
import app.ui.Screens;
import stub.Png;
import stub.ShopState;

public class CreateProductActivityTest extends AppTest {
    private MainActivity main;
    private CreateProductActivity form;
    /**
     * Binding of the form's layout, set by openForm and used by every helper below.
     */
    private SettingsBinding f;
    /**
     * The intent the zip button started for the chooser, kept so the chooser's result can be
     * delivered back against it.
     */
    private Intent asked;

    /** Signs in as a producer and opens the form from my published products (the add button, or a row's edit). */
    private void openForm(ShopState.User user, boolean edit) {
        signIn(user);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Gives the device an external storage directory, where chooser() writes its files.
        ShadowEnvironment.addExternalDir("sdcard");
        // Robolectric's MimeTypeMap knows no extensions until told, so zip and png are registered
        // for code that looks up a file's type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("zip", "application/zip");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for /api/Hi lets main handle its first answer before the drawer entry is
        // clicked.
        waitForCall("/api/Hi");
        main.findViewById(R.id.lay_my_published_products).performClick();
        waitForCall("/api/GetUserProducts");
        if (edit) {
            RecyclerView list = main.findViewById(R.id.recyclerView);
            // Measuring and laying out gives the RecyclerView a size so it binds rows. Without
            // this, findViewHolderForAdapterPosition(0) returns null.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit).performClick();
        } else {
            main.findViewById(R.id.extended_fab_add).performClick();
        }
        // The count is taken before the form is built because the form itself requests
        // /api/GetUserProducts. The wait below needs at least one call more than this.
        long before = calls("/api/GetUserProducts");
        // getNextStartedActivity consumes the intent main started, whether from the add button or
        // a row's edit button.
        form = Robolectric.buildActivity(CreateProductActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> calls("/api/GetUserProducts") > before);
        idleAfterCalls();
        // Data binding sets its root as the first child of the content view, so the binding is
        // looked up from that view.
        f = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the field, which opens its list, then taps the list's item. */
    private void choose(AutoCompleteTextView input, int position) {
        Screens.tap(input);
        // ReflectionHelpers reads AutoCompleteTextView's private mPopup. Its list has children
        // only after the tap above has shown it, so position indexes the shown rows.
        Screens.tap(((ListPopupWindow) ReflectionHelpers.getField(input, "mPopup")).getListView().getChildAt(position));
    }

    private void fill(String title, String price, String discount, String description) {
        f.emailEdit.setText(title);
        f.quantityEdit.setText(price);
        f.priceEdit.setText(discount);
        f.nameEdit.setText(description);
    }

    private void pickAllFiles() throws IOException {
        // The zip content is only the four signature bytes P, K, 3, 4 that start a zip file.
        pick(f.cancelButton, file("song.zip", new byte[]{'P', 'K', 3, 4}));
        pick(f.saveButton, file("demo.png", Png.solid("demo", 8)));
        pick(f.deleteButton, file("cover.png", Png.solid("cover", 32)));
    }

    /**
     * Returns the last value the products map yields, read under the state lock. Tests use it as
     * the product just created or edited.
     */
    private ShopState.Product newest() {
        synchronized (stubs.server.state()) {
            ShopState.Product made = null;
            for (ShopState.Product p : stubs.server.state().products.values()) made = p;
            return made;
        }
    }

    private File file(String name, byte[] content) throws IOException {
        // Files go in the app's files directory, and an existing file with the same name is
        // overwritten.
        File file = new File(context.getFilesDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    /** Taps the picker button and answers the picker (file chooser or gallery) with the file. */
    private void pick(View button, File file) {
        button.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // Answers the request with RESULT_OK and the file's Uri as data, matched to the request by
        // its intent.
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Stores the files on the phone's storage, taps the zip button and opens the chooser it asks for. */
    private FileChooser chooser(String... names) throws IOException {
        for (String name : names) {
            File file = new File(Environment.getExternalStorageDirectory(), name);
            // A name ending in a slash becomes a directory. Any other name becomes a file as long
            // in bytes as the name, so long-name.zip is 13 bytes and short.zip is 9, which the
            // size sort relies on.
            if (name.endsWith("/")) file.mkdirs();
            else Files.write(file.toPath(), new byte[name.length()]);
        }
        Screens.tap(f.cancelButton);
        asked = shadowOf(form).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(FileChooser.class, asked).setup().get();
    }

    /** Taps the view with this text on the chooser, on its list (a row) or its dialog. */
    private void tap(FileChooser chooser, String text) {
        // While a dialog such as the sort or filter menu is showing, the text is searched in that
        // dialog. Otherwise it is searched in the chooser's window.
        Screens.tap(Screens.withText(Screens.dialog() != null ? Screens.dialog().getWindow().getDecorView()
                : chooser.getWindow().getDecorView(), text));
    }

    private static String listed(FileChooser chooser) {
        return Screens.text(chooser.findViewById(android.R.id.list));
    }

    @Test
    public void picksTheZipByItsRowAndTheSelectButton() throws IOException {
        openForm(stubs.server.state().userByPhone("09120000001"), false);
        FileChooser chooser = chooser("song.zip", "cover.png");
        assertEquals("song.zip|", listed(chooser));
        tap(chooser, "song.zip");
        tap(chooser, "انتخاب");
        assertTrue(chooser.isFinishing());
        // The form and the chooser are separate Robolectric activities, so the chooser's result
        // code and intent are handed back to the form by hand.
        shadowOf(form).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("song.zip", f.cancelButton.getText().toString());
    }

    @Test
    public void createsAProductWithItsFilesByFtp() throws IOException {
        openForm(stubs.server.state().userByPhone("09120000001"), false);
        choose(f.typeInput, 1);
        choose(f.categoryInput, 0);
        fill("نت تازه", "25000", "10", "یک نت برای سه‌تار");
        // The price field adds thousands separators as digits are typed.
        assertEquals("25,000", f.quantityEdit.getText().toString());
        pickAllFiles();
        f.includedBinding.confirmButton.performClick();
        waitFor(form::isFinishing);
        // The uploads list is the failure message, so a wrong path shows what was actually sent.
        assertTrue(stubs.ftp.uploads().toString(), stubs.ftp.uploads().contains("products/producer-a/zip/song.zip"));
        assertTrue(stubs.ftp.uploads().contains("products/producer-a/demo/demo.png"));
        ShopState.Product made = newest();
        assertEquals("نت تازه", made.Title);
        assertEquals("یک نت برای سه‌تار", made.Description);
        assertEquals(25000, made.Price);
        assertEquals(10, made.Discount);
        assertEquals(ShopState.NOTE, made.Type);
        assertEquals("song.zip", made.FileName);
        // The image URL points at an upload the server stored, not at the local cover file.
        assertTrue(made.ImageUrl, made.ImageUrl.contains("/images/upload-"));
    }

    @Test
    public void editsAProductFromItsFilledFormWithoutNewFiles() {
        openForm(stubs.server.state().userByPhone("09120000001"), true);
        assertEquals("مترونوم ساده", f.emailEdit.getText().toString());
        // Separators are stripped so the check does not depend on how the field formats the price.
        assertEquals("60000", f.quantityEdit.getText().toString().replace(",", ""));
        assertEquals("0", f.priceEdit.getText().toString());
        assertEquals("توضیحات مترونوم ساده", f.nameEdit.getText().toString());
        assertEquals("سایر", f.typeInput.getText().toString());
        f.emailEdit.setText("مترونوم دیجیتال");
        f.includedBinding.confirmButton.performClick();
        waitFor(form::isFinishing);
        ShopState.Product made = newest();
        assertEquals("مترونوم دیجیتال", made.Title);
        assertEquals(60000, made.Price);
        assertEquals(ShopState.OTHERS, made.Type);
        assertTrue(stubs.ftp.uploads().isEmpty());
    }

    @Test
    public void checksTitleFilesAndDiscountBeforeUploading() throws IOException {
        openForm(stubs.server.state().userByPhone("09120000001"), false);
        // With an empty form the title check fails first and sets the error on the title's layout.
        f.includedBinding.confirmButton.performClick();
        assertEquals(context.getString(R.string.error_please_enter_value, "عنوان محصول"), f.emailLayout.getError());
        // The title is now filled and the price carries its comma, so the next failure is the
        // missing image. A discount of 101 is reported only after the files are picked, so the
        // checks run in the order title, files, discount.
        fill("نت تازه", "25,000", "101", "یک نت");
        f.includedBinding.confirmButton.performClick();
        assertEquals(context.getString(R.string.error_please_enter_value, "تصویر"), ShadowToast.getTextOfLatestToast());
        pickAllFiles();
        f.includedBinding.confirmButton.performClick();
        assertEquals("مقدار تخفیف صحیح نیست", f.priceLayout.getError());
        // Gives any stray request time to arrive before asserting that none was made.
        idleAfterCalls();
        assertFalse(stubs.server.calls().contains("/api/AddProduct"));
        assertTrue(stubs.ftp.uploads().isEmpty());
    }

    @Test
    public void aSellerWithoutUploadDirectoryIsToldSo() throws IOException {
        // A freshly added user has no producer upload directory, so the save stops with the
        // message below.
        openForm(stubs.server.state().addUser("سارا", "کریمی", "09120000009"), false);
        fill("نت تازه", "25,000", "0", "یک نت");
        pickAllFiles();
        f.includedBinding.confirmButton.performClick();
        String message = context.getString(R.string.producer_directory_not_found);
        // The message appears only after a server answer, so it is polled for rather than read at
        // once.
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        idleAfterCalls();
        assertFalse(form.isFinishing());
        assertFalse(stubs.server.calls().contains("/api/AddProduct"));
    }

    @Test
    public void aSortAndAFilterChangeTheChoosersList() throws IOException {
        openForm(stubs.server.state().userByPhone("09120000001"), false);
        FileChooser chooser = chooser("long-name.zip", "short.zip", "songs/");
        // The directory is listed after the files, without its trailing slash.
        assertEquals("long-name.zip|short.zip|songs|", listed(chooser));
        tap(chooser, "فیلتر");
        tap(chooser, "فایل‌ها");
        assertEquals("long-name.zip|short.zip|", listed(chooser));
        tap(chooser, "مرتب‌سازی");
        tap(chooser, "اندازه");
        // Sorting by size puts the 9-byte short.zip before the 13-byte long-name.zip.
        assertEquals("short.zip|long-name.zip|", listed(chooser));
    }

    @Test
    public void selectWithNothingMarkedAsksForOneItem() throws IOException {
        openForm(stubs.server.state().userByPhone("09120000001"), false);
        FileChooser chooser = chooser("song.zip");
        // Pressing select with no row marked shows a toast and leaves the chooser open.
        tap(chooser, "انتخاب");
        assertEquals(context.getString(R.string.select_single_item), ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isFinishing());
    }
}
