/*
 * View binding for a layout whose root view is itself a FragmentContainerView. Both inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind. bind casts that
 * root and stores it twice, as the root and as the named container field, so both refer to the
 * same view.
 */
package com.stripe.android.paymentsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.stripe.android.paymentsheet.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentOptionsListBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewPaymentOptionsList;

  private FragmentPaymentOptionsListBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerViewPaymentOptionsList) {
    this.rootView = rootView;
    this.fragmentContainerViewPaymentOptionsList = fragmentContainerViewPaymentOptionsList;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the returned
    // root is always the inflated view, never the parent.
    View root = inflater.inflate(R.layout.fragment_payment_options_list, parent, false);
    // The parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOptionsListBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view passed in is not a FragmentContainerView.
    FragmentContainerView fragmentContainerViewPaymentOptionsList = (FragmentContainerView) rootView;

    return new FragmentPaymentOptionsListBinding((FragmentContainerView) rootView, fragmentContainerViewPaymentOptionsList);
  }
}
