/*
 * Adds the Google Pay button view and three bindable variables on top of ActivityWalletBinding.
 * WalletActivityBindingImpl implements the setters and reads the stored variables when it rebinds.
 */
package lib.mobile.shared.payments.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelvitec.eleven.selfcheckout.databinding.ActivityWalletBinding;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.payment.ui.PaymentMethodsActivity;
import com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar;
import com.pelvitec.eleven.sevenwallet.viewmodel.WalletViewModel;

/**
 * Binding for R.layout.activity_wallet: its toolbar and Google Pay button, and the activity (its
 * add-payment button's handler), view model and toolbar config it is given.
 */
public abstract class WalletActivityBinding extends ActivityWalletBinding {
  @NonNull
  public final Button googlePayButton;

  /**
   * Source of the add-payment button's click handler. When it is null, the next rebind leaves that
   * button with no listener.
   */
  @Bindable
  protected PaymentMethodsActivity mActivity;

  @Bindable
  protected WalletViewModel mViewModel;

  @Bindable
  protected MSPToolbarConfig mToolbarConfig;

  /**
   * Passes the toolbar view up to the parent binding and keeps the Google Pay button. The subclass
   * takes both from its mapped bindings array.
   */
  protected WalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MSPSvelToolbar toolbar, Button googlePayButton) {
    super(_bindingComponent, _root, _localFieldCount, toolbar);
    this.googlePayButton = googlePayButton;
  }

  public abstract void setActivity(@Nullable PaymentMethodsActivity activity);

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  public abstract void setToolbarConfig(@Nullable MSPToolbarConfig toolbarConfig);
}
