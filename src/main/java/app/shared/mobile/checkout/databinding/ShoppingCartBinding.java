/*
 * Abstract binding for the activity_generic_mco layout, used for the shopping cart. It exposes the
 * layout's toolbar and holds the toolbar config that styles it. A caller gets an instance from
 * inflate or bind and then calls setToolbarConfig. The subclass in this package watches the config
 * and keeps the toolbar in step with it.
 */
package app.shared.mobile.checkout.databinding;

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
 * Binding for R.layout.activity_generic_mco: its views with ids, and the toolbarConfig it is given.
 */
public abstract class ShoppingCartBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the bindings array and fixed once the binding is built.
   */
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;

  /**
   * This layout's only variable, from which every toolbar property is copied.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarConfig;

  /**
   * The local field count tells the library how many observable slots to reserve, which is 7 here.
   */
  protected ShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Marks the binding dirty and schedules a rebind, so the new config reaches the toolbar.
   */
  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  @NonNull
  public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the cart layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ShoppingCartBinding>inflateInternal(inflater, R.layout.activity_generic_mco, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the cart layout with no parent and leaves it unattached.
    return ViewDataBinding.<ShoppingCartBinding>inflateInternal(inflater, R.layout.activity_generic_mco, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ShoppingCartBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from this layout.
    return (ShoppingCartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_generic_mco);
  }
}
