/*
 * Keeps a sign-up form's views and a SignUpVM in two-way sync. executeBindings pushes values from
 * vm, vm.user and the vm's validator into text fields, checkboxes, radio buttons and visibility,
 * and the InverseBindingListener fields copy each edit or tick back into the matching observable
 * property. Every observable read during a pass is registered under a local slot from 0 to 19, and
 * a change on one reaches onFieldChange, which sets that slot's bit in mDirtyFlags and asks for
 * another pass. executeBindings takes and clears those bits under the instance lock and redoes
 * only the work whose masks they hit; bit 21, set by invalidateAll, forces everything, including
 * the one-time setup of listeners. Clicks go either through cached Runnable wrappers around vm
 * commands or through ClickCallback ids handled in _internalCallbackOnClick, and the country value
 * chooses between the US and non-US arrangement of terms, postal code and radio buttons.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.view.AddAccountRequestVM;
import com.ralsator.android.models.view.SignUpVM;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import app.model.InputType;
import app.platform.sdk.base.dates.DateFormatter;
import shared.common.toolkit.core.binding.ObservableProperty;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import core.forms.common.android.validator.ValidationResult2;
import core.forms.common.android.validator.Validator2;

import java.util.Locale;

import org.joda.time.DateTime;
import androidx.collection.ArrayMap;

/**
 * Implements ClickCallback.Listener so that the three ClickCallback objects built in the
 * constructor send clicks on the terms, terms-link and privacy texts back into
 * _internalCallbackOnClick with their ids.
 */
public class SignUpScreenBindingImpl extends SignUpScreenBinding implements ClickCallback.Listener {

