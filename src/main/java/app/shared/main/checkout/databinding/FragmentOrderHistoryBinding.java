/*
 * Declares the data binding for the order history layout. It holds final references to the
 * toolbar, the order RecyclerView and the no-orders text view, and it keeps the activity,
 * toolbar-config and view-model variables, whose setters the concrete subclass implements. The
 * static inflate and bind methods name the layout and delegate to ViewDataBinding with the default
 * binding component, which returns the concrete binding.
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
 * Binding for R.layout.fragment_order_history: its views with ids, and the activity,
 * toolbarConfig and viewModel it is given.
 */
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderListRv;

  @NonNull
  public final android.widget.TextView noOrders;

  /**
   * Only stored; setting it triggers no rebind.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.ui.OrderHistoryActivity mActivity;

  /**
   * Its values are copied onto the toolbar on each rebind.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarConfig;

  /**
   * Only stored; none of the bound views read it in the binding pass.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.viewmodel.OrderHistoryViewModel mViewModel;

  /**
   * The subclass passes in the mapped view references and the number of observable fields it
   * tracks.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar, androidx.recyclerview.widget.RecyclerView orderListRv, android.widget.TextView noOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.orderListRv = orderListRv;
    this.noOrders = noOrders;
  }

  public abstract void setActivity(@Nullable com.pelvitec.eleven.selfcheckout.ui.OrderHistoryActivity activity);

  @Nullable public com.pelvitec.eleven.selfcheckout.ui.OrderHistoryActivity getActivity() {
    return mActivity;
  }

  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setViewModel(@Nullable com.pelvitec.eleven.selfcheckout.viewmodel.OrderHistoryViewModel viewModel);

  @Nullable public com.pelvitec.eleven.selfcheckout.viewmodel.OrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the layout.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentOrderHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_history);
  }
}
