/*
 * Marker type making every model a data-binding observable.
 */
package com.ralsator.android.models;

import androidx.databinding.Observable;

@SuppressWarnings("WeakerAccess")
public interface IModel extends Observable {
}
