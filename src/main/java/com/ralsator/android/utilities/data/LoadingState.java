package com.ralsator.android.utilities.data;

/**
 * What a screen shows: nothing yet, a spinner, the content, an empty state or an error.
 */
public enum LoadingState {
    NONE,
    LOADING,
    CONTENT,
    EMPTY,
    ERROR
}
