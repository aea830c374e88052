package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the tests: a settings tree for the Firebase stand-in, launching MainActivity the
 * way the launcher does, and running the main looper until the stub server's answer arrives.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void defaultSettings() {
        System.clearProperty("firebase.settings");
    }

    /** Points the Firebase stand-in at stubs/data/settings.json with the given keys changed. */
    static void settings(String... keyValues) throws Exception {
        JSONObject tree = new JSONObject(new String(Files.readAllBytes(new File("stubs/data/settings.json").toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < keyValues.length; i += 2) {
            tree.put(keyValues[i], keyValues[i + 1]);
        }
        File file = File.createTempFile("settings", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.settings", file.getPath());
    }

    /** Starts MainActivity and lets the remote settings arrive. */
    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (a server answer has been handled). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** Waits for the next activity started and answers its intent. */
    static Intent waitForStarted() throws InterruptedException {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
