package com.ralsator.android.controllers.activity;

import app.core.common.manager.FacebookLoginManager;

/**
 * Sets WelcomeActivity's own injected field; those of BaseActivity2 are set by its injector.
 */
public final class WelcomeActivity_MembersInjector {

  private WelcomeActivity_MembersInjector() {
  }

  public static void injectFacebookLoginManager(WelcomeActivity instance, FacebookLoginManager facebookLoginManager) {
    instance.facebookLoginManager = facebookLoginManager;
  }
}
