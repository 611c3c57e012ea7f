/*
 * Declares only int constants that name binding variables and observable properties, and no member
 * holds logic. As static final ints they are compile-time constants, so code built against them
 * keeps the old number until it is recompiled.
 */
package com.ralsator.android;

/**
 * Ids for the app's binding variables and observable properties, as used by data binding's
 * setVariable and notifyPropertyChanged. Names that app.res.BindingVariables also holds keep its
 * numbers, so a binding that compares against either class sees the same id; the others follow it.
 */
public class BR {
  /**
   * Data binding reads id 0 as "every property changed", so notifyPropertyChanged with it
   * refreshes all bound expressions.
   */
  public static final int _all = 0;

  /**
   * Same value as _all, 0, under a second name.
   */
  public static final int all = _all;

  public static final int amount = 18;

  public static final int enabled = 29;

  public static final int errorDrawable = 30;

  public static final int feedItem = 34;

  public static final int item = 39;

  public static final int loading = 42;

  public static final int position = 47;

  public static final int price = 48;

  public static final int productDetails = 51;

  public static final int selected = 58;

  public static final int subtitle = 65;

  public static final int title = 70;

  public static final int viewModel = 76;

  /**
   * The ids up to here are in alphabetical order of name but leave gaps between them.
   */
  public static final int visible = 77;

  /**
   * From here the ids run with no gap, one for each name in alphabetical order, from 78 through
   * 112. Every value in the class is distinct, so each id passed to setVariable or
   * notifyPropertyChanged maps to one name only.
   */
  public static final int buttonEnabled = 78;

  public static final int cancelled = 79;

  public static final int checked = 80;

  public static final int colorScheme = 81;

  public static final int confirmed = 82;

  public static final int deal = 83;

  public static final int description = 84;

  public static final int dismissable = 85;

  public static final int empty = 86;

  public static final int errorVisible = 87;

  public static final int fuelPriceLockParticipatingStoresViewModel = 88;

  public static final int hasWallet = 89;

  public static final int highlighted = 90;

  public static final int iconUrl = 91;

  public static final int isEnabled = 92;

  public static final int isExpanded = 93;

  public static final int isExpired = 94;

  public static final int isGpay = 95;

  public static final int isLoading = 96;

  public static final int isSelected = 97;

  public static final int isWallet = 98;

  public static final int label = 99;

  public static final int loadingVisible = 100;

  public static final int model = 101;

  public static final int paypalMethod = 102;

  public static final int points = 103;

  public static final int presenter = 104;

  public static final int priceStyle = 105;

  public static final int retryVisible = 106;

  public static final int rewardsCatalog = 107;

  public static final int showCard = 108;

  public static final int tierItem = 109;

  public static final int tierItems = 110;

  public static final int totalValue = 111;

  public static final int transactionRequest = 112;
}
