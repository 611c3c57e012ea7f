/*
 * Marker for models exchanged with the server; adds no members.
 */
package com.ralsator.android.models.server;

import com.ralsator.android.models.IModel;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface IServerModel extends IModel {

}
