/*
 * Declares the typed handle for the self_help_screen layout: seven view references fixed at
 * construction, the SelfHelpViewModel variable, and static inflate and bind helpers that pass
 * R.layout.self_help_screen to the base class. The concrete subclass implements setViewModel and
 * writes the bound values.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.SelfHelpViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class SelfHelpScreenBinding extends ViewDataBinding {
  /**
   * Each view field is final and comes from the constructor, so a binding never swaps its views.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NestedScrollView howItWorksLayout;

  @NonNull
  public final ImageView howitworksIconGift;

  @NonNull
  public final RecyclerView instructionsRecyclerView;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final SvelTextView tvHowItWorks;

  /**
   * Read through getViewModel; the subclass's setViewModel stores into it.
   */
  @Bindable
  protected SelfHelpViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed sources the subclass will register;
   * the seven views follow in the same order as the fields.
   */
  protected SelfHelpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsContainer, ConstraintLayout constraintLayout,
      NestedScrollView howItWorksLayout, ImageView howitworksIconGift,
      RecyclerView instructionsRecyclerView, RelativeLayout topContainer,
      SvelTextView tvHowItWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.constraintLayout = constraintLayout;
    this.howItWorksLayout = howItWorksLayout;
    this.howitworksIconGift = howitworksIconGift;
    this.instructionsRecyclerView = instructionsRecyclerView;
    this.topContainer = topContainer;
    this.tvHowItWorks = tvHowItWorks;
  }

  public abstract void setViewModel(@Nullable SelfHelpViewModel viewModel);

  @Nullable
  public SelfHelpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload and the two below pick DataBindingUtil's default component and delegate to the
   * deprecated forms that take one explicitly.
   */
  @NonNull
  public static SelfHelpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelfHelpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelfHelpScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfHelpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates self_help_screen under the optional parent and returns its binding.
    return ViewDataBinding.<SelfHelpScreenBinding>inflateInternal(inflater, R.layout.self_help_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelfHelpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without a parent.
    return ViewDataBinding.<SelfHelpScreenBinding>inflateInternal(inflater, R.layout.self_help_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SelfHelpScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated self_help_screen view; the cast relies on that layout id resolving
    // to this type.
    return (SelfHelpScreenBinding)bind(component, view, R.layout.self_help_screen);
  }
}
