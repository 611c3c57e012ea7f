/*
 * Declares the data binding for the self-checkout station alert dialog's layout. The static
 * inflate and bind create a binding or attach one to a view through the data binding default
 * component. A subclass supplies setViewModel and the binding steps. The caller inflates, then
 * sets the view model, which the button's clicks later reach.
 */
package sdk.mobile.modules.selfcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

/**
 * Binding for R.layout.msp_confirmation_station_alert_dialog: its "Got it" button, and the receipt's viewModel it is given.
 */
public abstract class ConfirmationStationAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button gotItBtn;

  @Bindable
  protected com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel mViewModel;

  protected ConfirmationStationAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button gotItBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotItBtn = gotItBtn;
  }

  public abstract void setViewModel(@Nullable com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, which is null before any call.
   */
  @Nullable public com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the view is not added to root, and the caller adds binding.getRoot()
   * itself.
   */
  @NonNull
  public static ConfirmationStationAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ConfirmationStationAlertBinding>inflateInternal(inflater, R.layout.msp_confirmation_station_alert_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmationStationAlertBinding bind(@NonNull View view) {
    return (ConfirmationStationAlertBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.msp_confirmation_station_alert_dialog);
  }
}
