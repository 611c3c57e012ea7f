/*
 * Gives typed access to the views of the deals_paypal_verified_ui layout and to the view model
 * bound to it. The layout has three header cards, verify, versuccess and verfail, inside one
 * container, and each card has its own button, image, text lines, start and end guidelines and
 * corner space. The static inflate and bind methods create a binding for that layout through
 * ViewDataBinding. The concrete subclass fills the fields and implements setVm, so that a new view
 * model re-evaluates which card is visible.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.DealCategoryItemsVM;
import com.ralsator.android.views.SvelTextView;

/**
 * Abstract, so callers depend only on the view fields and the vm accessor. The object that inflate
 * or bind returns must be a subclass, and that subclass evaluates the bindings.
 */
public abstract class DealsPaypalVerifiedUiBinding extends ViewDataBinding {
  /**
   * Final, so each view reference is fixed for the life of the binding. The NonNull marks mean the
   * layout is expected to contain every one of these views.
   */
  @NonNull
  public final Button btnPaypalVerfail;

  @NonNull
  public final Button btnPaypalVerify;

  @NonNull
  public final Button btnPaypalVersuccess;

  @NonNull
  public final Guideline guidelineMainTextEndVerfail;

  @NonNull
  public final Guideline guidelineMainTextEndVerify;

  @NonNull
  public final Guideline guidelineMainTextEndVersuccess;

  @NonNull
  public final Guideline guidelineMainTextStartVerfail;

  @NonNull
  public final Guideline guidelineMainTextStartVerify;

  @NonNull
  public final Guideline guidelineMainTextStartVersuccess;

  @NonNull
  public final ImageView imgPaypalVerfail;

  @NonNull
  public final ImageView imgPaypalVerify;

  @NonNull
  public final ImageView imgPaypalVersuccess;

  @NonNull
  public final LinearLayout paypalHeaderContainer;

  @NonNull
  public final CardView paypalHeaderStateVerfail;

  @NonNull
  public final CardView paypalHeaderStateVerify;

  @NonNull
  public final CardView paypalHeaderStateVersuccess;

  @NonNull
  public final Space spcCornerOriginVerfail;

  @NonNull
  public final Space spcCornerOriginVerify;

  @NonNull
  public final Space spcCornerOriginVersuccess;

  @NonNull
  public final SvelTextView tvPaypalVerfailLine1;

  @NonNull
  public final TextView tvPaypalVerfailLine2;

  @NonNull
  public final TextView tvPaypalVerfailLine3;

  @NonNull
  public final SvelTextView tvPaypalVerifyLine1;

  @NonNull
  public final TextView tvPaypalVerifyLine2;

  @NonNull
  public final SvelTextView tvPaypalVersuccessLine1;

  @NonNull
  public final TextView tvPaypalVersuccessLine2;

  @NonNull
  public final TextView tvPaypalVersuccessLine3;

  /**
   * Holds the last view model passed to setVm. Bindable, so the binding can announce changes to
   * it. getVm reads it back, and the subclass reads it when it evaluates bindings or handles
   * clicks.
   */
  @Bindable
  protected DealCategoryItemsVM mVm;

