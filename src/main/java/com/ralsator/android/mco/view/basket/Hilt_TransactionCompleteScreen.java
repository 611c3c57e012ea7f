/*
 * Gives TransactionCompleteScreen Hilt field injection on top of the data-binding MCOBaseScreen.
 * Attaching wraps the host context and injects once through a lazily created
 * FragmentComponentManager. The same component serves getContext, the cloned layout inflater and
 * the default ViewModel factory. The permission callback is left to the concrete screen.
 */
package com.ralsator.android.mco.view.basket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.mco.view.screen.MCOBaseScreen;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TransactionCompleteScreen<DB extends ViewDataBinding> extends MCOBaseScreen<DB> implements GeneratedComponentManager<Object> {
  /**
   * Declared volatile so the double-checked locking in lazyComponentManager publishes the manager
   * safely between threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures a single injection even though both onAttach overloads reach inject.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Lazily sets the wrapper and flag once; a later base context does not replace them.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // When a wrapper already exists, the new activity must match the one it wraps, or the state
    // check fails for a retained instance.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Nullable
  @Override
  public Context getContext() {
    // When detached, the base context is null and this returns null, unless the flag disables that
    // and the wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the component wrapper as its context, so views it inflates can get
    // injection from this screen.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set first, so a throwing injector is not run a second time on a later attach.
      injected = true;
      ((TransactionCompleteScreen_GeneratedInjector) generatedComponent()).injectTransactionCompleteScreen(UnsafeCasts.<TransactionCompleteScreen>unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-annotated ViewModels are created with injection, and all others fall back to the
    // superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the component manager on first use, guarded by double-checked locking.
   */
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Stays abstract so the concrete screen must react to the permission result.
   */
  @Override
  public abstract void onPermissionsResult(boolean granted);
}
