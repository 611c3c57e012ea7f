/*
 * Holds the views of the select_amount_bottom_dialog layout as final fields, plus a bindable mVm
 * variable that refers to a SelectAmountBottomDialog. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that fixed layout id. Each result
 * is cast to this type, which the concrete SelectAmountBottomDialogBindingImpl satisfies. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setVm is
 * abstract, so the subclass decides what storing the variable does.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.utils.SelectAmountBottomDialog;
import com.pelvitec.eleven.sevenwallet.view.CustomSpinner;

public abstract class SelectAmountBottomDialogBinding extends ViewDataBinding {
  public final Button addMoneyButton;

  public final CustomSpinner cardListSpinner;

  public final Button changeFundingMethod;

  public final ImageButton closeImg;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView dollarAmount;

  public final RadioGroup dollarRadioGroup;

  public final RadioButton fifteenDollar;

  public final RadioButton fiftyDollar;

  public final RadioButton fiveDollar;

  public final TextView fundfrom;

  /**
   * Despite its name this is a ProgressBar. The CustomSpinner for choosing a card is
   * cardListSpinner.
   */
  public final ProgressBar fundingMethodSpinner;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final RadioButton oneHundredDollar;

  /**
   * This progress bar is separate from fundingMethodSpinner. The two can be shown or hidden
   * independently.
   */
  public final ProgressBar progressBar;

  public final TextView selectAmount;

  public final RadioButton tenDollar;

  public final RadioButton twentyfiveDollar;

  @Bindable
  public SelectAmountBottomDialog mVm;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the implementation passes 0.
   */
  public SelectAmountBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMoneyButton, CustomSpinner cardListSpinner, Button changeFundingMethod,
      ImageButton closeImg, CoordinatorLayout coordinatorLayout, TextView dollarAmount,
      RadioGroup dollarRadioGroup, RadioButton fifteenDollar, RadioButton fiftyDollar,
      RadioButton fiveDollar, TextView fundfrom, ProgressBar fundingMethodSpinner,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      RadioButton oneHundredDollar, ProgressBar progressBar, TextView selectAmount,
      RadioButton tenDollar, RadioButton twentyfiveDollar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyButton = addMoneyButton;
    this.cardListSpinner = cardListSpinner;
    this.changeFundingMethod = changeFundingMethod;
    this.closeImg = closeImg;
    this.coordinatorLayout = coordinatorLayout;
    this.dollarAmount = dollarAmount;
    this.dollarRadioGroup = dollarRadioGroup;
    this.fifteenDollar = fifteenDollar;
    this.fiftyDollar = fiftyDollar;
    this.fiveDollar = fiveDollar;
    this.fundfrom = fundfrom;
    this.fundingMethodSpinner = fundingMethodSpinner;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.oneHundredDollar = oneHundredDollar;
    this.progressBar = progressBar;
    this.selectAmount = selectAmount;
    this.tenDollar = tenDollar;
    this.twentyfiveDollar = twentyfiveDollar;
  }

  /**
   * The implementation stores the reference in mVm. Callers should use this setter rather than
   * writing mVm directly.
   */
  public abstract void setVm(SelectAmountBottomDialog vm);

  public SelectAmountBottomDialog getVm() {
    return mVm;
  }

  /**
   * Inflates with a null parent and attachToRoot false. The caller gets a detached root view and
   * must add getRoot() to a container itself.
   */
  public static SelectAmountBottomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component. The no-component overload delegates
   * here with the default one.
   */
  @Deprecated
  public static SelectAmountBottomDialogBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (SelectAmountBottomDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.select_amount_bottom_dialog, null, false, bindingComponent);
  }

  /**
   * root supplies layout parameters for the inflated view. With attachToRoot true, the inflated
   * view is also added to root.
   */
  public static SelectAmountBottomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated four-argument form that takes an explicit binding component. The overload above
   * supplies DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static SelectAmountBottomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (SelectAmountBottomDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.select_amount_bottom_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from select_amount_bottom_dialog. The layout id passed on is
   * fixed, so the view must come from that layout.
   */
  public static SelectAmountBottomDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAmountBottomDialogBinding bind(View view,
      Object bindingComponent) {
    return (SelectAmountBottomDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.select_amount_bottom_dialog);
  }
}
