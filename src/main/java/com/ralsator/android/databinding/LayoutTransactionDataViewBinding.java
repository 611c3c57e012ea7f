/*
 * Holds references to the three text views of the transaction data view layout and offers inflate
 * and bind entry points, each passing layout_transaction_data_view to the data binding library.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class LayoutTransactionDataViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtViewDataSection;

  @NonNull
  public final TextView txtViewTransactionSubTitle;

  @NonNull
  public final TextView txtViewTransactionTitle;

  /**
   * This binding has no bindable variables, so the three view references are its whole state; the
   * local field count comes from the subclass.
   */
  protected LayoutTransactionDataViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtViewDataSection, TextView txtViewTransactionSubTitle,
      TextView txtViewTransactionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtViewDataSection = txtViewDataSection;
    this.txtViewTransactionSubTitle = txtViewTransactionSubTitle;
    this.txtViewTransactionTitle = txtViewTransactionTitle;
  }

  /**
   * Inflates with the default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutTransactionDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTransactionDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransactionDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the component is passed through
    // as given, null included.
    return ViewDataBinding.<LayoutTransactionDataViewBinding>inflateInternal(inflater, R.layout.layout_transaction_data_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTransactionDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransactionDataViewBinding>inflateInternal(inflater, R.layout.layout_transaction_data_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, instead of
   * creating a new one.
   */
  public static LayoutTransactionDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransactionDataViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTransactionDataViewBinding)bind(component, view, R.layout.layout_transaction_data_view);
  }
}
