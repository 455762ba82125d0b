/*
 * Helpers shared by the Robolectric tests for reaching the App, advancing the paused main looper,
 * polling for work done on other threads, and building MainActivity the way a launch does.
 */
package club.prinonor.pro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import club.prinonor.pro.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app as Android would and lets its main looper and worker threads run. */
public final class TestSupport {

    private TestSupport() {
    }

    public static App app() {
        // The test application is cast to App, so the tests must run with App as the application
        // class.
        return (App) RuntimeEnvironment.getApplication();
    }

    public static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs every task due within it,
        // including delayed posts; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds of real time. */
    public static boolean waitFor(BooleanSupplier condition) {
        // The limit uses real time because background threads run on the wall clock, not on the
        // looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Each round gives 20 ms of looper time and 20 ms of real time, so posts from
            // background threads are delivered and those threads keep moving. A condition that
            // already holds returns at once, and a timeout returns false for the caller to assert.
            idle(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the condition holds or time
                // runs out.
                Thread.currentThread().interrupt();
            }
        }
        return true;
    }

    /** A launch that is not the first: no intro pages. */
    public static void notFirstLaunch() {
        // commit writes synchronously, so the flag is stored before any activity reads it.
        app().getSharedPreferences("MyLanguage", Context.MODE_PRIVATE).edit().putBoolean("has_visited", true).commit();
    }

    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** Builds MainActivity from the intent and runs the splash, consent and splash interstitial. */
    public static ActivityController<MainActivity> start(Intent intent) {
        // setup runs the activity through create, start, resume and visible. The 3000 ms of looper
        // time then lets the delayed start-up steps run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(3000);
        return controller;
    }
}
