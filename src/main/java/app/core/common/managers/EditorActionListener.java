package app.core.common.managers;

/**
 * Names what the overlay service reads of a saved overlay.
 */
public interface EditorActionListener {

    /** A saved overlay, announced under its own notification id. */
    interface OverlayItem {
        int getNotificationId();
    }
}
