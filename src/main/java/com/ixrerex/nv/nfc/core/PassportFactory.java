/*
 * Builds the reader used to talk to a passport: a real NFC reader over the tag's IsoDep
 * connection, or a mock reader when a mock configuration has been set. The mock configuration is
 * static, so setting it switches every factory instance to mock readers until it is reset to null.
 * createReader first opens the service from the tag if one was given, then picks the reader type.
 * createService caches the IsoDep and the PassportService, so repeated calls reuse the same
 * connection.
 */
package com.ixrerex.nv.nfc.core;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.ixrerex.nv.nfc.core.communication.NfcPassportReader;
import com.ixrerex.nv.nfc.core.communication.PassportReader;
import com.ixrerex.nv.nfc.core.mock.MockConfig;
import com.ixrerex.nv.nfc.core.mock.MockPassportReader;

import java.security.GeneralSecurityException;
import java.util.Date;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.PassportService;

public class PassportFactory {

    public Tag mTag;
    public IsoDep mIsodep;
    public PassportService mService;
    public static MockConfig mConfig;

    public PassportFactory(Tag tag) {
        this.mTag = tag;
    }

    public PassportFactory() {
    }

    public static boolean isMocked() {
        return mConfig != null;
    }

    public static void setMockConfig(MockConfig config) {
        PassportFactory.mConfig = config;
    }

    /**
     * Create the PassportReader, generating a service if necessary.
     *
     * @param passportNr ICAO passport number
     * @return PassportReader
     */
    public PassportReader createReader(String passportNr, Date dateOfBirth, Date dateOfExpiry, String optionalData1) throws CardServiceException, GeneralSecurityException, IllegalArgumentException {
        // Without a tag no service is created, so in mock mode the mock reader gets whatever
        // mService already holds, which may be null.
        if (mTag != null) {
            mService = createService(mTag);
        }

        if (PassportFactory.isMocked()) {
            return new MockPassportReader(mConfig, mService, passportNr, dateOfBirth, dateOfExpiry, optionalData1);
        } else {
            if (mTag == null) {
                throw new IllegalStateException("the factory must be constructed with a Tag object!");
            }

            NfcPassportReader reader = new NfcPassportReader(mService, passportNr, dateOfBirth, dateOfExpiry, optionalData1);
            reader.setIsodep(mIsodep);
            return reader;
        }
    }

    /**
     * Create the PassportService.
     *
     * @param tag NFC tag discovered by Android
     * @return PassportService(scuba)
     */
    public PassportService createService(Tag tag) throws CardServiceException, IllegalArgumentException {
        // Only the first call connects; later calls return the cached service even if a different
        // tag is passed.
        if (mService == null) {
            mIsodep = IsoDep.get(tag);
            mService = new PassportService(CardService.getInstance(mIsodep), 65536, 224, false, false);
        }
        return mService;
    }

}
