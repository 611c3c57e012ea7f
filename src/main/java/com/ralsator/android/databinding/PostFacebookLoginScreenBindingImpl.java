/*
 * Binds a sign-up form shown after a Facebook login to a PostFacebookLoginVM, in both directions.
 * Changes in the VM's observables set bits in a dirty-flag word through onFieldChange.
 * executeBindings later reads and clears that word under a lock, recomputes only the affected
 * values and pushes them into the views. Edits and checkbox toggles in the views flow back through
 * InverseBindingListener fields into the VM's user properties. Clicks on four link or button views
 * reach the VM through ClickCallback and _internalCallbackOnClick. The selected country ("US" or
 * not) switches which views are visible and how the postal-code field is formatted.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.models.view.AddAccountRequestVM;
import com.ralsator.android.models.view.PostFacebookLoginVM;
import com.ralsator.android.views.SvelTextInputLayout;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import app.model.InputType;
import shared.common.toolkit.core.binding.ObservableProperty;
import core.forms.common.android.validator.ValidationResult2;
import core.forms.common.android.validator.Validator2;
import core.forms.base.common.validation.rules.ValidationRule;

import java.util.List;
import java.util.Locale;

/**
 * Each local observable slot (0 to 11) owns one dirty bit, and bit 13 (8192) means "rebind
 * everything". The VM observes slot 0 with bit 0 (1), and also sets bit 12 (4096) when the VM
 * reports property id 3. Slots 1 to 11 map to bits 1 to 11 in slot order. For example, mobilePhone
 * in slot 1 sets 2, and postalCode in slot 11 sets 2048.
 */
public class PostFacebookLoginScreenBindingImpl extends PostFacebookLoginScreenBinding implements ClickCallback.Listener {

