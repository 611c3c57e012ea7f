/*
 * Base joining the validating observable model with the server model type.
 */
package com.ralsator.android.models.server;

import com.ralsator.android.models.BaseModel;

public abstract class BaseServerModel extends BaseModel implements IServerModel {

}
