/*
 * Bindable state for resetting a password: the entered email and whether the reset was sent, both
 * observable for data binding.
 */
package com.ralsator.android.models.domain;

import androidx.databinding.ObservableField;

import com.ralsator.android.controllers.application.ApplicationComponent2;

import com.ralsator.android.utils.Logger;

public class ResetPasswordDM extends BaseDM {
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<Boolean> resetPassWordSent = new ObservableField<>();

    public ResetPasswordDM() {

        Logger.trace("ResetPasswordDM");
        ApplicationComponent2.get().inject(this);
        email.set(null);
        // Starts as false rather than null, so bindings that unbox it get a definite value.
        resetPassWordSent.set(false);
    }
}
