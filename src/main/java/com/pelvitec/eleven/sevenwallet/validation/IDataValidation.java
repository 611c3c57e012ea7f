/*
 * Observable data-binding contract exposing a validator as a bindable property.
 */
package com.pelvitec.eleven.sevenwallet.validation;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

public interface IDataValidation extends Observable {

	@Bindable
	IValidator getValidator();
}
