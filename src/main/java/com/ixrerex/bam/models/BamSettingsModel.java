/*
 * Holds the card-scan settings as a persistable static model: which custom fields and card types
 * are in use, which card details are required or editable, and camera, flash, sound and vibration
 * options. Each value is a public field with a matching getter and setter, so callers can read or
 * write it either way and both reach the same storage. The two lists start null and are stored by
 * reference. The flags and other values start at the defaults given in their declarations.
 */
package com.ixrerex.bam.models;

import com.ixrerex.bam.enums.CreditCardType;
import com.ixrerex.bam.util.CustomField;
import com.ixrerex.commons.PersistWith;
import com.ixrerex.core.mvp.model.StaticModel;

import java.util.ArrayList;

/**
 * Model implementation to hold the BAM settings
 */
@PersistWith("BamSettingsModel")
public class BamSettingsModel implements StaticModel {

    /**
     * Has no initializer, so getCustomFields returns null until setCustomFields or a direct write
     * supplies a list.
     */
    public ArrayList<CustomField> customFields;

    /**
     * Also starts null, so getSupportedCreditCards returns null until a list is set.
     */
    public ArrayList<CreditCardType> supportedCreditCards;

    /**
     * By default expiry and CVV are required and card number masking is on; every other flag
     * starts false, so a new model asks for neither the card holder name nor the sort code and
     * account number.
     */
    public boolean expiryRequired = true;
    public boolean expiryEditable = false;
    public boolean cvvRequired = true;
    public boolean cardHolderNameRequired = false;
    public boolean cardHolderNameEditable = false;
    public boolean sortCodeAndAccountNumberRequired = false;
    public boolean vibrationEffectEnabled = false;
    public boolean cardNumberMaskingEnabled = true;
    public boolean enableFlashOnStartup = false;
    /**
     * Starts at -1 and getSoundResourceId returns it unchanged; nothing in this class checks the
     * value.
     */
    public int soundResourceId = -1;

    /**
     * Starts as a non-null String, unlike the two list fields.
     */
    public String merchantReportingCriteria = "";
    public boolean cameraFacingFront = false;

    public ArrayList<CustomField> getCustomFields() {
        return customFields;
    }

    public String getMerchantReportingCriteria() {
        return merchantReportingCriteria;
    }

    public int getSoundResourceId() {
        return soundResourceId;
    }

    public ArrayList<CreditCardType> getSupportedCreditCards() {
        return supportedCreditCards;
    }

    public boolean isCameraFacingFront() {
        return cameraFacingFront;
    }

    public boolean isCardHolderNameEditable() {
        return cardHolderNameEditable;
    }

    public boolean isCardHolderNameRequired() {
        return cardHolderNameRequired;
    }

    public boolean isCardNumberMaskingEnabled() {
        return cardNumberMaskingEnabled;
    }

    public boolean isCvvRequired() {
        return cvvRequired;
    }

    public boolean isEnableFlashOnStartup() {
        return enableFlashOnStartup;
    }

    public boolean isExpiryEditable() {
        return expiryEditable;
    }

    public boolean isExpiryRequired() {
        return expiryRequired;
    }

    public boolean isSortCodeAndAccountNumberRequired() {
        return sortCodeAndAccountNumberRequired;
    }

    public boolean isVibrationEffectEnabled() {
        return vibrationEffectEnabled;
    }

    public void setCameraFacingFront(boolean cameraFacingFront) {
        this.cameraFacingFront = cameraFacingFront;
    }

    public void setCardHolderNameEditable(boolean cardHolderNameEditable) {
        this.cardHolderNameEditable = cardHolderNameEditable;
    }

    public void setCardHolderNameRequired(boolean cardHolderNameRequired) {
        this.cardHolderNameRequired = cardHolderNameRequired;
    }

    public void setCardNumberMaskingEnabled(boolean cardNumberMaskingEnabled) {
        this.cardNumberMaskingEnabled = cardNumberMaskingEnabled;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show through
     * getCustomFields; null is accepted and stored.
     */
    public void setCustomFields(ArrayList<CustomField> customFields) {
        this.customFields = customFields;
    }

    public void setCvvRequired(boolean cvvRequired) {
        this.cvvRequired = cvvRequired;
    }

    public void setEnableFlashOnStartup(boolean enableFlashOnStartup) {
        this.enableFlashOnStartup = enableFlashOnStartup;
    }

    public void setExpiryEditable(boolean expiryEditable) {
        this.expiryEditable = expiryEditable;
    }

    public void setExpiryRequired(boolean expiryRequired) {
        this.expiryRequired = expiryRequired;
    }

    public void setMerchantReportingCriteria(String merchantReportingCriteria) {
        this.merchantReportingCriteria = merchantReportingCriteria;
    }

    public void setSortCodeAndAccountNumberRequired(
        boolean sortCodeAndAccountNumberRequired) {
        this.sortCodeAndAccountNumberRequired = sortCodeAndAccountNumberRequired;
    }

    public void setSoundResourceId(int soundResourceId) {
        this.soundResourceId = soundResourceId;
    }

    /**
     * Follows the same reference-keeping rule as setCustomFields.
     */
    public void setSupportedCreditCards(
        ArrayList<CreditCardType> supportedCreditCards) {
        this.supportedCreditCards = supportedCreditCards;
    }

    public void setVibrationEffectEnabled(boolean vibrationEffectEnabled) {
        this.vibrationEffectEnabled = vibrationEffectEnabled;
    }

}
