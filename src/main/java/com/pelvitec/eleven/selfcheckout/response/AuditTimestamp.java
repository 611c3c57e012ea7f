/*
 * Four audit strings, each null by default, with no accessors on the class.
 */
package com.pelvitec.eleven.selfcheckout.response;

import java.io.Serializable;

public class AuditTimestamp implements Serializable {
    private String createdBy = null;
    private String lastUpdated = null;
    private String createdTime = null;
    private String updatedBy = null;
}
