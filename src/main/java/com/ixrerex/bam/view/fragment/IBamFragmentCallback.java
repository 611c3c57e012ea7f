/*
 * Binds the base fragment callback to the BAM activity callback type.
 */
package com.ixrerex.bam.view.fragment;

import com.ixrerex.sdk.view.fragment.IBaseFragmentCallback;

public interface IBamFragmentCallback extends IBaseFragmentCallback<IBamActivityCallback> {}
