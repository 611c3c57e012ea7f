package com.ralsator.android.controllers.activity;

import app.core.common.manager.FacebookLoginManager;

/**
 * Sets PostFacebookLoginActivity's own injected field; those of BaseActivity2 are set by its injector.
 */
public final class PostFacebookLoginActivity_MembersInjector {

  private PostFacebookLoginActivity_MembersInjector() {
  }

  public static void injectFacebookLoginManager(PostFacebookLoginActivity instance, FacebookLoginManager facebookLoginManager) {
    instance.facebookLoginManager = facebookLoginManager;
  }
}
