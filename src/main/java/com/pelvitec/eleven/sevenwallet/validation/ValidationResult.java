/*
 * Holds one validation outcome in observable fields, so bindings update when a result is changed
 * in place. combine merges another result into this one, and getErrorString turns whatever error
 * object is stored into text.
 */
package com.pelvitec.eleven.sevenwallet.validation;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ValidationResult extends BaseObservable {

    /**
     * This instance is shared, so mutating it, for example through combine, changes it for every
     * user.
     */
    public static final ValidationResult validResult = new ValidationResult(true, null);
    public final ObservableBoolean isValid = new ObservableBoolean();
    public final ObservableField<Object> errorContent = new ObservableField<>();

    /**
     * Builds new observable holders, so later changes to either result's fields do not reach the
     * other.
     */
    public ValidationResult(ValidationResult result) {
        this(result.isValid.get(), result.errorContent.get());
    }

    public ValidationResult(boolean isValid, Object content) {
        this.isValid.set(isValid);
        this.errorContent.set(content);
    }

    public static boolean isEmpty(CharSequence str) {

        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    public void combine(ValidationResult result)

    {
        if (result == null)
            return;

        // Validity is ANDed, so once invalid a result stays invalid. Example: this invalid with
        // "A" and other invalid with "B" gives "A\nB". Other invalid without text leaves "A", and
        // other valid leaves this unchanged.
        this.isValid.set(this.isValid.get() & result.isValid.get());

        if (this.isValid.get())
            this.errorContent.set(null);
        else {
            String curErrorString = this.getErrorString(this.errorContent);

            String newErrorString = this.getErrorString(result.errorContent);

            if (isEmpty(curErrorString) && !isEmpty(newErrorString)) {
                this.errorContent.set(newErrorString);
            } else if (!isEmpty(curErrorString) && !isEmpty(newErrorString)) {
                this.errorContent.set(TextUtils.concat(curErrorString, "\n", newErrorString));
            }
        }
    }

    /**
     * Returns null for a missing field or value; any other error object, including the
     * CharSequence built by combine, becomes its string form.
     */
    public String getErrorString(ObservableField<Object> sourceField) {
        if (sourceField == null)
            return null;

        Object sourceObject = sourceField.get();

        if (sourceObject == null)
            return null;

        String resultString;

        if (sourceObject instanceof String) {
            resultString = String.valueOf(sourceObject);
        } else {
            resultString = sourceObject.toString();
        }

        return resultString;
    }
}
