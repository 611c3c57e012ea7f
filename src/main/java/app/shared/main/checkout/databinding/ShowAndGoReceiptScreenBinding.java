/*
 * Abstract binding for the show-and-go receipt screen layout. It exposes the layout's toolbar and
 * holds two variables: a toolbar config whose observables drive the toolbar, and the receipt view
 * model. A caller inflates or binds the view, then passes the values in with setToolbarConfig and
 * setViewModel. The subclass in this package does the work of watching the config and pushing its
 * values onto the toolbar.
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
 * Binding for R.layout.show_and_go_receipt_screen: its toolbar, and the toolbarConfig and
 * viewModel it is given (the screen finds its other views by id).
 */
public abstract class ShowAndGoReceiptScreenBinding extends ViewDataBinding {
  /**
   * A custom toolbar taken from slot 1 of the subclass's bindings array, so it is fixed for the
   * life of the binding.
   */
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;


  /**
   * When this is set, the toolbar is rebound from the config's seven observables.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarConfig;

  /**
   * Only stored here, because no expression in this layout reads it.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.viewmodel.ShowAndGoReceiptViewModel mViewModel;

  /**
   * The local field count is the number of observables the subclass registers, which is 7 for this
   * layout.
   */
  protected ShowAndGoReceiptScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Setting this marks the binding dirty and asks for a rebind, so a new config appears on the
   * next frame.
   */
  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  /**
   * Stores the value without requesting a rebind.
   */
  public abstract void setViewModel(@Nullable com.pelvitec.eleven.selfcheckout.viewmodel.ShowAndGoReceiptViewModel viewModel);

  @Nullable public com.pelvitec.eleven.selfcheckout.viewmodel.ShowAndGoReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShowAndGoReceiptScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the screen and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ShowAndGoReceiptScreenBinding>inflateInternal(inflater, R.layout.show_and_go_receipt_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowAndGoReceiptScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the screen with no parent and leaves it unattached, for callers that add the root
    // view themselves.
    return ViewDataBinding.<ShowAndGoReceiptScreenBinding>inflateInternal(inflater, R.layout.show_and_go_receipt_screen, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ShowAndGoReceiptScreenBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from this layout, using the default
    // component.
    return (ShowAndGoReceiptScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.show_and_go_receipt_screen);
  }
}
