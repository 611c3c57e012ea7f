package com.ralsator.android.controllers.activity;

import com.ralsator.android.models.domain.ResetPasswordDM;

/**
 * Sets SignInActivity's own injected field; those of BaseActivity2 are set by its injector.
 */
public final class SignInActivity_MembersInjector {

  private SignInActivity_MembersInjector() {
  }

  public static void injectResetPasswordDM(SignInActivity instance, ResetPasswordDM resetPasswordDM) {
    instance.resetPasswordDM = resetPasswordDM;
  }
}
