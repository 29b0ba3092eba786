/*
 * Shares a bitmap by writing it as an image file in the app's cache directory, wrapping that
 * file's Uri in a share Intent, and starting a chooser on the main dispatcher. invokeSuspend is a
 * state machine keyed on label: state 0 clears old cached images, compresses the bitmap, builds
 * the intent and then suspends in withContext; state 1 handles the resumed result; any other state
 * throws. The file name, extensions, intent action, MIME types and extra keys are not literals but
 * are rebuilt at run time by decodeString and decodeInts. Those two decoders read encoded arrays,
 * keyTable and cipherKey, and call methods that they fetch through ReflectionCache, with
 * decodeText supplying the member name for each lookup. create copies the captured arguments into
 * a fresh instance, and invoke runs that instance from state 0.
 */
package com.evridor.core.common.util;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

import typeadapters.BlockState;
import kotlinx.coroutines.BuildersKt;
import app.fetch.CharPermuter;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * The coroutine body is a two-argument lambda (scope, continuation); the share arguments are
 * captured as final fields so that create can copy them into each new run.
 */
final class ShareContentUtils$shareBitmap$2 extends SuspendLambda implements Function22 {
    /**
     * Bytes that decodeText reads when it builds a longer name; it is set once in the static
     * initializer.
     */
    private static final byte[] encodedData;
    private static final int keyOffset = 36;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int toggleI = 0;
    private static int toggleL = 1;
    /**
     * Mixed with a fixed constant and passed to CharPermuter in decodeString; the raw value is
     * also an argument to each per-character decode call.
     */
    private static long cipherKey = -404946985787469869L;
    /**
     * Source of the round keys for decodeInts; each entry is passed through a reflected int-to-int
     * method before use, so the stored values are never used directly.
     */
    private static int[] keyTable;

    static {
        byte[] bArr = new byte[]{};
        keyTable = new int[]{};
        encodedData = bArr;
    }

    /**
     * Slots for locals that must survive a suspension; state 0 sets them all to null before it
     * suspends, and state 1 reads them back.
     */
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    Object savedLocal3;
    Object savedLocal4;
    Object savedLocal5;
    Object savedLocal6;
    /**
     * Holds the clamped compression quality across the suspension point.
     */
    int savedQuality;
    final Context context;
    /**
     * Coroutine state: 0 before the first run, 1 after suspending in withContext; any other value
     * makes invokeSuspend throw.
     */
    int label;
    final ShareContentUtils.ImageType imageType;
    final int quality;
    final String shareTitle;
    final Bitmap bitmap;
    final String shareText;

    /**
     * The arity of 2 passed to SuspendLambda matches the (scope, continuation) shape of invoke.
     */
    ShareContentUtils$shareBitmap$2(Context context, ShareContentUtils.ImageType imageType, int quality, String shareTitle, Bitmap bitmap, String shareText, Continuation<? super ShareContentUtils$shareBitmap$2> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.imageType = imageType;
        this.quality = quality;
        this.shareTitle = shareTitle;
        this.bitmap = bitmap;
        this.shareText = shareText;
    }

