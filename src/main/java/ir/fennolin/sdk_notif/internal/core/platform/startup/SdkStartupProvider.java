package ir.fennolin.sdk_notif.internal.core.platform.startup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Declared in the manifest so that Android creates it when the app's process starts, before any
 * receiver or service of the SDK runs: it gives SdkContextHolder the application context. It
 * serves no data.
 */
public final class SdkStartupProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        SdkContextHolder.INSTANCE.init(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
