/*
 * Guards a navigation lambda behind a cached integrity state. invoke checks two static long
 * values, reached through ReflectionCache fields, against a clock value read through a class and
 * method whose names are decoded at run time. If the check passes it reuses the cached state
 * array; if not, it rebuilds the state through a reflectively located loader and stores the state
 * and fresh time values back. The state has four slots: slot 0 a mixed int, slot 1 a message
 * array, and slots 2 and 3 single-int arrays. Equal slots 2 and 3 let the call go on to the
 * GraphHomeKt lambda, and unequal ones raise a RuntimeException. The private decode helpers turn
 * the static tables into names for ReflectionCache and Class.forName, and rethrow lets any
 * throwable leave unchanged.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import androidx.navigation.NavDeepLinkDslBuilder;
import app.fetch.ReflectionCache;
import app.fetch.RangeState;
import kotlin.jvm.functions.Function1;

/**
 * Every field is static, so all instances share the decode tables and the counters that invoke and
 * decodeChars update.
 */
public final class GraphHomeFunction1 implements Function1 {
    /**
     * Byte table read by decodeMethodName; its length is also the third argument when decodeChars
     * resolves its 13-argument locator.
     */
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int METHOD_NAME_KEY;
    /**
     * Along with cipherStep, a counter kept modulo 128 by decodeChars; cipherStep's parity chooses
     * how a character pair is read there.
     */
    private static int cipherCounter;
    private static int cipherStep;
    /**
     * Byte table read by decodeMemberName when invoke builds the loader class and method names.
     */
    private static final byte[] MEMBER_NAME_BYTES;
    private static final int MEMBER_NAME_KEY;
    /**
     * Byte table read by decodeFieldName for the three cached static fields that invoke reads and
     * writes.
     */
    private static final byte[] FIELD_NAME_BYTES;
    private static final int FIELD_NAME_KEY;
    private static int invokeCounter;
    private static int invokeState;
    /**
     * Table that decodeChars maps character by character through a reflective int-to-char method,
     * forming the grid it indexes into.
     */
    private static char[] decodeAlphabet;
    /**
     * Mapped through the same int-to-char method, this becomes the grid width in decodeChars.
     */
    private static char decodeKey;

    static {
        METHOD_NAME_KEY = 74;
        cipherCounter = 0;
        // With cipherStep at 1, the first pair step in decodeChars is 1 + 115 = 116, which is
        // even, so the adjacent-pair branch runs first.
        cipherStep = 1;
        MEMBER_NAME_BYTES = new byte[]{};
        MEMBER_NAME_KEY = 239;
        FIELD_NAME_BYTES = new byte[]{};
        FIELD_NAME_KEY = 124;
        invokeCounter = 0;
        invokeState = 1;
        decodeAlphabet = new char[]{};
        decodeKey = '\u59e7';
    }

