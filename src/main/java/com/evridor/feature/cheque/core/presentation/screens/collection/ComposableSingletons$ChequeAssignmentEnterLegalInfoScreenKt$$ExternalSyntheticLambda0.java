/*
 * Serves as a two-argument Compose lambda that unboxes a Composer and an Integer and forwards them
 * to a generated content function. It also holds static routines that rebuild strings from encoded
 * tables and drive reflection with them. decodeString and the three smaller name builders turn
 * keys and table data into class, method and member names. recordMethodCheck uses those names to
 * load a class, scan its declared methods against several reflective checks, store the first match
 * in a static field reached through ReflectionCache, and finally append one method description or
 * null to the caller's list. Two pairs of static counters, decodeCounter/decodeMirror and
 * flowCounter/flowMirror, advance modulo 128, and the parity of their sums chooses between
 * branches; reflective failures are unwrapped to their cause and rethrown unchecked through
 * rethrow$.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.chat.core.presentation.screens.picturegallery.PictureGalleryKt$$ExternalSyntheticLambda12;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements kotlin Function2 so an instance can be stored and called wherever a two-argument
 * Compose lambda is expected. invoke is the only instance method. Every field is static, so all
 * instances and all threads share the same tables and counters, and no method here synchronizes on
 * them.
 */
