package listeners;

/**
 * Told what the user picked in the proximity store dialog: the QR scan action, or a store row.
 * Both have empty defaults, so a host reacts only to the choices it offers.
 */
public interface ProximityDialogListener {

    default void onProximityDialogStoreQrScannerClicked() {
    }

    /**
     * storeId is 0 or less when the dialog closed without a store.
     */
    default void onProximityDialogStoreRowItemClicked(int storeId) {
    }
}