    // Verifies the cached integrity state before delegating to the graph lambda; on a mismatch it
    // reloads the state and throws with the resulting status value.
    @Override
    public final Object invoke(Object argument) {
        // One try covers the whole body so that any throwable, checked ones from reflection
        // included, leaves through rethrow unchanged.
        try {
            int unused = 2 % 2;
            // ReflectionCache memoises resolved members by int id; on a miss the Field is resolved
            // from a decoded name plus the length, key and offset built below.
            Object shiftedTimeField = ReflectionCache.get(-992588889);
            int index = 0;
            if (shiftedTimeField == null) {
                // getDoubleTapTimeout is a small millisecond value, so shifting it right by 16
                // gives 0 and the length is 5.
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and shifting by
                // 6 gives 0, which leaves the key at 27917.
                char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 27917);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Adds the sign of the nanosecond clock, so the offset is 210 once the device has
                // been up for any time.
                int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 209;
                byte start = (byte) -1;
                byte count = (byte) (start + 1);
                Object[] result = new Object[1];
                // Start -1 and count 0 match the other field lookups; the third argument shifts
                // decodeFieldName's starting value and is the only input that differs among the
                // three field names.
                decodeFieldName(start, count, (byte) count, result);
                shiftedTimeField = ReflectionCache.resolve(length, key, offset, -1451873474, false, (String) result[0], null);
            }
            // A null receiver reads the field as static; this holds the time value shifted right
            // by 12, as written at the end of the rebuild branch.
            long shiftedTime = ((Field) shiftedTimeField).getLong(null);
            char[] clockClassChars = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            // 23 minus the sign of uptime, so the class name length is 22 once uptime is positive.
            int clockClassLength = 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            byte clockClassKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 88);
            Object[] clockClassName = new Object[1];
            decodeChars(clockClassChars, clockClassLength, clockClassKey, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            char[] clockMethodChars = {};
            int clockMethodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
            byte clockMethodKey = (byte) (TextUtils.indexOf("", "", 0) + 40);
            Object[] clockMethodName = new Object[1];
            decodeChars(clockMethodChars, clockMethodLength, clockMethodKey, clockMethodName);
            // Calls the decoded no-argument static method and unboxes its Long result as the
            // current clock value.
            long clockValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
            // Second cached field, id -1022141561, holding the full time value stored during the
            // last rebuild.
            Object timeField = ReflectionCache.get(-1022141561);
            if (timeField == null) {
                int length = 5 - KeyEvent.getDeadChar(0, 0);
                char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 27917);
                int offset = 210 - Color.green(0);
                byte start = (byte) -1;
                byte count = (byte) (start + 1);
                Object[] result = new Object[1];
                decodeFieldName(start, count, (byte) (count | 0x10), result);
                timeField = ReflectionCache.resolve(length, key, offset, -1363985634, false, (String) result[0], null);
            }
            Object[] state;
            // Shift binds looser than minus, so this computes (clockValue - (t & 4095)) >> 12 with
            // t the stored time. That equals t >> 12 exactly when t <= clockValue < t + 4096.
            // Example: t = 10000 keeps 1808; clockValue 12000 gives 10192 >> 12 = 2 = 10000 >> 12,
            // so the cache is reused, while 16000 gives 3 and forces a rebuild.
            if (shiftedTime == clockValue - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(-1027682687);
                if (stateField == null) {
                    int length = ImageFormat.getBitsPerPixel(0) + 6;
                    char key = (char) (AndroidCharacter.getMirror('0') + 27869);
                    int offset = 210 - Color.green(0);
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] result = new Object[1];
                    decodeFieldName(start, count, (byte) (count | 0x13), result);
                    stateField = ReflectionCache.resolve(length, key, offset, -1356943848, false, (String) result[0], null);
                }
                // The cached state is read from a third static field as a four-slot Object array.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // Builds a fresh state with new int arrays holding copies of slots 2 and 3, so the
                // cached arrays are never mutated; the message array is shared by reference.
                state = new Object[4];
                state[0] = new int[1];
                int[] first = (int[]) (state[2] = new int[1]);
                int[] second = (int[]) (state[3] = new int[1]);
                int firstValue = ((int[]) cached[2])[0];
                int secondValue = ((int[]) cached[3])[0];
                String[] messages = (String[]) cached[1];
                first[0] = firstValue;
                second[0] = secondValue;
                // Slot 0 gets a random int blended with constants and then passed through the
                // xorshift steps 13, 17 and 5.
                int nextInt = new Random().nextInt();
                int inverted = ~nextInt;
                int seed = -445394558 + (0x8604944 | nextInt) * 614
                        + (~(0xc73e5f54 | inverted) | 0x8400000 | ~(0x30a1e9ef | inverted)) * -1228
                        + (~(inverted | 0x38e1e9ef) | ~(0xcf7e5f54 | inverted)) * 614 - 1972902146;
                int mixed = seed << 13 ^ seed;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) state[0])[0] = shifted ^ shifted << 5;
                state[1] = messages;
            } else {
                char[] contextClassChars = {};
                int contextClassLength = 26 - View.resolveSize(0, 0);
                byte contextClassKey = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58);
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassChars, contextClassLength, contextClassKey, contextClassName);
                // Rebuild path: loads a decoded class whose static method supplies the Context
                // handed to the loader.
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int contextMethodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17;
                float minVolume = AudioTrack.getMinVolume();
                byte contextMethodKey = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 93);
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodChars, contextMethodLength, contextMethodKey, contextMethodName);
                // Passing null as the varargs array invokes the method with no arguments; the
                // result is cast to Context.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                // Normalises the context: a ContextWrapper with no base context becomes null, and
                // any other non-null context is replaced by its application context.
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int counter = invokeCounter + 43;
                        invokeState = counter % 128;
                        int parity = counter % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] hashClassChars = {};
                int hashClassLength = 15 - TextUtils.lastIndexOf("", '0', 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                byte hashClassKey = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 81);
                Object[] hashClassName = new Object[1];
                decodeChars(hashClassChars, hashClassLength, hashClassKey, hashClassName);
                // Loads a decoded class whose one-Object static method is applied to this instance
                // to give an int that is passed to the loader.
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                char[] hashMethodChars = {};
                int hashMethodLength = 16 - Color.alpha(0);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                byte hashMethodKey = (byte) (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                Object[] hashMethodName = new Object[1];
                decodeChars(hashMethodChars, hashMethodLength, hashMethodKey, hashMethodName);
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                int counter = invokeCounter + 79;
                invokeState = counter % 128;
                int parity = counter % 2;
                try {
                    // Order matches the loader signature (Context, int, int, int); the last value
                    // is the same constant subtracted in the slot 0 seed formula.
                    Object[] arguments = new Object[4];
                    arguments[3] = -1972902146;
                    arguments[2] = 17;
                    arguments[1] = hash;
                    arguments[0] = context;
                    byte classSeed = (byte) 0;
                    byte classCount = (byte) classSeed;
                    Object[] loaderClassName = new Object[1];
                    // Class and method names come from decodeMemberName; the method seed is
                    // MEMBER_NAME_KEY & 1, which is 1 for 239.
                    decodeMemberName(classSeed, classCount, (byte) (classCount - 1), loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte methodSeed = (byte) (MEMBER_NAME_KEY & 1);
                    byte methodCount = (byte) methodSeed;
                    Object[] loaderMethodName = new Object[1];
                    decodeMemberName(methodSeed, methodCount, (byte) (methodCount + 2), loaderMethodName);
                    // The loader's returned array becomes the state used by the check below.
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap the real failure, so its cause is thrown when present,
                    // and the wrapper itself when not.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only with a context are the new state and times persisted; with a null context
                // the fields keep their old values and the rebuilt state serves this call alone.
                if (context != null) {
                    Object stateField = ReflectionCache.get(-1027682687);
                    if (stateField == null) {
                        int length = 5 - Drawable.resolveOpacity(0, 0);
                        char key = (char) (27917 - View.resolveSize(0, 0));
                        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 210;
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] result = new Object[1];
                        decodeFieldName(start, count, (byte) (count | 0x13), result);
                        stateField = ReflectionCache.resolve(length, key, offset, -1356943848, false, (String) result[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long currentTime;
                    // Any failure reading the time becomes a RuntimeException with no message and
                    // no cause.
                    try {
                        char[] timeClassChars = {};
                        int timeClassLength = 22 - View.MeasureSpec.getSize(0);
                        float volume = AudioTrack.getMinVolume();
                        byte timeClassKey = (byte) ((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 87);
                        Object[] timeClassName = new Object[1];
                        decodeChars(timeClassChars, timeClassLength, timeClassKey, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        char[] timeMethodChars = {};
                        int timeMethodLength = KeyEvent.keyCodeFromString("") + 15;
                        byte timeMethodKey = (byte) (39 - TextUtils.indexOf("", '0', 0));
                        Object[] timeMethodName = new Object[1];
                        decodeChars(timeMethodChars, timeMethodLength, timeMethodKey, timeMethodName);
                        currentTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedTime = currentTime;
                    Object timeValueField = ReflectionCache.get(-1022141561);
                    if (timeValueField == null) {
                        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        char key = (char) (27917 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = 210 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] result = new Object[1];
                        decodeFieldName(start, count, (byte) (count | 0x10), result);
                        timeValueField = ReflectionCache.resolve(length, key, offset, -1363985634, false, (String) result[0], null);
                    }
                    ((Field) timeValueField).set(null, boxedTime);
                    // t >> 12 goes in the field the top comparison checks against, completing the
                    // pair that defines the reuse window.
                    Long boxedShiftedTime = currentTime >> 12;
                    Object shiftedTimeValueField = ReflectionCache.get(-992588889);
                    if (shiftedTimeValueField == null) {
                        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        char key = (char) (27917 - (android.os.Process.myPid() >> 22));
                        int offset = ExpandableListView.getPackedPositionChild(0L) + 211;
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] result = new Object[1];
                        decodeFieldName(start, count, (byte) count, result);
                        shiftedTimeValueField = ReflectionCache.resolve(length, key, offset, -1451873474, false, (String) result[0], null);
                    }
                    ((Field) shiftedTimeValueField).set(null, boxedShiftedTime);
                }
            }
            // Success means slot 3 equals slot 2; the status in slot 2 also forms the failure
            // message.
            int checkValue = ((int[]) state[3])[0];
            int statusValue = ((int[]) state[2])[0];
            if (statusValue == checkValue) {
                // nextState copies slots 1 to 3 and derives slot 0 from the previous slot 0 and
                // this object's identity hash, using the same xorshift steps.
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] nextFirst = (int[]) (nextState[2] = new int[1]);
                int[] nextSecond = (int[]) (nextState[3] = new int[1]);
                int previousSeed = ((int[]) state[0])[0];
                int statusCopy = ((int[]) state[2])[0];
                int checkCopy = ((int[]) state[3])[0];
                String[] messages = (String[]) state[1];
                nextFirst[0] = statusCopy;
                nextSecond[0] = checkCopy;
                int identityHashCode = System.identityHashCode(this);
                int seed = previousSeed + (806680310 + (~(~identityHashCode | 0x1c1f076b) | 0xa2a07890) * 529
                        + (~(identityHashCode | 0x1c1f076b) | 0xb2bb7cd0) * 529);
                int mixed = seed << 13 ^ seed;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) nextState[0])[0] = shifted ^ shifted << 5;
                nextState[1] = messages;
                // Delegates to the generated lambda; an argument that is not a
                // NavDeepLinkDslBuilder fails the cast and the ClassCastException leaves through
                // rethrow.
                return GraphHomeKt.$r8$lambda$Nl6dei3HeH_6S5nKbwSeBpYFR_A((NavDeepLinkDslBuilder) argument);
            }
            // When slot 1 is non-null, each message is copied into a list in order.
            List list = new ArrayList<>();
            String[] messages = (String[]) state[1];
            if (messages != null) {
                int counter = invokeCounter + 3;
                invokeState = counter % 128;
                int parity = counter % 2;
                for (; index < messages.length; index++) {
                    list.add(messages[index]);
                }
            }
            // The message is just the decimal status, so a status of 5 yields the message "5".
            throw new RuntimeException(String.valueOf(statusValue));
        } catch (Throwable thrown) {
            // Turns any throwable into an unchecked throw without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Decodes a string whose characters were substituted in pairs over a grid built from the alphabet.
    private static void decodeChars(char[] encoded, int length, byte key, Object[] result) {
        try {
            int unused = 2 % 2;
            // One RangeState carries the pair index, both characters and their rows and columns;
            // the locator calls receive it as arguments and its row and column fields are read
            // after them.
            RangeState rangeState = new RangeState();
            char[] alphabet = decodeAlphabet;
            // If decodeAlphabet is null, the unmapped reference is used as is; otherwise a new
            // mapped array is built and the static table is left untouched.
            if (alphabet != null) {
                int size = alphabet.length;
                char[] mapped = new char[size];
                for (int position = 0; position < size; position++) {
                    char current = alphabet[position];
                    char charValue;
                    try {
                        Object[] arguments = {(int) current};
                        Object mapper = ReflectionCache.get(938060806);
                        if (mapper == null) {
                            int nameLength = 5 - ExpandableListView.getPackedPositionType(0L);
                            char nameKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 27917);
                            int nameOffset = 209 - TextUtils.indexOf("", '0', 0);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            mapper = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1514785951, false,
                                    decodeMethodName(start, count, (byte) (count + 1)), new Class[]{int.class});
                        }
                        // The reflective call returns a boxed Character, which is unboxed into the
                        // grid slot.
                        charValue = (Character) ((Method) mapper).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = charValue;
                }
                alphabet = mapped;
            }
            // decodeKey goes through the same int-to-char mapper, and the result serves as the
            // grid width for every row and column calculation below.
            char keyChar = decodeKey;
            Throwable failure;
            decode: {
                char gridWidth;
                try {
                    Object[] arguments = {(int) keyChar};
                    Object mapper = ReflectionCache.get(938060806);
                    if (mapper == null) {
                        int nameLength = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                        char nameKey = (char) (27917 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int nameOffset = Color.argb(0, 0, 0, 0) + 210;
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        mapper = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1514785951, false,
                                decodeMethodName(start, count, (byte) (count + 1)), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) mapper).invoke(null, arguments);
                } catch (Throwable thrown) {
                    // A failing width lookup breaks out of the decode block so its cause can be
                    // unwrapped and thrown after it.
                    failure = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLength;
                // For an odd length the last character is decoded alone by subtracting key, and
                // the pairs cover the rest; for example length 7 gives pairs over 0 to 5 and
                // decodes index 6 directly.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - key);
                    int step = cipherStep + 119;
                    cipherCounter = step % 128;
                    int parity = step % 2;
                } else {
                    pairLength = length;
                }
                // Lengths 0 and 1 skip the pair loop, leaving only the odd-tail step and the final
                // XOR.
                if (pairLength > 1) {
                    rangeState.index = 0;
                    while (rangeState.index < pairLength) {
                        int step = cipherStep + 115;
                        cipherCounter = step % 128;
                        pair: {
                            // step is cipherStep + 115, so an even cipherStep takes this branch,
                            // which pairs index with index >>> 1; an odd cipherStep pairs adjacent
                            // characters.
                            if (step % 2 != 0) {
                                rangeState.first = encoded[rangeState.index];
                                rangeState.second = encoded[rangeState.index >>> 1];
                                // Two equal characters in a pair skip the grid and are each
                                // decoded by subtracting key.
                                if (rangeState.first == rangeState.second) {
                                    decoded[rangeState.index] = (char) (rangeState.first - key);
                                    decoded[rangeState.index + 1] = (char) (rangeState.second - key);
                                    break pair;
                                }
                            } else {
                                rangeState.first = encoded[rangeState.index];
                                rangeState.second = encoded[rangeState.index + 1];
                                if (rangeState.first == rangeState.second) {
                                    decoded[rangeState.index] = (char) (rangeState.first - key);
                                    decoded[rangeState.index + 1] = (char) (rangeState.second - key);
                                    break pair;
                                }
                            }
                            int position;
                            try {
                                Object[] arguments = new Object[13];
                                arguments[12] = rangeState;
                                arguments[11] = (int) gridWidth;
                                arguments[10] = rangeState;
                                arguments[9] = rangeState;
                                arguments[8] = (int) gridWidth;
                                arguments[7] = rangeState;
                                arguments[6] = rangeState;
                                arguments[5] = (int) gridWidth;
                                arguments[4] = rangeState;
                                arguments[3] = rangeState;
                                arguments[2] = (int) gridWidth;
                                arguments[1] = rangeState;
                                arguments[0] = rangeState;
                                Object locator = ReflectionCache.get(959196144);
                                if (locator == null) {
                                    int nameLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    char nameKey = (char) (10807 - TextUtils.indexOf("", "", 0, 0));
                                    int nameOffset = TextUtils.lastIndexOf("", '0') + 581;
                                    byte start = (byte) 0;
                                    locator = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1418480489, false,
                                            decodeMethodName(start, (byte) start, (byte) METHOD_NAME_BYTES.length),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The locator returns an int that is compared with the second
                                // character's column to choose one of three decoding rules.
                                position = (Integer) ((Method) locator).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // First rule: the first output comes from a second reflective locator,
                            // and the second is read directly at secondRow * width + secondColumn.
                            if (position == rangeState.secondColumn) {
                                int counter = cipherCounter + 15;
                                cipherStep = counter % 128;
                                int parity = counter % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = rangeState;
                                    arguments[9] = (int) gridWidth;
                                    arguments[8] = rangeState;
                                    arguments[7] = (int) gridWidth;
                                    arguments[6] = (int) gridWidth;
                                    arguments[5] = rangeState;
                                    arguments[4] = rangeState;
                                    arguments[3] = (int) gridWidth;
                                    arguments[2] = (int) gridWidth;
                                    arguments[1] = rangeState;
                                    arguments[0] = rangeState;
                                    Object locator = ReflectionCache.get(2083500381);
                                    if (locator == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int nameLength = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        char nameKey = (char) (45980 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1));
                                        int nameOffset = TextUtils.getOffsetAfter("", 0) + 230;
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        locator = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 294638020, false,
                                                decodeMethodName(start, count, (byte) count),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) locator).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                // Row-major index; for example width 5, row 2 and column 3 give
                                // 13.
                                int secondIndex = rangeState.secondRow * gridWidth + rangeState.secondColumn;
                                decoded[rangeState.index] = alphabet[firstIndex];
                                decoded[rangeState.index + 1] = alphabet[secondIndex];
                            } else if (rangeState.firstRow == rangeState.secondRow) {
                                int counter = cipherStep + 39;
                                cipherCounter = counter % 128;
                                int parity = counter % 2;
                                rangeState.firstColumn = (rangeState.firstColumn + gridWidth - 1) % gridWidth;
                                rangeState.secondColumn = (rangeState.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = rangeState.firstRow * gridWidth + rangeState.firstColumn;
                                int secondIndex = rangeState.secondRow * gridWidth + rangeState.secondColumn;
                                decoded[rangeState.index] = alphabet[firstIndex];
                                decoded[rangeState.index + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = rangeState.firstRow * gridWidth + rangeState.secondColumn;
                                int secondIndex = rangeState.secondRow * gridWidth + rangeState.firstColumn;
                                decoded[rangeState.index] = alphabet[firstIndex];
                                decoded[rangeState.index + 1] = alphabet[secondIndex];
                                int counter = cipherCounter + 63;
                                cipherStep = counter % 128;
                                int parity = counter % 2;
                            }
                        }
                        rangeState.index += 2;
                    }
                }
                // Every output character, the odd tail and equal pairs included, is XORed with
                // 0x359a after the pair pass.
                for (int position = 0; position < length; position++) {
                    decoded[position] ^= 0x359a;
                }
                // Result goes out through result[0], the same out-parameter convention the field
                // and member decoders use.
                result[0] = new String(decoded);
                return;
            }
            // Shared exit for failures caught inside the block: the wrapped cause is thrown when
            // present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeMethodName(byte count, short offset, int seed) {
        // Produces 2 * count + 1 bytes; the first is 121 - seed, and each later byte subtracts the
        // next table entry, starting at offset * 2 + 4.
        int value = 121 - seed;
        int position = offset * 2 + 4;
        byte[] source = METHOD_NAME_BYTES;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        // With a null table the start value drops by the position and reading begins one entry
        // later.
        if (source == null) {
            int next = position;
            next++;
            index = -1;
            value = -position + value;
            position = next;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255, giving one char per byte.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            value = -delta + value;
        }
    }

    private static void decodeFieldName(byte start, short count, short seed, Object[] result) {
        byte[] source = FIELD_NAME_BYTES;
        // Produces 2 * count + 1 bytes starting from 111 - 2 * seed; the position is incremented
        // before each read, so the first table entry read is start + 5.
        int value = 111 - seed * 2;
        int length = count * 2 + 1;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            // A null table lowers the start value by the output length.
            value += -length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            position++;
            bytes[index] = (byte) value;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
            index = next;
        }
    }

    private static void decodeMemberName(byte seed, int count, int start, Object[] result) {
        int position = start + 4;
        byte[] source = MEMBER_NAME_BYTES;
        // Output length is 5 - 4 * count, so count 0 gives 5 bytes and count 1 gives 1; the first
        // byte is 120 - 41 * seed, and each later byte subtracts the table entry plus 3.
        int value = 120 - seed * 41;
        int length = 5 - count * 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            // With a null table the start value comes from the position instead: position - length
            // - 3.
            value = position + -length - 3;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) value;
            // Stops once length bytes are written, so the table is read length - 1 times, starting
            // at start + 5.
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value = value + -delta - 3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(x) and end the path for
        // the compiler.
        throw (T) thrown;
    }
}
