/*
 * Adds Hilt field injection to CheckoutQrCodeFragment over the data-binding MCOBaseScreen. On
 * attach the host context is wrapped, and fields are injected once through a
 * FragmentComponentManager created on first use. getContext, the layout inflater and the default
 * ViewModel factory all use that same component. The permission callback is left to the concrete
 * screen.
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

public abstract class Hilt_CheckoutQrCodeFragment<DB extends ViewDataBinding> extends MCOBaseScreen<DB> implements GeneratedComponentManager<Object> {
  /**
   * Declared volatile so the unlocked first check in lazyComponentManager reads a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent, since both onAttach overloads call it.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Creates the wrapper and reads the flag once; later calls keep the first values.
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
    // Fails the state check when a cached wrapper points to a different activity, because this
    // instance is being retained across activities.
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
    // A null base context means the fragment is detached, so null is returned unless the flag
    // keeps the wrapper in use.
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
    // Inflated views get the component wrapper as their context, which lets them obtain injection
    // from this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector call, so an exception during injection leaves the flag set and
      // injection is not retried.
      injected = true;
      ((CheckoutQrCodeFragment_GeneratedInjector) generatedComponent()).injectCheckoutQrCodeFragment(UnsafeCasts.<CheckoutQrCodeFragment>unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes Hilt-annotated ViewModels through injection and leaves the rest to the superclass
    // factory.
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
   * Remains abstract so the concrete screen supplies the permission handling.
   */
  @Override
  public abstract void onPermissionsResult(boolean granted);
}
