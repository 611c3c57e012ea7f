package com.ralsator.android.utilities.data;

/**
 * Why data is reloaded: a user pull, a manual action, an automatic timer or a silent background
 * refresh (no spinner).
 */
public enum RefreshType {
    PULL_TO_REFRESH,
    MANUAL,
    AUTOMATIC,
    SILENT
}
