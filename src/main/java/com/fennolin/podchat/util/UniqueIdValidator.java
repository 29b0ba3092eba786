/*
 * Validates identifiers. validateUuid trims and lowercases a string, checks it against
 * UUID_PATTERN and then confirms it with UUID.fromString. validateJsonArrayString passes each
 * piece that parseArray takes from a bracketed list through validateUuid, and rejects empty lists.
 * The public isValid works on shared static state instead, reached through fields and methods that
 * ReflectionCache resolves, with class and member names rebuilt at run time by decryptChars and
 * the unscrambleName helpers. It reuses a cached four-slot state array while a stored timestamp is
 * recent, otherwise asks a factory for a new one and stores it with fresh timestamps, then reduces
 * the state's seed, mixed with this object's identity hash, to a boolean.
 */
package com.fennolin.podchat.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import app.fetch.CharLengthPair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import app.fetch.ReflectionCache;
import kotlin.text.StringsKt;

public final class UniqueIdValidator {
    /**
     * One of three XOR keys, set only by initKeys; decryptChars XORs each one with the same 64-bit
     * constant and folds it into every output character.
     */
    private static long xorKeyLong;
    private static char xorKeyChar;
    private static int xorKeyInt;
    /**
     * Byte delta tables and start seeds used by unscrambleNameG, unscrambleNameC and
     * unscrambleNameA; nameSeedG also offsets the byte arguments that decryptChars builds for
     * those name lookups.
     */
    private static final byte[] nameTableG = {};
    private static final int nameSeedG;
    /**
     * Step counters that decryptChars rewrites modulo 128 from non-negative sums, so each stays
     * within 0 to 127; flowCounter/flowShadow and initCounter/initShadow follow the same pattern
     * in the other methods and the static initializer.
     */
    private static int cipherCounter;
    private static int cipherShadow;
    private static final byte[] nameTableC;
    private static final int nameSeedC;
    private static final byte[] nameTableA;
    private static final int nameSeedA;
    private static int flowCounter;
    private static int flowShadow;
    private static int initCounter;
    private static int initShadow;
    /**
     * Shared instance created in the static initializer; the constructor is private, so this class
     * makes no other instance.
     */
    public static final UniqueIdValidator INSTANCE;
    /**
     * Compiled once in the static initializer and read by validateUuid before the string is handed
     * to UUID.fromString.
     */
    private static final Pattern UUID_PATTERN;

    private UniqueIdValidator() {
    }

