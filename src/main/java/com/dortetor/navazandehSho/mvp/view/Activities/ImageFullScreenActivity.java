/*
 * Shows one image full screen from whichever intent extra is present: a drawable resource id, a
 * remote path loaded with Glide, or a parcelable Bitmap. The remote path goes through showImage,
 * which resets the views to a loading state before loadImage starts the request. A failed or
 * cleared load hides the image and shows btnBack, which calls showImage again with the stored
 * path. A permission result with request code 1010 saves the displayed image to the gallery.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import app.databinding.ImageViewerBinding;
import app.util.AppUtils;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dortetor.navazandehSho.R;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.network.ServerUrl;
import app.ui.base.ActivityNavigator;

public class ImageFullScreenActivity extends ActivityNavigator<ImageViewerBinding> {
    private String thumbnailPath;
    /**
     * Kept in a field so the retry button can reload the same rewritten path.
     */
    private String imagePath;

    private void loadImage(String thumbnailPath, String imagePath) {
        // Only the ".gif" and ".Gif" spellings take this branch. It uses a plain Glide load with
        // no callback, so the view is shown here (showImage hid it, and Glide waits for a view
        // with a size).
        if (imagePath.endsWith(".gif") || imagePath.endsWith(".Gif")) {
            binding.progressBar.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            Glide.with(binding.imageView.getContext()).load(imagePath).into(binding.imageView);
        } else
            Glide.with(getApplicationContext())
                    .load(imagePath)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            binding.imageView.setImageDrawable(drawable);
                            binding.progressBar.setVisibility(View.GONE);
                            binding.imageView.setVisibility(View.VISIBLE);
                        }

                        // A failed load shows the retry button, as a cleared one does.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            onLoadCleared(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.imageView.setVisibility(View.GONE);
                            binding.btnBack.setVisibility(View.VISIBLE);
                        }
                    });
    }

    private void showImage(String thumbnailPath, String imagePath) {
        // Every load passes through this reset, so a retry starts from the same state as the first
        // attempt.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imageView.setVisibility(View.GONE);
        binding.btnBack.setVisibility(View.GONE);
        loadImage(thumbnailPath, imagePath);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onReloadClick(View v) {
        // btnBack becomes visible only from the Glide callbacks, which run only after imagePath
        // was set from the "Image" extra.
        showImage(thumbnailPath, imagePath);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1010:
                // An empty grantResults, as from a cancelled request, saves nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.saveImageToGallery(this, binding.imageView);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void loadData() {
        // The extras are checked in order: resource id, then "Image", then "Bitmap"; only the
        // first one present is used.
        if (intent.hasExtra("ImageThumbnail")) {
            thumbnailPath = intent.getStringExtra("ImageThumbnail");
        }
        if (intent.hasExtra("ImageResource")) {
            // The -1 default is returned only if the extra is present but not an int.
            binding.imageView.setImageResource(intent.getIntExtra("ImageResource", -1));
            // Only this branch hides the progress bar directly; the Bitmap branch leaves it as the
            // layout sets it.
            binding.progressBar.setVisibility(View.GONE);
        } else if (intent.hasExtra("Image")) {
            // The path is rewritten before loading and stored for retries.
            imagePath = ServerUrl.rewrite(intent.getStringExtra("Image"));
            showImage(thumbnailPath, imagePath);
        } else if (intent.getParcelableExtra("Bitmap") != null) {
            Bitmap bitmap = intent.getParcelableExtra("Bitmap");
            binding.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void initComponents() {
        // btnShare closes the screen, and btnBack retries the load.
        binding.btnShare.setOnClickListener(this::onCloseClick);
        binding.btnBack.setOnClickListener(this::onReloadClick);
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_full_screen;
    }
}
