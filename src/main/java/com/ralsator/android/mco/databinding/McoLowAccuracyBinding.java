/*
 * Gives typed access to the low-accuracy screen's two buttons and its toolbar back image, created
 * either by inflating that layout or by attaching to a view already inflated from it. Factories
 * that omit the component fetch the default binding component and forward to the deprecated
 * versions. Those versions give the layout resource to the data binding base class, which builds
 * the concrete binding. The three view fields are fixed in the constructor.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsator.android.mco.R;

/**
 * Holds a reference to each view with an id in mco_low_accuracy.
 */
public abstract class McoLowAccuracyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFindParticipatingStore;

  @NonNull
  public final Button btnGoToOutofStore;

  @NonNull
  public final ImageView mcoBackButtonToolBar;

  /**
   * The subclass supplies the views in this alphabetical parameter order, whatever slot numbers it
   * gives them.
   */
  protected McoLowAccuracyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFindParticipatingStore,
      Button btnGoToOutofStore,
      ImageView mcoBackButtonToolBar) {
    // The local field count comes from the subclass and tells the base class how many fields it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindParticipatingStore = btnFindParticipatingStore;
    this.btnGoToOutofStore = btnGoToOutofStore;
    this.mcoBackButtonToolBar = mcoBackButtonToolBar;
  }

  @NonNull
  public static McoLowAccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; it then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoLowAccuracyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoLowAccuracyBinding bind(@NonNull View view) {
    // Binds a view already inflated from mco_low_accuracy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoLowAccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what the base class inflates and which binding type it returns.
    return ViewDataBinding.<McoLowAccuracyBinding>inflateInternal(inflater, R.layout.mco_low_accuracy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoLowAccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<McoLowAccuracyBinding>inflateInternal(inflater, R.layout.mco_low_accuracy, null, false, component);
  }

  @NonNull
  @Deprecated
  public static McoLowAccuracyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general binding to this layout's type.
    return (McoLowAccuracyBinding)bind(component, view, R.layout.mco_low_accuracy);
  }
}
