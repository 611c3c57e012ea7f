/*
 * Adds one-time dependency injection to a BaseDashboardFragment subclass. On attach, a wrapped
 * context is created once and then inject runs. inject passes this fragment, as a
 * LoginOtpFragment, to LoginOtpFragmentComponent.injectLoginOtpFragment on the component from a
 * lazily made FragmentComponentManager. getContext and the layout inflater return contexts wrapped
 * around this fragment, and DefaultViewModelFactories supplies the ViewModel factory. The
 * componentContext, isHiltContext and injected fields are set once, so repeated attach calls are
 * no-ops.
 */
package app.fragment.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.userframework.ui.LoginOtpFragment;
import com.ralsator.android.userframework.ui.BaseDashboardFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LoginOtpFragmentBase<T extends ViewDataBinding> extends BaseDashboardFragment<T> implements GeneratedComponentManager {
  /**
   * Volatile, so that the unlocked check in componentManager sees a manager stored by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component call, which keeps a nested or repeated inject from running the
   * component twice.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  /**
   * Loaded from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
   * cached wrapper even once the host context is null.
   */
  public boolean isHiltContext;

  /**
   * The inner null check under the lock guarantees that only one manager is created under
   * concurrent first access.
   */
  public final FragmentComponentManager componentManager() {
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
   * Overridable creation step for the manager; componentManager calls it at most once.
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
    // The single null case: host context absent and the flag still false.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    // Creates the wrapper on demand if no onAttach call has done so.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // This fragment plus the superclass factory go to DefaultViewModelFactories, whose factory is
    // returned.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // The body runs once, so the wrapper stays bound to the first host context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Ensures a single injection; the cast to LoginOtpFragment is unchecked.
    if (!injected) {
      injected = true;
      ((LoginOtpFragmentComponent) generatedComponent()).injectLoginOtpFragment(UnsafeCasts.<LoginOtpFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first so that the host context is set before the wrapper is
    // built.
    super.onAttach(context);
    initializeComponentContext();
    // Both calls are no-ops if the Activity overload already ran for this attach.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a wrapper built from the inflater and this fragment as
    // their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext, so it is null on the first attach. Example: a
    // wrapper from activity A and a later attach to activity B lead findActivity to return A,
    // which is not B, and checkState fails.
    ContextWrapper wrappedContext = componentContext;
    // An already wrapped context must belong to the activity being attached to.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
