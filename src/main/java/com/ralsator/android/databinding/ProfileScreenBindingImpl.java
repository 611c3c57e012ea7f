/*
 * Binds a profile-editing screen to a ProfileVM. It copies the VM's observable values into text
 * fields, hints, radio buttons, visibilities and validation layouts, and copies user edits back
 * into the VM's form model. Each registration slot owns one bit in mDirtyFlags: the onChange
 * handlers set that bit, and executeBindings takes and clears all bits under a lock, recomputes
 * only the values whose masks match, then writes those values to views. Two-way text fields write
 * back through InverseBindingListeners, and button clicks reach VM methods through ClickCallback
 * source ids. The constructor wires all of this and calls invalidateAll, so the first pass fills
 * every view.
 */
package com.ralsator.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.view.ProfileVM;
import com.ralsator.android.views.SvelTextInputLayout;
import com.ralsator.android.views.SvelTextView;
import com.ralsator.android.views.TextInputLayoutWithDrawable;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import app.model.InputType;
import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

import java.util.Locale;
import androidx.collection.ArrayMap;

/**
 * Concrete binding for the profile screen. As a ClickCallback.Listener it receives every button
 * click from the seven ClickCallback objects made in the constructor and routes each one by source
 * id in _internalCallbackOnClick.
 */
