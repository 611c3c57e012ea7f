package app.ui.common.binding.adapters;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The password and passcode fields of the sign-in and two-factor screens: when the view model
 * raises the field's flag (a failed passcode, a reset form), what was typed is cleared and the
 * field shows its input masked again.
 */
public final class PasswordToggleBindingAdapter {

    private PasswordToggleBindingAdapter() {
    }

    public static void setPasswordToggle(EditText field, ObservableField<ObservableBoolean> clear) {
        ObservableBoolean flag = clear != null ? clear.get() : null;
        if (flag != null && flag.get()) {
            field.setText("");
        }
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public static void bindClearPasscode(EditText field, ObservableField<ObservableBoolean> clear) {
        setPasswordToggle(field, clear);
    }

    public static void bindPasswordToggle(EditText field, ObservableField<ObservableBoolean> clear) {
        setPasswordToggle(field, clear);
    }
}
