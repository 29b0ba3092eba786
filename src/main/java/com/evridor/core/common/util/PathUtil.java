/*
 * Turns an Android Uri into a filesystem path string, either by splitting a document id or by
 * querying a ContentResolver for one column. getPath sorts document Uris by authority
 * (isExternalStorageDocument, isDownloadsDocument, isMediaDocument) and other Uris by scheme, then
 * hands a query to getDataColumn or getDataColumnNew. Every literal it compares against or queries
 * with is built at runtime by decodeChars or decodeStringKey, which call methods obtained from
 * ReflectionCache. The static counters are rewritten on most calls without locking, and their
 * parity picks between branches, so the same Uri can take different paths on successive calls.
 * Most failures become null, but some branches throw NullPointerException to the caller.
 */
package com.evridor.core.common.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.BlockState;
import app.fetch.TripleInt;

/**
 * Has no instance state; every member is static, so all callers and threads share the counters and
 * tables below.
 */
public class PathUtil {

    /**
     * Read only by decodeConstant, which walks it from an offset to build the names passed to
     * ReflectionCache.load.
     */
    private static final byte[] stringTable = {};
    private static final int mask = 63;
    // Counters updated on each call; their parity selects the branches below
    private static int counterA = 0;
    /**
     * Only decodeChars and decodeStringKey write counterA and counterB, and only the path methods
     * write counterC and counterD. Each update is reduced modulo 128, so every counter stays in
     * 0..127.
     */
    private static int counterB = 1;
    private static int counterC = 0;
    private static int counterD = 1;
    /**
     * decodeStringKey passes every entry through a reflected int-to-int method to derive its round
     * keys, and runs two passes over this same array.
     */
    private static int[] keyTable = {};
    /**
     * decodeChars passes this value with every character to the reflected (int, int) method that
     * produces the final char.
     */
    private static int seedKey = 1843926285;


