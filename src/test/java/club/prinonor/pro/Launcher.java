/*
 * Runs the app once end to end in Robolectric. It starts a local BackendServer, points the app's
 * URL properties at it, gives the host a battery state and memory figures, and marks the launch as
 * not the first. It then builds MainActivity from a launcher intent or a panel-style intent. After
 * TestSupport.start has let the splash and consent run, it draws the window into a bitmap, writes
 * a PNG under target, prints the backend's request paths and stops the server.
 */
package club.prinonor.pro;

import static club.prinonor.pro.TestSupport.app;
import static club.prinonor.pro.TestSupport.launcherIntent;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.view.View;

import club.prinonor.pro.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * Starts the app in its host, Robolectric, against the backend replacement, and saves the screen
 * as a PNG. An example, not a test: the README's start command runs it, mvn test does not.
 * -Daction=boost1|battery1|cpu1|clean1|close starts it as the notification's buttons do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        // Set before anything starts, so code that reads these properties during launch sees the
        // local server.
        System.setProperty("backend.url", backend.url());
        System.setProperty("postback.url", backend.url() + "postback?cid=");
        // Android always holds a battery state and memory figures; Robolectric's host does not
        // until they are given.
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 385));
        // The sticky broadcast above gives 64 percent (64 of 100) and 38.5 degrees Celsius, since
        // EXTRA_TEMPERATURE counts tenths of a degree. Shifting by 20 turns MiB into bytes, so
        // memory is 4 GiB in all with 1.5 GiB free.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4096L << 20;
        memory.availMem = 1536L << 20;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A returning user: a first launch shows the intro pages before the main screen.
        TestSupport.notFirstLaunch();
        // An empty action, the default, gives a plain launcher start. Any other value becomes the
        // intent action with fromWidget set, like the intents the panel's buttons send, such as
        // cpu1.
        String action = System.getProperty("action", "");
        Intent intent = action.isEmpty() ? launcherIntent()
                : new Intent(app(), MainActivity.class).setAction(action).putExtra("fromWidget", true);
        MainActivity activity = TestSupport.start(intent).get();

        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view. The config qualifiers give a 360 by
        // 640 dp screen at xhdpi, which has twice as many pixels each way.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Writes target/screen.png for a plain launch or target/screen-cpu1.png for -Daction=cpu1,
        // overwriting any earlier file of that name.
        File file = new File("target/screen" + (action.isEmpty() ? "" : "-" + action) + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file + "; the backend received " + backend.paths());
        backend.stop();
    }
}
