package app.ui.common.binding.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import core.forms.common.android.validator.Validator2;

/**
 * Ties a form's validator to its layout: each input field is checked when it loses focus, by the
 * id of the field and of the TextInputLayout around it (the ids the rules were added for), and the
 * validator then publishes its results to the bound error views.
 */
public final class ValidatorBindingAdapter {

    private ValidatorBindingAdapter() {
    }

    public static void setValidator(View root, Validator2 validator) {
        if (validator == null) {
            return;
        }
        if (root instanceof EditText) {
            watch((EditText) root, validator);
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                setValidator(group.getChildAt(i), validator);
            }
        }
    }

    public static void bindValidator(View root, Validator2 validator) {
        setValidator(root, validator);
    }

    public static void bindData(View root, Validator2 validator) {
        setValidator(root, validator);
    }

    private static void watch(EditText field, Validator2 validator) {
        field.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                return;
            }
            validator.validate(view.getId());
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof TextInputLayout) {
                    validator.validate(((View) parent).getId());
                    break;
                }
            }
            validator.recomputeResults();
        });
    }
}
