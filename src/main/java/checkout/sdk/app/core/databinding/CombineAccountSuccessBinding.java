/*
 * Exposes the views of the combine_account_success layout and its two bindable variables. Static
 * factories inflate or bind that layout through the default binding component. setHandler and
 * setToolbarConfig are abstract, and the generated subclass does the binding itself.
 */
package checkout.sdk.app.core.databinding;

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
 * Binding for R.layout.combine_account_success: its views with ids, and the handler, toolbarConfig it is given.
 */
public abstract class CombineAccountSuccessBinding extends ViewDataBinding {
  /**
   * Views are set once by the constructor from the mapped layout and are declared non-null.
   */
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;

  @NonNull
  public final android.widget.TextView combineAccountDes2;

  @NonNull
  public final android.widget.Button btnContinueShopping;

  /**
   * Backing field of getHandler, written only through the subclass's setHandler.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.view.activity.CombineAccountSuccessActivity mHandler;

  /**
   * Backing field of getToolbarConfig; the subclass reads it when it rebinds the toolbar.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarConfig;

  /**
   * _localFieldCount is how many observables the subclass may watch; the subclass passes 7.
   */
  protected CombineAccountSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar, android.widget.TextView combineAccountDes2, android.widget.Button btnContinueShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.combineAccountDes2 = combineAccountDes2;
    this.btnContinueShopping = btnContinueShopping;
  }

  public abstract void setHandler(@Nullable com.pelvitec.eleven.selfcheckout.view.activity.CombineAccountSuccessActivity handler);

  @Nullable public com.pelvitec.eleven.selfcheckout.view.activity.CombineAccountSuccessActivity getHandler() {
    return mHandler;
  }

  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  /**
   * Inflates the layout under root; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static CombineAccountSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CombineAccountSuccessBinding>inflateInternal(inflater, R.layout.combine_account_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is left unattached.
   */
  @NonNull
  public static CombineAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CombineAccountSuccessBinding>inflateInternal(inflater, R.layout.combine_account_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static CombineAccountSuccessBinding bind(@NonNull View view) {
    return (CombineAccountSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.combine_account_success);
  }
}
