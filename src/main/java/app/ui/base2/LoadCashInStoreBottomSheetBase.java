/*
 * Hooks a bottom sheet dialog fragment into Dagger Hilt so that its LoadCashInStoreBottomFragment
 * subclass gets injected. At attach time it wraps the host context in a component-aware
 * ContextWrapper and then injects once, through a FragmentComponentManager that it creates lazily.
 * The wrapper is what getContext and the layout inflater return, and the default ViewModel factory
 * passes through Hilt.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralsator.android.garretec.wallet.ui.LoadCashInStoreBottomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LoadCashInStoreBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper baseContext;

  public boolean injected = false;

  /**
   * Lock used only for creating the manager. The volatile field below makes the published manager
   * visible to threads that never take the lock.
   */
  public final Object componentLock = new Object();

  public boolean contextAttached = false;

  public volatile FragmentComponentManager componentManagerInstance = null;

  /**
   * Checks for null before and after taking the lock. The first check avoids locking once a
   * manager exists. The second check stops two threads that both saw null from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Subclasses may override this to supply another manager. It runs at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While unattached, super.getContext() is null and contextAttached is false, so the method
    // returns null instead of wrapping a null context.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    initializeComponentContext();
    return baseContext;
  }

  public final void initializeComponentContext() {
    // The wrapper is built once and kept for later attaches.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // contextAttached receives FragmentGetContextFix.isFragmentGetContextFixDisabled. When that
      // is true, the cached wrapper is still returned after detach has made super.getContext()
      // null.
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before the component call, so another call from either onAttach
      // overload does nothing. This object must be a LoadCashInStoreBottomFragment for the cast to
      // succeed, otherwise it throws ClassCastException.
      injected = true;
      ((LoadCashInStoreInjector) generatedComponent()).inject((LoadCashInStoreBottomFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The superclass attach comes first so that the wrapper is built over the newly set context,
    // and the wrapper exists before injection.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = baseContext;
    // Looks at baseContext before initializing it. Null means a first attach and passes the check.
    // An older wrapper must resolve to the same Activity, otherwise checkState throws.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Get this fragment's original LayoutInflater, using its original context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning over a context wrapper bound to this fragment gives inflated views the same wrapped
    // context that getContext returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the default factory, which stays as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(/* owner = */ this, /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
  }
}
