package core.forms.common.android.validator;

/**
 * The validator a model gets when it does not bring its own.
 */
public class DefaultValidator extends Validator2 {
}
