/*
 * Shows an about dialog. onCreate inflates the layout and wires the close button, then bindViews
 * sets the title text, a cursive bold subtitle font and four buttons that each open an external
 * channel through an ACTION_VIEW intent. The two tg: links are fired as they are, while the other
 * two first target a specific app package and fall back to an intent without one.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dortetor.navazandehSho.R;

import app.databinding.BaseToolbarBinding;

public class AboutDialog extends Dialog {

    private BaseToolbarBinding binding;
    private Context context;

    public AboutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Kept for inflating the layout and for starting the link activities.
        this.context = context;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.dialog_about, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);

        binding.btnAction1.setOnClickListener(this::onCloseClick);
        bindViews();

    }

    private void bindViews() {
        binding.titleText.setText("نسخه 2.0.0");
        binding.btnAction4.setOnClickListener(this::onTelegramClick);
        binding.btnAction5.setOnClickListener(this::onTelegramSupportClick);
        binding.btnAction3.setOnClickListener(this::onInstagramClick);
        binding.btnAction2.setOnClickListener(this::onAparatClick);
        Typeface typeface = Typeface.create("cursive", Typeface.BOLD);
        binding.subtitleText.setTypeface(typeface);
    }

    private void onTelegramClick(View v) {
        // Any exception, such as no app handling the tg: scheme, is swallowed, so the tap simply
        // does nothing.
        try {
            Intent telegram = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("tg://resolve?domain=ExampleChannel"));
            context.startActivity(telegram);
        } catch (Exception ignored) {
        }
    }

    private void onTelegramSupportClick(View v) {
        try {
            Intent telegram = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("tg://resolve?domain=ExampleChannel_Support"));
            context.startActivity(telegram);
        } catch (Exception ignored) {
        }
    }

    private void onInstagramClick(View v) {
        openInstagram();
    }

    private void onAparatClick(View v) {
        openAparat();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void openAparat() {
        String aparatUrl = "http://aparat.com/ExampleChannel";
        Uri uri = Uri.parse(aparatUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Restricting the intent to one package makes the system open that app directly; if it is
        // not installed, startActivity throws ActivityNotFoundException and the catch retries the
        // same URL without a package, so any handler, such as a browser, can take it.
        intent.setPackage("com.sabaidea.aparat");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(aparatUrl)));
        }
    }

    private void openInstagram() {
        String instagramUsername = "ExampleChannel";
        String instagramLink = "http://instagram.com/";
        // The app link uses the "_u/" path form, while the fallback below uses the plain profile
        // URL without it.
        String urlScheme = instagramLink + "_u/" + instagramUsername;
        Uri uri = Uri.parse(urlScheme);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        intent.setPackage("com.instagram.android");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(instagramLink + instagramUsername)));
        }
    }

}
