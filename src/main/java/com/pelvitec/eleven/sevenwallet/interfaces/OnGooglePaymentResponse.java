/*
 * Declares the callbacks for a Google Pay flow. One receives the activity result to handle, and
 * three report success, error or cancellation.
 */
package com.pelvitec.eleven.sevenwallet.interfaces;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public interface OnGooglePaymentResponse {
    void handleGPayResponse(AppCompatActivity activity, int requestCode, int resultCode, Intent data);
    void gPaymentSuccess(Intent data, int requestCode);
    void gPaymentError();
    void gPaymentCancel();
}
