/*
 * Builds the navigation actions that leave the transaction-complete screen. One is a plain action
 * to the home screen, and the other is a pop-all action that carries an optional fromLaunch
 * boolean.
 */
package com.ralsator.android.mco.view.basket;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralsator.android.mco.R;

import java.util.HashMap;

public class TransactionCompleteScreenDirections {
  private TransactionCompleteScreenDirections() {
  }

  @NonNull
  public static NavDirections mcoActionTransactioncompletescreenToHomescreen() {
    // Carries no arguments, so only the action id is sent.
    return new ActionOnlyNavDirections(R.id.mco_action_transactioncompletescreen_to_homescreen);
  }

  @NonNull
  public static McoActionPopAllScreens mcoActionPopAllScreens() {
    return new McoActionPopAllScreens();
  }

  /**
   * Stores fromLaunch only once it is set, which lets equals tell an unset action from an
   * explicitly set one.
   */
  public static class McoActionPopAllScreens implements NavDirections {
    private final HashMap arguments = new HashMap();

    private McoActionPopAllScreens() {
    }

    @NonNull
    public McoActionPopAllScreens setFromLaunch(boolean fromLaunch) {
      this.arguments.put("fromLaunch", fromLaunch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // An unset fromLaunch is written as true, so the destination always receives the key.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("fromLaunch")) {
        boolean fromLaunch = (boolean) arguments.get("fromLaunch");
        __outArgs.putBoolean("fromLaunch", fromLaunch);
      } else {
        __outArgs.putBoolean("fromLaunch", true);
      }
      return __outArgs;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.mco_action_pop_all_screens;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromLaunch() {
      // Reads back as true when the value was never set, matching getArguments.
      return arguments.containsKey("fromLaunch") ? (boolean) arguments.get("fromLaunch") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      McoActionPopAllScreens that = (McoActionPopAllScreens) object;
      // Presence is compared before value, so setFromLaunch(true) is not equal to an unset action,
      // even though both report true and share a hash code.
      if (arguments.containsKey("fromLaunch") != that.arguments.containsKey("fromLaunch")) {
        return false;
      }
      if (getFromLaunch() != that.getFromLaunch()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, an unset action gives 31*(31*1+1)+actionId, which is 992+actionId.
      result = 31 * result + (getFromLaunch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "McoActionPopAllScreens(actionId=" + getActionId() + "){"
          + "fromLaunch=" + getFromLaunch()
          + "}";
    }
  }
}
