/*
 * Declares the abstract data binding for the checkout screen: four views fixed at construction,
 * four bindable variables, and setters that a generated subclass must implement. bind() attaches
 * to a view that is already inflated, using the default binding component, and casts the result to
 * this type. CheckoutBindingImpl stores the variables and copies toolbar settings and basket
 * amounts into the views.
 */
package core.platform.modules.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.payment.viewmodel.CardViewModel;
import com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar;
import com.pelvitec.eleven.selfcheckout.view.activity.CheckOutActivity;
import com.pelvitec.eleven.selfcheckout.viewmodel.CheckoutViewModel;
import com.ralsator.android.R;

/**
 * Binding for R.layout.activity_checkout: its toolbar and the basket's subtotal, tax and total,
 * which follow the checkout view model; the activity and card view model it is given.
 */
public abstract class CheckoutBinding extends ViewDataBinding {
  @NonNull
  public final MSPSvelToolbar toolbar;
  @NonNull
  public final TextView txtSubtotalAmount;
  @NonNull
  public final TextView txtTaxAmount;
  @NonNull
  public final TextView txtTotalAmount;

  @Bindable
  protected CheckOutActivity mActivity;
  @Bindable
  protected MSPToolbarConfig mToolbarConfig;
  @Bindable
  protected CheckoutViewModel mViewModel;
  @Bindable
  protected CardViewModel mCardViewModel;

  /**
   * The view arguments arrive in the order the subclass casts bindings slots 1 to 4. Reordering
   * either list would put views in the wrong fields.
   */
  protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MSPSvelToolbar toolbar,
                            TextView txtSubtotalAmount, TextView txtTaxAmount, TextView txtTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtSubtotalAmount = txtSubtotalAmount;
    this.txtTaxAmount = txtTaxAmount;
    this.txtTotalAmount = txtTotalAmount;
  }

  public abstract void setActivity(@Nullable CheckOutActivity activity);

  public abstract void setToolbarConfig(@Nullable MSPToolbarConfig toolbarConfig);

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  public abstract void setCardViewModel(@Nullable CardViewModel cardViewModel);

  /**
   * Only the view model has a getter here. The other variables are read only through their
   * protected fields.
   */
  @Nullable public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must belong to R.layout.activity_checkout, or the cast to CheckoutBinding fails.
   */
  public static CheckoutBinding bind(@NonNull View view) {
    return (CheckoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_checkout);
  }
}
