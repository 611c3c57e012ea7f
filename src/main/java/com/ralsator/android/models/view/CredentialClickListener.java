/*
 * Starts the save-then-restore credential chain from a dialog click. It reaches the view model
 * through its SignInTask and passes a SmartLockPromptListener to receive the save result.
 */
package com.ralsator.android.models.view;

import android.content.DialogInterface;

import com.google.android.gms.auth.api.credentials.Credential;

// Saves the entered credential to Smart Lock when the dialog is confirmed
class CredentialClickListener implements DialogInterface.OnClickListener {
    final SignInTask signInTask;
    private final Credential credential;

    CredentialClickListener(SignInTask signInTask2, Credential credential2) {
        signInTask = signInTask2;
        credential = credential2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not checked, so every button this listener is set on triggers the
        // save.
        signInTask.signInVM.googleUtil.saveCredential(credential, new SmartLockPromptListener(this));
    }
}
