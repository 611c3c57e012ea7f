/*
 * Exposes the views of feedback_activity_layout, including an ActivityGenericBinding for the
 * included generic layout, plus two bindable variables: a ToolbarConfig and a
 * DynamicOverlayActivity named vm. Static inflate and bind overloads pass this layout's id to
 * ViewDataBinding and, when no component is given, DataBindingUtil's default component. The
 * concrete subclass implements setToolbarConfig and setVm to store values and schedule rebinding;
 * the getters return the last stored values, null before they are set.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DynamicOverlayActivity;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.views.SvelTextView;

public abstract class FeedbackActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedbackActivity;

  @NonNull
  public final TextView feedbackLoadErrorMessage;

  @NonNull
  public final LinearLayout feedbackLoadErrorOverlay;

  @NonNull
  public final SvelTextView feedbackLoadErrorTitle;

  /**
   * Binding of the included layout rather than a plain view; the subclass forwards toolbarConfig
   * and vm into it.
   */
  @NonNull
  public final ActivityGenericBinding genericLayout;

  @NonNull
  public final LinearLayout loadingState;

  /**
   * Written by the subclass's setToolbarConfig; null is allowed.
   */
  @Bindable
  protected ToolbarConfig mToolbarConfig;

  /**
   * The screen's model, written by setVm; the subclass observes it and reads its isLoading flag.
   */
  @Bindable
  protected DynamicOverlayActivity mVm;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount sizes the observable slot
   * table in ViewDataBinding.
   */
  protected FeedbackActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout feedbackActivity, TextView feedbackLoadErrorMessage,
      LinearLayout feedbackLoadErrorOverlay, SvelTextView feedbackLoadErrorTitle,
      ActivityGenericBinding genericLayout, LinearLayout loadingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackActivity = feedbackActivity;
    this.feedbackLoadErrorMessage = feedbackLoadErrorMessage;
    this.feedbackLoadErrorOverlay = feedbackLoadErrorOverlay;
    this.feedbackLoadErrorTitle = feedbackLoadErrorTitle;
    this.genericLayout = genericLayout;
    // Links the included binding to this one as its container, so the two are treated as one tree
    // during binding.
    setContainedBinding(this.genericLayout);
    this.loadingState = loadingState;
  }

  public abstract void setToolbarConfig(@Nullable ToolbarConfig toolbarConfig);

  @Nullable
  public ToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  /**
   * Implementations also register vm for change observation before scheduling a rebind.
   */
  public abstract void setVm(@Nullable DynamicOverlayActivity vm);

  @Nullable
  public DynamicOverlayActivity getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null.
   */
  public static FeedbackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityLayoutBinding>inflateInternal(inflater, R.layout.feedback_activity_layout, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static FeedbackActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackActivityLayoutBinding)ViewDataBinding.<FeedbackActivityLayoutBinding>bind(component, view, R.layout.feedback_activity_layout);
  }

  /**
   * Inflates without a parent; the overload below passes null and false, so nothing is attached.
   */
  public static FeedbackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityLayoutBinding>inflateInternal(inflater, R.layout.feedback_activity_layout, null, false, component);
  }
}
