/*
 * Builds a manual card-entry form as a vertical table of rows (expiry date, cardholder name, CVV,
 * then custom fields), reveals the rows one at a time as each becomes valid, and copies their
 * values into a CardDataModel. Rows are appended hidden, and `autoAddInputs` shows the first row,
 * then posts the focus and keyboard request. Each row reports back through `IValidationCallback`.
 * A valid row reveals its successor and pushes the overall result to `ManualEntryCallback`.
 * `configureCVCInput` and the prefill methods only act on rows already added, so call them after
 * `autoAddInputs`.
 */
package com.ixrerex.bam.gui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import com.ixrerex.bam.R;
import com.ixrerex.bam.enums.CreditCardType;
import com.ixrerex.bam.models.CardDataModel;
import com.ixrerex.bam.util.CustomField;
import com.ixrerex.bam.util.CustomFieldManualInput;
import com.ixrerex.bam.util.CustomFieldSelection;
import com.ixrerex.commons.utils.ScreenUtil;

import java.util.ArrayList;

public class ManualEntryView extends TableLayout implements IValidationCallback {

    /**
     * Top margin applied only to the custom field at list index 0, converted to pixels with
     * ScreenUtil.dpToPx.
     */
    public static final int MARGIN_TOP_CUSTOM_FIELDS_IN_DP = 10;

    /**
     * Matches any non-empty single-line value, so a name only needs one character.
     */
    public static final String NAME_REGEX = "^.+$";
    public static final String CVV_REGEX = "[0-9]{3}";
    /**
     * Three or more digits; the upper bound of four comes from the length filter set in
     * configureCVCInput.
     */
    public static final String CVV_REGEX_AMEX = "[0-9]{3,}";


    /**
     * Receives the form-wide validity; may be null, and every call site checks for that.
     */
    public ManualEntryCallback mCallback;

    /**
     * These three fields are set only by the matching add methods and stay null otherwise, which
     * the prefill and configure methods check before use.
     */
    public CardDetailView nameDetailView;
    public ExpiryDetailView expiryDetailView;
    public CardDetailView cvvDetailView;

    public ManualEntryView(Context context, ManualEntryCallback listener) {
        super(context);

        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mCallback = listener;

        TypedValue value = new TypedValue();
        // The theme attribute is resolved with reference following on, so value.data holds the
        // final colour.
        context.getTheme().resolveAttribute(R.attr.bam_manualEntryBackgroundColor, value, true);
        setBackgroundColor(value.data);
    }

