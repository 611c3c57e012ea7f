package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

/**
 * Sets the alert utility of an add-a-card view model for the application component.
 */
public final class SdwAddCreditCardVM_MembersInjector {

  public static void injectSdwAlertDialogUtils(SdwAddCreditCardVM instance, ISdwAlertDialogUtils sdwAlertDialogUtils) {
    instance.sdwAlertDialogUtils = sdwAlertDialogUtils;
  }
}
