/*
 * Wraps a placement's JSON properties; toString gives its name, and isOverlapping reads
 * "overlapping" through SwirlUtil.toBoolean.
 */
package com.briveto;

import org.json.JSONObject;

public class Placement extends SObject {

    public Placement(JSONObject properties) {
        super(properties);
    }

    public boolean isOverlapping() {
        return SwirlUtil.toBoolean(properties.opt("overlapping"));
    }

    @Override
    public String toString() {
        return getName();
    }
}
