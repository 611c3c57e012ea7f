package core.mobile.app.util;

import java.util.LinkedHashSet;
import java.util.Set;

import lib.app.core.analytics.Analytics;

/**
 * The app's one record of where the user is: the screen on display (tracked screens send a
 * "Screen View") and the screens registered while they are shown.
 */
public class ScreenTracker {

    private final Set<String> registeredScreens = new LinkedHashSet<>();
    private String currentScreen;

    /** The screen comes on display and its view is sent. */
    public void trackScreen(String screen) {
        setCurrentScreen(screen);
        Analytics.INSTANCE.trackScreen(screen);
    }

    public synchronized void setCurrentScreen(String screen) {
        currentScreen = screen;
    }

    public synchronized String getCurrentScreen() {
        return currentScreen;
    }

    /** A screen's view model registers while the screen is shown; it becomes the current one. */
    public synchronized void register(String screen) {
        registeredScreens.add(screen);
        currentScreen = screen;
    }

    public synchronized void unregister(String screen) {
        registeredScreens.remove(screen);
        if (currentScreen != null && currentScreen.equals(screen)) {
            String last = null;
            for (String registered : registeredScreens) {
                last = registered;
            }
            currentScreen = last;
        }
    }

    public synchronized boolean isRegistered(String screen) {
        return registeredScreens.contains(screen);
    }
}
