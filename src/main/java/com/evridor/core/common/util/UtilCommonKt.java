/*
 * Copies the content behind a Uri into a file in the app's private files directory and returns
 * that file with its name. The name is first read from a content resolver query whose column name
 * is built at run time by fillStringFromTable. If that yields nothing, the name is taken from the
 * last piece of the Uri path, split on another run-time string. A canonical-path check keeps the
 * target inside the files directory before any bytes are written. fillStringFromTable builds its
 * characters through methods fetched from ReflectionCache and invoked reflectively, and
 * sneakyThrow rethrows their failures unchecked.
 */
package com.evridor.core.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

import app.fetch.CountHolder;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import app.fetch.ReflectionCache;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class UtilCommonKt {

    /**
     * Returns the written file paired with its name, or null when the Uri is null, no name is
     * found, the name would leave the files directory, or an exception occurs inside one of the
     * three try blocks, which all swallow it.
     */
    public static final Pair<File, String> getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            // control-flow counter; the odd branch is never taken
            int next = indexB + 125;
            indexA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        // An empty name means not found yet; each later stage tests its length, so it must stay
        // non-null.
        String filename = "";
        try {
            Object[] column = new Object[1];
            fillStringFromTable(AndroidCharacter.getMirror('0') - 35, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 25321), ViewConfiguration.getMinimumFlingVelocity() >> 16, column);
            // The projection has a single column, so the name is read at index 0 of the first row.
            Cursor cursor = resolver.query(uri, new String[]{((String) column[0]).intern()}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(0);
                        if (string == null) {
                            // A null column value is turned into an empty name, so the path
                            // fallback still runs.
                            string = "";
                        } else {
                            indexB = (indexA + 11) % 128;
                        }
                        filename = string;
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable error) {
                    // This works like Kotlin's use: on failure, close the cursor, attach any close
                    // failure as suppressed, and rethrow the original; the outer catch then leaves
                    // the name as it stood.
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        if (error != closeError) {
                            ExceptionsKt.addSuppressed(error, closeError);
                        }
                    }
                    throw error;
                }
                // On the normal path the cursor is closed here after reading.
                cursor.close();
            }
        } catch (Exception e) {
        }
        try {
            if (filename.length() == 0) {
                // fall back to the last segment of the uri path
                String path = uri.getPath();
                String str = null;
                if (path != null) {
                    Object[] separator = new Object[1];
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    fillStringFromTable(View.getDefaultSize(0, 0) + 1, (char) (TextUtils.getTrimmedLength("") + 15268), 14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), separator);
                    List<String> parts = StringsKt.split(path, new String[]{((String) separator[0]).intern()}, false, 0);
                    if (parts != null) {
                        str = CollectionsKt.last(parts);
                    }
                }
                CharSequence charSequence = str;
                // The earlier empty name is kept when the last piece is null or empty, as with a
                // trailing empty piece after splitting.
                filename = charSequence == null || charSequence.length() == 0 ? filename : str;
            }
        } catch (Exception e) {
        }
        try {
            if (filename.length() > 0) {
                // The name comes from the provider or the Uri and may hold path pieces, so the
                // resolved file is checked next.
                File file = new File(context.getFilesDir(), filename);
                // A name such as ../x resolves outside the files directory, and the method returns
                // null before opening any stream.
                if (!isInsideDirectory(context.getFilesDir(), file)) {
                    return null;
                }
                InputStream inputStream = resolver.openInputStream(uri);
                FileOutputStream fos = new FileOutputStream(file);
                // The whole content is read into one byte array in memory before it is written.
                fos.write(inputStream != null ? ByteStreamsKt.readBytes(inputStream) : null);
                if (inputStream != null) {
                    // control-flow counter; the odd branch is never taken
                    int next = indexB + 37;
                    indexA = next % 128;
                    if (next % 2 != 0) {
                        inputStream.close();
                        throw null;
                    }
                    inputStream.close();
                }
                fos.close();
                // A fresh File for the same path is returned, along with the name used to build
                // it.
                return new Pair<>(new File(context.getFilesDir(), filename), filename);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Canonical paths resolve dot segments and links before comparing. The trailing separator
     * stops a sibling from matching: with base /d/files, the file /d/files2/a fails the prefix
     * /d/files/. The base itself also fails, because its path lacks the trailing separator.
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * This is used only at the second resolve, where keyMask & 3 gives 21 & 3 = 1 as the seed and
     * 0 as the size.
     */
    private static final int keyMask = 21;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * This is the source table that fillStringFromTable reads at offset plus position.
     */
    private static char[] charTable = new char[]{};
    /**
     * This is passed unchanged to the mixing method for every character.
     */
    private static long seedValue = -5055648598496082100L;
    private static int indexA = 0;
    private static int indexB = 1;
    private static final byte[] emptyBytes = {};

    /**
     * Decodes {@code length} characters of the character table, starting at {@code offset},
     * into a string stored in {@code output[0]}.
     */
    private static void fillStringFromTable(int length, char mode, int offset, Object[] output) {
        char[] decoded;
        CountHolder counter = new CountHolder();
        // Holds one long per output character, filled by the first pass and narrowed by the
        // second.
        long[] encodedValues = new long[length];
        counter.count = 0;
        counterB = (counterA + 47) % 128;
        // counter.count is never incremented in this method; the loop relies on the third
        // reflective call, which receives the counter twice, to advance it.
        while (counter.count < length) {
            counterB = (counterA + 63) % 128;
            int index = counter.count;
            char c = charTable[offset + index];
            long value;
            try {
                // The method is cached under a numeric key; on a miss, resolve is given a Class
                // array matching the single int argument passed to invoke.
                Object method = ReflectionCache.lookup(1308631055);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ReflectionCache.resolve((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4, (char) (24834 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 244 - ExpandableListView.getPackedPositionChild(0L), 597704854, false, deriveString(6, 0, (byte) 0), new Class[]{int.class});
                }
                // The table character is widened to int and mapped to a long.
                value = (Long) ((Method) method).invoke(null, new Object[]{(int) c});
            } catch (Throwable t) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is unwrapped and rethrown to surface the real failure.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
            long mix;
            try {
                Object method = ReflectionCache.lookup(425837353);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte seed = (byte) (keyMask & 3);
                    byte size = (byte) (seed - 1);
                    method = ReflectionCache.resolve(6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) View.MeasureSpec.makeMeasureSpec(0, 0), Drawable.resolveOpacity(0, 0) + 503, 1958847408, false, deriveString(seed, size, size), new Class[]{long.class, long.class, long.class, int.class});
                }
                // Combines the mapped value with its position, seedValue and mode into the value
                // stored for this character.
                mix = (Long) ((Method) method).invoke(null, new Object[]{value, (long) index, seedValue, (int) mode});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
            encodedValues[index] = mix;
            try {
                Object method = ReflectionCache.lookup(-795084408);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int id = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) (20268 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    method = ReflectionCache.resolve(id, key, 642 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1120167663, false, deriveString(0, 0, (byte) 0), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, new Object[]{counter, counter});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
        }
        // The second pass narrows each long to char and keeps only the low 16 bits: for example,
        // 0x10041 becomes 0x0041.
        decoded = new char[length];
        counter.count = 0;
        while (counter.count < length) {
            decoded[counter.count] = (char) encodedValues[counter.count];
            try {
                Object method = ReflectionCache.lookup(-795084408);
                if (method == null) {
                    method = ReflectionCache.resolve(5 - KeyEvent.getDeadChar(0, 0), (char) (KeyEvent.getDeadChar(0, 0) + 20267), android.os.Process.getGidForName("") + 643, -1120167663, false, deriveString(0, 0, (byte) 0), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, new Object[]{counter, counter});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
        }
        // The result is handed back through the array slot, because the method returns nothing.
        output[0] = new String(decoded);
    }

    /**
     * Builds a string of size * 4 + 1 bytes. The first byte is 72 - seed, and each later byte
     * subtracts the next source byte from the running value. Every caller in this file passes size
     * 0, so cursor equals last at once and no source byte is read. The two-argument String
     * constructor puts each byte in the low half of a char with a zero high byte.
     */
    private static String deriveString(int seed, int size, byte start) {
        byte[] source = emptyBytes;
        int last = size * 4;
        int projected = 4 - start * 3;
        int buffer = 72 - seed;
        byte[] mirror = new byte[last + 1];
        int cursor = 0;
        if (source == null) {
            buffer = last + -projected;
            projected++;
        }
        while (true) {
            mirror[cursor] = (byte) buffer;
            if (cursor == last) {
                return new String(mirror, 0);
            }
            cursor++;
            buffer += -source[projected];
            projected++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is never checked, so checked exceptions escape without
        // a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }

}
