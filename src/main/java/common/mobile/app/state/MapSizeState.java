package common.mobile.app.state;

/**
 * How much of the store screens the map takes: its small header size, or the whole screen once the
 * user opens it.
 */
public enum MapSizeState {
    MINIMIZED,
    MAXIMIZED
}
