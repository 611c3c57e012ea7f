package app.client.core.constant;

/**
 * Where a two-factor check was started from: the app's launch or the menu.
 */
public enum LaunchType {
    APP_LAUNCH,
    MENU_LAUNCH
}
