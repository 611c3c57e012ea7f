package com.ralsator.android.models.server;

import app.core.data.remote.models.base.AppInjector;

public class ResetPasswordRequestSM extends AppInjector {

    /**
     * This field is unannotated, so its JSON key is the field name email.
     */
    public String email;

}
