/*
 * Declares handles for the transaction history how-it-works screen, plus a bindable
 * TransactionHistoryHIWViewModel slot. The views are a scroll container, a button, three images
 * with their title and subtitle texts, and a heading with its subtitle. Static factories inflate
 * the transaction_history_how_it_works layout or attach to a view already inflated from it. The
 * ones without a component argument pass DataBindingUtil's default component on to their twins.
 * The concrete subclass supplies the views through the constructor and implements setViewModel,
 * and getViewModel returns the stored mViewModel, possibly null.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.TransactionHistoryHIWViewModel;

public abstract class TransactionHistoryHowItWorksBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTransactionHistory;

  @NonNull
  public final NestedScrollView hiwContent;

  @NonNull
  public final ImageView imgViewFiltered;

  @NonNull
  public final ImageView imgViewHisPurchases;

  @NonNull
  public final ImageView imgViewPointsEarned;

  @NonNull
  public final TextView txtViewHowItWorks;

  @NonNull
  public final TextView txtViewHowItWorksSubTitle;

  @NonNull
  public final TextView txtViewSubTitleFiltered;

  @NonNull
  public final TextView txtViewSubTitleHistPurchases;

  @NonNull
  public final TextView txtViewSubTitleRewardPoints;

  @NonNull
  public final AppCompatTextView txtViewTitleFiltered;

  @NonNull
  public final AppCompatTextView txtViewTitleHistPurchases;

  @NonNull
  public final AppCompatTextView txtViewTitleHistRewardPts;

  /**
   * The slot is named viewModel rather than vm, so setViewModel and getViewModel are its
   * accessors; it stays null until setViewModel stores a model.
   */
  @Bindable
  protected TransactionHistoryHIWViewModel mViewModel;

  /**
   * Every view argument is stored in a final field so callers reach each view directly;
   * _localFieldCount is the number of observable slots the subclass declares.
   */
  protected TransactionHistoryHowItWorksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTransactionHistory, NestedScrollView hiwContent,
      ImageView imgViewFiltered, ImageView imgViewHisPurchases, ImageView imgViewPointsEarned,
      TextView txtViewHowItWorks, TextView txtViewHowItWorksSubTitle,
      TextView txtViewSubTitleFiltered, TextView txtViewSubTitleHistPurchases,
      TextView txtViewSubTitleRewardPoints, AppCompatTextView txtViewTitleFiltered,
      AppCompatTextView txtViewTitleHistPurchases, AppCompatTextView txtViewTitleHistRewardPts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTransactionHistory = btnTransactionHistory;
    this.hiwContent = hiwContent;
    this.imgViewFiltered = imgViewFiltered;
    this.imgViewHisPurchases = imgViewHisPurchases;
    this.imgViewPointsEarned = imgViewPointsEarned;
    this.txtViewHowItWorks = txtViewHowItWorks;
    this.txtViewHowItWorksSubTitle = txtViewHowItWorksSubTitle;
    this.txtViewSubTitleFiltered = txtViewSubTitleFiltered;
    this.txtViewSubTitleHistPurchases = txtViewSubTitleHistPurchases;
    this.txtViewSubTitleRewardPoints = txtViewSubTitleRewardPoints;
    this.txtViewTitleFiltered = txtViewTitleFiltered;
    this.txtViewTitleHistPurchases = txtViewTitleHistPurchases;
    this.txtViewTitleHistRewardPts = txtViewTitleHistRewardPts;
  }

  public abstract void setViewModel(@Nullable TransactionHistoryHIWViewModel viewModel);

  @Nullable
  public TransactionHistoryHIWViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TransactionHistoryHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TransactionHistoryHowItWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_how_it_works, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionHistoryHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a detached hierarchy whose root gets
    // no layout parameters from a parent.
    return (TransactionHistoryHowItWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_how_it_works, null, false, component);
  }

  public static TransactionHistoryHowItWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryHowItWorksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from transaction_how_it_works instead of creating new ones; the
    // view must come from that layout for the result to be this type.
    return (TransactionHistoryHowItWorksBinding)bind(component, view, R.layout.transaction_history_how_it_works);
  }
}
