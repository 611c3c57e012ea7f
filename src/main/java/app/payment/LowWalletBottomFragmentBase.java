/*
 * Hilt-managed base for a bottom sheet dialog fragment that injects the concrete
 * LowWalletBottomFragment. On attach, it wraps the host context once in a component-aware
 * ContextWrapper and lazily builds a FragmentComponentManager. It then casts the generated
 * component to LowWalletBottomFragmentInjector and injects once. getContext and
 * onGetLayoutInflater hand out that wrapper, so lookups and inflated views resolve through the
 * fragment's component.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralsator.android.garretec.widget.LowWalletBottomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class LowWalletBottomFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder
{

  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set from the getContext fix flag when the wrapper is built. When it is true, getContext keeps
   * returning the wrapper even after the base context has become null.
   */
  public boolean contextReady;

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final void initializeComponentContext()
  {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager()
  {
    if (this.cachedComponentManager == null) {
      synchronized (this.componentLock) {
        if (this.cachedComponentManager == null) {
          this.cachedComponentManager = createComponentManager();
        }
      }
    }
    return this.cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext()
  {
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    initializeComponentContext();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject()
  {
    // Both onAttach overloads call inject, so setting this flag first makes any later call a
    // no-op. The generated component must implement the injector interface, or the cast throws
    // ClassCastException.
    if (!this.injected) {
      this.injected = true;
      ((LowWalletBottomFragmentInjector)generatedComponent()).injectLowWalletFragment((LowWalletBottomFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    // Cloning the inflater with a wrapper means views inflated for this fragment see the
    // component-aware context rather than the host's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper localContextWrapper = this.contextWrapper;
    boolean bool1;
    // A null wrapper means this is the first attach, which always passes. On a later attach, the
    // wrapper's activity must be this one, because the wrapper is never rebuilt.
    if ((localContextWrapper == null) || (FragmentComponentManager.findActivity(localContextWrapper) == paramActivity)) {
      bool1 = true;
    } else {
      bool1 = false;
    }
    Preconditions.checkState(bool1, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
