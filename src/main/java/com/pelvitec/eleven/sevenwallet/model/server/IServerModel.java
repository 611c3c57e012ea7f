/*
 * Marker type adding nothing beyond data binding's Observable contract.
 */
package com.pelvitec.eleven.sevenwallet.model.server;

import androidx.databinding.Observable;

public interface IServerModel extends Observable {
}
