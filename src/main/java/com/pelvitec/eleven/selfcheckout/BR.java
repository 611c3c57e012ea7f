package com.pelvitec.eleven.selfcheckout;

/**
 * Ids of the self-checkout layouts' binding variables, as data binding's setVariable uses them.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int toolbarConfig = 2;

  public static final int handler = 3;

  public static final int isCanada = 4;

  public static final int toolbarModel = 5;

  public static final int viewModel = 6;

  public static final int cardViewModel = 7;
}
