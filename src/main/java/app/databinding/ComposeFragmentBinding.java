/*
 * Holds three views of a fragment layout, a fragment container, a coordinator layout and a Compose
 * view, each assigned once by the constructor. Static inflate methods build the layout and return
 * the typed binding; the one-argument form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources.LayoutIds;

public abstract class ComposeFragmentBinding extends ViewDataBinding {

  @NonNull public final FragmentContainerView fragmentContainer;

  @NonNull public final CoordinatorLayout coordinatorLayout;

  @NonNull public final ComposeView composeView;

  public ComposeFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FragmentContainerView fragmentContainer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated tree is detached, so the caller
    // must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ComposeFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_store_locator, null, false, component);
  }
}
