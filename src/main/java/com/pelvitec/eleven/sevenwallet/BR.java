package com.pelvitec.eleven.sevenwallet;

/**
 * Ids for the wallet module's binding variables and observable properties, as its bindings'
 * setVariable and its view models' notifyPropertyChanged use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int toolbarConfig = 1;

  public static final int vModel = 2;

  public static final int validator = 3;

  public static final int viewModel = 4;

  public static final int vm = 5;
}