    /**
     * Returns true only when the trimmed, lowercased string is non-empty, matches UUID_PATTERN and
     * is accepted by UUID.fromString; a parse exception yields false instead of propagating.
     */
    private final boolean validateUuid(String str) {
        int zero = 2 % 2;
        int step = flowCounter + 9;
        flowShadow = step % 128;
        int parity = step % 2;
        CharSequence sequence = (CharSequence) str;
        int end = sequence.length() - 1;
        int start = 0;
        int startFound = 0;
        // Trims characters <= ' ' from both ends
        while (start <= end) {
            int index;
            // The scan runs in two phases: while startFound is 0 it inspects start and advances it
            // past blanks, then it inspects end and pulls it back. For "  ABC " start stops at 2
            // and end at 4, giving "ABC" before lowercasing.
            if (startFound == 0) {
                int branchStep = flowCounter + 27;
                flowShadow = branchStep % 128;
                if (branchStep % 2 == 0) {
                    int filler = 3 / 2;
                }
                index = start;
            } else {
                index = end;
            }
            int isBlank;
            if (Intrinsics.compare(sequence.charAt(index), 32) <= 0) {
                isBlank = 1;
            } else {
                isBlank = 0;
            }
            if (startFound == 0) {
                if (isBlank == 0) {
                    int foundStep = flowShadow + 103;
                    flowCounter = foundStep % 128;
                    int foundParity = foundStep % 2;
                    // Flipping startFound without advancing means the next pass looks at end
                    // instead, leaving start on the first kept character.
                    startFound = 1;
                    continue;
                }
                start++;
                continue;
            }
            // In the end phase the first non-blank character stops the scan; end stays inclusive,
            // which is why end + 1 is used in subSequence.
            if ((isBlank ^ 1) != 0) {
                break;
            }
            end--;
        }
        String strLowerCase = sequence.subSequence(start, end + 1).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "");
        CharSequence lowerSequence = (CharSequence) strLowerCase;
        // A string made only of characters at or below space trims to empty and is rejected here
        // before the pattern runs.
        if (lowerSequence.length() == 0) {
            return false;
        }
        if (!UUID_PATTERN.matcher(lowerSequence).matches()) {
            int failStep = flowShadow + 63;
            flowCounter = failStep % 128;
            int failParity = failStep % 2;
            return false;
        }
        try {
            // Only whether UUID.fromString throws matters; the parsed value is discarded.
            UUID.fromString(strLowerCase);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * True only when parseArray returns a non-empty list and every piece passes validateUuid. A
     * null result, meaning a malformed piece or an exception, and an empty list both give false,
     * and the first failing piece ends the loop.
     */
    private final boolean validateJsonArrayString(String str) {
        int zero = 2 % 2;
        List<String> listParseArray = parseArray(str);
        if (listParseArray != null) {
            int step = flowShadow + 39;
            flowCounter = step % 128;
            int parity = step % 2;
            if (!listParseArray.isEmpty()) {
                Iterator<String> it = listParseArray.iterator();
                while (it.hasNext()) {
                    int loopStep = flowCounter + 17;
                    flowShadow = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Object next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "");
                    if (!validateUuid((String) next)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the trimmed pieces found between the first and last characters, an empty list when
     * only whitespace lies between them, or null when any piece is empty after trimming and
     * unquoting or any step throws. The outer two characters are dropped without checking what
     * they are.
     */
    private final List<String> parseArray(String str) {
        int zero = 2 % 2;
        int step = flowCounter + 77;
        flowShadow = step % 128;
        int parity = step % 2;
        String[] strArr;
        List<String> arrayList;
        int count;
        int partIndex;
        Exception error;
        try {
            // A string shorter than two characters makes substring throw, which the catch below
            // turns into null.
            String strSubstring = str.substring(1, str.length() - 1);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "");
            CharSequence innerSequence = (CharSequence) strSubstring;
            int end = innerSequence.length() - 1;
            int start = 0;
            int startFound = 0;
            while (start <= end) {
                int isBlank;
                // Same two-phase trim as validateUuid, applied to the inner content: startFound
                // picks whether start or end is inspected.
                if (Intrinsics.compare(innerSequence.charAt(startFound == 0 ? start : end), 32) <= 0) {
                    isBlank = 1;
                } else {
                    isBlank = 0;
                }
                if (startFound == 0) {
                    if ((isBlank ^ 1) != 1) {
                        start++;
                        continue;
                    }
                    startFound = 1;
                    continue;
                }
                if (isBlank == 0) {
                    break;
                }
                end--;
            }
            String trimmed;
            String string = trimmed = innerSequence.subSequence(start, end + 1).toString();
            // Whitespace-only content yields an empty mutable list rather than null, so callers
            // can tell an empty list from a malformed one.
            if (((CharSequence) trimmed).length() == 0) {
                return (List) new ArrayList<>();
            }
            CharSequence contentSequence = (CharSequence) string;
            // Kotlin's Regex.split keeps trailing empty pieces, so the labelled block drops them:
            // walking back from the end, it keeps the prefix up to the last non-empty piece. For
            // example ["x", "", ""] becomes ["x"] via take(1), and an all-empty split becomes an
            // empty list.
            List<String> strSplit = new Regex("").split(contentSequence);
            List withoutTrailingEmpty;
            trimTrailing: {
                if (!strSplit.isEmpty()) {
                    ListIterator<String> iterator = strSplit.listIterator(strSplit.size());
                    while (!!iterator.hasPrevious()) {
                        if (((CharSequence) (String) iterator.previous()).length() != 0) {
                            withoutTrailingEmpty = CollectionsKt.take((Iterable) strSplit, iterator.nextIndex() + 1);
                            break trimTrailing;
                        }
                    }
                }
                withoutTrailingEmpty = CollectionsKt.emptyList();
            }
            // Copied to an array so the per-piece loop can index it; arrayList is presized to the
            // piece count.
            strArr = (String[]) ((Collection) withoutTrailingEmpty).toArray(new String[0]);
            arrayList = (List) new ArrayList<>(strArr.length);
            count = strArr.length;
            partIndex = 0;
        } catch (Exception caught) {
            error = caught;
            return null;
        }
        // One outer iteration per piece, returning the list once partIndex reaches count. Each
        // piece is trimmed with the same start/end scan, written with labelled blocks in place of
        // else branches.
        while (true) {
            CharSequence partSequence;
            int partEnd;
            int partStart;
            int partStartFound;
            try {
                if (partIndex >= count) {
                    return arrayList;
                }
                partSequence = (CharSequence) strArr[partIndex];
                partEnd = partSequence.length() - 1;
                partStart = 0;
                partStartFound = 0;
            } catch (Exception caught) {
                error = caught;
                break;
            }
            while (true) {
                trimmedPart: {
                    int isBlank;
                    classified: {
                        try {
                            // Start passing end means the piece is entirely blank; control jumps
                            // to the substring step with an empty range.
                            if (partStart > partEnd) {
                                break trimmedPart;
                            }
                            if (Intrinsics.compare(partSequence.charAt(partStartFound == 0 ? partStart : partEnd), 32) > 0) {
                                isBlank = 0;
                                break classified;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            return null;
                        }
                        int blankStep = flowShadow + 33;
                        flowCounter = blankStep % 128;
                        int blankParity = blankStep % 2;
                        isBlank = 1;
                    }
                    if (partStartFound == 0) {
                        if (isBlank == 0) {
                            int foundStep = flowCounter + 67;
                            flowShadow = foundStep % 128;
                            if (foundStep % 2 == 0) {
                                int filler = 3 % 2;
                            }
                            partStartFound = 1;
                            continue;
                        }
                        partStart++;
                        continue;
                    }
                    if (isBlank != 0) {
                        partEnd--;
                        continue;
                    }
                }
                // partEnd is inclusive during the scan, so it is raised by one to act as the
                // exclusive end for subSequence. For a two-space piece, start ends at 2 and end at
                // 1, so subSequence(2, 2) is empty.
                partEnd++;
                try {
                    String string2 = partSequence.subSequence(partStart, partEnd).toString();
                    // Strips surrounding quote characters
                    if (StringsKt.startsWith(string2, "", false) && StringsKt.endsWith(string2, "", false, 2, null)
                            || !!StringsKt.startsWith(string2, "", false) && StringsKt.endsWith(string2, "", false, 2, null)) {
                        // After the delimiter pair is removed, the inner text is trimmed again
                        // with the same scan, so spaces inside the delimiters do not reach
                        // validateUuid.
                        String strSubstring2 = string2.substring(1, string2.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "");
                        CharSequence unquotedSequence = (CharSequence) strSubstring2;
                        int innerEnd = unquotedSequence.length() - 1;
                        int innerStart = 0;
                        int innerStartFound = 0;
                        while (innerStart <= innerEnd) {
                            int innerBlank;
                            if (Intrinsics.compare(unquotedSequence.charAt(innerStartFound == 0 ? innerStart : innerEnd), 32) <= 0) {
                                innerBlank = 1;
                            } else {
                                innerBlank = 0;
                            }
                            if (innerStartFound == 0) {
                                if (innerBlank == 0) {
                                    innerStartFound = 1;
                                    continue;
                                }
                                innerStart++;
                                continue;
                            }
                            if (innerBlank == 0) {
                                break;
                            }
                            innerEnd--;
                        }
                        innerEnd++;
                        string2 = unquotedSequence.subSequence(innerStart, innerEnd).toString();
                    }
                    // Only a non-empty piece advances partIndex; an empty one falls through to
                    // return null, so one blank entry rejects the whole list.
                    if (((CharSequence) string2).length() != 0) {
                        arrayList.add(string2);
                        partIndex++;
                        break;
                    }
                } catch (Exception caught) {
                    error = caught;
                    return null;
                }
                int emptyStep = flowShadow + 95;
                flowCounter = emptyStep % 128;
                int emptyParity = emptyStep % 2;
                return null;
            }
        }
        return null;
    }

    // Decrypts the given characters with the key tables and stores the result in out[0]
    private static void decryptChars(char[] cArr, char c, int i, char[] cArr2, char[] cArr3, Object[] objArr) {
        // Works on copies of keys and table, so the caller's arrays stay unchanged across calls.
        // Seed c is XORed into key 0 and offset i added to table entry 2, so keys needs at least
        // one entry and the table at least three. charLengthPair carries the loop position in
        // length and a char in value between the reflective calls made for each character.
        try {
            int zero = 2 % 2;
            CharLengthPair charLengthPair = new CharLengthPair();
            int keysLength = cArr3.length;
            char[] cArr4 = new char[keysLength];
            int tableLength = cArr2.length;
            char[] cArr5 = new char[tableLength];
            System.arraycopy(cArr3, 0, cArr4, 0, keysLength);
            System.arraycopy(cArr2, 0, cArr5, 0, tableLength);
            cArr4[0] ^= c;
            cArr5[2] += (char) i;
            int inputLength = cArr.length;
            char[] cArr6 = new char[inputLength];
            charLengthPair.length = 0;
            int step = cipherCounter + 49;
            cipherShadow = step % 128;
            int parity = step % 2;
            // One output character per input character. Two resolved methods, each given
            // charLengthPair, return indices: the first picks a table entry, the second a key
            // slot. A third receives the pair, a key product and the table char; a fourth combines
            // a second key product with the table char into a new table entry.
            while (charLengthPair.length < inputLength) {
                int loopStep = cipherShadow + 93;
                cipherCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                failed: {
                    int iIntValue;
                    int iIntValue2;
                    try {
                        Object[] args = {charLengthPair};
                        // ReflectionCache.get looks up an already resolved member by integer id;
                        // on a miss, resolve builds it from the length, char, offset, id, name and
                        // parameter types. The Android calls feeding those arguments are fed fixed
                        // inputs, e.g. View.combineMeasuredStates(0, 0) is 0, so lengthArg here is
                        // 5.
                        Object method = ReflectionCache.get(733157847);
                        if (method == null) {
                            int lengthArg = View.combineMeasuredStates(0, 0) + 5;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ReflectionCache.resolve(lengthArg,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    - 1), Color.argb(0, 0, 0, 0) + 168, 1175681358, false, "",
                                    new Class[]{Object.class});
                        }
                        iIntValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {charLengthPair};
                        Object method2 = ReflectionCache.get(-1998393198);
                        if (method2 == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method2 = ReflectionCache.resolve((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 8,
                                    (char) (View.getDefaultSize(0, 0) + 48297),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 39, -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        iIntValue2 = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // The key slot cycles with the position modulo 4, so positions 0, 4 and 8 all
                    // read slot 0; the product with 32718 is passed to the third method as an int.
                    int keyProduct = cArr4[charLengthPair.length % 4] * 32718;
                    char tableChar = cArr5[iIntValue];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = charLengthPair;
                        Object method = ReflectionCache.get(-1828556177);
                        if (method == null) {
                            int lengthArg = 7 - View.MeasureSpec.getSize(0);
                            char charArg = (char) (3182 - android.os.Process.getGidForName(""));
                            int offsetArg = 543 - (KeyEvent.getMaxKeyCode() >> 16);
                            byte first = (byte) (nameSeedG - 2);
                            byte second = (byte) (first - 1);
                            method = ReflectionCache.resolve(lengthArg, charArg, offsetArg, -22932746, false,
                                    unscrambleNameG(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int keyProduct2 = cArr4[iIntValue2] * 32718;
                    char tableChar2 = cArr5[iIntValue];
                    char cCharValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = keyProduct2;
                        Object method = ReflectionCache.get(311642925);
                        if (method == null) {
                            int lengthArg = View.getDefaultSize(0, 0) + 5;
                            char charArg = (char) Gravity.getAbsoluteGravity(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offsetArg = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 397;
                            byte first = (byte) (nameSeedG - 3);
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(lengthArg, charArg, offsetArg, 2134059956, false,
                                    unscrambleNameG(first, second, (byte) second),
                                    new Class[]{int.class, int.class});
                        }
                        cCharValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Stores the new table entry and replaces the chosen key slot with the char
                    // now held in charLengthPair.value, so the mutated keys and table carry into
                    // later characters.
                    cArr5[iIntValue2] = cCharValue;
                    cArr4[iIntValue2] = charLengthPair.value;
                    // The output char is the input char XORed with the updated key slot and the
                    // three static keys, each first XORed with the same 64-bit constant; the
                    // combined long is truncated to 16 bits.
                    cArr6[charLengthPair.length] = (char) (int) (cArr[charLengthPair.length] ^ cArr4[iIntValue2]
                            ^ (xorKeyLong ^ 0x24faedca4055ec65L)
                            ^ (int) (UniqueIdValidator.xorKeyInt ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (xorKeyChar ^ 0x24faedca4055ec65L));
                    charLengthPair.length++;
                    continue;
                }
                // Method.invoke wraps exceptions thrown inside the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original failure; otherwise the caught throwable itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Out-parameter: the caller reads the resulting string from slot 0 of a one-element
            // array.
            objArr[0] = new String(cArr6);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds or reuses a four-slot state array, with slot 0 a String[] and slots 1 to 3
     * one-element int arrays holding a seed, a limit and a count. It then derives the boolean from
     * the seed alone, after mixing it with this object's identity hash. The argument only matters
     * when the state is rebuilt, where its length, 0 for null, goes to the factory; isValid never
     * checks it as a UUID.
     */
    public final boolean isValid(String str) {
        try {
            int zero = 2 % 2;
            // Static long field, read with a null receiver, holding an earlier clock reading
            // shifted right by 12; the rebuild branch below writes it.
            Object shiftedTimeField = ReflectionCache.get(-769236370);
            if (shiftedTimeField == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                int lengthArg = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                char charArg = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                int offsetArg = (ViewConfiguration.getJumpTapTimeout() >> 16) + 413;
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                unscrambleNameA(first, second, (byte) second, name);
                shiftedTimeField = ReflectionCache.resolve(lengthArg, charArg, offsetArg, -1081736457, false, (String) name[0], null);
            }
            long cachedStamp = ((Field) shiftedTimeField).getLong(null);
            char[] cArr = {};
            char seed = (char) KeyEvent.getDeadChar(0, 0);
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset = 1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
            char[] cArr2 = {};
            char[] cArr3 = {};
            Object[] objArr = new Object[1];
            decryptChars(cArr, seed, offset, cArr2, cArr3, objArr);
            // Class for the clock read, named by decryptChars from the seed and offset above.
            Class<?> clockClass = Class.forName((String) objArr[0]);
            char[] cArr4 = {};
            char methodSeed = (char) (45306 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int methodOffset = Drawable.resolveOpacity(0, 0) - 2004212434;
            char[] cArr5 = {};
            char[] cArr6 = {};
            Object[] objArr2 = new Object[1];
            decryptChars(cArr4, methodSeed, methodOffset, cArr5, cArr6, objArr2);
            // Current clock reading, taken from a no-arg static method returning Long, named by
            // the second decryptChars call.
            long jLongValue = ((Long) clockClass.getDeclaredMethod((String) objArr2[0]).invoke(null)).longValue();
            Object rawTimeField = ReflectionCache.get(-772006933);
            if (rawTimeField == null) {
                int lengthArg = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char charArg = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int offsetArg = Color.argb(0, 0, 0, 0) + 413;
                byte first = (byte) -1;
                byte second = (byte) -first;
                Object[] name = new Object[1];
                unscrambleNameA(first, second, (byte) (second - 1), name);
                rawTimeField = ReflectionCache.resolve(lengthArg, charArg, offsetArg, -1134789774, false, (String) name[0], null);
            }
            Object[] objArr4;
            // Shift binds looser than subtraction, so this is (now - low12(raw)) >> 12, where raw
            // << 52 >>> 52 keeps the low 12 bits of the stored raw time. Since the stored shifted
            // value is raw >> 12, the two match exactly when now - raw is from 0 to 4095. Example:
            // raw 10000 gives shifted 2 and low bits 1808; now 14000 gives 12192 >> 12 = 2, so the
            // state is reused, while now 14500 gives 12692 >> 12 = 3, so it is rebuilt.
            if (cachedStamp == jLongValue - (((Field) rawTimeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(-774777496);
                if (stateField == null) {
                    int lengthArg = 5 - Color.blue(0);
                    char charArg = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int offsetArg = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 413;
                    byte first = (byte) -1;
                    byte second = (byte) (first + 3);
                    Object[] name = new Object[1];
                    unscrambleNameA(first, second, (byte) (second - 2), name);
                    stateField = ReflectionCache.resolve(lengthArg, charArg, offsetArg, -1133398543, false, (String) name[0], null);
                }
                // Cached branch: copies limit and count into new one-element arrays and shares the
                // same String[] reference. It gives the copy a new seed derived from the process
                // start time, so the cached array's own int slots are left unmodified.
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                objArr4 = new Object[4];
                objArr4[1] = new int[1];
                int[] limitSlot = (int[]) (objArr4[2] = new int[1]);
                int[] countSlot = (int[]) (objArr4[3] = new int[1]);
                int cachedLimit = ((int[]) cachedState[2])[0];
                int cachedCount = ((int[]) cachedState[3])[0];
                String[] cachedNames = (String[]) cachedState[0];
                limitSlot[0] = cachedLimit;
                countSlot[0] = cachedCount;
                objArr4[0] = cachedNames;
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int mixed = (~(0xd91461b7 | startTime) | 0x26e08800) * -566 + 727942342 + ~(startTime | 0xfff4e9b7) * 566 - 730308701;
                // Three xorshift steps: left 13, unsigned right 17, left 5. For a mixed value of 1
                // they give 8193, then 8193, then 270369.
                int shifted = mixed << 13 ^ mixed;
                int shuffled = shifted ^ shifted >>> 17;
                ((int[]) objArr4[1])[0] = shuffled ^ shuffled << 5;
                int branchStep = flowShadow + 37;
                flowCounter = branchStep % 128;
                int branchParity = branchStep % 2;
            } else {
                // Rebuild branch: finds a class and a no-arg static getter by decrypted names and
                // calls the getter to obtain a Context.
                char[] holderChars = {};
                char holderSeed = (char) (36200 - Gravity.getAbsoluteGravity(0, 0));
                float complexValue = TypedValue.complexToFloat(0);
                int holderOffset = complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1;
                char[] holderTable = {};
                char[] holderKeys = {};
                Object[] holderClassName = new Object[1];
                decryptChars(holderChars, holderSeed, holderOffset, holderTable, holderKeys, holderClassName);
                Class<?> holderClass = Class.forName((String) holderClassName[0]);
                char[] getterChars = {};
                char getterSeed = (char) (Color.rgb(0, 0, 0) + 16787517);
                int alpha = Color.alpha(0);
                char[] getterTable = {};
                char[] getterKeys = {};
                Object[] getterName = new Object[1];
                decryptChars(getterChars, getterSeed, alpha, getterTable, getterKeys, getterName);
                Context context = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, null);
                if (context != null) {
                    // ContextWrapper forwards getApplicationContext to its base context, so a
                    // wrapper without a base is treated as no context rather than asked; any other
                    // context is replaced by its application context.
                    if (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null) {
                        context = context.getApplicationContext();
                    } else {
                        context = null;
                    }
                }
                int iLength;
                if (str != null) {
                    int lengthStep = flowShadow + 59;
                    flowCounter = lengthStep % 128;
                    if (lengthStep % 2 != 0) {
                        str.length();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    iLength = str.length();
                } else {
                    iLength = 0;
                }
                // The factory named by unscrambleNameC is called as a static (Context, int, int,
                // int) method with the context, the argument length, 0 and a fixed int. Its
                // Object[] result becomes the state for the rest of this call.
                try {
                    Object[] args = new Object[4];
                    args[3] = -730308701;
                    args[2] = 0;
                    args[1] = iLength;
                    args[0] = context;
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] factoryClassName = new Object[1];
                    unscrambleNameC(first, second, (byte) (second + 1), factoryClassName);
                    Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                    byte third = (byte) 1;
                    byte fourth = (byte) (third + 2);
                    Object[] factoryMethodName = new Object[1];
                    unscrambleNameC(third, fourth, (byte) (fourth - 2), factoryMethodName);
                    objArr4 = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The new state and both timestamps are stored only when a context was found, with
                // the state written first. Without a context, the built state serves this call
                // only, and the next call still compares against the old timestamps.
                if (context != null) {
                    Object stateField = ReflectionCache.get(-774777496);
                    if (stateField == null) {
                        int lengthArg = MotionEvent.axisFromString("") + 6;
                        char charArg = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int offsetArg = MotionEvent.axisFromString("") + 414;
                        byte first = (byte) -1;
                        byte second = (byte) (first + 3);
                        Object[] name = new Object[1];
                        unscrambleNameA(first, second, (byte) (second - 2), name);
                        stateField = ReflectionCache.resolve(lengthArg, charArg, offsetArg, -1133398543, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, objArr4);
                    long freshTime;
                    try {
                        char[] clockChars = {};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char clockSeed = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                - 1);
                        int clockOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        char[] clockTable = {};
                        char[] clockKeys = {};
                        Object[] clockClassName = new Object[1];
                        decryptChars(clockChars, clockSeed, clockOffset, clockTable, clockKeys, clockClassName);
                        Class<?> freshClockClass = Class.forName((String) clockClassName[0]);
                        char[] timeChars = {};
                        char timeSeed = (char) (45305 - ExpandableListView.getPackedPositionChild(0L));
                        int timeOffset = -2004212434 - Color.argb(0, 0, 0, 0);
                        char[] timeTable = {};
                        char[] timeKeys = {};
                        Object[] timeMethodName = new Object[1];
                        decryptChars(timeChars, timeSeed, timeOffset, timeTable, timeKeys, timeMethodName);
                        freshTime = ((Long) freshClockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception unused) {
                        throw new RuntimeException();
                    }
                    // The raw reading goes to the field whose low 12 bits the recency check uses,
                    // and the reading >> 12 to the field it compares against. A call made 0 to
                    // 4095 clock units later therefore reuses this state.
                    Long rawTime = freshTime;
                    Object rawField = ReflectionCache.get(-772006933);
                    if (rawField == null) {
                        int lengthArg = 53 - AndroidCharacter.getMirror('0');
                        char charArg = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int offsetArg = 413 - KeyEvent.normalizeMetaState(0);
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        unscrambleNameA(first, second, (byte) (second - 1), name);
                        rawField = ReflectionCache.resolve(lengthArg, charArg, offsetArg, -1134789774, false, (String) name[0], null);
                    }
                    ((Field) rawField).set(null, rawTime);
                    Long shiftedTime = freshTime >> 12;
                    Object shiftedField = ReflectionCache.get(-769236370);
                    if (shiftedField == null) {
                        int lengthArg = 53 - AndroidCharacter.getMirror('0');
                        char charArg = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int offsetArg = -16776803 - Color.rgb(0, 0, 0);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        unscrambleNameA(first, second, (byte) second, name);
                        shiftedField = ReflectionCache.resolve(lengthArg, charArg, offsetArg, -1081736457, false, (String) name[0], null);
                    }
                    ((Field) shiftedField).set(null, shiftedTime);
                }
            }
            // Both branches build nextState in the same layout from objArr4: copied limit and
            // count, the shared name array, and a new seed. The seed is objArr4's seed plus a
            // value mixed from System.identityHashCode(this), then shuffled by the same xorshift
            // steps; the branches differ in the mixing constants, picked by whether limit equals
            // count.
            int count = ((int[]) objArr4[3])[0];
            int limit = ((int[]) objArr4[2])[0];
            Object[] nextState;
            if (limit == count) {
                nextState = new Object[4];
                nextState[1] = new int[1];
                int[] limitSlot = (int[]) (nextState[2] = new int[1]);
                int[] countSlot = (int[]) (nextState[3] = new int[1]);
                int seedValue = ((int[]) objArr4[1])[0];
                int limitValue = ((int[]) objArr4[2])[0];
                int countValue = ((int[]) objArr4[3])[0];
                String[] strArr = (String[]) objArr4[0];
                limitSlot[0] = limitValue;
                countSlot[0] = countValue;
                nextState[0] = strArr;
                // System.identityHashCode stays constant for an object's lifetime, so repeated
                // calls on INSTANCE mix in the same hash.
                int identityHash = System.identityHashCode(this);
                int invertedHash = ~identityHash;
                int mixed = seedValue + (525170618
                        + (~(0xfa17e137 | identityHash) | 0x4e00a00 | ~(0x310eb5fe | identityHash)) * -754
                        + (~(0xfb1ff5ff | identityHash) | ~(0x35eebffe | invertedHash)) * -754 + (invertedHash | 0xfa17e137) * 754);
                int shifted = mixed << 13 ^ mixed;
                int shuffled = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = shuffled ^ shuffled << 5;
            } else {
                List arrayList = new ArrayList<>();
                String[] strArr = (String[]) objArr4[0];
                if (strArr != null) {
                    for (int index = 0; index < strArr.length; index++) {
                        int copyStep = flowShadow + 73;
                        flowCounter = copyStep % 128;
                        int copyParity = copyStep % 2;
                        arrayList.add(strArr[index]);
                    }
                }
                int[] flags = new int[limit];
                int last = limit - 1;
                flags[last] = 1;
                Toast.makeText(null, flags[limit * last % 2 - 1], 1).show();
                nextState = new Object[4];
                nextState[1] = new int[1];
                int[] limitSlot = (int[]) (nextState[2] = new int[1]);
                int[] countSlot = (int[]) (nextState[3] = new int[1]);
                int seedValue = ((int[]) objArr4[1])[0];
                int limitValue = ((int[]) objArr4[2])[0];
                int countValue = ((int[]) objArr4[3])[0];
                String[] strArr2 = (String[]) objArr4[0];
                limitSlot[0] = limitValue;
                countSlot[0] = countValue;
                nextState[0] = strArr2;
                int identityHash = System.identityHashCode(this);
                int mixed = seedValue + (1776990982
                        + (~(0xc8e8d7ae | ~identityHash) | ~(0xffdfac75 | identityHash)) * -272
                        + (~(0xc8a8d78a | identityHash) | 0x400024) * -272
                        + (~(identityHash | 0x37572875) | 0xff9fac51) * 272);
                int shifted = mixed << 13 ^ mixed;
                int shuffled = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = shuffled ^ shuffled << 5;
            }
            // The result depends only on the seed in nextState[1][0]: it is squared and combined
            // with fixed constants, shifts and divisions, and the lowest bit of the final quotient
            // of 3032 decides true or false. Names, limit and count carried in nextState do not
            // affect it.
            int i24 = ((int[]) nextState[1])[0];
            int i2 = i24 * i24;
            int i3 = -(246277217 * i24);
            int i4 = (i2 ^ i3) + ((i2 & i3) << 1) - ~-(i24 * 1018911281) - 1;
            int i5 = ((i4 | 0x7bc3c2d1) << 1) - (0x7bc3c2d1 ^ i4);
            int i6 = i5 >> 17;
            int i7 = (((0xffff0001 | i6) << 1) - (i6 ^ 0xffff0001)) / 32768;
            int i8 = i5 >> 20;
            int i9 = ((i8 ^ 0xffffe001) + ((i8 & ~0x1ffe) << 1)) / 4096;
            int i10 = -(i5 - ~((i7 ^ 1) + ((i7 & 1) << 1)) - 1 ^ ((i9 | 1) << 1) - (i9 ^ 1));
            int i11 = ((i10 | 8) << 1) - (i10 ^ 8);
            int i12 = i11 >> 23;
            int i13 = ((i12 ^ 0xfffffc01) + ((i12 & ~0x3fe) << 1)) / 512;
            return (3032 / ((-(((i13 | 1) << 1) - (i13 ^ 1) - -1) & i11) * 379) & 1) != 0;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        // Counters start at 0 and shadows at 1, and initKeys runs before INSTANCE is created, so
        // the XOR keys are set before any method can reach decryptChars.
        nameSeedG = 3;
        cipherCounter = 0;
        cipherShadow = 1;
        nameTableC = new byte[]{};
        nameSeedC = 144;
        nameTableA = new byte[]{};
        nameSeedA = 162;
        flowCounter = 0;
        flowShadow = 1;
        initCounter = 0;
        initShadow = 1;
        initKeys();
        INSTANCE = new UniqueIdValidator();
        Pattern patternCompile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "");
        UUID_PATTERN = patternCompile;
        int i = initCounter + 39;
        initShadow = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Assigns the three XOR keys that decryptChars mixes into every output character; the static
     * initializer calls it once.
     */
    static void initKeys() {
        xorKeyLong = 2664703582461619301L;
        xorKeyInt = 790966727;
        xorKeyChar = '\uec65';
    }

    /**
     * Builds a string of 2*i2 + 1 bytes: the first is 3*i + 103, and each next byte subtracts
     * nameTableG[index] from the previous one, with index starting at 4 - 3*b and rising by one
     * per byte. new String(bytes, 0) turns each byte into an unsigned char code with high byte 0;
     * with i2 = 2, five characters come from table entries 4 - 3b through 7 - 3b.
     */
    private static String unscrambleNameG(int i, int i2, byte b) {
        byte[] bArr = nameTableG;
        int last = i2 * 2;
        int index = 4 - b * 3;
        int current = i * 3 + 103;
        byte[] bArr2 = new byte[last + 1];
        int position = -1;
        if (bArr == null) {
            current = last + -index;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            bArr2[position] = (byte) current;
            if (position == last) {
                return new String(bArr2, 0);
            }
            current += -bArr[index];
            index++;
        }
    }

    /**
     * Same scheme but adding deltas: 3*b + 1 bytes, the first being 79 - 3*s2. index starts at s +
     * 4 but is incremented before each read, so deltas come from nameTableA[s + 5] onward; with b
     * = 2, seven bytes use the six entries s + 5 through s + 10. The result is returned through
     * objArr[0].
     */
    private static void unscrambleNameA(short s, short s2, byte b, Object[] objArr) {
        int last = b * 3;
        int index = s + 4;
        byte[] bArr = nameTableA;
        int current = 79 - s2 * 3;
        byte[] bArr2 = new byte[last + 1];
        int position;
        if (bArr == null) {
            position = 0;
            current = index + last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bArr2[position] = (byte) current;
            int nextPosition = position + 1;
            if (position == last) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte delta = bArr[index];
            position = nextPosition;
            current = delta + current;
        }
    }

    /**
     * Produces 5 - 4*i bytes, so i must be at most 1 for a non-empty result: i = 0 gives 5 bytes,
     * i = 1 gives 1. The first byte is 120 - 41*s, and each next one subtracts nameTableC[index]
     * and then 6 from the previous one, with the first delta read at b + 5. The result is returned
     * through objArr[0].
     */
    private static void unscrambleNameC(short s, byte b, int i, Object[] objArr) {
        int scaled = i * 4;
        byte[] bArr = nameTableC;
        int index = b + 4;
        int current = 120 - s * 41;
        byte[] bArr2 = new byte[5 - scaled];
        int last = 4 - scaled;
        int position;
        if (bArr == null) {
            current = last + -index - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bArr2[position] = (byte) current;
            index++;
            if (position == last) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            position++;
            current = current + -bArr[index] - 6;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler lets a checked
        // Throwable escape unchecked. Callers write throw rethrow(x) so the statement counts as
        // terminating, though the method never returns normally.
        throw (T) thrown;
    }
}
