/*
 * Gives each Robolectric test a fresh ApiServer, started before the test and stopped after it,
 * with HttpUtil's host pointed at its origin. Tests build screens through launch or open, which
 * use the intents the app really sends, so extras travel as they do in the app. HTTP replies
 * arrive on another thread and are posted to the paused main looper, so tests call waitFor to pump
 * that looper until a condition holds.
 */
package com.example.xnbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.xnbc.utils.HttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import api.ApiServer;

/** Runs the app against a fresh stand-in API server, as the start does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        // Every request the app makes in the test goes to this server, so the host must be set
        // before the test builds any screen.
        HttpUtil.setHost(server.origin());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app's launcher screen as the launcher would. */
    protected static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName needs the launcher class on the test classpath, and asSubclass throws if
        // that component is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the screen through create, start and resume and makes it visible, as a
        // real launch would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given one started last, checking which it is. */
    protected static <T extends Activity> T open(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so a started screen can be opened only once.
        // If nothing was started, it returns null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Runs the main looper until done holds: the replies come from OkHttp's thread. */
    protected static void waitFor(BooleanSupplier done) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // This is a wall-clock cap of ten seconds. Each pass waits up to 100 ms for a message
        // posted from another thread, then runs everything that is due.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            main.poll(100);
            main.idle();
        }
        // The condition is checked once more here, so one that became true on the last pass still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is looked at, so if an earlier action already left this text, the
        // wait returns at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
