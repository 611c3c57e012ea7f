/*
 * Abstract binding for a transaction timer layout: confirm, cancel and action buttons, a
 * CountDownTimerView, and title and subtitle texts, plus a bindable FuelTransactionViewModel. The
 * view references are fixed at construction, and the model is supplied later through setViewModel.
 */
package app.fuel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.fuel.view.utils.CountDownTimerView;
import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

public abstract class FuelTransactionTimerBinding extends ViewDataBinding {
  @Bindable
  public FuelTransactionViewModel mViewModel;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CountDownTimerView countDownTimer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes the views in its own argument order (confirm, cancel, timer, title,
   * subtitle, action) and stores each in the matching final field.
   */
  public FuelTransactionTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, CountDownTimerView countDownTimer,
      TextView titleText, TextView subtitleText, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.countDownTimer = countDownTimer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  /**
   * A concrete binding stores the model given here and schedules a rebind, so the new model is
   * applied on the next pass.
   */
  public abstract void setViewModel(@Nullable FuelTransactionViewModel viewModel);
}
