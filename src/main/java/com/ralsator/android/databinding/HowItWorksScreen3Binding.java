/*
 * Holds the views and view-model slot for the how_it_works_screen3 layout, and creates that
 * binding by inflating the layout or by attaching to a view that is already inflated. Each factory
 * overload either delegates to its four-argument or two-argument inflate sibling, or passes
 * R.layout.how_it_works_screen3 straight to ViewDataBinding. When no component is given,
 * DataBindingUtil's default component is supplied. A concrete subclass locates the views, passes
 * them up through the protected constructor and implements setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.SvelBaseViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class HowItWorksScreen3Binding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout howItWorksScreen1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final SvelTextView labelView;

  @NonNull
  public final ConstraintLayout textFrame;

  @NonNull
  public final SvelTextView titleView;

  /**
   * Holds the model assigned by the subclass's setVm. getVm returns null until setVm is called.
   */
  @Bindable
  protected SvelBaseViewModel mVm;

  /**
   * The parameters follow field-name order, so the subclass must pass each array slot to the
   * parameter with the matching view type. _localFieldCount sizes the base class's table of
   * observable slots.
   */
  protected HowItWorksScreen3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout howItWorksScreen1, AppCompatImageView image, FrameLayout imageFrame,
      SvelTextView labelView, ConstraintLayout textFrame, SvelTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howItWorksScreen1 = howItWorksScreen1;
    this.image = image;
    this.imageFrame = imageFrame;
    this.labelView = labelView;
    this.textFrame = textFrame;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable SvelBaseViewModel vm);

  @Nullable
  public SvelBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HowItWorksScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root only provides layout
    // parameters for the top view.
    return ViewDataBinding.<HowItWorksScreen3Binding>inflateInternal(inflater, R.layout.how_it_works_screen3, root, attachToRoot, component);
  }

  @NonNull
  public static HowItWorksScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, so the top view's layout_ attributes are not resolved
    // against any parent.
    return ViewDataBinding.<HowItWorksScreen3Binding>inflateInternal(inflater, R.layout.how_it_works_screen3, null, false, component);
  }

  public static HowItWorksScreen3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowItWorksScreen3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding ViewDataBinding builds for how_it_works_screen3 is of
    // this type.
    return (HowItWorksScreen3Binding)bind(component, view, R.layout.how_it_works_screen3);
  }
}
