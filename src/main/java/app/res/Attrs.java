/*
 * Holds int resource identifiers for two attributes and the enter and exit animations.
 */
package app.res;

import com.ralsator.android.R;

public final class Attrs {

    public static final int attrA = 2130771980;
    public static final int attrB = 2130771981;
    public static final int enterAnim = R.anim.enter_anim;
    public static final int exitAnim = R.anim.exit_anim;

}
