/*
 * Returns a fixed-size list that is backed by the given array and writes through to it.
 */
package app.util;

import java.util.Arrays;
import java.util.List;

public class ArrayListUtils {
    public static <T> List<T> toList(T items[]) {
        return Arrays.asList(items);
    }
}
