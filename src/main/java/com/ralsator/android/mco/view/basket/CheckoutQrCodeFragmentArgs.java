/*
 * Reads and writes the arguments of the QR code checkout screen, whose only argument is a required
 * OrderResponse under the key orderResponse. fromBundle unpacks a Bundle and fails fast when the
 * key is absent or the value is null. toBundle packs the value back according to whether
 * OrderResponse is Parcelable or Serializable. Builder creates an instance or copies one. Values
 * live in a private map, and build copies the builder's map into a new instance.
 */
package com.ralsator.android.mco.view.basket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ralsator.android.mco.response.OrderResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CheckoutQrCodeFragmentArgs implements NavArgs {
  /**
   * A successful fromBundle or Builder(OrderResponse) always leaves a non-null order under
   * orderResponse.
   */
  private final HashMap arguments = new HashMap();

  private CheckoutQrCodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CheckoutQrCodeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CheckoutQrCodeFragmentArgs fromBundle(Bundle bundle) {
    CheckoutQrCodeFragmentArgs __result = new CheckoutQrCodeFragmentArgs();
    // Sets the class loader before reading, so that a Parcelable order can be rebuilt with the
    // app's own classes.
    bundle.setClassLoader(CheckoutQrCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderResponse")) {
      // The test is made on the class, not the instance; if OrderResponse implements neither
      // interface, a bundle cannot hold it and the call throws.
      if (Parcelable.class.isAssignableFrom(OrderResponse.class) || Serializable.class.isAssignableFrom(OrderResponse.class)) {
        OrderResponse orderResponse = (OrderResponse) bundle.get("orderResponse");
        if (orderResponse == null) {
          throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("orderResponse", orderResponse);
      } else {
        throw new UnsupportedOperationException(OrderResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a bundle without the key is rejected rather than yielding
      // null.
      throw new IllegalArgumentException("Required argument \"orderResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OrderResponse getOrderResponse() {
    return (OrderResponse) arguments.get("orderResponse");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderResponse")) {
      OrderResponse orderResponse = (OrderResponse) arguments.get("orderResponse");
      // Uses the same branch order as the QR code action's getArguments, so a bundle built here
      // reads back through fromBundle, whose bundle.get accepts either form.
      if (Parcelable.class.isAssignableFrom(OrderResponse.class) || orderResponse == null) {
        __result.putParcelable("orderResponse", Parcelable.class.cast(orderResponse));
      } else if (Serializable.class.isAssignableFrom(OrderResponse.class)) {
        __result.putSerializable("orderResponse", Serializable.class.cast(orderResponse));
      } else {
        throw new UnsupportedOperationException(OrderResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CheckoutQrCodeFragmentArgs that = (CheckoutQrCodeFragmentArgs) object;
    if (arguments.containsKey("orderResponse") != that.arguments.containsKey("orderResponse")) {
      return false;
    }
    // Null-safe comparison of the orders; after the key-presence check above, two instances with
    // empty maps are equal.
    if (getOrderResponse() != null ? !getOrderResponse().equals(that.getOrderResponse()) : that.getOrderResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null order gives 31*1+0 = 31; otherwise the result is 31 plus the order's own
    // hash.
    result = 31 * result + (getOrderResponse() != null ? getOrderResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckoutQrCodeFragmentArgs{"
        + "orderResponse=" + getOrderResponse()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries, so later setters change only this builder and not original; the
     * OrderResponse object itself is shared.
     */
    public Builder(CheckoutQrCodeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(OrderResponse orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
    }

    public CheckoutQrCodeFragmentArgs build() {
      // The new instance copies the builder's map, so two calls to build give separate argument
      // sets that share the same order object.
      CheckoutQrCodeFragmentArgs result = new CheckoutQrCodeFragmentArgs(arguments);
      return result;
    }

    public Builder setOrderResponse(OrderResponse orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OrderResponse getOrderResponse() {
      return (OrderResponse) arguments.get("orderResponse");
    }
  }
}