    /**
     * Stays null because the layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their index in the bindings array, for views that carry an id but no
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These four runnables are created lazily in executeBindings and then reused across rebinds.
     * Each rebind points them at the current VM through setValue.
     */
    private PostFacebookLoginScreenBindingImpl.RunnableImpl3 mVmOnCommunicationsCheckboxClickedJavaLangRunnable;
    private PostFacebookLoginScreenBindingImpl.RunnableImpl2 mVmOnTermsAndConditionsCheckboxClickedJavaLangRunnable;
    private PostFacebookLoginScreenBindingImpl.RunnableImpl1 mVmSelectCACountryCommandJavaLangRunnable;
    private PostFacebookLoginScreenBindingImpl.RunnableImpl mVmSelectUSCountryCommandJavaLangRunnable;
    /**
     * Two-way bridge for the terms checkbox: on a check change it copies isChecked() into
     * vm.user.acceptedTerms. Each link of vm, user and property is null-checked, so the view
     * change is dropped while no VM or user is bound. The property's own change notification then
     * marks bit 16 and re-runs the checked-state binding.
     */
    private InverseBindingListener acceptedTermsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = PostFacebookLoginScreenBindingImpl.this.acceptedTerms.isChecked();
            PostFacebookLoginVM vm = PostFacebookLoginScreenBindingImpl.this.mVm;
            if ((vm != null ? 1 : 0) != 0) {
                AddAccountRequestVM user = vm.user;
                if ((user != null ? 1 : 0) != 0) {
                    ObservableProperty<Boolean> acceptedTerms = user.acceptedTerms;
                    if ((acceptedTerms == null ? 0 : 1) != 0) {
                        acceptedTerms.set(Boolean.valueOf(checked));
                    }
                }
            }

        }
    };
    /**
     * Copies the special-offers checkbox state into vm.user.acceptsCaCommunications. It uses the
     * same null-guarded chain as the terms listener, so a missing VM, user or property silently
     * skips the write.
     */
    private InverseBindingListener caSpecialOffersandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = PostFacebookLoginScreenBindingImpl.this.caSpecialOffers.isChecked();
            PostFacebookLoginVM vm = PostFacebookLoginScreenBindingImpl.this.mVm;
            if ((vm != null ? 1 : 0) != 0) {
                AddAccountRequestVM user = vm.user;
                if ((user != null ? 1 : 0) != 0) {
                    ObservableProperty<Boolean> acceptsCaCommunications = user.acceptsCaCommunications;
                    if ((acceptsCaCommunications == null ? 0 : 1) != 0) {
                        acceptsCaCommunications.set(Boolean.valueOf(checked));
                    }
                }
            }

        }
    };
    /**
     * Copies the email field's current text into vm.user.emailSecondary after each edit.
     * getTextString turns the field's CharSequence into a String before the null-guarded write.
     */
    private InverseBindingListener postLoginEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PostFacebookLoginScreenBindingImpl.this.postLoginEmail);
            PostFacebookLoginVM vm = PostFacebookLoginScreenBindingImpl.this.mVm;
            if ((vm != null ? 1 : 0) != 0) {
                AddAccountRequestVM user = vm.user;
                if ((user != null ? 1 : 0) != 0) {
                    ObservableProperty<String> emailSecondary = user.emailSecondary;
                    if ((emailSecondary == null ? 0 : 1) != 0) {
                        emailSecondary.set(text);
                    }
                }
            }

        }
    };
    /**
     * Copies the phone field text into vm.user.mobilePhone after each edit. The resulting change
     * notification sets bit 2, which later re-applies the text from the property to the field.
     */
    private InverseBindingListener postLoginPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PostFacebookLoginScreenBindingImpl.this.postLoginPhoneNumber);
            PostFacebookLoginVM vm = PostFacebookLoginScreenBindingImpl.this.mVm;
            if ((vm != null ? 1 : 0) != 0) {
                AddAccountRequestVM user = vm.user;
                if ((user != null ? 1 : 0) != 0) {
                    ObservableProperty<String> mobilePhone = user.mobilePhone;
                    if ((mobilePhone == null ? 0 : 1) != 0) {
                        mobilePhone.set(text);
                    }
                }
            }

        }
    };
    /**
     * Copies the postal-code field text into vm.user.postalCode. That property's notification sets
     * bit 2048, which drives the postal-code setText group.
     */
    private InverseBindingListener postLoginPostalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PostFacebookLoginScreenBindingImpl.this.postLoginPostalCode);
            PostFacebookLoginVM vm = PostFacebookLoginScreenBindingImpl.this.mVm;
            if ((vm != null ? 1 : 0) != 0) {
                AddAccountRequestVM user = vm.user;
                if ((user != null ? 1 : 0) != 0) {
                    ObservableProperty<String> postalCode = user.postalCode;
                    if ((postalCode == null ? 0 : 1) != 0) {
                        postalCode.set(text);
                    }
                }
            }

        }
    };
    /**
     * Copies the promo-code field text into vm.user.inviteCode, with the same null-guarded chain
     * as the other text listeners.
     */
    private InverseBindingListener postLoginScreenPromoCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PostFacebookLoginScreenBindingImpl.this.postLoginScreenPromoCode);
            PostFacebookLoginVM vm = PostFacebookLoginScreenBindingImpl.this.mVm;
            if ((vm != null ? 1 : 0) != 0) {
                AddAccountRequestVM user = vm.user;
                if ((user != null ? 1 : 0) != 0) {
                    ObservableProperty<String> inviteCode = user.inviteCode;
                    if ((inviteCode == null ? 0 : 1) != 0) {
                        inviteCode.set(text);
                    }
                }
            }

        }
    };
    /**
     * Starts with every bit set. The constructor's final invalidateAll call replaces this with
     * 8192 before the first bind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views from the layout that have binding expressions but no id are kept here under their
     * bindings-array index. Their constructor clears each one's tag.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final Button mboundView18;
    @NonNull
    private final RadioButton mboundView4;
    @NonNull
    private final RadioButton mboundView5;
    @NonNull
    private final TextInputLayout mboundView8;
    /**
     * Click forwarders built in the constructor with source ids 4, 2, 1 and 3, in that order.
     * _internalCallbackOnClick dispatches on those ids.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;

    static {
        // The three indices 19, 20 and 21 sit after the 19 expression-bearing views (0 to 18),
        // which gives the total of 22 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postLoginScreenEmailLayout, 19);
        sViewsWithIds.put(R.id.selectCountryTextView, 20);
        sViewsWithIds.put(R.id.country, 21);
    }

    /**
     * Inflated views are collected into a 22-slot array indexed as described above, then handed to
     * the private constructor that casts each slot.
     */
    public PostFacebookLoginScreenBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Id 0 marks the VM itself dirty (bit 1), which reaches every group because every mask
     * includes bit 0. Id 3 sets bit 4096, which only re-runs the validator, validation-rule and
     * listener-target groups (masks 12289 and 12805). Any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeVm(PostFacebookLoginVM vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 3) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 5, vm.phoneAltIdMessageValue. Bit 32 re-runs the helper-text group under
     * mask 8225.
     */
    private boolean onChangeVmPhoneAltIdMessageValue(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 4, user.acceptedTerms. Bit 16 re-runs the checkbox checked-state group
     * under mask 8209.
     */
    private boolean onChangeVmUserAcceptedTerms(ObservableProperty<Boolean> property, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 8, user.acceptsCaCommunications. Bit 256 feeds the special-offers
     * checked-state group under mask 8449.
     */
    private boolean onChangeVmUserAcceptsCaCommunications(ObservableProperty<Boolean> property, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 7, user.country. Bit 128 triggers the country group under mask 8321, which
     * switches visibility, hint, format and input type.
     */
    private boolean onChangeVmUserCountry(ObservableProperty<String> property, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 6, user.emailSecondary. Bit 64 re-runs the email setText group under mask
     * 8257.
     */
    private boolean onChangeVmUserEmailSecondary(ObservableProperty<String> property, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 3, user.inviteCode. Bit 8 re-runs the promo-code setText group under mask
     * 8201.
     */
    private boolean onChangeVmUserInviteCode(ObservableProperty<String> property, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 1, user.mobilePhone. Bit 2 re-runs the phone setText group under mask 8195.
     */
    private boolean onChangeVmUserMobilePhone(ObservableProperty<String> property, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 11, user.postalCode. Bit 2048 re-runs the postal-code setText group under
     * mask 10241.
     */
    private boolean onChangeVmUserPostalCode(ObservableProperty<String> property, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 10, the VM's validation-results map holder. Bit 1024 re-applies error text
     * and visibility under mask 9217.
     */
    private boolean onChangeVmValidationResults(ObservableField<ArrayMap<Integer, ValidationResult2>> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 9, the validator's current ValidationResult2. Bit 512 falls inside mask
     * 12805, so a new result re-reads isValid and re-registers it in slot 2.
     */
    private boolean onChangeVmValidatorResult(ValidationResult2 result, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handler for slot 2, result.isValid. Bit 4 also falls inside mask 12805, which sets the
     * finish button's enabled state.
     */
    private boolean onChangeVmValidatorResultIsValid(ObservableBoolean isValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Routes the four ClickCallback source ids to VM commands: 1 (mboundView11) calls
     * termsAndprivacyDisplayCommand, and 2 (mboundView12) calls tncLinkCommand. 3 (mboundView16)
     * calls privacyPolicyAndContactUsCommand, and 4 (mboundView18) calls finishCommand. If no VM
     * is bound, or the id is anything else, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean hasVm = false;
        PostFacebookLoginVM vm;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        vm = this.mVm;
                        if (vm != null) {
                            hasVm = true;
                        }

                        if (hasVm) {
                            vm.finishCommand();
                        }
                    }
                } else {
                    vm = this.mVm;
                    if (vm != null) {
                        hasVm = true;
                    }

                    if (hasVm) {
                        vm.privacyPolicyAndContactUsCommand();
                    }
                }
            } else {
                vm = this.mVm;
                if (vm != null) {
                    hasVm = true;
                }

                if (hasVm) {
                    vm.tncLinkCommand();
                }
            }
        } else {
            vm = this.mVm;
            if (vm != null) {
                hasVm = true;
            }

            if (hasVm) {
                vm.termsAndprivacyDisplayCommand();
            }
        }

    }

    /**
     * Runs in two phases. First it derives every needed value from the VM for the dirty groups,
     * registering each observable in its slot so later changes are heard. Then it writes those
     * values into views, again gated per group by the same masks. A value left at its default
     * (null, false or 0) is only applied when its group's mask matches, and that mask also
     * selected the branch that computed it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a change notified during this
        // pass sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PostFacebookLoginVM vm = this.mVm;
        boolean finishEnabled = false;
        boolean acceptedTermsChecked;
        int mboundView12Visibility;
        List<ValidationRule> postalCodeValidationRules;
        Object emailTextChangedListenerTarget;
        Object postalCodeTextChangedListenerTarget;
        String emailSecondaryValue;
        boolean isUs;
        int mboundView17Visibility;
        String mobilePhoneValue;
        String inviteCodeValue;
        int postalCodeInputType;
        String postalCodeHint;
        boolean notUs;
        InputType postalCodeFormat;
        int mboundView11Visibility;
        List<ValidationRule> emailValidationRules;
        PostFacebookLoginScreenBindingImpl.RunnableImpl selectUsCountryCommand;
        PostFacebookLoginScreenBindingImpl.RunnableImpl3 communicationsCheckboxCommand;
        String postalCodeValue;
        String phoneAltIdMessage;
        Validator2 validator;
        ArrayMap<Integer, ValidationResult2> validationResultsValue;
        boolean acceptsCaCommunicationsChecked;
        PostFacebookLoginScreenBindingImpl.RunnableImpl1 selectCaCountryCommand;
        PostFacebookLoginScreenBindingImpl.RunnableImpl2 termsCheckboxCommand;
        int mboundView14Visibility;
        // 16383 is bits 0 to 13, every bit this class ever sets from a notification. If none is
        // present, all values fall to their defaults and no view group below matches.
        if ((dirtyFlags & 16383L) != 0L) {
            // 10715 is 8192|2048|256|128|64|16|8|2|1: the VM, full-rebind and every vm.user
            // property bit. The user object is read only when one of those groups needs it.
            if ((dirtyFlags & 10715L) != 0L) {
                AddAccountRequestVM user;
                if (vm != null) {
                    user = vm.user;
                } else {
                    user = null;
                }

                // 8195 = 8192|2|1. The phone value is re-read on a full rebind, a VM change, or a
                // mobilePhone change. updateRegistration(1, …) moves the slot-1 listener to
                // whichever property the current user holds, or drops it when null.
                if ((dirtyFlags & 8195L) != 0L) {
                    ObservableProperty<String> mobilePhone;
                    if (user != null) {
                        mobilePhone = user.mobilePhone;
                    } else {
                        mobilePhone = null;
                    }

                    this.updateRegistration(1, mobilePhone);
                    if (mobilePhone != null) {
                        mobilePhoneValue = mobilePhone.get();
                    } else {
                        mobilePhoneValue = null;
                    }
                } else {
                    mobilePhoneValue = null;
                }

                // 8201 = 8192|8|1. The inviteCode property is re-registered in slot 3 and its
                // value read for the promo-code field.
                if ((dirtyFlags & 8201L) != 0L) {
                    ObservableProperty<String> inviteCode;
                    if (user != null) {
                        inviteCode = user.inviteCode;
                    } else {
                        inviteCode = null;
                    }

                    this.updateRegistration(3, inviteCode);
                    if (inviteCode != null) {
                        inviteCodeValue = inviteCode.get();
                    } else {
                        inviteCodeValue = null;
                    }
                } else {
                    inviteCodeValue = null;
                }

                // 8209 = 8192|16|1. safeUnbox turns a null Boolean into false, so a missing
                // property or value leaves the terms box unchecked.
                if ((dirtyFlags & 8209L) != 0L) {
                    ObservableProperty<Boolean> acceptedTerms;
                    if (user != null) {
                        acceptedTerms = user.acceptedTerms;
                    } else {
                        acceptedTerms = null;
                    }

                    this.updateRegistration(4, acceptedTerms);
                    acceptedTermsChecked = ViewDataBinding.safeUnbox(acceptedTerms != null ? acceptedTerms.get() : null);
                } else {
                    acceptedTermsChecked = false;
                }

                // 8257 = 8192|64|1. The email text comes from user.emailSecondary, registered in
                // slot 6.
                if ((dirtyFlags & 8257L) != 0L) {
                    ObservableProperty<String> emailSecondary;
                    if (user != null) {
                        emailSecondary = user.emailSecondary;
                    } else {
                        emailSecondary = null;
                    }

                    this.updateRegistration(6, emailSecondary);
                    if (emailSecondary != null) {
                        emailSecondaryValue = emailSecondary.get();
                    } else {
                        emailSecondaryValue = null;
                    }
                } else {
                    emailSecondaryValue = null;
                }

                // 8321 = 8192|128|1. Any value other than exactly "US", including null or "us",
                // counts as not US, because equals is case-sensitive and false for null.
                long countryDirty = dirtyFlags & 8321L;
                if (countryDirty != 0L) {
                    ObservableProperty<String> country;
                    if (user != null) {
                        country = user.country;
                    } else {
                        country = null;
                    }

                    this.updateRegistration(7, country);
                    String countryValue = country != null ? country.get() : null;
                    isUs = Locale.US.getCountry().equals(countryValue);
                    if (countryDirty != 0L) {
                        long flags;
                        long extraFlag;
                        if (isUs) {
                            flags = dirtyFlags | 42106880L;
                            extraFlag = 134217728L;
                        } else {
                            flags = dirtyFlags | 21053440L;
                            extraFlag = 67108864L;
                        }

                        dirtyFlags = flags | extraFlag;
                    }

                    // Example with country "US": mboundView17 becomes VISIBLE (0), mboundView12
                    // GONE (8), mboundView14 GONE and mboundView11 VISIBLE. The field gets input
                    // type 2 (TYPE_CLASS_NUMBER), the ZIP_CODE format and the zip_code hint. With
                    // "CA", every one of these flips.
                    if (isUs) {
                        mboundView17Visibility = 0;
                    } else {
                        mboundView17Visibility = 8;
                    }

                    if (isUs) {
                        postalCodeInputType = 2;
                    } else {
                        // Outside the US the postal-code field accepts text with the
                        // postal-address variation, because letters can appear.
                        postalCodeInputType = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
                    }

                    // notUs drives the second radio button and is always the inverse of isUs here.
                    // The two radio buttons therefore never both show as checked after this group
                    // runs.
                    notUs = !isUs;
                    if (isUs) {
                        postalCodeFormat = InputType.ZIP_CODE;
                    } else {
                        postalCodeFormat = InputType.POSTAL_CODE;
                    }

                    if (isUs) {
                        postalCodeHint = this.postLoginScreenPostalCodeLayout.getResources().getString(R.string.zip_code);
                    } else {
                        postalCodeHint = this.postLoginScreenPostalCodeLayout.getResources().getString(R.string.postal_code);
                    }

                    mboundView12Visibility = isUs ? 8 : 0;
                    if ((dirtyFlags & 8321L) != 0L) {
                        long flags;
                        long extraFlag;
                        if (notUs) {
                            flags = dirtyFlags | 524288L;
                            extraFlag = 2097152L;
                        } else {
                            flags = dirtyFlags | 262144L;
                            extraFlag = 1048576L;
                        }

                        dirtyFlags = flags | extraFlag;
                    }

                    if (notUs) {
                        mboundView14Visibility = 0;
                    } else {
                        mboundView14Visibility = 8;
                    }

                    if (notUs) {
                        mboundView11Visibility = 8;
                    } else {
                        mboundView11Visibility = 0;
                    }
                } else {
                    // Defaults used when the country group is not dirty. They are never applied,
                    // because the view-side country block checks the same 8321 mask.
                    isUs = false;
                    mboundView17Visibility = 0;
                    postalCodeInputType = 0;
                    mboundView12Visibility = 0;
                    notUs = false;
                    mboundView14Visibility = 0;
                    mboundView11Visibility = 0;
                    postalCodeHint = null;
                    postalCodeFormat = null;
                }

                if ((dirtyFlags & 8449L) != 0L) {
                    ObservableProperty<Boolean> acceptsCaCommunications;
                    if (user != null) {
                        acceptsCaCommunications = user.acceptsCaCommunications;
                    } else {
                        acceptsCaCommunications = null;
                    }

                    this.updateRegistration(8, acceptsCaCommunications);
                    acceptsCaCommunicationsChecked = ViewDataBinding.safeUnbox(acceptsCaCommunications != null
                            ? acceptsCaCommunications.get() : null);
                } else {
                    acceptsCaCommunicationsChecked = false;
                }

                // 10241 = 8192|2048|1. The postal-code property is registered in slot 11, which
                // matches the order used in onFieldChange.
                if ((dirtyFlags & 10241L) != 0L) {
                    ObservableProperty<String> postalCode;
                    if (user != null) {
                        postalCode = user.postalCode;
                    } else {
                        postalCode = null;
                    }

                    this.updateRegistration(11, postalCode);
                    if (postalCode != null) {
                        postalCodeValue = postalCode.get();
                    } else {
                        postalCodeValue = null;
                    }
                } else {
                    postalCodeValue = null;
                }
            } else {
                acceptsCaCommunicationsChecked = false;
                acceptedTermsChecked = false;
                isUs = false;
                mboundView17Visibility = 0;
                postalCodeInputType = 0;
                mboundView12Visibility = 0;
                notUs = false;
                mboundView14Visibility = 0;
                mboundView11Visibility = 0;
                postalCodeHint = null;
                postalCodeValue = null;
                emailSecondaryValue = null;
                mobilePhoneValue = null;
                inviteCodeValue = null;
                postalCodeFormat = null;
            }

            // 12289 = 8192|4096|1. These are plain VM fields, not observables, so they are only
            // re-read on a full rebind, a VM swap, or a VM notification with id 3.
            if ((dirtyFlags & 12289L) != 0L && vm != null) {
                postalCodeValidationRules = vm.postalCodeValidationRules;
                emailTextChangedListenerTarget = vm.emailTextChangedListenerTarget;
                emailValidationRules = vm.emailValidationRules;
                postalCodeTextChangedListenerTarget = vm.postalCodeTextChangedListenerTarget;
            } else {
                postalCodeTextChangedListenerTarget = null;
                postalCodeValidationRules = null;
                emailTextChangedListenerTarget = null;
                emailValidationRules = null;
            }

            // 8193 = 8192|1. The runnables depend only on which VM is bound, so they are refreshed
            // only on a VM swap or full rebind. setValue returns null for a null VM, and the click
            // adapter then receives null instead of a runnable bound to nothing.
            if ((dirtyFlags & 8193L) != 0L && vm != null) {
                PostFacebookLoginScreenBindingImpl.RunnableImpl selectUsRunnable = this.mVmSelectUSCountryCommandJavaLangRunnable;
                if (selectUsRunnable == null) {
                    selectUsRunnable = new PostFacebookLoginScreenBindingImpl.RunnableImpl();
                    this.mVmSelectUSCountryCommandJavaLangRunnable = selectUsRunnable;
                }

                selectUsCountryCommand = selectUsRunnable.setValue(vm);
                PostFacebookLoginScreenBindingImpl.RunnableImpl1 selectCaRunnable = this.mVmSelectCACountryCommandJavaLangRunnable;
                if (selectCaRunnable == null) {
                    selectCaRunnable = new PostFacebookLoginScreenBindingImpl.RunnableImpl1();
                    this.mVmSelectCACountryCommandJavaLangRunnable = selectCaRunnable;
                }

                selectCaCountryCommand = selectCaRunnable.setValue(vm);
                PostFacebookLoginScreenBindingImpl.RunnableImpl2 termsRunnable = this.mVmOnTermsAndConditionsCheckboxClickedJavaLangRunnable;
                if (termsRunnable == null) {
                    termsRunnable = new PostFacebookLoginScreenBindingImpl.RunnableImpl2();
                    this.mVmOnTermsAndConditionsCheckboxClickedJavaLangRunnable = termsRunnable;
                }

                termsCheckboxCommand = termsRunnable.setValue(vm);
                PostFacebookLoginScreenBindingImpl.RunnableImpl3 communicationsRunnable = this.mVmOnCommunicationsCheckboxClickedJavaLangRunnable;
                if (communicationsRunnable == null) {
                    communicationsRunnable = new PostFacebookLoginScreenBindingImpl.RunnableImpl3();
                    this.mVmOnCommunicationsCheckboxClickedJavaLangRunnable = communicationsRunnable;
                }

                communicationsCheckboxCommand = communicationsRunnable.setValue(vm);
            } else {
                communicationsCheckboxCommand = null;
                selectUsCountryCommand = null;
                selectCaCountryCommand = null;
                termsCheckboxCommand = null;
            }

            // 8225 = 8192|32|1. The phone helper text follows vm.phoneAltIdMessageValue,
            // registered in slot 5.
            if ((dirtyFlags & 8225L) != 0L) {
                ObservableField<String> phoneAltIdMessageValue;
                if (vm != null) {
                    phoneAltIdMessageValue = vm.phoneAltIdMessageValue;
                } else {
                    phoneAltIdMessageValue = null;
                }

                this.updateRegistration(5, phoneAltIdMessageValue);
                if (phoneAltIdMessageValue != null) {
                    phoneAltIdMessage = phoneAltIdMessageValue.get();
                } else {
                    phoneAltIdMessage = null;
                }
            } else {
                phoneAltIdMessage = null;
            }

            // 12805 = 8192|4096|512|4|1. The chain is VM to validator to result to isValid. The
            // result (slot 9) and isValid (slot 2) are both registered, so replacing either one or
            // flipping the boolean re-enables or disables the finish button.
            if ((dirtyFlags & 12805L) != 0L) {
                if (vm != null) {
                    validator = vm.getValidator();
                } else {
                    validator = null;
                }

                ValidationResult2 result;
                if (validator != null) {
                    result = validator.getResult();
                } else {
                    result = null;
                }

                this.updateRegistration(9, result);
                ObservableBoolean isValid;
                if (result != null) {
                    isValid = result.isValid;
                } else {
                    isValid = null;
                }

                this.updateRegistration(2, isValid);
                // finishEnabled keeps its initial false when there is no VM, validator, result or
                // flag, so the finish button stays disabled until validity is known.
                if (isValid != null) {
                    finishEnabled = isValid.get();
                }
            } else {
                validator = null;
            }

            // 9217 = 8192|1024|1. The whole results map is handed to each error binding adapter,
            // which picks what it needs from it.
            if ((dirtyFlags & 9217L) != 0L) {
                ObservableField<ArrayMap<Integer, ValidationResult2>> validationResults;
                if (vm != null) {
                    validationResults = vm.getValidationResults();
                } else {
                    validationResults = null;
                }

                this.updateRegistration(10, validationResults);
                if (validationResults != null) {
                    validationResultsValue = validationResults.get();
                } else {
                    validationResultsValue = null;
                }
            } else {
                validationResultsValue = null;
            }
        } else {
            acceptedTermsChecked = false;
            acceptsCaCommunicationsChecked = false;
            mboundView11Visibility = 0;
            mboundView14Visibility = 0;
            mboundView12Visibility = 0;
            mboundView17Visibility = 0;
            isUs = false;
            notUs = false;
            postalCodeInputType = 0;
            finishEnabled = false;
            termsCheckboxCommand = null;
            communicationsCheckboxCommand = null;
            selectUsCountryCommand = null;
            selectCaCountryCommand = null;
            validationResultsValue = null;
            validator = null;
            emailValidationRules = null;
            postalCodeValidationRules = null;
            emailTextChangedListenerTarget = null;
            postalCodeTextChangedListenerTarget = null;
            postalCodeFormat = null;
            postalCodeHint = null;
            emailSecondaryValue = null;
            mobilePhoneValue = null;
            postalCodeValue = null;
            phoneAltIdMessage = null;
            inviteCodeValue = null;
        }

        // Pushes model state into the terms checkbox. The inverse listener installed below carries
        // user toggles the other way.
        if ((dirtyFlags & 8209L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.acceptedTerms, acceptedTermsChecked);
        }

        // Click runnables are attached together whenever the VM changes. Both radio buttons and
        // both checkboxes invoke a VM command instead of only toggling locally.
        if ((dirtyFlags & 8193L) != 0L) {
            ImageBindingAdapter.setOnClick(this.acceptedTerms, termsCheckboxCommand);
            ImageBindingAdapter.setOnClick(this.caSpecialOffers, communicationsCheckboxCommand);
            ImageBindingAdapter.setOnClick(this.mboundView4, selectUsCountryCommand);
            ImageBindingAdapter.setOnClick(this.mboundView5, selectCaCountryCommand);
        }

        // Bit 8192 is set only by invalidateAll, so listeners, link styling, click callbacks and
        // fixed field formats are installed once per full rebind, not on every small change. Each
        // text watcher is given only the after-change inverse listener.
        if ((dirtyFlags & 8192L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.acceptedTerms, null, this.acceptedTermsandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.caSpecialOffers, null, this.caSpecialOffersandroidCheckedAttrChanged);
            this.mboundView11.setOnClickListener(this.mCallback20);
            TextView linkView = this.mboundView11;
            // Both hyperlink texts are coloured with mtl_dark_green from resources. mboundView11
            // also receives the click callback with id 1 just above.
            ImageBindingAdapter.setHyperlinks(linkView, linkView.getResources().getString(R.string.privacy_policy_hyperlink), this.mboundView11.getResources().getString(R.string.tnc_hyperlink), getColorFromResource(this.mboundView11, R.color.mtl_dark_green));
            this.mboundView12.setOnClickListener(this.mCallback21);
            linkView = this.mboundView12;
            ImageBindingAdapter.setHyperlink(linkView, linkView.getResources().getString(R.string.tnc_hyperlink), getColorFromResource(this.mboundView12, R.color.mtl_dark_green));
            this.mboundView16.setOnClickListener(this.mCallback22);
            linkView = this.mboundView16;
            ImageBindingAdapter.setHyperlinks(linkView, linkView.getResources().getString(R.string.privacy_policy_hyperlink), this.mboundView16.getResources().getString(R.string.contact_us_hyperlink), getColorFromResource(this.mboundView16, R.color.mtl_dark_green));
            this.mboundView18.setOnClickListener(this.mCallback23);
            TextViewBindingAdapter.setTextWatcher(this.postLoginEmail, null, null, null, this.postLoginEmailandroidTextAttrChanged);
            EditText phoneNumberView = this.postLoginPhoneNumber;
            // The phone field's maximum length comes from the formatted_phone_num_max_length
            // integer resource and is paired with the PHONE_NUMBER format.
            ImageBindingAdapter.setMaxLengthAndFormat(phoneNumberView, phoneNumberView.getResources().getInteger(R.integer.formatted_phone_num_max_length), InputType.PHONE_NUMBER);
            TextViewBindingAdapter.setTextWatcher(this.postLoginPhoneNumber, null, null, null, this.postLoginPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postLoginPostalCode, null, null, null, this.postLoginPostalCodeandroidTextAttrChanged);
            ImageBindingAdapter.setFormat(this.postLoginScreenPromoCode, InputType.INVITE_CODE);
            TextViewBindingAdapter.setTextWatcher(this.postLoginScreenPromoCode, null, null, null, this.postLoginScreenPromoCodeandroidTextAttrChanged);
        }

        // The same map drives error text on the terms error label, the mboundView8 layout and the
        // phone layout. Only the terms label also has its visibility bound.
        if ((dirtyFlags & 9217L) != 0L) {
            BindingAdapters.bindValidationError(this.acceptedTermsError, validationResultsValue);
            BindingAdapters.bindValidationErrorVisibility(this.acceptedTermsError, validationResultsValue);
            BindingAdapters.bindValidationError(this.mboundView8, validationResultsValue);
            BindingAdapters.bindValidationError(this.postLoginScreenPhoneLayout, validationResultsValue);
        }

        if ((dirtyFlags & 8449L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.caSpecialOffers, acceptsCaCommunicationsChecked);
        }

        // The validator is attached to the root ScrollView. The email and postal-code fields each
        // get their listener target, the shared validator and their own rule list. The targets are
        // cast to the raw ObservableField type.
        if ((dirtyFlags & 12289L) != 0L) {
            ValidatorBindingAdapter.setValidator(this.mboundView0, validator);
            ImageBindingAdapter.setValidation(this.postLoginEmail, (ObservableField) emailTextChangedListenerTarget, validator, emailValidationRules);
            ImageBindingAdapter.setValidation(this.postLoginPostalCode, (ObservableField) postalCodeTextChangedListenerTarget, validator, postalCodeValidationRules);
        }

        // Applies every country-dependent value at once, so the hint, format, input type and
        // visible notes always describe the same country.
        if ((dirtyFlags & 8321L) != 0L) {
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
            this.mboundView4.setChecked(isUs);
            this.mboundView5.setChecked(notUs);
            ImageBindingAdapter.setFormat(this.postLoginPostalCode, postalCodeFormat);
            this.postLoginScreenPostalCodeLayout.setHint(postalCodeHint);
            // setInputType is applied only when the build SDK level is 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.postLoginPostalCode.setInputType(postalCodeInputType);
            }
        }

        // Uses mask 12805, like the computation group that produced finishEnabled.
        if ((dirtyFlags & 12805L) != 0L) {
            this.mboundView18.setEnabled(finishEnabled);
        }

        // Each setText group runs under the same mask that read its value, so a change to one
        // field does not rewrite the others.
        if ((dirtyFlags & 8257L) != 0L) {
            TextViewBindingAdapter.setText(this.postLoginEmail, emailSecondaryValue);
        }

        if ((dirtyFlags & 8195L) != 0L) {
            TextViewBindingAdapter.setText(this.postLoginPhoneNumber, mobilePhoneValue);
        }

        if ((dirtyFlags & 10241L) != 0L) {
            TextViewBindingAdapter.setText(this.postLoginPostalCode, postalCodeValue);
        }

        // A null message from the VM clears the phone layout's helper text.
        if ((dirtyFlags & 8225L) != 0L) {
            this.postLoginScreenPhoneLayout.setHelperText(phoneAltIdMessage);
        }

        if ((dirtyFlags & 8201L) != 0L) {
            TextViewBindingAdapter.setText(this.postLoginScreenPromoCode, inviteCodeValue);
        }

    }

    /**
     * Reports pending work whenever any dirty bit remains, including the higher country bits that
     * are only set on the local copy and never stored back.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Replaces, rather than ORs, the flags with 8192. This is enough because every mask includes
     * bit 8192, so one full pass recomputes every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8192L;
        }

        this.requestRebind();
    }

    /**
     * The slot numbers here must match the first argument of each updateRegistration call in
     * executeBindings. A mismatched slot would cast the observable to the wrong type or mark the
     * wrong bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeVm((PostFacebookLoginVM)object, fieldId);
            case 1:
                return this.onChangeVmUserMobilePhone((ObservableProperty)object, fieldId);
            case 2:
                return this.onChangeVmValidatorResultIsValid((ObservableBoolean)object, fieldId);
            case 3:
                return this.onChangeVmUserInviteCode((ObservableProperty)object, fieldId);
            case 4:
                return this.onChangeVmUserAcceptedTerms((ObservableProperty)object, fieldId);
            case 5:
                return this.onChangeVmPhoneAltIdMessageValue((ObservableField)object, fieldId);
            case 6:
                return this.onChangeVmUserEmailSecondary((ObservableProperty)object, fieldId);
            case 7:
                return this.onChangeVmUserCountry((ObservableProperty)object, fieldId);
            case 8:
                return this.onChangeVmUserAcceptsCaCommunications((ObservableProperty)object, fieldId);
            case 9:
                return this.onChangeVmValidatorResult((ValidationResult2)object, fieldId);
            case 10:
                return this.onChangeVmValidationResults((ObservableField)object, fieldId);
            case 11:
                return this.onChangeVmUserPostalCode((ObservableProperty)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Variable id 6 is the only one this binding accepts. Any other id returns false so the caller
     * knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            this.setVm((PostFacebookLoginVM)variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Registering the VM in slot 0 before storing it means later VM notifications reach
     * onChangeVm. Setting bit 1 then forces every group to recompute against the new object on the
     * next pass.
     */
    @Override
    public void setVm(@Nullable PostFacebookLoginVM vm) {
        this.updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The superclass receives 12, the number of observable slots, together with the id-bearing
     * views cast from their bindings-array indices. Views stored here have their tags cleared so
     * the tags used during inflation do not stay on them.
     */
    private PostFacebookLoginScreenBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 12, (CheckBox)bindings[10], (TextView)bindings[13], (CheckBox)bindings[15], (RadioGroup)bindings[21], (TextInputEditText)bindings[3], (TextInputEditText)bindings[2], (TextInputEditText)bindings[7], (TextInputLayout)bindings[19], (SvelTextInputLayout)bindings[1], (TextInputLayout)bindings[6], (TextInputEditText)bindings[9], (TextView)bindings[20]);
        this.acceptedTerms.setTag(null);
        this.acceptedTermsError.setTag(null);
        this.caSpecialOffers.setTag(null);
        ScrollView scrollView = (ScrollView)bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        TextView textView = (TextView)bindings[11];
        this.mboundView11 = textView;
        textView.setTag(null);
        textView = (TextView)bindings[12];
        this.mboundView12 = textView;
        textView.setTag(null);
        LinearLayout linearLayout = (LinearLayout)bindings[14];
        this.mboundView14 = linearLayout;
        linearLayout.setTag(null);
        textView = (TextView)bindings[16];
        this.mboundView16 = textView;
        textView.setTag(null);
        textView = (TextView)bindings[17];
        this.mboundView17 = textView;
        textView.setTag(null);
        Button button = (Button)bindings[18];
        this.mboundView18 = button;
        button.setTag(null);
        RadioButton radioButton = (RadioButton)bindings[4];
        this.mboundView4 = radioButton;
        radioButton.setTag(null);
        radioButton = (RadioButton)bindings[5];
        this.mboundView5 = radioButton;
        radioButton.setTag(null);
        TextInputLayout textInputLayout = (TextInputLayout)bindings[8];
        this.mboundView8 = textInputLayout;
        textInputLayout.setTag(null);
        this.postLoginEmail.setTag(null);
        this.postLoginPhoneNumber.setTag(null);
        this.postLoginPostalCode.setTag(null);
        this.postLoginScreenPhoneLayout.setTag(null);
        this.postLoginScreenPostalCodeLayout.setTag(null);
        this.postLoginScreenPromoCode.setTag(null);
        // Tags the root view so this binding can later be found from it.
        this.setRootTag(view);
        // The callbacks are created before invalidateAll so they exist by the time the first full
        // rebind attaches them to their views.
        this.mCallback23 = new ClickCallback(this, 4);
        this.mCallback21 = new ClickCallback(this, 2);
        this.mCallback20 = new ClickCallback(this, 1);
        this.mCallback22 = new ClickCallback(this, 3);
        this.invalidateAll();
    }

    /**
     * Wraps the VM's selectUSCountryCommand as a Runnable for the first radio button's click
     * adapter. Calling run() with no VM would throw, which is why setValue hands out null in that
     * case.
     */
    public static class RunnableImpl implements Runnable {
        private PostFacebookLoginVM value;

        @Override
        public void run() {
            this.value.selectUSCountryCommand();
        }

        /**
         * Stores the VM and returns this instance, or null when the VM is null, so the click
         * binding is cleared rather than given a runnable without a target.
         */
        public PostFacebookLoginScreenBindingImpl.RunnableImpl setValue(PostFacebookLoginVM value) {
            this.value = value;
            PostFacebookLoginScreenBindingImpl.RunnableImpl result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }
    }

    /**
     * Runnable wrapper for selectCACountryCommand, attached to the second radio button. It follows
     * the same null-returning setValue rule.
     */
    public static class RunnableImpl1 implements Runnable {
        private PostFacebookLoginVM value;

        @Override
        public void run() {
            this.value.selectCACountryCommand();
        }

        public PostFacebookLoginScreenBindingImpl.RunnableImpl1 setValue(PostFacebookLoginVM value) {
            this.value = value;
            PostFacebookLoginScreenBindingImpl.RunnableImpl1 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }
    }

    /**
     * Runnable wrapper for onTermsAndConditionsCheckboxClicked, attached as the terms checkbox
     * click action alongside its two-way checked binding.
     */
    public static class RunnableImpl2 implements Runnable {
        private PostFacebookLoginVM value;

        @Override
        public void run() {
            this.value.onTermsAndConditionsCheckboxClicked();
        }

        public PostFacebookLoginScreenBindingImpl.RunnableImpl2 setValue(PostFacebookLoginVM value) {
            this.value = value;
            PostFacebookLoginScreenBindingImpl.RunnableImpl2 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }
    }

    /**
     * Runnable wrapper for onCommunicationsCheckboxClicked, attached to the special-offers
     * checkbox. A rebind with a new VM reuses this same instance with the new target.
     */
    public static class RunnableImpl3 implements Runnable {
        private PostFacebookLoginVM value;

        @Override
        public void run() {
            this.value.onCommunicationsCheckboxClicked();
        }

        public PostFacebookLoginScreenBindingImpl.RunnableImpl3 setValue(PostFacebookLoginVM value) {
            this.value = value;
            PostFacebookLoginScreenBindingImpl.RunnableImpl3 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }
    }
}
