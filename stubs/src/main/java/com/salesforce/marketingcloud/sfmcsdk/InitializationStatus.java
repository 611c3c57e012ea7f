/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): the outcome of
 * configure: 1 for success, -1 for failure. */
package com.salesforce.marketingcloud.sfmcsdk;

public final class InitializationStatus {

    public static final int SUCCESS = 1;
    public static final int FAILURE = -1;

    private final int status;

    InitializationStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