    /**
     * Null because there are no included layouts; mapBindings receives it unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 34 to 45 of the bindings array for views found by id rather than by
     * tag; executeBindings never touches these slots, they are only handed to the base class
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once in the static block and shared by every instance, since the id-to-slot layout
        // is the same for every inflation.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 33 hold the tagged views, so the id-only views start at 34; the highest slot
        // used here, 45, is why mapBindings is asked for 46 entries.
        sViewsWithIds.put(R.id.passwordHint, 34);
        sViewsWithIds.put(R.id.textViewOneCapital, 35);
        sViewsWithIds.put(R.id.imageViewOneCapital, 36);
        sViewsWithIds.put(R.id.imageViewEightCharacters, 37);
        sViewsWithIds.put(R.id.textViewEightCharacters, 38);
        sViewsWithIds.put(R.id.imageViewOneNumber, 39);
        sViewsWithIds.put(R.id.imageViewOneLowerCase, 40);
        sViewsWithIds.put(R.id.textViewOneLowerCase, 41);
        sViewsWithIds.put(R.id.textViewOneNumber, 42);
        sViewsWithIds.put(R.id.signUpCountryContainer, 43);
        sViewsWithIds.put(R.id.signUpSelectCountryTextView, 44);
        sViewsWithIds.put(R.id.signUpCountry, 45);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Button whose click runs vm.showDatePickerCommand through the cached ShowDatePickerRunnable,
     * rebound whenever vm or rebind-all is dirty.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    /**
     * Postal code layout: its hint switches between the zip_code and postal_code strings with the
     * country, and it also receives the validation map.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView18;
    /**
     * Input layout that receives the vm's validation result map, like mboundView1, mboundView3,
     * mboundView5, mboundView9, mboundView18 and mboundView22.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView20;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView22;
    /**
     * Image button that starts vm.cardNumberCameraCommand through CardNumberCameraRunnable.
     */
    @NonNull
    private final android.widget.ImageButton mboundView24;
    /**
     * Terms text shown only for the US; it carries the privacy policy and terms hyperlinks and
     * click callback 1.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Terms hyperlink text hidden for the US and wired to click callback 2.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Container hidden for the US together with mboundView27, using the same visibility value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    /**
     * Checkbox two-way bound to vm.user.acceptsCaCommunications: setChecked pushes the value in
     * and mboundView30androidCheckedAttrChanged carries ticks back.
     */
    @NonNull
    private final android.widget.CheckBox mboundView30;
    /**
     * Privacy policy and contact us text wired to click callback 3; its visibility is not bound,
     * so it shows for every country.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Wraps click id 1; built once in the constructor and attached to mboundView26 during the full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback44;
    /**
     * Visible only when the country is the US, otherwise GONE.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Wraps click id 2 for mboundView27.
     */
    @Nullable
    private final View.OnClickListener mCallback45;
    /**
     * Wraps click id 3 for mboundView31.
     */
    @Nullable
    private final View.OnClickListener mCallback46;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    /**
     * Password layout; its error text follows vm.passwordError rather than the validation map the
     * other layouts receive.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // cached command runnables
    private SelectUsCountryRunnable mVmSelectUSCountryCommandJavaLangRunnable;
    /**
     * Each cached runnable is created on first need and reused on later passes; setValue swaps in
     * the current vm, so a view already holding the instance calls the new vm.
     */
    private SelectCaCountryRunnable mVmSelectCACountryCommandJavaLangRunnable;
    private CardNumberCameraRunnable mVmCardNumberCameraCommandJavaLangRunnable;
    private ShowDatePickerRunnable mVmShowDatePickerCommandJavaLangRunnable;
    private FinishRunnable mVmFinishCommandJavaLangRunnable;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView30androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView30 is ticked or unticked, through the listener attached during the
        // full rebind; it reads mVm at that moment, so a vm set later is served without
        // reattaching the listener.
        @Override
        public void onChange() {
            // Inverse of vmUserAcceptsCaCommunications.get()
            //         is mboundView30.isChecked()
            boolean mboundView30IsChecked = SignUpScreenBindingImpl.this.mboundView30.isChecked();
            // vm.user
            com.ralsator.android.models.view.AddAccountRequestVM vmUser = null;
            // vm.user.acceptsCaCommunications
            ObservableProperty<java.lang.Boolean> vmUserAcceptsCaCommunications = null;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;

            // The write is dropped if vm, vm.user or the property is null; nothing is created to
            // hold the value, so the tick only lives in the view.
            if ((vm) != (null)) {
                vmUser = vm.user;
                if ((vmUser) != (null)) {
                    vmUserAcceptsCaCommunications = vmUser.acceptsCaCommunications;
                    if ((vmUserAcceptsCaCommunications) != (null)) {
                        vmUserAcceptsCaCommunications.set(mboundView30IsChecked);
                    }
                }
            }
        }
    };
    /**
     * Copies the terms checkbox state into vm.user.acceptedTerms; that property also feeds
     * setChecked on this box in executeBindings, which closes the two-way loop through bit 6.
     */
    private androidx.databinding.InverseBindingListener signUpAcceptedTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserAcceptedTerms.get()
            //         is signUpAcceptedTerms.isChecked()
            boolean signUpAcceptedTermsIsChecked = signUpAcceptedTerms.isChecked();
            // vm.user
            com.ralsator.android.models.view.AddAccountRequestVM vmUser = null;
            // vm.user.acceptedTerms
            ObservableProperty<java.lang.Boolean> vmUserAcceptedTerms = null;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;

            if ((vm) != (null)) {
                vmUser = vm.user;
                if ((vmUser) != (null)) {
                    vmUserAcceptedTerms = vmUser.acceptedTerms;
                    if ((vmUserAcceptedTerms) != (null)) {
                        vmUserAcceptedTerms.set(signUpAcceptedTermsIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Unlike the other text listeners this one writes vm.confirmPassword, an ObservableString on
     * the vm itself rather than on vm.user, so only the vm and the field need null checks.
     */
    private androidx.databinding.InverseBindingListener signUpConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmConfirmPassword.get()
            //         is TextViewBindingAdapter.getTextString(signUpConfirmPassword)
            java.lang.String jTextViewBindingAdapterGetTextStringSignUpConfirmPassword = null;
            // vm.confirmPassword.get()
            java.lang.String vmConfirmPasswordGet1 = null;
            // vm.confirmPassword
            ObservableString vmConfirmPassword = null;
            //         is vm.confirmPassword != null
            boolean vmConfirmPasswordJavaLangObjectNull = false;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;


            // TextViewBindingAdapter.getTextString turns the view's current text into a String
            // before the vm is examined, so the text is captured even when it is then dropped.
            jTextViewBindingAdapterGetTextStringSignUpConfirmPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpConfirmPassword);


            vmConfirmPasswordGet1 = jTextViewBindingAdapterGetTextStringSignUpConfirmPassword;
            if ((vm) != (null)) {
                // read vm.confirmPassword
                vmConfirmPassword = vm.confirmPassword;


                vmConfirmPasswordJavaLangObjectNull = (vmConfirmPassword) != (null);
                if (vmConfirmPasswordJavaLangObjectNull) {




                    vmConfirmPassword.set(vmConfirmPasswordGet1);
                }
            }
        }
    };
    /**
     * Copies the email field into vm.user.email; the set raises bit 11, and the pass that follows
     * calls setText on this same view with the value it already shows.
     */
    private androidx.databinding.InverseBindingListener signUpEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserEmail.get()
            //         is TextViewBindingAdapter.getTextString(signUpEmail)
            java.lang.String jTextViewBindingAdapterGetTextStringSignUpEmail = null;
            // vm.user.email.get()
            java.lang.String vmUserEmailGet = null;
            // vm.user
            com.ralsator.android.models.view.AddAccountRequestVM vmUser = null;
            // vm.user.email
            ObservableProperty<java.lang.String> vmUserEmail = null;
            //         is vm.user.email != null
            boolean vmUserEmailJavaLangObjectNull = false;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;


            jTextViewBindingAdapterGetTextStringSignUpEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpEmail);


            vmUserEmailGet = jTextViewBindingAdapterGetTextStringSignUpEmail;

            // The flag is reset before the chain is walked, so a false value here means the
            // property was not reached on this call.
            vmUserEmailJavaLangObjectNull = false;
            // vm != null
            vmUserJavaLangObjectNull = (vm) != (null);
            if (vmUserJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserEmail = vmUser.email;

                    vmUserEmailJavaLangObjectNull = (vmUserEmail) != (null);
                    if (vmUserEmailJavaLangObjectNull) {




                        vmUserEmail.set(vmUserEmailGet);
                    }
                }
            }
        }
    };
    /**
     * Same path as the email listener, for the first name field into vm.user.firstName, whose
     * change comes back as bit 5.
     */
    private androidx.databinding.InverseBindingListener signUpFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserFirstName.get()
            //         is TextViewBindingAdapter.getTextString(signUpFirstName)
            java.lang.String jTextViewBindingAdapterGetTextStringSignUpFirstName = null;
            // vm.user.firstName.get()
            java.lang.String vmUserFirstNameGet = null;
            // vm.user
            com.ralsator.android.models.view.AddAccountRequestVM vmUser = null;
            // vm.user.firstName
            ObservableProperty<java.lang.String> vmUserFirstName = null;
            //         is vm.user.firstName != null
            boolean vmUserFirstNameJavaLangObjectNull = false;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;


            jTextViewBindingAdapterGetTextStringSignUpFirstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpFirstName);


            vmUserFirstNameGet = jTextViewBindingAdapterGetTextStringSignUpFirstName;

            vmUserFirstNameJavaLangObjectNull = false;
            // vm != null
            vmUserJavaLangObjectNull = (vm) != (null);
            if (vmUserJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserFirstName = vmUser.firstName;

                    vmUserFirstNameJavaLangObjectNull = (vmUserFirstName) != (null);
                    if (vmUserFirstNameJavaLangObjectNull) {




                        vmUserFirstName.set(vmUserFirstNameGet);
                    }
                }
            }
        }
    };
    /**
     * Last name field into vm.user.lastName; a change comes back as bit 17 and the 0x220001 masks.
     */
    private androidx.databinding.InverseBindingListener signUpLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserLastName.get()
            //         is TextViewBindingAdapter.getTextString(signUpLastName)
            java.lang.String jTextViewBindingAdapterGetTextStringSignUpLastName = null;
            // vm.user.lastName.get()
            java.lang.String vmUserLastNameGet = null;
            // vm.user
            com.ralsator.android.models.view.AddAccountRequestVM vmUser = null;
            // vm.user.lastName
            ObservableProperty<java.lang.String> vmUserLastName = null;
            //         is vm.user.lastName != null
            boolean vmUserLastNameJavaLangObjectNull = false;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;


            jTextViewBindingAdapterGetTextStringSignUpLastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpLastName);


            vmUserLastNameGet = jTextViewBindingAdapterGetTextStringSignUpLastName;

            vmUserLastNameJavaLangObjectNull = false;
            // vm != null
            vmUserJavaLangObjectNull = (vm) != (null);
            if (vmUserJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserLastName = vmUser.lastName;

                    vmUserLastNameJavaLangObjectNull = (vmUserLastName) != (null);
                    if (vmUserLastNameJavaLangObjectNull) {




                        vmUserLastName.set(vmUserLastNameGet);
                    }
                }
            }
        }
    };
    /**
     * Password field into vm.user.password (bit 19); the password error and validity the form
     * shows come from vm.passwordError and vm.passwordValid, which this listener does not touch.
     */
    private androidx.databinding.InverseBindingListener signUpPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserPassword.get()
            //         is TextViewBindingAdapter.getTextString(signUpPassword)
            java.lang.String jTextViewBindingAdapterGetTextStringSignUpPassword = null;
            // vm.user.password.get()
            java.lang.String vmUserPasswordGet = null;
            // vm.user
            com.ralsator.android.models.view.AddAccountRequestVM vmUser = null;
            // vm.user.password
            ObservableProperty<java.lang.String> vmUserPassword = null;
            //         is vm.user.password != null
            boolean vmUserPasswordJavaLangObjectNull = false;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;


            jTextViewBindingAdapterGetTextStringSignUpPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpPassword);


            vmUserPasswordGet = jTextViewBindingAdapterGetTextStringSignUpPassword;

            vmUserPasswordJavaLangObjectNull = false;
            // vm != null
            vmUserJavaLangObjectNull = (vm) != (null);
            if (vmUserJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserPassword = vmUser.password;

                    vmUserPasswordJavaLangObjectNull = (vmUserPassword) != (null);
                    if (vmUserPasswordJavaLangObjectNull) {




                        vmUserPassword.set(vmUserPasswordGet);
                    }
                }
            }
        }
    };
    /**
     * Phone field into vm.user.mobilePhone; a change comes back as bit 1 and the 0x200003 masks.
     */
    private androidx.databinding.InverseBindingListener signUpPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserMobilePhone.get()
            //         is TextViewBindingAdapter.getTextString(signUpPhoneNumber)
            java.lang.String jTextViewBindingAdapterGetTextStringSignUpPhoneNumber = null;
            // vm.user
            com.ralsator.android.models.view.AddAccountRequestVM vmUser = null;
            // vm.user.mobilePhone.get()
            java.lang.String vmUserMobilePhoneGet = null;
            // vm.user.mobilePhone
            ObservableProperty<java.lang.String> vmUserMobilePhone = null;
            //         is vm.user.mobilePhone != null
            boolean vmUserMobilePhoneJavaLangObjectNull = false;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;


            jTextViewBindingAdapterGetTextStringSignUpPhoneNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpPhoneNumber);


            vmUserMobilePhoneGet = jTextViewBindingAdapterGetTextStringSignUpPhoneNumber;

            vmUserMobilePhoneJavaLangObjectNull = false;
            // vm != null
            vmUserJavaLangObjectNull = (vm) != (null);
            if (vmUserJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserMobilePhone = vmUser.mobilePhone;

                    vmUserMobilePhoneJavaLangObjectNull = (vmUserMobilePhone) != (null);
                    if (vmUserMobilePhoneJavaLangObjectNull) {




                        vmUserMobilePhone.set(vmUserMobilePhoneGet);
                    }
                }
            }
        }
    };
    /**
     * Postal code field into vm.user.postalCode (bit 18); the field's input type and format change
     * with the country, but this listener copies the text as it stands.
     */
    private androidx.databinding.InverseBindingListener signUpPostalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserPostalCode.get()
            //         is TextViewBindingAdapter.getTextString(signUpPostalCode)
            java.lang.String jTextViewBindingAdapterGetTextStringSignUpPostalCode = null;
            // vm.user
            com.ralsator.android.models.view.AddAccountRequestVM vmUser = null;
            // vm.user.postalCode.get()
            java.lang.String vmUserPostalCodeGet = null;
            // vm.user.postalCode
            ObservableProperty<java.lang.String> vmUserPostalCode = null;
            //         is vm.user.postalCode != null
            boolean vmUserPostalCodeJavaLangObjectNull = false;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;


            jTextViewBindingAdapterGetTextStringSignUpPostalCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpPostalCode);


            vmUserPostalCodeGet = jTextViewBindingAdapterGetTextStringSignUpPostalCode;

            vmUserPostalCodeJavaLangObjectNull = false;
            // vm != null
            vmUserJavaLangObjectNull = (vm) != (null);
            if (vmUserJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserPostalCode = vmUser.postalCode;

                    vmUserPostalCodeJavaLangObjectNull = (vmUserPostalCode) != (null);
                    if (vmUserPostalCodeJavaLangObjectNull) {




                        vmUserPostalCode.set(vmUserPostalCodeGet);
                    }
                }
            }
        }
    };
    /**
     * Promo code field into vm.user.inviteCode, whose change comes back as bit 4.
     */
    private androidx.databinding.InverseBindingListener signUpPromoCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserInviteCode.get()
            //         is TextViewBindingAdapter.getTextString(signUpPromoCode)
            java.lang.String jTextViewBindingAdapterGetTextStringSignUpPromoCode = null;
            // vm.user
            com.ralsator.android.models.view.AddAccountRequestVM vmUser = null;
            // vm.user.inviteCode.get()
            java.lang.String vmUserInviteCodeGet = null;
            // vm.user.inviteCode
            ObservableProperty<java.lang.String> vmUserInviteCode = null;
            //         is vm.user.inviteCode != null
            boolean vmUserInviteCodeJavaLangObjectNull = false;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;


            jTextViewBindingAdapterGetTextStringSignUpPromoCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpPromoCode);


            vmUserInviteCodeGet = jTextViewBindingAdapterGetTextStringSignUpPromoCode;

            vmUserInviteCodeJavaLangObjectNull = false;
            // vm != null
            vmUserJavaLangObjectNull = (vm) != (null);
            if (vmUserJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserInviteCode = vmUser.inviteCode;

                    vmUserInviteCodeJavaLangObjectNull = (vmUserInviteCode) != (null);
                    if (vmUserInviteCodeJavaLangObjectNull) {




                        vmUserInviteCode.set(vmUserInviteCodeGet);
                    }
                }
            }
        }
    };
    /**
     * Rewards card number field into vm.user.linkCard, whose change comes back as bit 2.
     */
    private androidx.databinding.InverseBindingListener signUpRewardsCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserLinkCard.get()
            //         is TextViewBindingAdapter.getTextString(signUpRewardsCardNumber)
            java.lang.String jTextViewBindingAdapterGetTextStringSignUpRewardsCardNumber = null;
            // vm.user.linkCard.get()
            java.lang.String vmUserLinkCardGet = null;
            // vm.user.linkCard
            ObservableProperty<java.lang.String> vmUserLinkCard = null;
            //         is vm.user.linkCard != null
            boolean vmUserLinkCardJavaLangObjectNull = false;
            // vm.user
            com.ralsator.android.models.view.AddAccountRequestVM vmUser = null;
            // vm
            com.ralsator.android.models.view.SignUpVM vm = mVm;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;


            jTextViewBindingAdapterGetTextStringSignUpRewardsCardNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpRewardsCardNumber);


            vmUserLinkCardGet = jTextViewBindingAdapterGetTextStringSignUpRewardsCardNumber;

            vmUserLinkCardJavaLangObjectNull = false;
            // vm != null
            vmUserJavaLangObjectNull = (vm) != (null);
            if (vmUserJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserLinkCard = vmUser.linkCard;

                    vmUserLinkCardJavaLangObjectNull = (vmUserLinkCard) != (null);
                    if (vmUserLinkCardJavaLangObjectNull) {




                        vmUserLinkCard.set(vmUserLinkCardGet);
                    }
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks root and fills a 46-slot array, tagged views by their
     * tag number and id-only views through sViewsWithIds.
     */
    public SignUpScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the private constructor can pass the filled array to the base class
        // before any field of this class is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its view type; the base class keeps the
     * views it exposes as fields, and the rest become the mboundView fields here.
     */
    private SignUpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the count of local observable slots, matching the cases 0 to 19 of onFieldChange
        // and the slot numbers passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 20
            , (android.widget.Button) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.ralsator.android.views.SvelTextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RadioButton) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.ralsator.android.views.SvelTextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Each tagged view has its tag cleared once it has been found, leaving setTag free for
        // other code.
        this.doneButton.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.ImageButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The CA communications checkbox comes from slot 30; its inverse listener reads it through
        // this field when ticked.
        this.mboundView30 = (android.widget.CheckBox) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.signUpAcceptedTerms.setTag(null);
        this.signUpAcceptedTermsError.setTag(null);
        this.signUpBirthDate.setTag(null);
        this.signUpBirthDateLayout.setTag(null);
        this.signUpConfirmPassword.setTag(null);
        this.signUpCountryCARadioButton.setTag(null);
        this.signUpCountryUSRadioButton.setTag(null);
        this.signUpEmail.setTag(null);
        this.signUpFirstName.setTag(null);
        this.signUpLastName.setTag(null);
        this.signUpPassword.setTag(null);
        this.signUpPhoneNumber.setTag(null);
        this.signUpPhoneNumberContainer.setTag(null);
        this.signUpPostalCode.setTag(null);
        this.signUpPromoCode.setTag(null);
        this.signUpRewardsCardNumber.setTag(null);
        this.signUpScreen.setTag(null);
        // Links root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback44 = new ClickCallback(this, 1);
        mCallback45 = new ClickCallback(this, 2);
        // Three callbacks with ids 1 to 3; the id is what _internalCallbackOnClick switches on.
        mCallback46 = new ClickCallback(this, 3);
        // Marks bit 21 and requests the first pass; it runs after every field, callbacks included,
        // has been assigned, so executeBindings finds them all set.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with bit 21 alone, which the top-level mask and every view-writing
     * mask in executeBindings include, so the next pass rebuilds every value and reruns the
     * one-time setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing also drops the all-ones starting value of
                // mDirtyFlags, so only defined bits remain.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; the check holds the lock so it sees bits set by
     * onFieldChange on another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and routed to setVm; any other id leaves the binding
     * untouched and returns false so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.SignUpVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.SignUpVM Vm) {
        // Moves the registration on slot 0 to the new vm before storing it, so later changes on
        // the vm reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is in every mask of executeBindings except the one-time setup mask 0x200000
            // and the 0x8000000 branch mask, so a new vm re-reads every property and re-registers
            // every nested observable.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Sends a change from registered slot localFieldId to the handler for that slot; each handler
     * sets one dirty bit and returns true so the base class schedules a rebind. Slots and bits
     * follow the flag mapping at the end of the class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.SignUpVM) object, fieldId);
            case 1 :
                return onChangeVmUserMobilePhone((ObservableProperty<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUserLinkCard((ObservableProperty<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmUserInviteCode((ObservableProperty<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUserFirstName((ObservableProperty<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUserAcceptedTerms((ObservableProperty<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPhoneAltIdMessageValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmUserBirthDate((ObservableProperty<org.joda.time.DateTime>) object, fieldId);
            case 9 :
                return onChangeVmUserCountry((ObservableProperty<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmUserAcceptsCaCommunications((ObservableProperty<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmUserEmail((ObservableProperty<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmPasswordValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmValidatorResult((ValidationResult2) object, fieldId);
            case 15 :
                return onChangeVmConfirmPassword((ObservableString) object, fieldId);
            case 16 :
                return onChangeVmValidationResults((androidx.databinding.ObservableField<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 17 :
                return onChangeVmUserLastName((ObservableProperty<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmUserPostalCode((ObservableProperty<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmUserPassword((ObservableProperty<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 19 sets nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Field id 0 on the vm sets bit 0 and redoes all vm-dependent work; field id 3 sets bit 20,
     * which only the 0x305009 and 0x300001 masks include; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.SignUpVM Vm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 3 : {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each single-property handler below reacts only to field id 0 and sets that property's bit;
     * here bit 1 (0x2) for the phone, which the 0x200003 masks read and write.
     */
    private boolean onChangeVmUserMobilePhone(ObservableProperty<java.lang.String> UserMobilePhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives only the rewards card number text through the 0x200005 masks.
     */
    private boolean onChangeVmUserLinkCard(ObservableProperty<java.lang.String> UserLinkCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 3 is part of the 0x305009 validator mask, so a flip of isValid recomputes the done
     * button's enabled state.
     */
    private boolean onChangeVmValidatorResultIsValid(androidx.databinding.ObservableBoolean ValidatorResultIsValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives only the promo code text.
     */
    private boolean onChangeVmUserInviteCode(ObservableProperty<java.lang.String> UserInviteCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives only the first name text.
     */
    private boolean onChangeVmUserFirstName(ObservableProperty<java.lang.String> UserFirstName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives only the terms checkbox's checked state.
     */
    private boolean onChangeVmUserAcceptedTerms(ObservableProperty<java.lang.Boolean> UserAcceptedTerms, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 7 drives only the phone container's helper text.
     */
    private boolean onChangeVmPhoneAltIdMessageValue(androidx.databinding.ObservableField<java.lang.String> PhoneAltIdMessageValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives only the formatted birth date text.
     */
    private boolean onChangeVmUserBirthDate(ObservableProperty<org.joda.time.DateTime> UserBirthDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 9 (0x200) is the only property bit in the country mask 0x200201, so a country change
     * redoes hint, visibility, radio buttons and postal code format together.
     */
    private boolean onChangeVmUserCountry(ObservableProperty<java.lang.String> UserCountry, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 10 (0x400) drives only the CA communications checkbox.
     */
    private boolean onChangeVmUserAcceptsCaCommunications(ObservableProperty<java.lang.Boolean> UserAcceptsCaCommunications, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 11 (0x800) drives only the email text.
     */
    private boolean onChangeVmUserEmail(ObservableProperty<java.lang.String> UserEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 12 is part of 0x305009, so a change in passwordValid also re-reads the validator result
     * before the done button is recomputed.
     */
    private boolean onChangeVmPasswordValid(androidx.databinding.ObservableBoolean PasswordValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives only mboundView7's error text.
     */
    private boolean onChangeVmPasswordError(androidx.databinding.ObservableField<java.lang.String> PasswordError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 14 follows the ValidationResult2 object itself; it shares the 0x305009 mask with that
     * object's isValid field on bit 3.
     */
    private boolean onChangeVmValidatorResult(ValidationResult2 ValidatorResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * ObservableString for the confirm password; bit 15 (0x8000) reaches only the 0x208001 masks.
     */
    private boolean onChangeVmConfirmPassword(ObservableString ConfirmPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 16 re-sends the whole validation map to every layout that shows validation errors.
     */
    private boolean onChangeVmValidationResults(androidx.databinding.ObservableField<ArrayMap<java.lang.Integer, ValidationResult2>> ValidationResults, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) drives only the last name text.
     */
    private boolean onChangeVmUserLastName(ObservableProperty<java.lang.String> UserLastName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) drives only the postal code text; its format is tied to the country bit
     * instead.
     */
    private boolean onChangeVmUserPostalCode(ObservableProperty<java.lang.String> UserPostalCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) drives only the password text.
     */
    private boolean onChangeVmUserPassword(ObservableProperty<java.lang.String> UserPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change during the pass sets bits for a
     * later pass instead of being lost. It then reads each observable whose mask is hit,
     * re-registers it in its slot so future changes are heard, and writes views in a second phase
     * gated by the same masks. Values whose mask is not hit get placeholder defaults, but the
     * matching writes are skipped, so the placeholders never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field vm
        SignUpVM vm = mVm;
        // visibility of mboundView32, shown for the US only
        int usOnlyVisibility;
        SelectUsCountryRunnable vmSelectUSCountryCommandJavaLangRunnable;
        ShowDatePickerRunnable vmShowDatePickerCommandJavaLangRunnable;
        // field vm.getValidator().getResult().isValid.get()
        boolean vmValidatorResultIsValidGet;
        // field vm.getValidationResults().get()
        ArrayMap<Integer, ValidationResult2> vmGetValidationResultsGet;
        String vmConfirmPasswordGet;
        String vmUserFirstNameGet;
        boolean vmUserAcceptedTermsGet;
        String vmUserMobilePhoneGet;
        String vmUserLinkCardGet;
        String vmUserInviteCodeGet;
        InputType postalCodeInputFormat;
        // visibility of mboundView26, shown for the US only
        int usTermsVisibility;
        boolean vmUserAcceptsCaCommunicationsGet;
        String vmUserEmailGet;
        String vmUserLastNameGet;
        String postalCodeHint;
        SelectCaCountryRunnable vmSelectCACountryCommandJavaLangRunnable;
        CardNumberCameraRunnable vmCardNumberCameraCommandJavaLangRunnable;
        FinishRunnable vmFinishCommandJavaLangRunnable;
        String vmUserPasswordGet;
        String vmPhoneAltIdMessageValueGet;
        String vmUserPostalCodeGet;
        String vmPasswordErrorGet;
        // vm.user.country.get() equals the US country code
        boolean isUsCountry;
        DateTime vmUserBirthDateGet;
        // visibility of mboundView27 and mboundView29, hidden for the US
        int caOnlyVisibility;
        boolean isNotUsCountry;
        int postalCodeInputType;
        Validator2 vmValidator;

        // 0x3fffff covers bits 0 to 21, every slot bit plus rebind-all; with none of them set, the
        // whole read phase is skipped.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // 0x2e0f77 is bits 0, 1, 2, 4, 5, 6, 8 to 11, 17 to 19 and 21: vm, every vm.user
            // property in the mapping, and rebind-all, so vm.user is read only when one of those
            // may have changed.
            if ((dirtyFlags & 0x2e0f77L) != 0) {
                AddAccountRequestVM vmUser = null;
                if (vm != null) {
                    // read vm.user
                    vmUser = vm.user;
                }
                // Example: if only the phone changed, dirtyFlags is 0x2; 0x2 & 0x200003 is nonzero
                // so the phone is re-read, while the other property masks give zero and their
                // values fall back to null, which does no harm because their setText calls use the
                // same masks.
                if ((dirtyFlags & 0x200003L) != 0) {
                    ObservableProperty<String> vmUserMobilePhone = null;
                    if (vmUser != null) {
                        // read vm.user.mobilePhone
                        vmUserMobilePhone = vmUser.mobilePhone;
                    }
                    // Re-registering on each pass moves slot 1 to whatever property vm.user holds
                    // now, so replacing the property object keeps change tracking; a null property
                    // leaves the slot with nothing to watch.
                    updateRegistration(1, vmUserMobilePhone);
                    vmUserMobilePhoneGet = vmUserMobilePhone != null ? vmUserMobilePhone.get() : null;
                } else {
                    vmUserMobilePhoneGet = null;
                }
                if ((dirtyFlags & 0x200005L) != 0) {
                    ObservableProperty<String> vmUserLinkCard = null;
                    if (vmUser != null) {
                        // read vm.user.linkCard
                        vmUserLinkCard = vmUser.linkCard;
                    }
                    updateRegistration(2, vmUserLinkCard);
                    vmUserLinkCardGet = vmUserLinkCard != null ? vmUserLinkCard.get() : null;
                } else {
                    vmUserLinkCardGet = null;
                }
                if ((dirtyFlags & 0x200011L) != 0) {
                    ObservableProperty<String> vmUserInviteCode = null;
                    if (vmUser != null) {
                        // read vm.user.inviteCode
                        vmUserInviteCode = vmUser.inviteCode;
                    }
                    updateRegistration(4, vmUserInviteCode);
                    vmUserInviteCodeGet = vmUserInviteCode != null ? vmUserInviteCode.get() : null;
                } else {
                    vmUserInviteCodeGet = null;
                }
                if ((dirtyFlags & 0x200021L) != 0) {
                    ObservableProperty<String> vmUserFirstName = null;
                    if (vmUser != null) {
                        // read vm.user.firstName
                        vmUserFirstName = vmUser.firstName;
                    }
                    updateRegistration(5, vmUserFirstName);
                    vmUserFirstNameGet = vmUserFirstName != null ? vmUserFirstName.get() : null;
                } else {
                    vmUserFirstNameGet = null;
                }
                if ((dirtyFlags & 0x200041L) != 0) {
                    ObservableProperty<Boolean> vmUserAcceptedTerms = null;
                    if (vmUser != null) {
                        // read vm.user.acceptedTerms
                        vmUserAcceptedTerms = vmUser.acceptedTerms;
                    }
                    updateRegistration(6, vmUserAcceptedTerms);
                    // safeUnbox turns a null Boolean, or a missing property, into false, so an
                    // unset terms value shows an unticked box.
                    vmUserAcceptedTermsGet = ViewDataBinding.safeUnbox(vmUserAcceptedTerms != null ? vmUserAcceptedTerms.get() : null);
                } else {
                    vmUserAcceptedTermsGet = false;
                }
                if ((dirtyFlags & 0x200101L) != 0) {
                    ObservableProperty<DateTime> vmUserBirthDate = null;
                    if (vmUser != null) {
                        // read vm.user.birthDate
                        vmUserBirthDate = vmUser.birthDate;
                    }
                    updateRegistration(8, vmUserBirthDate);
                    vmUserBirthDateGet = vmUserBirthDate != null ? vmUserBirthDate.get() : null;
                } else {
                    vmUserBirthDateGet = null;
                }
                // Country drives several views at once, so its mask 0x200201 (vm, country,
                // rebind-all) is kept in a local and reused.
                long countryFlags = dirtyFlags & 0x200201L;
                if (countryFlags != 0) {
                    ObservableProperty<String> vmUserCountry = null;
                    if (vmUser != null) {
                        // read vm.user.country
                        vmUserCountry = vmUser.country;
                    }
                    updateRegistration(9, vmUserCountry);
                    String vmUserCountryGet = vmUserCountry != null ? vmUserCountry.get() : null;
                    // Any value other than the US country code, null included, counts as non-US: a
                    // null country shows the non-US layout and ticks the CA radio button.
                    isUsCountry = Locale.US.getCountry().equals(vmUserCountryGet);
                    if (countryFlags != 0) {
                        if (isUsCountry) {
                            // These bits lie in the branch range of the mapping and are ORed only
                            // into the local copy, never into mDirtyFlags; they record which
                            // country branch was taken.
                            dirtyFlags |= 0x800000L | 0x2000000L | 0x20000000L | 0x200000000L | 34359738368L;
                        } else {
                            dirtyFlags |= 0x400000L | 0x1000000L | 0x10000000L | 0x100000000L | 17179869184L;
                        }
                    }
                    // For a US country mboundView32 is VISIBLE; for anything else it is GONE.
                    usOnlyVisibility = isUsCountry ? View.VISIBLE : View.GONE;
                    // The hint text comes from mboundView18's resources: zip_code for the US,
                    // postal_code otherwise.
                    postalCodeHint = isUsCountry ? mboundView18.getResources().getString(R.string.zip_code)
                            : mboundView18.getResources().getString(R.string.postal_code);
                    // 2: number class for ZIP codes, text class with postal address variation otherwise
                    postalCodeInputType = isUsCountry ? 2 : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                    isNotUsCountry = !isUsCountry;
                    // Paired with postalCodeInputType: the format goes through bindInputFormat and
                    // the type through setInputType in the same write block, so both switch
                    // together.
                    postalCodeInputFormat = isUsCountry ? InputType.ZIP_CODE : InputType.POSTAL_CODE;
                    // The mirror of usOnlyVisibility: for the US mboundView27 and mboundView29 are
                    // GONE, otherwise VISIBLE.
                    caOnlyVisibility = isUsCountry ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x200201L) != 0) {
                        dirtyFlags |= isNotUsCountry ? 2147483648L : 1073741824L;
                    }
                    // Ends up equal to usOnlyVisibility, so mboundView26 and mboundView32 always
                    // show and hide together.
                    usTermsVisibility = isNotUsCountry ? View.GONE : View.VISIBLE;
                } else {
                    // When the country mask is not hit these defaults are never written, because
                    // every country-based write sits under 0x200201.
                    postalCodeInputType = 0;
                    isNotUsCountry = false;
                    isUsCountry = false;
                    usOnlyVisibility = 0;
                    usTermsVisibility = 0;
                    caOnlyVisibility = 0;
                    postalCodeHint = null;
                    postalCodeInputFormat = null;
                }
                if ((dirtyFlags & 0x200401L) != 0) {
                    ObservableProperty<Boolean> vmUserAcceptsCaCommunications = null;
                    if (vmUser != null) {
                        // read vm.user.acceptsCaCommunications
                        vmUserAcceptsCaCommunications = vmUser.acceptsCaCommunications;
                    }
                    updateRegistration(10, vmUserAcceptsCaCommunications);
                    vmUserAcceptsCaCommunicationsGet = ViewDataBinding.safeUnbox(vmUserAcceptsCaCommunications != null
                            ? vmUserAcceptsCaCommunications.get() : null);
                } else {
                    vmUserAcceptsCaCommunicationsGet = false;
                }
                if ((dirtyFlags & 0x200801L) != 0) {
                    ObservableProperty<String> vmUserEmail = null;
                    if (vmUser != null) {
                        // read vm.user.email
                        vmUserEmail = vmUser.email;
                    }
                    updateRegistration(11, vmUserEmail);
                    vmUserEmailGet = vmUserEmail != null ? vmUserEmail.get() : null;
                } else {
                    vmUserEmailGet = null;
                }
                // Last name, postal code and password use 0x220001, 0x240001 and 0x280001: their
                // own bit plus vm and rebind-all, the same shape as the smaller masks above.
                if ((dirtyFlags & 0x220001L) != 0) {
                    ObservableProperty<String> vmUserLastName = null;
                    if (vmUser != null) {
                        // read vm.user.lastName
                        vmUserLastName = vmUser.lastName;
                    }
                    updateRegistration(17, vmUserLastName);
                    vmUserLastNameGet = vmUserLastName != null ? vmUserLastName.get() : null;
                } else {
                    vmUserLastNameGet = null;
                }
                if ((dirtyFlags & 0x240001L) != 0) {
                    ObservableProperty<String> vmUserPostalCode = null;
                    if (vmUser != null) {
                        // read vm.user.postalCode
                        vmUserPostalCode = vmUser.postalCode;
                    }
                    updateRegistration(18, vmUserPostalCode);
                    vmUserPostalCodeGet = vmUserPostalCode != null ? vmUserPostalCode.get() : null;
                } else {
                    vmUserPostalCodeGet = null;
                }
                if ((dirtyFlags & 0x280001L) != 0) {
                    ObservableProperty<String> vmUserPassword = null;
                    if (vmUser != null) {
                        // read vm.user.password
                        vmUserPassword = vmUser.password;
                    }
                    updateRegistration(19, vmUserPassword);
                    vmUserPasswordGet = vmUserPassword != null ? vmUserPassword.get() : null;
                } else {
                    vmUserPasswordGet = null;
                }
            } else {
                // Reached when neither vm, any vm.user property nor rebind-all changed, for
                // example a pass triggered only by passwordError on bit 13.
                vmUserAcceptedTermsGet = false;
                isUsCountry = false;
                usOnlyVisibility = 0;
                usTermsVisibility = 0;
                caOnlyVisibility = 0;
                postalCodeInputType = 0;
                isNotUsCountry = false;
                vmUserAcceptsCaCommunicationsGet = false;
                postalCodeHint = null;
                vmUserPasswordGet = null;
                vmUserPostalCodeGet = null;
                vmUserFirstNameGet = null;
                vmUserBirthDateGet = null;
                vmUserMobilePhoneGet = null;
                vmUserLinkCardGet = null;
                vmUserInviteCodeGet = null;
                postalCodeInputFormat = null;
                vmUserEmailGet = null;
                vmUserLastNameGet = null;
            }
            // Command runnables depend only on vm, so they are refreshed only under bit 0 or 21;
            // with a null vm all four become null and the click bindings under 0x200001 receive
            // null.
            if ((dirtyFlags & 0x200001L) != 0 && vm != null) {
                SelectUsCountryRunnable selectUsCountryRunnable = this.mVmSelectUSCountryCommandJavaLangRunnable;
                if (selectUsCountryRunnable == null) {
                    selectUsCountryRunnable = new SelectUsCountryRunnable();
                    this.mVmSelectUSCountryCommandJavaLangRunnable = selectUsCountryRunnable;
                }
                // setValue returns the runnable itself for a non-null vm and null for a null vm;
                // the vm check above means only the non-null case is reached here.
                vmSelectUSCountryCommandJavaLangRunnable = selectUsCountryRunnable.setValue(vm);
                SelectCaCountryRunnable selectCaCountryRunnable = this.mVmSelectCACountryCommandJavaLangRunnable;
                if (selectCaCountryRunnable == null) {
                    selectCaCountryRunnable = new SelectCaCountryRunnable();
                    this.mVmSelectCACountryCommandJavaLangRunnable = selectCaCountryRunnable;
                }
                vmSelectCACountryCommandJavaLangRunnable = selectCaCountryRunnable.setValue(vm);
                CardNumberCameraRunnable cardNumberCameraRunnable = this.mVmCardNumberCameraCommandJavaLangRunnable;
                if (cardNumberCameraRunnable == null) {
                    cardNumberCameraRunnable = new CardNumberCameraRunnable();
                    this.mVmCardNumberCameraCommandJavaLangRunnable = cardNumberCameraRunnable;
                }
                vmCardNumberCameraCommandJavaLangRunnable = cardNumberCameraRunnable.setValue(vm);
                FinishRunnable finishRunnable = this.mVmFinishCommandJavaLangRunnable;
                if (finishRunnable == null) {
                    finishRunnable = new FinishRunnable();
                    this.mVmFinishCommandJavaLangRunnable = finishRunnable;
                }
                vmFinishCommandJavaLangRunnable = finishRunnable.setValue(vm);
            } else {
                vmFinishCommandJavaLangRunnable = null;
                vmSelectUSCountryCommandJavaLangRunnable = null;
                vmSelectCACountryCommandJavaLangRunnable = null;
                vmCardNumberCameraCommandJavaLangRunnable = null;
            }
            if ((dirtyFlags & 0x200081L) != 0) {
                ObservableField<String> vmPhoneAltIdMessageValue = null;
                if (vm != null) {
                    // read vm.phoneAltIdMessageValue
                    vmPhoneAltIdMessageValue = vm.phoneAltIdMessageValue;
                }
                // Slot 7 follows vm.phoneAltIdMessageValue, whose text becomes the phone
                // container's helper text.
                updateRegistration(7, vmPhoneAltIdMessageValue);
                vmPhoneAltIdMessageValueGet = vmPhoneAltIdMessageValue != null ? vmPhoneAltIdMessageValue.get() : null;
            } else {
                vmPhoneAltIdMessageValueGet = null;
            }
            // 0x305009 is bits 0, 3, 12, 14, 20 and 21: vm, isValid, passwordValid, the result
            // object, the validator and rebind-all, which are all the inputs of the done button.
            long validatorFlags = dirtyFlags & 0x305009L;
            if (validatorFlags != 0) {
                // read vm.getValidator()
                vmValidator = vm != null ? vm.getValidator() : null;
                // read vm.getValidator().getResult()
                ValidationResult2 vmValidatorResult = vmValidator != null ? vmValidator.getResult() : null;
                // Both the result object (slot 14) and its isValid field (slot 3) are registered,
                // so replacing the result or flipping its flag both lead back to this block.
                updateRegistration(14, vmValidatorResult);
                // read vm.getValidator().getResult().isValid
                ObservableBoolean vmValidatorResultIsValid = vmValidatorResult != null ? vmValidatorResult.isValid : null;
                updateRegistration(3, vmValidatorResultIsValid);
                // A missing validator, result or isValid field reads as false, which keeps the
                // done button disabled.
                vmValidatorResultIsValidGet = vmValidatorResultIsValid != null ? vmValidatorResultIsValid.get() : false;
                // Bit 27 (0x8000000) when valid, bit 26 when not; only bit 27 is tested later,
                // where it gates reading vm.passwordValid.
                if (validatorFlags != 0) {
                    if (vmValidatorResultIsValidGet) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                vmValidatorResultIsValidGet = false;
                vmValidator = null;
            }
            // vm.passwordError goes straight into mboundView7's error; no validation map is
            // involved.
            if ((dirtyFlags & 0x202001L) != 0) {
                ObservableField<String> vmPasswordError = null;
                if (vm != null) {
                    // read vm.passwordError
                    vmPasswordError = vm.passwordError;
                }
                updateRegistration(13, vmPasswordError);
                vmPasswordErrorGet = vmPasswordError != null ? vmPasswordError.get() : null;
            } else {
                vmPasswordErrorGet = null;
            }
            // The date picker runnable uses 0x300001, which adds the validator bit 20 to vm and
            // rebind-all, because it is handed to bindEditorAction together with the validator.
            if ((dirtyFlags & 0x300001L) != 0 && vm != null) {
                ShowDatePickerRunnable showDatePickerRunnable = this.mVmShowDatePickerCommandJavaLangRunnable;
                if (showDatePickerRunnable == null) {
                    showDatePickerRunnable = new ShowDatePickerRunnable();
                    this.mVmShowDatePickerCommandJavaLangRunnable = showDatePickerRunnable;
                }
                vmShowDatePickerCommandJavaLangRunnable = showDatePickerRunnable.setValue(vm);
            } else {
                vmShowDatePickerCommandJavaLangRunnable = null;
            }
            if ((dirtyFlags & 0x208001L) != 0) {
                ObservableString vmConfirmPassword = null;
                if (vm != null) {
                    // read vm.confirmPassword
                    vmConfirmPassword = vm.confirmPassword;
                }
                // Slot 15 watches the confirm password on the vm, which the inverse listener for
                // signUpConfirmPassword writes.
                updateRegistration(15, vmConfirmPassword);
                vmConfirmPasswordGet = vmConfirmPassword != null ? vmConfirmPassword.get() : null;
            } else {
                vmConfirmPasswordGet = null;
            }
            // The validation map is fetched through vm.getValidationResults() and registered in
            // slot 16; a null vm or field leaves the map null for every layout.
            if ((dirtyFlags & 0x210001L) != 0) {
                ObservableField<ArrayMap<Integer, ValidationResult2>> vmGetValidationResults = null;
                if (vm != null) {
                    // read vm.getValidationResults()
                    vmGetValidationResults = vm.getValidationResults();
                }
                updateRegistration(16, vmGetValidationResults);
                vmGetValidationResultsGet = vmGetValidationResults != null ? vmGetValidationResults.get() : null;
            } else {
                vmGetValidationResultsGet = null;
            }
        } else {
            // No bit was set at all: every value takes a default, and since each write block below
            // tests for a nonzero mask, none of them runs.
            usTermsVisibility = 0;
            caOnlyVisibility = 0;
            usOnlyVisibility = 0;
            isNotUsCountry = false;
            isUsCountry = false;
            postalCodeInputType = 0;
            vmValidatorResultIsValidGet = false;
            vmUserAcceptsCaCommunicationsGet = false;
            vmUserAcceptedTermsGet = false;
            vmCardNumberCameraCommandJavaLangRunnable = null;
            vmFinishCommandJavaLangRunnable = null;
            vmSelectCACountryCommandJavaLangRunnable = null;
            vmGetValidationResultsGet = null;
            vmShowDatePickerCommandJavaLangRunnable = null;
            postalCodeHint = null;
            postalCodeInputFormat = null;
            vmSelectUSCountryCommandJavaLangRunnable = null;
            vmUserBirthDateGet = null;
            vmPasswordErrorGet = null;
            vmConfirmPasswordGet = null;
            vmValidator = null;
            vmUserEmailGet = null;
            vmUserFirstNameGet = null;
            vmUserLastNameGet = null;
            vmUserPasswordGet = null;
            vmUserMobilePhoneGet = null;
            vmPhoneAltIdMessageValueGet = null;
            vmUserPostalCodeGet = null;
            vmUserInviteCodeGet = null;
            vmUserLinkCardGet = null;
        }
        // field vm.passwordValid.get()
        boolean vmPasswordValidGet;
        // vm.passwordValid is read, and registered in slot 12, only when the validator reported
        // valid in this pass; while the form is invalid the done button is off whatever its value.
        if ((dirtyFlags & 0x8000000L) != 0) {
            ObservableBoolean vmPasswordValid = null;
            if (vm != null) {
                // read vm.passwordValid
                vmPasswordValid = vm.passwordValid;
            }
            updateRegistration(12, vmPasswordValid);
            // A null vm or missing field reads as false, so the done button stays disabled.
            vmPasswordValidGet = vmPasswordValid != null ? vmPasswordValid.get() : false;
        } else {
            vmPasswordValidGet = false;
        }
        // Example: isValid true and passwordValid false give false; both true give true; isValid
        // false gives false without passwordValid being read.
        long doneButtonFlags = dirtyFlags & 0x305009L;
        // the done button needs both a valid form and a valid password
        boolean doneButtonEnabled = (doneButtonFlags != 0 && vmValidatorResultIsValidGet) ? vmPasswordValidGet : false;
        // batch finished

        if (doneButtonFlags != 0) {
                // The enabled state is written only when one of the done button's inputs changed.
                ImageBindingAdapter.bindEnabled(this.doneButton, doneButtonEnabled);
        }
        // Click runnables are rebound whenever vm or rebind-all is set, so a null vm leaves these
        // five views with null runnables.
        if ((dirtyFlags & 0x200001L) != 0) {
                ImageBindingAdapter.bindOnClick(this.doneButton, vmFinishCommandJavaLangRunnable);
                ImageBindingAdapter.bindOnClick(this.mboundView13, vmShowDatePickerCommandJavaLangRunnable);
                ImageBindingAdapter.bindOnClick(this.mboundView24, vmCardNumberCameraCommandJavaLangRunnable);
                ImageBindingAdapter.bindOnClick(this.signUpCountryCARadioButton, vmSelectCACountryCommandJavaLangRunnable);
                ImageBindingAdapter.bindOnClick(this.signUpCountryUSRadioButton, vmSelectUSCountryCommandJavaLangRunnable);
        }
        // Every error-bearing layout gets the whole validation map; signUpAcceptedTermsError also
        // gets it through bindValidationMessage.
        if ((dirtyFlags & 0x210001L) != 0) {
                BindingAdapters.bindValidationError(this.mboundView1, vmGetValidationResultsGet);
                BindingAdapters.bindValidationError(this.mboundView18, vmGetValidationResultsGet);
                BindingAdapters.bindValidationError(this.mboundView20, vmGetValidationResultsGet);
                BindingAdapters.bindValidationError(this.mboundView22, vmGetValidationResultsGet);
                BindingAdapters.bindValidationError(this.mboundView3, vmGetValidationResultsGet);
                BindingAdapters.bindValidationError(this.mboundView5, vmGetValidationResultsGet);
                BindingAdapters.bindValidationError(this.mboundView9, vmGetValidationResultsGet);
                BindingAdapters.bindValidationError(this.signUpAcceptedTermsError, vmGetValidationResultsGet);
                BindingAdapters.bindValidationMessage(this.signUpAcceptedTermsError, vmGetValidationResultsGet);
                BindingAdapters.bindValidationError(this.signUpBirthDateLayout, vmGetValidationResultsGet);
                BindingAdapters.bindValidationError(this.signUpPhoneNumberContainer, vmGetValidationResultsGet);
        }
        // All country-dependent writes happen together, so the radio buttons, hint, visibility and
        // postal code format stay consistent with each other.
        if ((dirtyFlags & 0x200201L) != 0) {
                this.mboundView18.setHint(postalCodeHint);
                this.mboundView26.setVisibility(usTermsVisibility);
                this.mboundView27.setVisibility(caOnlyVisibility);
                this.mboundView29.setVisibility(caOnlyVisibility);
                this.mboundView32.setVisibility(usOnlyVisibility);
                // The CA radio button is checked for any non-US value, so exactly one of the two
                // radio buttons is checked after each country pass.
                this.signUpCountryCARadioButton.setChecked(isNotUsCountry);
                this.signUpCountryUSRadioButton.setChecked(isUsCountry);
                ImageBindingAdapter.bindInputFormat(this.signUpPostalCode, postalCodeInputFormat);
            // setInputType is applied only when getBuildSdkInt() is at least 3.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {

                    this.signUpPostalCode.setInputType(postalCodeInputType);
            }
        }
        // Bit 21 alone gates this block, so it runs on the first pass and after invalidateAll:
        // links, click callbacks, checked listeners, text watchers and fixed input formats are set
        // once. The listeners read mVm when they fire, so setVm does not need to redo them.
        if ((dirtyFlags & 0x200000L) != 0) {
                this.mboundView26.setOnClickListener(mCallback44);
                // bindHyperlinks gets the privacy policy and terms link strings and a colour from
                // R.color.mtl_dark_green resolved against mboundView26.
                ImageBindingAdapter.bindHyperlinks(this.mboundView26,
                        this.mboundView26.getResources().getString(R.string.privacy_policy_hyperlink),
                        this.mboundView26.getResources().getString(R.string.tnc_hyperlink),
                        ViewDataBinding.getColorFromResource(this.mboundView26, R.color.mtl_dark_green));
                // mboundView27 gets only the terms link, with the same colour resource.
                this.mboundView27.setOnClickListener(mCallback45);
                ImageBindingAdapter.bindHyperlink(this.mboundView27,
                        this.mboundView27.getResources().getString(R.string.tnc_hyperlink),
                        ViewDataBinding.getColorFromResource(this.mboundView27, R.color.mtl_dark_green));
                // Passing null as the first listener attaches only the inverse listener, so ticks
                // reach vm.user.acceptsCaCommunications.
                CompoundButtonBindingAdapter.setListeners(this.mboundView30, null, mboundView30androidCheckedAttrChanged);
                this.mboundView31.setOnClickListener(mCallback46);
                ImageBindingAdapter.bindHyperlinks(this.mboundView31,
                        this.mboundView31.getResources().getString(R.string.privacy_policy_hyperlink),
                        this.mboundView31.getResources().getString(R.string.contact_us_hyperlink),
                        ViewDataBinding.getColorFromResource(this.mboundView31, R.color.mtl_dark_green));
                // Same arrangement for the terms checkbox and vm.user.acceptedTerms.
                CompoundButtonBindingAdapter.setListeners(this.signUpAcceptedTerms, null, signUpAcceptedTermsandroidCheckedAttrChanged);
                TextViewBindingAdapter.setImeActionLabel(this.signUpBirthDate, 5);
                // With no key listener the birth date field takes no typing; its text only changes
                // through setText from vm.user.birthDate.
                this.signUpBirthDate.setKeyListener(null);
                // Only the after-change slot is filled, with the inverse listener, so every edit
                // of the confirm password is copied into the vm.
                TextViewBindingAdapter.setTextWatcher(this.signUpConfirmPassword, null, null, null, signUpConfirmPasswordandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.signUpEmail, null, null, null, signUpEmailandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.signUpFirstName, null, null, null, signUpFirstNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.signUpLastName, null, null, null, signUpLastNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.signUpPassword, null, null, null, signUpPasswordandroidTextAttrChanged);
                // The phone field gets the PHONE_NUMBER format with a maximum length read from
                // R.integer.formatted_phone_num_max_length.
                ImageBindingAdapter.bindInputFormatWithMaxLength(this.signUpPhoneNumber,
                        this.signUpPhoneNumber.getResources().getInteger(R.integer.formatted_phone_num_max_length),
                        InputType.PHONE_NUMBER);
                TextViewBindingAdapter.setTextWatcher(this.signUpPhoneNumber, null, null, null, signUpPhoneNumberandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.signUpPostalCode, null, null, null, signUpPostalCodeandroidTextAttrChanged);
                ImageBindingAdapter.bindInputFormat(this.signUpPromoCode, InputType.INVITE_CODE);
                TextViewBindingAdapter.setTextWatcher(this.signUpPromoCode, null, null, null, signUpPromoCodeandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.signUpRewardsCardNumber, null, null, null, signUpRewardsCardNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x200401L) != 0) {
                // Pushes vm.user.acceptsCaCommunications into the checkbox;
                // CompoundButtonBindingAdapter.setChecked does nothing when the box already
                // matches, which ends the loop with the inverse listener.
                CompoundButtonBindingAdapter.setChecked(this.mboundView30, vmUserAcceptsCaCommunicationsGet);
        }
        if ((dirtyFlags & 0x202001L) != 0) {
                // A null passwordError clears the error on mboundView7.
                this.mboundView7.setError(vmPasswordErrorGet);
        }
        if ((dirtyFlags & 0x200041L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.signUpAcceptedTerms, vmUserAcceptedTermsGet);
        }
        if ((dirtyFlags & 0x200101L) != 0) {
                // The birth date text is DateFormatter.formatDate of the DateTime, which is null
                // when vm, user or the property is missing.
                TextViewBindingAdapter.setText(this.signUpBirthDate, DateFormatter.formatDate(vmUserBirthDateGet));
        }
        if ((dirtyFlags & 0x208001L) != 0) {
                TextViewBindingAdapter.setText(this.signUpConfirmPassword, vmConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
                // The confirm password field's editor action gets the date picker runnable and the
                // validator, both from the 0x300001 path.
                ImageBindingAdapter.bindEditorAction(this.signUpConfirmPassword, vmShowDatePickerCommandJavaLangRunnable, vmValidator);
                // The validator is also bound to the root ScrollView signUpScreen.
                ValidatorBindingAdapter.bindValidator(this.signUpScreen, vmValidator);
        }
        if ((dirtyFlags & 0x200801L) != 0) {
                // TextViewBindingAdapter.setText leaves the view alone when its text already
                // equals the value, so echoes from the text watchers do not loop.
                TextViewBindingAdapter.setText(this.signUpEmail, vmUserEmailGet);
        }
        if ((dirtyFlags & 0x200021L) != 0) {
                TextViewBindingAdapter.setText(this.signUpFirstName, vmUserFirstNameGet);
        }
        if ((dirtyFlags & 0x220001L) != 0) {
                TextViewBindingAdapter.setText(this.signUpLastName, vmUserLastNameGet);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
                TextViewBindingAdapter.setText(this.signUpPassword, vmUserPasswordGet);
        }
        if ((dirtyFlags & 0x200003L) != 0) {
                TextViewBindingAdapter.setText(this.signUpPhoneNumber, vmUserMobilePhoneGet);
        }
        if ((dirtyFlags & 0x200081L) != 0) {
                // Helper text under the phone field follows vm.phoneAltIdMessageValue.
                this.signUpPhoneNumberContainer.setHelperText(vmPhoneAltIdMessageValueGet);
        }
        if ((dirtyFlags & 0x240001L) != 0) {
                TextViewBindingAdapter.setText(this.signUpPostalCode, vmUserPostalCodeGet);
        }
        if ((dirtyFlags & 0x200011L) != 0) {
                TextViewBindingAdapter.setText(this.signUpPromoCode, vmUserInviteCodeGet);
        }
        if ((dirtyFlags & 0x200005L) != 0) {
                TextViewBindingAdapter.setText(this.signUpRewardsCardNumber, vmUserLinkCardGet);
        }
    }

    /**
     * Wraps vm.selectCACountryCommand as a Runnable; run expects setValue to have been given a
     * non-null vm, which executeBindings ensures by binding null instead of the runnable when vm
     * is null.
     */
    public static class SelectCaCountryRunnable implements java.lang.Runnable {
        private com.ralsator.android.models.view.SignUpVM value;
        @Override
        public void run() {
            value.selectCACountryCommand();
        }

        public SelectCaCountryRunnable setValue(com.ralsator.android.models.view.SignUpVM value) {
            this.value = value;
            // Returning null for a null vm hands bindOnClick a null listener rather than a
            // runnable with no vm to call.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern for vm.finishCommand, bound to doneButton.
     */
    public static class FinishRunnable implements java.lang.Runnable {
        private com.ralsator.android.models.view.SignUpVM value;
        @Override
        public void run() {
            value.finishCommand();
        }

        public FinishRunnable setValue(com.ralsator.android.models.view.SignUpVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Runs vm.showDatePickerCommand; one instance serves both mboundView13's click and the confirm
     * password editor action.
     */
    public static class ShowDatePickerRunnable implements java.lang.Runnable {
        private com.ralsator.android.models.view.SignUpVM value;
        @Override
        public void run() {
            value.showDatePickerCommand();
        }

        public ShowDatePickerRunnable setValue(com.ralsator.android.models.view.SignUpVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Runs vm.selectUSCountryCommand from the US radio button's click; the checked state itself
     * comes from vm.user.country, not from the click.
     */
    public static class SelectUsCountryRunnable implements java.lang.Runnable {
        private com.ralsator.android.models.view.SignUpVM value;
        @Override
        public void run() {
            value.selectUSCountryCommand();
        }

        public SelectUsCountryRunnable setValue(com.ralsator.android.models.view.SignUpVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Runs vm.cardNumberCameraCommand from mboundView24.
     */
    public static class CardNumberCameraRunnable implements java.lang.Runnable {
        private com.ralsator.android.models.view.SignUpVM value;
        @Override
        public void run() {
            value.cardNumberCameraCommand();
        }

        public CardNumberCameraRunnable setValue(com.ralsator.android.models.view.SignUpVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.ralsator.android.models.view.SignUpVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the number given to each ClickCallback in the constructor: 1 for
        // mboundView26, 2 for mboundView27, 3 for mboundView31. mVm is copied to a local first so
        // the null check and the call use the same vm; with no vm the click is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.termsAndprivacyDisplayCommand();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.tncLinkCommand();
                }
                break;
            }
            // Case 3 serves mboundView31; a sourceId outside 1 to 3 matches no case and the click
            // does nothing.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.privacyPolicyAndContactUsCommand();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.user.mobilePhone
        flag 2 (0x4L): vm.user.linkCard
        flag 3 (0x8L): vm.getValidator().getResult().isValid
        flag 4 (0x10L): vm.user.inviteCode
        flag 5 (0x20L): vm.user.firstName
        flag 6 (0x40L): vm.user.acceptedTerms
        flag 7 (0x80L): vm.phoneAltIdMessageValue
        flag 8 (0x100L): vm.user.birthDate
        flag 9 (0x200L): vm.user.country
        flag 10 (0x400L): vm.user.acceptsCaCommunications
        flag 11 (0x800L): vm.user.email
        flag 12 (0x1000L): vm.passwordValid
        flag 13 (0x2000L): vm.passwordError
        flag 14 (0x4000L): vm.getValidator().getResult()
        flag 15 (0x8000L): vm.confirmPassword
        flag 16 (0x10000L): vm.getValidationResults()
        flag 17 (0x20000L): vm.user.lastName
        flag 18 (0x40000L): vm.user.postalCode
        flag 19 (0x80000L): vm.user.password
        flag 20 (0x100000L): vm.validator
        flag 21 (0x200000L): rebind all
        flags 22 to 35: branches of the country and validity checks
    flag mapping end*/
}
