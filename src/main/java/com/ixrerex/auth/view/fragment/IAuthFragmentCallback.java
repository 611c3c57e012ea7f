/*
 * Fragment callback for the authentication flow, typed to IAuthActivityCallback, adding action bar
 * animation with fade runnables, a running-test flag and a rotation manager.
 */
package com.ixrerex.auth.view.fragment;

import android.view.View;

import com.ixrerex.commons.utils.DeviceRotationManager;
import com.ixrerex.sdk.view.fragment.IBaseFragmentCallback;

public interface IAuthFragmentCallback extends IBaseFragmentCallback<IAuthActivityCallback> {
    void animateActionbar(boolean visible, boolean animated, View emitter, Runnable fadeInStartRunnable, Runnable fadeOutEndRunnable);

    boolean isRunningTest();

    DeviceRotationManager getRotationManager();
}
