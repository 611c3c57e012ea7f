/*
 * Base for a bottom sheet that attaches a Hilt fragment component and injects the concrete
 * FuelGradeSelectionBottomSheetFragment through StationInjector. On attach it wraps the host
 * context once and then injects once. componentManager lazily supplies the
 * FragmentComponentManager behind generatedComponent, getContext, the inflater and the ViewModel
 * factory. The baseContext and injected fields make extra attach calls harmless.
 */
package fuel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class FuelBottomSheetHiltBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Filled by componentManager on first use; volatile so the fast-path read sees a complete
   * manager.
   */
  public volatile FragmentComponentManager componentManagerCache;
  public final Object componentLock = new Object();
  public ContextWrapper baseContext;
  public boolean injected = false;

  /**
   * True when Hilt's getContext fix is disabled; getContext then returns baseContext even after
   * detach.
   */
  public boolean contextReady;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: at most one manager is created, and later reads skip the lock.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no host context and contextReady is false, that is, before
    // attach or after detach with the fix on.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    this.initializeComponentContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (baseContext == null) {
      baseContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Assumes this object is a FuelGradeSelectionBottomSheetFragment; otherwise the cast throws
   * ClassCastException.
   */
  public void inject() {
    if (!injected) {
      // Set first so the second onAttach overload, or a later attach after a failure, does not
      // inject again.
      injected = true;
      ((StationInjector) generatedComponent()).inject((FuelGradeSelectionBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = baseContext;
    // The cached wrapper is never replaced, so attaching to a different activity throws
    // IllegalStateException.
    Preconditions.checkState(wrapper == null
                    || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
