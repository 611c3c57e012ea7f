/* Stand-in for the Netverify (ID document verification) SDK's document types (not served by any
 * registry). */
package com.ixrerex.nv.data.document;

public enum NVDocumentType {
    PASSPORT,
    DRIVER_LICENSE,
    IDENTITY_CARD,
    VISA
}
