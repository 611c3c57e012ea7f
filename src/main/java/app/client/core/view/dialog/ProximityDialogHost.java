package app.client.core.view.dialog;

import listeners.ProximityDialogListener;

/**
 * A dialog listing the stores nearby: it hands on the listener told of the QR scan action.
 */
public interface ProximityDialogHost {

    ProximityDialogListener getQrListener();
}
