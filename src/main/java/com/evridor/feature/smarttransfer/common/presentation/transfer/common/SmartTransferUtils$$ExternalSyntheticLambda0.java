/*
 * Runs a guard before showing the contact-not-found dialog, and only then calls
 * SmartTransferUtils.showContactNotFoundDialog$lambda$0 with the stored view model. Every class,
 * method and field it touches is found by reflection, using names built at run time by
 * decodeString, decodeHelperName, decodeLookupName and decodeLoaderName from the static tables and
 * seeds. invoke reads a stamp and a time from static fields and compares them with a clock value.
 * On a match it copies the stored state array. Otherwise it gets a new state from a loader method
 * and writes back the state, the time and the stamp. The lambda runs only when slots 0 and 3 of
 * the state hold equal ints; if not, the call ends in an exception.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;

public final class SmartTransferUtils$$ExternalSyntheticLambda0 implements Function0 {
    private static final byte[] HELPER_NAME_DATA = {};
    private static final int HELPER_NAME_SEED;
    /**
     * Counters that decodeString rewrites modulo 128; the characters it produces never depend on
     * them.
     */
    private static int decodeFlowState;
    private static int decodeFlowFlag;
    /**
     * Delta table for decodeLoaderName; invoke reads its bytes 15 and 66 to choose the loader
     * class name and the loader method name.
     */
    private static final byte[] LOADER_NAME_DATA;
    private static final int LOADER_NAME_SEED;
    /**
     * Delta table for decodeLookupName, which names the stamp, time and state fields.
     */
    private static final byte[] LOOKUP_NAME_DATA;
    /**
     * Not passed as it is; it is ORed with 0x10 (13 | 16 = 29) to form the seed for the state
     * field's name.
     */
    private static final int LOOKUP_NAME_SEED;
    /**
     * Counters that invoke rewrites modulo 128; flowFlag's parity also decides where the name copy
     * at the end of invoke starts.
     */
    private static int flowState;
    private static int flowFlag;
    /**
     * Grid of characters for decodeString; each entry goes through a reflective int-to-Character
     * helper before use, and the result replaces the table only for that call.
     */
    private static char[] alphabet;
    /**
     * Encoded grid width; decodeString maps it through the same helper to get the width used in
     * its row * width + column indexing.
     */
    private static char gridSize;
    /**
     * View model passed to showContactNotFoundDialog$lambda$0 when the guard passes.
     */
    public final AppViewModel f$0;

    static {
        HELPER_NAME_SEED = 199;
        decodeFlowState = 0;
        decodeFlowFlag = 1;
        LOADER_NAME_DATA = new byte[]{};
        LOADER_NAME_SEED = 156;
        LOOKUP_NAME_DATA = new byte[]{};
        LOOKUP_NAME_SEED = 13;
        flowState = 0;
        flowFlag = 1;
        alphabet = new char[]{};
        gridSize = '\u59e7';
    }

    @Override
    public final Object invoke() {
        try {
            int ignored = 2 % 2;
            Object stampField = ReflectionCache.cached(895416910);
            int index = 1;
            if (stampField == null) {
                // For any tap timeout below 65536 the shift gives 0, so size is 5, key 22773 and
                // offset 225. The lookup blocks below are built the same way.
                int size = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22773);
                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 225;
                byte seed = (byte) 0;
                byte count = seed;
                Object[] nameOut = new Object[1];
                decodeLookupName(seed, count, (byte) (count - 1), nameOut);
                stampField = ReflectionCache.lookup(size, key, offset, 1493080791, false, (String) nameOut[0], null);
            }
            // The field is static, so getLong reads it with a null receiver.
            long stamp = ((Field) stampField).getLong(null);
            char[] clockClassData = {};
            int clockClassLength = 22 - TextUtils.indexOf("", "", 0, 0);
            byte clockClassKey = (byte) (33 - Color.green(0));
            Object[] clockClassOut = new Object[1];
            decodeString(clockClassData, clockClassLength, clockClassKey, clockClassOut);
            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
            char[] clockMethodData = {};
            int clockMethodLength = Color.alpha(0) + 15;
            byte clockMethodKey = (byte) (72 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] clockMethodOut = new Object[1];
            decodeString(clockMethodData, clockMethodLength, clockMethodKey, clockMethodOut);
            // Static no-argument method; its Long result is the clock compared below and later
            // stored as the new time.
            long clock = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
            Object timeField = ReflectionCache.cached(924969582);
            if (timeField == null) {
                int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                char key = (char) (TextUtils.indexOf("", '0') + 22774);
                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 225;
                byte count = (byte) 0;
                Object[] nameOut = new Object[1];
                decodeLookupName((byte) 32, count, (byte) (count - 1), nameOut);
                timeField = ReflectionCache.lookup(size, key, offset, 1518439159, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Reuse the stored state while the saved stamp still matches the clock
            if (stamp == clock - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                int step = flowState + 63;
                flowFlag = step % 128;
                int parity = step % 2;
                Object stateField = ReflectionCache.cached(922199019);
                if (stateField == null) {
                    int size = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    // The sign of the minimum volume plus 22773, so a minimum of 0.0 gives 22773,
                    // the same key as the other state-field lookups.
                    char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22773);
                    int offset = TextUtils.indexOf("", "") + 225;
                    byte seed = (byte) (LOOKUP_NAME_SEED | 0x10);
                    byte count = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeLookupName(seed, count, (byte) (count - 1), nameOut);
                    stateField = ReflectionCache.lookup(size, key, offset, 1532478322, false, (String) nameOut[0], null);
                }
                // Expected layout: slots 0, 3 and 4 are int[1], slot 1 is String[] and slot 2 is
                // Object[].
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                // New int arrays are made, so later writes to slot 4 leave the stored array alone;
                // slots 1 and 2 still share the stored objects.
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] second = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) stored[0])[0];
                int secondValue = ((int[]) stored[3])[0];
                String[] names = (String[]) stored[1];
                Object[] extras = (Object[]) stored[2];
                first[0] = firstValue;
                second[0] = secondValue;
                state[1] = names;
                state[2] = extras;
                // The process start time, cut to int, is mixed with constants. The three shift-xor
                // steps (<< 13, >>> 17, << 5) scramble it before it goes into slot 4.
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int inverted = ~startTime;
                int mask = ~(0xdd0f2e5 | inverted);
                int mixed = -739480013 + (~(0xf96e884 | inverted) | 0x401261) * -1188
                        + (~(startTime | 0xf069177b) | 0x401261 | mask) * 594 + (~(0xf069177b | inverted) | 0x2060800 | mask) * 594
                        + 568829471;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Stale or missing stamp: a new state is built, then the state, time and stamp are
                // all stored again.
                char[] contextClassData = {};
                int contextClassLength = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte contextClassKey = (byte) (TextUtils.indexOf("", "", 0, 0) + 31);
                Object[] contextClassOut = new Object[1];
                decodeString(contextClassData, contextClassLength, contextClassKey, contextClassOut);
                Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                char[] contextMethodData = {};
                int contextMethodLength = KeyEvent.keyCodeFromString("") + 18;
                byte contextMethodKey = (byte) (56 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                Object[] contextMethodOut = new Object[1];
                decodeString(contextMethodData, contextMethodLength, contextMethodKey, contextMethodOut);
                // Static no-argument method returning a Context, called with a null receiver.
                Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                if (context != null) {
                    int step = flowState + 73;
                    flowFlag = step % 128;
                    int parity = step % 2;
                    // A ContextWrapper without a base context is dropped to null, because
                    // getApplicationContext would go through the missing base. Any other context
                    // is replaced by its application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] hashClassData = {};
                int hashClassLength = 16 - ExpandableListView.getPackedPositionType(0L);
                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the key is 16777277 -
                // 16777216 = 61.
                byte hashClassKey = (byte) (Color.rgb(0, 0, 0) + 16777277);
                Object[] hashClassOut = new Object[1];
                decodeString(hashClassData, hashClassLength, hashClassKey, hashClassOut);
                Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                char[] hashMethodData = {};
                int hashMethodLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
                byte hashMethodKey = (byte) (100 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                Object[] hashMethodOut = new Object[1];
                decodeString(hashMethodData, hashMethodLength, hashMethodKey, hashMethodOut);
                // A static method taking Object computes an int from this instance; the result
                // becomes the loader's second argument.
                int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Filled in the loader's parameter order (Context, int, int, int): context,
                    // hash, 0, 568829471.
                    Object[] args = new Object[4];
                    args[3] = 568829471;
                    args[2] = 0;
                    args[1] = hash;
                    args[0] = context;
                    byte[] loaderData = LOADER_NAME_DATA;
                    byte loaderClassStart = loaderData[15];
                    byte loaderClassCount = loaderClassStart;
                    Object[] loaderClassOut = new Object[1];
                    decodeLoaderName(loaderClassStart, loaderClassCount, loaderClassCount, loaderClassOut);
                    Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
                    byte loaderMethodStart = loaderData[66];
                    byte loaderMethodCount = loaderMethodStart;
                    Object[] loaderMethodOut = new Object[1];
                    decodeLoaderName(loaderMethodStart, loaderMethodCount, loaderMethodCount, loaderMethodOut);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the loader; its cause is rethrown so
                    // callers see the loader's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.cached(922199019);
                if (stateField == null) {
                    int size = 5 - Color.red(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22772);
                    int offset = Color.red(0) + 225;
                    byte seed = (byte) (LOOKUP_NAME_SEED | 0x10);
                    byte count = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeLookupName(seed, count, (byte) (count - 1), nameOut);
                    stateField = ReflectionCache.lookup(size, key, offset, 1532478322, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedClock;
                // The clock is read again after loading, so the reuse window starts when the new
                // state is ready. Any failure becomes a RuntimeException with no message and no
                // cause.
                try {
                    char[] nowClassData = {};
                    int nowClassLength = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
                    byte nowClassKey = (byte) (TextUtils.indexOf("", "", 0, 0) + 33);
                    Object[] nowClassOut = new Object[1];
                    decodeString(nowClassData, nowClassLength, nowClassKey, nowClassOut);
                    Class<?> nowClass = Class.forName((String) nowClassOut[0]);
                    char[] nowMethodData = {};
                    int nowMethodLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte nowMethodKey = (byte) (72 - View.getDefaultSize(0, 0));
                    Object[] nowMethodOut = new Object[1];
                    decodeString(nowMethodData, nowMethodLength, nowMethodKey, nowMethodOut);
                    refreshedClock = ((Long) nowClass.getDeclaredMethod((String) nowMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedClock = refreshedClock;
                Object storedTimeField = ReflectionCache.cached(924969582);
                if (storedTimeField == null) {
                    int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                    char key = (char) (MotionEvent.axisFromString("") + 22774);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Any thread time of 0 or more compares as 1, giving offset 225.
                    int offset = 226 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    byte count = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeLookupName((byte) 32, count, (byte) (count - 1), nameOut);
                    storedTimeField = ReflectionCache.lookup(size, key, offset, 1518439159, false, (String) nameOut[0], null);
                }
                ((Field) storedTimeField).set(null, boxedClock);
                Long boxedStamp = refreshedClock >> 12;
                Object storedStampField = ReflectionCache.cached(895416910);
                if (storedStampField == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Positive uptime gives size 6 - 1 = 5.
                    int size = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char key = (char) (22773 - (ViewConfiguration.getEdgeSlop() >> 16));
                    int offset = Drawable.resolveOpacity(0, 0) + 225;
                    byte seed = (byte) 0;
                    byte count = seed;
                    Object[] nameOut = new Object[1];
                    decodeLookupName(seed, count, (byte) (count - 1), nameOut);
                    storedStampField = ReflectionCache.lookup(size, key, offset, 1493080791, false, (String) nameOut[0], null);
                }
                ((Field) storedStampField).set(null, boxedStamp);
                // The state, time and stamp are written in that order.
                int step = flowState + 49;
                flowFlag = step % 128;
                int parity = step % 2;
            }
            int expected = ((int[]) state[3])[0];
            // Only equal slots 0 and 3 let the dialog lambda run.
            if (((int[]) state[0])[0] == expected) {
                // Copies the state and advances slot 4 by mixing the process id into its previous
                // value. The copy is neither stored nor returned.
                Object[] result = new Object[5];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                int previous = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                second[0] = secondValue;
                result[1] = names;
                result[2] = extras;
                int pid = android.os.Process.myPid();
                int inverted = ~pid;
                int mixed = previous + (-429821053 + (0x18878241 | pid) * 614
                        + (~(0xe50ad36b | inverted) | 0x18850000 | ~(0x272aed5 | inverted)) * -1228
                        + (~(inverted | 0x1af7aed5) | ~(0xfd8fd36b | inverted)) * 614);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[4])[0] = folded ^ folded << 5;
                int step = flowFlag + 105;
                flowState = step % 128;
                int parity = step % 2;
                // The lambda's own result becomes the result of invoke.
                return SmartTransferUtils.showContactNotFoundDialog$lambda$0(f$0);
            }
            // Mismatch path: the names are copied from index 1, which was set near the top. The
            // start drops to 0 only when flowFlag + 65 is even.
            List list = new ArrayList<>();
            String[] names = (String[]) state[1];
            if (names != null) {
                int step = flowFlag + 65;
                flowState = step % 128;
                if (step % 2 == 0) {
                    index = 0;
                }
                for (; index < names.length; index++) {
                    int loopStep = flowFlag + 27;
                    flowState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    list.add(names[index]);
                }
            }
            // Throwing null raises NullPointerException, so this path never returns normally.
            throw null;
        } catch (Throwable thrown) {
            // Lets checked throwables leave invoke, which declares none.
            throw rethrow(thrown);
        }
    }

    // Decodes a string by substituting character pairs through the alphabet grid
    private static void decodeString(char[] data, int length, byte key, Object[] out) {
        try {
            int ignored = 2 % 2;
            // Holds the pair cursor (minValue) and the row and column values that the reflective
            // helpers set for each pair.
            RangeState rangeState = new RangeState();
            char[] table = alphabet;
            Throwable e;
            failure: {
                // A null alphabet skips the per-entry mapping and is used as it is.
                if (table != null) {
                    int step = decodeFlowFlag + 87;
                    decodeFlowState = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.cached(938060806);
                            if (method == null) {
                                int size = 5 - KeyEvent.normalizeMetaState(0);
                                char lookupKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27917);
                                int offset = TextUtils.getCapsMode("", 0, 0) + 210;
                                byte seed = (byte) 0;
                                byte count = seed;
                                // The helper name is built with count 0, start 0 and base 3, so
                                // decodeHelperName returns one character and reads no deltas.
                                method = ReflectionCache.lookup(size, lookupKey, offset, 1514785951, false, decodeHelperName(seed, count, (byte) (count + 3)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                        decodedTable[i] = charValue;
                    }
                    int afterStep = decodeFlowState + 103;
                    decodeFlowFlag = afterStep % 128;
                    int afterParity = afterStep % 2;
                    table = decodedTable;
                }
                char encodedWidth = gridSize;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = ReflectionCache.cached(938060806);
                    if (method == null) {
                        int size = 5 - Color.blue(0);
                        char lookupKey = (char) (android.os.Process.getGidForName("") + 27918);
                        int offset = 209 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte seed = (byte) 0;
                        byte count = seed;
                        method = ReflectionCache.lookup(size, lookupKey, offset, 1514785951, false, decodeHelperName(seed, count, (byte) (count + 3)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failure;
                }
                // Filled in three passes: the odd tail, then the pairs, then an XOR over every
                // character.
                char[] result = new char[length];
                int pairEnd;
                // An odd length leaves the last character unpaired, and only the key is subtracted
                // from it. A length of 15 pairs indexes 0 to 13 and treats index 14 alone.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (data[pairEnd] - key);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    rangeState.minValue = 0;
                    while (rangeState.minValue < pairEnd) {
                        int step = decodeFlowFlag + 103;
                        decodeFlowState = step % 128;
                        int parity = step % 2;
                        rangeState.startChar = data[rangeState.minValue];
                        rangeState.endChar = data[rangeState.minValue + 1];
                        // A pair of two equal characters skips the grid, and the key is simply
                        // subtracted from both.
                        if (rangeState.startChar == rangeState.endChar) {
                            result[rangeState.minValue] = (char) (rangeState.startChar - key);
                            result[rangeState.minValue + 1] = (char) (rangeState.endChar - key);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = rangeState;
                                args[11] = (int) width;
                                args[10] = rangeState;
                                args[9] = rangeState;
                                args[8] = (int) width;
                                args[7] = rangeState;
                                args[6] = rangeState;
                                args[5] = (int) width;
                                args[4] = rangeState;
                                args[3] = rangeState;
                                args[2] = (int) width;
                                args[1] = rangeState;
                                args[0] = rangeState;
                                Object method = ReflectionCache.cached(959196144);
                                if (method == null) {
                                    int size = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    char lookupKey = (char) (10807 - KeyEvent.keyCodeFromString(""));
                                    int offset = 580 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte seed = (byte) 0;
                                    byte count = seed;
                                    method = ReflectionCache.lookup(size, lookupKey, offset, 1418480489, false, decodeHelperName(seed, count, count),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The helper receives the same RangeState several times and may
                                // set its fields. Its int result is then compared with maxValue.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            // When the result equals maxValue, a second helper gives the first
                            // table index, and the second uses row lowIndex with column maxValue.
                            if (column == rangeState.maxValue) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = rangeState;
                                    args[9] = (int) width;
                                    args[8] = rangeState;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = rangeState;
                                    args[4] = rangeState;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = rangeState;
                                    args[0] = rangeState;
                                    Object method = ReflectionCache.cached(2083500381);
                                    if (method == null) {
                                        int size = 5 - TextUtils.getCapsMode("", 0, 0);
                                        char lookupKey = (char) (45980 - TextUtils.getOffsetBefore("", 0));
                                        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 230;
                                        byte seed = (byte) 0;
                                        method = ReflectionCache.lookup(size, lookupKey, offset, 294638020, false, decodeHelperName(seed, seed, (byte) HELPER_NAME_DATA.length),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failure;
                                }
                                int secondIndex = rangeState.lowIndex * width + rangeState.maxValue;
                                result[rangeState.minValue] = table[firstIndex];
                                result[rangeState.minValue + 1] = table[secondIndex];
                            } else if (rangeState.midValue == rangeState.lowIndex) {
                                rangeState.highIndex = (rangeState.highIndex + width - 1) % width;
                                rangeState.maxValue = (rangeState.maxValue + width - 1) % width;
                                int firstIndex = rangeState.midValue * width + rangeState.highIndex;
                                int secondIndex = rangeState.lowIndex * width + rangeState.maxValue;
                                result[rangeState.minValue] = table[firstIndex];
                                result[rangeState.minValue + 1] = table[secondIndex];
                            } else {
                                int firstIndex = rangeState.midValue * width + rangeState.maxValue;
                                int secondIndex = rangeState.lowIndex * width + rangeState.highIndex;
                                result[rangeState.minValue] = table[firstIndex];
                                result[rangeState.minValue + 1] = table[secondIndex];
                            }
                        }
                        // Steps to the next pair; pairEnd is even, so the loop ends exactly at it.
                        rangeState.minValue += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    int step = decodeFlowState + 81;
                    decodeFlowFlag = step % 128;
                    int parity = step % 2;
                    // Applies to all characters, the unpaired tail included.
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break failure; the reflective wrapper is unwrapped as in
            // invoke.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 2 * count bytes. The first byte is base + 117, and each next byte
     * adds a delta read from HELPER_NAME_DATA starting at 4 - 4 * start. With count 0 it stops
     * after one byte. new String(bytes, 0) turns each byte into a char whose high byte is 0.
     */
    private static String decodeHelperName(short count, byte start, short base) {
        byte[] data = HELPER_NAME_DATA;
        int doubled = count * 2;
        int value = base + 117;
        int position = 4 - start * 4;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (data == null) {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(result, 0);
            }
            byte delta = data[position];
            position++;
            index = next;
            value += delta;
        }
    }

    /**
     * Keeps the model for invoke.
     */
    public SmartTransferUtils$$ExternalSyntheticLambda0(AppViewModel model) {
        f$0 = model;
    }

    /**
     * Builds a string of 3 * count + 1 bytes, the first being base + 79. Because position is
     * raised before each store, a start of -1 reads its first delta at index 4. With count 0 only
     * the first byte is produced.
     */
    private static void decodeLookupName(byte base, short count, byte start, Object[] out) {
        int position = start + 4;
        int last = count * 3;
        byte[] data = LOOKUP_NAME_DATA;
        int value = base + 79;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            index = next;
            value += delta;
        }
    }

    /**
     * Builds a string of 138 * count + 1 bytes, the first being 20 * base + 79. Each next byte
     * adds the delta read from LOADER_NAME_DATA at 142 - 138 * start, minus 5.
     */
    private static void decodeLoaderName(byte start, int count, short base, Object[] out) {
        int value = base * 20 + 79;
        byte[] data = LOADER_NAME_DATA;
        int position = 142 - start * 138;
        int length = count * 138 + 1;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            int next = position;
            next++;
            index = 0;
            value = length + position - 5;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            index = next;
            value = value + delta - 5;
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable goes out unchanged. The RuntimeException
        // return type lets callers write throw rethrow(x) and satisfy flow analysis.
        throw (T) thrown;
    }
}
