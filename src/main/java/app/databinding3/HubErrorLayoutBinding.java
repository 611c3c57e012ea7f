/*
 * Holds the three error views and the bound view model for a concrete binding to fill. The
 * subclass constructor passes the views in, and its setViewModel writes mViewModel and requests a
 * rebind. getViewModel only reads that field back, so it is null until a view model is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;

/**
 * Base of the deals hub's full-page error layout: a title, a message and a retry button, filled
 * from the view model's error display.
 */
public abstract class HubErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Written by the subclass setViewModel, which then calls notifyPropertyChanged(BR.viewModel).
   */
  @Bindable
  public DealsHubViewModel mViewModel;

  public HubErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.retryButton = retryButton;
  }

  public abstract void setViewModel(@Nullable DealsHubViewModel viewModel);

  @Nullable
  public DealsHubViewModel getViewModel() {
    return mViewModel;
  }
}
