/*
 * Implements a Kotlin Function1 that passes a RewardCampaignResponse, together with a captured
 * NavHostController, to a static GraphWeClubKt lambda body and returns the Unit it produces. The
 * class also holds a static collectMethods routine. It loads a class and method by reflection,
 * using names built by three byte-table decoders and a char-pair cipher. It then walks another
 * class's declared methods for one whose id passes a checker and whose signature is (long, X)
 * returning long, stores it in a static field reached through ReflectionCache, and adds one method
 * description to the caller's list. The static counter pairs opStep/rotationCounter and
 * stateA/stateB are shared by all calls and all instances, each update being another counter plus
 * a constant modulo 128, and their parity selects between alternative branches in several places.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.viewmodel.ContactViewModel$updateCache$1;
import com.evridor.wepod.data.model.RewardCampaignResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import kotlin.jvm.functions.Function1;
import app.fetch.IntHolder;
import androidx.navigation.NavHostController;
import app.fetch.ReflectionCache;
import kotlin.Unit;

/**
 * Holds one captured NavHostController in f$0; every other member is static and shared by all
 * instances, so counter values carry over from one instance and one call to the next.
 */
public final class GraphWeClubKt$$ExternalSyntheticLambda39 implements Function1 {

    /**
     * With rotationCounter, forms a 0–127 counter pair that decodeChars advances by leapfrogging:
     * each update takes the other counter plus a constant, modulo 128. Starting from opStep 0, the
     * first pair gives step 81, so rotationCounter becomes 81, and then (81 + 7) % 128 sets opStep
     * to 88.
     */
    private static int opStep = 0;

    /**
     * Fed back into opStep, so the parities decodeChars sees depend on how many pairs have been
     * decoded so far across all calls, not only within the current one.
     */
    private static int rotationCounter = 1;

    private static final int keyBase = 100;

    /**
     * Delta table read by buildKeyString, where each produced byte is the previous one plus the
     * next entry, so entries are steps between bytes rather than the bytes themselves.
     */
    private static final byte[] tableBytes = {};

    /**
     * keyOne through keyFour feed the 16-round mix in decodeChars: keyThree and keyFour are used
     * when pair[1] is updated, and keyOne and keyTwo when pair[0] is updated.
     */
    private static char keyOne = '\u4d0c';

    private static char keyTwo = '\ud99e';

    private static char keyThree = '\uda90';

    private static char keyFour = '\ud602';

    /**
     * stateA and stateB are a second 0–127 counter pair, used by collectMethods and invoke; nearly
     * every step sets one from the other plus a constant, and the parity of the sum picks a branch
     * variant.
     */
    private static int stateA = 0;

    private static int stateB = 1;

    private static final int offsetSeed = 199;

    /**
     * Delta table for decodeText, which subtracts each entry it reads from the running byte value.
     */
    private static final byte[] offsetBytes = {};

    private static final int nameOffset = 242;

    /**
     * Delta table for decodeLookupName; collectMethods also reads entry 4 directly to derive both
     * of the seeds it passes in.
     */
    private static final byte[] nameBytes = {};

    // Builds a string from nameBytes, used as a reflective class or method name.
    private static void decodeLookupName(byte seed, int start, byte count, Object[] out) {
        // value holds the current output byte. It starts at seed*6 + 100, and each later byte
        // subtracts the next table entry plus 10. The output length is count*12 + 7, so count 0
        // gives 7 bytes and count 1 gives 19. Because position is incremented before the first
        // read, reading starts at index 22 - start*18.
        int value = seed * 6 + 100;
        int size = count * 12 + 7;
        int position = 21 - start * 18;
        byte[] source = nameBytes;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            value = value + -size - 10;
            index = 0;
        } else {
            index = 0;
        }

