package com.ralsator.android.controllers.activity;

import com.ralsator.android.facades.AppConfigFacade;

/**
 * Sets FeedbackActivity's own injected field; those of BaseActivity2 are set by its injector.
 */
public final class FeedbackActivity_MembersInjector {

  private FeedbackActivity_MembersInjector() {
  }

  public static void injectAppConfigFacade(FeedbackActivity instance, AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }
}
