/*
 * Declares the remember alert dialog's single typed view, its button, and the receipt view model
 * it may be given. inflate and bind hand the layout to the data binding runtime, which builds the
 * concrete subclass.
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
 * Binding for R.layout.msp_confirmation_station_remember_alert_dialog: its "Great" button, and the receipt's viewModel it is given.
 */
public abstract class RememberAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button greatBtn;

  /**
   * Written only by the subclass's setViewModel; the button's click handler reads it at click
   * time.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel mViewModel;

  /**
   * The button arrives already cast from slot 1 of the subclass's bindings array.
   */
  protected RememberAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button greatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greatBtn = greatBtn;
  }

  public abstract void setViewModel(@Nullable com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel viewModel);

  @Nullable public com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so the result matches what DataBindingUtil.inflate gives for this
   * layout.
   */
  @NonNull
  public static RememberAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RememberAlertBinding>inflateInternal(inflater, R.layout.msp_confirmation_station_remember_alert_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RememberAlertBinding bind(@NonNull View view) {
    return (RememberAlertBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.msp_confirmation_station_remember_alert_dialog);
  }
}
