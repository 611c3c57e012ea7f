package core.location.sdk.service.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralsator.android.utils.Logger;

/**
 * Follows the Bluetooth adapter's state for the location SDK, whose beacon ranging needs it on.
 */
public class BluetoothStateReceiver extends BroadcastReceiver {

    private static volatile boolean bluetoothOn;

    /** Whether the adapter last reported itself on. */
    public static boolean isBluetoothOn() {
        return bluetoothOn;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        bluetoothOn = state == BluetoothAdapter.STATE_ON;
        Logger.log("BluetoothStateReceiver", "Bluetooth " + (bluetoothOn ? "on" : "off"));
    }
}
