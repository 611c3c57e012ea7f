package core.forms.common.android.validator;

import androidx.databinding.Bindable;

/**
 * A model whose input fields are checked by a validator.
 */
public interface Validatable {

    @Bindable
    Validator2 getValidator();

    /**
     * Runs every rule and reports whether all of them passed.
     */
    default boolean validateRules() {
        Validator2 validator = getValidator();
        return validator == null || validator.validate().isValid.get();
    }

    /**
     * Forgets the per-field results shown so far.
     */
    default void clearValidationResults() {
        Validator2 validator = getValidator();
        if (validator != null) {
            validator.getResults().clear();
        }
    }

    /**
     * Removes every rule.
     */
    default void clearValidatorRules() {
        Validator2 validator = getValidator();
        if (validator != null) {
            validator.clear();
        }
    }
}
