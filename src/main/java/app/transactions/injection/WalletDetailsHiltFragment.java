/*
 * Lets a WalletDetailsScreen receive its dependencies from a Hilt component when it is attached.
 * Each onAttach overload builds a wrapper around the host context and then calls inject().
 * inject() casts the lazily created component to WalletDetailsInjector and passes this instance to
 * it. getContext() and the layout inflater hand out wrapped contexts rather than the host's own.
 * The wrapper, the manager and the injected flag are set once and never cleared.
 */
package app.transactions.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.userframework.ui.transactionpages.WalletDetailsScreen;
import com.ralsator.android.userframework.ui.transactionpages.TransactionBaseScreen;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A {@link TransactionBaseScreen} that injects the dependencies of a
 * {@link WalletDetailsScreen} when it is attached.
 */
public abstract class WalletDetailsHiltFragment<DB extends ViewDataBinding> extends TransactionBaseScreen<DB> implements GeneratedComponentManagerHolder {
  // Holds the ContextWrapper created from the base context.
  public ContextWrapper componentContext;

  // Flag read from the base context; when set, getContext() skips the early null return.
  public boolean contextFromHilt;

  /**
   * Volatile so that a manager written under the lock is seen by threads that read it outside the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second or nested call returns at once; if the injector
   * throws, injection is not retried.
   */
  public boolean injected = false;

  /**
   * Returns the {@link FragmentComponentManager}, creating it once under a lock.
   */
  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        // Rechecked under the lock so that two threads which both saw null still create only one
        // manager.
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless the flag is set; otherwise it returns the cached wrapper,
    // never the raw host context.
    if (super.getContext() == null && !contextFromHilt) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The cast below to WalletDetailsScreen throws ClassCastException if this instance is not
      // one.
      injected = true;
      ((WalletDetailsInjector) this.generatedComponent()).injectWalletDetailsScreen(
          (WalletDetailsScreen) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on every call, separate from componentContext.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Example: on the first attach, to activity A, the wrapper is null and the check passes; on a
    // later attach to activity B, the wrapper leads back to A and IllegalStateException is thrown.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
