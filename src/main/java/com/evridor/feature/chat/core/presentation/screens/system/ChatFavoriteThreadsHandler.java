/*
 * Keeps a stored list of favourite chat threads, ranked by how often each was opened.
 * addToFavoriteThreads loads the current list through getFavoriteThreads. It then either raises
 * the open count of the entry whose id matches the given thread or appends a new entry with count
 * 1. When there are two or more entries it sorts the list, then serialises it with Gson and writes
 * it through PreferenceUtil. Both methods build the preference key the same way, with decodeString
 * and the same mask and parameters, so reads and writes target one key. The static counters are
 * shared by the public methods, the log methods and decodeString, and are stepped on each pass.
 */
package com.evridor.feature.chat.core.presentation.screens.system;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.PreferenceUtil;
import com.evridor.feature.chat.common.data.model.FavoriteThread;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.fetch.ReflectionCache;
import app.fetch.SizeHolder;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only one instance exists, reached through INSTANCE, because the constructor is private and the
 * instance is created once in the static block.
 */
public final class ChatFavoriteThreadsHandler {
    // Char table read by decodeString.
    private static char[] encodedChars;
    // Byte table read by buildName.
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters stepped while decoding; their parity picks the guard branches.
    private static int decodeCounter;
    private static int decodeToggle;
    // Counters stepped on each call; their parity picks the guard branches.
    private static int flowState;
    private static int flowCounter;
    private static int initState;
    private static int initCounter;
    public static final ChatFavoriteThreadsHandler INSTANCE;

    static {
        nameSeed = 6;
        decodeCounter = 0;
        decodeToggle = 1;
        flowState = 0;
        flowCounter = 1;
        initState = 0;
        initCounter = 1;
        // Must run before any decodeString call, since decodeString reads encodedChars; it runs
        // here, ahead of INSTANCE, so the table is set before any instance method can be called.
        initChars();
        INSTANCE = new ChatFavoriteThreadsHandler();
        int step = initCounter + 75;
        initState = step % 128;
        int parity = step % 2;
    }

    private ChatFavoriteThreadsHandler() {
    }

