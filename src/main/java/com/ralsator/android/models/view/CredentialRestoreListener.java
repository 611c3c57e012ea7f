/*
 * Last link of the save-then-restore chain: it takes the credential that
 * googleUtil.requestCredential returns and hands it to the view model, which fills the fields and
 * signs in.
 */
package com.ralsator.android.models.view;

import androidx.databinding.ObservableBoolean;

import com.google.android.gms.auth.api.credentials.Credential;

import com.google.android.gms.tasks.OnSuccessListener;

class CredentialRestoreListener implements OnSuccessListener {
    final SmartLockPromptListener promptListener;

    CredentialRestoreListener(SmartLockPromptListener promptListener2) {
        promptListener = promptListener2;
    }

    @Override
    public void onSuccess(Object o) {
        promptListener.clickListener.signInTask.signInVM.clearPassword.set(new ObservableBoolean(false));
        // A null result passes the cast and is then ignored by restoreStoredCredentials.
        promptListener.clickListener.signInTask.signInVM.restoreStoredCredentials((Credential) o);
    }
}
