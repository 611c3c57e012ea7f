/*
 * A Hilt base for a delivery fragment: it wraps the host context so it can reach the fragment's
 * component, injects fields once, and sends layout inflation and view-model creation through that
 * component. The context wrapper is built on attach, and the component manager is built lazily on
 * first use, so getContext returns the wrapper once attached.
 */
package app.delivery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryBaseScreen;
import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.DeliveryOrderOptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Injects fields on first attach and hands out a component-backed context. Subclasses must be
 * DeliveryOrderOptionFragment, since inject() casts this without a check.
 */
public abstract class DeliveryOrderOptionBaseFragment<DB extends ViewDataBinding> extends DeliveryBaseScreen<DB> implements GeneratedComponentManager {
  public ContextWrapper userDefinedContext;

  /**
   * True when the Hilt get-context fix is disabled; getContext then keeps returning the wrapper
   * even after the base context goes away.
   */
  public boolean contextReady;

  // Holds the ComponentManager and only creates it when it is first accessed.
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps a second attach, through either onAttach overload, from injecting again.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before attach, or after detach while the fix is on, there is no base context, so null is
    // returned instead of a wrapper around null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return userDefinedContext;
  }

  public final void initializeComponentContext() {
    if (userDefinedContext == null) {
      userDefinedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = userDefinedContext;
    // A fragment re-attached to a different activity would keep a wrapper bound to the old one, so
    // this check fails at once.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context is wrapped too, so views inflated from it can reach the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DeliveryOrderOptionInjector) generatedComponent()).injectDeliveryOrderOptionFragment(UnsafeCasts.<DeliveryOrderOptionFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read sees a fully built manager, and the lock keeps two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
