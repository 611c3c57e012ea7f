/*
 * Marker for message models; it adds no members to ComparableItem.
 */
package com.ralsator.android.models.message;

import core.data.remote.api.model.ComparableItem;

public interface IMessageModel extends ComparableItem {
}
