/*
 * Abstract base combining BaseModel's lazy validator with the IServerModel marker.
 */
package com.pelvitec.eleven.sevenwallet.model.server;

import com.pelvitec.eleven.sevenwallet.model.BaseModel;

public abstract class BaseServerModel extends BaseModel implements IServerModel {
}
