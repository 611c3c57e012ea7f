/*
 * Marker interface giving domain models ComparableItem, adding no methods.
 */
package com.ralsator.android.models.domain;

import core.data.remote.api.model.ComparableItem;

public interface IDomainModel extends ComparableItem {}
