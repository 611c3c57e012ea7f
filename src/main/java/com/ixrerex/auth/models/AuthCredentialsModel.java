/*
 * Authentication-specific subtype of the SDK credentials model that adds no members of its own.
 */
package com.ixrerex.auth.models;

import com.ixrerex.sdk.models.CredentialsModel;

public class AuthCredentialsModel extends CredentialsModel {
}
