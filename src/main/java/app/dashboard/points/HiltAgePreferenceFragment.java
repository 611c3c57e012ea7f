/*
 * Base fragment that hooks an AgePreferenceFragment into Hilt. On attach it first builds a
 * component context wrapper, then injects its members by casting the component to
 * AgePreferenceInjector. The component manager is created lazily and shared by generatedComponent
 * and inject. Both getContext and the layout inflater hand out wrappers tied to this fragment, so
 * code using them sees the fragment's component. Each onAttach path must set up the context before
 * it injects.
 */
package app.dashboard.points;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.dashboard.ui.AgePreferenceFragment;
import com.ralsator.android.secommon.view.fragments.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltAgePreferenceFragment<DB extends ViewDataBinding>
    extends ViewBindingFragment<DB>
    implements GeneratedComponentManager {
  /**
   * Set only on the first initializeComponentContext call and never cleared, which is what the
   * reattach check in onAttach(Activity) tests.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the base context has become null,
   * for example after detach.
   */
  public boolean contextInitialized;

  /**
   * Volatile so that the unlocked first read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * On one attach, both onAttach overloads can run; this flag limits injection to a single call.
   */
  public boolean injected = false;

  // Lazily creates the component manager, double-checked under the lock.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, the base context is null and the flag is false, so this returns null instead
    // of wrapping a null context.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read after the wrapper is built; it decides whether getContext still answers once the base
      // context is gone.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's members only once per instance.
  public void inject() {
    // The flag is set before the component call, so a nested call to inject does nothing.
    if (!injected) {
      injected = true;
      ((AgePreferenceInjector) generatedComponent())
          .injectAgePreferenceFragment(
              UnsafeCasts.<AgePreferenceFragment>unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper so that views inflated here get a context linked to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Fails when the fragment is attached again to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Only the first attach sees a null componentContext; a later attach must resolve to the same
    // activity, or this throws.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext)
            == activity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    inject();
  }
}
