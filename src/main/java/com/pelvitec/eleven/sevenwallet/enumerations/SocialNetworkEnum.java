/*
 * Pairs each social network option with a lowercase key. NONE carries null, so value() returns
 * null for it.
 */
package com.pelvitec.eleven.sevenwallet.enumerations;

public enum SocialNetworkEnum {
    NONE(null),    
    FACEBOOK("facebook");
    
    public final String mValue;
    
    private SocialNetworkEnum(String value) {
        mValue = value;
    }
    
    public String value() {
        return mValue;
    }
}
