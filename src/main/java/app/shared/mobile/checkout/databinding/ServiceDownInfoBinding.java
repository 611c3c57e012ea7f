/*
 * Abstract binding for the service-down info layout. It exposes that layout's toolbar and holds
 * the toolbar config whose observables decide how the toolbar looks. A caller inflates or binds
 * the view and then calls setToolbarConfig. The subclass in this package registers the config's
 * fields and copies them onto the toolbar.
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
 * Binding for R.layout.service_down_info_layout: its views with ids, and the toolbarConfig it is given.
 */
public abstract class ServiceDownInfoBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's bindings array and fixed for the life of the binding.
   */
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;

  /**
   * The only variable in this layout, which drives every visible property of the toolbar.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarConfig;

  /**
   * The local field count is the number of config observables the subclass listens to, which is 7.
   */
  protected ServiceDownInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Setting this marks the binding dirty and schedules a rebind of the toolbar.
   */
  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  @NonNull
  public static ServiceDownInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ServiceDownInfoBinding>inflateInternal(inflater, R.layout.service_down_info_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDownInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and leaves it unattached.
    return ViewDataBinding.<ServiceDownInfoBinding>inflateInternal(inflater, R.layout.service_down_info_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceDownInfoBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from this layout.
    return (ServiceDownInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.service_down_info_layout);
  }
}
