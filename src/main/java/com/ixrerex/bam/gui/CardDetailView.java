/*
 * A table-row input that wraps one EditText in a Material TextInputLayout and checks its text
 * against an optional regular expression. The constructor builds a focus-dependent colour list,
 * inflates the edit text and attaches DefaultTextWatcher, so each text change runs validate()
 * while the row is visible. validate() asks isValid(), which may recolour the text, and then
 * reports the outcome to the validationCallback inherited from ManualEntryRow. Most setters
 * forward straight to the wrapped edit text.
 */
package com.ixrerex.bam.gui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.bam.R;
import com.ixrerex.commons.utils.ScreenUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardDetailView extends ManualEntryRow {
    public EditText valueEditText;

    public ColorStateList valueEditTextColors;

    /**
     * Created in the constructor and registered on the edit text before any caller can add its own
     * watchers.
     */
    public DefaultTextWatcher defaultTextWatcher = null;

    public TextInputLayout textInputWrapper;
    /**
     * When null, every text counts as valid; set it through either setValidationPattern overload.
     */
    public Pattern pattern;

    /**
     * When true, isValid switches the text to the error colour on a mismatch; subclasses clear it
     * to keep the text colour unchanged.
     */
    public boolean autoChangeTextColor = true;

    public CardDetailView(Context context) {
        // -1 tells the main constructor to inflate the default edit text layout.
        this(context, -1);
    }

    public CardDetailView(Context context, int valueId) {
        super(context);

        setLayoutParams(new TableLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        defaultTextWatcher = new DefaultTextWatcher();

        // The focused state comes first because a ColorStateList uses the first entry that
        // matches, and the empty set matches every state; reversing the order would make the
        // active colour unreachable.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_focused},
                new int[]{}
        };
        int colors[] = new int[]{
                textColorActive,
                textColorDefault
        };
        valueEditTextColors = new ColorStateList(states, colors);

        // valueId is treated as a layout resource id; inflating with a null root means the edit
        // text gets the layout parameters of the wrapper it is added to below.
        valueEditText = (EditText) LayoutInflater.from(getContext()).inflate(
                valueId==-1?R.layout.bam_custom_field_edit_text:valueId, null);

        valueEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Because the watcher is attached here, text set through setValueText also triggers
        // validation.
        valueEditText.addTextChangedListener(defaultTextWatcher);
        valueEditText.setPadding(
                valueEditText.getPaddingLeft(), ScreenUtil.dpToPx(context, 2),
                valueEditText.getPaddingRight(), valueEditText.getPaddingBottom()
        );
        updateEditTextValueColor(false);

        TableRow.LayoutParams valueEditTextLayout = new TableRow.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the wrapper take the row width left over by any sibling views.
        valueEditTextLayout.weight = 1;

        textInputWrapper = new TextInputLayout(context);
        textInputWrapper.setLayoutParams(valueEditTextLayout);
        textInputWrapper.addView(valueEditText);

        addView(textInputWrapper);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        valueEditText.addTextChangedListener(watcher);
    }

    public void disableActionMenu() {
        disableActionMenu(valueEditText);
    }

    /**
     * Consuming the long click and returning false from onCreateActionMode keep the cut, copy and
     * paste menu from opening on the given field.
     */
    public void disableActionMenu(EditText editText) {
        editText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        });
    }

    @Override
    public Editable getValueText() {
        return valueEditText.getText();
    }

    @Override
    public boolean isValid() {
        if (pattern != null) {
            // matches() needs the whole text to fit the pattern, so with pattern \d{3} the text
            // 1234 fails even though it contains three digits.
            Matcher matcher = pattern.matcher(valueEditText.getText());
            if (autoChangeTextColor)
                updateEditTextValueColor(!matcher.matches());
            return matcher.matches();
        }
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        textInputWrapper.setEnabled(enabled);
        valueEditText.setEnabled(enabled);
    }

    public void setFilters(InputFilter[] filters) {
        valueEditText.setFilters(filters);
    }

    public void setInputType(int type) {
        valueEditText.setInputType(type);
    }

    public void setKeyListener(KeyListener factory) {
        valueEditText.setKeyListener(factory);
    }

    public void setLabelText(CharSequence labelText) {
        // The label serves both as the hint shown by the input layout and as the accessibility
        // description.
        valueEditText.setHint(labelText);
        valueEditText.setContentDescription(labelText);
    }

    public void setTransformationMethod(TransformationMethod method) {
        valueEditText.setTransformationMethod(method);
    }

    public void setTypeface(Typeface font) {
        valueEditText.setTypeface(font);
    }

    public void setValidationPattern(String validationPattern) {
        // Null or empty input clears the pattern, so isValid then always returns true; an invalid
        // expression makes Pattern.compile throw.
        if (validationPattern == null || validationPattern.length() == 0) {
            pattern = null;
        } else {
            pattern = Pattern.compile(validationPattern);
        }
    }

    public void setValidationPattern(Pattern validationPattern){
        this.pattern = validationPattern;
    }

    public void setValueId(int id) {
        valueEditText.setId(id);
    }

    public void setValueText(CharSequence text) {
        valueEditText.setText(text);
    }

    /**
     * Errors use one fixed colour whatever the focus; otherwise the focus-dependent list from the
     * constructor is restored.
     */
    public void updateEditTextValueColor(boolean hasError) {
        if (hasError) {
            valueEditText.setTextColor(textColorError);
        } else {
            valueEditText.setTextColor(valueEditTextColors);
        }
    }

    @Override
    public void validate() {
        // Without a callback, validation only recolours the text (when autoChangeTextColor is
        // set).
        boolean valid = isValid();
        if (validationCallback != null) {
            if (valid)
                validationCallback.inputValid(this);
            else
                validationCallback.inputInvalid(this);
        }
    }

    public class DefaultTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // Hidden rows skip validation so that no callback fires for input the user cannot see.
            if (getVisibility() == VISIBLE)
                validate();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
