/*
 * Takes the Boolean result of a credential save and, only when it is true, requests the stored
 * credential back, passing a CredentialRestoreListener that signs in with it.
 */
package com.ralsator.android.models.view;

import com.google.android.gms.tasks.OnSuccessListener;

class SmartLockPromptListener implements OnSuccessListener {
    final CredentialClickListener clickListener;

    SmartLockPromptListener(CredentialClickListener clickListener2) {
        clickListener = clickListener2;
    }

    @Override
    public void onSuccess(Object o) {
        if (((Boolean) o).booleanValue()) {
            clickListener.signInTask.signInVM.googleUtil.requestCredential(new CredentialRestoreListener(this));
        }
    }
}
