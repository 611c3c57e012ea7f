/*
 * Call provider that also exposes the credentials; ImagesCall reads the session key from them.
 */
package com.ixrerex.auth.api;

import com.ixrerex.core.network.ApiCall;
import com.ixrerex.sdk.models.CredentialsModel;

public interface AuthDynamicProvider extends ApiCall.DynamicProvider {
    CredentialsModel getCredentialsModel();
}
