/*
 * Gives observable models a validator, created lazily, and a bindable wrapper around its results
 * that re-notifies observers whenever the validator reports any property change. Each model
 * instance keeps one validator, created on first access.
 */
package com.ralsator.android.models;

import androidx.collection.ArrayMap;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import core.forms.common.android.validator.DefaultValidator;
import core.forms.common.android.validator.Validatable;
import core.forms.common.android.validator.ValidationResult2;
import core.forms.common.android.validator.Validator2;

public abstract class BaseModel extends BaseObservable implements IModel, Validatable {

    private Validator2 mValidator;
    private ObservableField<ArrayMap<Integer, ValidationResult2>> mValidationResults;

    @Override
    @Bindable
    public Validator2 getValidator() {
        // Created on first use and kept, so every later call returns the same validator and the
        // same results.
        if (mValidator == null) {
            mValidator = new DefaultValidator();
        }
        return mValidator;
    }

    /**
     * The validator's per-view results, announced again each time the validator publishes them.
     */
    public ObservableField<ArrayMap<Integer, ValidationResult2>> getValidationResults() {
        if (mValidationResults == null) {
            Validator2 validator = getValidator();
            mValidationResults = new ObservableField<>(validator.getResults());
            // Any property change on the validator, whatever its id, re-announces the wrapper; the
            // wrapped map itself stays the one taken on the first call.
            validator.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    mValidationResults.notifyChange();
                }
            });
        }
        return mValidationResults;
    }
}
