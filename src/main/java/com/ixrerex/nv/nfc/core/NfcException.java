/*
 * Unchecked exception for NFC failures that carries only a message.
 */
package com.ixrerex.nv.nfc.core;

public class NfcException extends RuntimeException {
    public NfcException(String detailMessage) {
        super(detailMessage);
    }

}