        // Each pass writes one byte, and the loop returns right after writing byte size-1, so a
        // string of size bytes takes size-1 table reads.
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == size) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low eight bits and a zero high byte, so negative bytes become chars
                // 128–255. The result is handed back through out[0] rather than returned.
                out[0] = new String(result, 0);
                return;
            }

            value = value + -source[position] - 10;
            index = next;
        }
    }

    // Builds a string from offsetBytes, used as a reflective member name.
    private static void decodeText(short seed, short start, short step, Object[] out) {
        // The output length is 1 - 2*seed, so seed -3 gives 7 bytes, while a positive seed gives a
        // negative size and the allocation throws. The first byte is 111 - start, and reading
        // begins at index 4 - 4*step.
        int value = 111 - start;
        byte[] source = offsetBytes;
        int position = 4 - step * 4;
        int doubled = seed * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (source == null) {
            value = last + -position++;
        }

        // index runs from 0 up to last = -2*seed. The string is returned right after writing index
        // last, so the table is read last times and each read subtracts its entry from value.
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }

            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // Builds a string from tableBytes, used as a reflective member name.
    private static String buildKeyString(byte seed, short count, short start) {
        // The result holds count*2 + 1 bytes, starting from value start + 118. Reading begins at
        // index seed*3 + 4, and each later byte adds the next table entry. Unlike the other two
        // decoders, it returns the string directly.
        byte[] source = tableBytes;
        int position = seed * 3 + 4;
        int last = count * 2;
        int value = start + 118;
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            value += previous;
        } else {
            index = 0;
        }

        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }

            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The cast to the type parameter T is erased at runtime, so any Throwable, checked or not,
     * propagates unchanged. Callers can write throw rethrow(x) without declaring throws, and the
     * method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes the input two chars at a time with 16 rounds of a reflectively resolved mixing function.
    private static void decodeChars(char[] input, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // The position lives in an IntHolder because nothing else in the loop changes
            // position.counter; the loop ends only through the reflective helper call that
            // receives the holder. Decoding starts at index 2, and the output is two chars shorter
            // than the input.
            IntHolder position = new IntHolder();
            // An input shorter than two chars makes this size negative, and the allocation throws
            // before any decoding.
            char[] decoded = new char[input.length - 2];
            position.counter = 2;
            char[] pair = new char[2];
            while (position.counter < input.length) {
                // Continuing the trace from opStep 0: step 81 is odd, so both chars of the first
                // pair are loaded. The next pair then sees step 88 + 81 = 169, which sets
                // rotationCounter to 41.
                int step = opStep + 81;
                rotationCounter = step % 128;
                if (step % 2 == 0) {
                    pair[0] = input[position.counter];
                    pair[0] = input[position.counter];
                } else {
                    pair[0] = input[position.counter];
                    pair[1] = input[position.counter + 1];
                }
                int nextStep = rotationCounter + 7;
                opStep = nextStep % 128;
                int parity = nextStep % 2;
                // delta starts at 58224 and drops by 40503 after every round. It is an int that is
                // never narrowed to char, so from the second round on it is negative; after 15
                // drops it is -549321.
                int delta = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    // The labeled block lets each catch jump to the shared cause-unwrapping code
                    // after it. A fully successful pass leaves instead through the break that
                    // follows the helper call.
                    rounds: {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Precedence makes this (low + delta) ^ ((low << 4) + K). The char
                            // cast keeps only the low 16 bits of keyThree ^ 0xb2c353a80003e5edL,
                            // so K is keyThree ^ 0xe5ed.
                            int mixed = low + delta ^ (low << 4) + (char) (int) (keyThree ^ 0xb2c353a80003e5edL);
                            int shifted = low >>> 5;
                            char key = keyFour;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The round function is a static method taking four ints and
                                // returning a Character, fetched from ReflectionCache by key. When
                                // the cache returns null, it is resolved through
                                // ReflectionCache.resolve with a name from buildKeyString and a
                                // four-int signature. It is invoked with pair[1], mixed, low >>> 5
                                // and keyFour, in that order.
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    // span, code and base are each a constant adjusted by the sign
                                    // or the high bits of a platform value, and they are passed to
                                    // resolve together with a second integer key.
                                    int span = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char code = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 45069);
                                    int base = KeyEvent.normalizeMetaState(0) + 647;
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = ReflectionCache.resolve(span, code, base, -1971982186, false,
                                            buildKeyString(seed, seedCopy, (byte) (seedCopy + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The boxed Character result is unboxed into the new pair[1]. Any
                                // other return type fails the cast inside the try and ends up as
                                // the captured failure.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            // pair[1] must be stored before pair[0] is mixed, because the second
                            // half-round derives mixedLow and shiftedLow from the new high value,
                            // not the old one.
                            pair[1] = newHigh;
                            char current = pair[0];
                            int mixedLow = newHigh + delta ^ (newHigh << 4) + (char) (int) (keyOne ^ 0xb2c353a80003e5edL);
                            int shiftedLow = newHigh >>> 5;
                            char lowKey = keyTwo;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lowKey;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) current;
                                // The same cache key and the same resolve arguments are used as
                                // for the high half, so both half-rounds run through one static
                                // method and differ only in the values passed.
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int span = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                                    char code = (char) (45069 - TextUtils.indexOf("", '0', 0));
                                    int base = 647 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = ReflectionCache.resolve(span, code, base, -1971982186, false,
                                            buildKeyString(seed, seedCopy, (byte) (seedCopy + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            pair[0] = newLow;
                            delta -= 40503;
                            round++;
                            continue;
                        }
                        // The enciphered pair is XORed with the two chars two positions back. With
                        // counter 2, decoded[0] is input[0] ^ pair[0] and decoded[1] is input[1] ^
                        // pair[1], where pair came from input[2] and input[3].
                        int index = position.counter - 2;
                        char first = pair[0];
                        decoded[index] = (char) (input[position.counter - 2] ^ first);
                        decoded[position.counter - 1] = (char) (pair[1] ^ input[position.counter - 1]);
                        try {
                            // The helper receives the same IntHolder twice, and its return value
                            // is ignored; only its effect on position.counter matters to the loop.
                            Object[] args = {position, position};
                            Object method = ReflectionCache.get(-538537672);
                            if (method == null) {
                                int span = TextUtils.getOffsetBefore("", 0) + 5;
                                char code = (char) (42153 - (ViewConfiguration.getTouchSlop() >> 8));
                                int base = 657 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.resolve(span, code, base, -1303973471, false,
                                        buildKeyString(seed, seedCopy, (byte) seedCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            // Advances the position by one pair.
                            ((Method) method).invoke(null, args);
                            // Leaving the round loop here is the only normal exit per pair. Every
                            // exception raised in this block falls through to the unwrapping below
                            // instead.
                            break;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause, when present, is rethrown to
                    // surface the original error; otherwise the reflective failure itself is
                    // thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length decoded chars form the result, so a length larger than
            // input.length - 2 makes the String constructor throw. Callers therefore compute a
            // length that must not exceed the decoded size.
            out[0] = new String(decoded, 0, length);
            int step = opStep + 83;
            rotationCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // Every Throwable from the body leaves unchanged through rethrow, including the ones
            // unwrapped above.
            throw rethrow(thrown);
        }
    }

    // Scans declared methods for a matching signature, caches it and adds the selected method's description to the list.
    public static int collectMethods(List list) {
        try {
            int zero = 2 % 2;
            // Both lookup seeds come from nameBytes[4]: the class name uses -nameBytes[4] and the
            // method name uses nameBytes[4] + 1, each passed as seed, start and count alike.
            byte[] table = nameBytes;
            byte seed = (byte) -table[4];
            byte seedCopy = (byte) seed;
            Method[] methods = new Method[1];
            Object[] out = new Object[1];
            decodeLookupName(seed, seedCopy, (byte) seedCopy, out);
            Class<?> owner = Class.forName((String) out[0]);
            byte nameSeed = (byte) (table[4] + 1);
            byte nameSeedCopy = (byte) nameSeed;
            Object[] nameOut = new Object[1];
            decodeLookupName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, nameOut);
            // getMethod finds only public methods and throws if none matches. candidates is a
            // one-element array holding a method of that class that takes a byte[], and it is
            // passed to the final scan call and used for the list description.
            methods[0] = owner.getMethod((String) nameOut[0], byte[].class);
            Method[] candidates = methods;
            int entryState = stateB;
            // (a ^ b) + ((a & b) << 1) equals a + b, an identity used throughout. Here stateA
            // becomes (stateB + 35) % 128, so a stateB of 1 gives 36.
            int entryStep = (entryState ^ 0x23) + ((entryState & 0x23) << 1);
            stateA = entryStep % 128;
            int entryParity = entryStep % 2;
            // The static field fetched here works as a found flag. If it already holds a value,
            // the declared-method scan is skipped and the stored method goes straight to the
            // registration call.
            Object field = ReflectionCache.get(-26928153);
            if (field == null) {
                int span = 4 - ExpandableListView.getPackedPositionChild(0L);
                long uptimeMillis = SystemClock.uptimeMillis();
                char code = (char) (61505 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int base = TextUtils.lastIndexOf("", '0') + 524;
                byte zeroSeed = (byte) 0;
                byte zeroSeedCopy = (byte) zeroSeed;
                Object[] fieldNameOut = new Object[1];
                // The field name comes from decodeText, and null is passed as the parameter types
                // because a field lookup has no signature.
                decodeText(zeroSeed, zeroSeedCopy, (byte) zeroSeedCopy, fieldNameOut);
                field = ReflectionCache.resolve(span, code, base, -1815774338, false, (String) fieldNameOut[0], null);
            }
            Throwable failure;
            scan: {
                // Field.get(null) reads a static field; a null value means no method has been
                // stored yet, so the scan runs.
                if (((Field) field).get(null) == null) {
                    int current = stateA;
                    // (a & b) + (a | b) is also a + b, so stateB becomes (stateA + 41) % 128, and
                    // its parity chooses the branch below.
                    int branchStep = (current & 0x29) + (current | 0x29);
                    stateB = branchStep % 128;
                    Method[] declaredMethods;
                    int length;
                    int index;
                    // Both branches take the declared methods of a class returned by
                    // ReflectionCache.lookupClass, built with different platform-derived
                    // arguments. The even branch starts the scan at index 1, passing over the
                    // first declared method, while the odd branch starts at 0.
                    if (branchStep % 2 == 0) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int span = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                        char code = (char) (61504 - View.combineMeasuredStates(0, 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        declaredMethods = ((Class) ReflectionCache.lookupClass(span, code,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 522)).getDeclaredMethods();
                        length = declaredMethods.length;
                        index = 1;
                    } else {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        float minVolume = AudioTrack.getMinVolume();
                        declaredMethods = ((Class) ReflectionCache.lookupClass(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (61505 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                523 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getDeclaredMethods();
                        length = declaredMethods.length;
                        index = 0;
                    }
                    // Each pass either advances index by one, breaks out after storing a match, or
                    // ends the whole method with an exception.
                    while (index < length) {
                        Method method = declaredMethods[index];
                        int loopState = stateB;
                        // ((a | b) << 1) - (a ^ b) is another form of a + b, so stateA becomes
                        // (stateB + 81) % 128, and loopParity chooses how the class-name length is
                        // computed.
                        int loopStep = ((loopState | 0x51) << 1) - (loopState ^ 0x51);
                        stateA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        Throwable loopFailure;
                        check: {
                            Class methodClass;
                            char[] nameChars;
                            int myTid;
                            try {
                                char[] classChars;
                                int lastIndexOf;
                                int opaque;
                                int scaledIndex;
                                int maskedOpaque;
                                int notOpaque;
                                int mask;
                                // Both branches feed the same chain of bitwise arithmetic. The
                                // length it yields depends on opaqueValue() and on a
                                // TextUtils.lastIndexOf result for the empty string, which finds
                                // nothing and returns -1.
                                if (loopParity != 0) {
                                    classChars = new char[]{};
                                    lastIndexOf = TextUtils.lastIndexOf("", 'r', 1);
                                    opaque = ContactViewModel$updateCache$1.opaqueValue();
                                    // Shift counts use only their low five bits, so >>> -1 shifts
                                    // by 31. With lastIndexOf at -1, -515 >>> 31 is 1 and
                                    // scaledIndex is 264704.
                                    scaledIndex = (-515 >>> lastIndexOf) * 264704;
                                    maskedOpaque = ~(0xffffff96 ^ opaque | ~0x69 & opaque);
                                    notOpaque = ~opaque;
                                    mask = 105;
                                } else {
                                    classChars = new char[]{};
                                    lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                    opaque = ContactViewModel$updateCache$1.opaqueValue();
                                    maskedOpaque = ~(0xffffffe6 | opaque);
                                    // With lastIndexOf at -1, this gives 515 + 12925 = 13440.
                                    scaledIndex = lastIndexOf * -515 + 12925;
                                    notOpaque = ~opaque;
                                    mask = 25;
                                }
                                int indexMask = ~(notOpaque ^ lastIndexOf | notOpaque & lastIndexOf);
                                int indexBlend = maskedOpaque ^ indexMask | indexMask & maskedOpaque;
                                int inverted = ~opaque;
                                int invertedMask = ~(inverted | mask);
                                int blendWeight = -516 * (indexBlend ^ invertedMask | invertedMask & indexBlend);
                                int partialSum = (scaledIndex ^ blendWeight) + ((scaledIndex & blendWeight) << 1);
                                int notIndex = ~lastIndexOf;
                                int notMask = ~mask;
                                int tripleMask = ~(notIndex ^ notMask | notMask & notIndex | opaque);
                                int notIndexAgain = ~lastIndexOf;
                                int crossMask = ~(notIndexAgain ^ inverted | inverted & notIndexAgain | mask);
                                int crossWeight = -(-((tripleMask & crossMask | tripleMask ^ crossMask) * 516));
                                int indexMaskOnly = ~(notIndex ^ mask | notIndex & mask);
                                int opaqueMaskOnly = ~(~opaque | mask);
                                // Terms are combined with (a & b) + (a | b), which equals a + b,
                                // so classNameLength is partialSum + crossWeight + 516 *
                                // (indexMaskOnly | opaqueMaskOnly). This is the number of decoded
                                // chars that decodeChars keeps.
                                int classNameLength = (partialSum & crossWeight) + (crossWeight | partialSum)
                                        + (indexMaskOnly & opaqueMaskOnly | indexMaskOnly ^ opaqueMaskOnly) * 516;
                                Object[] classNameOut = new Object[1];
                                decodeChars(classChars, classNameLength, classNameOut);
                                // A missing class is captured as loopFailure. That failure ends
                                // the whole method through the unwrapping after the loop, rather
                                // than skipping to the next declared method.
                                methodClass = Class.forName((String) classNameOut[0]);
                                nameChars = new char[]{};
                                myTid = android.os.Process.myTid();
                            } catch (Throwable error) {
                                loopFailure = error;
                                break check;
                            }
                            // Only the thread id's bits above bit 21 survive the shift, so any id
                            // below 4194304 gives a tidBits of 0.
                            int tidBits = myTid >> 22;
                            int rotState = stateA;
                            // stateB becomes (stateA + 111) % 128, and the parity of that sum
                            // chooses between the two ways of computing partial below.
                            int rotStep = (rotState ^ 0x6f) + ((rotState & 0x6f) << 1);
                            stateB = rotStep % 128;
                            int rotParity = rotStep % 2;
                            Object[] idArgs;
                            Class checkerClass;
                            char[] checkNameChars;
                            int timeSign;
                            int timeOpaque;
                            try {
                                int seedValue;
                                int partial;
                                if (rotParity == 0) {
                                    seedValue = ContactViewModel$updateCache$1.opaqueValue();
                                    int inverted = ~seedValue;
                                    int folded = -(-(~(0xfffffff3 | tidBits) | ~(inverted & 0xc | inverted ^ 0xc)));
                                    partial = tidBits - 1939 << 11652 >>> (folded ^ 0xfffffc36) + ((folded & ~0x3c9) << 1);
                                } else {
                                    seedValue = ContactViewModel$updateCache$1.opaqueValue();
                                    int product = tidBits * -1939;
                                    int folded = ((product | 0x2d84) << 1) - (product ^ 0x2d84);
                                    int masked = ~(~0xc & tidBits | 0xfffffff3 ^ tidBits);
                                    int inverted = ~seedValue;
                                    int flipped = ~(inverted & 0xc | inverted ^ 0xc);
                                    int scaled = -(-((masked & flipped | masked ^ flipped) * -970));
                                    partial = (scaled | folded) + (folded & scaled);
                                }
                                int invertedTid = ~tidBits;
                                int tidSum = partial + 1940 * ~(invertedTid & 0xc | invertedTid ^ 0xc);
                                int tidComplement = ~tidBits;
                                int maskedTid = ~(tidComplement & ~0xc | tidComplement ^ 0xfffffff3);
                                int seedComplement = ~seedValue;
                                int maskedSeed = ~(seedComplement & 0xc | seedComplement ^ 0xc);
                                int weighted = -(-((maskedTid & maskedSeed | maskedTid ^ maskedSeed) * 970));
                                // (a & b) + (a | b) again equals a + b, so the getter-name length
                                // is tidSum + weighted.
                                int getterNameLength = (tidSum & weighted) + (weighted | tidSum);
                                Object[] getterNameOut = new Object[1];
                                decodeChars(nameChars, getterNameLength, getterNameOut);
                                // The decoded getter is found by name with no parameters and
                                // invoked on the current Method. It must return an Integer, whose
                                // int value becomes the single argument to the checker.
                                idArgs = new Object[]{((Integer) methodClass.getMethod((String) getterNameOut[0], null).invoke(method, null))
                                        .intValue()};
                                char[] checkClassChars = {};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int sign = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                Object[] checkClassOut = new Object[1];
                                // (sign ^ 0x19) + ((sign & 0x19) << 1) is sign + 25, where sign is
                                // the negated sign of a packed ExpandableListView position.
                                decodeChars(checkClassChars, (sign ^ 0x19) + ((sign & 0x19) << 1), checkClassOut);
                                checkerClass = Class.forName((String) checkClassOut[0]);
                                checkNameChars = new char[]{};
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // This compares against -1, not 0, so the result is 1 for any
                                // thread time above -1 and 0 only at exactly -1.
                                timeSign = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
                                timeOpaque = ContactViewModel$updateCache$1.opaqueValue();
                            } catch (Throwable error) {
                                loopFailure = error;
                                break check;
                            }
                            int scaledSign = timeSign * -1335;
                            int biased = (scaledSign ^ 0xffffedc3) + ((scaledSign & ~0x123c) << 1);
                            // (a ^ b) | (a & b) equals a | b, so joined is timeSign | timeOpaque.
                            int joined = timeSign ^ timeOpaque | timeSign & timeOpaque;
                            int notJoined = ~joined;
                            // 0xfffffff8 is ~7, so (~7 ^ x) | (~7 & x) reduces to x | ~7 before it
                            // is scaled by -668.
                            int weightedJoined = (0xfffffff8 ^ notJoined | ~7 & notJoined) * -668;
                            int runningSum = ((biased | weightedJoined) << 1) - (biased ^ weightedJoined);
                            int maskedTimeOpaque = ~(~7 & timeOpaque | 0xfffffff8 ^ timeOpaque);
                            int weightedMask = -(-((timeSign & maskedTimeOpaque | timeSign ^ maskedTimeOpaque) * 1336));
                            int checkNameLength = ((runningSum | weightedMask) << 1) - (runningSum ^ weightedMask);
                            int passStep = stateA + 25;
                            stateB = passStep % 128;
                            int passParity = passStep % 2;
                            boolean accepted;
                            try {
                                int adjust = 668 * (joined ^ 0xfffffff8 | joined & ~7);
                                Object[] checkOut = new Object[1];
                                // The passed length is checkNameLength + adjust by the a + b
                                // identity, where adjust is 668 * (joined | ~7).
                                decodeChars(checkNameChars, (checkNameLength ^ adjust) + ((checkNameLength & adjust) << 1), checkOut);
                                // The checker is a static method taking one int and returning
                                // Boolean; it is invoked with the id read from the scanned method.
                                accepted = (Boolean) checkerClass.getMethod((String) checkOut[0], int.class).invoke(null, idArgs);
                            } catch (Throwable error) {
                                loopFailure = error;
                                break check;
                            }
                            // A false result skips every remaining check for this method and goes
                            // straight to the index update at the end of the pass.
                            if (accepted) {
                                int acceptStep = stateA + 107;
                                stateB = acceptStep % 128;
                                int acceptParity = acceptStep % 2;
                                // long.class is the primitive type token, so only a getter result
                                // equal to the primitive long passes the comparison below, not
                                // java.lang.Long.
                                Class<Long> longType = long.class;
                                char[] typeClassChars;
                                int green;
                                int typeOpaque;
                                try {
                                    typeClassChars = new char[]{};
                                    green = -Color.green(0);
                                    typeOpaque = ContactViewModel$updateCache$1.opaqueValue();
                                } catch (Throwable error) {
                                    loopFailure = error;
                                    break check;
                                }
                                // Color.green(0) is 0, so green and greenScaled are 0, and
                                // greenBiased, which is greenScaled + 0x450, is 1104.
                                int greenScaled = green * 46;
                                int greenBiased = (greenScaled & 0x450) + (greenScaled | 0x450);
                                int notTypeOpaque = ~typeOpaque;
                                int typeWeight = (~(notTypeOpaque & ~0x18 | 0xffffffe7 ^ notTypeOpaque) | green) * -90;
                                int typeStep = stateA + 57;
                                int typeState = typeStep % 128;
                                stateB = typeState;
                                int typeParity = typeStep % 2;
                                int typeSum = (greenBiased & typeWeight) + (typeWeight | greenBiased);
                                int maskedTypeOpaque = ~(0xffffffe7 ^ typeOpaque | ~0x18 & typeOpaque);
                                int nextStep = typeState + 121;
                                stateA = nextStep % 128;
                                int nextParity = nextStep % 2;
                                int maskedGreen = ~(green ^ 0x18 | green & 0x18);
                                int greenWeight = (maskedGreen & maskedTypeOpaque | maskedTypeOpaque ^ maskedGreen) * -45;
                                int typeNameLength;
                                int notGreen;
                                if (nextParity != 0) {
                                    int negated = -greenWeight;
                                    typeNameLength = ((typeSum | negated) << 1) - (negated ^ typeSum);
                                    notGreen = ~green;
                                } else {
                                    // ~x equals -x - 1, so typeSum - ~greenWeight - 1 is typeSum +
                                    // greenWeight.
                                    typeNameLength = typeSum - ~greenWeight - 1;
                                    notGreen = ~green;
                                }
                                int returnTypeStep = (typeState ^ 0x31) + ((typeState & 0x31) << 1);
                                stateA = returnTypeStep % 128;
                                int returnTypeParity = returnTypeStep % 2;
                                Object returnType;
                                try {
                                    int greenOpaque = ~(notGreen ^ typeOpaque | notGreen & typeOpaque);
                                    int maskedPair = greenOpaque & ~0x18 | 0xffffffe7 ^ greenOpaque;
                                    int opaqueComplement = ~typeOpaque;
                                    int crossed = ~(opaqueComplement & green | opaqueComplement ^ green);
                                    Object[] typeOut = new Object[1];
                                    decodeChars(typeClassChars, typeNameLength + 45 * (maskedPair & crossed | maskedPair ^ crossed), typeOut);
                                    Class<?> typeClass = Class.forName((String) typeOut[0]);
                                    char[] getterChars = {};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int timeoutSign = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    Object[] getterOut = new Object[1];
                                    // (timeoutSign ^ 0xe) + ((timeoutSign & 0xe) << 1) is
                                    // timeoutSign + 14, the number of chars kept for the getter
                                    // name.
                                    decodeChars(getterChars, (timeoutSign ^ 0xe) + ((timeoutSign & 0xe) << 1), getterOut);
                                    // The decoded no-argument getter, taken from the decoded type
                                    // class, is invoked on the scanned method, and its result is
                                    // compared with long.class.
                                    returnType = typeClass.getMethod((String) getterOut[0], null).invoke(method, null);
                                } catch (Throwable error) {
                                    loopFailure = error;
                                    break check;
                                }
                                // When the value differs from long.class, control drops to the
                                // index update and the next declared method is examined.
                                if (longType.equals(returnType)) {
                                    int returnStep = stateB + 35;
                                    stateA = returnStep % 128;
                                    int returnParity = returnStep % 2;
                                    char[] paramClassChars;
                                    int minimumFlingVelocity;
                                    try {
                                        paramClassChars = new char[]{};
                                        minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                                    } catch (Throwable error) {
                                        loopFailure = error;
                                        break check;
                                    }
                                    int paramStep = stateA + 5;
                                    stateB = paramStep % 128;
                                    int paramParity = paramStep % 2;
                                    Object[] parameterTypes;
                                    try {
                                        Object[] paramClassOut = new Object[1];
                                        // This keeps 24 - (minimumFlingVelocity >> 16) chars,
                                        // which is 24 for any velocity below 65536.
                                        decodeChars(paramClassChars, 24 - (minimumFlingVelocity >> 16), paramClassOut);
                                        Class<?> paramClass = Class.forName((String) paramClassOut[0]);
                                        char[] paramGetterChars = {};
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int getterLength = 17 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1);
                                        Object[] paramGetterOut = new Object[1];
                                        decodeChars(paramGetterChars, getterLength, paramGetterOut);
                                        // The getter's result is cast to Object[]. A match needs
                                        // exactly two entries: long.class first, then the class
                                        // whose name is decoded below.
                                        parameterTypes = (Object[]) paramClass.getMethod((String) paramGetterOut[0], null).invoke(method, null);
                                    } catch (Throwable error) {
                                        loopFailure = error;
                                        break check;
                                    }
                                    int countStep = stateA + 43;
                                    int countState = countStep % 128;
                                    stateB = countState;
                                    int countParity = countStep % 2;
                                    // Any other parameter count fails the match, and the scan
                                    // moves on to the next index.
                                    if (parameterTypes.length == 2) {
                                        countState += 17;
                                        stateA = countState % 128;
                                        // Both arms of this conditional evaluate
                                        // long.class.equals(parameterTypes[0]), since the double
                                        // negation cancels, so the parity of countState does not
                                        // change the outcome.
                                        if (countState % 2 != 0 ? !!long.class.equals(parameterTypes[0]) : long.class.equals(parameterTypes[0])) {
                                            int firstStep = stateB + 31;
                                            stateA = firstStep % 128;
                                            int firstParity = firstStep % 2;
                                            char[] secondClassChars = {};
                                            int red = Color.red(0);
                                            int secondOpaque = ContactViewModel$updateCache$1.opaqueValue();
                                            int secondStep = stateB + 41;
                                            int secondState = secondStep % 128;
                                            stateA = secondState;
                                            int redTerm;
                                            if (secondStep % 2 != 0) {
                                                redTerm = -523 / red << 10;
                                            } else {
                                                // ((a | b) << 1) - (a ^ b) is a + b, so redTerm is
                                                // redScaled + 0x18a8, which is 6312 when red is 0.
                                                int redScaled = red * -523;
                                                redTerm = ((redScaled | 0x18a8) << 1) - (redScaled ^ 0x18a8);
                                            }
                                            int notRed = ~red;
                                            int redMask = ~(notRed & 0x18 | notRed ^ 0x18);
                                            int redBlend = 0xffffffe7 ^ red | ~0x18 & red;
                                            secondState += 97;
                                            int blendState = secondState % 128;
                                            stateB = blendState;
                                            int blended;
                                            if (secondState % 2 == 0) {
                                                int notBlend = ~redBlend;
                                                int redMerge = redMask ^ notBlend | notBlend & redMask;
                                                int opaqueMask = ~(0xffffffe7 ^ secondOpaque | ~0x18 & secondOpaque);
                                                blended = redTerm - ~(262 >> (redMerge ^ opaqueMask | redMerge & opaqueMask)) - 1;
                                            } else {
                                                int notBlend = ~redBlend;
                                                int redMerge = redMask ^ notBlend | notBlend & redMask;
                                                int opaqueMask = ~(0xffffffe7 | secondOpaque);
                                                blended = redTerm + 262 * (redMerge ^ opaqueMask | redMerge & opaqueMask);
                                            }
                                            // -(-x) is x, and ~(0xffffffe7 | red) equals 0x18 &
                                            // ~red, so redWeight is -786 * (0x18 & ~red). With red
                                            // 0 this is -786 * 24 = -18864.
                                            int redWeight = -(-(-786 * ~(0xffffffe7 | red)));
                                            int weightedSum = ((blended | redWeight) << 1) - (blended ^ redWeight);
                                            int checkStep = (blendState & 0x5f) + (blendState | 0x5f);
                                            int checkState = checkStep % 128;
                                            stateA = checkState;
                                            if (checkStep % 2 != 0) {
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            int notSecond = ~secondOpaque;
                                            int secondMask = ~(notSecond & ~0x18 | 0xffffffe7 ^ notSecond);
                                            int redComplement = ~red;
                                            int redJoin = redComplement & 0x18 | redComplement ^ 0x18;
                                            checkState += 85;
                                            stateB = checkState % 128;
                                            String secondTypeName;
                                            if (checkState % 2 == 0) {
                                                int notJoin = ~redJoin;
                                                int joinMerge = secondMask & notJoin | secondMask ^ notJoin;
                                                int notBlendAgain = ~redBlend;
                                                Object[] secondOut = new Object[1];
                                                decodeChars(secondClassChars, weightedSum >>> (262 << (joinMerge & notBlendAgain | joinMerge ^ notBlendAgain)), secondOut);
                                                secondTypeName = (String) secondOut[0];
                                            } else {
                                                int notJoin = ~redJoin;
                                                int joinMerge = secondMask & notJoin | secondMask ^ notJoin;
                                                int notBlendAgain = ~(red & ~0x18 | 0xffffffe7 ^ red);
                                                int joinWeight = (joinMerge & notBlendAgain | joinMerge ^ notBlendAgain) * 262;
                                                Object[] secondOut = new Object[1];
                                                // ((a | b) << 1) - (b ^ a) is a + b, so the second
                                                // parameter's class name keeps weightedSum +
                                                // joinWeight chars.
                                                decodeChars(secondClassChars, ((weightedSum | joinWeight) << 1) - (joinWeight ^ weightedSum), secondOut);
                                                secondTypeName = (String) secondOut[0];
                                            }
                                            // This Class.forName sits outside the inner try
                                            // blocks, so a missing class reaches the outer catch
                                            // and is rethrown as is, without the getCause
                                            // unwrapping.
                                            if (Class.forName(secondTypeName).equals(parameterTypes[1])) {
                                                int storeStep = stateB + 7;
                                                stateA = storeStep % 128;
                                                Long checksum;
                                                // Both arms do the same three steps, differing only
                                                // in how the lookup arguments are built. Each stores
                                                // the matched method in the static field, reads it
                                                // back through a fresh lookup, and passes it with 0L
                                                // to a static (long, Method) method that returns a
                                                // Long.
                                                if (storeStep % 2 != 0) {
                                                    Object storeField = ReflectionCache.get(-26928153);
                                                    if (storeField == null) {
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        int span = 6
                                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        char code = (char) (61504 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                                        int base = 522 - ImageFormat.getBitsPerPixel(0);
                                                        byte zeroSeed = (byte) 0;
                                                        byte zeroSeedCopy = (byte) zeroSeed;
                                                        Object[] fieldNameOut = new Object[1];
                                                        decodeText(zeroSeed, zeroSeedCopy, (byte) zeroSeedCopy, fieldNameOut);
                                                        storeField = ReflectionCache.resolve(span, code, base, -1815774338, false,
                                                                (String) fieldNameOut[0], null);
                                                    }
                                                    ((Field) storeField).set(null, method);
                                                    Object readField = ReflectionCache.get(-26928153);
                                                    if (readField == null) {
                                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                        int span = 6 - (currentThreadTimeMillis < -1L ? -1
                                                                : currentThreadTimeMillis == -1L ? 0 : 1);
                                                        char code = (char) (61504 - Color.argb(0, 0, 0, 0));
                                                        int base = 523 - ExpandableListView.getPackedPositionType(0L);
                                                        byte zeroSeed = (byte) 0;
                                                        byte zeroSeedCopy = (byte) zeroSeed;
                                                        Object[] fieldNameOut = new Object[1];
                                                        decodeText(zeroSeed, zeroSeedCopy, (byte) zeroSeedCopy, fieldNameOut);
                                                        readField = ReflectionCache.resolve(span, code, base, -1815774338, false,
                                                                (String) fieldNameOut[0], null);
                                                    }
                                                    // Rereading through the field means the hash call
                                                    // sees whatever the field holds after the set, not
                                                    // the local variable.
                                                    Object stored = ((Field) readField).get(null);
                                                    try {
                                                        Object[] hashArgs = new Object[2];
                                                        hashArgs[1] = stored;
                                                        hashArgs[0] = 0L;
                                                        Object[] hashArgsCopy = hashArgs;
                                                        Object hashMethod = ReflectionCache.get(-188952040);
                                                        if (hashMethod == null) {
                                                            int span = (ViewConfiguration.getScrollDefaultDelay() >> 16)
                                                                    + 5;
                                                            char code = (char) ((ViewConfiguration.getJumpTapTimeout()
                                                                    >> 16) + 61504);
                                                            int base = Color.alpha(0) + 523;
                                                            byte zeroSeed = (byte) 0;
                                                            Object[] hashNameOut = new Object[1];
                                                            decodeText(zeroSeed, (byte) (zeroSeed | 0x26), zeroSeed, hashNameOut);
                                                            hashMethod = ReflectionCache.resolve(span, code, base, -1726172543, false,
                                                                    (String) hashNameOut[0],
                                                                    new Class[]{long.class, Method.class});
                                                        }
                                                        // The arguments are ordered as 0L then the stored
                                                        // Method, matching the (long, Method) signature
                                                        // given to resolve.
                                                        checksum = (Long) ((Method) hashMethod).invoke(null, hashArgsCopy);
                                                    } catch (Throwable error) {
                                                        failure = error;
                                                        break scan;
                                                    }
                                                } else {
                                                    Object storeField = ReflectionCache.get(-26928153);
                                                    if (storeField == null) {
                                                        int span = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                                                        char code = (char) (61504
                                                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                        int base = 524 - (elapsedCpuTime < 0L ? -1
                                                                : elapsedCpuTime == 0L ? 0 : 1);
                                                        byte zeroSeed = (byte) 0;
                                                        byte zeroSeedCopy = (byte) zeroSeed;
                                                        Object[] fieldNameOut = new Object[1];
                                                        decodeText(zeroSeed, zeroSeedCopy, (byte) zeroSeedCopy, fieldNameOut);
                                                        storeField = ReflectionCache.resolve(span, code, base, -1815774338, false,
                                                                (String) fieldNameOut[0], null);
                                                    }
                                                    ((Field) storeField).set(null, method);
                                                    Object readField = ReflectionCache.get(-26928153);
                                                    if (readField == null) {
                                                        int span = View.MeasureSpec.getSize(0) + 5;
                                                        char code = (char) (61504 - Color.red(0));
                                                        int base = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 523;
                                                        byte zeroSeed = (byte) 0;
                                                        byte zeroSeedCopy = (byte) zeroSeed;
                                                        Object[] fieldNameOut = new Object[1];
                                                        decodeText(zeroSeed, zeroSeedCopy, (byte) zeroSeedCopy, fieldNameOut);
                                                        readField = ReflectionCache.resolve(span, code, base, -1815774338, false,
                                                                (String) fieldNameOut[0], null);
                                                    }
                                                    Object stored = ((Field) readField).get(null);
                                                    try {
                                                        Object[] hashArgs = new Object[2];
                                                        hashArgs[1] = stored;
                                                        hashArgs[0] = 0L;
                                                        Object[] hashArgsCopy = hashArgs;
                                                        Object hashMethod = ReflectionCache.get(-188952040);
                                                        if (hashMethod == null) {
                                                            int span = (ViewConfiguration.getPressedStateDuration() >> 16)
                                                                    + 5;
                                                            char code = (char) (ExpandableListView.getPackedPositionGroup(0L)
                                                                    + 61504);
                                                            int base = 523 - (ViewConfiguration.getTouchSlop() >> 8);
                                                            byte zeroSeed = (byte) 0;
                                                            Object[] hashNameOut = new Object[1];
                                                            decodeText(zeroSeed, (byte) (zeroSeed | 0x26), zeroSeed, hashNameOut);
                                                            hashMethod = ReflectionCache.resolve(span, code, base, -1726172543, false,
                                                                    (String) hashNameOut[0],
                                                                    new Class[]{long.class, Method.class});
                                                        }
                                                        checksum = (Long) ((Method) hashMethod).invoke(null, hashArgsCopy);
                                                    } catch (Throwable error) {
                                                        failure = error;
                                                        break scan;
                                                    }
                                                }
                                                try {
                                                    // The checksum is only unboxed, which throws
                                                    // NullPointerException if the call returned null. On
                                                    // success, the break ends the declared-method scan,
                                                    // so each call stores at most one method.
                                                    checksum.longValue();
                                                    break;
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break scan;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // These two lines first add 76, then add ~0x4a (which is -75) by the a
                            // + b identity, so index advances by exactly 1.
                            int advanced = ((index | 0x4c) << 1) - (index ^ 0x4c);
                            index = (advanced ^ 0xffffffb5) + ((advanced & ~0x4a) << 1);
                            int tailState = stateB;
                            // Yet another a + b form: stateA becomes (stateB + 1) % 128.
                            int tailStep = ((tailState | 1) << 1) - (tailState ^ 1);
                            stateA = tailStep % 128;
                            int tailParity = tailStep % 2;
                            continue;
                        }
                        // A failure from any reflective step inside the loop ends the whole method
                        // instead of skipping to the next declared method.
                        Throwable cause = loopFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw loopFailure;
                    }
                }
                // Reached after a match, when the field was already set, or when the scan ran out
                // of methods; in the last case the value passed on is still null.
                Object cacheField = ReflectionCache.get(-26928153);
                if (cacheField == null) {
                    int span = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char code = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 61504);
                    int base = KeyEvent.getDeadChar(0, 0) + 523;
                    byte zeroSeed = (byte) 0;
                    byte zeroSeedCopy = (byte) zeroSeed;
                    Object[] fieldNameOut = new Object[1];
                    decodeText(zeroSeed, zeroSeedCopy, (byte) zeroSeedCopy, fieldNameOut);
                    cacheField = ReflectionCache.resolve(span, code, base, -1815774338, false, (String) fieldNameOut[0], null);
                }
                Object cached = ((Field) cacheField).get(null);
                long hash;
                try {
                    // The register method is static with a single Object parameter and receives
                    // whatever the field currently holds.
                    Object[] registerArgs = {cached};
                    Object registerMethod = ReflectionCache.get(-1931636765);
                    if (registerMethod == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int span = 5
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        char code = (char) (61503 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int base = 522 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte zeroSeed = (byte) 0;
                        byte shiftedSeed = (byte) (zeroSeed + 3);
                        Object[] registerNameOut = new Object[1];
                        // shiftedSeed - 3 is 0, so only the start argument, 3, differs from the
                        // field-name decode.
                        decodeText(zeroSeed, shiftedSeed, (byte) (shiftedSeed - 3), registerNameOut);
                        registerMethod = ReflectionCache.resolve(span, code, base, -511840390, false, (String) registerNameOut[0],
                                new Class[]{Object.class});
                    }
                    ((Method) registerMethod).invoke(null, registerArgs);
                    // The scan call receives 0, the one-element candidates array and a null List,
                    // matching the (int, Method[], List) signature. The long it returns drives
                    // everything below.
                    Object[] scanArgs = new Object[3];
                    scanArgs[2] = null;
                    scanArgs[1] = candidates;
                    scanArgs[0] = 0;
                    Object[] scanArgsCopy = scanArgs;
                    Object scanMethod = ReflectionCache.get(-1205559828);
                    if (scanMethod == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int span = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                        char code = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        int base = 493 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte zeroSeed = (byte) 0;
                        Object[] scanNameOut = new Object[1];
                        decodeText(zeroSeed, (byte) (zeroSeed | 0x26), zeroSeed, scanNameOut);
                        scanMethod = ReflectionCache.resolve(span, code, base, -712704651, false, (String) scanNameOut[0],
                                new Class[]{int.class, Method[].class, List.class});
                    }
                    hash = (Long) ((Method) scanMethod).invoke(null, scanArgsCopy);
                } catch (Throwable error) {
                    failure = error;
                    break scan;
                }
                long mixConstant = -513238214;
                // freeMemory is truncated to int before mixing, so only its low 32 bits count, and
                // larger values wrap.
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                long allBits = -1;
                long notHash = hash ^ allBits;
                long freeLong = freeMemory;
                long notFree = freeLong ^ allBits;
                // packed combines hash, the constant -513238214 and freeMemory through a weighted
                // sum of bitwise terms plus 520860552. Only its high and low 32-bit halves are
                // used below.
                long packed = 50 * mixConstant + -97 * hash + 98 * ((notHash | notFree) ^ allBits | (notHash | mixConstant) ^ allBits)
                        + -49 * (notHash | (mixConstant ^ allBits | notFree) ^ allBits | (mixConstant | freeLong) ^ allBits)
                        + 49 * ((freeLong | notHash) ^ allBits | (mixConstant | hash) ^ allBits)
                        + 520860552;
                // nextInt(1861425162) returns a value from 0 to 1861425161, so the mask that
                // highPart is built with can vary between calls with identical inputs.
                int noise = new Random().nextInt(1861425162);
                int noiseMask = ~(0xa7003227 | noise);
                // Because + binds tighter than &, the high half of packed is ANDed with the entire
                // sum that follows, not with 59331309 alone.
                int highPart = (int) (packed >> 32) & 59331309 + (0x8aa0180 | noiseMask) * -814
                        + (noiseMask | (~(~noise | 0x5155dc7c) | 0x1001024)) * 407
                        + (~(noise | 0xaeaa2383) | (~(0x58ffcdd8 | noise) | 0x1001024)) * 407;
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                int notTotal = ~totalMemory;
                // The same precedence holds here: the low half of packed is ANDed with the whole
                // sum, whose terms vary with totalMemory truncated to int.
                int lowPart = (int) packed & 1764418765 + (totalMemory | 0x42010001) * 988 + (~(0xee010481 | notTotal) | 0x1054a154) * -1976
                        + (~(totalMemory | 0x43ab5a2b) | 0x42010001 | ~(0xbc54a5d4 | notTotal)) * 988;
                // (a & b) | (a ^ b) equals a | b, so combined is highPart | lowPart; its top eight
                // bits become flags and its low 24 bits become methodIndex.
                int combined = highPart & lowPart | highPart ^ lowPart;
                // >>> keeps flags within 0–255 and the mask keeps methodIndex within 0–16777215,
                // so methodIndex < 1 below means exactly methodIndex == 0.
                int flags = combined >>> 24;
                int methodIndex = combined & 0xffffff;
                int hasFlags;
                if (flags != 0) {
                    hasFlags = 1;
                } else {
                    hasFlags = 0;
                }
                int shift;
                // (hasFlags ^ 1) != 1 holds exactly when hasFlags is 1, so shift is 1 when any
                // flag bit is set and 0 otherwise.
                if ((hasFlags ^ 1) != 1) {
                    int exitState = stateA;
                    int exitStep = ((exitState | 0x5b) << 1) - (exitState ^ 0x5b);
                    stateB = exitStep % 128;
                    int exitParity = exitStep % 2;
                    shift = 1;
                } else {
                    int exitState = stateA;
                    int exitStep = ((exitState | 0x17) << 1) - (exitState ^ 0x17);
                    stateB = exitStep % 128;
                    int exitParity = exitStep % 2;
                    shift = 0;
                }
                String description;
                // candidates[0] is examined only when flags is nonzero and methodIndex is 0; every
                // other outcome adds null to the list.
                if (hasFlags != 0 && methodIndex < 1) {
                    int pickState = stateB;
                    int pickStep = (pickState & 0x33) + (pickState | 0x33);
                    stateA = pickStep % 128;
                    Method picked;
                    if (pickStep % 2 != 0) {
                        picked = candidates[methodIndex];
                        int trap = 56 / 0;
                        if (picked == null) {
                            description = null;
                        } else {
                            description = picked.toString();
                        }
                    } else {
                        // Method.toString describes the method with its modifiers, return type,
                        // declaring class, name and parameter types.
                        picked = candidates[methodIndex];
                        if (picked == null) {
                            description = null;
                        } else {
                            description = picked.toString();
                        }
                    }
                } else {
                    description = null;
                }
                // Exactly one element is added per call that reaches this point, and it may be
                // null, so the caller's list must accept null entries.
                list.add(description);
                // result is flags + 6 by the a + b identity; for example, flags 0 gives 6 and
                // flags 3 gives 9.
                int result = (flags ^ 6) + ((flags & 6) << 1);
                int finalState = stateB;
                int finalStep = (finalState ^ 0x45) + ((finalState & 0x45) << 1);
                stateA = finalStep % 128;
                // With shift 0, the odd path returns result and the even path returns result * 0 =
                // 0. With shift 1, the odd path halves result and the even path returns it
                // unchanged; for example, flags 2 gives result 8, so the odd path returns 4 and
                // the even path 8.
                if (finalStep % 2 != 0) {
                    return result >> shift;
                }
                return result * shift;
            }
            // Failures from the register, scan and hash calls arrive here and are unwrapped the
            // same way as those raised inside the loop.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the controller that every invoke passes on. No other state is set, and the static
     * counters keep their values across instances.
     */
    public GraphWeClubKt$$ExternalSyntheticLambda39(NavHostController handler) {
        f$0 = handler;
    }

    /**
     * The counters advance around the delegate call but do not influence it. The argument is cast
     * to RewardCampaignResponse, so any other type throws ClassCastException, and the delegate's
     * Unit is returned as the Function1 result.
     */
    @Override
    public final Object invoke(Object response) {
        int zero = 2 % 2;
        int step = stateB + 47;
        stateA = step % 128;
        int parity = step % 2;
        Unit result = GraphWeClubKt.$r8$lambda$ZU1k25TcGLTusgTUEhcZwPgvuw0(f$0, (RewardCampaignResponse) response);
        int nextStep = stateA + 39;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Captured controller, public and final, set once in the constructor and read by each invoke.
     */
    public final NavHostController f$0;
}
