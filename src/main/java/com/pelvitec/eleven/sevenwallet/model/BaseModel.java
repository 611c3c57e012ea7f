/*
 * Base for observable data-binding models that gives each instance one validator, created on the
 * first getValidator call and kept in mValidator for later calls; a validator assigned to
 * mValidator beforehand is returned unchanged.
 */
package com.pelvitec.eleven.sevenwallet.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.pelvitec.eleven.sevenwallet.validation.IDataValidation;
import com.pelvitec.eleven.sevenwallet.validation.IValidator;
import com.pelvitec.eleven.sevenwallet.validation.Validator;

public abstract class BaseModel extends BaseObservable implements IDataValidation, Observable {
    public IValidator mValidator;

    @Override
    @Bindable
    public IValidator getValidator() {
        if (mValidator == null) {
            mValidator = new Validator();
        }
        return mValidator;
    }

}
