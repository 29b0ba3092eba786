/*
 * Keeps a history of at most 20 used emojis, oldest first, stored in preferences as a JSON string
 * array through PreferenceUtil and Gson. Each public call reloads the list from preferences before
 * using it, so separate instances see each other's writes, and addEmoji writes the whole list
 * back. The preference key is built at runtime by decodeName from the static charKey and longKey,
 * with helper methods resolved reflectively through ReflectionCache under names made by
 * decodeText. Static counters are shared by all instances and updated without synchronization.
 */
package com.evridor.feature.chat.core.presentation.screens.emoji;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import kotlin.collections.CollectionsKt;
import app.fetch.CountHolder;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;

import com.evridor.core.common.util.PreferenceUtil;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class MostUsedEmojisHandler {
    /**
     * These tables and keys are read by decodeText and decodeName, and are assigned only in the
     * static initializer.
     */
    private static final byte[] encodedTable;
    private static final int encodedTableSize;
    private static int opIndexA;
    private static int opIndexB;
    private static int guardStateA;
    private static int guardStateB;
    private static char[] charKey;
    private static long longKey;
    /**
     * In-memory copy of the history, replaced whenever a non-empty stored value is reloaded.
     */
    private ArrayList<String> mostUsedEmojis;

    /**
     * Starts from an empty list, so the handler still has a usable history when nothing is stored.
     */
    public MostUsedEmojisHandler() {
        this.mostUsedEmojis = new ArrayList<>();
        getListFromPref();
    }

    /**
     * Moves emoji to the newest position and drops the oldest entry once the list holds 20. With
     * 20 entries and a new emoji, index 0 is removed and the new one appended, leaving 20. If that
     * emoji is already present, it is removed first, leaving 19, so nothing else is evicted.
     */
    public final void addEmoji(String emoji) {
        int unused = 2 % 2;
        int next = guardStateB + 71;
        guardStateA = next % 128;
        boolean contains;
        if (next % 2 != 0) {
            getListFromPref();
            contains = this.mostUsedEmojis.contains(emoji);
            int trap = 45 / 0;
        } else {
            getListFromPref();
            contains = this.mostUsedEmojis.contains(emoji);
        }
        if (contains) {
            int next2 = guardStateA + 115;
            guardStateB = next2 % 128;
            int parity = next2 % 2;
            // indexOf finds only the first match. Adding through this method never creates a
            // duplicate, since a present emoji is removed before it is appended.
            int indexOf = this.mostUsedEmojis.indexOf(emoji);
            this.mostUsedEmojis.remove(indexOf);
        }
        // Uses >=, so a loaded list longer than 20 loses only one entry per call.
        if (this.mostUsedEmojis.size() >= 20) {
            this.mostUsedEmojis.remove(0);
        }
        this.mostUsedEmojis.add(emoji);
        updatePref();
    }

    /**
     * Serializes the list as a JSON string array and stores it under the runtime-built key. Any
     * Throwable is rethrown unchanged, checked ones included.
     */
    private final void updatePref() {
        try {
            int unused = 2 % 2;
            Type type = new UpdatePrefTypeToken().getType();
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            Object[] keyHolder = new Object[1];
            decodeName((ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (Color.alpha(0) + 0), (android.os.Process.myPid() >> 22) + 0, keyHolder);
            companion.setStringValue(((String) keyHolder[0]).intern(), new Gson().toJson(this.mostUsedEmojis, type));
            int next = guardStateB + 119;
            guardStateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * If the stored value is empty, the in-memory list is kept as is. Otherwise the JSON is parsed
     * by Gson into a new ArrayList that replaces it.
     */
    private final void getListFromPref() {
        Object stored;
        try {
            int unused = 2 % 2;
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            Object[] keyHolder = new Object[1];
            decodeName((ExpandableListView.getPackedPositionForChild(0, 0) > 0L ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : -1)) + 5, (char) (MotionEvent.axisFromString("") + 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 0, keyHolder);
            if (!Intrinsics.areEqual(companion.getStringValue(((String) keyHolder[0]).intern(), ""), "")) {
                Type type = new GetListTypeToken().getType();
                Gson gson = new Gson();
                PreferenceUtil.Companion companion2 = PreferenceUtil.Companion;
                Object[] keyHolder2 = new Object[1];
                long uptimeMillis = SystemClock.uptimeMillis();
                decodeName((TextUtils.lastIndexOf("", '0') + 0) + 5, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (-1 - android.os.Process.getGidForName("")) + 0, keyHolder2);
                // This read uses the overload without a default. If it returns null, the field is
                // set to null instead of being parsed.
                String stringValue = companion2.getStringValue(((String) keyHolder2[0]).intern());
                if (stringValue == null) {
                    int next = guardStateB + 79;
                    guardStateA = next % 128;
                    int parity = next % 2;
                    stored = null;
                } else {
                    stored = gson.fromJson(new StringReader(stringValue), type);
                }
                this.mostUsedEmojis = (ArrayList) stored;
            }
            int next = guardStateB + 109;
            guardStateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Reloads first, then hands out a copy made by toList, so later changes to the history don't
     * alter lists already returned.
     */
    public final List<String> getMostUsedEmojis() {
        int unused = 2 % 2;
        int next = guardStateB + 121;
        guardStateA = next % 128;
        if (next % 2 != 0) {
            getListFromPref();
            CollectionsKt.toList((Iterable) this.mostUsedEmojis);
            throw null;
        }
        getListFromPref();
        return CollectionsKt.toList((Iterable) this.mostUsedEmojis);
    }

    // Decodes an obfuscated string of the given length from charKey into result[0].
    private static void decodeName(int length, char charSeed, int offset, Object[] result) {
        // For each position, one reflected method turns the key char at offset plus position into
        // a long. A second mixes that long with the position, longKey and charSeed, and the result
        // is stored in decoded.
        try {
            int unused = 2 % 2;
            CountHolder countHolder = new CountHolder();
            long[] decoded = new long[length];
            countHolder.count = 0;
            while (countHolder.count < length) {
                int next = opIndexB + 125;
                opIndexA = next % 128;
                int parity = next % 2;
                int position = countHolder.count;
                char keyChar = charKey[offset + position];
                long keyValue;
                try {
                    Object[] args = {(int) keyChar};
                    // Methods are found in ReflectionCache by a fixed id. On a miss, the name
                    // comes from decodeText and is resolved with arguments computed from platform
                    // calls.
                    Object method = ReflectionCache.findCachedMethod(1308631055);
                    if (method == null) {
                        int nameLength = (android.os.Process.myPid() >> 22) + 5;
                        char nameSeed = (char) (24834 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        float minVolume = AudioTrack.getMinVolume();
                        int tableOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 245;
                        method = ReflectionCache.getCachedMethod(nameLength, nameSeed, tableOffset, 597704854, false, decodeText((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class});
                    }
                    keyValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Reflection wraps failures, so rethrowing the cause surfaces the underlying
                    // exception instead of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                long mixedValue;
                try {
                    Object[] args = {keyValue, (long) position, longKey, (int) charSeed};
                    Object method = ReflectionCache.findCachedMethod(425837353);
                    if (method == null) {
                        int nameLength = 5 - KeyEvent.keyCodeFromString("");
                        char nameSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int tableOffset = 503 - TextUtils.getTrimmedLength("");
                        method = ReflectionCache.getCachedMethod(nameLength, nameSeed, tableOffset, 1958847408, false, decodeText((byte) 5, (byte) 0, (byte) 0), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                decoded[position] = mixedValue;
                try {
                    // Nothing else in this loop changes countHolder.count, so the loop ends only
                    // because this reflected call advances it.
                    Object[] args = {countHolder, countHolder};
                    Object method = ReflectionCache.findCachedMethod(-795084408);
                    if (method == null) {
                        int nameLength = TextUtils.indexOf("", "", 0, 0) + 5;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char nameSeed = (char) (20268 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int tableOffset = 642 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        method = ReflectionCache.getCachedMethod(nameLength, nameSeed, tableOffset, -1120167663, false, decodeText((byte) 6, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The second pass narrows each long to a char, keeping its low 16 bits, and the joined
            // chars become result[0].
            char[] chars = new char[length];
            countHolder.count = 0;
            int next = opIndexB + 23;
            opIndexA = next % 128;
            int parity = next % 2;
            while (countHolder.count < length) {
                int next2 = opIndexA + 71;
                opIndexB = next2 % 128;
                int parity2 = next2 % 2;
                chars[countHolder.count] = (char) (int) decoded[countHolder.count];
                try {
                    Object[] args = {countHolder, countHolder};
                    Object method = ReflectionCache.findCachedMethod(-795084408);
                    if (method == null) {
                        int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 5;
                        char nameSeed = (char) (20267 - Color.green(0));
                        int tableOffset = 642 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        method = ReflectionCache.getCachedMethod(nameLength, nameSeed, tableOffset, -1120167663, false, decodeText((byte) 6, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(chars);
            int next3 = opIndexA + 119;
            opIndexB = next3 % 128;
            int parity3 = next3 % 2;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Builds a method name from encodedTable, starting at the given offsets.
    private static String decodeText(byte base, byte lengthUnits, int start) {
        // The output holds lengthUnits times 3 plus 1 bytes. The first byte is base plus 66, and
        // each later byte adds the table entry at tableIndex to a running sum, starting from index
        // start times 2 plus 4.
        int value = base + 66;
        int tableIndex = start * 2 + 4;
        int lastIndex = lengthUnits * 3;
        byte[] table = encodedTable;
        byte[] output = new byte[lastIndex + 1];
        int outIndex = -1;
        if (table == null) {
            value = lastIndex + value;
            tableIndex++;
        }
        while (true) {
            outIndex++;
            output[outIndex] = (byte) value;
            if (outIndex == lastIndex) {
                // String(byte[], int) takes each char's high byte from the second argument, here
                // 0, so each char is its byte read as 0 to 255.
                return new String(output, 0);
            }
            value += table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * Throws the given Throwable unchanged, and the unchecked cast to T lets checked exceptions
     * pass without a throws clause. The RuntimeException return type exists only so callers can
     * write throw rethrow(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        encodedTable = new byte[]{};
        encodedTableSize = 51;
        opIndexA = 0;
        opIndexB = 1;
        guardStateA = 0;
        guardStateB = 1;
        charKey = new char[]{};
        longKey = -2733259612421555051L;
    }
}
