package com.dortetor.navazandehSho.mvp.view.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dortetor.navazandehSho.AppTest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {
    @Test
    public void firstStartWithNoUpdateGoesToTheWizard() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForCall("/api/UpdateCheck");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StepperWizardActivity.class.getName(), next.getComponent().getClassName());
    }
}
