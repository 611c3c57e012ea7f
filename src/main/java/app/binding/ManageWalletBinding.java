/*
 * Declares the views and six included bindings of fragment_manage_wallet, plus one bindable value,
 * mEnabled. The setter and all binding logic are left to a subclass such as
 * AutoReloadWalletBinding. The inflate methods run the layout through the data binding library and
 * cast the result to this type. A caller then sets enabled and reaches the views through the typed
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ManageWalletBinding
  extends ViewDataBinding
{
  @NonNull
  public final AbstractTextBinding autoReloadErrorBinding;
  @NonNull
  public final SummaryBinding autoReloadToggleBinding;
  @NonNull
  public final Group contentGroup;
  @NonNull
  public final AbstractPaymentSettingsBinding defaultToggleBinding;
  /**
   * Nullable: getEnabled returns whatever setEnabled last stored, and null before any call.
   */
  @Bindable
  public Boolean mEnabled;
  @NonNull
  public final View divider;
  @NonNull
  public final Group footerGroup;
  @NonNull
  public final CardOptionBinding headerCardBinding;
  @NonNull
  public final PaymentInfoBinding loadWalletBinding;
  @NonNull
  public final ProgressIndicatorBinding progressIndicatorBinding;
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public ManageWalletBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CardOptionBinding headerCardBinding, SummaryBinding autoReloadToggleBinding, AbstractTextBinding autoReloadErrorBinding, AbstractPaymentSettingsBinding defaultToggleBinding, PaymentInfoBinding loadWalletBinding, View divider, ProgressIndicatorBinding progressIndicatorBinding, Group contentGroup, Group footerGroup)
  {
    // localFieldCount sizes the slots the library uses to watch nested bindings;
    // AutoReloadWalletBinding passes 6, one per include.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.headerCardBinding = headerCardBinding;
    this.autoReloadToggleBinding = autoReloadToggleBinding;
    this.autoReloadErrorBinding = autoReloadErrorBinding;
    this.defaultToggleBinding = defaultToggleBinding;
    this.loadWalletBinding = loadWalletBinding;
    this.divider = divider;
    this.progressIndicatorBinding = progressIndicatorBinding;
    this.contentGroup = contentGroup;
    this.footerGroup = footerGroup;
  }
  
  @NonNull
  public static ManageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // Delegates with the app-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * With attachToRoot true the inflated tree is added to root. With a null root nothing is
   * attached and no layout params come from a parent.
   */
  @NonNull
  @Deprecated
  public static ManageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // The garretec mapper binds fragment_manage_wallet to AutoReloadWalletBinding, a subclass.
    return (ManageWalletBinding)ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.fragment_manage_wallet, root, attachToRoot, component);
  }
  
  /**
   * AutoReloadWalletBinding's version stores the value, sets bit 0x40 and schedules a rebind, and
   * that rebind hands the value to loadWalletBinding.setShowError.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }
}
