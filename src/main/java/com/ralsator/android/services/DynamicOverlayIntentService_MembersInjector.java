/*
 * Static setters write each collaborator straight into a DynamicOverlayIntentService field; they
 * do no null check and can run in any order, each call replacing the field's earlier value.
 */
package com.ralsator.android.services;

import app.core.common.remote.NavigationObserver;
import app.main.core.facades.DynamicOverlayFacade;
import app.main.core.managers.DynamicOverlayManager;

/**
 * Sets the injected fields of DynamicOverlayIntentService, two of which are package-private.
 */
public final class DynamicOverlayIntentService_MembersInjector {
  /**
   * Private so the class is never instantiated; only its static methods are used.
   */
  private DynamicOverlayIntentService_MembersInjector() {
  }

  public static void injectOverlayConfig(DynamicOverlayIntentService instance, DynamicOverlayFacade overlayConfig) {
    instance.overlayConfig = overlayConfig;
  }

  public static void injectOverlayRepository(DynamicOverlayIntentService instance, DynamicOverlayManager overlayRepository) {
    instance.overlayRepository = overlayRepository;
  }

  public static void injectOverlayServer(DynamicOverlayIntentService instance, NavigationObserver overlayServer) {
    instance.overlayServer = overlayServer;
  }
}
