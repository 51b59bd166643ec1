/*
 * Drives the full-screen image viewer under Robolectric against the stub server. Each test opens
 * the activity with an address in the "Image" extra and waits until the image view is visible with
 * a drawable and the progress bar is gone. It then checks that the server's call log holds the
 * requested path. The last test lets the first load fail and shows retry. It then puts a PNG at
 * that path in the server state and clicks retry, so the same viewer must load again instead of
 * keeping its error state.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dortetor.navazandehSho.AppTest;
import com.dortetor.navazandehSho.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.Png;

public class ImageFullScreenActivityTest extends AppTest {
    /**
     * setup() takes the activity through create, start and resume, so the load has begun by the
     * time the instance is returned.
     */
    private ImageFullScreenActivity open(String image) {
        Intent intent = new Intent(context, ImageFullScreenActivity.class).putExtra("Image", image);
        return Robolectric.buildActivity(ImageFullScreenActivity.class, intent).setup().get();
    }

    private void waitForImage(ImageFullScreenActivity viewer) {
        ImageView image = viewer.findViewById(R.id.image);
        waitFor(() -> image.getVisibility() == View.VISIBLE && image.getDrawable() != null);
        assertEquals(View.GONE, viewer.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void loadsTheImageFromTheServerAndCloses() {
        ImageFullScreenActivity viewer = open("https://shop.example/images/product-1.png");
        waitForImage(viewer);
        assertTrue(stubs.server.calls().contains("/images/product-1.png"));
        viewer.findViewById(R.id.close).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aGifLoadsPlainly() {
        ImageFullScreenActivity viewer = open("https://shop.example/images/demo-3.gif");
        waitForImage(viewer);
        assertTrue(stubs.server.calls().contains("/images/demo-3.gif"));
    }

    @Test
    public void aFailedLoadShowsRetryAndRetryLoadsAgain() {
        ImageFullScreenActivity viewer = open("https://shop.example/covers/late.png");
        View retry = viewer.findViewById(R.id.btn_re_load);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, viewer.findViewById(R.id.progress_bar).getVisibility());

        // The file is added only after the failure, so the request made by the retry click is the
        // first one that can succeed.
        stubs.server.state().files.put("/covers/late.png", Png.solid("late", 64));
        retry.performClick();
        waitForImage(viewer);
        assertEquals(View.GONE, retry.getVisibility());
        assertNotNull(((ImageView) viewer.findViewById(R.id.image)).getDrawable());
    }
}
