package com.pelvitec.eleven.selfcheckout.api;

/**
 * The member's scan-and-go (MSP) flags as the host app last loaded them: whether the member is in
 * an MSP region and in an MSP store. The onboarding screens choose their next step from them.
 */
public class MSPFlags {

    private final boolean inMspRegion;
    private final boolean inMspStore;

    public MSPFlags(boolean inMspRegion, boolean inMspStore) {
        this.inMspRegion = inMspRegion;
        this.inMspStore = inMspStore;
    }

    public boolean isInMspRegion() {
        return inMspRegion;
    }

    public boolean isInMspStore() {
        return inMspStore;
    }

    /** In an MSP store the member can start scanning straight away (the host's start-scanning choice). */
    public boolean hasMspManage() {
        return inMspStore;
    }

    /** In an MSP store the first purchase can be made now. */
    public boolean isFirstPurchaseEnabled() {
        return inMspStore;
    }

    /** In an MSP region, away from its stores, the next store visit is the one to try. */
    public boolean isNextStoreVisitEnabled() {
        return inMspRegion;
    }
}
