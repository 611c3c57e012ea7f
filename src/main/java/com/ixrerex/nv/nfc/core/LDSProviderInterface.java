/*
 * Contract for reading selected LDS tags from an open passport service into a single result.
 */
package com.ixrerex.nv.nfc.core;

import com.ixrerex.nv.nfc.core.data.ReadResult;

import java.util.Collection;

import org.jmrtd.PassportService;

public interface LDSProviderInterface {
    ReadResult readLds(PassportService service, Collection<Integer> tags, boolean read);
}
