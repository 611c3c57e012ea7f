/* Stand-in for the Netverify (ID document verification) SDK's document variants (not served by any
 * registry). */
package com.ixrerex.nv.data.document;

public enum NVDocumentVariant {
    PAPER,
    PLASTIC
}
