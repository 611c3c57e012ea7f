/*
 * Activity callback for the authentication flow, adding nothing to IBaseActivityCallback.
 */
package com.ixrerex.auth.view.fragment;

import com.ixrerex.sdk.view.fragment.IBaseActivityCallback;

public interface IAuthActivityCallback extends IBaseActivityCallback {
}
