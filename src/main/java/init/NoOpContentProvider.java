/*
 * Abstract ContentProvider whose data operations do nothing: delete and update report zero
 * affected rows, while getType, insert and query return null. onCreate is not implemented here, so
 * a concrete subclass must still supply it.
 */
package init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public abstract class NoOpContentProvider extends ContentProvider {
    @Override
    public int delete(Uri uri, String str, String[] strArr) {
        // Kotlin's null check throws on a null uri before the fixed result is returned; each
        // operation starts with this same check.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
