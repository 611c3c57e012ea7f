package com.ralsator.android.sevennowdelivery;

import android.widget.Filter;
import org.robolectric.annotation.Implements;

/**
 * Not a test: Robolectric's own shadow runs a Filter's filtering on the calling (main) thread; this
 * one replaces it with none of its methods, so android.widget.Filter runs as on a device, on its
 * worker thread, with the results posted back to the main looper.
 */
@Implements(Filter.class)
public class RealFilter {
}
