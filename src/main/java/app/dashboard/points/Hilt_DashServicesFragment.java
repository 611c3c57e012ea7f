/*
 * Injects dependencies into DashServicesFragment. On attach it wraps the host context in a
 * fragment component context, then casts the lazily built component to DashServicesInjector and
 * has it fill the fragment's fields. One component manager serves injection, the inflater wrapper
 * and the view model factory. The context is set up before injection, and both steps are guarded
 * so that repeated attaches do nothing more.
 */
package app.dashboard.points;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.dashboard.ui.DashServicesFragment;
import com.ralsator.android.secommon.view.fragments.ViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DashServicesFragment<DB extends ViewDataBinding> extends ViewBindingFragment<DB> implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean usesWrappedContext;

  public boolean injectionDone = false;

  /**
   * Double-checked locking: the locked recheck stops two threads from both calling
   * createComponentManager.
   */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden if custom behavior is needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Fails only when componentContext already exists and belongs to a different activity; a first
   * attach always passes.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    boolean isInvalid = wrappedActivityContext != null
        && FragmentComponentManager.findActivity(wrappedActivityContext) != activity;
    Preconditions.checkState(
        !isInvalid,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  /**
   * Both overloads may run for one attach; the guards in initializeComponentContext and inject
   * make the repeat a no-op.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Views inflated through this clone reach the fragment's component through the wrapper context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injectionDone) {
      // Set before the injector runs, so each instance is injected at most once.
      injectionDone = true;
      DashServicesInjector injector = ((DashServicesInjector) generatedComponent());
      DashServicesFragment unsafeCasted = (DashServicesFragment) UnsafeCasts.unsafeCast(this);
      // Unchecked cast: this instance is expected to be a DashServicesFragment
      injector.injectDashServicesFragment(unsafeCasted);
    }
  }

  /**
   * When detached, super.getContext() is null: this returns null unless usesWrappedContext is
   * true, in which case it returns the stored wrapper.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !usesWrappedContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Wraps the default factory so view models get their dependencies from the component.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
