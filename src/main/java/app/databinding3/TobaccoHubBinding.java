/*
 * Declares the tobacco hub screen binding: a recycler view handle, a bindable view model whose
 * setter is left abstract for the concrete class, and inflate helpers. getViewModel returns
 * whatever was last stored in the field, null before any setter runs. Both inflate overloads end
 * in inflateInternal with LayoutIds.tobaccoHub.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.ralsator.android.cysalio.viewmodels.TobaccoHubViewModel;

public abstract class TobaccoHubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public TobaccoHubViewModel mViewModel;

  public TobaccoHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TobaccoHubViewModel viewModel);


  @Nullable
  public TobaccoHubViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static TobaccoHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null, before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TobaccoHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TobaccoHubBinding>inflateInternal(inflater, LayoutIds.tobaccoHub, root, attachToRoot, component);
  }
}
