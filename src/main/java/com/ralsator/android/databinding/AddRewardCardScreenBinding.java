/*
 * Declares the view handles and the vm slot for the add_reward_card_screen layout, plus static
 * factories that build a binding either by inflating that layout or by attaching to a view that is
 * already inflated. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding, which
 * picks the concrete subclass. Subclasses fill the final view fields once through the constructor
 * and implement setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.models.view.AddRewardCardVM;

/**
 * Every view field is assigned once in the constructor and never reassigned, so callers can keep
 * these references for the binding's whole life.
 */
public abstract class AddRewardCardScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView addCardCardView;

  @NonNull
  public final ProgressBar addCardProgressBar;

  @NonNull
  public final RelativeLayout addRewardCardAddCardContainer;

  @NonNull
  public final RecyclerView addRewardCardRecyclerview;

  @NonNull
  public final RelativeLayout addRewardCardScreen;

  @NonNull
  public final View bonusOfferDivider;

  @NonNull
  public final ProgressBar cardsListProgressBar;

  @NonNull
  public final RelativeLayout my7rewardsCardHeader;

  @NonNull
  public final TextInputEditText rewardsCardNumber;

  @NonNull
  public final TextInputLayout rewardsCardNumberTextInput;

  /**
   * Holds the current view model, read through getVm; the subclass's setVm writes it and then
   * schedules a rebind.
   */
  @Bindable
  protected AddRewardCardVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments are stored in exactly the order they are passed.
   */
  protected AddRewardCardScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addCardCardView, ProgressBar addCardProgressBar,
      RelativeLayout addRewardCardAddCardContainer, RecyclerView addRewardCardRecyclerview,
      RelativeLayout addRewardCardScreen, View bonusOfferDivider, ProgressBar cardsListProgressBar,
      RelativeLayout my7rewardsCardHeader, TextInputEditText rewardsCardNumber,
      TextInputLayout rewardsCardNumberTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardCardView = addCardCardView;
    this.addCardProgressBar = addCardProgressBar;
    this.addRewardCardAddCardContainer = addRewardCardAddCardContainer;
    this.addRewardCardRecyclerview = addRewardCardRecyclerview;
    this.addRewardCardScreen = addRewardCardScreen;
    this.bonusOfferDivider = bonusOfferDivider;
    this.cardsListProgressBar = cardsListProgressBar;
    this.my7rewardsCardHeader = my7rewardsCardHeader;
    this.rewardsCardNumber = rewardsCardNumber;
    this.rewardsCardNumberTextInput = rewardsCardNumberTextInput;
  }

  /**
   * Null is accepted; with no model the bound values fall back to their defaults on the next
   * rebind.
   */
  public abstract void setVm(@Nullable AddRewardCardVM vm);

  @Nullable
  public AddRewardCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static AddRewardCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddRewardCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRewardCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but the returned binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<AddRewardCardScreenBinding>inflateInternal(inflater, R.layout.add_reward_card_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddRewardCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddRewardCardScreenBinding>inflateInternal(inflater, R.layout.add_reward_card_screen, null, false, component);
  }

  /**
   * The view must be the root of an add_reward_card_screen layout, since that layout id decides
   * which binding is built and then cast here.
   */
  public static AddRewardCardScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRewardCardScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddRewardCardScreenBinding)bind(component, view, R.layout.add_reward_card_screen);
  }
}