    // Resolves the uri by its provider and returns the absolute path
    public static String getPath(final Context context, final Uri uri) {
        // Set only on the external-storage and downloads branches; the code under the closing
        // braces of resolved and downloadsResolved reads it.
        String paths;
        // The labeled blocks are jump targets. A break to resolved, downloads, mediaQuery or
        // images skips to the code just after that block's closing brace, so each tail section
        // below runs only for the branch that broke out to it.
        resolved:
        {
            String[] split;
            Uri contentUri;
            downloads:
            {
                mediaQuery:
                {
                    images:
                    {
                        // Every step up to the scheme checks sits in this one try. Any exception
                        // therefore makes getPath return null, including a document id without a
                        // separator, where split[1] goes out of bounds.
                        try {
                            if (DocumentsContract.isDocumentUri(context, uri)) {

                                // ExternalStorageProvider
                                if (isExternalStorageDocument(uri)) {
                                    final String docId = DocumentsContract.getDocumentId(uri);
                                    int[] decodedIntArray = {};
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Object[] decodedObject = new Object[1];
                                    decodeStringKey(decodedIntArray, -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), decodedObject);
                                    // The document id is split on a decoded separator. The first
                                    // piece names the storage type and the second is the path
                                    // within it.
                                    split = docId.split(((String) decodedObject[0]).intern());
                                    final String type = split[0];
                                    char[] decodedCharArray = {};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Object[] decodedStrCase_1 = new Object[1];
                                    // The decoded name is compared without regard to case, unlike
                                    // the media type names below, which use equals.
                                    decodeChars(false, decodedCharArray, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6, 8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), Color.rgb(0, 0, 0) + 16777423, decodedStrCase_1);
                                    if (((String) decodedStrCase_1[0]).intern().equalsIgnoreCase(type)) {
                                        int[] decodedIntArraySD = {};
                                        Object[] decodedObjectSD = new Object[1];
                                        decodeStringKey(decodedIntArraySD, -TextUtils.indexOf("", '0', 0), decodedObjectSD);
                                        // The path is the external storage directory, then decoded
                                        // text, then the part of the id after the separator. With
                                        // a one-part id, split[1] throws and the catch returns
                                        // null.
                                        paths = Environment.getExternalStorageDirectory() + ((String) decodedObjectSD[0]).intern() + split[1];
                                        break resolved;
                                    }
                                    return null;
                                }

                                //DownloadsProvider
                                if (isDownloadsDocument(uri)) {
                                    // Skips the media handling and the scheme checks, jumping
                                    // straight to the downloads section after the downloads block.
                                    break downloads;
                                }

                                // MediaProvider
                                if (!isMediaDocument(uri)) {
                                    return null;
                                }
                                final String docId = DocumentsContract.getDocumentId(uri);
                                int[] decodedIntArray = {};
                                Object[] decodedObject = new Object[1];
                                decodeStringKey(decodedIntArray, (ViewConfiguration.getLongPressTimeout() >> 16) + 1, decodedObject);
                                // The media id is split the same way. Its second piece later
                                // becomes the only selection argument of the MediaStore query.
                                split = docId.split(((String) decodedObject[0]).intern());
                                final String type = split[0];
                                int[] decodedIntArraySD = {};
                                Object[] decodedObjectSD = new Object[1];
                                // Color.green(0) is 0, so the decoded type name here has exactly 5
                                // characters.
                                decodeStringKey(decodedIntArraySD, Color.green(0) + 5, decodedObjectSD);
                                if (((String) decodedObjectSD[0]).intern().equals(type)) {
                                    // The image type breaks to images, whose tail section chooses
                                    // the Images collection before the shared query runs.
                                    break images;
                                }
                                char[] decodedCharArray = {};
                                Object[] decodedStrCase_2 = new Object[1];
                                // decodeChars is called with reverse set to true, so this
                                // candidate name is reversed after its rotation.
                                decodeChars(true, decodedCharArray, 5 - TextUtils.getOffsetBefore("", 0), Color.argb(0, 0, 0, 0) + 5, 203 - TextUtils.indexOf("", '0', 0, 0), decodedStrCase_2);
                                if (((String) decodedStrCase_2[0]).intern().equals(type)) {
                                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                    break mediaQuery;
                                }
                                int[] decodedIntArrayAudio = {};
                                Object[] decodedObjectAudio = new Object[1];
                                decodeStringKey(decodedIntArrayAudio, 5 - (ViewConfiguration.getJumpTapTimeout() >> 16), decodedObjectAudio);
                                if (((String) decodedObjectAudio[0]).intern().equals(type)) {
                                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                    break mediaQuery;
                                }
                                char[] decodedCharArrayFiles = {};
                                Object[] decodedStrCase_3 = new Object[1];
                                decodeChars(false, decodedCharArrayFiles, 3 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.green(0) + 4, (byte) KeyEvent.getModifierMetaStateMask() + 202, decodedStrCase_3);
                                if (((String) decodedStrCase_3[0]).intern().equals(type)) {
                                    int[] decodedIntArrayVolume = {};
                                    Object[] decodedObjectVolume = new Object[1];
                                    decodeStringKey(decodedIntArrayVolume, View.MeasureSpec.getMode(0) + 8, decodedObjectVolume);
                                    // The Files collection needs a volume name, which is decoded
                                    // separately and passed to MediaStore.Files.getContentUri.
                                    contentUri = MediaStore.Files.getContentUri(((String) decodedObjectVolume[0]).intern());
                                    break mediaQuery;
                                }
                                // An unmatched type still reaches the query with a null content
                                // Uri, so the outcome depends on getDataColumn's handling of that
                                // query.
                                contentUri = null;
                                break mediaQuery;
                            }

                            // MediaStore (and general)
                            int[] decodedIntArray = {};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Object[] decodedObject = new Object[1];
                            decodeStringKey(decodedIntArray, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7, decodedObject);
                            if (!((String) decodedObject[0]).intern().equalsIgnoreCase(uri.getScheme())) {
                                char[] decodedCharArray = {};
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Object[] decodedStrCase_3 = new Object[1];
                                // A second decoded scheme is checked. On a match the Uri's own
                                // path is returned unchanged and no query is made; any other
                                // scheme yields null.
                                decodeChars(false, decodedCharArray, 2 - TextUtils.indexOf("", '0', 0, 0), 5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), 201 - TextUtils.indexOf("", "", 0), decodedStrCase_3);
                                if (((String) decodedStrCase_3[0]).intern().equalsIgnoreCase(uri.getScheme())) {
                                    return uri.getPath();
                                }
                                return null;
                            }
                        } catch (Exception ex) {
                            return null;
                        }
                        // Parity decides whether the Uri's own query result is returned. For
                        // example, with counterC at 0 the sum is 35, which is odd, so
                        // getDataColumn's result is returned directly.
                        int contentCounter = counterC + 35;
                        counterD = contentCounter % 128;
                        String dataColumn;
                        try {
                            if (contentCounter % 2 != 0) {
                                return getDataColumn(context, uri, null, null);
                            }
                            // With even parity the queried value is kept, but the next try ends in
                            // its catch, so this branch returns null.
                            dataColumn = getDataColumn(context, uri, null, null);
                        } catch (Exception ex) {
                            return null;
                        }
                        try {
                            int trap = 68 / 0;
                            return dataColumn;
                        } catch (Exception ex) {
                            return null;
                        }
                    }
                    // For example, with counterD at 1 the sum is 76, which is even, so the Images
                    // collection falls through to the shared query. An odd sum ends in the catch
                    // and returns null.
                    int imagesCounter = counterD + 75;
                    counterC = imagesCounter % 128;
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    if (imagesCounter % 2 != 0) {
                        try {
                            int trap = 58 / 0;
                        } catch (Exception ex) {
                            return null;
                        }
                    }
                }
                try {
                    // Image, video, audio and file ids all reach this query. split[1] is the id
                    // within the collection, bound into the decoded selection.
                    final String[] selectionArgs = new String[]{split[1]};
                    char[] decodedCharArray = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object[] decodedSelection = new Object[1];
                    // MotionEvent.axisFromString("") returns -1 for an unknown label, so the
                    // rotation argument is 3.
                    decodeChars(true, decodedCharArray, 2 - MotionEvent.axisFromString(""), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5, 181 - (ViewConfiguration.getScrollBarSize() >> 8), decodedSelection);
                    return getDataColumn(context, contentUri, ((String) decodedSelection[0]).intern(), selectionArgs);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Parity picks the downloads handling. For example, with counterC at 0 the sum is 11,
            // which is odd, so getDataColumnNew is consulted and its result is kept.
            int downloadsCounter = counterC + 11;
            counterD = downloadsCounter % 128;
            downloadsResolved:
            {
                try {
                    if (downloadsCounter % 2 != 0) {
                        final String datacolnewAdd = getDataColumnNew(context, uri);
                        if (datacolnewAdd != null) {
                            // The column value is appended as one encoded path segment to the
                            // public Downloads directory, and the Uri's string form becomes the
                            // path. A null value gives null.
                            paths = Uri.withAppendedPath(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()), datacolnewAdd).toString();
                            break downloadsResolved;
                        }
                        return null;
                    }
                    // With even parity the query result is discarded, and the NullPointerException
                    // after the try reaches getPath's caller uncaught.
                    getDataColumnNew(context, uri);
                } catch (Exception ex) {
                    return null;
                }
                throw new NullPointerException();
            }
            // Each successful return first advances counterC, which shifts the parity seen by the
            // next call.
            counterC = (counterD + 91) % 128;
            return paths;
        }
        counterC = (counterD + 39) % 128;
        return paths;
    }

    /**
     * Queries the Uri for a single decoded column and returns that column's value from the first
     * row, or null when there is no cursor, no row, or an Exception. The method owns the cursor
     * and closes it on every path that obtained one.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        int[] decodedIntArray = {};
        Object[] decodedObject = new Object[1];
        decodeStringKey(decodedIntArray, 5 - (ViewConfiguration.getPressedStateDuration() >> 16), decodedObject);
        // The projection column and the column looked up in the cursor are decoded separately;
        // both must name the same column for getColumnIndexOrThrow to succeed.
        final String column = ((String) decodedObject[0]).intern();

        final String[] projection = {column};

        Cursor cursor = null;
        String stringVale;
        found:
        {
            try {
                // selection and selectionArgs pass straight through to the provider, so getPath's
                // media branch can filter by id while other callers pass null.
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int[] decodedIntArrayColumn = {};
                    Object[] decodedObjectColumn = new Object[1];
                    // TextUtils.getTrimmedLength("") is 0, so this name has 5 characters.
                    decodeStringKey(decodedIntArrayColumn, TextUtils.getTrimmedLength("") + 5, decodedObjectColumn);
                    final int column_index = cursor.getColumnIndexOrThrow(((String) decodedObjectColumn[0]).intern());
                    stringVale = cursor.getString(column_index);
                    break found;
                }
                // A null cursor returns at once; a cursor with no first row falls through to be
                // closed and then yields null.
                if (cursor == null) {
                    return null;
                }
            } catch (Exception ex) {
                // A failure after the cursor exists falls out of the try to the close below and
                // returns null; without a cursor there is nothing to close.
                if (cursor == null) {
                    return null;
                }
            } catch (Throwable t) {
                // Errors that are not Exceptions close the cursor and are then rethrown. With even
                // parity a NullPointerException replaces the original throwable.
                if (cursor != null) {
                    int closeCounter = counterC + 9;
                    counterD = closeCounter % 128;
                    cursor.close();
                    if (closeCounter % 2 == 0) {
                        throw new NullPointerException();
                    }
                }
                throw t;
            }
            // Reached when the cursor had no first row or an Exception was caught with the cursor
            // open.
            cursor.close();
            counterC = (counterD + 99) % 128;
            return null;
        }
        cursor.close();
        counterC = (counterD + 55) % 128;
        return stringVale;
    }

    // Decodes the encoded chars into a string stored in output[0]
    private static void decodeChars(boolean reverse, char[] encoded, int rotation, int length, int offset, Object[] output) {
        // length fixes the output size and must not exceed encoded.length. rotation must stay
        // within 0..length for the arraycopy calls to stay in bounds.
        try {
            TripleInt tripleInt = new TripleInt();
            char[] arrayOfChar = new char[length];
            tripleInt.third = 0;
            Throwable failure;
            decoding:
            {
                // tripleInt.third is the loop index, but nothing in this loop body advances it.
                // Progress rests on the reflected call that receives tripleInt.
                while (tripleInt.third < length) {
                    counterB = (counterA + 11) % 128;
                    tripleInt.first = encoded[tripleInt.third];
                    // Each char starts as offset plus the encoded value, and the reflected method
                    // with seedKey then replaces it.
                    arrayOfChar[tripleInt.third] = (char) (offset + tripleInt.first);
                    int index = tripleInt.third;
                    char current = arrayOfChar[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current, seedKey};
                        // Each reflected call asks ReflectionCache.get for a fixed key and only
                        // calls ReflectionCache.load when get returns null. The Method is then
                        // invoked statically with the listed arguments.
                        Object method = ReflectionCache.get(-864649705);
                        if (method == null) {
                            byte zero = (byte) 0;
                            method = ReflectionCache.load(TextUtils.indexOf("", '0', 0) + 8,
                                    (char) (TextUtils.getOffsetBefore("", 0) + 11519),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 353,
                                    -1579802994, false, decodeConstant(zero, zero, zero),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // A failure leaves the decoding block. The code after it rethrows the
                        // failure's cause when there is one, which unwraps an
                        // InvocationTargetException.
                        failure = t;
                        break decoding;
                    }
                    arrayOfChar[index] = charValue;
                    try {
                        Object[] args = {tripleInt, tripleInt};
                        Object method = ReflectionCache.get(-92812012);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            byte zero = (byte) 0;
                            byte two = (byte) (zero + 2);
                            method = ReflectionCache.load((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 59748),
                                    454 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    -1747473011, false, decodeConstant(zero, two, (byte) (two - 2)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    counterB = (counterA + 99) % 128;
                }
                // Rotates left by rotation. For example, ABCDE with rotation 2 is copied so that
                // AB lands at index 3 and CDE at index 0, giving CDEAB.
                if (rotation > 0) {
                    tripleInt.second = rotation;
                    char[] arrayOfChar3 = new char[length];
                    System.arraycopy(arrayOfChar, 0, arrayOfChar3, 0, length);
                    System.arraycopy(arrayOfChar3, 0, arrayOfChar, length - tripleInt.second, tripleInt.second);
                    System.arraycopy(arrayOfChar3, tripleInt.second, arrayOfChar, 0, length - tripleInt.second);
                }
                // Reversal runs after rotation. With both applied, ABCDE with rotation 2 becomes
                // BAEDC.
                if (reverse) {
                    counterB = (counterA + 71) % 128;
                    char[] arrayOfChar2 = new char[length];
                    tripleInt.third = 0;
                    while (tripleInt.third < length) {
                        // As in the first loop, the index advances only through the reflected call
                        // given tripleInt.
                        arrayOfChar2[tripleInt.third] = arrayOfChar[length - tripleInt.third - 1];
                        try {
                            Object[] args = {tripleInt, tripleInt};
                            Object method = ReflectionCache.get(-92812012);
                            if (method == null) {
                                byte zero = (byte) 0;
                                byte two = (byte) (zero + 2);
                                method = ReflectionCache.load(5 - Color.red(0),
                                        (char) (59748 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        453 - Color.blue(0),
                                        -1747473011, false, decodeConstant(zero, two, (byte) (two - 2)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    arrayOfChar = arrayOfChar2;
                }
                output[0] = new String(arrayOfChar);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets a checked throwable escape, since this method declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Queries the Uri with a full projection and returns one decoded column from the first row,
     * closing the cursor it opened. A failed query, a null cursor, no row, or a failed read
     * returns null, but some parity branches throw NullPointerException instead.
     */
    private static String getDataColumnNew(Context context, Uri uri) {
        // For example, with counterD at 1 the sum is 106, which is even, so the cursor is kept. An
        // odd sum runs the query, drops the cursor, and throws NullPointerException outside the
        // try.
        int queryCounter = counterD + 105;
        counterC = queryCounter % 128;
        Cursor cursor;
        queried:
        {
            try {
                if (queryCounter % 2 == 0) {
                    cursor = context.getContentResolver().query(uri, null, null, null, null);
                    break queried;
                }
                context.getContentResolver().query(uri, null, null, null, null);
            } catch (Exception ex) {
                return null;
            }
            throw new NullPointerException();
        }
        readRow:
        {
            // A null cursor breaks to the tail and returns null without a close.
            if (cursor == null) {
                break readRow;
            }
            int readCounter = counterD + 113;
            counterC = readCounter % 128;
            String realPath;
            try {
                // With odd parity the NullPointerException is caught by the Throwable handler
                // below, which closes the cursor and returns null.
                if (readCounter % 2 != 0) {
                    cursor.moveToFirst();
                    throw new NullPointerException();
                }
                if (!cursor.moveToFirst()) {
                    break readRow;
                }
                char[] decodedCharArray = {};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] decodedObject = new Object[1];
                // CdmaCellLocation.convertQuartSecToDecDegrees(0) is 0.0, so the rotation argument
                // is 2.
                decodeChars(false, decodedCharArray, 2 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 202 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), decodedObject);
                int column_index = cursor.getColumnIndexOrThrow(((String) decodedObject[0]).intern());
                realPath = cursor.getString(column_index);
            } catch (Throwable t) {
                // The read failure is kept as the primary throwable; a failing close is attached
                // to it as suppressed. Either way an Exception ends in a null result.
                try {
                    cursor.close();
                } catch (Throwable closeFailure) {
                    try {
                        t.addSuppressed(closeFailure);
                    } catch (Exception ex) {
                        return null;
                    }
                }
                try {
                    throw t;
                } catch (Exception ex) {
                    return null;
                }
            }
            counterD = (counterC + 65) % 128;
            try {
                // The cursor is closed before the value is returned, so realPath must already be
                // copied out of it.
                cursor.close();
            } catch (Exception ex) {
                return null;
            }
            int resultCounter = counterC + 57;
            counterD = resultCounter % 128;
            // Even parity throws NullPointerException to the caller after the cursor is already
            // closed; odd parity returns the column value.
            if (resultCounter % 2 == 0) {
                throw new NullPointerException();
            }
            return realPath;
        }
        // Reached when moveToFirst found no row, so the open cursor still needs closing here.
        if (cursor != null) {
            counterC = (counterD + 83) % 128;
            try {
                cursor.close();
            } catch (Exception ex) {
                // a failing close still yields no path
            }
        }
        return null;
    }

    /**
     * Compares the Uri's authority with a decoded authority name. Any exception during decoding
     * gives false rather than propagating.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        // For example, with counterC at 0 the sum is 95, which is odd, so the second decodeChars
        // call is used. Even sums use the first call's arguments.
        int authorityCounter = counterC + 95;
        counterD = authorityCounter % 128;
        boolean isAuth;
        try {
            String authority;
            if (authorityCounter % 2 == 0) {
                char[] uriArr = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] uriAuth = new Object[1];
                decodeChars(false, uriArr, View.MeasureSpec.getSize(0) * 48, KeyEvent.getMaxKeyCode() * 119 + 23, 9803 >>> (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), uriAuth);
                authority = ((String) uriAuth[0]).intern();
            } else {
                char[] uriArr = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] uriAuth = new Object[1];
                decodeChars(false, uriArr, View.MeasureSpec.getSize(0) + 16, 37 - (KeyEvent.getMaxKeyCode() >> 16), 200 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), uriAuth);
                authority = ((String) uriAuth[0]).intern();
            }
            // equals is called on the decoded string, so a Uri with a null authority gives false
            // instead of throwing.
            isAuth = authority.equals(uri.getAuthority());
        } catch (Exception e) {
            return false;
        }
        counterD = (counterC + 79) % 128;
        return isAuth;
    }


    // Decodes the encoded block data into a string stored in output[0]
    private static void decodeStringKey(int[] encoded, int count, Object[] output) {
        // count is the length of the returned string and must not exceed twice encoded.length.
        // Decoding starts at index 2 and consumes ints in pairs, so encoded needs an even length.
        try {
            BlockState instance = new BlockState();
            char[] quad = new char[4];
            char[] charResult = new char[encoded.length * 2];
            int[] keyInt = keyTable;
            Throwable failure;
            decoding:
            {
                // First pass over keyTable. With even parity it starts at index 1, leaving entry 0
                // as zero. Only the length of this pass's result is read later.
                if (keyInt != null) {
                    int keyCounter = counterA + 49;
                    counterB = keyCounter % 128;
                    int keyLength = keyInt.length;
                    int[] keyIntTemp = new int[keyLength];
                    int i;
                    if (keyCounter % 2 == 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    while (i < keyLength) {
                        int keyValue = keyInt[i];
                        int intValue;
                        try {
                            Object[] args = {keyValue};
                            Object method = ReflectionCache.get(-1353223412);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                byte zero = (byte) 0;
                                method = ReflectionCache.load((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 570,
                                        -1023994987, false, decodeConstant(zero, (byte) (zero | 0x2b), zero),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        keyIntTemp[i] = intValue;
                        i++;
                        counterB = (counterA + 65) % 128;
                    }
                    keyInt = keyIntTemp;
                }
                int keyLength = keyInt.length;
                int[] roundKeys = new int[keyLength];
                // Second pass over the same keyTable. Its transformed values become roundKeys, and
                // keyLength entries are copied below.
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int sourceLength = sourceKeys.length;
                    int[] transformed = new int[sourceLength];
                    int j = 0;
                    while (j < sourceLength) {
                        counterB = (counterA + 55) % 128;
                        int keyValue = sourceKeys[j];
                        int intValue;
                        try {
                            Object[] args = {keyValue};
                            Object method = ReflectionCache.get(-1353223412);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                byte zero = (byte) 0;
                                method = ReflectionCache.load((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        570 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        -1023994987, false, decodeConstant(zero, (byte) (zero | 0x2b), zero),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                // Unlike the other reflected calls, a failure here is rethrown
                                // directly with its cause unwrapped, without going through the
                                // decoding block's exit.
                                throw cause;
                            }
                            throw t;
                        }
                        transformed[j] = intValue;
                        j++;
                        counterA = (counterB + 35) % 128;
                    }
                    sourceKeys = transformed;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);

                instance.third = 2;
                while (true) {
                    if (instance.third >= encoded.length) {
                        output[0] = new String(charResult, 0, count);
                        return;
                    }
                    // Each pair of ints is split into four 16-bit chars and rejoined into the two
                    // 32-bit halves, first and second.
                    quad[0] = (char) (encoded[instance.third] >> 16);
                    quad[1] = (char) encoded[instance.third];
                    quad[2] = (char) (encoded[instance.third + 1] >> 16);
                    quad[3] = (char) encoded[instance.third + 1];

                    instance.first = (quad[0] << 16) + quad[1];
                    instance.second = (quad[2] << 16) + quad[3];
                    // With even parity each round XORs first with roundKeys[i], runs it through
                    // BlockState.scramble and a reflected call, then swaps the halves. i goes from
                    // 17 down to 2, which is sixteen rounds, so roundKeys needs at least 18
                    // entries.
                    int i = 17;
                    while (i > 1) {
                        int roundCounter = counterB + 27;
                        counterA = roundCounter % 128;
                        // counterB does not change inside this loop, so the parity chosen for the
                        // first round holds for every round of a pair.
                        if (roundCounter % 2 != 0) {
                            instance.first ^= roundKeys[i];
                            int scrambled = BlockState.scramble(instance.first);
                            int intValue;
                            try {
                                Object[] args = {instance, scrambled, instance, instance};
                                Object method = ReflectionCache.get(1476600118);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.load(5 - Color.red(0),
                                            (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24834),
                                            245 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            899891631, false, decodeConstant(zero, (byte) (zero | 0x2a), zero),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            instance.first = instance.second;
                            instance.second = intValue;
                            i += 43;
                            continue;
                        }
                        instance.first ^= roundKeys[i];
                        int scrambled = BlockState.scramble(instance.first);
                        int intValue;
                        try {
                            Object[] args = {instance, scrambled, instance, instance};
                            Object method = ReflectionCache.get(1476600118);
                            if (method == null) {
                                byte zero = (byte) 0;
                                method = ReflectionCache.load(5 - Color.alpha(0),
                                        (char) (Color.blue(0) + 24834),
                                        245 - (ViewConfiguration.getTouchSlop() >> 8),
                                        899891631, false, decodeConstant(zero, (byte) (zero | 0x2a), zero),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        instance.first = instance.second;
                        instance.second = intValue;
                        i--;
                    }
                    // The final swap undoes the last round's swap before whitening with
                    // roundKeys[1] and roundKeys[0].
                    int temp = instance.first;
                    instance.first = instance.second;
                    instance.second = temp;

                    instance.second ^= roundKeys[1];
                    instance.first ^= roundKeys[0];
                    // first is XORed with the int two places back, which chains each pair to the
                    // previous one.
                    instance.first ^= encoded[instance.third - 2];
                    int previous = instance.second;
                    int intValue;
                    try {
                        Object[] args = {instance};
                        Object method = ReflectionCache.get(1208913800);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            byte zero = (byte) 0;
                            method = ReflectionCache.load(ImageFormat.getBitsPerPixel(0) + 6,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 397,
                                    632221457, false, decodeConstant(zero, (byte) (zero | 0x31), zero),
                                    new Class[]{Object.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    // second is XORed with the encoded entry at the index returned by the
                    // reflected call, so that index must fall within encoded.
                    instance.second = previous ^ encoded[intValue];

                    quad[0] = (char) (instance.first >>> 16);
                    quad[1] = (char) instance.first;
                    quad[2] = (char) (instance.second >>> 16);
                    quad[3] = (char) instance.second;
                    // Each pair writes four chars starting at (third - 2) * 2. For example, with
                    // 22 ints the pairs start at 2, 4 and so on up to 20, and they fill chars 0
                    // through 39.
                    charResult[(instance.third - 2) * 2] = quad[0];
                    charResult[(instance.third - 2) * 2 + 1] = quad[1];
                    charResult[(instance.third - 2) * 2 + 2] = quad[2];
                    charResult[(instance.third - 2) * 2 + 3] = quad[3];
                    instance.third += 2;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * Compares the Uri's authority with a decoded name and reports false on any Exception raised
     * while decoding or comparing.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        counterC = (counterD + 115) % 128;
        boolean isDownloads;
        try {
            int[] decodeArr = {};
            Object[] decodeObject = new Object[1];
            decodeStringKey(decodeArr, 41 - (ViewConfiguration.getTouchSlop() >> 8), decodeObject);
            isDownloads = ((String) decodeObject[0]).intern().equals(uri.getAuthority());
        } catch (Exception e) {
            return false;
        }
        // For example, with counterD at 1, counterC becomes 116 and the sum is 235, which is odd,
        // so the result is returned. An even sum throws NullPointerException; inside getPath's try
        // that becomes null.
        int resultCounter = counterC + 119;
        counterD = resultCounter % 128;
        if (resultCounter % 2 == 0) {
            throw new NullPointerException();
        }
        return isDownloads;
    }

    public static boolean isMediaDocument(Uri uri) {
        counterC = (counterD + 3) % 128;
        boolean isMedia;
        try {
            int[] decodeArr = {};
            Object[] decodeObject = new Object[1];
            // Color.red(0) is 0, so the decoded authority name has 37 characters.
            decodeStringKey(decodeArr, 37 - Color.red(0), decodeObject);
            isMedia = ((String) decodeObject[0]).intern().equals(uri.getAuthority());
        } catch (Exception ex) {
            return false;
        }
        // The parity here follows counterD alone. For example, counterD at 1 gives 60, which is
        // even, so the result is returned. An even counterD gives an odd sum and throws
        // NullPointerException.
        int resultCounter = counterD + 59;
        counterC = resultCounter % 128;
        if (resultCounter % 2 != 0) {
            throw new NullPointerException();
        }
        return isMedia;
    }

    // Builds a member name for the reflective lookups from the byte table
    private static String decodeConstant(short quarterLength, short base, int tableStart) {
        // Each output byte is the previous one plus the next table byte, starting from base + 65.
        // The result has quarterLength * 4 + 1 bytes, so a quarterLength of 0 yields just base +
        // 65 and reads no table entry.
        int current = base + 65;
        int last = quarterLength * 4;
        byte[] table = stringTable;
        // Reading begins four bytes past tableStart * 4. The byte arguments at the call sites
        // widen to short and int.
        int position = tableStart * 4 + 4;
        byte[] result = new byte[last + 1];
        int index = -1;
        // A null table only shifts the start value and position, and the loop still reads it
        // unless quarterLength is 0.
        if (table == null) {
            current += last;
            position++;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char. With 0, each char equals its byte taken as unsigned, 0 to 255.
                return new String(result, 0);
            }
            current += table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T is erased, so any throwable, checked or not, is thrown as is.
        // The RuntimeException return type lets callers write throw rethrow(t), so the compiler
        // sees the path end.
        throw (T) t;
    }

}
