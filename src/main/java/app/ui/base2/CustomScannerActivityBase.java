/*
 * Hooks an activity built on DataBoundActivity into Dagger Hilt so that its CustomScannerActivity
 * subclass is injected once. The constructor registers a listener that injects as soon as the
 * activity's context becomes available. Injection reaches the component through an
 * ActivityComponentManager created lazily under a lock, and the default ViewModel factory goes
 * through Hilt.
 */
package app.ui.base2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.garretec.wallet.ui.CustomScannerActivity;

import app.base.DataBoundActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CustomScannerActivityBase extends DataBoundActivity implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final Object componentLock = new Object();

  public volatile ActivityComponentManager componentManagerInstance = null;

  public CustomScannerActivityBase() {
    super();
    // Registering in the constructor puts the listener in place before the context becomes
    // available, which is the moment injection runs.
    registerContextListener();
  }

  public final void registerContextListener() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        }
    );
  }

  /**
   * Double-checked creation: the volatile field and componentLock give every caller one shared
   * manager, and the lock is taken only while none exists.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectActivity() {
    // The flag turns repeat callbacks into no-ops. The cast requires this object to be a
    // CustomScannerActivity, or it throws ClassCastException.
    if (!injected) {
      injected = true;
      ((CustomScannerInjector) generatedComponent()).inject((CustomScannerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory stays as the delegate under Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(/* owner = */ this, /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
  }
}
