/*
 * Holds static factories for navigation actions; the private constructor blocks instances, and the
 * one factory wraps an action id without arguments.
 */
package com.ralsator.android.mco.view.screen;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralsator.android.mco.R;

/**
 * Navigation actions leaving the scanner screen.
 */
public class CartScreenDirections {
  private CartScreenDirections() {
  }

  @NonNull
  public static NavDirections actionCartScreenToOutStoreScreen() {
    return new ActionOnlyNavDirections(R.id.action_cartScreen_to_outStoreScreen);
  }
}
