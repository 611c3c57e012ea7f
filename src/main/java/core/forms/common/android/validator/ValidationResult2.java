package core.forms.common.android.validator;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Outcome of a validation: whether it passed and, if not, the message to show (a String).
 */
public class ValidationResult2 extends BaseObservable {

    public final ObservableBoolean isValid = new ObservableBoolean();
    public final ObservableField<Object> errorContent = new ObservableField<>();

    public ValidationResult2(boolean valid, Object error) {
        isValid.set(valid);
        errorContent.set(error);
    }

    /**
     * Valid only while both are valid; the messages of failures are joined line by line.
     */
    public void combine(ValidationResult2 other) {
        if (other == null) {
            return;
        }
        isValid.set(isValid.get() && other.isValid.get());
        if (isValid.get()) {
            errorContent.set(null);
            return;
        }
        String current = getErrorString();
        String next = other.getErrorString();
        if (TextUtils.isEmpty(current)) {
            errorContent.set(next);
        } else if (!TextUtils.isEmpty(next)) {
            errorContent.set(current + "\n" + next);
        }
    }

    public String getErrorString() {
        Object error = errorContent.get();
        return error == null ? null : error.toString();
    }
}
