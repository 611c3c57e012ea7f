/*
 * Abstract binding for the show-and-go remember dialog layout. It exposes the layout's button as
 * greatBtn and holds the ShowAndGoReceiptViewModel that the subclass in this package calls when
 * that button is clicked. Callers get an instance from inflate or bind, then pass in the view
 * model with setViewModel.
 */
package app.shared.main.checkout.databinding;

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
 * Binding for R.layout.msp_show_and_go_remember_alert_dialog: its button, and the viewModel it is given.
 */
public abstract class MspShowAndGoRememberAlertDialogBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the bindings array that the subclass builds, so it is set once in the
   * constructor and never changes.
   */
  @NonNull
  public final android.widget.Button greatBtn;

  /**
   * The click listener reads this field at click time, so a view model set after inflation still
   * receives clicks.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.viewmodel.ShowAndGoReceiptViewModel mViewModel;

  protected MspShowAndGoRememberAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button greatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greatBtn = greatBtn;
  }

  /**
   * The subclass only stores the value, because the layout has no expression that reads it.
   */
  public abstract void setViewModel(@Nullable com.pelvitec.eleven.selfcheckout.viewmodel.ShowAndGoReceiptViewModel viewModel);

  @Nullable public com.pelvitec.eleven.selfcheckout.viewmodel.ShowAndGoReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MspShowAndGoRememberAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the dialog layout through the data-binding library with the default component; the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<MspShowAndGoRememberAlertDialogBinding>inflateInternal(inflater, R.layout.msp_show_and_go_remember_alert_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MspShowAndGoRememberAlertDialogBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from this same layout.
    return (MspShowAndGoRememberAlertDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.msp_show_and_go_remember_alert_dialog);
  }
}
