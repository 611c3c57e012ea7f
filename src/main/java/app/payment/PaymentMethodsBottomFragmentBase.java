/*
 * Hilt-managed base for a bottom sheet dialog fragment that injects the concrete
 * PaymentMethodsBottomFragment. Attaching wraps the host context once in a component-aware
 * ContextWrapper and lazily builds a FragmentComponentManager. Injection then runs once through
 * the generated component cast to PaymentMethodsBottomFragmentInjector. The same wrapper is
 * returned by getContext and used for layout inflation, so views and lookups resolve through this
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
import com.ralsator.android.garretec.widget.PaymentMethodsBottomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class PaymentMethodsBottomFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder
{

  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Taken from the getContext fix flag when the wrapper is created. If it is true, getContext
   * still returns the wrapper after the base context has gone null.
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
    // Both onAttach overloads reach inject, and setting the flag before injecting keeps injection
    // to a single run. The cast requires the generated component to implement the injector
    // interface, or it throws ClassCastException.
    if (!this.injected) {
      this.injected = true;
      ((PaymentMethodsBottomFragmentInjector)generatedComponent()).injectPaymentMethodsFragment((PaymentMethodsBottomFragment)UnsafeCasts.unsafeCast(this));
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
    // The cloned inflater carries the wrapper, so views inflated here see the component-aware
    // context instead of the host's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper localContextWrapper = this.contextWrapper;
    boolean bool1;
    // The check always passes on the first attach, while the wrapper is still null. Afterwards,
    // the wrapper's activity must match the new one, since the wrapper is created only once.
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
