/*
 * Checks the timing of Splash_Screen. Five seconds of main-looper time after the launcher starts
 * it, it must start Home_Activity and finish. If back is pressed and the activity is torn down
 * before then, no activity may start.
 */
package com.cyleto.englishtonguetwisters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app as its launcher does; run alone, this is the app's start command. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherSplashHandsOffToHomeAfterFiveSeconds() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher activity, which must be
        // Splash_Screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash_Screen.class.getName(), launch.getComponent().getClassName());

        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class, launch).setup().get();
        // idleFor moves the paused main looper's clock forward five seconds and runs every message
        // that falls due, including any posted with a delay of up to 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Home_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeFiveSecondsOpensNoHomeScreen() {
        ActivityController<Splash_Screen> controller = Robolectric.buildActivity(Splash_Screen.class).setup();
        controller.get().onBackPressed();
        // The full teardown happens before the clock moves, so any pending hand-off must be
        // cancelled or skipped for no started activity to be recorded.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
