/*
 * Builds the navigation actions available from the basket screen: a back-stack pop that carries a
 * fromLaunch flag, a move to checkout, and a transaction-complete action. The last two carry no
 * arguments. The pop action stores its flag in a private map and reports true whenever the flag
 * was never set, in the same way as the cart action of the checkout screen.
 */
package com.ralsator.android.mco.view.basket;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralsator.android.mco.R;

import java.util.HashMap;

public class BasketScreenDirections {
  private BasketScreenDirections() {
  }

  public static McoActionPopBackStack mcoActionPopBackStack() {
    return new McoActionPopBackStack();
  }

  public static NavDirections mcoActionBasketscreenToMcoBasketcheckoutfragment() {
    return new ActionOnlyNavDirections(R.id.mco_action_basketscreen_to_mco_basketcheckoutfragment);
  }

  public static NavDirections mcoActionTransactionComplete() {
    return new ActionOnlyNavDirections(R.id.mco_action_transaction_complete);
  }

  public static class McoActionPopBackStack implements NavDirections {
    private final HashMap arguments = new HashMap();

    private McoActionPopBackStack() {
    }

    /**
     * Returns this so the call can be chained onto mcoActionPopBackStack().
     */
    public McoActionPopBackStack setFromLaunch(boolean fromLaunch) {
      this.arguments.put("fromLaunch", fromLaunch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes fromLaunch even when it is unset, using true, so readers of the bundle never find
      // the key missing.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fromLaunch")) {
        boolean fromLaunch = (boolean) arguments.get("fromLaunch");
        __outBundle.putBoolean("fromLaunch", fromLaunch);
      } else {
        __outBundle.putBoolean("fromLaunch", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.mco_action_pop_back_stack;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromLaunch() {
      // Falls back to true when the key is absent, the same default that getArguments writes into
      // the bundle.
      if (!arguments.containsKey("fromLaunch")) {
        return true;
      }
      return (boolean) arguments.get("fromLaunch");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      McoActionPopBackStack that = (McoActionPopBackStack) object;
      // Key presence counts here, so an instance with setFromLaunch(true) differs from an unset
      // one, although getFromLaunch returns true for both.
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
      // Example: a false flag gives 31*(31*1+0)+id, that is 961 plus the action id; an unset flag
      // hashes like true, at 992 plus the action id.
      result = 31 * result + (getFromLaunch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "McoActionPopBackStack(actionId=" + getActionId() + "){"
          + "fromLaunch=" + getFromLaunch()
          + "}";
    }
  }
}
