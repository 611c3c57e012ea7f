package com.ralsator.android.controllers.activity;

import app.core.common.manager.FacebookLoginManager;

/**
 * Sets HowItWorksActivity's own injected field; those of BaseActivity2 are set by its injector.
 */
public final class HowItWorksActivity_MembersInjector {

  private HowItWorksActivity_MembersInjector() {
  }

  public static void injectFacebookLoginManager(HowItWorksActivity instance, FacebookLoginManager facebookLoginManager) {
    instance.facebookLoginManager = facebookLoginManager;
  }
}
