/*
 * Copies the bytes behind a content Uri into a single cache file and returns that file, closing
 * both streams whether the copy succeeds or throws.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

public final class UriFileCopier {
    public static final File copyUriToFile(Uri uri, Context context) throws IOException {
        Intrinsics.checkNotNullParameter(uri, "");
        Intrinsics.checkNotNullParameter(context, "");
        ContentResolver contentResolver = context.getContentResolver();
        InputStream openInputStream = contentResolver.openInputStream(uri);
        // The name is fixed, so every call targets the same cache file and a new copy overwrites
        // the previous one.
        File file = new File(context.getCacheDir(), "temp_file");
        // With no stream from the resolver the File is returned untouched: it may not exist, or
        // may still hold an earlier copy.
        if (openInputStream == null) {
            return file;
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 8192-byte chunks until the input is exhausted.
                ByteStreamsKt.copyTo(openInputStream, (OutputStream) fileOutputStream, 8192);
            } catch (Throwable error) {
                // Rethrows the copy failure after closing the output, attaching any close failure
                // to it as suppressed.
                try {
                    throw error;
                } finally {
                    try {
                        fileOutputStream.close();
                    } catch (Throwable closeError) {
                        if (error != closeError) {
                            PlatformSupport.IMPLEMENTATIONS.addSuppressed(error, closeError);
                        }
                    }
                }
            }
            fileOutputStream.close();
        } finally {
            openInputStream.close();
        }
        return file;
    }
}
