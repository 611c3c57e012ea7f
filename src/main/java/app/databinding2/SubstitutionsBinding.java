/*
 * Data-binding holder for a layout with a list, a progress button and title texts, plus a bindable
 * SubstitutionsViewModel. The view fields are set once in the constructor, and the view model goes
 * through setViewModel, which a subclass implements. The static inflate methods build it from
 * LayoutIds.substitutions with no parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel;

import app.resources.LayoutIds;

public abstract class SubstitutionsBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Assigning this field directly bypasses setViewModel, so the views are not rebound; use the
   * setter.
   */
  @Bindable
  public SubstitutionsViewModel viewModel;

  public SubstitutionsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View overlay, @NonNull ProgressButton submitButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View divider,
      @NonNull RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.itemList = itemList;
  }

  public abstract void setViewModel(@Nullable SubstitutionsViewModel viewModel);

  @NonNull
  public static SubstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and delegates to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, because parent is null and attach is false.
    return ViewDataBinding.<SubstitutionsBinding>inflateInternal(inflater, LayoutIds.substitutions, null, false, component);
  }
}
