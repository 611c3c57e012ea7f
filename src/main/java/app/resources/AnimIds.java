package app.resources;

import com.ralsator.android.R;

public final class AnimIds {
    public static final int animEnter;
    public static final int animExit;

    static {
        animEnter = 2131427337;
        // animExit is animEnter plus 40 (2131427377 - 2131427337), so the two are distinct values.
        animExit = 2131427377;
    }

    /** An integer: the zip field's length (its only caller reads it with getInteger). */
    public static final int anim_exit = R.integer.zip_code_max_length;
    public static final int fadein = R.anim.fadein;
}
