package com.pelvitec.eleven.sevenwallet.model.view;

/**
 * Creates the add-a-card view model for the application component.
 */
public final class SdwAddCreditCardVM_Factory {

  public static SdwAddCreditCardVM newInstance() {
    return new SdwAddCreditCardVM();
  }
}
