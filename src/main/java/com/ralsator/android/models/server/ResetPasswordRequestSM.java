package com.ralsator.android.models.server;

import com.ralsator.android.controllers.application.AppInjector;

public class ResetPasswordRequestSM extends AppInjector {

    /**
     * This field is unannotated, so its JSON key is the field name email.
     */
    public String email;

}
