package com.pelvitec.eleven.selfcheckout.viewmodel;

import lib.app.core.analytics.Analytics;

/**
 * Gives package subclasses the shared Analytics instance as mixPanelController.
 */
public class BaseViewModel {
    Analytics mixPanelController;

    BaseViewModel() {
        mixPanelController = Analytics.getInstance();
    }
}
