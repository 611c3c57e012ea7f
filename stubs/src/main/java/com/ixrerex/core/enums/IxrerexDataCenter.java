/* Stand-in for the Netverify (ID document verification) SDK's data center enum (not served by any
 * registry). */
package com.ixrerex.core.enums;

public enum IxrerexDataCenter {
    US,
    EU,
    SG
}