    /**
     * Finds currentView among the children and reveals the following child, but only if that child
     * is still hidden, so revalidating an earlier row does nothing here. A revealed row that
     * already has text, such as a prefilled name, is validated at once. If it auto-shows its
     * successor, inputValid is called for it, which chains further: with autoNext on, expiry
     * becoming valid reveals name, and name reveals CVV.
     */
    private void displayNextView(View currentView) {
        int currentIdx;
        for (currentIdx = 0; currentIdx < super.getChildCount(); ++currentIdx) {
            if (super.getChildAt(currentIdx) == currentView) {
                if (currentIdx + 1 < super.getChildCount()) {
                    View nextView = super.getChildAt(currentIdx + 1);
                    if (nextView.getVisibility() != View.VISIBLE) {
                        nextView.setVisibility(View.VISIBLE);

                        // Expiry rows fall outside this branch, so they are shown but never
                        // validated or focused here.
                        if (nextView instanceof CardDetailView || nextView instanceof SelectionInputView) {
                            ManualEntryRow nextInputView = (ManualEntryRow) nextView;

                            if(nextInputView.getValueText().length() != 0) nextInputView.validate();
                            if ((currentView instanceof CardDetailView || currentView instanceof SelectionInputView)
                                    && ((ManualEntryRow) currentView).getAutoFocusNextView()) {
                                focusNextView(currentView);
                            } if(nextInputView.getAutoShowNextView()){
                                inputValid(nextInputView);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Asks the framework for the next focusable view below, then forward. Returns true only when
     * focus was actually requested on some view.
     */
    private boolean focusNextView(View currentView){
        View nextView = currentView.focusSearch(FOCUS_DOWN);
        if(nextView == null) nextView = currentView.focusSearch(FOCUS_FORWARD);
        // A search that lands back on the same view counts as finding nothing, which also ends the
        // recursion below.
        if(currentView == nextView) nextView = null;

        /**
         * skip the name input if it already has a value
         */
        if(nextView != null) {
            // The name's edit field is recognised by its grandparent being the name row. When the
            // name is already filled, the search restarts from that field, so focus skips past it.
            if(nextView.getParent() != null && nextView.getParent().getParent() == nameDetailView
                    && nameDetailView.getValueText() != null && nameDetailView.getValueText().length() != 0){
                return focusNextView(nextView);
            }
            nextView.requestFocus();
        }
        return nextView != null;
    }

    public void addCVVInput() {
        cvvDetailView = addCardDetailInput(R.id.cvvInputEditText, getContext().getString(R.string.bam_manual_entry_cvv));
        // Digits come only through the DigitsKeyListener. The password transformation masks them,
        // and the length of 3 holds until configureCVCInput changes it per card brand.
        cvvDetailView.setInputType(InputType.TYPE_NULL);
        cvvDetailView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        cvvDetailView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        cvvDetailView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        cvvDetailView.setValidationPattern(CVV_REGEX);
        cvvDetailView.setValidationCallback(this);
        cvvDetailView.disableActionMenu();
    }

    /**
     * Shared row factory: each row starts INVISIBLE and is appended, so the order of the add calls
     * sets the reveal order. The row is returned for further setup.
     */
    public CardDetailView addCardDetailInput(int valueId, String label){
        CardDetailView inputView = new CardDetailView(getContext());
        inputView.setValueId(valueId);
        inputView.setLabelText(label);
        inputView.setVisibility(INVISIBLE);
        inputView.setValidationCallback(this);
        addView(inputView);

        return  inputView;
    }

    public void addExpiryDateInput() {
        expiryDetailView = new ExpiryDetailView(getContext());
        expiryDetailView.setLabelText(getContext().getString(R.string.bam_manual_entry_valid_through));
        expiryDetailView.setValidationCallback(this);
        expiryDetailView.setVisibility(INVISIBLE);
        addView(expiryDetailView);
    }

    public void addNameInput() {
        nameDetailView = addCardDetailInput(R.id.nameInputEditText, getContext().getString(R.string.bam_manual_entry_cardholder_name));
        // Auto-focus is off so the cursor stays in the name while typing. The AllCaps filter
        // uppercases whatever is entered.
        nameDetailView.setAutoFocusNextView(false);
        nameDetailView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        nameDetailView.setValidationPattern(NAME_REGEX);
        nameDetailView.setValidationCallback(this);
        nameDetailView.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        nameDetailView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        nameDetailView.disableActionMenu();
    }

    public SelectionInputView addSelectionInput(int labelId, int valueId, String label, ArrayList<String> values, boolean required, String resetLabel){
        SelectionInputView selectionInputView = new SelectionInputView(getContext(), required, resetLabel);

        selectionInputView.setLabelId(labelId);
        selectionInputView.setValueId(valueId);
        selectionInputView.setLabelText(label);
        selectionInputView.setValues(values);
        selectionInputView.setVisibility(INVISIBLE);
        selectionInputView.setValidationCallback(this);
        addView(selectionInputView);

        return selectionInputView;
    }

    /**
     * Automatically add manual entries
     *
     * @param expiry whether to add the expiry date input
     * @param cvv whether to add the CVV input
     * @param name whether to add the cardholder name input
     * @param customFields custom fields to add, may be null
     * @param autoNext whether the next input is shown automatically
     */
    public void autoAddInputs(boolean expiry, boolean cvv, boolean name, ArrayList<CustomField> customFields, boolean autoNext) {
        // Rows are added in a fixed order (expiry, name, CVV, custom fields) whatever the argument
        // order. Expiry and CVV auto-focus exactly when autoNext is off.
        if (expiry) {
            addExpiryDateInput();
            expiryDetailView.setAutoShowNextView(autoNext);
            expiryDetailView.setAutoFocusNextView(!autoNext);
        }
        if (name) {
            addNameInput();
            nameDetailView.setAutoShowNextView(autoNext);
        }
        if (cvv) {
            addCVVInput();
            cvvDetailView.setAutoShowNextView(autoNext);
            cvvDetailView.setAutoFocusNextView(!autoNext);
        }
        if (customFields != null) {
            // Ids start at 1. Selection rows take two (label and value), evaluated left to right,
            // and manual rows take one: a selection then a manual field get ids 1 and 2, then 3.
            int viewId = 1;
            for (int i = 0; i < customFields.size(); i++) {
                CustomField customField = customFields.get(i);
                // Custom field kinds other than these two are skipped without adding a row.
                if (customField instanceof CustomFieldSelection || customField instanceof CustomFieldManualInput) {
                    ManualEntryRow customMER;
                    if (customField instanceof CustomFieldSelection) {
                        CustomFieldSelection customFieldSelection = (CustomFieldSelection) customField;
                        customMER = addSelectionInput(viewId++, viewId++, customField.getTitle(), customFieldSelection.getValues(), customFieldSelection.isRequired(), customFieldSelection.getResetValueText());

                    } else {
                        CustomFieldManualInput customFieldManualInput = (CustomFieldManualInput) customField;
                        CardDetailView cdvCustom = addCardDetailInput(viewId++, customField.getTitle());
                        // An input type of -1 keeps the row's default type.
                        if (customFieldManualInput.getInputType() != -1) {
                            cdvCustom.setInputType(customFieldManualInput.getInputType());
                        }
                        cdvCustom.setValidationPattern(customFieldManualInput.getRegexPattern());
                        cdvCustom.disableActionMenu();

                        customMER = cdvCustom;
                    }
                    // The field id stored as the tag becomes the key that getValues passes to
                    // setCustomField, cast to String.
                    customMER.setTag(customField.getFieldId());
                    customMER.setAutoFocusNextView(false);
                    customMER.setAutoShowNextView(true);

                    // Index 0 of the list, so if the first entry is a skipped kind, no row gets
                    // the margin.
                    if(i == 0){
                        customMER.setMargins(0, ScreenUtil.dpToPx(getContext(), MARGIN_TOP_CUSTOM_FIELDS_IN_DP), 0, 0);
                    }
                }
            }
        }
        //show the first input and open the keyboard
        if (super.getChildCount() > 0) {
            View nextView = super.getChildAt(0);
            nextView.setVisibility(View.VISIBLE);
            // Focus and keyboard work is posted so it runs after the newly visible row is attached
            // and laid out.
            nextView.post(new Runnable() {
                @Override
                public void run() {
                    View nView = ManualEntryView.super.getChildAt(0);
                    // The keyboard is toggled only when a focus target was found.
                    if (focusNextView(nView)){
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInputFromWindow(getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
                    }

                    // A first row with auto-show also reveals the second row straight away.
                    if (nView instanceof CardDetailView && ((CardDetailView) nView).getAutoShowNextView()) {
                        displayNextView(nView);
                    }
                }
            });
        }
    }

    /**
     * Does nothing without a CVV row. Otherwise it adds a watcher that moves focus once the code
     * reaches its full length, then sets length, pattern and label by card brand.
     */
    public void configureCVCInput(final CreditCardType cardType) {
        if (cvvDetailView == null) {
            // no CVV input to configure
            return;
        }

        cvvDetailView.addTextChangedListener(cvvDetailView.new DefaultTextWatcher() {
            // Cleared after the first complete entry, so editing back to full length later does
            // not move focus again.
            boolean firstTime = true;

            @Override
            public void afterTextChanged(Editable editable) {
                // Full length is four digits for American Express and three for every other brand;
                // e.g. a Visa code reaching "123" triggers the jump.
                if (((cardType == CreditCardType.AMERICAN_EXPRESS && editable.length() == 4) || (cardType != CreditCardType.AMERICAN_EXPRESS && editable.length() == 3))
                        && firstTime) {
                    for (int currentIdx = 0; currentIdx < ManualEntryView.super.getChildCount(); ++currentIdx) {
                        if (ManualEntryView.super.getChildAt(currentIdx) == cvvDetailView) {
                            if (currentIdx + 1 < ManualEntryView.super.getChildCount()) {
                                View nextView = ManualEntryView.super.getChildAt(currentIdx + 1);
                                // Focus only moves on when the row right after the CVV is a text
                                // row.
                                if (nextView instanceof CardDetailView) {
                                    focusNextView(cvvDetailView);
                                }
                            }
                        }
                        firstTime = false;
                    }
                }
                // Keeps the default watcher's behaviour after the focus handling.
                super.afterTextChanged(editable);
            }
        });

        // Brands not listed in the switch keep these defaults: three digits, the CVV pattern and
        // the CVV label.
        int inputFieldLength = 3;
        int cvvTextId = R.string.bam_manual_entry_cvv;
        String validationPattern = CVV_REGEX;
        switch (cardType) {
            case MASTER_CARD:
                cvvTextId = R.string.bam_manual_entry_cvc;
                break;
            case CHINA_UNIONPAY:
            case JCB:
                cvvTextId = R.string.bam_manual_entry_cav;
                break;
            case AMERICAN_EXPRESS:
                inputFieldLength = 4;
                validationPattern = CVV_REGEX_AMEX;
                cvvTextId = R.string.bam_manual_entry_cid;
                // For this brand the watcher above moves focus at four digits, and auto-focus on
                // validation is switched off here.
                cvvDetailView.setAutoFocusNextView(false);
                break;
            case DISCOVER:
                cvvTextId = R.string.bam_manual_entry_cid;
                break;
        }

        cvvDetailView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputFieldLength)});
        cvvDetailView.setValidationPattern(validationPattern);
        cvvDetailView.setLabelText(cvvTextId != 0 ? getContext().getString(cvvTextId) : "");
    }

    /**
     * Walks the children in order. It recognises the three fixed rows by identity and treats every
     * other text or selection row as a custom field keyed by its tag. Hidden rows are read too,
     * and the card fields are copied into new StringBuilders.
     */
    public void getValues(CardDataModel cardDataModel) {
        for (int currentIdx = 0; currentIdx < super.getChildCount(); ++currentIdx) {
            View child = super.getChildAt(currentIdx);
            if(child.equals(expiryDetailView)){
                cardDataModel.setExpiryDateMonth(new StringBuilder(expiryDetailView.getMonthText()));
                cardDataModel.setExpiryDateYear(new StringBuilder(expiryDetailView.getYearText()));
            }else if(child.equals(cvvDetailView)){
                cardDataModel.setCvvCode(new StringBuilder(cvvDetailView.getValueText()));
            } else if(child.equals(nameDetailView)){
                cardDataModel.setCardHolderName(new StringBuilder(nameDetailView.getValueText()));
            } else if (child instanceof CardDetailView || child instanceof SelectionInputView){
                cardDataModel.setCustomField((String)child.getTag(), ((ManualEntryRow) child).getValueText().toString());
            }
        }
    }

    /**
     * Any single invalid row reports false at once without checking the others.
     */
    @Override
    public void inputInvalid(View view) {
        if (mCallback != null) {
            mCallback.onValidationChanged(false);
        }
    }

    @Override
    public void inputValid(View view) {
        // Revealing first lets a newly shown, already valid row, such as a prefilled name, count
        // in validateAll instead of counting as hidden.
        displayNextView(view);
        if (mCallback != null) {
            mCallback.onValidationChanged(validateAll());
        }
    }

    /**
     * Does nothing when no expiry row was added, so call after the rows are built.
     */
    public void prefillExpiryInput(char[] monthText, char[] yearText) {
        if(expiryDetailView != null){
            expiryDetailView.setValueText(monthText, yearText);
        }
    }

    public void prefillNameInput(CharSequence name) {
        if(nameDetailView != null){
            nameDetailView.setValueText(name);
        }
    }

    /**
     * Returns false as soon as a row is hidden or invalid. Visible rows of other types leave the
     * result unchanged, and a layout with no children yields true.
     */
    public boolean validateAll() {
        boolean valid = true;
        for (int currentIdx = 0; currentIdx < super.getChildCount(); currentIdx++) {
            View child = super.getChildAt(currentIdx);
            if (child.getVisibility() == VISIBLE) {
                if (child instanceof ExpiryDetailView) {
                    ExpiryDetailView expiryDetailView = (ExpiryDetailView) child;
                    valid = expiryDetailView.isValid();
                } else if (child instanceof CardDetailView || child instanceof SelectionInputView) {
                    ManualEntryRow manualEntryRow = (ManualEntryRow) child;
                    valid = manualEntryRow.isValid();
                }
            } else {
                //if one input is not yet visible, we have not entered all data yet
                valid = false;
            }
            if(!valid){
                break;
            }
        }

        return valid;
    }

    /**
     * Called with false on any invalid input, and with the validateAll result after any valid
     * input.
     */
    public interface ManualEntryCallback {
        void onValidationChanged(boolean valid);
    }
}
