/*
 * Gives typed access to the five views of the error screen layout: a retry button, a toolbar back
 * image, a progress bar, and the title and message texts. Factories that omit the component use
 * the default binding component and forward to the deprecated versions. Those pass the layout
 * resource to the data binding base class, which inflates or attaches and builds the concrete
 * binding. The fields are assigned once in the constructor.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsator.android.mco.R;

/**
 * Holds a reference to each view with an id in mco_error_screen_layout.
 */
public abstract class McoErrorScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button mcoBtnRetry;

  @NonNull
  public final ImageView mcoErrorBackButtonToolBar;

  @NonNull
  public final ProgressBar mcoErrorProgress;

  @NonNull
  public final TextView mcoTxtErrorMessage;

  @NonNull
  public final TextView mcoTxtErrorTitle;

  /**
   * Parameters are in alphabetical field order; the subclass picks its slot for each one, so a
   * layout change must keep the two in step.
   */
  protected McoErrorScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mcoBtnRetry,
      ImageView mcoErrorBackButtonToolBar,
      ProgressBar mcoErrorProgress,
      TextView mcoTxtErrorMessage,
      TextView mcoTxtErrorTitle) {
    // The subclass passes zero because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mcoBtnRetry = mcoBtnRetry;
    this.mcoErrorBackButtonToolBar = mcoErrorBackButtonToolBar;
    this.mcoErrorProgress = mcoErrorProgress;
    this.mcoTxtErrorMessage = mcoTxtErrorMessage;
    this.mcoTxtErrorTitle = mcoTxtErrorTitle;
  }

  @NonNull
  public static McoErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; it then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoErrorScreenLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from mco_error_screen_layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding to create.
    return ViewDataBinding.<McoErrorScreenLayoutBinding>inflateInternal(inflater, R.layout.mco_error_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<McoErrorScreenLayoutBinding>inflateInternal(inflater, R.layout.mco_error_screen_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static McoErrorScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base class to this type.
    return (McoErrorScreenLayoutBinding)bind(component, view, R.layout.mco_error_screen_layout);
  }
}
