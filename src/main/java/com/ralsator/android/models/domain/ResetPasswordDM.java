package com.ralsator.android.models.domain;

import androidx.databinding.ObservableField;

import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;

import com.ralsator.android.utils.Logger;

public class ResetPasswordDM extends BaseDM {
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<Boolean> resetPassWordSent = new ObservableField<>();

    /**
     * Starts with no email and resetPassWordSent false, so a fresh model never reports a sent
     * reset.
     */
    public ResetPasswordDM() {

        Logger.trace("ResetPasswordDM");
        ApplicationComponent.get().inject(this);
        email.set(null);
        resetPassWordSent.set(false);
    }
}
