/*
 * Each screen is built with Robolectric's full setup, and the main looper's clock is advanced in
 * 100 ms steps. Any activity the current screen starts replaces it and restarts a three-second
 * quiet window of real time. The loop therefore ends only after three seconds with no new screen.
 * The last screen's window is then drawn into a bitmap and written as a PNG.
 */
package com.dortetor.navazandehSho;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README, "Start"): boots the app from the manifest's launcher activity against the
 * stand-ins, follows the screens it opens until it settles, prints the screen reached and saves
 * it as target/start.png. Left out of the normal test run; run by name: mvn -q test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Activity screen = open(launch);
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 3000) {
            // idleFor moves the looper's clock forward, so delayed posts run. The real sleep below
            // gives background network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Intents without a component, such as implicit view intents, are skipped because
            // open() needs a class name.
            if (next != null && next.getComponent() != null) {
                screen = open(next);
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        View decor = screen.getWindow().getDecorView();
        // setup() has already laid out the decor view at the screen size set in @Config, so the
        // bitmap takes that size in pixels.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        Path png = Paths.get("target", "start.png");
        Files.createDirectories(png.getParent());
        try (OutputStream out = new FileOutputStream(png.toFile())) {
            // PNG is lossless, so the quality argument has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + " (server " + stubs.url()
                + "); screenshot " + png.toAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the component named is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Opened " + cls.getSimpleName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
