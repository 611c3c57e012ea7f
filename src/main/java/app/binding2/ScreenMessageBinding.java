/*
 * Declares a binding for one TextView plus a bindable message string whose setter a concrete
 * subclass supplies. Both inflate overloads inflate the same layout, optionally into a parent, and
 * return the binding built for it, typed as this class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @Bindable
  public String message;

  public ScreenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  /**
   * Callers set the text through this method, since writing the message field directly notifies
   * nothing.
   */
  public abstract void setMessage(@Nullable String message);

  @NonNull
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout the userframework mapper builds MessageBinding for and
    // returns its binding. The cast type must match that layout.
    return ViewDataBinding.<ScreenMessageBinding>inflateInternal(inflater, app.resources.LayoutIds.transaction_history_separator_view_item, root, attachToRoot, component);
  }
}
