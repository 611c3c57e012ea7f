/*
 * Marker type for a model whose property changes data binding can observe.
 */
package com.pelvitec.eleven.sevenwallet.model;

import androidx.databinding.Observable;

public interface IModel extends Observable {
}
