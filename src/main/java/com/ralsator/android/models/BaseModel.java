package com.ralsator.android.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import common.core.app.validation.DefaultValidator;
import common.core.app.validation.Validatable;
import common.core.app.validation.Validator;

/**
 * Data-binding model with a validator that is created on demand.
 */
public abstract class BaseModel extends BaseObservable implements IModel, Validatable {

    private Validator mValidator;

    @Override
    @Bindable
    public Validator getValidator() {
        // The validator is created lazily on first access. Later calls return the same
        // DefaultValidator instance.
        if (mValidator == null) {
            mValidator = new DefaultValidator();
        }
        return mValidator;
    }
}
