package lib.sdk.base.common.analytics;

/**
 * The screens the older version reports by name when they are viewed.
 */
public enum AnalyticsScreen {
    Launch
}
