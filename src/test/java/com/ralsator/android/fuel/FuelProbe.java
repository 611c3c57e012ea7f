package com.ralsator.android.fuel;

import android.app.Activity;
import backend.Backend;
import com.ralsator.android.start.AppSession;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class FuelProbe {
    private Backend backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
    }

    @Test
    public void probe() throws Exception {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
                for (StackTraceElement el : e.getValue()) if (el.toString().contains("exit") || el.toString().contains("Shutdown")) {
                    System.out.println("EXIT in " + e.getKey());
                    for (StackTraceElement x : e.getValue()) System.out.println("EXIT   " + x);
                    break;
                }
            }
        }));
        backend = Backend.startForApp();
        Activity activity = FuelSession.openFuelHub("5551230001");
        System.out.println("PROBE shown: " + AppSession.shownFragment(activity));
        System.out.println("PROBE texts: " + Screen.texts(activity));
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.out.println("UNCAUGHT"); e.printStackTrace(System.out); });
        String[] steps = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/fuelrt/steps.txt"))).trim().split(";");
        for (String step : steps) {
            System.out.println("PROBE tap " + step + " -> " + Screen.tap(activity, step));
            Screen.run(3000);
            System.out.println("PROBE shown: " + AppSession.shownFragment(activity));
            System.out.println("PROBE texts: " + Screen.texts(activity));
        }
    }
}