    /**
     * A null thread is logged and ignored. Otherwise the whole stored list is loaded, changed in
     * memory and written back, so each call replaces the stored value as a whole.
     */
    public final void addToFavoriteThreads(com.fennolin.podchat.mainmodel.Thread thread) {
        int padding = 2 % 2;
        // flowCounter plus 17 goes into flowState modulo 128. On a first call, with flowCounter at
        // its initial 1, step is 18, which is even, so execution goes past the guard.
        int step = flowCounter + 17;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        log("add to favorite threads, title: ".concat(String.valueOf(thread != null ? thread.getTitle() : null)));
        if (thread == null) {
            return;
        }
        // false selects the stored list rather than the fixed sample data.
        ArrayList<FavoriteThread> favoriteThreads = getFavoriteThreads(false);
        log("find if thread already exists");
        ArrayList<FavoriteThread> arrayList = favoriteThreads;
        Iterator<FavoriteThread> it = arrayList.iterator();
        FavoriteThread favoriteThread = null;
        // Linear search by id that stops at the first match. Entries with a null id never match,
        // and any later duplicate of the same id is left as it is.
        while (it.hasNext()) {
            FavoriteThread candidate = it.next();
            Long candidateId = candidate.getId();
            if (candidateId != null && candidateId.longValue() == thread.getId()) {
                favoriteThread = candidate;
                break;
            }
        }
        if (favoriteThread != null) {
            int updateStep = flowCounter + 83;
            flowState = updateStep % 128;
            if (updateStep % 2 != 0) {
                log("update openCount");
                throw null;
            }
            log("update openCount");
            Long openCount = favoriteThread.getOpenCount();
            // A missing open count is read as 0, so an entry stored with a null count becomes 1,
            // and one stored with 4 becomes 5.
            Long updatedCount = (openCount != null ? openCount.longValue() : 0L) + 1L;
            int copyStep = flowState + 47;
            flowCounter = copyStep % 128;
            int copyParity = copyStep % 2;
            Object updatedThread;
            // A failure in the reflective call is rethrown as its cause when it has one,
            // unchecked, so callers see the underlying exception rather than the reflection
            // wrapper.
            try {
                // copy$default is synthetic, so it is reached through reflection; mask 7 keeps id, title and image.
                Object[] copyArgs = {favoriteThread, null, null, null, updatedCount, 7, null};
                updatedThread = Class.forName("com.evridor.feature.chat.common.data.model.FavoriteThread")
                        .getMethod("copy$default",
                                Class.forName("com.evridor.feature.chat.common.data.model.FavoriteThread"), Long.class,
                                String.class, String.class, Long.class, int.class, Object.class)
                        .invoke(null, copyArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // indexOf finds the matched entry by equals, and set keeps the updated copy at that
            // position until the sort below reorders the list.
            favoriteThreads.set(favoriteThreads.indexOf(favoriteThread), (FavoriteThread) updatedThread);
        } else {
            log("add new with openCount = 1 and sort list");
            // New entries start at an open count of 1 and take their id, title and image from the
            // given thread.
            favoriteThreads.add(new FavoriteThread(Long.valueOf(thread.getId()), thread.getTitle(), thread.getImage(), 1L));
        }
        // A list of zero or one entries needs no ordering, so the sort is skipped.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new Comparator<FavoriteThread>() {
                @Override
                public final int compare(FavoriteThread first, FavoriteThread second) {
                    // Null open counts on either side are read as 0 before the two values are
                    // combined.
                    Long secondCount = second.getOpenCount();
                    Long secondValue = Long.valueOf(secondCount != null ? secondCount.longValue() : 0L);
                    Long firstCount = first.getOpenCount();
                    return TuplesKt.to(secondValue, Long.valueOf(firstCount != null ? firstCount.longValue() : 0L));
                }
            });
        }
        log("persist updated list");
        Gson serializer = new Gson();
        // When the list is null, Gson writes the JSON null literal. Otherwise it serialises the
        // list using its runtime class.
        String json = favoriteThreads == null ? serializer.toJson(JsonNull.INSTANCE) : serializer.toJson(favoriteThreads, favoriteThreads.getClass());
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        // The key is rebuilt on every write from the same mask and parameters that
        // getFavoriteThreads uses. Changing either in only one of the two places would send reads
        // and writes to different keys.
        byte[] keyMask = {0, 1, 1, 0, 0, 0, 1};
        int[] keyParams = {};
        Object[] decoded = new Object[1];
        decodeString(false, keyMask, keyParams, decoded);
        companion.setStringValue(((String) decoded[0]).intern(), json);
        // Logs the final list under a label after the write.
        log(arrayList, "updated threads:");
    }

    /**
     * Returns a new list each call: six fixed sample entries when useSampleData is true, or the
     * list parsed from preferences. Callers may change it, but changes are stored only when
     * written back, as addToFavoriteThreads does.
     */
    public final ArrayList<FavoriteThread> getFavoriteThreads(boolean useSampleData) {
        int padding = 2 % 2;
        Object parsed = null;
        if (useSampleData) {
            // Sample entries have empty titles, no image and counts 154, 140 and 180 repeated
            // twice, so ties come in pairs, such as ids 1 and 4.
            ArrayList<FavoriteThread> sampleThreads = CollectionsKt.arrayListOf(new FavoriteThread[]{
                    new FavoriteThread(1L, "", null, 154L),
                    new FavoriteThread(2L, "", null, 140L),
                    new FavoriteThread(3L, "", null, 180L),
                    new FavoriteThread(4L, "", null, 154L),
                    new FavoriteThread(5L, "", null, 140L),
                    new FavoriteThread(6L, "", null, 180L)});
            int step = flowState + 15;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                int trap = 84 / 0;
            }
            return sampleThreads;
        }
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        byte[] keyMask = {0, 1, 1, 0, 0, 0, 1};
        int[] keyParams = {};
        Object[] decoded = new Object[1];
        decodeString(false, keyMask, keyParams, decoded);
        // When nothing is stored, the default "[]" parses to an empty list.
        String stringValue = companion.getStringValue(((String) decoded[0]).intern(), "[]");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // FavoriteThread objects rather than generic maps.
        Type type = new TypeToken<ArrayList<FavoriteThread>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "");
        Gson serializer = new Gson();
        // A null stored value leaves parsed as null, which falls through to the empty-list case
        // below.
        if (stringValue == null) {
            int step = flowState + 37;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            parsed = serializer.fromJson(new StringReader(stringValue), type);
        }
        ArrayList<FavoriteThread> arrayList = (ArrayList<FavoriteThread>) parsed;
        // Gson returns null for the JSON null literal, so this covers that case and a missing
        // value alike; the caller never receives null.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            int step = flowCounter + 89;
            flowState = step % 128;
            int parity = step % 2;
        }
        return arrayList;
    }

    // Rebuilds an obfuscated string from the char table, the mask and the offset parameters; the result goes to out[0].
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        // The steps run in a fixed order. Each table char goes through a cached reflective method,
        // then a window of length chars from offset is copied. Each window char is transformed
        // together with the previous output char, then the window is rotated, optionally reversed
        // and finally shifted down.
        try {
            int padding = 2 % 2;
            SizeHolder holder = new SizeHolder();
            // params needs at least four entries, read as offset, length, shift and rotation.
            // offset plus length must fall inside the table, or the copy below throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = ChatFavoriteThreadsHandler.encodedChars;
            Throwable failure;
            decoding: {
                if (chars != null) {
                    int charCount = chars.length;
                    char[] unmasked = new char[charCount];
                    for (int index = 0; index < charCount; index++) {
                        int step = decodeToggle + 51;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        char current = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // Methods are looked up by a fixed key in ReflectionCache and resolved
                            // only on a miss, so the following characters reuse the same Method.
                            Object method = ReflectionCache.getCached(-1267127422);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int nameLength = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char nameChar = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                int nameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 592;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(nameLength, nameChar, nameOffset, -640070885, false,
                                        buildName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // A failure leaves the labelled block. The code after it rethrows the
                            // cause if there is one, otherwise the failure itself.
                            break decoding;
                        }
                        unmasked[index] = charValue;
                    }
                    chars = unmasked;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (mask != null) {
                    char[] masked = new char[length];
                    holder.value = 0;
                    // previous carries the last output char into the next step, starting at '\0'
                    // for the first char, so each output depends on the one before it.
                    char previous = '\0';
                    while (true) {
                        if (holder.value >= length) {
                            result = masked;
                            break;
                        }
                        int step = decodeCounter + 97;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                        // A mask value of 1 selects one reflected transform and any other value
                        // selects a second one. Both take the current char and the previous
                        // output.
                        if (mask[holder.value] == 1) {
                            int position = holder.value;
                            char current = result[holder.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCached(-1663119933);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 6;
                                    char nameChar = (char) Color.green(0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ReflectionCache.resolve(nameLength, nameChar,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 57,
                                            -243356326, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = holder.value;
                            char current = result[holder.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCached(1105565344);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                                    char nameChar = (char) Gravity.getAbsoluteGravity(0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int nameOffset = 593 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(nameLength, nameChar, nameOffset, 742782521, false,
                                            buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // This lookup rethrows at once instead of taking the failure path,
                                // but like the others it throws the cause when there is one.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            masked[position] = charValue;
                        }
                        previous = masked[holder.value];
                        try {
                            // holder is passed as both arguments. The loop relies on this call to
                            // advance holder.value, since nothing else inside the loop increments
                            // it.
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.getCached(418336010);
                            if (method == null) {
                                int nameLength = 5 - TextUtils.indexOf("", "", 0);
                                char nameChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ReflectionCache.resolve(nameLength, nameChar,
                                        (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 143, 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                if (rotation > 0) {
                    int step = decodeCounter + 37;
                    decodeToggle = step % 128;
                    if (step % 2 == 0) {
                        char[] rotated = new char[length];
                        System.arraycopy(result, 1, rotated, 1, length);
                        System.arraycopy(rotated, 0, result, length >>> rotation, rotation);
                        System.arraycopy(rotated, rotation, result, 0, length + rotation);
                    } else {
                        // This rotates left by rotation. For example, with length 5 and rotation
                        // 2, "abcde" has split 3 and becomes "cdeab". rotation must not exceed
                        // length.
                        char[] rotated = new char[length];
                        System.arraycopy(result, 0, rotated, 0, length);
                        int split = length - rotation;
                        System.arraycopy(rotated, 0, result, split, rotation);
                        System.arraycopy(rotated, rotation, result, 0, split);
                    }
                }
                // Reverses the window, for example "abc" becomes "cba". holder.value is reset to 0
                // first because the masking loop left it at length.
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.value = 0;
                    while (holder.value < length) {
                        reversed[holder.value] = result[length - holder.value - 1];
                        holder.value++;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    int step = decodeToggle + 17;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        holder.value = 0;
                    } else {
                        holder.value = 0;
                    }
                    while (holder.value < length) {
                        // Each char is lowered by params[2], so 'd' with shift 3 becomes 'a'.
                        // Going below zero wraps to the top of the char range because of the char
                        // cast.
                        result[holder.value] = (char) (result[holder.value] - params[2]);
                        holder.value++;
                    }
                }
                // The result is returned through out[0], which is why callers pass a one-slot
                // array.
                out[0] = new String(result);
                int step = decodeCounter + 107;
                decodeToggle = step % 128;
                if (step % 2 == 0) {
                    int trap = 29 / 0;
                }
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message is not read. The body only steps flowCounter from flowState and throws when the
     * step is even.
     */
    private final void log(String message) {
        int padding = 2 % 2;
        int step = flowState + 17;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Neither the list nor the label is read. The body only steps flowCounter from flowState.
     */
    private final void log(List<FavoriteThread> list, String label) {
        int padding = 2 % 2;
        int step = flowState + 75;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Sets the table that decodeString reads. It is called once, from the static initializer.
     */
    static void initChars() {
        encodedChars = new char[]{};
    }

    // Builds a method name for ReflectionCache from nameBytes.
    private static String buildName(byte scale, int start, short base) {
        // bytes has 1 - scale*4 slots, so scale must be zero or negative. With scale 0, last is 0,
        // so the first pass writes one byte from base*3+112 and returns without reading nameBytes.
        int count = scale * 4;
        int index = 3 - start * 3;
        int value = base * 3 + 112;
        byte[] source = nameBytes;
        byte[] bytes = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (source == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The two-argument String constructor sets each char's high byte to 0, so each
                // output char carries one byte value.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            position = next;
            value += delta;
        }
    }

    /**
     * The cast to T is erased, so the throwable leaves unchanged whatever its checked type. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
