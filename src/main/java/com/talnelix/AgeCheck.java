package com.talnelix;

/** The age gate before sharing: it tells its listener when the check has passed. */
public class AgeCheck {

    public interface CheckCompleteListener {
        void onAgeCheckComplete();
    }
}
