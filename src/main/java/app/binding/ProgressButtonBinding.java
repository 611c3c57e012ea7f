/*
 * Declares the abstract binding for a layout whose only exposed view is a ProgressButton. It adds
 * a bindable primitive enabled flag, which subclasses set through setEnabled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.LayoutIds;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton button;

  /**
   * A primitive boolean, so it starts false and can never be null.
   */
  @Bindable
  public boolean enabled;

  public ProgressButtonBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final ProgressButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setEnabled(boolean enabled);

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given and attachToParent is false, so the returned root is detached and the
    // caller must add it to a view hierarchy. The cast throws ClassCastException if the layout's
    // binding is of another type.
    return (ProgressButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.CHOOSE_DEFAULT_PM_PROGRESS_BUTTON, null, false, component);
  }
}
