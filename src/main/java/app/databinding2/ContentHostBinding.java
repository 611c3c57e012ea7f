/*
 * Gives typed access to an inflated layout made of a root ConstraintLayout and the binding of a
 * nested summary layout. The static inflate methods build it through the data binding library, and
 * a subclass passes in the views it found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ContentHostBinding extends ViewDataBinding {

   @NonNull
   public final SummaryLayoutBinding contentBinding;

   @NonNull
   public final ConstraintLayout rootLayout;

  public ContentHostBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ConstraintLayout rootLayout,
      @NonNull final SummaryLayoutBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
  }

  @NonNull
  public static ContentHostBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHostBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add the
    // returned root to a view hierarchy.
    return ViewDataBinding.<ContentHostBinding>inflateInternal(inflater, LayoutIds.contentHost, null, false, component);
  }
}
