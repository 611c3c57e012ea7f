/*
 * Abstract binding that holds references to a layout's Lottie animation view, background view,
 * ComposeView, and title and subtitle texts, together with a bindable CarWashTransactionViewModel.
 * A concrete binding passes these views in through the constructor and implements setViewModel,
 * which CarWashLayoutBindingImpl calls on its children whenever it forwards its view model.
 */
package app.fuel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel;

public abstract class CarWashProcessingBinding extends ViewDataBinding {
  @Bindable
  public CarWashTransactionViewModel mViewModel;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive already looked up by the concrete binding's mapping. Each is marked non-null
   * and is kept final for the binding's lifetime.
   */
  public CarWashProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, View backgroundView, ComposeView composeView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.backgroundView = backgroundView;
    this.composeView = composeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable CarWashTransactionViewModel viewModel);
}
