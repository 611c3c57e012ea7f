/*
 * Abstract binding whose only view is a ComposeView at the layout root, with static inflate
 * methods that create it from a layout resource. The three-argument inflate fetches the default
 * binding component from DataBindingUtil and delegates to the four-argument form. That form calls
 * inflateInternal with the fuel_pump_number_selection_fragment layout id.
 */
package app.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeOnlyBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  public ComposeOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ComposeOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed through unchanged to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposeOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fuel_pump_number_selection_fragment (the layout the fuel mapper binds to
    // ComposeOnlyBindingImpl). The concrete binding class returned is the one registered for
    // that layout.
    return ViewDataBinding.<ComposeOnlyBinding>inflateInternal(inflater, app.resources.LayoutIds.fuel_pump_number_selection_fragment, root, attachToRoot, component);
  }
}
