package com.pelvitec.eleven.selfcheckout.onboarding;

/**
 * <p>
 * Holds the state of the scan-and-go onboarding that its screens hand to each other: whether
 * onboarding is running, whether it was shown, and what the host is asked to open next (the
 * tutorial, the store finder, a session resume).
 * </p>
 */
public final class OnboardingController {

    private static boolean active;
    private static boolean onboardingEnabled;
    private static boolean onboardingShown;
    private static boolean showTutorial;
    private static boolean showStoreFinder;
    private static boolean resumeRequested;

    private OnboardingController() {
    }

    public static synchronized void setActive(boolean isActive) {
        active = isActive;
    }

    /**
     * @return true while the onboarding flow runs (its first purchase is not done yet)
     */
    public static synchronized boolean isOnboardingInProgress() {
        return active;
    }

    public static synchronized void setOnboardingEnabled(boolean enabled) {
        onboardingEnabled = enabled;
    }

    public static synchronized void setOnboardingShown(boolean shown) {
        onboardingShown = shown;
    }

    public static synchronized void setShowTutorial(boolean show) {
        showTutorial = show;
    }

    public static synchronized void setShowStoreFinder(boolean show) {
        showStoreFinder = show;
    }

    public static synchronized void setResumeRequested(boolean requested) {
        resumeRequested = requested;
    }
}
