/*
 * Passes FingerprintManager authentication callbacks on to a FingerprintHandlerListener, turning
 * each message into a String and adding a dismiss flag that is true only on success. Call
 * setFingerprintHandlerListener before startAuth, since every callback uses the listener without a
 * null check. stopAuth cancels through the signal that startAuth stored.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * FingerprintHandler class to perform biometric authentication
 */

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    public FingerprintHandlerListener fingerprintHandlerListener;

    private CancellationSignal cancellationSignal;

    public interface FingerprintHandlerListener {
        public void onAuthError(final String errorCode, boolean isDismissDialog);
        public void onAuthFailed(String failErrorMessage, boolean isDismissDialog);
        public void onAuthHelp(String helpCode, boolean isDismissDialog);
        public void onAuthSuccess(final String successCode , boolean isDismissDialog);
    }

    /**
     * Starting biometric authentication
     */
    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // A new signal per call; a later startAuth replaces the reference, so stopAuth cancels
        // only the latest one.
        cancellationSignal = new CancellationSignal();
        // No flags and a null handler, so callbacks arrive on the main looper.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    /**
     * Stops a running biometric authentication, if any
     */
    public void stopAuth() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Clearing the field makes a repeated stopAuth do nothing.
            cancellationSignal = null;
        }
    }

    /**
     * For authentication errors
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        this.fingerprintHandlerListener.onAuthError(errString.toString(),false);
    }

    /**
     * For Unrecognized fingerprint used
     */
    @Override
    public void onAuthenticationFailed() {
        // The framework gives no text here, so a fixed message is sent and the dialog is kept
        // open.
        this.fingerprintHandlerListener.onAuthFailed("Failed to Authentication", false);
    }

    /**
     * For help messages during authentication
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        this.fingerprintHandlerListener.onAuthHelp(helpString.toString(),false);
    }

    /**
     * For Successful authentication flag
     */
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Only success asks the listener to dismiss.
        this.fingerprintHandlerListener.onAuthSuccess("Successful Authentication", true);
    }

    public void setFingerprintHandlerListener(FingerprintHandlerListener fingerprintHandlerListener) {
        this.fingerprintHandlerListener = fingerprintHandlerListener;
    }
}