    /**
     * Runs the share work when label is 0 and finishes the work after the main-thread block
     * resumes it when label is 1. It returns COROUTINE_SUSPENDED while the chooser block is
     * pending and Unit otherwise.
     */
    @Override
    public final Object invokeSuspend(final Object obj) {
        int i2 = 2 % 2;

        // withContext returns this sentinel when it suspends; the method must then return it
        // unchanged so that the caller waits for the resumption.
        final CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = label;
        if (i3 == 0) {
            // A resume value that carries a failure is rethrown before any work starts, so a
            // cancelled or failed start never touches the cache directory.
            if (obj instanceof Result.Failure) {
                throw sneakyThrow(((Result.Failure) obj).exception);
            }
            try {
                File cacheDir = context.getCacheDir();
                String imageExtension = ShareContentUtils.INSTANCE.getImageExtension(imageType);
                char[] cArr = new char[0];
                Object[] objArr = new Object[1];
                decodeString(cArr, 1 - View.MeasureSpec.makeMeasureSpec(0, 0), objArr);
                // The file name is a decoded base name plus the extension for the image type, so
                // repeated shares of the same type reuse one cache file.
                File file = new File(cacheDir, new StringBuilder(((String) objArr[0]).intern()).append(imageExtension).toString());
                // File.listFiles returns null when the directory cannot be listed, and in that
                // case the clean-up is skipped.
                File[] listFiles = cacheDir.listFiles();
                if (listFiles != null) {
                    // Delete cached files whose extension is one of the decoded extensions
                    for (File cachedFile : listFiles) {
                        // Only regular files are considered, so subdirectories of the cache
                        // directory are left alone.
                        if (cachedFile.isFile()) {
                            // The three comparison extensions are decoded again for every file in
                            // the loop.
                            String[] extensions = new String[3];
                            Object[] extensionArr0 = new Object[1];
                            decodeString(new char[0], 1 - Drawable.resolveOpacity(0, 0), extensionArr0);
                            extensions[0] = ((String) extensionArr0[0]).intern();
                            Object[] extensionArr1 = new Object[1];
                            decodeInts(new int[0], 4 - (ViewConfiguration.getWindowTouchSlop() >> 8), extensionArr1);
                            extensions[1] = ((String) extensionArr1[0]).intern();
                            Object[] extensionArr2 = new Object[1];
                            decodeInts(new int[0], -16777213 - Color.rgb(0, 0, 0), extensionArr2);
                            extensions[2] = ((String) extensionArr2[0]).intern();
                            List extensionList = CollectionsKt.listOf(extensions);
                            Intrinsics.checkNotNull(cachedFile);
                            Intrinsics.checkNotNullParameter(cachedFile, "");
                            String name = cachedFile.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "");
                            // substringAfterLast compares only the text after the last dot, so a
                            // name like a.b.c is compared as c; a name with no dot falls back to
                            // the empty default.
                            if (extensionList.contains(StringsKt.substringAfterLast(name, '.', ""))) {
                                toggleL = (toggleI + 93) % 128;
                                // The boolean result of delete is ignored, so a file that cannot
                                // be removed does not stop the share.
                                cachedFile.delete();
                            }
                        }
                    }
                }
                // Bitmap.compress accepts quality 0 to 100, so out-of-range input is clamped
                // first: 150 becomes 100 and -5 becomes 0. PNG compression is lossless and ignores
                // the value.
                int compressQuality = RangesKt.coerceIn(quality, 0, 100);
                Bitmap.CompressFormat compressFormat;
                // Each ImageType maps to one CompressFormat; any other value throws before the
                // output file is opened.
                switch (imageType) {
                    case JPEG:
                        compressFormat = Bitmap.CompressFormat.JPEG;
                        break;
                    case PNG:
                        toggleI = (toggleL + 83) % 128;
                        compressFormat = Bitmap.CompressFormat.PNG;
                        break;
                    default:
                        toggleI = (toggleL + 83) % 128;
                        throw new NoWhenBranchMatchedException();
                }
                // Opening the stream creates the target file or truncates it, so an earlier image
                // with the same name is overwritten.
                Closeable closeable = new FileOutputStream(file);
                Bitmap bitmapToShare = bitmap;
                // This mirrors Kotlin's use: on a failure the stream is closed, any close error is
                // attached to the original, and the original is rethrown.
                try {
                    FileOutputStream stream = (FileOutputStream) closeable;
                    bitmapToShare.compress(compressFormat, compressQuality, stream);
                    stream.flush();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        Intrinsics.checkNotNullParameter(th, "");
                        Intrinsics.checkNotNullParameter(closeError, "");
                        // A throwable cannot suppress itself, so the close error is added only
                        // when it is a different object.
                        if (th != closeError) {
                            ExceptionsKt.addSuppressed(th, closeError);
                        }
                    }
                    throw th;
                }
                // On success the stream is closed only after flush, so the file is complete before
                // its Uri is handed out.
                closeable.close();
                // Converts the cache file into the Uri that the intent and its ClipData carry.
                Uri fileUriCompat = ShareContentUtils.access$getFileUriCompat(ShareContentUtils.INSTANCE, context, file);
                char[] cArr2 = new char[0];
                Object[] objArr2 = new Object[1];
                decodeString(cArr2, (ViewConfiguration.getScrollBarSize() >> 8) + 1, objArr2);
                // The intent action comes from a decoded string rather than from a constant.
                Intent intent = new Intent(((String) objArr2[0]).intern());
                String str;
                // The MIME type depends on the image type. The second argument to decodeInts is
                // the number of characters kept; for JPEG it is 10 - Color.alpha(0), which is 10.
                switch (imageType) {
                    case JPEG: {
                        Object[] typeArr = new Object[1];
                        decodeInts(new int[0], 10 - Color.alpha(0), typeArr);
                        str = ((String) typeArr[0]).intern();
                        break;
                    }
                    case PNG: {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] typeArr = new Object[1];
                        // The sign of the elapsed time since boot is added to 8, so any positive
                        // uptime requests 9 characters.
                        decodeInts(new int[0], (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8, typeArr);
                        str = ((String) typeArr[0]).intern();
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                intent.setType(str);
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                // app read the file's Uri.
                intent.addFlags(1);
                // Putting the Uri in ClipData lets the read-permission grant apply to it, since
                // the grant covers Uris in the intent's clip.
                intent.setClipData(ClipData.newRawUri(shareTitle, fileUriCompat));
                Object[] streamKeyArr = new Object[1];
                decodeInts(new int[0], 27 - TextUtils.getOffsetBefore("", 0), streamKeyArr);
                // The Uri is also added as an extra under a decoded key, next to the title extra
                // that follows.
                intent.putExtra(((String) streamKeyArr[0]).intern(), fileUriCompat);
                Object[] titleKeyArr = new Object[1];
                decodeInts(new int[0], 26 - (ViewConfiguration.getWindowTouchSlop() >> 8), titleKeyArr);
                intent.putExtra(((String) titleKeyArr[0]).intern(), shareTitle);
                // The text extra is added only when shareText is non-null; a null text leaves the
                // intent with just the Uri and the title.
                if (shareText != null) {
                    int i4 = toggleI + 123;
                    toggleL = i4 % 128;
                    Object[] textKeyArr = new Object[1];
                    // The parity of toggleI + 123 chooses between two expressions for the length
                    // of the decoded key.
                    if (i4 % 2 == 0) {
                        decodeInts(new int[0], 92 / (ViewConfiguration.getFadingEdgeLength() % 17), textKeyArr);
                    } else {
                        decodeInts(new int[0], 25 - (ViewConfiguration.getFadingEdgeLength() >> 16), textKeyArr);
                    }
                    intent.putExtra(((String) textKeyArr[0]).intern(), shareText);
                }
                // The chooser wraps the share intent and shows shareTitle as its heading.
                Intent chooser = Intent.createChooser(intent, (CharSequence) shareTitle);
                CoroutineContext main = Dispatchers.getMain();
                // The nested lambda captures the context and the chooser and runs under the main
                // dispatcher, which withContext switches to.
                Function22 block = (Function22) new ShareContentUtils$shareBitmap$2$3(context, chooser, null);
                // None of the locals are needed after resumption, so the slots are cleared; label
                // becomes 1 so that the next invokeSuspend call takes the resume branch.
                savedLocal0 = null;
                savedLocal1 = null;
                savedLocal2 = null;
                savedLocal3 = null;
                savedLocal4 = null;
                savedLocal5 = null;
                savedLocal6 = null;
                savedQuality = compressQuality;
                label = 1;
                // If the main-thread block finishes without suspending, control falls through and
                // returns Unit directly.
                if (BuildersKt.withContext(main, block, this) == coroutineSingleton) {
                    return coroutineSingleton;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i3 == 1) {
            Intent intent2 = (Intent) savedLocal6;
            Intent intent3 = (Intent) savedLocal5;
            Uri uri = (Uri) savedLocal4;
            Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) savedLocal3;
            File file4 = (File) savedLocal2;
            String str2 = (String) savedLocal1;
            File file5 = (File) savedLocal0;
            try {
                if (obj instanceof Result.Failure) {
                    throw sneakyThrow(((Result.Failure) obj).exception);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            // Reached only if label holds a value that no step sets; the exception message is
            // decoded like the other strings.
            char[] cArr = new char[0];
            Object[] objArr = new Object[1];
            decodeString(cArr, (KeyEvent.getMaxKeyCode() >> 16) + 1, objArr);
            throw new IllegalStateException(((String) objArr[0]).intern());
        }
        return Unit.INSTANCE;
    }

    // Decodes an encoded char array and stores the resulting string in objArr[0]
    private static void decodeString(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;

            // CharPermuter builds the working array from the input, the mixed key and i; decoding
            // then starts at index 4, so the first four entries act as a key prefix and are left
            // out of the result.
            CharPermuter charPermuter = new CharPermuter();
            char[] chars = CharPermuter.permute(cipherKey ^ 0x78222a986d35679eL, cArr, i);
            charPermuter.writeIndex = 4;
            counterB = (counterA + 85) % 128;
            while (charPermuter.writeIndex < chars.length) {
                counterA = (counterB + 37) % 128;
                charPermuter.readIndex = charPermuter.writeIndex - 4;
                int i3 = charPermuter.writeIndex;
                // Each character is masked with one of the four prefix characters, repeating:
                // index 6 uses index 2, and index 9 uses index 1.
                long j3 = chars[charPermuter.writeIndex] ^ chars[charPermuter.writeIndex % 4];
                long j2 = charPermuter.readIndex;
                long j = cipherKey;
                char decoded;
                try {
                    Object[] objArr2 = {j3, j2, j};
                    // ReflectionCache.lookup(id) returns a cached Method or null; on null the
                    // method is resolved from the geometry arguments, the id, a name built by
                    // decodeText and the parameter types, and that result is used.
                    Object obj = ReflectionCache.lookup(-364534230);
                    if (obj == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                        char charAt = (char) (-16756949 - Color.rgb(0, 0, 0));
                        int offset = 642 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte b = (byte) 0;
                        byte b2 = b;
                        obj = ReflectionCache.lookup(size, charAt, offset, -2014984525, false, decodeText(b, b2, b2), new Class[]{long.class, long.class, long.class});
                    }
                    // The reflected method turns the masked value, the read position and cipherKey
                    // into the plain character written back at index i3.
                    decoded = (Character) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[i3] = decoded;
                try {
                    // The loop condition depends only on writeIndex, and this call is the only
                    // step in the body that can change it, so the call must advance writeIndex for
                    // the loop to end.
                    Object[] objArr3 = {charPermuter, charPermuter};
                    Object obj2 = ReflectionCache.lookup(-41686649);
                    if (obj2 == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int size = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        char charAt = (char) (65429 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 321;
                        byte b3 = (byte) 0;
                        obj2 = ReflectionCache.lookup(size, charAt, offset, -1876719330, false, decodeText(b3, (byte) (b3 | 54), b3), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the four-character prefix: an array of 10 characters yields a 6-character
            // string.
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            // Any failure in decoding, checked ones included, is rethrown unchecked through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Decodes an encoded int array block by block and stores the first i chars in objArr[0]
    private static void decodeInts(int[] iArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;

            // BlockState holds the current position and the 32-bit left and right halves of the
            // block being decoded.
            BlockState blockState = new BlockState();
            char[] cArr = new char[4];
            // Each input int supplies two 16-bit characters, so the output buffer holds twice as
            // many characters as there are input ints.
            char[] cArr2 = new char[iArr.length * 2];
            int[] keys = keyTable;
            // Round keys are made by passing each keyTable entry through the reflected int-to-int
            // method. This happens twice: the first pass fixes the length, and the second supplies
            // the values copied into roundKeys.
            if (keys != null) {
                int counter = counterB;
                counterA = (counter + 33) % 128;
                int[] transformedKeys = new int[keys.length];
                counterA = (counter + 9) % 128;
                for (int i3 = 0; i3 < keys.length; i3++) {
                    int key = keys[i3];
                    int intValue;
                    try {
                        Object[] objArr2 = {key};
                        Object obj = ReflectionCache.lookup(-1353223412);
                        if (obj == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int size = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char charAt = (char) (android.os.Process.myTid() >> 22);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 569;
                            byte b = (byte) 0;
                            obj = ReflectionCache.lookup(size, charAt, offset, -1023994987, false, decodeText(b, (byte) (b | 14), b), new Class[]{int.class});
                        }
                        intValue = (Integer) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    transformedKeys[i3] = intValue;
                }
                keys = transformedKeys;
            }
            int length = keys.length;
            int[] roundKeys = new int[length];
            int[] sourceKeys = keyTable;
            if (sourceKeys != null) {
                counterB = (counterA + 47) % 128;
                int[] transformedKeys = new int[sourceKeys.length];
                for (int i6 = 0; i6 < sourceKeys.length; i6++) {
                    int key = sourceKeys[i6];
                    int intValue;
                    try {
                        Object[] objArr3 = {key};
                        Object obj2 = ReflectionCache.lookup(-1353223412);
                        if (obj2 == null) {
                            int size = 5 - (android.os.Process.myPid() >> 22);
                            char charAt = (char) TextUtils.getCapsMode("", 0, 0);
                            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 570;
                            byte b = (byte) 0;
                            obj2 = ReflectionCache.lookup(size, charAt, offset, -1023994987, false, decodeText(b, (byte) (b | 14), b), new Class[]{int.class});
                        }
                        intValue = (Integer) ((Method) obj2).invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    transformedKeys[i6] = intValue;
                }
                sourceKeys = transformedKeys;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
            // Decoding starts at pos 2 because the two ints before each block serve as the
            // chaining value that is XORed into the result; for the first block these are ints 0
            // and 1.
            blockState.pos = 2;
            while (blockState.pos < iArr.length) {
                counterB = (counterA + 41) % 128;
                // A pair of ints is split into four 16-bit characters and then joined back into
                // two halves: the int 0x00410042 gives the characters 0x0041 and 0x0042 and
                // becomes left 0x00410042.
                cArr[0] = (char) (iArr[blockState.pos] >> 16);
                cArr[1] = (char) iArr[blockState.pos];
                cArr[2] = (char) (iArr[blockState.pos + 1] >> 16);
                cArr[3] = (char) iArr[blockState.pos + 1];
                blockState.left = (cArr[0] << 16) + cArr[1];
                blockState.right = (cArr[2] << 16) + cArr[3];
                // Sixteen rounds use roundKeys[17] down to roundKeys[2], so keyTable must have at
                // least 18 entries. Each round XORs a key into left, mixes it through
                // roundFunction and the reflected combiner, and swaps the halves.
                for (int round = 17; round > 1; round--) {
                    counterA = (counterB + 11) % 128;
                    blockState.left ^= roundKeys[round];
                    int mixed = BlockState.roundFunction(blockState.left);
                    int roundResult;
                    try {
                        Object[] objArr4 = {blockState, mixed, blockState, blockState};
                        Object obj3 = ReflectionCache.lookup(1476600118);
                        if (obj3 == null) {
                            int size = 5 - Color.argb(0, 0, 0, 0);
                            char charAt = (char) (24834 - TextUtils.getTrimmedLength(""));
                            int offset = KeyEvent.getDeadChar(0, 0) + 245;
                            byte b3 = (byte) 0;
                            obj3 = ReflectionCache.lookup(size, charAt, offset, 899891631, false, decodeText(b3, (byte) (b3 | 15), b3), new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        roundResult = (Integer) ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    blockState.left = blockState.right;
                    blockState.right = roundResult;
                }
                // The halves are swapped back to undo the final round's swap, and then
                // roundKeys[1] and roundKeys[0] are XORed in.
                int i9 = blockState.left;
                blockState.left = blockState.right;
                blockState.right = i9;
                blockState.right ^= roundKeys[1];
                blockState.left ^= roundKeys[0];
                // Chaining: left is XORed with the int two before the block, and right with the
                // int at the index returned by the reflected call.
                blockState.left ^= iArr[blockState.pos - 2];
                int i10 = blockState.right;
                int index;
                try {
                    Object[] objArr5 = {blockState};
                    Object obj4 = ReflectionCache.lookup(1208913800);
                    if (obj4 == null) {
                        int size = 5 - Color.green(0);
                        char charAt = (char) ExpandableListView.getPackedPositionType(0L);
                        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 398;
                        byte b = (byte) 0;
                        obj4 = ReflectionCache.lookup(size, charAt, offset, 632221457, false, decodeText(b, (byte) (b | 8), b), new Class[]{Object.class});
                    }
                    index = (Integer) ((Method) obj4).invoke(null, objArr5);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                blockState.right = i10 ^ iArr[index];
                cArr[0] = (char) (blockState.left >>> 16);
                cArr[1] = (char) blockState.left;
                cArr[2] = (char) (blockState.right >>> 16);
                cArr[3] = (char) blockState.right;
                // The four characters go to offset (pos - 2) * 2: the block at pos 2 fills
                // characters 0 to 3, and the block at pos 4 fills 4 to 7.
                cArr2[(blockState.pos - 2) * 2] = cArr[0];
                cArr2[((blockState.pos - 2) * 2) + 1] = cArr[1];
                cArr2[(blockState.pos - 2) * 2 + 2] = cArr[2];
                cArr2[((blockState.pos - 2) * 2) + 3] = cArr[3];
                blockState.pos += 2;
            }
            // Only the first i characters are kept, so i must not exceed twice the input length.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a short string from encodedData, used as a reflective member name
    private static String decodeText(int i, int i2, int i3) {
        // With i equal to 0, as in every call here, the output has one slot and i7 is 0, so the
        // loop stores 122 - i2 and returns before it reads encodedData. A nonzero i sums bytes
        // from encodedData, starting at index i3 * 4 + 4.
        int i4 = (i3 * 4) + 4;
        byte[] bArr = encodedData;
        int i5 = i * 3;
        int i6 = 122 - i2;
        byte[] bArr2 = new byte[1 - i5];
        int i7 = 0 - i5;
        int i8;
        // A null encodedData takes a different start: the read index moves forward by one and the
        // first value is shifted by i7.
        if (bArr == null) {
            i8 = 0;
            i4++;
            i6 = i7 + i6;
        } else {
            i8 = 0;
        }
        while (true) {
            bArr2[i8] = (byte) i6;
            if (i8 == i7) {
                // This String constructor uses the given high byte, so each character is the byte
                // value with a zero high byte.
                return new String(bArr2, 0);
            }
            byte b = bArr[i4];
            i8++;
            i4++;
            i6 += b;
        }
    }

    /**
     * Creates a new instance with the same captured arguments and the new continuation; the
     * receiver argument is not used.
     */
    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        int i = 2 % 2;

        ShareContentUtils$shareBitmap$2 shareContentUtils$shareBitmap$2 = new ShareContentUtils$shareBitmap$2(context, imageType, quality, shareTitle, bitmap, shareText, (Continuation) continuation);
        toggleL = (toggleI + 101) % 128;
        return shareContentUtils$shareBitmap$2;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        int i = 2 % 2;

        int i1 = toggleI + 51;
        toggleL = i1 % 128;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        if (i1 % 2 == 0) {
            invoke(scope, continuation);
            throw null;
        }
        return invoke(scope, continuation);
    }

    /**
     * Each call builds a fresh coroutine with create and starts it at label 0, passing Unit as the
     * resume value.
     */
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        int i = 2 % 2;

        toggleI = (toggleL + 67) % 128;
        Object result = ((ShareContentUtils$shareBitmap$2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        toggleI = (toggleL + 121) % 128;
        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so checked throwables pass without being
        // declared; the RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
