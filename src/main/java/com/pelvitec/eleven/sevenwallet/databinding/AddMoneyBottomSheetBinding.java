/*
 * Gives typed access to every view of the add-money bottom sheet layout and to one bindable
 * variable holding an AddMoneyBottomSheet. How that variable reaches the views is left to a
 * concrete subclass. The static inflate and bind methods all resolve to the add_money_bottom_sheet
 * layout, and the overloads without a component argument supply the library's default binding
 * component.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet;

public abstract class AddMoneyBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final ProgressBar buttonLoader;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageButton closeImg;

  @NonNull
  public final ConstraintLayout constraintLayoutBottomsheet;

  @NonNull
  public final TextView dollarAmount;

  @NonNull
  public final RadioGroup dollarRadioGroup;

  @NonNull
  public final RadioButton fifteenDollar;

  @NonNull
  public final RadioButton fiftyDollar;

  @NonNull
  public final RadioButton fiveDollar;

  @NonNull
  public final TextView fundfrom;

  @NonNull
  public final ImageView fundingMethodIcon;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton oneHundredDollar;

  @NonNull
  public final TextView selectAmount;

  @NonNull
  public final RadioButton tenDollar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletLocation;

  @NonNull
  public final RadioButton twentyfiveDollar;

  @Bindable
  public AddMoneyBottomSheet mVm;

  /**
   * Views arrive in alphabetical order of their field names and are each stored once in a final
   * field. Many arguments share a type, such as the six radio buttons and the text views, so
   * swapping two of them would still compile but would bind the wrong view.
   */
  public AddMoneyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMoneyButton, ProgressBar buttonLoader, TextView cardNumber, ImageButton closeImg,
      ConstraintLayout constraintLayoutBottomsheet, TextView dollarAmount,
      RadioGroup dollarRadioGroup, RadioButton fifteenDollar, RadioButton fiftyDollar,
      RadioButton fiveDollar, TextView fundfrom, ImageView fundingMethodIcon,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      RadioButton oneHundredDollar, TextView selectAmount, RadioButton tenDollar, TextView tvChange,
      TextView tvWalletBalance, TextView tvWalletLocation, RadioButton twentyfiveDollar) {
    // _localFieldCount is the number of observable slots the subclass may register, passed
    // straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyButton = addMoneyButton;
    this.buttonLoader = buttonLoader;
    this.cardNumber = cardNumber;
    this.closeImg = closeImg;
    this.constraintLayoutBottomsheet = constraintLayoutBottomsheet;
    this.dollarAmount = dollarAmount;
    this.dollarRadioGroup = dollarRadioGroup;
    this.fifteenDollar = fifteenDollar;
    this.fiftyDollar = fiftyDollar;
    this.fiveDollar = fiveDollar;
    this.fundfrom = fundfrom;
    this.fundingMethodIcon = fundingMethodIcon;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.oneHundredDollar = oneHundredDollar;
    this.selectAmount = selectAmount;
    this.tenDollar = tenDollar;
    this.tvChange = tvChange;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletLocation = tvWalletLocation;
    this.twentyfiveDollar = twentyfiveDollar;
  }

  /**
   * Left to the subclass, which decides how a new value is stored and reaches the views; getVm
   * only reads the field.
   */
  public abstract void setVm(@Nullable AddMoneyBottomSheet vm);

  @Nullable
  public AddMoneyBottomSheet getVm() {
    return mVm;
  }

  @NonNull
  public static AddMoneyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument and one-argument overloads both forward to the deprecated versions with
    // the default component, so inflation runs through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddMoneyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMoneyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_money_bottom_sheet and returns it typed as this class, because the library
    // chooses the binding class from the layout id.
    return ViewDataBinding.<AddMoneyBottomSheetBinding>inflateInternal(inflater, R.layout.add_money_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddMoneyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the sheet on its own, without attaching it to any container.
    return ViewDataBinding.<AddMoneyBottomSheetBinding>inflateInternal(inflater, R.layout.add_money_bottom_sheet, null, false, component);
  }

  @NonNull
  public static AddMoneyBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMoneyBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from add_money_bottom_sheet, since the layout id
    // tells the library which binding class to create.
    return (AddMoneyBottomSheetBinding)bind(component, view, R.layout.add_money_bottom_sheet);
  }
}
