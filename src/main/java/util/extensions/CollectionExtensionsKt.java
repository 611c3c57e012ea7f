/*
 * Collection helpers: copy any collection into a new ArrayList, or replace a null ArrayList with a
 * fresh empty one.
 */
package util.extensions;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionExtensionsKt {
    public static final <T> ArrayList<T> toArrayList(Collection<? extends T> toArrayList) {
        Intrinsics.checkNotNullParameter(toArrayList, "$this$toArrayList");
        return new ArrayList<>(toArrayList);
    }

    public static final <T> ArrayList<T> orEmptyList(ArrayList<T> orEmptyList) {
        // Each null call gets its own new list, so callers may change it without affecting anyone
        // else.
        return orEmptyList != null ? orEmptyList : new ArrayList<>();
    }
}
