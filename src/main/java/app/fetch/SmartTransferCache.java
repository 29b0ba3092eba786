/*
 * Caches a list of frequent smart-transfer transitions in preferences as JSON, together with the
 * time it was written, and hands the list back only while that timestamp is under a day old.
 * saveFrequentTransitions serializes the list with Gson and stores both values.
 * getFrequentTransitions reads the timestamp and then calls loadFrequentTransitions, which parses
 * the stored JSON into a typed list. Every preference key is built at runtime by decodeString from
 * the static table, offset and flag fields set in initTable, using methods looked up through
 * MethodCache.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.PreferenceUtil;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Manages caching of frequent smart transitions.
 * Provides methods to store and retrieve frequent transitions from preferences,
 * and to check if the current cache is valid based on expiration time.
 */
public final class SmartTransferCache {
    /**
     * Source characters for decodeString; each call maps a local copy through a reflectively
     * loaded method and never writes the result back to this field.
     */
    private static char[] charTable;
    /**
     * Passed to a reflectively loaded method in decodeString, whose int result is subtracted from
     * every decoded character.
     */
    private static int charOffset;
    /**
     * When true, decodeString reads indices from the byte array and ignores useCharIndices;
     * initTable sets it to true.
     */
    private static boolean useByteIndices;
    /**
     * Consulted only when useByteIndices is false; it chooses char indices over int indices.
     */
    private static boolean useCharIndices;
    /**
     * Delta table for buildName; it is read only when a name longer than one byte is requested.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * These counters are stepped as (value + constant) % 128, so they stay in 0..127, and their
     * parity chooses branches in the methods that update them.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int flowSeed;
    private static int flowState;
    private static int initState;
    private static int initSeed;
    public static final SmartTransferCache INSTANCE;

    static {
        nameSeed = 178;
        decodeState = 0;
        decodeSeed = 1;
        flowSeed = 0;
        flowState = 1;
        initState = 0;
        initSeed = 1;
        // initTable must run before INSTANCE is created or any key is decoded, because
        // decodeString reads charTable, charOffset and both flags.
        initTable();
        INSTANCE = new SmartTransferCache();
        // With initSeed at 1 the step is 64, which is even, so the branch below is skipped and
        // class initialization completes.
        int step = initSeed + 63;
        initState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Private constructor: all behaviour is static, and INSTANCE is the only instance.
     */
    private SmartTransferCache() {
    }

    /**
     * Updates the cache with the provided list of frequent smart transitions
     * and records the time of the update.
     * @param smartTransitionResponses the list of frequent transitions to be stored.
     */
    public static void saveFrequentTransitions(ArrayList<SmartTransferFrequentTransitionResponse> smartTransitionResponses) {
        int zero = 2 % 2;
        // Kotlin's intrinsic null check throws on a null list before anything is stored.
        Intrinsics.checkNotNullParameter(smartTransitionResponses, "");
        Gson gson = new Gson();
        String json;
        if (smartTransitionResponses == null) {
            int step = flowSeed + 45;
            flowState = step % 128;
            if (step % 2 == 0) {
                gson.toJson(JsonNull.INSTANCE);
                ((Object) null).hashCode();
                throw null;
            }
            json = gson.toJson(JsonNull.INSTANCE);
        } else {
            // Passing the raw ArrayList class makes Gson treat the elements as Object and
            // serialize each one by its runtime class.
            json = gson.toJson(smartTransitionResponses, smartTransitionResponses.getClass());
        }
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        byte[] keyBytes = {};
        int keyOffset = 126 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        // decodeString builds the key into result[0]; the offset comes from a platform call on an
        // empty string rather than from a literal.
        decodeString(null, keyBytes, null, keyOffset, result);
        // The list is stored before the timestamp, so the timestamp is written only after the JSON
        // write has returned.
        companion.setStringValue(((String) result[0]).intern(), json);
        PreferenceUtil.Companion timeCompanion = PreferenceUtil.Companion;
        long currentTimeMillis = System.currentTimeMillis();
        byte[] timeKeyBytes = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is reduced to its sign (-1, 0 or 1) and added to 127 to
        // form the timestamp key's offset.
        int timeKeyOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
        Object[] timeResult = new Object[1];
        decodeString(null, timeKeyBytes, null, timeKeyOffset, timeResult);
        // Records the wall-clock time of the save; getFrequentTransitions compares against this
        // value to decide whether the cache has expired.
        timeCompanion.setLongValue(((String) timeResult[0]).intern(), currentTimeMillis);
    }

