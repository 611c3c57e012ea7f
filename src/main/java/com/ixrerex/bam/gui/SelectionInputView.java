/*
 * A manual-entry row that works as a read-only dropdown picker. An AutoCompleteTextView inside a
 * TextInputLayout shows the choices given to setValues, opens its list on focus or touch, and
 * never accepts typed text. Choosing an item runs validate while the row is visible, and validate
 * reports the result of isValid to the inherited validationCallback. When a selection is not
 * required, the adapter is made resetable, and picking position 0 clears the field.
 */
package com.ixrerex.bam.gui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.bam.R;
import com.ixrerex.commons.adapter.ResetableArrayAdapter;
import com.ixrerex.commons.view.CompatibilityLayer;

import java.util.ArrayList;

public class SelectionInputView extends ManualEntryRow
{
    public AutoCompleteTextView autoCompleteTextView;
    public TextInputLayout textInputWrapper;

    /**
     * Text passed to the adapter for its reset entry. It only matters when selection is optional.
     */
    public String resetValueText;
    /**
     * The last list passed to setValues; null until then.
     */
    public ArrayList<String> values;
    public boolean selectionRequired;
    public boolean autoChangeTextColor;


    /**
     * Builds the whole view. The textColorDefault and textColorActive values read here come from
     * ManualEntryRow, so super(context) must already have set them.
     */
    public SelectionInputView(final Context context, boolean isSelectionRequired, String resetValueText) {
        super(context);
        this.selectionRequired = isSelectionRequired;
        this.resetValueText = resetValueText;
        autoChangeTextColor = true;

        setLayoutParams(new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Inflated with a null parent, so layout params from the XML root are not applied; the
        // TextInputLayout wrapper gets its own params below.
        autoCompleteTextView = (AutoCompleteTextView) LayoutInflater.from(getContext()).inflate(R.layout.bam_custom_field_auto_complete, null);
        // Without a key listener the field takes no typed input, so its text only changes through
        // item picks.
        autoCompleteTextView.setKeyListener(null);
        autoCompleteTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Hides any soft keyboard that gaining focus could bring up.
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(autoCompleteTextView.getWindowToken(), 0);
                }
                ((AutoCompleteTextView) view).showDropDown();
            }
        });
        autoCompleteTextView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ((AutoCompleteTextView) view).showDropDown();
                // Returning false lets the normal touch handling run as well.
                return false;
            }
        });

        Drawable dropDownDrawable = CompatibilityLayer.getDrawable(context.getResources(), R.drawable.abc_spinner_mtrl_am_alpha);

        // Tints the arrow icon with the default text color by multiplying its pixels.
        dropDownDrawable.setColorFilter(textColorDefault, PorterDuff.Mode.MULTIPLY);
        autoCompleteTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, dropDownDrawable, null);

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView parent, View v, int position, long id){
                // check which index is the unselected value, and remove it
                if (!selectionRequired) {
                    // Position 0 is treated as the reset entry when selection is optional. The
                    // cleared field still passes isValid in that mode.
                    if (position == 0) {
                        autoCompleteTextView.setText(null);
                    }
                }
                // Hidden rows skip validation.
                if (getVisibility() == View.VISIBLE) {
                    validate();
                }
            }
        });

        // The first matching state set wins. The focused entry must stay before the empty set,
        // because the empty set matches every state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_focused}, // focused
                new int[]{}
        };
        int[] colors = new int[]{
                textColorActive,
                textColorDefault,
        };
        ColorStateList textColor = new ColorStateList(states, colors);
        autoCompleteTextView.setTextColor(textColor);
        autoCompleteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the wrapper take the row's remaining width.
        layoutParams.weight = 1;

        textInputWrapper = new TextInputLayout(context);
        textInputWrapper.setLayoutParams(layoutParams);
        textInputWrapper.addView(autoCompleteTextView);
        textInputWrapper.setHintTextAppearance(R.style.BamManualEntryTextInputLayoutHint);
        addView(textInputWrapper);
    }

    @Override
    public Editable getValueText() {
        // Returns a fresh plain-text copy, so spans are dropped and edits to it don't reach the
        // field. A null text yields an empty value.
        CharSequence text = autoCompleteTextView.getText() == null ? "" : autoCompleteTextView.getText();
        return new SpannableStringBuilder(text.toString());
    }

    @Override
    public boolean isValid() {
        // Optional rows are always valid; required rows need non-empty text.
        return !selectionRequired || (autoCompleteTextView.getText() != null && autoCompleteTextView.getText().length() != 0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enables or disables the wrapper and the field together.
        textInputWrapper.setEnabled(enabled);
        autoCompleteTextView.setEnabled(enabled);
    }

    public void setLabelId(int id) {
        textInputWrapper.setId(id);
    }

    public void setLabelText(CharSequence text) {
        // The label shows as the wrapper's hint and also serves as the field's accessibility
        // description.
        textInputWrapper.setHint(text);

        autoCompleteTextView.setContentDescription(text);
    }

    public void setValueId(int id) {
        autoCompleteTextView.setId(id);
    }

    public void setValues(ArrayList<String> values) {
        this.values = values;

        // The reset entry is enabled only when selection is optional.
        ResetableArrayAdapter arrayAdapter = new ResetableArrayAdapter(getContext(), values);
        arrayAdapter.setResetable(!selectionRequired);
        arrayAdapter.setResetText(resetValueText);
        arrayAdapter.setPromptColor(textColorDefault);
        arrayAdapter.setTextColor(textColorDefault);

        autoCompleteTextView.setAdapter(arrayAdapter);
        // Places the cursor at the start of the text.
        autoCompleteTextView.setSelection(0);
    }

    @Override
    public void validate() {
        // With no callback set nothing happens. Otherwise exactly one of inputValid or
        // inputInvalid is called.
        boolean isValid = isValid();
        if (validationCallback != null) {
            if (isValid) {
                validationCallback.inputValid(this);
            } else {
                validationCallback.inputInvalid(this);
            }
        }
    }
}
