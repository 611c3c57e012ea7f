/*
 * Abstract binding for a layout holding a single ComposeView, with a bindable
 * CarWashTransactionViewModel that concrete subclasses store when setViewModel is called.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel;

public abstract class CarWashComposeBinding extends ViewDataBinding {
  @Bindable
  public CarWashTransactionViewModel mViewModel;

  @NonNull
  public final ComposeView composeView;

  public CarWashComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind, so the new model is
   * applied on the next binding pass.
   */
  public abstract void setViewModel(@Nullable CarWashTransactionViewModel viewModel);
}
