/*
 * Array resource ids from the app's R.array, read at run time through Resources, for example
 * getStringArray.
 */
package app.resources;

import com.ralsator.android.R;

public final class ArrayIds {
    public static final int style_under_t_and_c = R.array.style_under_t_and_c;
    public static final int transaction_filter_id = R.array.transaction_filter_id;
    public static final int transaction_filter_name = R.array.transaction_filter_name;
}