public final class ComposableSingletons$ChequeAssignmentEnterLegalInfoScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Fallback table for decodeString, read only when encodedBytes is null. Each element is XORed
     * with the 64-bit constant and cast to int before use, which keeps only the low 32 bits. The
     * length read indexes it directly at position plus the key offset, and the character loop
     * walks it backwards from record.index.
     */
    private static short[] encodedShorts;
    /**
     * Delta table for decodeSignatureName: after the first character, each further character is
     * the previous value plus the next entry. With an empty table, only calls that stop after one
     * character can complete.
     */
    private static final byte[] signatureNameData = {};
    private static final int signatureNameKey;
    /**
     * decodeCounter and decodeMirror are advanced only inside decodeString. Each update stores a
     * sum modulo 128, so the values stay in 0..127 while the sums are non-negative, and the parity
     * of the sum selects which branch runs next.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    /**
     * Delta table for decodeMemberName, read from offset * 4 + 4 onward; each entry is added to
     * the running character value.
     */
    private static final byte[] memberNameData;
    /**
     * Callers mask this key with 0xee or 0xeb to get the start value for decodeMemberName. 0xee is
     * used for the static field lookups and 0xeb for the Object helper, so the two masks give
     * different starting characters.
     */
    private static final int memberNameKey;
    /**
     * Subtractive table for decodeReflectionName. recordMethodCheck also reads entry 4 directly to
     * derive the keys for its first class and method names, so that entry influences both names.
     */
    private static final byte[] reflectionNameData;
    private static final int reflectionNameKey;
    /**
     * flowCounter and flowMirror are shared by recordMethodCheck and invoke. Every update stores a
     * sum modulo 128, and the parity of such sums picks branches in both methods, so calls on
     * other threads can change which branch a given call takes.
     */
    private static int flowCounter;
    private static int flowMirror;
    /**
     * indexKey, lengthKey and charKey are XORed with the 64-bit constant in decodeString and then
     * cast to int, which keeps only the low 32 bits of the result. indexKey offsets table
     * positions, lengthKey both seeds the count lookup and offsets the stored length, and charKey
     * is handed to the character helper.
     */
    private static int indexKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * Primary table for decodeString. Its presence (non-null) decides whether lengths and
     * characters come from bytes or from encodedShorts. It is a non-final static, so any
     * reassignment affects every later decode.
     */
    private static byte[] encodedBytes;

    static {
        signatureNameKey = 156;
        // The counter pairs start at 0 and 1. For example, the first count == -1 step in
        // decodeString computes 0 + 23 = 23 and stores it in decodeMirror.
        decodeCounter = 0;
        decodeMirror = 1;
        // The tables start empty. Decoders therefore only finish without indexing them when their
        // length argument makes them stop after the first character, which is the length every
        // shown caller passes.
        memberNameData = new byte[]{};
        memberNameKey = 55;
        reflectionNameData = new byte[]{};
        reflectionNameKey = 112;
        flowCounter = 0;
        flowMirror = 1;
        indexKey = -934173488;
        lengthKey = 1864853137;
        charKey = 1546857682;
        encodedBytes = new byte[]{};
    }

    // Decodes an encoded string from the byte or short table into out[0].
    private static void decodeString(int position, short shift, byte xorKey, int charSeed, int lengthSeed, Object[] out) {
        // The result goes into out[0] instead of being returned, and every caller reads args[0]
        // immediately afterwards. The outer catch sends any Throwable, checked or not, through
        // rethrow$, so the method needs no throws clause.
        try {
            int zero = 2 % 2;
            // record carries decoder state between this method and the reflective character
            // helper. index is the next table slot to read, current and previous hold the last two
            // characters, and counter counts the characters produced.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            // The first reflective call maps lengthSeed and lengthKey to count, the number of
            // characters to produce. The Method is taken from ReflectionCache by id 784255984, and
            // only when the cache returns null is it resolved from numbers, a one-character name
            // and the parameter types (int, int).
            int key = lengthKey;
            Throwable error;
            failed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    Object cached = ReflectionCache.lookup(784255984);
                    if (cached == null) {
                        int group = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        // TextUtils.getTrimmedLength("") is 0, so slot is 418.
                        // TextUtils.lastIndexOf on an empty string is -1, so tag is 11435. The
                        // later fallback at the indexKey lookup builds the same slot and, when its
                        // shifted touch slop is 0, the same tag.
                        char tag = (char) (TextUtils.lastIndexOf("", '0', 0) + 11436);
                        int slot = 418 - TextUtils.getTrimmedLength("");
                        byte nameKey = (byte) 3;
                        byte nameStart = (byte) (nameKey - 3);
                        // The resolved object is cast to Method and invoked with a null receiver,
                        // so it must be a static method. Otherwise Method.invoke throws and the
                        // failure goes to the failed block like any other.
                        cached = ReflectionCache.resolve(group, tag, slot, 1126083433, false,
                                decodeSignatureName(nameKey, nameStart, (byte) (nameStart - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // Unboxing through the Integer cast throws NullPointerException if the call
                    // returns null. The surrounding catch treats that like any reflective failure
                    // and leaves through break failed.
                    count = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    // break failed skips the out[0] assignment and jumps past the labeled block to
                    // the code that rethrows the cause.
                    error = thrown;
                    break failed;
                }
                int encoded;
                // A count of -1 means the length must instead be read from the table at a position
                // computed from position and indexKey. encoded becomes 1, and it is later added to
                // record.index, so character reading starts one slot further.
                if (count == -1) {
                    int step = decodeCounter + 23;
                    decodeMirror = step % 128;
                    int parity = step % 2;
                    encoded = 1;
                } else {
                    encoded = 0;
                }
                // In this mode the byte table is first run element by element through a reflective
                // int-to-byte transform (cache id -1496488331) into a new array. encodedBytes
                // itself is not modified, and only the local bytes variable is replaced with the
                // copy.
                if (encoded != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = decodeMirror + 75;
                        decodeCounter = step % 128;
                        int length;
                        byte[] decoded;
                        int index;
                        // The parity of decodeMirror + 75 picks the start index: odd starts at 1,
                        // even at 0. Example: with decodeMirror 23 the sum is 98, which is even,
                        // so the copy starts at element 0 and decodeCounter becomes 98.
                        if (step % 2 != 0) {
                            length = bytes.length;
                            decoded = new byte[length];
                            index = 1;
                        } else {
                            length = bytes.length;
                            decoded = new byte[length];
                            index = 0;
                        }
                        while (index < length) {
                            int loopStep = decodeCounter + 67;
                            decodeMirror = loopStep % 128;
                            // Both branches call the same cached transform. They differ in the
                            // fixed-value expressions used to resolve it and in how a failure is
                            // handled. This branch rethrows the cause at once, while the other
                            // leaves through break failed.
                            if (loopStep % 2 == 0) {
                                byte value = bytes[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object cached = ReflectionCache.lookup(-1496488331);
                                    if (cached == null) {
                                        int group = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        char tag = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int slot = 555 - View.resolveSizeAndState(0, 0, 0);
                                        byte nameKey = (byte) 1;
                                        byte nameStart = (byte) (nameKey - 1);
                                        cached = ReflectionCache.resolve(group, tag, slot, -882047252, false,
                                                decodeSignatureName(nameKey, nameStart, (byte) (nameStart - 1)),
                                                new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) cached).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                decoded[index] = byteValue;
                                continue;
                            }
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object cached = ReflectionCache.lookup(-1496488331);
                                if (cached == null) {
                                    // Color.green(0) is 0, so group is 5. The packed-position long
                                    // is reduced to -1, 0 or 1 by the sign comparison before being
                                    // subtracted from 555, so slot is 554, 555 or 556.
                                    int group = 5 - Color.green(0);
                                    char tag = (char) KeyEvent.normalizeMetaState(0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int slot = 555
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    byte nameKey = (byte) 1;
                                    byte nameStart = (byte) (nameKey - 1);
                                    cached = ReflectionCache.resolve(group, tag, slot, -882047252, false,
                                            decodeSignatureName(nameKey, nameStart, (byte) (nameStart - 1)),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decoded[index] = byteValue;
                            index++;
                        }
                        bytes = decoded;
                    }
                    // When a table exists, tableIndex comes from the same count function applied
                    // to position and indexKey. The length is the entry there, XORed and offset by
                    // lengthKey. The outer byte cast keeps count in -128..127, so entries can
                    // yield a non-positive count that skips decoding.
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int indexSeed = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = position;
                            Object cached = ReflectionCache.lookup(784255984);
                            if (cached == null) {
                                int group = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char tag = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 11435);
                                int slot = TextUtils.getTrimmedLength("") + 418;
                                byte nameKey = (byte) 3;
                                byte nameStart = (byte) (nameKey - 3);
                                cached = ReflectionCache.resolve(group, tag, slot, 1126083433, false,
                                        decodeSignatureName(nameKey, nameStart, (byte) (nameStart - 1)),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0xdddcba286f2766a5L)
                                + (int) (lengthKey ^ 0xdddcba286f2766a5L));
                    } else {
                        // Without a byte table, the length comes from encodedShorts. It is indexed
                        // directly at position plus the key offset rather than through the
                        // reflective index function, and the short cast keeps it in -32768..32767.
                        count = (short) ((short) (int) (encodedShorts[position + (int) (indexKey ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (lengthKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // When count is zero or negative no characters are produced, and out[0] receives
                // builder.toString() with nothing appended.
                if (count > 0) {
                    int step = decodeMirror + 121;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    // Worked start index, taking the XOR key term as 0: position 10, count 4 and
                    // encoded 1 give 10 + 4 - 2 + 0 + 1 = 13. The loop post-decrements
                    // record.index, so it reads slots 13, 12 and so on downward.
                    record.index = position + count - 2 + (int) (indexKey ^ 0xdddcba286f2766a5L) + encoded;
                    int charSeedKey = charKey;
                    Object result;
                    try {
                        // The character helper (cache id 1409490861) receives record, charSeed,
                        // charKey and builder, and returns an Object cast to StringBuilder.
                        // record.current is then appended to that builder and copied into
                        // record.previous, so the delta loop below builds on it.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeedKey;
                        args[1] = charSeed;
                        args[0] = record;
                        Object cached = ReflectionCache.lookup(1409490861);
                        if (cached == null) {
                            // AndroidCharacter.getMirror('0') returns '0' (48) because the digit
                            // has no mirrored form, so group is 53 - 48 = 5. Color.blue(0) is 0,
                            // so tag is 13540.
                            int group = 53 - AndroidCharacter.getMirror('0');
                            char tag = (char) (Color.blue(0) + 13540);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int slot = 512 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            byte nameKey = (byte) 0;
                            byte nameStart = (byte) nameKey;
                            cached = ReflectionCache.resolve(group, tag, slot, 967016244, false,
                                    decodeSignatureName(nameKey, nameStart, (byte) (nameStart - 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        result = ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((StringBuilder) result).append(record.current);
                    record.previous = record.current;
                    // A local copy of the table is made with each byte XORed. hasTable then
                    // records whether a table exists. The loop reads encodedBytes itself and
                    // applies the same XOR to each element it uses.
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                            index++;
                            int loopStep = decodeMirror + 53;
                            decodeCounter = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    record.counter = 1;
                    // Characters are delta-coded: each is the previous character plus ((element +
                    // shift) ^ xorKey). Example: previous 'A' (65), element 2, shift 1 and xorKey
                    // 0 give 65 + 3 = 68, 'D'. counter starts at 1 because one character was
                    // already produced, so this loop adds count - 1 characters to builder.
                    while (record.counter < count) {
                        if (hasTable != 0) {
                            byte value = (byte) (int) (encodedBytes[record.index--]
                                    ^ 0xdddcba286f2766a5L);
                            // The byte branch wraps element + shift to a signed byte before the
                            // XOR, and the short branch wraps it to a signed short, so the same
                            // shift behaves differently once the sum overflows. The char cast then
                            // keeps the low 16 bits of previous plus that value.
                            record.current = (char) (record.previous + ((byte) (value + shift) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedShorts[record.index--] ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((short) (value + shift) ^ xorKey));
                        }
                        builder.append(record.current);
                        record.previous = record.current;
                        record.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the callee in InvocationTargetException.
            // The cause is therefore thrown when present, and the caught throwable itself only
            // when it has none.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow$ throws the Throwable unchanged. Its RuntimeException return type only lets
            // this line be written as a throw statement.
            throw rethrow$(undeclared);
        }
    }

    // Locates a method by reflection, caches it and appends a method signature (or null) to the list.
    public static int recordMethodCheck(List list) {
        // On each call that returns normally, the list gets exactly one element: a method's
        // toString() when the final index check passes, otherwise null. Any exception ends the
        // call before list.add, and the cached field may already have been updated by then.
        try {
            int zero = 2 % 2;
            byte[] data = reflectionNameData;
            // Both reflection-name key sets derive from reflectionNameData[4]. The first call
            // passes key + 1 with the negated key, the second the negated key with one less, so
            // changing that single entry changes both the class name and the method name.
            byte key = data[4];
            byte key1 = (byte) -key;
            Method[] methods = new Method[1];
            Object[] args = new Object[1];
            decodeReflectionName((byte) (key + 1), key1, (byte) key1, args);
            // Class.forName and getMethod throw if the names do not match a loadable class and a
            // public method, declared or inherited, taking exactly one byte[] parameter. Those
            // exceptions go straight to the outer catch and rethrow$.
            Class<?> targetClass = Class.forName((String) args[0]);
            byte key2 = (byte) -data[4];
            byte key3 = (byte) (key2 - 1);
            Object[] args1 = new Object[1];
            decodeReflectionName(key2, key3, (byte) key3, args1);
            methods[0] = targetClass.getMethod((String) args1[0], byte[].class);
            // checkedMethods is a one-element array. It is later passed to the long-returning
            // helper and indexed by term10, whose only in-range value is 0.
            Method[] checkedMethods = methods;
            // Cache id -26928153 resolves to a static Field whose value decides whether the
            // declared-method scan runs. The same id is looked up again before each later set and
            // get, each lookup with its own fallback resolution that yields the same 5 and 523
            // numbers when the fixed-value calls return 0.
            Object cached = ReflectionCache.lookup(-26928153);
            if (cached == null) {
                int term1 = TextUtils.indexOf("", "", 0) + 5;
                char tag = (char) (61504 - (ViewConfiguration.getTouchSlop() >> 8));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // TypedValue.complexToFraction(0, 0, 0) is 0.0, so the sign term is 0 and term2 is
                // 523.
                int term2 = 523 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                byte key4 = (byte) (memberNameKey & 0xee);
                byte key5 = (byte) 0;
                Object[] args2 = new Object[1];
                decodeMemberName(key4, key5, (byte) key5, args2);
                cached = ReflectionCache.resolve(term1, tag, term2, -1815774338, false, (String) args2[0], null);
            }
            Throwable error;
            failed: {
                // The scan runs only while the field holds null. Once a matching method has been
                // stored, later calls skip straight to reporting. Field.get on a static field
                // ignores its argument, so null is passed.
                if (((Field) cached).get(null) == null) {
                    int term1 = Drawable.resolveOpacity(0, 0) + 5;
                    char tag = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 61504);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // ReflectionCache.loadClass supplies the class to scan. getDeclaredMethods
                    // returns that class's own methods of every visibility and leaves out
                    // inherited ones.
                    Method[] declaredMethods = ((Class) ReflectionCache.loadClass(term1, tag,
                            524 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getDeclaredMethods();
                    int length = declaredMethods.length;
                    int index = 0;
                    while (index < length) {
                        int counter = flowCounter;
                        // ((c | 7) << 1) - (c ^ 7) equals c + 7: counting a | b twice and
                        // subtracting a ^ b leaves the shared bits twice and the others once. With
                        // flowCounter 3 this is 14 - 4 = 10, so flowMirror becomes 10. This
                        // identity and (a & b) + (a | b) = a + b recur throughout the method.
                        int term3 = ((counter | 7) << 1) - (counter ^ 7);
                        flowMirror = term3 % 128;
                        int term4 = term3 % 2;
                        Method method = declaredMethods[index];
                        Throwable checkError;
                        checkFailed: {
                            boolean booleanValue;
                            try {
                                // The five arguments of each decodeString call in this block are
                                // built from Android calls on empty or zero inputs, constants, and
                                // in most cases
                                // PictureGalleryKt$$ExternalSyntheticLambda12.seedValue(). A
                                // change to any term or to seedValue's result changes the name
                                // produced and therefore which class or method is looked up.
                                int term5 = -TextUtils.getCapsMode("", 0, 0);
                                int term6 = (term5 ^ 0x58893d8b) + ((term5 & 0x58893d8b) << 1);
                                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                int seed = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                int term7 = ~normalizeMetaState;
                                int term8 = ~seed;
                                int term9 = ~(term7 ^ term8 | term8 & term7);
                                int term10 = normalizeMetaState * 302 - 76581 + (term9 ^ 0xffffff81 | term9 & ~0x7e) * -602;
                                int term11 = ~normalizeMetaState;
                                int term12 = ~(term11 ^ 0x7e | term11 & 0x7e);
                                int term13 = ~(term7 ^ seed | term7 & seed);
                                int term14 = term12 ^ term13 | term13 & term12;
                                int term15 = ~seed;
                                int term16 = term15 | normalizeMetaState;
                                int term17 = ~(term16 & ~0x7e | term16 ^ 0xffffff81);
                                int term18 = -(-((term14 & term17 | term14 ^ term17) * -301));
                                short shortKey = (short) (((term10 | term18) << 1) - (term10 ^ term18)
                                        + ~(term15 ^ 0xffffff81 | term15 & ~0x7e) * 301);
                                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                int seed1 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                int term19 = offsetAfter * 165 + 12551;
                                int term20 = ~seed1;
                                int term21 = ~(term20 ^ 0xffffffb3 | term20 & ~0x4c);
                                int term22 = (offsetAfter ^ term21 | term21 & offsetAfter) * -328;
                                int term23 = (term19 ^ term22) + ((term22 & term19) << 1) - ~((offsetAfter | seed1) * 164) - 1;
                                int term24 = ~offsetAfter;
                                int term25 = ~(term24 & 0x4c | term24 ^ 0x4c) | ~(0x4c ^ seed1 | seed1 & 0x4c);
                                int term26 = offsetAfter & term20 | term20 ^ offsetAfter;
                                int term27 = ~(term26 & ~0x4c | term26 ^ 0xffffffb3);
                                int term28 = -(-((term25 & term27 | term25 ^ term27) * 164));
                                byte key4 = (byte) ((term23 & term28) + (term23 | term28));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int term29 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int term30 = ((term29 | 0xccebb5f3) << 1) - (term29 ^ 0xccebb5f3);
                                int alpha = Color.alpha(0);
                                int seed2 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                int term31 = alpha * 624;
                                int term32 = (term31 ^ 0x80c6) + ((term31 & 0x80c6) << 1);
                                int term33 = 0x34 ^ alpha | 0x34 & alpha;
                                int term34 = -(-(~(term33 ^ seed2 | term33 & seed2) * 623));
                                int term35 = ~seed2;
                                int term36 = ~alpha;
                                int term37 = ~(term36 ^ 0xffffffcb | term36 & ~0x34);
                                int term38 = ((term32 | term34) << 1) - (term32 ^ term34) - ~-(-((term35 ^ term37 | term37 & term35) * -623)) - 1;
                                int term39 = ~term33;
                                int term40 = ~(0x34 | seed2);
                                int term41 = term39 ^ term40 | term39 & term40;
                                int term42 = ~(alpha & seed2 | alpha ^ seed2);
                                int term43 = -(-((term41 & term42 | term41 ^ term42) * 623));
                                Object[] args2 = new Object[1];
                                decodeString(term6, shortKey, key4, term30, (term38 & term43) + (term38 | term43), args2);
                                // The first name is a class. The name in args3 is a no-argument
                                // method of it, called on the candidate method, that must return
                                // an Integer. That int is then passed to a static boolean(int)
                                // method of the class named in args5.
                                Class<?> class2 = Class.forName((String) args2[0]);
                                int term44 = (android.os.Process.myPid() >> 22) + 1485389219;
                                float complexToFloat1 = TypedValue.complexToFloat(0);
                                int term45 = complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1;
                                int seed3 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                int term46 = term45 * 141;
                                int term47 = ((term46 | 0x5b8c) << 1) - (term46 ^ 0x5b8c) + (seed3 ^ 0xffffffac | seed3 & ~0x53) * 140;
                                int term48 = ~term45;
                                int term49 = ~seed3;
                                int term50 = -(-((~(term48 ^ 0xffffffac | term48 & ~0x53) | ~(term49 | 0xffffffac)) * -280));
                                int term51 = (term47 & term50) + (term50 | term47);
                                int term52 = ~(0x53 & term45 | 0x53 ^ term45);
                                int term53 = ~(term49 & term45 | term49 ^ term45);
                                int term54 = term52 & term53 | term52 ^ term53;
                                int term55 = ~term45;
                                int term56 = term55 & ~0x53 | term55 ^ 0xffffffac;
                                int term57 = ~(term56 & seed3 | term56 ^ seed3);
                                int term58 = -(-((term57 & term54 | term54 ^ term57) * 140));
                                short shortKey1 = (short) ((term51 & term58) + (term58 | term51));
                                int term59 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                int seed4 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                int term60 = term59 * -112;
                                int term61 = (term60 ^ 0xfffffdd0) + ((term60 & ~0x22f) << 1);
                                int term62 = ~seed4;
                                int term63 = -(-((~(0xfffffffa ^ term62 | ~5 & term62) | term59) * 226));
                                int term64 = (term61 ^ term63) + ((term61 & term63) << 1);
                                int term65 = ~term59;
                                int term66 = ~(term65 & 5 | term65 ^ 5);
                                int term67 = ~term59;
                                int term68 = ~(term67 ^ seed4 | term67 & seed4);
                                int term69 = term66 ^ term68 | term66 & term68;
                                int term70 = ~(term59 | (0xfffffffa ^ term62 | term62 & ~5));
                                int term71 = -(-((term70 & term69 | term69 ^ term70) * -113));
                                int term72 = ((term64 | term71) << 1) - (term64 ^ term71);
                                int term73 = ~(0xfffffffa ^ seed4 | seed4 & ~5) * 113;
                                int term74 = -(-android.os.Process.getGidForName(""));
                                int term75 = -(-(ViewConfiguration.getPressedStateDuration() >> 16));
                                Object[] args3 = new Object[1];
                                decodeString(term44, shortKey1, (byte) (((term72 | term73) << 1) - (term73 ^ term72)),
                                        (term74 ^ 0xccebb5f1) + ((term74 & 0xccebb5f1) << 1),
                                        (term75 ^ 0xffffffcb) + ((term75 & ~0x34) << 1), args3);
                                // getMethod(name, null) treats the null array as no parameters and
                                // invoke(method, null) as no arguments, so the accessor must be
                                // public and take no parameters. A non-Integer result throws
                                // ClassCastException, which goes to checkFailed.
                                Object[] args4 = {((Integer) class2.getMethod((String) args3[0], null).invoke(method, null))
                                        .intValue()};
                                int term76 = 1485389230 - TextUtils.indexOf("", '0', 0);
                                int indexOf = TextUtils.indexOf("", "", 0, 0);
                                short shortKey2 = (short) ((indexOf & 0x4e) + (indexOf | 0x4e));
                                int term77 = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                                int seed5 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                int term78 = term77 * -380;
                                int term79 = seed5 ^ 0x77 | seed5 & 0x77;
                                int term80 = ~term77;
                                int term81 = ~(term80 ^ 0xffffff88 | term80 & ~0x77);
                                int term82 = ~seed5;
                                int term83 = ~(term82 & 0x77 | term82 ^ 0x77);
                                int term84 = term83 & term81 | term81 ^ term83;
                                int term85 = ~(term77 ^ 0x77 | term77 & 0x77);
                                int term86 = (term78 & 0xb192) + (term78 | 0xb192) + (term79 ^ term80 | term79 & term80) * -381
                                        + (term84 & term85 | term84 ^ term85) * 381;
                                int term87 = -(-(~(~term77 | 0x77) * 381));
                                int term88 = -android.os.Process.getGidForName("");
                                int term89 = -54 - TextUtils.lastIndexOf("", '0');
                                Object[] args5 = new Object[1];
                                decodeString(term76, shortKey2, (byte) ((term86 ^ term87) + ((term87 & term86) << 1)),
                                        ((term88 | 0xccebb5f2) << 1) - (term88 ^ 0xccebb5f2), term89, args5);
                                Class<?> class3 = Class.forName((String) args5[0]);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int term90 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1485389256;
                                int size = View.MeasureSpec.getSize(0);
                                int seed6 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                int term91 = ~seed6;
                                int term92 = ~(term91 | size);
                                int term93 = ~size;
                                int term94 = ~(term93 ^ 0x27 | term93 & 0x27);
                                int term95 = ~(term91 | 0x27);
                                int term96 = size * 765 - 59553 - ~-(-((term92 ^ 0x27 | term92 & 0x27) * 764)) - 1
                                        + (term94 ^ term95 | term94 & term95) * -1528;
                                int term97 = ~(term93 | 0x27);
                                int term98 = ~(~0x27 & size | 0xffffffd8 ^ size);
                                int term99 = term97 & term98 | term97 ^ term98;
                                int term100 = ~(size | ~seed6);
                                int term101 = (term100 & term99 | term99 ^ term100) * 764;
                                short shortKey3 = (short) ((term96 ^ term101) + ((term101 & term96) << 1));
                                byte key5 = (byte) (TextUtils.getOffsetAfter("", 0) - 92);
                                int indexOf1 = TextUtils.indexOf("", '0', 0, 0);
                                int seed7 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                int term102 = indexOf1 * 471 + 95142421;
                                int term103 = (indexOf1 ^ 0xccebb5f3 | indexOf1 & 0xccebb5f3) * -470;
                                int term104 = ~indexOf1;
                                int term105 = ~(term104 ^ 0x33144a0c | term104 & 0x33144a0c);
                                int term106 = ~(0x33144a0c ^ seed7 | 0x33144a0c & seed7);
                                int term107 = ~seed7;
                                int term108 = term107 ^ indexOf1 | term107 & indexOf1;
                                int term109 = (term102 ^ term103) + ((term103 & term102) << 1)
                                        + (term105 ^ term106 | term105 & term106 | ~(term108 ^ 0xccebb5f3 | term108 & 0xccebb5f3)) * -470;
                                int term110 = ~(0x33144a0c ^ indexOf1 | 0x33144a0c & indexOf1 | seed7);
                                int term111 = ~(term107 | indexOf1 | 0xccebb5f3);
                                int term112 = (term110 & term111 | term110 ^ term111) * 470;
                                int term113 = -(-View.getDefaultSize(0, 0));
                                Object[] args6 = new Object[1];
                                decodeString(term90, shortKey3, key5, (term109 & term112) + (term109 | term112),
                                        ((term113 | 0xffffffcb) << 1) - (term113 ^ 0xffffffcb), args6);
                                // The Boolean result gates everything below. A false result sends
                                // the loop to the next declared method without touching the cached
                                // field.
                                booleanValue = (Boolean) class3.getMethod((String) args6[0], int.class).invoke(null, args4);
                            } catch (Throwable thrown) {
                                checkError = thrown;
                                break checkFailed;
                            }
                            Method[] nextMethods;
                            if (!!booleanValue) {
                                // (mirror & 0x1b) + (mirror | 0x1b) is mirror + 27. Example:
                                // flowMirror 10 gives 37, which becomes flowCounter.
                                int mirror = flowMirror;
                                int term5 = (mirror & 0x1b) + (mirror | 0x1b);
                                flowCounter = term5 % 128;
                                int term6 = term5 % 2;
                                // class2 is the primitive long type. This stage passes only if a
                                // named no-arg accessor on the candidate returns exactly that
                                // Class object.
                                Class<Long> class2 = long.class;
                                int term7;
                                short shortKey;
                                byte key4;
                                int term8;
                                int rgb;
                                try {
                                    int term9 = -Gravity.getAbsoluteGravity(0, 0);
                                    term7 = ((term9 | 0x58893d8b) << 1) - (term9 ^ 0x58893d8b);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    shortKey = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 128);
                                    int term10 = ViewConfiguration.getJumpTapTimeout() >> 16;
                                    int seed = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                    int term11 = term10 * -559 - 43197;
                                    int term12 = ~seed;
                                    int term13 = -(-(~(term12 ^ term10 | term12 & term10) * -560));
                                    int term14 = (term11 ^ term13) + ((term11 & term13) << 1);
                                    int term15 = 0x4c ^ term10 | 0x4c & term10;
                                    int term16 = -(-(~(seed & term15 | term15 ^ seed) * -560));
                                    int term17 = ((term14 | term16) << 1) - (term16 ^ term14);
                                    int term18 = ~(~term10 | 0xffffffb3);
                                    int term19 = ~(term12 ^ 0xffffffb3 | term12 & ~0x4c);
                                    int term20 = (term18 & term19 | term18 ^ term19) * 560;
                                    key4 = (byte) ((term17 ^ term20) + ((term20 & term17) << 1));
                                    // Color.red(0) is 0 and ~0 is -1, so term8 is -856967694 + 1 =
                                    // -856967693.
                                    term8 = -856967694 - ~Color.red(0);
                                    rgb = Color.rgb(0, 0, 0);
                                } catch (Throwable thrown) {
                                    checkError = thrown;
                                    break checkFailed;
                                }
                                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is
                                // -16777216 as an int. term9 is therefore 16777216 and feeds
                                // term12 = 273 * term9 + 0xf00381b by the carry identity.
                                int term9 = -rgb;
                                int counter1 = flowCounter;
                                int term10 = (counter1 & 0x51) + (counter1 | 0x51);
                                flowMirror = term10 % 128;
                                int term11 = term10 % 2;
                                int seed;
                                try {
                                    seed = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                } catch (Throwable thrown) {
                                    checkError = thrown;
                                    break checkFailed;
                                }
                                int term12 = term9 * 273;
                                int term13 = ((term12 | 0xf00381b) << 1) - (term12 ^ 0xf00381b);
                                int term14 = ~term9;
                                int term15 = ~(term14 & 0x1000034 | term14 ^ 0x1000034 | ~seed);
                                int term16 = term9 | 0xfeffffcb;
                                int term17 = ~(term16 & seed | term16 ^ seed);
                                int term18 = -(-((term15 & term17 | term15 ^ term17) * -272));
                                int term19 = ~term9;
                                int counter2 = flowCounter;
                                int term20 = (counter2 ^ 0x1d) + ((counter2 & 0x1d) << 1);
                                flowMirror = term20 % 128;
                                int term21 = term20 % 2;
                                int term22 = (term13 ^ term18) + ((term18 & term13) << 1)
                                        + -272 * (~(term19 & seed | term19 ^ seed) | ~(term19 ^ 0xfeffffcb | term19 & 0xfeffffcb));
                                int term23 = -(-((~(term9 | seed) | 0xfeffffcb) * 272));
                                int term24 = (term22 & term23) + (term23 | term22);
                                Class class3;
                                int term25;
                                int term26;
                                int seed1;
                                try {
                                    Object[] args2 = new Object[1];
                                    decodeString(term7, shortKey, key4, term8, term24, args2);
                                    class3 = Class.forName((String) args2[0]);
                                    int term27 = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    term25 = (term27 & 0x58893dd1) + (term27 | 0x58893dd1);
                                    term26 = -Color.red(0);
                                    seed1 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                } catch (Throwable thrown) {
                                    checkError = thrown;
                                    break checkFailed;
                                }
                                int counter3 = flowCounter;
                                int term27 = (counter3 ^ 0x27) + ((counter3 & 0x27) << 1);
                                int term28 = flowMirror = term27 % 128;
                                int term29 = term27 % 2;
                                int term30 = 141 * term26;
                                int term31 = ~term26;
                                int term32 = ~term26;
                                int term33 = ~(term32 | seed1);
                                int term34 = ~(~0x78 & seed1 | 0xffffff87 ^ seed1);
                                int term35 = (term30 ^ 0xffffbed8) + ((term30 & ~0x4127) << 1)
                                        - ~((~(term31 & 0x78 | term31 ^ 0x78) | ~(term32 ^ seed1 | term32 & seed1)) * -280) - 1
                                        + (term33 & term34 | term33 ^ term34) * 140;
                                int term36 = term28 + 39;
                                flowCounter = term36 % 128;
                                int term37 = term36 % 2;
                                int term38 = term32 ^ 0xffffff87 | term32 & ~0x78;
                                int term39 = ~(term38 & seed1 | term38 ^ seed1);
                                int term40 = ~seed1;
                                int term41 = term32 ^ term40 | term32 & term40;
                                int term42 = ~(term41 & 0x78 | term41 ^ 0x78);
                                int term43 = term39 & term42 | term39 ^ term42;
                                int term44 = ~(term26 | (term40 & ~0x78 | 0xffffff87 ^ term40));
                                int term45 = 140 * (term44 & term43 | term43 ^ term44);
                                short shortKey1 = (short) (((term35 | term45) << 1) - (term35 ^ term45));
                                byte key5;
                                int doubleTapTimeout;
                                try {
                                    key5 = (byte) (-57 - TextUtils.getOffsetBefore("", 0));
                                    doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                                } catch (Throwable thrown) {
                                    checkError = thrown;
                                    break checkFailed;
                                }
                                int counter4 = flowCounter;
                                int term46 = (counter4 ^ 0x37) + ((counter4 & 0x37) << 1);
                                flowMirror = term46 % 128;
                                int term47 = term46 % 2;
                                int term48 = -856967696 - (doubleTapTimeout >> 16);
                                Object returnType;
                                try {
                                    int term49 = -(ViewConfiguration.getPressedStateDuration() >> 16);
                                    int seed2 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                    int term50 = term49 * -830;
                                    int term51 = ~seed2;
                                    int term52 = ~(term51 & 0x34 | 0x34 ^ term51);
                                    int term53 = ~(term49 ^ 0xffffffcb | term49 & ~0x34 | seed2);
                                    int term54 = 0x34 & term49 | 0x34 ^ term49;
                                    int term55 = (term50 & ~0xac3f) + (term50 | 0xffff53c0) - ~((term52 & term53 | term52 ^ term53) * -831)
                                            - 1 - ~(~(term54 & seed2 | term54 ^ seed2) * -1662) - 1;
                                    int term56 = ~term49;
                                    int term57 = ~seed2;
                                    int term58 = ~(term49 & seed2 | term49 ^ seed2) | ~(term56 & term57 | term56 ^ term57);
                                    int term59 = ~(seed2 & ~0x34 | seed2 ^ 0xffffffcb);
                                    int term60 = (term58 & term59 | term58 ^ term59) * 831;
                                    Object[] args2 = new Object[1];
                                    decodeString(term25, shortKey1, key5, term48, (term55 & term60) + (term60 | term55), args2);
                                    returnType = class3.getMethod((String) args2[0], null).invoke(method, null);
                                } catch (Throwable thrown) {
                                    checkError = thrown;
                                    break checkFailed;
                                }
                                // equals on the primitive Class means a boxed Long return type
                                // does not match, because Long.class and long.class are different
                                // Class objects. Any other result moves to the next declared
                                // method.
                                if (!!class2.equals(returnType)) {
                                    int counter5 = flowCounter;
                                    int term49 = ((counter5 | 0x4f) << 1) - (counter5 ^ 0x4f);
                                    flowMirror = term49 % 128;
                                    int term50 = term49 % 2;
                                    Class class4;
                                    int term51;
                                    int seed2;
                                    try {
                                        // Color.argb(0, 0, 0, 0) is 0, so term53 is 0x58893d8b. A
                                        // non-zero tap timeout high half would change shortKey2
                                        // from -127.
                                        int term52 = -Color.argb(0, 0, 0, 0);
                                        int term53 = (term52 & 0x58893d8b) + (term52 | 0x58893d8b);
                                        short shortKey2 = (short) (-127 - (ViewConfiguration.getTapTimeout() >> 16));
                                        int term54 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                                        byte key6 = (byte) ((term54 ^ 0xffffffb3) + ((term54 & ~0x4c) << 1));
                                        int term55 = -856967646 - ~-AndroidCharacter.getMirror('0');
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int term56 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                                        int seed3 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                        int term57 = term56 * -495;
                                        int term58 = (term57 ^ 0x686a) + ((term57 & 0x686a) << 1);
                                        int term59 = ~term56;
                                        int term60 = (~(term59 & seed3 | term59 ^ seed3) | ~(term59 ^ 0x35 | term59 & 0x35)) * 992;
                                        int term61 = ~term56;
                                        int term62 = ~(term61 ^ 0x35 | term61 & 0x35);
                                        int term63 = ~(term61 | seed3);
                                        int term64 = term63 & term62 | term62 ^ term63;
                                        int term65 = ~seed3;
                                        int term66 = ~(term56 & term65 | term65 ^ term56 | 0xffffffca);
                                        int term67 = (term58 & term60) + (term60 | term58) + (term66 & term64 | term64 ^ term66) * -496;
                                        int term68 = -(-((seed3 ^ 0xffffffca | seed3 & ~0x35) * 496));
                                        Object[] args2 = new Object[1];
                                        decodeString(term53, shortKey2, key6, term55, (term67 ^ term68) + ((term68 & term67) << 1), args2);
                                        class4 = Class.forName((String) args2[0]);
                                        term51 = -(ViewConfiguration.getLongPressTimeout() >> 16);
                                        seed2 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                    } catch (Throwable thrown) {
                                        checkError = thrown;
                                        break checkFailed;
                                    }
                                    int term52 = term51 * -159;
                                    int mirror1 = flowMirror;
                                    int term53 = (mirror1 & 0x37) + (mirror1 | 0x37);
                                    int term54 = flowCounter = term53 % 128;
                                    int term55 = term53 % 2;
                                    int term56 = (term52 & 0x2c2931e) + (term52 | 0x2c2931e);
                                    int term57 = ~term51;
                                    int term58 = (term57 & 0x58893dde | 0x58893dde ^ term57) * 160;
                                    int term59 = ((term56 | term58) << 1) - (term58 ^ term56);
                                    int term60 = ~seed2;
                                    int term61 = ~(term60 ^ term51 | term60 & term51);
                                    int term62 = ~(0x58893dde & term51 | term51 ^ 0x58893dde);
                                    int term63 = -(-((term61 & term62 | term61 ^ term62) * -160));
                                    int term64 = ~(term60 & 0xa776c221 | 0xa776c221 ^ term60);
                                    int term65 = term54 + 103;
                                    flowMirror = term65 % 128;
                                    int term66 = term65 % 2;
                                    int term67 = (term59 & term63) + (term63 | term59) - ~-(-(160 * (term51 & term64 | term51 ^ term64))) - 1;
                                    Object[] parameterTypes;
                                    try {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int term68 = globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1;
                                        int seed3 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                        int term69 = ~seed3;
                                        int term70 = ~(term69 | 0x7c);
                                        int term71 = term68 * 165 - 20212 + (term70 & term68 | term68 ^ term70) * -328;
                                        int term72 = (term68 | seed3) * 164;
                                        int term73 = (term71 ^ term72) + ((term71 & term72) << 1);
                                        int term74 = ~term68;
                                        int term75 = ~(seed3 & ~0x7c | 0xffffff83 ^ seed3) | ~(term74 & ~0x7c | term74 ^ 0xffffff83);
                                        int term76 = ~(term68 & term69 | term69 ^ term68 | 0x7c);
                                        int term77 = -(-((term76 & term75 | term75 ^ term76) * 164));
                                        short shortKey2 = (short) ((term73 & term77) + (term77 | term73));
                                        int term78 = -(-(ViewConfiguration.getJumpTapTimeout() >> 16));
                                        byte key6 = (byte) ((term78 & 0x40) + (term78 | 0x40));
                                        int term79 = -(KeyEvent.getMaxKeyCode() >> 16);
                                        int term80 = (term79 & 0xccebb5f0) + (term79 | 0xccebb5f0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int term81 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                        int seed4 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                        int term82 = term81 * -755;
                                        int term83 = (term82 ^ 0x9f42) + ((term82 & 0x9f42) << 1);
                                        int term84 = ~term81;
                                        int term85 = -(-(~(term84 | 0x35) * 1512));
                                        int term86 = (term83 ^ term85) + ((term85 & term83) << 1);
                                        int term87 = ~(term84 & 0x35 | term84 ^ 0x35);
                                        int term88 = ~(term81 | 0xffffffca | seed4);
                                        int term89 = (term87 & term88 | term87 ^ term88) * -756;
                                        int term90 = ((term86 | term89) << 1) - (term89 ^ term86);
                                        int term91 = term81 & ~0x35 | term81 ^ 0xffffffca;
                                        int term92 = ~seed4;
                                        int term93 = -(-((term91 & term92 | term91 ^ term92) * 756));
                                        Object[] args3 = new Object[1];
                                        decodeString(term67, shortKey2, key6, term80, ((term90 | term93) << 1) - (term93 ^ term90), args3);
                                        // The third accessor must return an Object[]. The cast
                                        // throws ClassCastException otherwise, and that failure is
                                        // rethrown through checkFailed, ending the whole call
                                        // rather than skipping the candidate.
                                        parameterTypes = (Object[]) class4.getMethod((String) args3[0], null).invoke(method, null);
                                    } catch (Throwable thrown) {
                                        checkError = thrown;
                                        break checkFailed;
                                    }
                                    // Only candidates whose array has exactly two entries
                                    // continue. Any other length moves on to the next declared
                                    // method.
                                    if (parameterTypes.length == 2) {
                                        int seed3 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                        int term68 = ~seed3;
                                        int term69 = ~(term68 & 0xa3f4b581 | 0xa3f4b581 ^ term68);
                                        int term70 = ~(0xfc7fef7e & seed3 | 0xfc7fef7e ^ seed3);
                                        int term71 = 1784814560 + (term69 & term70 | term69 ^ term70) * -831;
                                        int term72 = ~(0xe3f4bfb1 & seed3 | 0xe3f4bfb1 ^ seed3) * -1662;
                                        int term73 = (term71 ^ term72) + ((term72 & term71) << 1);
                                        int term74 = ~(0x1f8b50cf | ~seed3) | ~(0xe074af30 & seed3 | 0xe074af30 ^ seed3);
                                        int term75 = ~(seed3 | 0x5c0b4a7e);
                                        int term76 = -(-((term75 & term74 | term74 ^ term75) * 831));
                                        int seed4 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                        int term77 = ~(0xdddba9be & seed4 | 0xdddba9be ^ seed4);
                                        int term78 = ~seed4;
                                        int term79 = term78 & 0xc4db893e | 0xc4db893e ^ term78;
                                        int term80 = ~(term79 & 0xa6775f5d | term79 ^ 0xa6775f5d);
                                        int term81 = (term77 & term80 | term77 ^ term80) * 497;
                                        int term82 = ((0x2a9c9a11 | term81) << 1) - (term81 ^ 0x2a9c9a11);
                                        int term83 = ~(0x5988a0a2 | ~seed4) | 0x8453091c;
                                        int term84 = ~(seed4 & 0xe6ffdf7f | 0xe6ffdf7f ^ seed4);
                                        int term85 = (term84 & term83 | term83 ^ term84) * 497;
                                        Class<Long> class5 = long.class;
                                        // Two seedValue-derived sums decide which entry must be
                                        // long: when the first is at most the second, entry 1 is
                                        // checked, otherwise entry 0. Entry 1 is also compared
                                        // with a named class below, so in the first case entry 1
                                        // must satisfy both tests.
                                        if ((term73 & term76) + (term76 | term73) <= (term82 & term85) + (term85 | term82) ? class5.equals(parameterTypes[1])
                                                : class5.equals(parameterTypes[0])) {
                                            int term86 = -View.combineMeasuredStates(0, 0);
                                            int seed5 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                            int term87 = term86 * 450;
                                            int term88 = ~term86;
                                            int term89 = ~(term88 & 0x58893d8b | term88 ^ 0x58893d8b);
                                            int term90 = 0xa776c274 ^ term86 | 0xa776c274 & term86;
                                            int term91 = ~(term90 & seed5 | term90 ^ seed5);
                                            int term92 = (term87 ^ 0xfd44cc0) + ((term87 & 0xfd44cc0) << 1)
                                                    + (term89 & term91 | term89 ^ term91) * 449;
                                            int term93 = ~term86;
                                            int term94 = ~(term93 | 0x58893d8b) * -1347;
                                            int term95 = ~(term93 & 0x58893d8b | term93 ^ 0x58893d8b);
                                            int term96 = ~seed5 | 0xa776c274;
                                            int term97 = ~(term86 & term96 | term96 ^ term86);
                                            int term98 = ((term92 | term94) << 1) - (term92 ^ term94)
                                                    - ~((term97 & term95 | term95 ^ term97) * 449) - 1;
                                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                            int mirror2 = flowMirror;
                                            int term99 = (mirror2 ^ 0x75) + ((mirror2 & 0x75) << 1);
                                            flowCounter = term99 % 128;
                                            int term100;
                                            int seed6;
                                            short shortKey2;
                                            byte key6;
                                            int term101;
                                            int term102;
                                            // The parity of flowMirror + 0x75 picks one of two
                                            // ways to build the decoding arguments. Both branches
                                            // feed the same decodeString call further down.
                                            if (term99 % 2 != 0) {
                                                // View.getDefaultSize(1, 0) returns 1 because
                                                // measure spec 0 has UNSPECIFIED mode, so key7 is
                                                // 70. In the other branch getDefaultSize(0, 0) is 0,
                                                // and -78 - ~0 gives -77.
                                                byte key7 = (byte) (View.getDefaultSize(1, 0) * 70);
                                                // TextUtils.indexOf on an empty string gives -1, and
                                                // Java uses only the low 5 bits of an int shift
                                                // count, so this shifts left by 31 and keeps just
                                                // the constant's lowest bit.
                                                int term103 = -856967694 << TextUtils.indexOf("", '/');
                                                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                                                term100 = -(((scrollBarFadeDuration | 0xffffffb8) << 1)
                                                        - (scrollBarFadeDuration ^ 0xffffffb8));
                                                seed6 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                                // makeMeasureSpec(0, 0) is 0 and ~0 is -1, so
                                                // shortKey2 is -127. The other branch computes 0 +
                                                // 0xffffff81, also -127, so both branches agree on
                                                // this key.
                                                shortKey2 = (short) (-128 - ~makeMeasureSpec);
                                                key6 = key7;
                                                term101 = term103;
                                                term102 = 59;
                                            } else {
                                                int term103 = -makeMeasureSpec;
                                                byte key7 = (byte) (-78 - ~-(-View.getDefaultSize(0, 0)));
                                                int term104 = -TextUtils.indexOf("", '0');
                                                int term105 = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                                seed6 = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                                                shortKey2 = (short) (((term103 | 0xffffff81) << 1) - (term103 ^ 0xffffff81));
                                                key6 = key7;
                                                // TextUtils.indexOf("", '0') is -1, so term104 is 1
                                                // and term101 is 0xccebb5f2 + 1 by the carry
                                                // identity.
                                                term101 = (term104 & 0xccebb5f2) + (term104 | 0xccebb5f2);
                                                term102 = -53;
                                                term100 = term105;
                                            }
                                            int term103 = term100 * -1529 + term102 * -764;
                                            int term104 = ~term100;
                                            int term105 = ~term102;
                                            int term106 = term104 & term105 | term104 ^ term105;
                                            int term107 = ~seed6;
                                            int term108 = ~(term106 & term107 | term106 ^ term107);
                                            int counter6 = flowCounter;
                                            int term109 = ((counter6 | 0xd) << 1) - (counter6 ^ 0xd);
                                            int term110 = term109 % 128;
                                            flowMirror = term110;
                                            int term111 = term109 % 2;
                                            // Every path assigns declaredMethods to nextMethods,
                                            // so the array being scanned stays the same for the
                                            // whole loop.
                                            nextMethods = declaredMethods;
                                            int term112;
                                            int term113;
                                            if (term111 == 0) {
                                                term112 = ~term100;
                                                int term114 = term112 ^ term102 | term102 & term112;
                                                int term115 = ~(term114 ^ seed6 | term114 & seed6);
                                                int term116 = term108 ^ term115 | term115 & term108;
                                                int term117 = term105 ^ term100 | term105 & term100;
                                                int term118 = ~(term117 ^ seed6 | term117 & seed6);
                                                term113 = term103 * (765 << (term116 ^ term118 | term116 & term118));
                                            } else {
                                                term112 = ~term100;
                                                int term114 = term112 | term102;
                                                int term115 = ~(term114 ^ seed6 | term114 & seed6) | term108;
                                                int term116 = ~(~term102 | term100 | seed6);
                                                int term117 = -(-((term116 & term115 | term115 ^ term116) * 765));
                                                term113 = ((term103 | term117) << 1) - (term117 ^ term103);
                                            }
                                            int term114 = (term110 & 0x69) + (term110 | 0x69);
                                            flowCounter = term114 % 128;
                                            int term115 = term114 % 2;
                                            int term116 = ~(term112 ^ term105 | term112 & term105);
                                            int term117 = ~term100;
                                            int term118 = ~(term117 ^ term107 | term117 & term107);
                                            int term119 = 1530 * (term116 & term118 | term116 ^ term118);
                                            int term120 = (term113 & term119) + (term113 | term119);
                                            int term121 = ~(term117 ^ seed6 | term117 & seed6);
                                            term110 += 61;
                                            flowCounter = term110 % 128;
                                            int term122 = term110 % 2;
                                            int term123 = term105 | term107;
                                            int term124 = ~(term123 & term100 | term123 ^ term100);
                                            int term125 = -(-(765 * (term121 & term124 | term121 ^ term124)));
                                            Object[] args3;
                                            Object[] args4 = args3 = new Object[1];
                                            decodeString(term98, shortKey2, key6, term101, ((term120 | term125) << 1) - (term120 ^ term125), args3);
                                            // The final requirement is that entry 1 equals a class
                                            // loaded by name. On a match, the method is stored in
                                            // the static field and the scan stops.
                                            if (Class.forName((String) args4[0]).equals(parameterTypes[1])) {
                                                // The field is resolved again through the cache
                                                // instead of reusing the earlier object. Field.set
                                                // on a static field ignores its first argument, so
                                                // null is passed as the instance.
                                                Object cached2 = ReflectionCache.lookup(-26928153);
                                                if (cached2 == null) {
                                                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                                    int term126 = 6 - (zoomControlsTimeout1 < 0L ? -1
                                                            : zoomControlsTimeout1 == 0L ? 0 : 1);
                                                    char tag6 = (char) (Color.alpha(0) + 61504);
                                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                    int term127 = 523 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                                    byte key7 = (byte) (memberNameKey & 0xee);
                                                    byte key8 = (byte) 0;
                                                    Object[] args5 = new Object[1];
                                                    decodeMemberName(key7, key8, (byte) key8, args5);
                                                    cached2 = ReflectionCache.resolve(term126, tag6, term127, -1815774338, false, (String) args5[0],
                                                            null);
                                                }
                                                ((Field) cached2).set(null, method);
                                                Object cached3 = ReflectionCache.lookup(-26928153);
                                                if (cached3 == null) {
                                                    float pointLength = PointF.length(0.0F, 0.0F);
                                                    int term126 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                                                    char tag6 = (char) (TextUtils.indexOf("", '0', 0, 0) + 61505);
                                                    int term127 = 522 - TextUtils.lastIndexOf("", '0', 0);
                                                    byte key7 = (byte) (memberNameKey & 0xee);
                                                    byte key8 = (byte) 0;
                                                    Object[] args5 = new Object[1];
                                                    decodeMemberName(key7, key8, (byte) key8, args5);
                                                    cached3 = ReflectionCache.resolve(term126, tag6, term127, -1815774338, false, (String) args5[0],
                                                            null);
                                                }
                                                // The value read back goes with 0L to the (long,
                                                // Method) helper under cache id -188952040. The
                                                // returned Long is unboxed but not kept. An
                                                // exception here leaves through break failed with
                                                // the method already stored.
                                                Object cached4 = ((Field) cached3).get(null);
                                                try {
                                                    Object[] args5 = new Object[2];
                                                    args5[1] = cached4;
                                                    args5[0] = 0L;
                                                    Object[] args6 = args5;
                                                    Object cached5 = ReflectionCache.lookup(-188952040);
                                                    if (cached5 == null) {
                                                        int term126 = 4 - TextUtils.indexOf("", '0');
                                                        char tag6 = (char) (TextUtils.getOffsetAfter("", 0) + 61504);
                                                        int term127 = TextUtils.indexOf("", '0', 0, 0) + 524;
                                                        byte key7 = (byte) 0;
                                                        byte key8 = (byte) key7;
                                                        Object[] args7 = new Object[1];
                                                        decodeMemberName(key7, key8, (byte) key8, args7);
                                                        cached5 = ReflectionCache.resolve(term126, tag6, term127, -1726172543, false, (String) args7[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) cached5).invoke(null, args6)).longValue();
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failed;
                                                }
                                                int term126 = flowMirror + 57;
                                                flowCounter = term126 % 128;
                                                int term127 = term126 % 2;
                                                // break leaves the declared-method loop, so at most
                                                // one method is stored per call and the remaining
                                                // methods are not examined.
                                                break;
                                            }
                                        } else {
                                            nextMethods = declaredMethods;
                                        }
                                    } else {
                                        nextMethods = declaredMethods;
                                    }
                                } else {
                                    nextMethods = declaredMethods;
                                }
                            } else {
                                nextMethods = declaredMethods;
                            }
                            // ((i | 0x29) << 1) - (i ^ 0x29) is i + 41, and subtracting 40 gives i
                            // + 1. Example: index 0 gives 82 - 41 - 40 = 1.
                            index = ((index | 0x29) << 1) - (index ^ 0x29) - 40;
                            declaredMethods = nextMethods;
                            continue;
                        }
                        // A failure in any check on one candidate ends the whole call: the
                        // unwrapped cause is thrown rather than moving on to the next method.
                        Throwable cause = checkError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw checkError;
                    }
                }
                // Whether or not the scan ran, the field is read again and passed to the helper
                // with cache id -1931636765, which takes one Object. If the scan found no match,
                // the value stays null.
                Object cached1 = ReflectionCache.lookup(-26928153);
                if (cached1 == null) {
                    // View.MeasureSpec.getMode(0) is 0, so term1 is 5 and term2 is 523, matching
                    // the numbers used by the other lookups of this field.
                    int term1 = 5 - View.MeasureSpec.getMode(0);
                    char tag = (char) (61504 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    int term2 = 523 - View.MeasureSpec.getMode(0);
                    byte key4 = (byte) (memberNameKey & 0xee);
                    byte key5 = (byte) 0;
                    Object[] args2 = new Object[1];
                    decodeMemberName(key4, key5, (byte) key5, args2);
                    cached1 = ReflectionCache.resolve(term1, tag, term2, -1815774338, false, (String) args2[0], null);
                }
                Object cached2 = ((Field) cached1).get(null);
                long longValue;
                try {
                    Object[] args2 = {cached2};
                    Object cached3 = ReflectionCache.lookup(-1931636765);
                    if (cached3 == null) {
                        // getMode(0) and getDefaultSize(0, 0) are both 0, giving 5 and 523 again.
                        // Only the id and the name, built with the 0xeb mask, differ from the
                        // field lookup.
                        int term1 = View.MeasureSpec.getMode(0) + 5;
                        char tag = (char) (61504 - TextUtils.getOffsetBefore("", 0));
                        int term2 = View.getDefaultSize(0, 0) + 523;
                        byte key4 = (byte) (memberNameKey & 0xeb);
                        byte key5 = (byte) 0;
                        Object[] args3 = new Object[1];
                        decodeMemberName(key4, key5, (byte) key5, args3);
                        cached3 = ReflectionCache.resolve(term1, tag, term2, -511840390, false, (String) args3[0], new Class[]{Object.class});
                    }
                    ((Method) cached3).invoke(null, args2);
                    // The long-returning helper (cache id -1205559828) gets 0, checkedMethods and
                    // a null List. Its result seeds the arithmetic that decides what is reported
                    // and what is returned.
                    Object[] args3 = new Object[3];
                    args3[2] = null;
                    args3[1] = checkedMethods;
                    args3[0] = 0;
                    Object[] args4 = args3;
                    Object cached5 = ReflectionCache.lookup(-1205559828);
                    if (cached5 == null) {
                        int term1 = 53 - AndroidCharacter.getMirror('0');
                        char tag = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        int term2 = KeyEvent.keyCodeFromString("") + 493;
                        byte key4 = (byte) 0;
                        byte key5 = (byte) key4;
                        Object[] args5 = new Object[1];
                        decodeMemberName(key4, key5, (byte) key5, args5);
                        cached5 = ReflectionCache.resolve(term1, tag, term2, -712704651, false, (String) args5[0],
                                new Class[]{int.class, Method[].class, List.class});
                    }
                    longValue = (Long) ((Method) cached5).invoke(null, args4);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // The long result is mixed with a fixed mask, the low 32 bits of the process start
                // elapsed time, the maximum heap size and the process start uptime. A change in
                // any of these inputs changes term8, which drives both the reported index and the
                // return multiplier.
                long mask = -541967573;
                int term1 = (int) android.os.Process.getStartElapsedRealtime();
                long factor = -751;
                long allOnes = -1;
                long maskInverted = mask ^ allOnes;
                long valueInverted = longValue ^ allOnes;
                long startTime = term1;
                long maskOrValue = maskInverted | longValue;
                long mixed = factor * mask + factor * longValue + 1504 * ((maskInverted | valueInverted) ^ allOnes | (maskInverted | startTime) ^ allOnes) + -1504 * ((startTime | maskOrValue) ^ allOnes)
                        + 752 * ((valueInverted | mask) ^ allOnes | maskOrValue ^ allOnes) + 549589911;
                int term2 = (int) Runtime.getRuntime().maxMemory();
                int term3 = ~(0xbfdddeff | term2);
                // & binds more loosely than + and *, so the high word of mixed is ANDed with the
                // whole sum that follows, not with -1659042342 alone. The same applies to term7
                // and the low word.
                int term4 = (int) (mixed >> 32)
                        & -1659042342 + (0x12080454 | term3) * -476 + term3 * 952 + ~(~term2 | 0xbfdddeff) * 476;
                int term5 = (int) android.os.Process.getStartUptimeMillis();
                int term6 = ~term5;
                int term7 = (int) mixed & -1794481274 + (0x7981dd11 | term6) * -757 + ~(0xffadffbb | term5) * 1514
                        + (~(term5 | 0x79d3dd55) | (~(term6 | 0xcf2c32bb) | 0x3081cd00)) * 757;
                // (a & b) | (a ^ b) is simply a | b, so term8 combines the bits of both words. The
                // unsigned shift makes term9 the top 8 bits, in 0..255, and the mask makes term10
                // the low 24 bits.
                int term8 = term4 & term7 | term4 ^ term7;
                int term9 = term8 >>> 24;
                int term10 = term8 & 0xffffff;
                int term11;
                // term11 can be 1 only when the top byte is non-zero, and then only when
                // flowMirror + 119 is even. Example: flowMirror 1 gives 120, so term11 is 1;
                // flowMirror 2 gives 121, so it is 0.
                if (term9 != 0) {
                    int term12 = flowMirror + 119;
                    int term13 = term12 % 128;
                    flowCounter = term13;
                    if (term12 % 2 != 0) {
                        term11 = 0;
                    } else {
                        term11 = 1;
                    }
                    int term14 = ((term13 | 9) << 1) - (term13 ^ 9);
                    flowMirror = term14 % 128;
                    int term15 = term14 % 2;
                } else {
                    term11 = 0;
                }
                int term12;
                // term12 simply mirrors term11 as 0 or 1, while the counters advance by 65 or 35
                // depending on the branch.
                if (term11 != 0) {
                    int term13 = flowCounter + 65;
                    flowMirror = term13 % 128;
                    int term14 = term13 % 2;
                    term12 = 1;
                } else {
                    int counter = flowCounter;
                    int term13 = (counter & 0x23) + (counter | 0x23);
                    flowMirror = term13 % 128;
                    int term14 = term13 % 2;
                    term12 = 0;
                }
                String signature;
                // term10 is masked to 0..0xFFFFFF, so term10 < 1 means term10 == 0, the only valid
                // index into the one-element checkedMethods. Every other case reports null.
                if (term11 != 0 && term10 < 1) {
                    int counter = flowCounter;
                    int term13 = (counter & 0x29) + (counter | 0x29);
                    flowMirror = term13 % 128;
                    if (term13 % 2 == 0) {
                        Method method = checkedMethods[term10];
                        throw null;
                    }
                    Method method = checkedMethods[term10];
                    if (method != null) {
                        int term14 = (counter ^ 0x49) + ((counter & 0x49) << 1);
                        flowMirror = term14 % 128;
                        if (term14 % 2 == 0) {
                            method.toString();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Method.toString() gives modifiers, return type, declaring class, name
                        // and parameter types in one string, and that string is what the caller's
                        // list receives.
                        signature = method.toString();
                    } else {
                        signature = null;
                    }
                } else {
                    signature = null;
                }
                // A list that refuses null elements or additions throws here, after the cached
                // field and the helper calls have already taken effect.
                list.add(signature);
                int seed = PictureGalleryKt$$ExternalSyntheticLambda12.seedValue();
                // The returned value is a function of term9 and seedValue() multiplied by term12.
                // It is therefore 0 whenever term11 was 0, which includes every call whose top
                // byte term9 is 0.
                int term13 = -(-(term9 * -68));
                int term14 = ~term9;
                int term15 = term14 & ~6 | 0xfffffff9 ^ term14;
                int term16 = ~(term15 & seed | term15 ^ seed);
                int term17 = term9 | 6;
                int term18 = ~(term17 & seed | term17 ^ seed);
                int term19 = (0x1a4 ^ term13) + ((term13 & 0x1a4) << 1) + (term16 & term18 | term16 ^ term18) * 69;
                int term20 = ~(0xfffffff9 ^ term9 | ~6 & term9);
                int term21 = ~(0xfffffff9 | seed);
                int term22 = term21 & term20 | term20 ^ term21;
                int term23 = ~(seed & term9 | term9 ^ seed);
                int term24 = -(-((term23 & term22 | term22 ^ term23) * -69));
                int term25 = (term19 ^ term24) + ((term24 & term19) << 1);
                int term26 = ~term9;
                int term27 = -(-(~(term26 & 6 | term26 ^ 6) * 69));
                return (((term25 | term27) << 1) - (term27 ^ term25)) * term12;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Builds a name from signatureNameData.
    private static String decodeSignatureName(int start, byte length, byte offset) {
        // The output length is 1 - 4 * length, so length must be 0 or negative: 0 gives one
        // character and -1 gives five. Every caller here passes 0, so one byte, 105 - start, is
        // written and the method returns before reading the table.
        int position = offset + 4;
        int value = 105 - start;
        int scaled = length * 4;
        byte[] data = signatureNameData;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (data == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            position++;
            // The end check comes after each write and before the next table read. n characters
            // therefore read n - 1 entries, starting at offset + 5 because position is incremented
            // first.
            if (index == last) {
                // new String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff).
                // With hibyte 0 every character falls in 0..255, and negative bytes map to
                // 128..255.
                return new String(chars, 0);
            }
            index++;
            value += data[position];
        }
    }

    // Builds a name from reflectionNameData into out[0].
    private static void decodeReflectionName(byte size, short offset, short base, Object[] out) {
        // value starts at base * 6 + 100, length is 19 - 12 * size, and the first table read is at
        // 22 - 18 * offset, since position is incremented before use. size 1 gives 7 characters
        // and size 0 gives 19, while a size of 2 or more makes the array size negative.
        int value = base * 6 + 100;
        int length = 19 - size * 12;
        int position = 21 - offset * 18;
        byte[] data = reflectionNameData;
        byte[] chars = new byte[length];
        int index;
        if (data == null) {
            value = value + -length - 10;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            position++;
            chars[index] = (byte) value;
            // Each step subtracts the table entry and then 10. Example: value 100 and entry -15
            // give 100 + 15 - 10 = 105. The loop stops after length writes, having read length - 1
            // entries.
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value + -data[position] - 10;
            index = next;
        }
    }

    // Builds a name from memberNameData into out[0].
    private static void decodeMemberName(byte start, short length, byte offset, Object[] out) {
        // value starts at start + 73, and reading begins at offset * 4 + 4. The array holds 1 - 3
        // * length bytes, so every caller here passes length 0, gets a single character start +
        // 73, and never reads memberNameData.
        byte[] data = memberNameData;
        int value = start + 73;
        int position = offset * 4 + 4;
        int scaled = length * 3;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (data == null) {
            index = 0;
            position++;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[position];
            index++;
            position++;
            value += delta;
        }
    }

    /**
     * Called when the lambda runs. composer is cast to Composer and changed is unboxed from
     * Integer, so a wrongly typed or null argument throws ClassCastException or
     * NullPointerException before anything is delegated.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int zero = 2 % 2;
        // flowCounter is only read here, so both sums use the same value. With flowCounter 0, step
        // is 5 (flowMirror 5) and nextStep is 119, which is odd, so the result is returned. The
        // parity of nextStep decides which of the two endings below runs.
        int step = flowCounter + 5;
        flowMirror = step % 128;
        int parity = step % 2;
        // The Compose content comes from lambda__1928834741$lambda$0. This method adds only the
        // casts and the counter updates around that call and passes its Unit through.
        Unit result = ComposableSingletons$ChequeAssignmentEnterLegalInfoScreenKt.lambda__1928834741$lambda$0((Composer) composer,
                ((Integer) changed).intValue());
        int nextStep = flowCounter + 119;
        flowMirror = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * A generic throw: T is inferred as RuntimeException at the call sites, so any Throwable,
     * checked ones included, can be thrown without a throws clause. Erasure makes the cast a no-op
     * at run time, so the original exception object propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
