package com.ralsator.android.commons;

public final class TextUtil {

    private TextUtil() {

    }

    /**
     * Returns true if the string is null or 0-length.
     *
     * @param str the string to be examined
     * @return true if str is null or zero length
     */
    public static boolean isEmpty(final CharSequence str) {
        // Whitespace counts as content, so " " returns false.
        return str == null || str.length() == 0;
    }

}
