/*
 * Abstract binding for a status layout: a Lottie animation view, a status text view and a time
 * text view, plus a bindable CarWashTransactionViewModel. The views are fixed at construction, and
 * the model is supplied later through setViewModel.
 */
package app.fuel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel;

public abstract class CarWashStatusBinding extends ViewDataBinding {
  @Bindable
  public CarWashTransactionViewModel mViewModel;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeTextView;

  public CarWashStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, TextView statusTextView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.statusTextView = statusTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * CarWashStatusBindingImpl implements this by storing the model, setting bit 0x2 and requesting
   * a rebind.
   */
  public abstract void setViewModel(@Nullable CarWashTransactionViewModel viewModel);
}
