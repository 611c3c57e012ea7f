/*
 * Base bottom sheet dialog fragment that wires the fragment into Hilt. It lazily creates one
 * FragmentComponentManager, wraps both the fragment's context and its layout inflater with it, and
 * injects the fragment on attach. Both onAttach overloads run the same steps: build the context
 * wrapper first, then inject. The null check on componentContext and the injected flag make
 * repeated calls do nothing. getContext returns the wrapper, and view models are created through
 * Hilt's factory wrapped around the default one.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralsator.android.garretec.wallet.ui.SetupAutoReloadBottomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltBottomSheetFragment extends BottomSheetDialogFragment
      implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  public boolean contextWrapped;

  /**
   * volatile together with componentLock gives double-checked locking: at most one manager is
   * created even if threads race, and readers see it fully built.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before the inject call, so a second onAttach or a reentrant call skips injection.
   */
  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and nothing is wrapped, so null is returned. If
    // the context fix is disabled, contextWrapped is true and the old wrapper is still returned
    // after detach.
    if (super.getContext() == null && !contextWrapped) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Built once and reused. A later attach keeps this wrapper, and onAttach(Activity) checks
      // that it belongs to the same activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The cast that follows succeeds only if the object is a SetupAutoReloadBottomFragment and
      // the component implements SetupAutoReloadInjector. Otherwise it throws ClassCastException.
      injected = true;
      ((SetupAutoReloadInjector) generatedComponent()).inject((SetupAutoReloadBottomFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first call creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but swaps in a wrapper, so views inflated for this
    // fragment see the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached.
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException when the fragment is attached to a different activity while a
    // wrapper from an earlier one still exists.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
