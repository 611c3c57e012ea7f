/*
 * Produces the binding in one of two ways: inflate builds the inbox_screen layout, optionally
 * inside a parent, and bind wraps a view already inflated from it. Both use DataBindingUtil's
 * default component. A subclass stores the view model in setViewModel, and getViewModel reads it
 * back.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.InboxViewModel;

/**
 * Base binding for inbox_screen: the content layout, the messages list and the InboxViewModel
 * variable.
 */
public abstract class InboxScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvInbox;

  /**
   * Null until setViewModel has run.
   */
  @Bindable
  protected InboxViewModel mViewModel;

  protected InboxScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, RecyclerView rvInbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rvInbox = rvInbox;
  }

  public abstract void setViewModel(@Nullable InboxViewModel viewModel);

  @Nullable
  public InboxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InboxScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<InboxScreenBinding>inflateInternal(inflater, R.layout.inbox_screen, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InboxScreenBinding bind(@NonNull View view) {
    // The view must be the root of an inflated inbox_screen layout.
    return (InboxScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.inbox_screen);
  }
}
