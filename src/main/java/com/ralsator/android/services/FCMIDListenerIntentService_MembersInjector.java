package com.ralsator.android.services;

import com.ralsator.android.facades.AppDataFacade;

/**
 * Sets the injected field of FCMIDListenerIntentService, which is package-private.
 */
public final class FCMIDListenerIntentService_MembersInjector {
  private FCMIDListenerIntentService_MembersInjector() {
  }

  public static void injectAppState(FCMIDListenerIntentService instance, AppDataFacade appState) {
    instance.appState = appState;
  }
}
