/*
 * Gives BasketScreen Hilt field injection on top of the data-binding MCOBaseScreen. Attaching
 * wraps the host context and injects once through a FragmentComponentManager that is created on
 * first use. The same component backs getContext, the cloned layout inflater and the default
 * ViewModel factory. The permission callback stays for the concrete screen.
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

public abstract class Hilt_BasketScreen<DB extends ViewDataBinding> extends MCOBaseScreen<DB> implements GeneratedComponentManager<Object> {
  /**
   * Declared volatile so threads using the double-checked path in lazyComponentManager never see a
   * half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag limits injection to the first of them.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Only the first call sets the wrapper and flag; later calls keep them even if the base context
   * changes.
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
    // If a wrapper is already cached, its activity must be this one, so a retained instance moved
    // to another activity fails here.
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
    // Once detached, super.getContext() is null, and this returns null unless the flag says to
    // keep returning the wrapper.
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
    // The clone carries the component wrapper as its context, so views inflated here can take
    // injection from this screen.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public void inject() {
    if (!injected) {
      // Flipped before injecting, so if injection throws it is not attempted again on re-attach.
      injected = true;
      ((BasketScreen_GeneratedInjector) generatedComponent()).injectBasketScreen(UnsafeCasts.<BasketScreen>unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-annotated ViewModels are injected and other ViewModels use
    // the superclass factory.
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
   * Left abstract so the concrete screen decides what to do with the permission result.
   */
  @Override
  public abstract void onPermissionsResult(boolean granted);
}
