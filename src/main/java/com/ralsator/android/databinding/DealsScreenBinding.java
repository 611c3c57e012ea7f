/*
 * Holds typed references to the views of the deals_screen layout and to its bound DealsVM, and
 * creates instances by inflating that layout or by binding a view that is already inflated. Every
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.deals_screen; the short overloads pass DataBindingUtil.getDefaultComponent() as the
 * component. Two of the fields are bindings for included layouts, and the constructor registers
 * both as children. setVm is abstract, so a concrete subclass decides how a new view model reaches
 * the views, and getVm returns the field that subclass writes.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.R;
import com.ralsator.android.models.view.DealsVM;
import com.ralsator.android.views.SvelTextView;

/**
 * The constructor is protected and setVm has no body, so instances come from the static factories
 * below rather than from direct construction.
 */
public abstract class DealsScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout dealsScreen;

  @NonNull
  public final FrameLayout dealsScrollContainer;

  /**
   * This is a child binding for an included layout, not a plain view, and it has its own variables
   * and pending bindings.
   */
  @NonNull
  public final IncludeDefaultEmptyErrorScreenBinding include;

  @NonNull
  public final RecyclerView justForYouRecyclerView;

  @NonNull
  public final ConstraintLayout justForYouSectionContainer;

  @NonNull
  public final SvelTextView justForYouTitle;

  @NonNull
  public final DealsSelectAStoreUiBinding layoutSelectStore;

  @NonNull
  public final ConstraintLayout locationOffLayout;

  @NonNull
  public final SvelTextView locationOffMessage;

  @NonNull
  public final Button locationOffPrimaryButton;

  @NonNull
  public final Button locationOffSecondaryButton;

  @NonNull
  public final SvelTextView locationOffTitle;

  @NonNull
  public final FrameLayout referAFriendContainer;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final NestedScrollView rootNestedScrollView;

  @Bindable
  protected DealsVM mVm;

  protected DealsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecyclerView, SwipeRefreshLayout dealsScreen,
      FrameLayout dealsScrollContainer, IncludeDefaultEmptyErrorScreenBinding include,
      RecyclerView justForYouRecyclerView, ConstraintLayout justForYouSectionContainer,
      SvelTextView justForYouTitle, DealsSelectAStoreUiBinding layoutSelectStore,
      ConstraintLayout locationOffLayout, SvelTextView locationOffMessage,
      Button locationOffPrimaryButton, Button locationOffSecondaryButton,
      SvelTextView locationOffTitle, FrameLayout referAFriendContainer,
      ConstraintLayout rootConstraintLayout, NestedScrollView rootNestedScrollView) {
    // _localFieldCount is the number of observable slots the subclass tracks, and it must be
    // passed before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.dealsScreen = dealsScreen;
    this.dealsScrollContainer = dealsScrollContainer;
    this.include = include;
    // Registers the included binding as a child so that it is rebound together with this binding
    // rather than on its own.
    setContainedBinding(this.include);
    this.justForYouRecyclerView = justForYouRecyclerView;
    this.justForYouSectionContainer = justForYouSectionContainer;
    this.justForYouTitle = justForYouTitle;
    this.layoutSelectStore = layoutSelectStore;
    // Registers the second included binding the same way; each included binding needs its own
    // setContainedBinding call.
    setContainedBinding(this.layoutSelectStore);
    this.locationOffLayout = locationOffLayout;
    this.locationOffMessage = locationOffMessage;
    this.locationOffPrimaryButton = locationOffPrimaryButton;
    this.locationOffSecondaryButton = locationOffSecondaryButton;
    this.locationOffTitle = locationOffTitle;
    this.referAFriendContainer = referAFriendContainer;
    this.rootConstraintLayout = rootConstraintLayout;
    this.rootNestedScrollView = rootNestedScrollView;
  }

  public abstract void setVm(@Nullable DealsVM vm);

  @Nullable
  public DealsVM getVm() {
    return mVm;
  }

  @NonNull
  public static DealsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout params, and attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the fixed layout id R.layout.deals_screen, so the
    // returned binding always matches that layout.
    return ViewDataBinding.<DealsScreenBinding>inflateInternal(inflater, R.layout.deals_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DealsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<DealsScreenBinding>inflateInternal(inflater, R.layout.deals_screen, null, false, component);
  }

  @Deprecated
  public static DealsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated deals_screen layout, because bind looks it up
    // against that layout id before the cast.
    return (DealsScreenBinding)bind(component, view, R.layout.deals_screen);
  }
}
