package base.mobile.app.dialogs.proximity;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import app.client.core.view.dialog.ProximityDialogHost;
import app.common.lib.core.ui.dialog.BaseDialog;
import com.ralsator.android.models.view.ProximityDialogVM;
import listeners.ProximityDialogListener;

/**
 * The stores nearby, to pick the one the member stands at (or scan its QR code instead). Once it
 * closes, its listener is told the store picked (0 when none was).
 */
public class ProximityDialog extends BaseDialog implements ProximityDialogHost {

    private ProximityDialogListener listener;

    public void setListener(ProximityDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public ProximityDialogListener getQrListener() {
        return listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null && getViewModel() instanceof ProximityDialogVM) {
            listener.onProximityDialogStoreRowItemClicked(((ProximityDialogVM) getViewModel()).getSelectedStoreItemId());
        }
    }
}
