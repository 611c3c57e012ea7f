/*
 * Builds the navigation actions that leave the basket checkout screen, each pairing an action id
 * from R.id with the arguments it carries. Two actions take no arguments and use
 * ActionOnlyNavDirections. The QR code action requires a non-null OrderResponse, and the
 * cart-screen action carries an optional fromLaunch flag that defaults to true. Each argument
 * class keeps its values in a private map, and getArguments turns that map into a Bundle when
 * navigation asks for it, so the Parcelable or Serializable check on a value happens only at that
 * point.
 */
package com.ralsator.android.mco.view.basket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralsator.android.mco.R;
import com.ralsator.android.mco.response.OrderResponse;

import java.io.Serializable;
import java.util.HashMap;

public class BasketCheckoutFragmentDirections {
  private BasketCheckoutFragmentDirections() {
  }

  /**
   * Rejects null at construction, so the returned action always holds an order under the key
   * orderResponse.
   */
  public static LaunchQRCodeFragment launchQRCodeFragment(OrderResponse orderResponse) {
    return new LaunchQRCodeFragment(orderResponse);
  }

  public static NavDirections mcoActionBasketcheckoutfragmentToLowWalletFlow() {
    return new ActionOnlyNavDirections(R.id.mco_action_basketcheckoutfragment_to_low_wallet_flow);
  }

  /**
   * Returns an action with no stored flag; until setFromLaunch is called, both the bundle and the
   * getter report fromLaunch as true.
   */
  public static McoActionMcoBasketcheckoutfragmentToCartscreen mcoActionMcoBasketcheckoutfragmentToCartscreen(
      ) {
    return new McoActionMcoBasketcheckoutfragmentToCartscreen();
  }

  public static NavDirections mcoActionMcoBasketcheckoutfragmentToPaymentWidgetFlow() {
    return new ActionOnlyNavDirections(R.id.mco_action_mco_basketcheckoutfragment_to_payment_widget_flow);
  }

  /**
   * Action that carries the placed order to the QR code screen; its key orderResponse must match
   * the key that CheckoutQrCodeFragmentArgs.fromBundle looks up.
   */
  public static class LaunchQRCodeFragment implements NavDirections {
    /**
     * Raw map from argument name to value; equals compares whether a key is present, not only its
     * value.
     */
    private final HashMap arguments = new HashMap();

    private LaunchQRCodeFragment(OrderResponse orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
    }

    /**
     * Replaces the stored order in place and returns this for chaining; null is rejected as in the
     * constructor, so the map never holds a null order.
     */
    public LaunchQRCodeFragment setOrderResponse(OrderResponse orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("orderResponse")) {
        OrderResponse orderResponse = (OrderResponse) arguments.get("orderResponse");
        // The test is made on the class, not the instance: if OrderResponse implements Parcelable
        // the value goes in as a Parcelable, otherwise as a Serializable if it implements that,
        // and otherwise the call throws.
        if (Parcelable.class.isAssignableFrom(OrderResponse.class) || orderResponse == null) {
          __outBundle.putParcelable("orderResponse", Parcelable.class.cast(orderResponse));
        } else if (Serializable.class.isAssignableFrom(OrderResponse.class)) {
          __outBundle.putSerializable("orderResponse", Serializable.class.cast(orderResponse));
        } else {
          // Reached only when OrderResponse implements neither interface, so the failure appears
          // at navigation time rather than when the action is built.
          throw new UnsupportedOperationException(OrderResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.launchQRCodeFragment;
    }

    @SuppressWarnings("unchecked")
    public OrderResponse getOrderResponse() {
      return (OrderResponse) arguments.get("orderResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LaunchQRCodeFragment that = (LaunchQRCodeFragment) object;
      if (arguments.containsKey("orderResponse") != that.arguments.containsKey("orderResponse")) {
        return false;
      }
      // Null-safe comparison that uses OrderResponse.equals and treats two null orders as equal.
      if (getOrderResponse() != null ? !getOrderResponse().equals(that.getOrderResponse()) : that.getOrderResponse() != null) {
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
      // Hash over the order and the action id, consistent with equals. Example: a null order gives
      // 31*(31*1+0)+id, that is 961 plus the action id.
      result = 31 * result + (getOrderResponse() != null ? getOrderResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "LaunchQRCodeFragment(actionId=" + getActionId() + "){"
          + "orderResponse=" + getOrderResponse()
          + "}";
    }
  }

  /**
   * Action to the cart screen whose only argument is the optional fromLaunch flag.
   */
  public static class McoActionMcoBasketcheckoutfragmentToCartscreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private McoActionMcoBasketcheckoutfragmentToCartscreen() {
    }

    /**
     * Stores the flag even when it equals the default of true, and returns this for chaining.
     */
    public McoActionMcoBasketcheckoutfragmentToCartscreen setFromLaunch(boolean fromLaunch) {
      this.arguments.put("fromLaunch", fromLaunch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset flag is still written to the bundle as true, so the destination always receives a
      // fromLaunch value.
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
      return R.id.mco_action_mco_basketcheckoutfragment_to_cartscreen;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromLaunch() {
      // Unboxes the stored Boolean, or returns true when the key is absent, matching what
      // getArguments writes.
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
      McoActionMcoBasketcheckoutfragmentToCartscreen that = (McoActionMcoBasketcheckoutfragmentToCartscreen) object;
      // Key presence counts here, so an action with setFromLaunch(true) is not equal to one left
      // unset, although getFromLaunch returns true for both.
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
      // The hash uses only the effective flag, so the set-true and unset cases share a hash.
      // Example: true gives 31*(31*1+1)+id, that is 992 plus the action id.
      result = 31 * result + (getFromLaunch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "McoActionMcoBasketcheckoutfragmentToCartscreen(actionId=" + getActionId() + "){"
          + "fromLaunch=" + getFromLaunch()
          + "}";
    }
  }
}
