/*
 * Abstract base joining the database model base with the domain-model interface.
 */
package com.ralsator.android.models.domain;

import com.ralsator.android.models.database.BaseDBModel;

public abstract class BaseDM extends BaseDBModel implements IDomainModel {}
