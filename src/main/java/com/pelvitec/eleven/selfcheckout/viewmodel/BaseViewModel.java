package com.pelvitec.eleven.selfcheckout.viewmodel;

import com.pelvitec.eleven.selfcheckout.AnalyticsController;

/**
 * Gives package subclasses the shared AnalyticsController instance as mixPanelController.
 */
public class BaseViewModel {
    AnalyticsController mixPanelController;

    BaseViewModel() {
        mixPanelController = AnalyticsController.getInstance();
    }
}
