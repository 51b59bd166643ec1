/*
 * Stateless static helpers, apart from one cached typeface. Preference helpers read and write the
 * default SharedPreferences as strings. Validators put an error on the field, move focus there and
 * return false, so a form can stop at the first failing field. The text watchers rewrite the whole
 * Editable and use a flag to ignore the change event their own rewrite fires. Price formatting
 * turns Persian or Arabic digits into ASCII ones before it parses, and image URLs pass through
 * ServerUrl.rewrite before they are loaded or handed to the full-screen screen.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.R;
import com.dortetor.navazandehSho.mvp.view.Activities.ImageFullScreenActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.network.ServerUrl;

/**
 * Static helpers shared by the screens and the binding classes: preferences, field checks,
 * toasts and dialogs, number formats, view state and images.
 */
public class AppUtils {

    /**
     * Null until the first setPersianFont call loads it; after that it is reused for the life of
     * the process.
     */
    private static Typeface persianFont;

    // ---------------------------------------------------------------- preferences

    /**
     * Reads from the default preferences; a missing key gives an empty string.
     */
    public static String getStringPreference(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A key stored with an empty value and a missing key both give "", so callers such as
        // getUserId cannot tell the two apart.
        return preferences.getString(key, "");
    }

    /**
     * Writes every pair into the default preferences in one commit.
     */
    public static void savePreferences(Context context, HashMap<String, String> data) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // commit writes synchronously on the calling thread; its boolean result is not checked. An
        // empty map commits without changing anything.
        editor.commit();
    }

    public static String getUserId(Context context) {
        return getStringPreference(context, "UserId");
    }

    // ---------------------------------------------------------------- validation

    public static boolean validateRequiredText(EditText editText, String label) {
        // Trimming makes whitespace-only input count as empty. The error text is the string
        // resource with the label filled in, and focus moves so the user sees it.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError(editText.getContext().getString(R.string.error_please_enter_value, label));
            editText.requestFocus();
            return false;
        }
        // Clears any error left by an earlier failed check.
        editText.setError(null);
        return true;
    }

    public static boolean validateRequiredLayout(TextInputLayout layout, String label) {
        EditText editText = layout.getEditText();
        // A layout without an EditText counts as empty. The error goes on the layout, not on its
        // EditText.
        if (editText == null || TextUtils.isEmpty(editText.getText().toString().trim())) {
            layout.setError(layout.getContext().getString(R.string.error_please_enter_value, label));
            layout.requestFocus();
            return false;
        }
        layout.setError(null);
        return true;
    }

    /**
     * For values that have no field of their own (a picked file, an image): null or an empty
     * string shows the message as a toast.
     */
    public static boolean validateRequiredObject(Context context, Object value, String label) {
        // Goes by toString, so any object whose string form is empty fails; unlike the text
        // checks, whitespace is not trimmed here.
        if (value == null || TextUtils.isEmpty(value.toString())) {
            showToast(context, context.getString(R.string.error_please_enter_value, label));
            return false;
        }
        return true;
    }

    /**
     * Iranian mobile numbers: 11 digits starting with 09, after dashes and spaces are removed and
     * Persian or Arabic digits are turned into ASCII ones.
     */
    public static class PhoneValidator {
        public static boolean isValid(String phone) {
            if (phone == null) {
                return false;
            }
            // For example "0912-345 6789" becomes "09123456789" and passes, while "+989123456789"
            // fails because it does not start with 09 and parentheses are not removed.
            String digits = persianToEnglishDigits(phone).replace("-", "").replace(" ", "");
            return digits.matches("09\\d{9}");
        }

        public static boolean validatePhone(EditText editText) {
            if (!isValid(editText.getText().toString())) {
                // A fixed Persian message written in place, not a string resource.
                editText.setError("شماره موبایل معتبر نیست");
                editText.requestFocus();
                return false;
            }
            editText.setError(null);
            return true;
        }
    }

    /**
     * Lays typed digits into a mask where each '#' takes one digit and every other character is
     * inserted as is, e.g. "####-###-####" turns 09123456789 into 0912-345-6789. Digits beyond
     * the mask are dropped.
     */
    public static class MaskTextWatcher implements TextWatcher {
        private final String mask;
        /**
         * Set only while this watcher rewrites the text, because replace fires afterTextChanged
         * again on this same watcher.
         */
        private boolean editing;

        public MaskTextWatcher(String mask) {
            this.mask = mask;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editing) {
                return;
            }
            String formatted = apply(editable.toString());
            // Replaces only when the text differs, so an already formatted value does not fire
            // another change.
            if (!formatted.equals(editable.toString())) {
                editing = true;
                editable.replace(0, editable.length(), formatted);
                editing = false;
            }
        }

        public String apply(String text) {
            // Stripping every non-digit first also removes mask characters inserted earlier, so
            // each pass lays the digits out again from scratch and applying twice gives the same
            // text.
            String digits = persianToEnglishDigits(text).replaceAll("[^0-9]", "");
            StringBuilder out = new StringBuilder();
            int d = 0;
            // Stops as soon as the digits run out, so no trailing literal is added: with the mask
            // "####-###-####", the digits 0912 give "0912", not "0912-", and backspace over the
            // dash works.
            for (int i = 0; i < mask.length() && d < digits.length(); i++) {
                char m = mask.charAt(i);
                if (m == '#') {
                    out.append(digits.charAt(d++));
                } else {
                    out.append(m);
                }
            }
            return out.toString();
        }
    }

    // ---------------------------------------------------------------- numbers and text

    public static String persianToEnglishDigits(String text) {
        // null passes through as null; formatPrice checks for null before it calls this.
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Persian digits U+06F0 to U+06F9 and Arabic-Indic digits U+0660 to U+0669 map to '0'
            // to '9' by offset, e.g. U+06F5 gives '5'; other characters are kept.
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            out.append(c);
        }
        return out.toString();
    }

    /**
     * Thousand separators with commas, e.g. 1250000 gives "1,250,000".
     */
    public static String formatNumber(long number) {
        // US symbols keep the comma separator and ASCII digits whatever the device locale; a
        // negative value keeps its sign, e.g. -1250000 gives "-1,250,000".
        DecimalFormat format = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(number);
    }

    /**
     * A numeric string with thousand separators; text that is not a number is returned as is.
     */
    public static String formatPrice(String price) {
        if (price == null) {
            return "";
        }
        // For example "1,250 " becomes "1250" and then "1,250". Text such as "12.5", or a number
        // beyond the long range, fails to parse, and the original argument is returned, not its
        // converted digits.
        String digits = persianToEnglishDigits(price).replace(",", "").trim();
        try {
            return formatNumber(Long.parseLong(digits));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    public static String formatPriceToman(String price) {
        // The currency word is added even to text that formatPrice could not parse; null gives the
        // suffix alone, with its leading space.
        return formatPrice(price) + " تومان";
    }

    /**
     * The hour and minute of a server timestamp ("yyyy-MM-dd'T'HH:mm:ss"), e.g. "14:05"; an
     * unreadable or null value gives an empty string.
     */
    public static String formatTime(String dateTime) {
        Date date = dateTime == null ? null : DateUtils.parseDate(dateTime);
        if (date == null) {
            return "";
        }
        // HH gives a 24-hour clock, in the default time zone that SimpleDateFormat uses.
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }

    /**
     * Regroups the typed number with thousand separators as the user types.
     */
    public static void addThousandsSeparator(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean editing;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same guard as MaskTextWatcher: the replace below fires this callback again.
                if (editing) {
                    return;
                }
                // Commas added by earlier passes are stripped with every other non-digit, so
                // typing 12345 regroups to "12,345". A digit string beyond the long range comes
                // back from formatPrice without separators.
                String digits = persianToEnglishDigits(editable.toString()).replaceAll("[^0-9]", "");
                String formatted = digits.isEmpty() ? "" : formatPrice(digits);
                if (!formatted.equals(editable.toString())) {
                    editing = true;
                    editable.replace(0, editable.length(), formatted);
                    editing = false;
                }
            }
        });
    }

    // ---------------------------------------------------------------- messages

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessToast(Context context) {
        showToast(context, "با موفقیت انجام شد");
    }

    /**
     * A yes/no question; onConfirm runs on "بله".
     */
    public static void showInfoDialog(Context context, String message, DialogInterface.OnClickListener onConfirm) {
        // The negative button has no listener, so "خیر" only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("بله", onConfirm)
                .setNegativeButton("خیر", null)
                .create().show();
    }

    public static void showDeleteDialog(Context context, DialogInterface.OnClickListener onConfirm) {
        showInfoDialog(context, "آیا مایل به حذف هستید؟", onConfirm);
    }

    public static void copyToClipboard(Context context, String text) {
        // Puts plain text on the clipboard with the label "text", then confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast(context, "کپی شد");
    }

    // ---------------------------------------------------------------- window and keyboard

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view the decor view is used, whose window token still lets the keyboard
        // be hidden.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Draws the layout behind a transparent status bar.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        // Does nothing below Lollipop, where setStatusBarColor is not available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent flag must be cleared and the bar-background flag set for the status
            // bar colour to take effect; the layout flags let content extend under the bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // ---------------------------------------------------------------- views

    public static void setViewGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void isViewGone(View view, boolean gone) {
        // Same as setViewGone: true hides the view with GONE.
        setViewGone(view, gone);
    }

    public static void setViewVisible(View view, boolean visible) {
        // Opposite sense to setViewGone: true shows the view.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setStrikeThrough(TextView textView, boolean strike) {
        if (strike) {
            // OR sets and AND-NOT clears only the strike bit, keeping the other paint flags of the
            // view.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public static void setStrike(TextView textView, boolean strike) {
        setStrikeThrough(textView, strike);
    }

    /**
     * The Persian font from res/font, loaded once.
     */
    public static void setPersianFont(TextView textView, Context context) {
        if (persianFont == null) {
            persianFont = ResourcesCompat.getFont(context, R.font.persian);
        }
        textView.setTypeface(persianFont);
    }

    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    // ---------------------------------------------------------------- images

    /**
     * The server URL goes through the server setting before Fresco loads it.
     */
    public static void loadImageUrl(SimpleDraweeView imageView, String url) {
        // openImageFullScreen rewrites its URL the same way, so both paths load the same address.
        imageView.setImageURI(ServerUrl.rewrite(url));
    }

    public static void loadImage(SimpleDraweeView imageView, String url) {
        loadImageUrl(imageView, url);
    }

    public static void openImageFullScreen(Context context, String url) {
        Intent intent = new Intent(context, ImageFullScreenActivity.class);
        // The rewritten URL travels under the extra key "Image".
        intent.putExtra("Image", ServerUrl.rewrite(url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Inserts the image shown in the view into the device gallery.
     */
    public static void saveImageToGallery(Activity activity, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // A null drawable, or any drawable that is not a BitmapDrawable, cannot give a bitmap, so
        // only a toast is shown.
        if (!(drawable instanceof BitmapDrawable)) {
            showToast(activity, "تصویری برای ذخیره وجود ندارد");
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The title is made unique with the current time in milliseconds; insertImage returns null
        // when the insert fails, and that picks the toast below.
        String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        showToast(activity, url != null ? "تصویر در گالری ذخیره شد" : "ذخیره تصویر انجام نشد");
    }
}
