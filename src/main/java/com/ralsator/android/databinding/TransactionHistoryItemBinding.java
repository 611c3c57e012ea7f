/*
 * Declares the row binding for one transaction history entry. Public final fields expose the row's
 * views, and two bindable slots hold the item model and the click listener. Subclasses supply the
 * setters, which must store the value and schedule a rebind, while the getters just return the
 * stored field. Every static inflate and bind helper ends in ViewDataBinding with
 * R.layout.transaction_history_item, and the short forms pass DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel;
import com.ralsator.android.views.adapters.delegate.DelegatingAdapter;

public abstract class TransactionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideImageSeparator;

  @NonNull
  public final ImageView imageViewChevron;

  @NonNull
  public final ImageView imgViewTransactionIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView txtViewTransactionSubTitle;

  @NonNull
  public final TextView txtViewTransactionTitle;

  /**
   * Read by the row's click callback, which hands the current mModel to this listener's
   * onItemClick.
   */
  @Bindable
  protected DelegatingAdapter.AdapterBuilder mClickListener;

  /**
   * The bound item. The implementation subscribes to its title, subTitle and titleColor
   * observables and passes the model itself to the icon and date helpers.
   */
  @Bindable
  protected TransactionItemDBModel mModel;

  /**
   * Views arrive in a fixed positional order from the implementation's slot array, so adding or
   * reordering a field needs a matching change to that call.
   */
  protected TransactionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideImageSeparator, ImageView imageViewChevron,
      ImageView imgViewTransactionIcon, LinearLayout layoutContent, TextView textViewDate,
      TextView txtViewTransactionSubTitle, TextView txtViewTransactionTitle) {
    // _localFieldCount is the number of observer slots the subclass may register; the
    // implementation passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImageSeparator = guideImageSeparator;
    this.imageViewChevron = imageViewChevron;
    this.imgViewTransactionIcon = imgViewTransactionIcon;
    this.layoutContent = layoutContent;
    this.textViewDate = textViewDate;
    this.txtViewTransactionSubTitle = txtViewTransactionSubTitle;
    this.txtViewTransactionTitle = txtViewTransactionTitle;
  }

  public abstract void setClickListener(@Nullable DelegatingAdapter.AdapterBuilder clickListener);

  @Nullable
  public DelegatingAdapter.AdapterBuilder getClickListener() {
    return mClickListener;
  }

  public abstract void setModel(@Nullable TransactionItemDBModel model);

  @Nullable
  public TransactionItemDBModel getModel() {
    return mModel;
  }

  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionHistoryItemBinding bind(@NonNull View view) {
    // The view must have been inflated from transaction_history_item, because the lookup is made
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionHistoryItemBinding>inflateInternal(inflater, R.layout.transaction_history_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the XML root are not resolved against any
    // container.
    return ViewDataBinding.<TransactionHistoryItemBinding>inflateInternal(inflater, R.layout.transaction_history_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only because the layout id chooses this binding's implementation for the
    // view.
    return (TransactionHistoryItemBinding)bind(component, view, R.layout.transaction_history_item);
  }
}
