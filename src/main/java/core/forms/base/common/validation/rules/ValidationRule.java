package core.forms.base.common.validation.rules;

import com.ralsator.android.secommon.util.validation.rules.IValidationRule;

/**
 * A rule for the values of one field type, as Validator2 takes them for a source and a view.
 */
public interface ValidationRule<T> extends IValidationRule<T> {
}
