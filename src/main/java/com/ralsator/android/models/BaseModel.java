package com.ralsator.android.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import core.forms.common.android.validator.DefaultValidator;
import core.forms.common.android.validator.Validatable;
import core.forms.common.android.validator.Validator2;

/**
 * Data-binding model with a validator that is created on demand.
 */
public abstract class BaseModel extends BaseObservable implements IModel, Validatable {

    private Validator2 mValidator;

    @Override
    @Bindable
    public Validator2 getValidator() {
        // The validator is created lazily on first access. Later calls return the same
        // DefaultValidator instance.
        if (mValidator == null) {
            mValidator = new DefaultValidator();
        }
        return mValidator;
    }
}
