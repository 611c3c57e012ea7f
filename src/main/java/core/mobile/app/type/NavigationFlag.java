package core.mobile.app.type;

/**
 * What a navigation request does to the activities already open: nothing, finish the current one,
 * or clear all others.
 */
public enum NavigationFlag {
    NAV_NORMAL,
    NAV_CLOSE_CURRENT_ACTIVITY,
    NAV_CLOSE_ALL_OTHER_ACTIVITIES
}
