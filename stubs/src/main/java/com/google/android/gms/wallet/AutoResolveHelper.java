/* Stand-in for Google Play services Wallet (play-services-wallet, not served by any registry): carries the
 * outcome of a payment task back to the activity as an activity result. */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";
    private static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private AutoResolveHelper() {
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }

    /** When the task ends, the activity gets requestCode with RESULT_OK and the payment data, or RESULT_ERROR and the status. */
    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent result = new Intent();
            int code;
            if (done.isSuccessful() && done.getResult() != null) {
                result.putExtra(EXTRA_PAYMENT_DATA, done.getResult().toJson());
                code = Activity.RESULT_OK;
            } else {
                result.putExtra(EXTRA_STATUS, new Status(CommonStatusCodes.ERROR,
                        done.getException() != null ? done.getException().getMessage() : null));
                code = RESULT_ERROR;
            }
            PendingIntent pending = activity.createPendingResult(requestCode, result, PendingIntent.FLAG_ONE_SHOT);
            try {
                pending.send(activity, code, result);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone; there is no one to tell.
            }
        });
    }

    static String paymentDataJson(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
    }
}
