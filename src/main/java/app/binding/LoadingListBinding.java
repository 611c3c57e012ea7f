/*
 * Declares the view handles for a list screen with a progress spinner, a nested info-card header
 * binding and a RecyclerView, plus the loading and dismissable flags. The inflate overloads create
 * it from one fixed layout resource, and the shorter one passes the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources.LayoutIds;

public abstract class LoadingListBinding extends ViewDataBinding {
  public final CircularProgressIndicator spinner;

  public final ConstraintLayout container;

  public final AbstractInfoCardBinding header;

  public final RecyclerView list;

  @Bindable
  public boolean loading;

  @Bindable
  public boolean dismissable;

  public LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator spinner, ConstraintLayout container,
      AbstractInfoCardBinding header, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.container = container;
    this.header = header;
    this.list = list;
  }

  /**
   * Only loading has an abstract setter here; the implementing class adds setDismissable.
   */
  public abstract void setLoading(boolean loading);

  public static LoadingListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the layout resource yields this binding type; a different one fails with
    // ClassCastException.
    return (LoadingListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_CHOOSE_DEFAULT_PAYMENT, root, attachToRoot, component);
  }
}
