package com.pelvitec.eleven.selfcheckout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.ui.WalletActivity;
import com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar;
import com.pelvitec.eleven.sevenwallet.viewmodel.WalletViewModel;

/**
 * Binding of R.layout.activity_wallet as the wallet screen ({@link WalletActivity}) sees it; the
 * module's mapper makes lib.mobile.shared.payments.databinding.WalletActivityBindingImpl, which
 * both screens on that layout share.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final MSPSvelToolbar toolbar;

  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, MSPSvelToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable WalletActivity activity);

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  /** The toolbar's config, as setToolbarConfig. */
  public abstract void setToolbarViewModel(@Nullable MSPToolbarConfig toolbarConfig);
}