public class ProfileScreenBindingImpl extends ProfileScreenBinding implements ClickCallback.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 38 through 49, for views found by id rather than by
     * binding tag. The constructor reads those slots back from the bindings array; for example
     * slot 48 becomes the country RadioGroup and slot 38 the username layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here start at 38, after the tagged views in slots 0 to 37, so the two
        // ranges never collide in the 50-entry array.
        sViewsWithIds.put(R.id.profileScreenUsernameLayout, 38);
        sViewsWithIds.put(R.id.profileVerifyAgeTitleText, 39);
        sViewsWithIds.put(R.id.profileScreenVerifyAgeDescriptionText, 40);
        sViewsWithIds.put(R.id.profileScreenBirthdateDescriptionText, 41);
        sViewsWithIds.put(R.id.profileScreenAddressOneContainer, 42);
        sViewsWithIds.put(R.id.profileScreenAddressTwoContainer, 43);
        sViewsWithIds.put(R.id.profileScreenCityContainer, 44);
        sViewsWithIds.put(R.id.profileScreenStateProvinceContainer, 45);
        sViewsWithIds.put(R.id.profileScreenCountryContainer, 46);
        sViewsWithIds.put(R.id.profileScreenCountryText, 47);
        sViewsWithIds.put(R.id.profileCountry, 48);
        sViewsWithIds.put(R.id.profileScreenGenderContainer, 49);
    }

    /**
     * Views held only by this class, not by the superclass. Each is assigned from a fixed bindings
     * slot in the constructor, for example emailVerifiedIcon from slot 10, smsVerifyButton from
     * slot 19 and facebookMergeText from slot 37.
     */
    private final ImageView emailVerifiedIcon;
    private final Button smsVerifyButton;
    private final ImageView smsVerifiedIcon;
    private final Button facebookLinkButton;
    private final SvelTextView facebookMergeText;
    private final Button verifyEmailButton;
    /**
     * Click listeners created once in the constructor. Each ClickCallback carries a source id from
     * 1 to 7 that _internalCallbackOnClick turns into a VM call; for example mCallback60 carries 5
     * and ends in stateProvinceFieldClicked.
     */
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback61;
    /**
     * Write-back listeners for the two-way text fields. executeBindings attaches them through
     * TextViewBindingAdapter.setTextWatcher, and each copies its field's text into the matching
     * form-model property.
     */
    private androidx.databinding.InverseBindingListener addressOneTextListener;
    private androidx.databinding.InverseBindingListener addressTwoTextListener;
    private androidx.databinding.InverseBindingListener cityTextListener;
    private androidx.databinding.InverseBindingListener emailTextListener;
    private androidx.databinding.InverseBindingListener firstNameTextListener;
    private androidx.databinding.InverseBindingListener lastNameTextListener;
    private androidx.databinding.InverseBindingListener phoneNumberTextListener;
    private androidx.databinding.InverseBindingListener postalCodeTextListener;
    private androidx.databinding.InverseBindingListener stateProvinceTextListener;
    private androidx.databinding.InverseBindingListener usernameTextListener;
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0 to 26 match registration slots 0
     * to 26 (bit = 1 << slot), 0x8000000 marks a change of VM property 3, and 0x10000000 requests
     * a full rebind. Any non-zero value means bindings are pending.
     */
    private long mDirtyFlags;
    /**
     * Handler wrappers kept across passes, so executeBindings reuses one instance of each kind and
     * only repoints it at the current VM through setValue.
     */
    private AfterTextChangedImpl mVmAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mVmAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl2 mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private RunnableImpl2 mVmLinkFacebookCommandJavaLangRunnable;
    private RunnableImpl mVmSelectUSCountryCommandJavaLangRunnable;
    private RunnableImpl1 mVmSelectCACountryCommandJavaLangRunnable;

    /**
     * Public entry point. mapBindings walks the inflated tree into a 50-entry array, placing each
     * view in its slot by binding tag or through sViewsWithIds, and hands that array to the
     * private constructor.
     */
    public ProfileScreenBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 50, sIncludes, sViewsWithIds));
    }

    /**
     * The 27 passed to the superclass is the number of registration slots, matching slots 0 to 26
     * that onFieldChange dispatches on; a new observed value would need both this count and a new
     * case there.
     */
    private ProfileScreenBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each superclass view field is cast from its fixed slot: slot 0 is the root ScrollView,
        // and slots 38 to 49 come from sViewsWithIds. A wrong slot index or view type fails here
        // with a ClassCastException at construction.
        super(component, view, 27, (Button) bindings[26], (TextInputEditText) bindings[21], (TextInputEditText) bindings[22], (TextInputEditText) bindings[15], (TextInputLayout) bindings[14], (Button) bindings[16], (TextInputEditText) bindings[23], (RadioGroup) bindings[48], (RadioButton) bindings[30], (RadioButton) bindings[29], (TextInputEditText) bindings[8], (TextInputEditText) bindings[3], (TextInputEditText) bindings[32], (TextInputEditText) bindings[5], (TextInputEditText) bindings[18], (TextInputEditText) bindings[28], (ScrollView) bindings[0], (TextInputLayout) bindings[42], (TextInputLayout) bindings[43], (RelativeLayout) bindings[13], (TextView) bindings[41], (TextInputLayout) bindings[44], (LinearLayout) bindings[1], (FrameLayout) bindings[46], (TextView) bindings[47], (TextInputLayout) bindings[7], (TextInputLayout) bindings[2], (Button) bindings[33], (RelativeLayout) bindings[49], (TextInputLayout) bindings[31], (TextInputLayout) bindings[4], (SvelTextInputLayout) bindings[17], (TextInputLayout) bindings[27], (Button) bindings[35], (LinearLayout) bindings[34], (RelativeLayout) bindings[45], (TextInputLayout) bindings[24], (TextInputLayoutWithDrawable) bindings[38], (RelativeLayout) bindings[11], (TextView) bindings[40], (TextInputEditText) bindings[25], (TextInputEditText) bindings[6], (Button) bindings[12], (TextView) bindings[39]);
        // Two-way write-back for address line one: reads the current text and stores it in the
        // addressLineOne field of the model held by mVm.formModel.
        this.addressOneTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // The text is read from the view at the moment of the edit, so the stored value is
                // always whatever the field shows when the listener fires.
                String textString = TextViewBindingAdapter.getTextString(profileAddressOne);
                ProfileVM profileVM = mVm;
                // Each link of mVm, formModel, model and field is checked. If any link is null the
                // edit is dropped silently, and the view keeps text that the model never received.
                boolean profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {
                    androidx.databinding.ObservableField<FullAccountDBModel> profileVMFormModel = profileVM.formModel;
                    boolean profileVMFormModelJavaLangObjectNull = (profileVMFormModel) != (null);
                    if (profileVMFormModelJavaLangObjectNull) {
                        FullAccountDBModel formModelGet = profileVMFormModel.get();
                        boolean formModelGetJavaLangObjectNull = (formModelGet) != (null);
                        if (formModelGetJavaLangObjectNull) {
                            androidx.databinding.ObservableField<java.lang.String> formModelAddressLineOne = formModelGet.addressLineOne;
                            boolean formModelAddressOneJavaLangObjectNull = (formModelAddressLineOne) != (null);
                            if (formModelAddressOneJavaLangObjectNull) {
                                // Setting the field notifies its observers, which sets bit 0x10000
                                // and leads executeBindings to push the same text back.
                                // TextViewBindingAdapter.setText leaves the view untouched when
                                // the text already matches, so the round trip stops there instead
                                // of looping.
                                formModelAddressLineOne.set(textString);
                            }
                        }
                    }
                }
            }
        };
        // Same null-checked walk as for address one, writing the address-two text into the model's
        // addressLineTwo; the echo arrives as bit 0x40000.
        this.addressTwoTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(profileAddressTwo);
                ProfileVM profileVM = mVm;
                boolean profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {
                    androidx.databinding.ObservableField<FullAccountDBModel> profileVMFormModel = profileVM.formModel;
                    boolean profileVMFormModelJavaLangObjectNull = (profileVMFormModel) != (null);
                    if (profileVMFormModelJavaLangObjectNull) {
                        FullAccountDBModel formModelGet = profileVMFormModel.get();
                        boolean formModelGetJavaLangObjectNull = (formModelGet) != (null);
                        if (formModelGetJavaLangObjectNull) {
                            androidx.databinding.ObservableField<java.lang.String> formModelAddressLineTwo = formModelGet.addressLineTwo;
                            boolean formModelAddressTwoJavaLangObjectNull = (formModelAddressLineTwo) != (null);
                            if (formModelAddressTwoJavaLangObjectNull) {
                                formModelAddressLineTwo.set(textString);
                            }
                        }
                    }
                }
            }
        };
        // Writes the city text into the model's city field. The change comes back through
        // onChangeVmFormModelCity as bit 0x4000000, tested with mask 0x14000042.
        this.cityTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(profileCity);
                ProfileVM profileVM = mVm;
                boolean profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {
                    androidx.databinding.ObservableField<FullAccountDBModel> profileVMFormModel = profileVM.formModel;
                    boolean profileVMFormModelJavaLangObjectNull = (profileVMFormModel) != (null);
                    if (profileVMFormModelJavaLangObjectNull) {
                        FullAccountDBModel formModelGet = profileVMFormModel.get();
                        boolean formModelGetJavaLangObjectNull = (formModelGet) != (null);
                        if (formModelGetJavaLangObjectNull) {
                            androidx.databinding.ObservableField<java.lang.String> formModelCity = formModelGet.city;
                            boolean formModelCityJavaLangObjectNull = (formModelCity) != (null);
                            if (formModelCityJavaLangObjectNull) {
                                formModelCity.set(textString);
                            }
                        }
                    }
                }
            }
        };
        // Writes the email text into the form model's email. The reset-password visibility reads
        // email through mFullAccountModel instead, which is a separate registration (slots 19 and
        // 23) from this field's slot 25.
        this.emailTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(profileEmail);
                ProfileVM profileVM = mVm;
                boolean profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {
                    androidx.databinding.ObservableField<FullAccountDBModel> profileVMFormModel = profileVM.formModel;
                    boolean profileVMFormModelJavaLangObjectNull = (profileVMFormModel) != (null);
                    if (profileVMFormModelJavaLangObjectNull) {
                        FullAccountDBModel formModelGet = profileVMFormModel.get();
                        boolean formModelGetJavaLangObjectNull = (formModelGet) != (null);
                        if (formModelGetJavaLangObjectNull) {
                            androidx.databinding.ObservableField<java.lang.String> formModelEmail = formModelGet.email;
                            boolean formModelEmailJavaLangObjectNull = (formModelEmail) != (null);
                            if (formModelEmailJavaLangObjectNull) {
                                formModelEmail.set(textString);
                            }
                        }
                    }
                }
            }
        };
        // Writes first-name text back; the matching change handler sets bit 0x20, which
        // executeBindings tests with mask 0x10000062.
        this.firstNameTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(profileFirstName);
                ProfileVM profileVM = mVm;
                boolean profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {
                    androidx.databinding.ObservableField<FullAccountDBModel> profileVMFormModel = profileVM.formModel;
                    boolean profileVMFormModelJavaLangObjectNull = (profileVMFormModel) != (null);
                    if (profileVMFormModelJavaLangObjectNull) {
                        FullAccountDBModel formModelGet = profileVMFormModel.get();
                        boolean formModelGetJavaLangObjectNull = (formModelGet) != (null);
                        if (formModelGetJavaLangObjectNull) {
                            androidx.databinding.ObservableField<java.lang.String> formModelFirstName = formModelGet.firstName;
                            boolean formModelFirstNameJavaLangObjectNull = (formModelFirstName) != (null);
                            if (formModelFirstNameJavaLangObjectNull) {
                                formModelFirstName.set(textString);
                            }
                        }
                    }
                }
            }
        };
        // Writes last-name text back; bit 0x8 follows, tested with mask 0x1000004a.
        this.lastNameTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(profileLastName);
                ProfileVM profileVM = mVm;
                boolean profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {
                    androidx.databinding.ObservableField<FullAccountDBModel> profileVMFormModel = profileVM.formModel;
                    boolean profileVMFormModelJavaLangObjectNull = (profileVMFormModel) != (null);
                    if (profileVMFormModelJavaLangObjectNull) {
                        FullAccountDBModel formModelGet = profileVMFormModel.get();
                        boolean formModelGetJavaLangObjectNull = (formModelGet) != (null);
                        if (formModelGetJavaLangObjectNull) {
                            androidx.databinding.ObservableField<java.lang.String> formModelLastName = formModelGet.lastName;
                            boolean formModelLastNameJavaLangObjectNull = (formModelLastName) != (null);
                            if (formModelLastNameJavaLangObjectNull) {
                                formModelLastName.set(textString);
                            }
                        }
                    }
                }
            }
        };
        // Writes the phone text back. The resulting bit 0x80 also falls in the SMS mask
        // 0x100008c2, so typing a number re-evaluates the SMS verified indicators as well as the
        // phone text.
        this.phoneNumberTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(profilePhoneNumber);
                ProfileVM profileVM = mVm;
                boolean profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {
                    androidx.databinding.ObservableField<FullAccountDBModel> profileVMFormModel = profileVM.formModel;
                    boolean profileVMFormModelJavaLangObjectNull = (profileVMFormModel) != (null);
                    if (profileVMFormModelJavaLangObjectNull) {
                        FullAccountDBModel formModelGet = profileVMFormModel.get();
                        boolean formModelGetJavaLangObjectNull = (formModelGet) != (null);
                        if (formModelGetJavaLangObjectNull) {
                            androidx.databinding.ObservableField<java.lang.String> formModelPhoneNumber = formModelGet.phoneNumber;
                            boolean formModelPhoneNumberJavaLangObjectNull = (formModelPhoneNumber) != (null);
                            if (formModelPhoneNumberJavaLangObjectNull) {
                                formModelPhoneNumber.set(textString);
                            }
                        }
                    }
                }
            }
        };
        // Writes the postal-code text back into the model's postalCode; the echo arrives as bit
        // 0x100000.
        this.postalCodeTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(profilePostalCode);
                ProfileVM profileVM = mVm;
                boolean profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {
                    androidx.databinding.ObservableField<FullAccountDBModel> profileVMFormModel = profileVM.formModel;
                    boolean profileVMFormModelJavaLangObjectNull = (profileVMFormModel) != (null);
                    if (profileVMFormModelJavaLangObjectNull) {
                        FullAccountDBModel formModelGet = profileVMFormModel.get();
                        boolean formModelGetJavaLangObjectNull = (formModelGet) != (null);
                        if (formModelGetJavaLangObjectNull) {
                            androidx.databinding.ObservableField<java.lang.String> formModelPostalCode = formModelGet.postalCode;
                            boolean formModelPostalCodeJavaLangObjectNull = (formModelPostalCode) != (null);
                            if (formModelPostalCodeJavaLangObjectNull) {
                                formModelPostalCode.set(textString);
                            }
                        }
                    }
                }
            }
        };
        // Writes the state or province text back into stateProvince; the echo arrives as bit
        // 0x1000, tested with mask 0x10001042.
        this.stateProvinceTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(profileStateProvinceEditText);
                ProfileVM profileVM = mVm;
                boolean profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {
                    androidx.databinding.ObservableField<FullAccountDBModel> profileVMFormModel = profileVM.formModel;
                    boolean profileVMFormModelJavaLangObjectNull = (profileVMFormModel) != (null);
                    if (profileVMFormModelJavaLangObjectNull) {
                        FullAccountDBModel formModelGet = profileVMFormModel.get();
                        boolean formModelGetJavaLangObjectNull = (formModelGet) != (null);
                        if (formModelGetJavaLangObjectNull) {
                            androidx.databinding.ObservableField<java.lang.String> formModelStateProvince = formModelGet.stateProvince;
                            boolean formModelStateProvinceJavaLangObjectNull = (formModelStateProvince) != (null);
                            if (formModelStateProvinceJavaLangObjectNull) {
                                formModelStateProvince.set(textString);
                            }
                        }
                    }
                }
            }
        };
        // Username is the one two-way field whose target is an ObservableString rather than an
        // ObservableField<String>.
        this.usernameTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the username text. This listener is attached once, in the full-rebind
                // block, with no after-text VM callback, unlike the other two-way fields.
                String textString = TextViewBindingAdapter.getTextString(profileUsername);
                ProfileVM profileVM = mVm;
                boolean profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {
                    androidx.databinding.ObservableField<FullAccountDBModel> profileVMFormModel = profileVM.formModel;
                    boolean profileVMFormModelJavaLangObjectNull = (profileVMFormModel) != (null);
                    if (profileVMFormModelJavaLangObjectNull) {
                        FullAccountDBModel formModelGet = profileVMFormModel.get();
                        boolean formModelGetJavaLangObjectNull = (formModelGet) != (null);
                        if (formModelGetJavaLangObjectNull) {
                            ObservableString formModelUsername = formModelGet.username;
                            boolean formModelUsernameJavaLangObjectNull = (formModelUsername) != (null);
                            if (formModelUsernameJavaLangObjectNull) {
                                formModelUsername.set(textString);
                            }
                        }
                    }
                }
            }
        };
        // Marks everything dirty while the views are being wired. invalidateAll at the end then
        // replaces this value with only the full-rebind bit, which the observable masks in
        // executeBindings include.
        this.mDirtyFlags = -1L;
        // mapBindings found these views through their binding tags; clearing the tags once they
        // are mapped leaves the views without those markers.
        this.chooseStateProvinceButton.setTag(null);
        // These six views are not superclass fields, so they are both cast and stored here before
        // their tags are cleared.
        this.emailVerifiedIcon = (ImageView) bindings[10];
        this.emailVerifiedIcon.setTag(null);
        this.smsVerifyButton = (Button) bindings[19];
        this.smsVerifyButton.setTag(null);
        this.smsVerifiedIcon = (ImageView) bindings[20];
        this.smsVerifiedIcon.setTag(null);
        this.facebookLinkButton = (Button) bindings[36];
        this.facebookLinkButton.setTag(null);
        this.facebookMergeText = (SvelTextView) bindings[37];
        this.facebookMergeText.setTag(null);
        this.verifyEmailButton = (Button) bindings[9];
        this.verifyEmailButton.setTag(null);
        this.profileAddressOne.setTag(null);
        this.profileAddressTwo.setTag(null);
        this.profileBirthdate.setTag(null);
        this.profileBirthdateLayout.setTag(null);
        this.profileChooseBirthdateButton.setTag(null);
        this.profileCity.setTag(null);
        this.profileCountryCARadioButton.setTag(null);
        this.profileCountryUSRadioButton.setTag(null);
        this.profileEmail.setTag(null);
        this.profileFirstName.setTag(null);
        this.profileGender.setTag(null);
        this.profileLastName.setTag(null);
        this.profilePhoneNumber.setTag(null);
        this.profilePostalCode.setTag(null);
        this.profileScreen.setTag(null);
        this.profileScreenBirthdateContainer.setTag(null);
        this.profileScreenContainer.setTag(null);
        this.profileScreenEmailLayout.setTag(null);
        this.profileScreenFirstNameLayout.setTag(null);
        this.profileScreenGenderButton.setTag(null);
        this.profileScreenGenderLayout.setTag(null);
        this.profileScreenLastNameLayout.setTag(null);
        this.profileScreenPhoneLayout.setTag(null);
        this.profileScreenPostalCodeLayout.setTag(null);
        this.profileScreenResetPasswordButton.setTag(null);
        this.profileScreenResetPasswordLayout.setTag(null);
        this.profileScreenStateProvinceLayout.setTag(null);
        this.profileScreenVerifyAgeContainer.setTag(null);
        this.profileStateProvinceEditText.setTag(null);
        this.profileUsername.setTag(null);
        this.profileVerifyAgeButton.setTag(null);
        // Attaches this binding to the root view so that later binding lookups on that view find
        // this instance.
        setRootTag(view);
        // listeners
        this.mCallback56 = new ClickCallback(this, 1);
        this.mCallback59 = new ClickCallback(this, 4);
        this.mCallback62 = new ClickCallback(this, 7);
        this.mCallback57 = new ClickCallback(this, 2);
        this.mCallback60 = new ClickCallback(this, 5);
        this.mCallback58 = new ClickCallback(this, 3);
        this.mCallback61 = new ClickCallback(this, 6);
        // Comes after the listeners exist, since the pass this schedules attaches mCallback56
        // through mCallback62 and the inverse listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10000000 alone suffices because the observable masks in
            // executeBindings include it, and the block that attaches click listeners tests that
            // bit alone. The phone re-read, keyed on 0x100000000000, is reached because the SMS
            // block sets that bit during the same pass.
            this.mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setVm((ProfileVM) variableValue);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setVm(ProfileVM Vm) {
        // Re-points registration slot 6 at the new VM so its property changes reach onChangeVm;
        // with null, the previous VM is no longer observed.
        updateRegistration(6, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x40 is in every VM-derived mask, so a new VM makes all fields recompute and
            // re-register on their new sources in the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 6 changed, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each case casts to the type registered in that slot. For example, a change in slot 14
        // (username, an ObservableString) sets bit 1 << 14 = 0x4000. Registering a different type
        // in a slot would fail here with a ClassCastException.
        switch (localFieldId) {
            case 0:
                return onChangeVmFormModelCountry((ObservableField) observable, fieldId);
            case 1:
                return onChangeVmFormModel((ObservableField) observable, fieldId);
            case 2:
                return onChangeVmDisplayBirthdateField((ObservableBoolean) observable, fieldId);
            case 3:
                return onChangeVmFormModelLastName((ObservableField) observable, fieldId);
            case 4:
                return onChangeVmEmailVerified((ObservableBoolean) observable, fieldId);
            case 5:
                return onChangeVmFormModelFirstName((ObservableField) observable, fieldId);
            case 6:
                return onChangeVm((ProfileVM) observable, fieldId);
            case 7:
                return onChangeVmFormModelPhoneNumber((ObservableField) observable, fieldId);
            case 8:
                return onChangeVmSmsVerifyEnabled((ObservableBoolean) observable, fieldId);
            case 9:
                return onChangeVmFacebookMergeAvailable((ObservableBoolean) observable, fieldId);
            case 10:
                return onChangeVmPhoneAltIdMessageValue((ObservableField) observable, fieldId);
            case 11:
                return onChangeVmSmsVerified((ObservableBoolean) observable, fieldId);
            case 12:
                return onChangeVmFormModelStateProvince((ObservableField) observable, fieldId);
            case 13:
                return onChangeVmEmailVerifyEnabled((ObservableBoolean) observable, fieldId);
            case 14:
                return onChangeVmFormModelUsername((ObservableString) observable, fieldId);
            case 15:
                return onChangeVmFormModelIsFacebookUser((ObservableBoolean) observable, fieldId);
            case 16:
                return onChangeVmFormModelAddressLineOne((ObservableField) observable, fieldId);
            case 17:
                return onChangeVmDisplayVerifyAgeButton((ObservableBoolean) observable, fieldId);
            case 18:
                return onChangeVmFormModelAddressLineTwo((ObservableField) observable, fieldId);
            case 19:
                return onChangeVmMFullAccountModel((FullAccountDBModel.Observable) observable, fieldId);
            case 20:
                return onChangeVmFormModelPostalCode((ObservableField) observable, fieldId);
            case 21:
                return onChangeVmBirthdateDisplayValue((ObservableField) observable, fieldId);
            case 22:
                return onChangeVmValidationResults((ObservableField) observable, fieldId);
            case 23:
                return onChangeVmMFullAccountModelEmail((ObservableField) observable, fieldId);
            case 24:
                return onChangeVmGenderDisplayValue((ObservableField) observable, fieldId);
            case 25:
                return onChangeVmFormModelEmail((ObservableField) observable, fieldId);
            case 26:
                return onChangeVmFormModelCity((ObservableField) observable, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change an ObservableField or ObservableBoolean reports on set.
     * Any other property id is ignored and returns false; the same holds for every single-bit
     * handler below.
     */
    private boolean onChangeVmFormModelCountry(ObservableField<String> VmFormModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in every mask that reads a form-model field, so replacing the model object
     * re-reads and re-registers all of its fields, from country to city.
     */
    private boolean onChangeVmFormModel(ObservableField<FullAccountDBModel> VmFormModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives only the birthdate container visibility, through mask 0x10000044.
     */
    private boolean onChangeVmDisplayBirthdateField(ObservableBoolean VmDisplayBirthdateField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormModelLastName(ObservableField<String> VmFormModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives the email verified icon and the verify button visibility together, through
     * mask 0x10000050.
     */
    private boolean onChangeVmEmailVerified(ObservableBoolean VmEmailVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormModelFirstName(ObservableField<String> VmFormModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles notifications from the VM itself. A whole-object change (id 0) sets the VM bit 0x40,
     * which recomputes nearly everything. Property id 3 sets 0x8000000, which only the validator
     * mask 0x18000040 reads.
     */
    private boolean onChangeVm(ProfileVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormModelPhoneNumber(ObservableField<String> VmFormModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 only toggles smsVerifyButton's enabled state.
     */
    private boolean onChangeVmSmsVerifyEnabled(ObservableBoolean VmSmsVerifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 shows or hides the Facebook link button and the merge text together.
     */
    private boolean onChangeVmFacebookMergeAvailable(ObservableBoolean VmFacebookMergeAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 updates the phone layout's helper text.
     */
    private boolean onChangeVmPhoneAltIdMessageValue(ObservableField<String> VmPhoneAltIdMessageValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is part of the SMS mask 0x100008c2, which decides which of smsVerifyButton and
     * smsVerifiedIcon is shown.
     */
    private boolean onChangeVmSmsVerified(ObservableBoolean VmSmsVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormModelStateProvince(ObservableField<String> VmFormModelStateProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 toggles verifyEmailButton's enabled state.
     */
    private boolean onChangeVmEmailVerifyEnabled(ObservableBoolean VmEmailVerifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormModelUsername(ObservableString VmFormModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 switches the Facebook drawable on the username field.
     */
    private boolean onChangeVmFormModelIsFacebookUser(ObservableBoolean VmFormModelIsFacebookUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormModelAddressLineOne(ObservableField<String> VmFormModelAddressLineOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 shows or hides the verify-age container.
     */
    private boolean onChangeVmDisplayVerifyAgeButton(ObservableBoolean VmDisplayVerifyAgeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormModelAddressLineTwo(ObservableField<String> VmFormModelAddressLineTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 watches the VM's mFullAccountModel holder. Replacing its model sets 0x80000, which
     * the reset-password mask 0x10880040 reads together with that model's email in slot 23.
     */
    private boolean onChangeVmMFullAccountModel(FullAccountDBModel.Observable VmMFullAccountModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormModelPostalCode(ObservableField<String> VmFormModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 rewrites the birthdate text.
     */
    private boolean onChangeVmBirthdateDisplayValue(ObservableField<String> VmBirthdateDisplayValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 re-applies the validation-result map to all seven validated layouts.
     */
    private boolean onChangeVmValidationResults(ObservableField<ArrayMap<Integer, ValidationResult2>> VmValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 means the account model's email changed, so the reset-password visibility is
     * recomputed.
     */
    private boolean onChangeVmMFullAccountModelEmail(ObservableField<String> VmMFullAccountModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 rewrites the gender text.
     */
    private boolean onChangeVmGenderDisplayValue(ObservableField<String> VmGenderDisplayValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormModelEmail(ObservableField<String> VmFormModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFormModelCity(ObservableField<String> VmFormModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits, and its handler requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single VM reference.
        ProfileVM vm = this.mVm;
        boolean isUS;
        String stateProvinceHint;
        String stateProvinceButtonDescription;
        boolean isNotUS;
        int postalCodeInputType;
        int verifyEmailButtonVisibility;
        boolean smsVerifyEnabledValue;
        boolean smsVerifiedValue;
        String genderText;
        String lastNameText;
        int emailVerifiedIconVisibility;
        InputType postalCodeFormat;
        String firstNameText;
        String stateProvinceText;
        String usernameText;
        Drawable drawableFromResource;
        String addressLineTwoText;
        String postalCodeText;
        int resetPasswordVisibility;
        String addressLineOneText;
        int birthdateVisibility;
        AfterTextChangedImpl afterEmailTextChanged;
        RunnableImpl selectUSCountryCommand;
        int facebookMergeVisibility;
        String cityText;
        String phoneHelperText;
        String emailText;
        int verifyAgeVisibility;
        boolean emailVerifyEnabledValue;
        Validator2 validator;
        String birthdateText;
        FullAccountDBModel model;
        String postalCodeHint;
        AfterTextChangedImpl1 afterPhoneNumberTextChanged;
        ObservableField<FullAccountDBModel> formModel;
        RunnableImpl1 selectCACountryCommand;
        ObservableField<String> phoneNumber;
        String phoneNumberText;
        RunnableImpl2 linkFacebookCommand;
        AfterTextChangedImpl2 afterTextChanged;
        ArrayMap validationResultsValue;
        // Gate over bits 0 to 28: every registration bit, the VM property-3 bit and the
        // full-rebind bit.
        if ((0x1fffffffL & dirtyFlags) != 0L) {
            // Mask 0x1615d0eb is the union of the VM bit, the form-model bit, the full-rebind bit
            // and the bit of every form-model field. Any form edit therefore enters this block and
            // re-resolves formModel and its current model.
            if ((dirtyFlags & 0x1615d0ebL) != 0L) {
                if (vm != null) {
                    formModel = vm.formModel;
                } else {
                    formModel = null;
                }
                // Slot 1 follows whichever ObservableField the current VM exposes. Re-registering
                // on each pass keeps observation on the live object when the VM is swapped.
                updateRegistration(1, formModel);
                if (formModel != null) {
                    model = formModel.get();
                } else {
                    model = null;
                }
                // Country mask 0x10000043: the country field, the form model, the VM or a full
                // rebind.
                long countryFlags = dirtyFlags & 0x10000043L;
                if (countryFlags != 0L) {
                    ObservableField<String> country;
                    if (model != null) {
                        country = model.country;
                    } else {
                        country = null;
                    }
                    updateRegistration(0, country);
                    // A null country holder or value yields null here.
                    String countryValue = country != null ? country.get() : null;
                    // Compares with Locale.US's country code; null or any other value counts as
                    // not US. A match gives the state hint, US radio checked, ZIP_CODE format and
                    // input type 2. Anything else gives the province hint, CA radio checked,
                    // POSTAL_CODE format and input type 112.
                    isUS = Locale.US.getCountry().equals(countryValue);
                    if (countryFlags != 0L) {
                        long flagsWithCountry;
                        long countryExtraFlag;
                        if (isUS) {
                            flagsWithCountry = dirtyFlags | 0x40000000L | 0x1000000000L | 0x10000000000L | 0x1000000000000L;
                            countryExtraFlag = 4503599627370496L;
                        } else {
                            flagsWithCountry = dirtyFlags | 0x20000000L | 0x800000000L | 0x8000000000L | 0x800000000000L;
                            countryExtraFlag = 2251799813685248L;
                        }
                        dirtyFlags = flagsWithCountry | countryExtraFlag;
                    }
                    // Hints and the button's accessibility description are read from resources
                    // through the views they end up on.
                    stateProvinceHint = isUS ? profileScreenStateProvinceLayout.getResources().getString(R.string.state)
                            : profileScreenStateProvinceLayout.getResources().getString(R.string.province);
                    stateProvinceButtonDescription = isUS
                            ? chooseStateProvinceButton.getResources()
                            .getString(R.string.accessibility_profile_select_state_button)
                            : chooseStateProvinceButton.getResources()
                            .getString(R.string.accessibility_profile_select_province_button);
                    isNotUS = !isUS;
                    // Raw input-type values handed to setInputType below, selected only by isUS.
                    postalCodeInputType = isUS ? 2 : 112;
                    if (isUS) {
                        postalCodeFormat = InputType.ZIP_CODE;
                    } else {
                        postalCodeFormat = InputType.POSTAL_CODE;
                    }
                    // The postal-code hint switches between the zip and postal-code optional
                    // strings on the same isUS test.
                    postalCodeHint = isUS ? profileScreenPostalCodeLayout.getResources().getString(R.string.zip_optional)
                            : profileScreenPostalCodeLayout.getResources().getString(R.string.postal_code_optional);
                } else {
                    // No model-related change reached the country group. These defaults are not
                    // written, because the country writes use the same mask.
                    stateProvinceHint = null;
                    postalCodeHint = null;
                    stateProvinceButtonDescription = null;
                    isNotUS = false;
                    isUS = false;
                    postalCodeInputType = 0;
                    postalCodeFormat = null;
                }
                // Example: typing in last name sets bit 0x8. 0x8 is in both 0x1615d0eb and
                // 0x1000004a, so this block re-reads lastName, and the write later sends it to
                // profileLastName.
                if ((dirtyFlags & 0x1000004aL) != 0L) {
                    ObservableField<String> lastName;
                    if (model != null) {
                        lastName = model.lastName;
                    } else {
                        lastName = null;
                    }
                    updateRegistration(3, lastName);
                    if (lastName != null) {
                        lastNameText = lastName.get();
                    } else {
                        lastNameText = null;
                    }
                } else {
                    lastNameText = null;
                }
                if ((dirtyFlags & 0x10000062L) != 0L) {
                    ObservableField<String> firstName;
                    if (model != null) {
                        firstName = model.firstName;
                    } else {
                        firstName = null;
                    }
                    updateRegistration(5, firstName);
                    if (firstName != null) {
                        firstNameText = firstName.get();
                    } else {
                        firstNameText = null;
                    }
                } else {
                    firstNameText = null;
                }
                // phoneNumber is declared outside this block because the SMS re-read further down
                // may reuse it.
                if ((dirtyFlags & 0x100000c2L) != 0L) {
                    if (model != null) {
                        phoneNumber = model.phoneNumber;
                    } else {
                        phoneNumber = null;
                    }
                    // Slot 7 is re-pointed at the current model's phone field on each matching
                    // pass, so a swapped model's phone edits are observed.
                    updateRegistration(7, phoneNumber);
                    if (phoneNumber != null) {
                        phoneNumberText = phoneNumber.get();
                    } else {
                        phoneNumberText = null;
                    }
                } else {
                    phoneNumber = null;
                    phoneNumberText = null;
                }
                if ((dirtyFlags & 0x10001042L) != 0L) {
                    ObservableField<String> stateProvince;
                    if (model != null) {
                        stateProvince = model.stateProvince;
                    } else {
                        stateProvince = null;
                    }
                    updateRegistration(12, stateProvince);
                    if (stateProvince != null) {
                        stateProvinceText = stateProvince.get();
                    } else {
                        stateProvinceText = null;
                    }
                } else {
                    stateProvinceText = null;
                }
                // username is an ObservableString, registered in slot 14 and dispatched to
                // onChangeVmFormModelUsername.
                if ((dirtyFlags & 0x10004042L) != 0L) {
                    ObservableString username;
                    if (model != null) {
                        username = model.username;
                    } else {
                        username = null;
                    }
                    updateRegistration(14, username);
                    if (username != null) {
                        usernameText = username.get();
                    } else {
                        usernameText = null;
                    }
                } else {
                    usernameText = null;
                }
                // A null isFacebookUser holder counts as false.
                long facebookUserFlags = dirtyFlags & 0x10008042L;
                if (facebookUserFlags != 0L) {
                    ObservableBoolean isFacebookUser;
                    if (model != null) {
                        isFacebookUser = model.isFacebookUser;
                    } else {
                        isFacebookUser = null;
                    }
                    updateRegistration(15, isFacebookUser);
                    boolean facebookUser;
                    if (isFacebookUser != null) {
                        facebookUser = isFacebookUser.get();
                    } else {
                        facebookUser = false;
                    }
                    if (facebookUserFlags != 0L) {
                        dirtyFlags |= facebookUser ? 288230376151711744L : 144115188075855872L;
                    }
                    // Facebook users get ic_facebook_blue as the username field's start drawable.
                    // Others get null, which clears any drawable set on an earlier pass.
                    if (facebookUser) {
                        drawableFromResource = ViewDataBinding.getDrawableFromResource(profileUsername,
                                R.drawable.ic_facebook_blue);
                    } else {
                        drawableFromResource = null;
                    }
                } else {
                    drawableFromResource = null;
                }
                if ((0x10010042L & dirtyFlags) != 0L) {
                    ObservableField<String> addressLineOne;
                    if (model != null) {
                        addressLineOne = model.addressLineOne;
                    } else {
                        addressLineOne = null;
                    }
                    updateRegistration(16, addressLineOne);
                    if (addressLineOne != null) {
                        addressLineOneText = addressLineOne.get();
                    } else {
                        addressLineOneText = null;
                    }
                } else {
                    addressLineOneText = null;
                }
                if ((dirtyFlags & 0x10040042L) != 0L) {
                    ObservableField<String> addressLineTwo;
                    if (model != null) {
                        addressLineTwo = model.addressLineTwo;
                    } else {
                        addressLineTwo = null;
                    }
                    updateRegistration(18, addressLineTwo);
                    if (addressLineTwo != null) {
                        addressLineTwoText = addressLineTwo.get();
                    } else {
                        addressLineTwoText = null;
                    }
                } else {
                    addressLineTwoText = null;
                }
                if ((dirtyFlags & 0x10100042L) != 0L) {
                    ObservableField<String> postalCode;
                    if (model != null) {
                        postalCode = model.postalCode;
                    } else {
                        postalCode = null;
                    }
                    updateRegistration(20, postalCode);
                    if (postalCode != null) {
                        postalCodeText = postalCode.get();
                    } else {
                        postalCodeText = null;
                    }
                } else {
                    postalCodeText = null;
                }
                // This is the form model's email, shown in profileEmail. The account email used
                // for reset password is read separately further down.
                if ((dirtyFlags & 0x12000042L) != 0L) {
                    ObservableField<String> email;
                    if (model != null) {
                        email = model.email;
                    } else {
                        email = null;
                    }
                    updateRegistration(25, email);
                    if (email != null) {
                        emailText = email.get();
                    } else {
                        emailText = null;
                    }
                } else {
                    emailText = null;
                }
                if ((dirtyFlags & 0x14000042L) != 0L) {
                    ObservableField<String> city;
                    if (model != null) {
                        city = model.city;
                    } else {
                        city = null;
                    }
                    updateRegistration(26, city);
                    if (city != null) {
                        cityText = city.get();
                    } else {
                        cityText = null;
                    }
                } else {
                    cityText = null;
                }
            } else {
                // No form-model bit, VM bit or full-rebind bit is set, so every model-derived
                // local gets a default that the masked writes below skip.
                postalCodeHint = null;
                cityText = null;
                emailText = null;
                addressLineOneText = null;
                lastNameText = null;
                model = null;
                stateProvinceHint = null;
                phoneNumberText = null;
                stateProvinceButtonDescription = null;
                isNotUS = false;
                isUS = false;
                postalCodeInputType = 0;
                postalCodeFormat = null;
                firstNameText = null;
                phoneNumber = null;
                stateProvinceText = null;
                usernameText = null;
                formModel = null;
                drawableFromResource = null;
                addressLineTwoText = null;
                postalCodeText = null;
            }
            // Birthdate container visibility, mask 0x10000044.
            long birthdateFlags = dirtyFlags & 0x10000044L;
            if (birthdateFlags != 0L) {
                ObservableBoolean displayBirthdateField;
                if (vm != null) {
                    displayBirthdateField = vm.displayBirthdateField;
                } else {
                    displayBirthdateField = null;
                }
                updateRegistration(2, displayBirthdateField);
                boolean birthdateShown;
                if (displayBirthdateField != null) {
                    birthdateShown = displayBirthdateField.get();
                } else {
                    birthdateShown = false;
                }
                if (birthdateFlags != 0L) {
                    dirtyFlags |= birthdateShown ? 4398046511104L : 2199023255552L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a false or missing flag removes the
                // container from layout.
                if (!birthdateShown) {
                    birthdateVisibility = 8;
                } else {
                    birthdateVisibility = 0;
                }
            } else {
                birthdateVisibility = 0;
            }
            // The email verified state decides two opposite visibilities.
            long emailVerifiedFlags = dirtyFlags & 0x10000050L;
            if (emailVerifiedFlags != 0L) {
                ObservableBoolean emailVerified;
                if (vm != null) {
                    emailVerified = vm.emailVerified;
                } else {
                    emailVerified = null;
                }
                updateRegistration(4, emailVerified);
                boolean emailVerifiedValue;
                if (emailVerified != null) {
                    emailVerifiedValue = emailVerified.get();
                } else {
                    emailVerifiedValue = false;
                }
                if (emailVerifiedFlags != 0L) {
                    long flagsWithEmail;
                    long emailExtraFlag;
                    if (emailVerifiedValue) {
                        flagsWithEmail = dirtyFlags | 0x4000000000L;
                        emailExtraFlag = 70368744177664L;
                    } else {
                        flagsWithEmail = dirtyFlags | 0x2000000000L;
                        emailExtraFlag = 35184372088832L;
                    }
                    dirtyFlags = flagsWithEmail | emailExtraFlag;
                }
                // Verified hides the verify button and shows the icon. Unverified, or a null
                // holder, shows the button and hides the icon.
                verifyEmailButtonVisibility = emailVerifiedValue ? 8 : 0;
                if (emailVerifiedValue) {
                    emailVerifiedIconVisibility = 0;
                } else {
                    emailVerifiedIconVisibility = 8;
                }
            } else {
                emailVerifiedIconVisibility = 0;
                verifyEmailButtonVisibility = 0;
            }
            // A null holder or VM leaves the SMS button disabled.
            if ((dirtyFlags & 0x10000140L) != 0L) {
                ObservableBoolean smsVerifyEnabled;
                if (vm != null) {
                    smsVerifyEnabled = vm.smsVerifyEnabled;
                } else {
                    smsVerifyEnabled = null;
                }
                updateRegistration(8, smsVerifyEnabled);
                if (smsVerifyEnabled != null) {
                    smsVerifyEnabledValue = smsVerifyEnabled.get();
                } else {
                    smsVerifyEnabledValue = false;
                }
            } else {
                smsVerifyEnabledValue = false;
            }
            // Handler wrappers are rebuilt only on a VM change or full rebind. With a null VM all
            // six stay null, so the text fields get no after-text callback and the radio buttons
            // and the Facebook button receive a null command.
            if ((dirtyFlags & 0x10000040L) != 0L && vm != null) {
                AfterTextChangedImpl mVmAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = this.mVmAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                if (mVmAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    mVmAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    this.mVmAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mVmAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                // setValue points the cached wrapper at the current VM and returns it, so one
                // wrapper instance serves every later VM.
                afterEmailTextChanged = mVmAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
                RunnableImpl mVmSelectUSCountryCommandJavaLangRunnable = this.mVmSelectUSCountryCommandJavaLangRunnable;
                if (mVmSelectUSCountryCommandJavaLangRunnable == null) {
                    mVmSelectUSCountryCommandJavaLangRunnable = new RunnableImpl();
                    this.mVmSelectUSCountryCommandJavaLangRunnable = mVmSelectUSCountryCommandJavaLangRunnable;
                }
                // The US and CA commands are separate wrappers, so each radio button calls its own
                // VM method.
                selectUSCountryCommand = mVmSelectUSCountryCommandJavaLangRunnable.setValue(vm);
                RunnableImpl1 mVmSelectCACountryCommandJavaLangRunnable = this.mVmSelectCACountryCommandJavaLangRunnable;
                if (mVmSelectCACountryCommandJavaLangRunnable == null) {
                    mVmSelectCACountryCommandJavaLangRunnable = new RunnableImpl1();
                    this.mVmSelectCACountryCommandJavaLangRunnable = mVmSelectCACountryCommandJavaLangRunnable;
                }
                selectCACountryCommand = mVmSelectCACountryCommandJavaLangRunnable.setValue(vm);
                AfterTextChangedImpl1 mVmAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = this.mVmAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                if (mVmAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    mVmAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
                    this.mVmAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mVmAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                afterPhoneNumberTextChanged = mVmAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
                AfterTextChangedImpl2 mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = this.mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                if (mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2();
                    this.mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                afterTextChanged = mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
                RunnableImpl2 mVmLinkFacebookCommandJavaLangRunnable = this.mVmLinkFacebookCommandJavaLangRunnable;
                if (mVmLinkFacebookCommandJavaLangRunnable == null) {
                    mVmLinkFacebookCommandJavaLangRunnable = new RunnableImpl2();
                    this.mVmLinkFacebookCommandJavaLangRunnable = mVmLinkFacebookCommandJavaLangRunnable;
                }
                linkFacebookCommand = mVmLinkFacebookCommandJavaLangRunnable.setValue(vm);
            } else {
                linkFacebookCommand = null;
                afterEmailTextChanged = null;
                selectUSCountryCommand = null;
                selectCACountryCommand = null;
                afterPhoneNumberTextChanged = null;
                afterTextChanged = null;
            }
            // Facebook merge availability; false or missing hides both the link button and its
            // text.
            long facebookMergeFlags = dirtyFlags & 0x10000240L;
            if (facebookMergeFlags != 0L) {
                ObservableBoolean facebookMergeAvailable;
                if (vm != null) {
                    facebookMergeAvailable = vm.facebookMergeAvailable;
                } else {
                    facebookMergeAvailable = null;
                }
                updateRegistration(9, facebookMergeAvailable);
                boolean facebookMergeShown;
                if (facebookMergeAvailable != null) {
                    facebookMergeShown = facebookMergeAvailable.get();
                } else {
                    facebookMergeShown = false;
                }
                if (facebookMergeFlags != 0L) {
                    dirtyFlags |= facebookMergeShown ? 4294967296L : 2147483648L;
                }
                if (!facebookMergeShown) {
                    facebookMergeVisibility = 8;
                } else {
                    facebookMergeVisibility = 0;
                }
            } else {
                facebookMergeVisibility = 0;
            }
            // The VM's alternate-id message, shown as helper text under the phone field; a null
            // value is passed straight to setHelperText.
            if ((dirtyFlags & 0x10000440L) != 0L) {
                ObservableField<String> phoneAltIdMessageValue;
                if (vm != null) {
                    phoneAltIdMessageValue = vm.phoneAltIdMessageValue;
                } else {
                    phoneAltIdMessageValue = null;
                }
                updateRegistration(10, phoneAltIdMessageValue);
                if (phoneAltIdMessageValue != null) {
                    phoneHelperText = phoneAltIdMessageValue.get();
                } else {
                    phoneHelperText = null;
                }
            } else {
                phoneHelperText = null;
            }
            // Mask 0x100008c2 joins smsVerified with the VM, form-model and phone-number bits, so
            // either a verification change or a phone edit re-evaluates the SMS indicators.
            long smsVerifiedFlags = dirtyFlags & 0x100008c2L;
            if (smsVerifiedFlags != 0L) {
                ObservableBoolean smsVerified;
                if (vm != null) {
                    smsVerified = vm.smsVerified;
                } else {
                    smsVerified = null;
                }
                updateRegistration(11, smsVerified);
                if (smsVerified != null) {
                    smsVerifiedValue = smsVerified.get();
                } else {
                    smsVerifiedValue = false;
                }
                // When verified, bit 0x100000000000 is added, which makes the phone re-read after
                // this section run. When not verified the phone is not read, and the indicators
                // show the unverified state.
                if (smsVerifiedFlags != 0L) {
                    if (smsVerifiedValue) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                smsVerifiedValue = false;
            }
            // Enabled state of the email verify button; false when the holder or the VM is null.
            if ((dirtyFlags & 0x10002040L) != 0L) {
                ObservableBoolean emailVerifyEnabled;
                if (vm != null) {
                    emailVerifyEnabled = vm.emailVerifyEnabled;
                } else {
                    emailVerifyEnabled = null;
                }
                updateRegistration(13, emailVerifyEnabled);
                if (emailVerifyEnabled != null) {
                    emailVerifyEnabledValue = emailVerifyEnabled.get();
                } else {
                    emailVerifyEnabledValue = false;
                }
            } else {
                emailVerifyEnabledValue = false;
            }
            // The validator is fetched on a VM swap, a VM property-3 change or a full rebind, and
            // passed to the screen container below; a null VM passes null.
            if ((dirtyFlags & 0x18000040L) != 0L && vm != null) {
                validator = vm.getValidator();
            } else {
                validator = null;
            }
            // Verify-age container visibility, hidden when the flag is false or missing.
            long verifyAgeFlags = dirtyFlags & 0x10020040L;
            if (verifyAgeFlags != 0L) {
                ObservableBoolean displayVerifyAgeButton;
                if (vm != null) {
                    displayVerifyAgeButton = vm.displayVerifyAgeButton;
                } else {
                    displayVerifyAgeButton = null;
                }
                updateRegistration(17, displayVerifyAgeButton);
                boolean verifyAgeShown;
                if (displayVerifyAgeButton != null) {
                    verifyAgeShown = displayVerifyAgeButton.get();
                } else {
                    verifyAgeShown = false;
                }
                if (verifyAgeFlags != 0L) {
                    dirtyFlags |= verifyAgeShown ? 1125899906842624L : 562949953421312L;
                }
                if (!verifyAgeShown) {
                    verifyAgeVisibility = 8;
                } else {
                    verifyAgeVisibility = 0;
                }
            } else {
                verifyAgeVisibility = 0;
            }
            // Reset password reads email through mFullAccountModel (slots 19 and 23), separately
            // from the form-model email in slot 25.
            long accountEmailFlags = dirtyFlags & 0x10880040L;
            if (accountEmailFlags != 0L) {
                ObservableField mFullAccountModel;
                if (vm != null) {
                    mFullAccountModel = vm.mFullAccountModel;
                } else {
                    mFullAccountModel = null;
                }
                updateRegistration(19, mFullAccountModel);
                FullAccountDBModel accountModel;
                if (mFullAccountModel != null) {
                    accountModel = (FullAccountDBModel) mFullAccountModel.get();
                } else {
                    accountModel = null;
                }
                ObservableField<String> email;
                if (accountModel != null) {
                    email = accountModel.email;
                } else {
                    email = null;
                }
                updateRegistration(23, email);
                // TextUtils.isEmpty treats null and the empty string alike, so a missing account,
                // model or email hides the reset-password layout, while any non-empty email shows
                // it.
                boolean emailEmpty = TextUtils.isEmpty(email != null ? email.get() : null);
                resetPasswordVisibility = emailEmpty ? 8 : 0;
                dirtyFlags = accountEmailFlags != 0L ? dirtyFlags | (emailEmpty ? 18014398509481984L : 9007199254740992L) : dirtyFlags;
            } else {
                resetPasswordVisibility = 0;
            }
            // Birthdate and gender show VM display strings, not form-model fields, and this
            // binding attaches no write-back listener to either.
            if ((dirtyFlags & 0x10200040L) != 0L) {
                ObservableField<String> birthdateDisplayValue;
                if (vm != null) {
                    birthdateDisplayValue = vm.birthdateDisplayValue;
                } else {
                    birthdateDisplayValue = null;
                }
                updateRegistration(21, birthdateDisplayValue);
                if (birthdateDisplayValue != null) {
                    birthdateText = birthdateDisplayValue.get();
                } else {
                    birthdateText = null;
                }
            } else {
                birthdateText = null;
            }
            // getValidationResults is called here instead of reading a field. The map it holds, or
            // null, goes unchanged to each validated layout.
            if ((dirtyFlags & 0x10400040L) != 0L) {
                ObservableField<ArrayMap<Integer, ValidationResult2>> validationResults;
                if (vm != null) {
                    validationResults = vm.getValidationResults();
                } else {
                    validationResults = null;
                }
                updateRegistration(22, validationResults);
                if (validationResults != null) {
                    validationResultsValue = validationResults.get();
                } else {
                    validationResultsValue = null;
                }
            } else {
                validationResultsValue = null;
            }
            if ((dirtyFlags & 0x11000040L) != 0L) {
                ObservableField<String> genderDisplayValue;
                if (vm != null) {
                    genderDisplayValue = vm.genderDisplayValue;
                } else {
                    genderDisplayValue = null;
                }
                updateRegistration(24, genderDisplayValue);
                if (genderDisplayValue != null) {
                    genderText = genderDisplayValue.get();
                } else {
                    genderText = null;
                }
            } else {
                genderText = null;
            }
        } else {
            facebookMergeVisibility = 0;
            selectCACountryCommand = null;
            linkFacebookCommand = null;
            postalCodeFormat = null;
            verifyEmailButtonVisibility = 0;
            emailVerifiedIconVisibility = 0;
            smsVerifyEnabledValue = false;
            afterTextChanged = null;
            stateProvinceHint = null;
            postalCodeHint = null;
            stateProvinceButtonDescription = null;
            isNotUS = false;
            isUS = false;
            postalCodeInputType = 0;
            model = null;
            phoneNumberText = null;
            afterPhoneNumberTextChanged = null;
            afterEmailTextChanged = null;
            phoneNumber = null;
            formModel = null;
            smsVerifiedValue = false;
            selectUSCountryCommand = null;
            emailVerifyEnabledValue = false;
            addressLineOneText = null;
            addressLineTwoText = null;
            birthdateText = null;
            validationResultsValue = null;
            cityText = null;
            emailText = null;
            firstNameText = null;
            genderText = null;
            lastNameText = null;
            postalCodeText = null;
            birthdateVisibility = 0;
            validator = null;
            phoneHelperText = null;
            resetPasswordVisibility = 0;
            verifyAgeVisibility = 0;
            stateProvinceText = null;
            drawableFromResource = null;
            usernameText = null;
        }
        // non-zero when the phone number is verified and not empty
        int verifiedWithPhone;
        // Reached only when smsVerified was true in this pass. It re-resolves formModel from the
        // VM and falls back to the model read earlier when the holder is null.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (vm != null) {
                formModel = vm.formModel;
            }
            // Slots 1 and 7 are registered again here so they track the same objects the phone
            // text came from.
            updateRegistration(1, formModel);
            FullAccountDBModel formModelValue = formModel != null ? formModel.get() : model;
            if (formModelValue != null) {
                phoneNumber = formModelValue.phoneNumber;
            }
            updateRegistration(7, phoneNumber);
            if (phoneNumber != null) {
                phoneNumberText = phoneNumber.get();
            }
            // A null or zero-length number counts as not verified with a phone. For example,
            // smsVerified true and a 10-character number give 1.
            if ((phoneNumberText != null ? phoneNumberText.length() : 0) > 0) {
                verifiedWithPhone = 1;
            } else {
                verifiedWithPhone = 0;
            }
        } else {
            verifiedWithPhone = 0;
        }
        // Same mask as the smsVerified block, so smsVerifiedValue is fresh whenever this runs.
        long smsFlags = dirtyFlags & 0x100008c2L;
        int smsVerifyButtonVisibility;
        int smsVerifiedIconVisibility;
        if (smsFlags != 0L) {
            // An SMS state that is not verified overrides any stored number.
            if (!smsVerifiedValue) {
                verifiedWithPhone = 0;
            }
            if (smsFlags != 0L) {
                long flagsWithSms;
                long smsExtraFlag;
                if (verifiedWithPhone != 0) {
                    flagsWithSms = dirtyFlags | 0x400000000L;
                    smsExtraFlag = 72057594037927936L;
                } else {
                    flagsWithSms = dirtyFlags | 0x200000000L;
                    smsExtraFlag = 36028797018963968L;
                }
                dirtyFlags = flagsWithSms | smsExtraFlag;
            }
            // Verified with a number hides smsVerifyButton and shows smsVerifiedIcon; otherwise
            // the button shows and the icon hides.
            smsVerifyButtonVisibility = verifiedWithPhone != 0 ? 8 : 0;
            smsVerifiedIconVisibility = verifiedWithPhone != 0 ? 0 : 8;
        } else {
            smsVerifiedIconVisibility = 0;
            smsVerifyButtonVisibility = 0;
        }
        // Country-dependent writes: the content description, both radio buttons, the postal-code
        // format, both hints and the input type, all taken from the isUS outcome above.
        if ((dirtyFlags & 0x10000043L) != 0L) {
            // Build SDK checks guard setContentDescription here and setInputType below.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                chooseStateProvinceButton.setContentDescription(stateProvinceButtonDescription);
            }
            // The two radio buttons receive opposite checked states, so exactly one country shows
            // as selected after each country change.
            profileCountryCARadioButton.setChecked(isNotUS);
            profileCountryUSRadioButton.setChecked(isUS);
            ImageBindingAdapter.setFormatType(profilePostalCode, postalCodeFormat);
            profileScreenPostalCodeLayout.setHint(postalCodeHint);
            profileScreenStateProvinceLayout.setHint(stateProvinceHint);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                profilePostalCode.setInputType(postalCodeInputType);
            }
        }
        // Runs only when the full-rebind bit is set, which follows invalidateAll. Click listeners,
        // phone formatting and the username watcher are attached once, since the click path looks
        // up mVm at click time.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            chooseStateProvinceButton.setOnClickListener(mCallback60);
            smsVerifyButton.setOnClickListener(mCallback59);
            verifyEmailButton.setOnClickListener(mCallback56);
            profileChooseBirthdateButton.setOnClickListener(mCallback58);
            EditText profilePhoneNumber = this.profilePhoneNumber;
            // Phone formatting uses PHONE_NUMBER with a maximum length from the
            // formatted_phone_num_max_length integer resource.
            ImageBindingAdapter.setFormatTypeWithMaxLength(profilePhoneNumber,
                    profilePhoneNumber.getResources().getInteger(R.integer.formatted_phone_num_max_length),
                    InputType.PHONE_NUMBER);
            profileScreenGenderButton.setOnClickListener(mCallback61);
            profileScreenResetPasswordButton.setOnClickListener(mCallback62);
            // Username gets only the inverse listener; no after-text VM callback is attached to
            // it.
            TextViewBindingAdapter.setTextWatcher(profileUsername, null, null, null,
                    usernameTextListener);
            profileVerifyAgeButton.setOnClickListener(mCallback57);
        }
        // The icon and the verify button always receive opposite visibilities from the same
        // email-verified value.
        if ((dirtyFlags & 0x10000050L) != 0L) {
            emailVerifiedIcon.setVisibility(emailVerifiedIconVisibility);
            verifyEmailButton.setVisibility(verifyEmailButtonVisibility);
        }
        // Enabled state and visibility of smsVerifyButton are written under different masks, so
        // each can change without recomputing the other.
        if ((dirtyFlags & 0x10000140L) != 0L) {
            smsVerifyButton.setEnabled(smsVerifyEnabledValue);
        }
        if ((dirtyFlags & 0x100008c2L) != 0L) {
            smsVerifyButton.setVisibility(smsVerifyButtonVisibility);
            smsVerifiedIcon.setVisibility(smsVerifiedIconVisibility);
        }
        if ((dirtyFlags & 0x10000240L) != 0L) {
            facebookLinkButton.setVisibility(facebookMergeVisibility);
            facebookMergeText.setVisibility(facebookMergeVisibility);
        }
        // Handler and command writes follow the VM bit. Every text field except email and phone
        // shares the general afterTextChanged wrapper.
        if ((dirtyFlags & 0x10000040L) != 0L) {
            ImageBindingAdapter.setClickCommand(facebookLinkButton, linkFacebookCommand);
            TextViewBindingAdapter.setTextWatcher(profileAddressOne, null, null, afterTextChanged,
                    addressOneTextListener);
            TextViewBindingAdapter.setTextWatcher(profileAddressTwo, null, null, afterTextChanged,
                    addressTwoTextListener);
            // Birthdate and gender get the after-text callback but a null inverse listener, so
            // their text is not copied back to the model by this binding.
            TextViewBindingAdapter.setTextWatcher(profileBirthdate, null, null, afterTextChanged, null);
            TextViewBindingAdapter.setTextWatcher(profileCity, null, null, afterTextChanged, cityTextListener);
            ImageBindingAdapter.setClickCommand(profileCountryCARadioButton, selectCACountryCommand);
            ImageBindingAdapter.setClickCommand(profileCountryUSRadioButton, selectUSCountryCommand);
            // Email uses its own wrapper, which calls afterEmailTextChanged.
            TextViewBindingAdapter.setTextWatcher(profileEmail, null, null, afterEmailTextChanged, emailTextListener);
            TextViewBindingAdapter.setTextWatcher(profileFirstName, null, null, afterTextChanged,
                    firstNameTextListener);
            TextViewBindingAdapter.setTextWatcher(profileGender, null, null, afterTextChanged, null);
            TextViewBindingAdapter.setTextWatcher(profileLastName, null, null, afterTextChanged,
                    lastNameTextListener);
            // Phone uses the wrapper that calls afterPhoneNumberTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.profilePhoneNumber, null, null, afterPhoneNumberTextChanged,
                    phoneNumberTextListener);
            TextViewBindingAdapter.setTextWatcher(profilePostalCode, null, null, afterTextChanged,
                    postalCodeTextListener);
            TextViewBindingAdapter.setTextWatcher(profileStateProvinceEditText, null, null, afterTextChanged,
                    stateProvinceTextListener);
        }
        if ((dirtyFlags & 0x10002040L) != 0L) {
            verifyEmailButton.setEnabled(emailVerifyEnabledValue);
        }
        // Model-to-view text writes. Each fires only on its own field's bit, the form-model bit,
        // the VM bit or a full rebind.
        if ((dirtyFlags & 0x10010042L) != 0L) {
            TextViewBindingAdapter.setText(profileAddressOne, addressLineOneText);
        }
        if ((dirtyFlags & 0x10040042L) != 0L) {
            TextViewBindingAdapter.setText(profileAddressTwo, addressLineTwoText);
        }
        if ((dirtyFlags & 0x10200040L) != 0L) {
            TextViewBindingAdapter.setText(profileBirthdate, birthdateText);
        }
        // The same results map goes to seven layouts: birthdate, email, first name, gender, last
        // name, phone and postal code. The address, city, state and username layouts receive none
        // here.
        if ((dirtyFlags & 0x10400040L) != 0L) {
            BindingAdapters.setValidationResults(profileBirthdateLayout, validationResultsValue);
            BindingAdapters.setValidationResults(profileScreenEmailLayout, validationResultsValue);
            BindingAdapters.setValidationResults(profileScreenFirstNameLayout, validationResultsValue);
            BindingAdapters.setValidationResults(profileScreenGenderLayout, validationResultsValue);
            BindingAdapters.setValidationResults(profileScreenLastNameLayout, validationResultsValue);
            BindingAdapters.setValidationResults(profileScreenPhoneLayout, validationResultsValue);
            BindingAdapters.setValidationResults(profileScreenPostalCodeLayout, validationResultsValue);
        }
        if ((dirtyFlags & 0x14000042L) != 0L) {
            TextViewBindingAdapter.setText(profileCity, cityText);
        }
        if ((dirtyFlags & 0x12000042L) != 0L) {
            TextViewBindingAdapter.setText(profileEmail, emailText);
        }
        if ((dirtyFlags & 0x10000062L) != 0L) {
            TextViewBindingAdapter.setText(profileFirstName, firstNameText);
        }
        if ((dirtyFlags & 0x11000040L) != 0L) {
            TextViewBindingAdapter.setText(profileGender, genderText);
        }
        if ((dirtyFlags & 0x1000004aL) != 0L) {
            TextViewBindingAdapter.setText(profileLastName, lastNameText);
        }
        if ((dirtyFlags & 0x100000c2L) != 0L) {
            TextViewBindingAdapter.setText(this.profilePhoneNumber, phoneNumberText);
        }
        if ((dirtyFlags & 0x10100042L) != 0L) {
            TextViewBindingAdapter.setText(profilePostalCode, postalCodeText);
        }
        // Birthdate container visibility from the displayBirthdateField outcome.
        if ((dirtyFlags & 0x10000044L) != 0L) {
            profileScreenBirthdateContainer.setVisibility(birthdateVisibility);
        }
        // Hands the VM's validator to the screen container on a VM swap, a property-3 change or a
        // full rebind.
        if ((dirtyFlags & 0x18000040L) != 0L) {
            ValidatorBindingAdapter.setValidator(profileScreenContainer, validator);
        }
        // Helper text under the phone layout, refreshed on bit 0x400 or a VM change.
        if ((dirtyFlags & 0x10000440L) != 0L) {
            profileScreenPhoneLayout.setHelperText(phoneHelperText);
        }
        // Reset-password layout visibility from the account email check.
        if ((dirtyFlags & 0x10880040L) != 0L) {
            profileScreenResetPasswordLayout.setVisibility(resetPasswordVisibility);
        }
        // Verify-age container visibility from the displayVerifyAgeButton outcome.
        if ((dirtyFlags & 0x10020040L) != 0L) {
            profileScreenVerifyAgeContainer.setVisibility(verifyAgeVisibility);
        }
        if ((dirtyFlags & 0x10001042L) != 0L) {
            TextViewBindingAdapter.setText(profileStateProvinceEditText, stateProvinceText);
        }
        // The drawable write uses the Facebook-user mask and is kept apart from the username text
        // write below.
        if ((dirtyFlags & 0x10008042L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(profileUsername, drawableFromResource);
        }
        if ((dirtyFlags & 0x10004042L) != 0L) {
            TextViewBindingAdapter.setText(profileUsername, usernameText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 1 comes from mCallback56 on verifyEmailButton.
            case 1: {
                // localize variables for thread safety
                ProfileVM vm = mVm;
                boolean VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {
                    vm.verifyEmailClicked();
                }
                break;
            }
            // Id 2 comes from mCallback57 on profileVerifyAgeButton.
            case 2: {
                ProfileVM vm = mVm;
                boolean VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {
                    vm.ageVerifyButtonClicked();
                }
                break;
            }
            // Id 3 comes from mCallback58 on profileChooseBirthdateButton.
            case 3: {
                ProfileVM vm = mVm;
                boolean VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {
                    vm.birthdateFieldClicked();
                }
                break;
            }
            // Id 4 comes from mCallback59 on smsVerifyButton.
            case 4: {
                ProfileVM vm = mVm;
                boolean VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {
                    vm.smsVerifyClicked();
                }
                break;
            }
            // Id 5 comes from mCallback60 on chooseStateProvinceButton; the VM receives the
            // state/province edit text, not the clicked button.
            case 5: {
                ProfileVM vm = mVm;
                boolean VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {
                    vm.stateProvinceFieldClicked(profileStateProvinceEditText);
                }
                break;
            }
            // Id 6 comes from mCallback61 on profileScreenGenderButton; the VM receives the gender
            // edit text.
            case 6: {
                ProfileVM vm = mVm;
                boolean VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {
                    vm.genderFieldClicked(profileGender);
                }
                break;
            }
            // Id 7 comes from mCallback62 on profileScreenResetPasswordButton.
            case 7: {
                ProfileVM vm = mVm;
                boolean VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {
                    vm.resetPasswordClicked();
                }
                break;
            }
            default:
                break;
        }
    }
    // Listener Stub Implementations

    public static class RunnableImpl1 implements Runnable {
        /**
         * Holds the VM for the CA radio command; executeBindings reuses one instance and repoints
         * it on each VM change.
         */
        private ProfileVM value;
        /**
         * Returns null for a null VM, so the adapter receives no command; otherwise it returns
         * this same instance.
         */
        public RunnableImpl1 setValue(ProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls selectCACountryCommand on the VM last passed to setValue.
            value.selectCACountryCommand();
        }
    }

    /**
     * Email after-text wrapper, attached only to profileEmail.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private ProfileVM value;
        public AfterTextChangedImpl setValue(ProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Forwards each edit to afterEmailTextChanged on the stored VM.
            value.afterEmailTextChanged(editable);
        }
    }

    /**
     * Facebook link command wrapper, set on facebookLinkButton through setClickCommand.
     */
    public static class RunnableImpl2 implements Runnable {
        private ProfileVM value;
        public RunnableImpl2 setValue(ProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.linkFacebookCommand();
        }
    }

    /**
     * General after-text wrapper shared by the address, birthdate, city, first-name, gender,
     * last-name, postal-code and state/province fields.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged {
        private ProfileVM value;
        public AfterTextChangedImpl2 setValue(ProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            value.afterTextChanged(editable);
        }
    }

    /**
     * Phone after-text wrapper, attached only to profilePhoneNumber.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private ProfileVM value;
        public AfterTextChangedImpl1 setValue(ProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            value.afterPhoneNumberTextChanged(editable);
        }
    }

    /**
     * US radio command wrapper; run calls selectUSCountryCommand on the stored VM.
     */
    public static class RunnableImpl implements Runnable {
        private ProfileVM value;
        public RunnableImpl setValue(ProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.selectUSCountryCommand();
        }
    }
}