  /**
   * Only stores views that were already found in the inflated layout. _localFieldCount tells the
   * base class how many observable values the subclass will track.
   */
  protected DealsPaypalVerifiedUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPaypalVerfail, Button btnPaypalVerify, Button btnPaypalVersuccess,
      Guideline guidelineMainTextEndVerfail, Guideline guidelineMainTextEndVerify,
      Guideline guidelineMainTextEndVersuccess, Guideline guidelineMainTextStartVerfail,
      Guideline guidelineMainTextStartVerify, Guideline guidelineMainTextStartVersuccess,
      ImageView imgPaypalVerfail, ImageView imgPaypalVerify, ImageView imgPaypalVersuccess,
      LinearLayout paypalHeaderContainer, CardView paypalHeaderStateVerfail,
      CardView paypalHeaderStateVerify, CardView paypalHeaderStateVersuccess,
      Space spcCornerOriginVerfail, Space spcCornerOriginVerify, Space spcCornerOriginVersuccess,
      SvelTextView tvPaypalVerfailLine1, TextView tvPaypalVerfailLine2, TextView tvPaypalVerfailLine3,
      SvelTextView tvPaypalVerifyLine1, TextView tvPaypalVerifyLine2,
      SvelTextView tvPaypalVersuccessLine1, TextView tvPaypalVersuccessLine2,
      TextView tvPaypalVersuccessLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaypalVerfail = btnPaypalVerfail;
    this.btnPaypalVerify = btnPaypalVerify;
    this.btnPaypalVersuccess = btnPaypalVersuccess;
    this.guidelineMainTextEndVerfail = guidelineMainTextEndVerfail;
    this.guidelineMainTextEndVerify = guidelineMainTextEndVerify;
    this.guidelineMainTextEndVersuccess = guidelineMainTextEndVersuccess;
    this.guidelineMainTextStartVerfail = guidelineMainTextStartVerfail;
    this.guidelineMainTextStartVerify = guidelineMainTextStartVerify;
    this.guidelineMainTextStartVersuccess = guidelineMainTextStartVersuccess;
    this.imgPaypalVerfail = imgPaypalVerfail;
    this.imgPaypalVerify = imgPaypalVerify;
    this.imgPaypalVersuccess = imgPaypalVersuccess;
    this.paypalHeaderContainer = paypalHeaderContainer;
    this.paypalHeaderStateVerfail = paypalHeaderStateVerfail;
    this.paypalHeaderStateVerify = paypalHeaderStateVerify;
    this.paypalHeaderStateVersuccess = paypalHeaderStateVersuccess;
    this.spcCornerOriginVerfail = spcCornerOriginVerfail;
    this.spcCornerOriginVerify = spcCornerOriginVerify;
    this.spcCornerOriginVersuccess = spcCornerOriginVersuccess;
    this.tvPaypalVerfailLine1 = tvPaypalVerfailLine1;
    this.tvPaypalVerfailLine2 = tvPaypalVerfailLine2;
    this.tvPaypalVerfailLine3 = tvPaypalVerfailLine3;
    this.tvPaypalVerifyLine1 = tvPaypalVerifyLine1;
    this.tvPaypalVerifyLine2 = tvPaypalVerifyLine2;
    this.tvPaypalVersuccessLine1 = tvPaypalVersuccessLine1;
    this.tvPaypalVersuccessLine2 = tvPaypalVersuccessLine2;
    this.tvPaypalVersuccessLine3 = tvPaypalVersuccessLine3;
  }

  /**
   * The subclass stores the value in mVm and schedules a rebind. Null is accepted and leads to the
   * header container being hidden.
   */
  public abstract void setVm(@Nullable DealCategoryItemsVM vm);

  /**
   * Returns the stored model with no side effects; it stays null until setVm is first called.
   */
  @Nullable
  public DealCategoryItemsVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning, so with
   * a null root nothing is attached.
   */
  @NonNull
  public static DealsPaypalVerifiedUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply its own binding component. The three-argument
   * inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static DealsPaypalVerifiedUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealsPaypalVerifiedUiBinding>inflateInternal(inflater, R.layout.deals_paypal_verified_ui, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the returned root view
   * themselves.
   */
  @NonNull
  public static DealsPaypalVerifiedUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static DealsPaypalVerifiedUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealsPaypalVerifiedUiBinding>inflateInternal(inflater, R.layout.deals_paypal_verified_ui, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static DealsPaypalVerifiedUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealsPaypalVerifiedUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given this layout's own resource id.
    return (DealsPaypalVerifiedUiBinding)bind(component, view, R.layout.deals_paypal_verified_ui);
  }
}