    /**
     * Reads the stored frequent transitions from preferences.
     * @return ArrayList of frequent transitions, or null if nothing is stored.
     */
    private static ArrayList<SmartTransferFrequentTransitionResponse> loadFrequentTransitions() {
        try {
            int zero = 2 % 2;
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            byte[] keyBytes = {};
            // getDoubleTapTimeout() shifted right by 16 is 0 for any timeout below 65536 ms, which
            // gives an offset of 127.
            int keyOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
            Object[] result = new Object[1];
            Object transitions = null;
            decodeString(null, keyBytes, null, keyOffset, result);
            String stringValue = companion.getStringValue(((String) result[0]).intern());
            // The anonymous subclass captures the generic type
            // ArrayList<SmartTransferFrequentTransitionResponse>, so Gson builds typed elements
            // instead of generic maps.
            TypeToken typeToken = new TypeToken<ArrayList<SmartTransferFrequentTransitionResponse>>() {
            };
            Type listType;
            try {
                // getType is called reflectively; when the call fails, the cause of the wrapping
                // exception is rethrown so the caller sees the original error.
                listType = (Type) TypeToken.class.getMethod("getType", null).invoke(typeToken, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Gson gson = new Gson();
            // When no value is stored, transitions stays null and the method returns null; only
            // the counters change.
            if (stringValue == null) {
                int seed = flowSeed;
                int step = seed + 49;
                flowState = step % 128;
                int parity = step % 2;
                int nextStep = seed + 121;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                // Malformed JSON makes Gson throw, and that exception reaches the caller unchanged
                // through rethrow.
                transitions = gson.fromJson(new StringReader(stringValue), listType);
            }
            return (ArrayList) transitions;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from reflection or parsing escape without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Retrieves the cached frequent transitions if they're still valid (not expired).
     * @return ArrayList of frequent transitions if valid, null if cache is expired.
     */
    public static ArrayList<SmartTransferFrequentTransitionResponse> getFrequentTransitions() {
        int zero = 2 % 2;
        int step = flowState + 25;
        flowSeed = step % 128;
        int parity = step % 2;
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        byte[] keyBytes = {};
        int keyOffset = View.resolveSizeAndState(0, 0, 0) + 127;
        Object[] result = new Object[1];
        decodeString(null, keyBytes, null, keyOffset, result);
        // A missing timestamp reads as 0, so the current time minus 0 far exceeds the limit and
        // null is returned without reading the stored list.
        long longValue = companion.getLongValue(((String) result[0]).intern(), 0L);
        // 86400000 ms is 24 hours: a save at 10:00 is served until just before 10:00 the next day.
        // A timestamp later than the current time gives a negative difference and also counts as
        // fresh.
        if (System.currentTimeMillis() - longValue < 86400000) {
            int loadStep = flowSeed + 125;
            flowState = loadStep % 128;
            int loadParity = loadStep % 2;
            // Loading happens only after the freshness check, so expired JSON is never parsed; the
            // result can still be null if the list key was never written.
            ArrayList<SmartTransferFrequentTransitionResponse> list = loadFrequentTransitions();
            int doneStep = flowSeed + 35;
            flowState = doneStep % 128;
            int doneParity = doneStep % 2;
            return list;
        }
        // Expired data stays in preferences; only the null return signals expiry.
        return null;
    }

    // Decodes a string from the character table; the result is stored in result[0].
    private static void decodeString(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            // state holds the current index and length, and the loops below pass it as both
            // arguments to a reflectively invoked method.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            // With a null table the mapping step is skipped and the field's array is used as it
            // is.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int index = 0;
                while (index < length) {
                    int step = decodeSeed + 9;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // MethodCache.get returns a previously loaded method by id; on a miss,
                            // the arguments below are computed from platform calls and passed to
                            // MethodCache.load.
                            Object method = MethodCache.get(-1467978344);
                            if (method == null) {
                                int base = 5 - View.resolveSizeAndState(0, 0, 0);
                                char key = (char) Color.green(0);
                                int slot = 532 - TextUtils.lastIndexOf("", '0', 0);
                                byte start = (byte) 0;
                                byte shift = (byte) (start + 2);
                                method = MethodCache.load(base, key, slot, -987755263, false, buildName(start, shift, (byte) (shift - 2)),
                                        new Class[]{int.class});
                            }
                            // Each table character is converted by the loaded static method, whose
                            // result must be a Character for this cast to succeed.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps failures, so the cause is rethrown when present and
                            // the caller sees the underlying exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                        continue;
                    }
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = MethodCache.get(-1467978344);
                        if (method == null) {
                            int base = Color.alpha(0) + 5;
                            float minVolume = AudioTrack.getMinVolume();
                            char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int slot = KeyEvent.keyCodeFromString("") + 533;
                            byte start = (byte) 0;
                            byte shift = (byte) (start + 2);
                            method = MethodCache.load(base, key, slot, -987755263, false, buildName(start, shift, (byte) (shift - 2)),
                                    new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index++;
                }
                // Only the local reference is replaced; charTable keeps the array initTable
                // assigned.
                table = mapped;
            }
            int offsetSeed = charOffset;
            Throwable error;
            // Inside this labelled block, any captured failure is stored in error and breaks out
            // to the unwrap-and-rethrow code after the block.
            decode: {
                int intValue;
                try {
                    Object[] args = {offsetSeed};
                    Object method = MethodCache.get(-1153117265);
                    if (method == null) {
                        int base = 5 - View.getDefaultSize(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19630);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int slot = 603 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte start = (byte) 0;
                        byte shift = (byte) start;
                        method = MethodCache.load(base, key, slot, -689654986, false, buildName(start, shift, (byte) shift), new Class[]{int.class});
                    }
                    // intValue is subtracted from every looked-up character in all three index
                    // paths.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break decode;
                }
                // Path choice: byte indices when useByteIndices is set, otherwise char indices
                // when useCharIndices is set, otherwise int indices.
                if (!useByteIndices) {
                    if (!!useCharIndices) {
                        state.length = charIndices.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        int step = decodeState + 83;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        while (state.index < state.length) {
                            int loopStep = decodeSeed + 75;
                            decodeState = loopStep % 128;
                            int loopParity = loopStep % 2;
                            // Indices are read back to front and reduced by offset before the
                            // table lookup; with length 3, position 0 uses charIndices[2].
                            decoded[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - intValue);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(723082331);
                                if (method == null) {
                                    int base = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char key = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    int slot = 306 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte start = (byte) 0;
                                    byte shift = (byte) (start + 1);
                                    method = MethodCache.load(base, key, slot, 1186544834, false, buildName(start, shift, (byte) (shift - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    int next = 0;
                    state.length = intIndices.length;
                    char[] decoded = new char[state.length];
                    while (true) {
                        // Here state.index is the loop variable, so it always holds the position
                        // being written.
                        state.index = next;
                        if (state.index >= state.length) {
                            break;
                        }
                        int step = decodeSeed + 11;
                        decodeState = step % 128;
                        int parity = step % 2;
                        // Same mapping as the char path, but reading from the int array.
                        decoded[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - intValue);
                        next = state.index + 1;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int step = decodeSeed + 27;
                decodeState = step % 128;
                int parity = step % 2;
                state.length = byteIndices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                // This loop never advances state.index itself; it relies on the invoked method
                // that receives state to move it forward.
                while (true) {
                    if (state.index >= state.length) {
                        result[0] = new String(decoded);
                        return;
                    }
                    int loopStep = decodeState + 31;
                    decodeSeed = loopStep % 128;
                    // The parity of loopStep chooses between two index formulas for the current
                    // position.
                    if (loopStep % 2 == 0) {
                        decoded[state.index] = (char) (table[byteIndices[(state.length << 1) * state.index] >>> offset] - intValue);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(723082331);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int base = 5 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int slot = 306 - TextUtils.indexOf("", "", 0);
                                byte start = (byte) 0;
                                byte shift = (byte) (start + 1);
                                method = MethodCache.load(base, key, slot, 1186544834, false, buildName(start, shift, (byte) (shift - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    } else {
                        // The odd-parity formula reads byteIndices back to front and adds offset
                        // before the table lookup.
                        decoded[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - intValue);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(723082331);
                            if (method == null) {
                                int base = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                float length = PointF.length(0.0F, 0.0F);
                                int slot = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 306;
                                byte start = (byte) 0;
                                byte shift = (byte) (start + 1);
                                method = MethodCache.load(base, key, slot, 1186544834, false, buildName(start, shift, (byte) (shift - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                }
            }
            // This point is reached only through a break after a captured failure; every
            // successful path returns earlier.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the shared decode inputs; the static initializer calls it before any key is decoded.
     */
    static void initTable() {
        charTable = new char[]{};
        charOffset = 434692093;
        useCharIndices = true;
        useByteIndices = true;
    }

    // Builds the lookup name passed to MethodCache.load.
    private static String buildName(byte start, byte shift, int count) {
        // The first byte starts at shift + 98, and deltas are read from nameBytes starting at
        // index 4 - start * 3.
        int value = shift + 98;
        int index = 4 - start * 3;
        // Every call site passes a count of 0, for example buildName(0, 2, 0); that gives a length
        // of 1, so the loop writes one byte and returns without reading nameBytes.
        int length = count * 3 + 1;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            int next = index;
            next++;
            position = 0;
            value = index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char in the range 0..255.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            position = nextPosition;
            // Each later byte is the previous value plus the next delta, truncated by the byte
            // cast.
            value += delta;
        }
    }

    /**
     * The cast to the type parameter is erased, so any Throwable, checked or not, is thrown as it
     * is; the RuntimeException return type lets callers write throw rethrow(...) and end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
