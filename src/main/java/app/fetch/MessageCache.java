/*
 * Holds network logs in a LiveData list that is loaded from a preference string when the cache is
 * constructed and written back after each accepted add and each clear. loadMessages parses the
 * stored JSON with Gson through MessageListTypeToken and falls back to an empty list when parsing
 * fails. addMessage inserts new logs at the front after a duplicate check on requestId, and
 * saveMessages serializes the current list under a preference key that decodeString produces. The
 * static counters modState, altState, cursor and step are shared by every instance.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.PreferenceUtil;
import com.evridor.core.common.util.VersionChecker;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;

/**
 * Keeps a list of network logs for developer debugging, persisted as JSON through PreferenceUtil.
 * <p>
 * Before a new log is added the list is trimmed to 200 entries. Logs are only added
 * when dev options are accessible for the given token.
 */
@Inject
public final class MessageCache {

    /**
     * Observers see this holder; addMessage changes the held ArrayList in place and then sets it
     * again so observers are notified.
     */
    private MutableLiveData<ArrayList<NetworkLog>> messages = new MutableLiveData<>();
    private final Gson gson = new Gson();

    /**
     * Returns the holder itself, so callers observe, and can replace, the same list that
     * saveMessages persists.
     */
    public final MutableLiveData<ArrayList<NetworkLog>> getMessages() {
        int next = modState + 7;
        int current = altState = next % 128;
        MutableLiveData<ArrayList<NetworkLog>> result = messages;
        int after = current + 75;
        modState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Loading runs inside the constructor and uses LiveData.setValue, which requires the main
     * thread, so the cache must be created there; the list is filled, or set empty, before the
     * instance is returned.
     */
    @Inject
    public MessageCache() {
        loadMessages();
    }

    private final void loadMessages() {
        try {
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            // MeasureSpec.getSize(0) is 0, so the key is 126; the packed position for child (0, 0)
            // has its top bit set and is negative, so the length is 8. saveMessages passes the
            // same key, length and empty data, so both methods reach the same preference entry.
            byte key = (byte) (View.MeasureSpec.getSize(0) + 126);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9;
            char[] data = {};
            Object[] out = new Object[1];
            decodeString(key, length, data, out);
            // When nothing is stored, the default string [] parses to an empty list.
            String json = companion.getStringValue(((String) out[0]).intern(), "[]");

            Object parsed = null;
            int next;
            try {
                MessageListTypeToken token = new MessageListTypeToken();
                Type type;
                try {
                    // getType is called reflectively; the catch unwraps the wrapping exception, so
                    // the underlying cause is rethrown in its place.
                    type = (Type) TypeToken.class.getMethod("getType").invoke(token);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null string skips parsing and leaves parsed null; the not-null check below
                // then throws and the list falls back to empty.
                if (json != null) {
                    parsed = gson.fromJson(new StringReader(json), type);
                    next = altState + 39;
                } else {
                    next = altState + 81;
                }
            } catch (Exception e) {
                messages.setValue(new ArrayList());
                return;
            }
            modState = next % 128;
            try {
                // For example, stored text "null", which saveMessages writes for a null list,
                // parses to null, fails this check and ends as an empty list.
                Intrinsics.checkNotNullExpressionValue(parsed, "");
                ArrayList list = (ArrayList) parsed;
                messages.setValue(list);
            } catch (Exception e) {
                messages.setValue(new ArrayList());
                return;
            }
            int after = modState + 55;
            altState = after % 128;
        } catch (Throwable e) {
            // Checked throwables leave through sneakyThrow unchanged, so callers see the original
            // type without a throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * A null list is stored as JSON null rather than as [], and loadMessages turns it back into an
     * empty list.
     */
    private final void saveMessages() {
        Object current = messages.getValue();
        String json;
        if (current == null) {
            int next = altState + 17;
            modState = next % 128;
            if (next % 2 != 0) {
                gson.toJson(JsonNull.INSTANCE);
                throw null;
            }
            json = gson.toJson(JsonNull.INSTANCE);
        } else {
            // Serialized with the runtime class, ArrayList, rather than the token type used when
            // loading.
            json = gson.toJson(current, current.getClass());
        }
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        byte key = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 126);
        int length = 8 - Color.alpha(0);
        char[] data = {};
        Object[] out = new Object[1];
        decodeString(key, length, data, out);
        // Writes to the same preference entry that loadMessages reads, because both pass key 126,
        // length 8 and an empty data array to decodeString.
        companion.setStringValue(((String) out[0]).intern(), json);
        int after = modState + 105;
        altState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Accepts a log only when VersionChecker grants dev options for the token and no stored log
     * shares its requestId; accepted logs go to index 0 and are saved at once. Any Exception along
     * the way ends the call silently.
     */
    public final void addMessage(NetworkLog networkLog, String token) {
        Intrinsics.checkNotNullParameter(networkLog, "");
        Intrinsics.checkNotNullParameter(token, "");
        addLog: {
            // Without dev option access the log is dropped and nothing is changed or saved.
            if (VersionChecker.INSTANCE.canAccessDevOptions(token)) {
                trimLogs: {
                    try {
                        ArrayList<NetworkLog> logs = messages.getValue();
                        // A null holder value is replaced only in this local variable, so the size
                        // check sees 0 and trimming is skipped.
                        if (logs == null) {
                            logs = new ArrayList<>();
                        }

                        // New logs are inserted at the front, so the first 200 are the newest
                        if (logs.size() <= 200) {
                            break trimLogs;
                        }
                        // With 250 entries, entries 0 to 199 are copied into a new list. postValue
                        // hands that list to the main thread later, so the getValue calls below
                        // can still see the longer list. A list of exactly 200 is kept as is and
                        // holds 201 after the insert.
                        ArrayList<NetworkLog> trimmed = new ArrayList<>(logs.subList(0, 200));
                        messages.postValue(trimmed);
                    } catch (Exception e) {
                        return;
                    }
                    int next = altState + 97;
                    modState = next % 128;
                }
                try {
                    // A duplicate requestId ends the call without inserting or saving.
                    if (containsMessage(networkLog)) {
                        break addLog;
                    }
                } catch (Exception e) {
                    return;
                }
                int next = modState + 19;
                altState = next % 128;
                int parity = next % 2;
                try {
                    if (parity != 0) {
                        ArrayList<NetworkLog> logs = messages.getValue();
                        if (logs != null) {
                            // Inserting at index 0 keeps the list newest first, which the trim
                            // above relies on; when the held list is null the log is not stored,
                            // but the save below still runs.
                            logs.add(0, networkLog);
                        }

                        MutableLiveData holder = messages;

                        // Setting the same list object again notifies observers of the in-place
                        // insert; setValue must run on the main thread.
                        holder.setValue(holder.getValue());
                        // Every accepted log rewrites the whole serialized list to preferences.
                        saveMessages();
                        break addLog;
                    }
                    ArrayList<NetworkLog> logs = messages.getValue();
                } catch (Exception e) {
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            }
        }
        int after = altState + 25;
        modState = after % 128;
    }

    /**
     * Checks if the message cache already contains a request with the same identifier.
     *
     * <p>This method iterates through the stored request logs and compares their
     * identifiers to determine whether the provided network request has already
     * been recorded. The comparison is based on the {@code requestId} field of
     * the logs rather than object reference equality.</p>
     *
     * @param newItem the network request log to check against the cached logs
     * @return {@code true} if a log with the same request identifier exists,
     * otherwise {@code false}
     */
    private final boolean containsMessage(NetworkLog newItem) {
        // A null holder value counts as no match.
        ArrayList<NetworkLog> logs = messages.getValue();
        if (logs != null) {
            int next = modState + 31;
            altState = next % 128;
            for (int i = 0, size = logs.size(); i < size; i++) {
                NetworkLog item = logs.get(i);
                // Intrinsics.areEqual treats two null requestIds as equal, so a log with no
                // requestId is rejected once any stored log also has none.
                if (Intrinsics.areEqual(item.requestId, newItem.requestId)) {
                    int found = modState + 83;
                    altState = found % 128;
                    return true;
                }
                int after = altState + 119;
                modState = after % 128;
            }
        }
        return false;
    }

    /**
     * Sets a new empty list rather than emptying the old one, so a list obtained earlier from
     * getValue keeps its entries; the empty list is saved as [].
     */
    public final void clearMessages() {
        messages.setValue(new ArrayList());
        saveMessages();
        int next = altState + 3;
        modState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Created once by the static initializer; the byte constructor only delegates to the private
     * no-argument constructor.
     */
    public static final class Placeholder {
        public Placeholder(byte b) {
            this();
        }
        private Placeholder() {
        }
    }

    /**
     * Source array that decodeLiteral reads, starting at a position derived from its offset
     * argument.
     */
    private static final byte[] obfBytes = {};
    private static final int obfSeed = 17;
    /**
     * These counters are static and shared by all instances; after each update they stay within 0
     * to 127 because of the modulo 128.
     */
    private static int cursor = 0;
    private static int step = 1;
    private static int modState = 0;
    private static int altState = 1;
    private static int stateCounter = 0;
    private static int seedCounter = 1;
    private static char keyChar;
    private static char[] keyTable;

    static {
        initKeyTable();
        new Placeholder((byte) 0);
        int next = seedCounter + 93;
        stateCounter = next % 128;
    }

    static void initKeyTable() {
        keyTable = new char[]{};
        keyChar = '\u59e2';
    }

    /**
     * Builds count * 3 + 1 bytes: the first is start + 117, and each later byte adds the next
     * source byte to the previous value, reading from position 4 - offset * 2. With count 0 the
     * length is 1, so the loop returns after one byte and the source is never read; the first
     * three callers in decodeString pass count 0.
     */
    private static String decodeLiteral(short start, byte count, short offset) {
        int length = count * 3 + 1;
        byte[] source = obfBytes;
        int value = start + 117;
        int position = 4 - offset * 2;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value = length + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // Uses the String constructor that takes a high byte, so each char is 0 in its
                // high byte and the stored byte in its low byte.
                return new String(bytes, 0);
            }
            value += source[position];
            position++;
            index = nextIndex;
        }
    }

    // Decodes an obfuscated literal of the given length into out[0].
    private static void decodeString(byte key, int length, char[] data, Object[] out) {
        // Works in three passes: it maps keyTable and keyChar through a reflected method into
        // keyData and modulus, turns data into decoded two characters at a time using state and
        // keyData, then applies an XOR pass. The result string is written to out[0].
        try {
            RangeState state = new RangeState();
            char[] keyData = keyTable;
            // When keyTable is set, each of its chars is mapped into a new array; keyTable itself
            // is left unchanged.
            if (keyData != null) {
                int next = step + 19;
                cursor = next % 128;
                int size;
                char[] decrypted;
                if (next % 2 != 0) {
                    size = keyData.length;
                    decrypted = new char[size];
                } else {
                    size = keyData.length;
                    decrypted = new char[size];
                }
                for (int i = 0; i < size; i++) {
                    char value = keyData[i];
                    char mapped;
                    try {
                        Object[] args = {(int) value};
                        // The Method is fetched from ReflectionCache by id 938060806 and, on a
                        // miss, loaded from the arguments below. It is invoked with a null
                        // receiver, so it must be static; it takes one int and returns a
                        // Character.
                        Object method = ReflectionCache.lookup(938060806);
                        if (method == null) {
                            int classIndex = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char nameKey = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)
                                    + 27916);
                            int offset = 210 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte literalStart = (byte) 3;
                            byte literalCount = (byte) (literalStart - 3);
                            method = ReflectionCache.load(classIndex, nameKey, offset, 1514785951, false,
                                    decodeLiteral(literalStart, literalCount, (byte) literalCount),
                                    new Class[]{int.class});
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw err;
                    }
                    decrypted[i] = mapped;
                }
                // From here on lookups index the mapped copy, never the original keyTable.
                keyData = decrypted;
            }
            char seed = keyChar;
            char modulus;
            try {
                Object[] args = {(int) seed};
                Object method = ReflectionCache.lookup(938060806);
                if (method == null) {
                    int classIndex = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char nameKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27917);
                    int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 210;
                    byte literalStart = (byte) 3;
                    byte literalCount = (byte) (literalStart - 3);
                    method = ReflectionCache.load(classIndex, nameKey, offset, 1514785951, false,
                            decodeLiteral(literalStart, literalCount, (byte) literalCount), new Class[]{int.class});
                }
                // The mapped keyChar is the row width used below: an index is row * modulus +
                // column.
                modulus = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable err) {
                Throwable cause = err.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw err;
            }
            char[] decoded = new char[length];
            int pairEnd;
            // With an odd length such as 9, the last character is data[8] minus key, and pairs are
            // handled only for positions 0 to 7.
            if (length % 2 != 0) {
                pairEnd = length - 1;
                decoded[pairEnd] = (char) (data[pairEnd] - key);
            } else {
                pairEnd = length;
            }
            // state.minValue serves as the position of the current pair and advances by 2 after
            // each pair.
            if (pairEnd > 1) {
                state.minValue = 0;
                while (state.minValue < pairEnd) {
                    state.startChar = data[state.minValue];
                    state.endChar = data[state.minValue + 1];
                    // Two equal characters are each reduced by key, with no table lookup.
                    if (state.startChar == state.endChar) {
                        decoded[state.minValue] = (char) (state.startChar - key);
                        decoded[state.minValue + 1] = (char) (state.endChar - key);
                    } else {
                        int firstIndex;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) modulus;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) modulus;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) modulus;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) modulus;
                            args[1] = state;
                            args[0] = state;
                            // A reflected static method fills the row and column fields of state
                            // from the pair and modulus and returns the value compared with
                            // state.maxValue below; it is cached under id 959196144.
                            Object method = ReflectionCache.lookup(959196144);
                            if (method == null) {
                                int classIndex = 5 - ExpandableListView.getPackedPositionType(0L);
                                float complexValue = TypedValue.complexToFloat(0);
                                char nameKey = (char) (10807
                                        - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int offset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 579;
                                byte literalStart = (byte) 0;
                                byte literalCount = (byte) literalStart;
                                method = ReflectionCache.load(classIndex, nameKey, offset, 1418480489, false,
                                        decodeLiteral(literalStart, literalCount, (byte) literalCount),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable err) {
                            Throwable cause = err.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw err;
                        }
                        // In this case a second reflected method, cached under id 2083500381,
                        // supplies the index for the first character, and the second character is
                        // taken from row lowIndex at column maxValue.
                        if (firstIndex == state.maxValue) {
                            int secondIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) modulus;
                                args[8] = state;
                                args[7] = (int) modulus;
                                args[6] = (int) modulus;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) modulus;
                                args[2] = (int) modulus;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(2083500381);
                                if (method == null) {
                                    int classIndex = View.resolveSizeAndState(0, 0, 0) + 5;
                                    char nameKey = (char) (KeyEvent.normalizeMetaState(0) + 45980);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int offset = 230 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    byte literalStart = (byte) obfBytes.length;
                                    byte literalCount = (byte) (literalStart - 4);
                                    method = ReflectionCache.load(classIndex, nameKey, offset, 294638020, false,
                                            decodeLiteral(literalStart, literalCount, (byte) literalCount),
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                secondIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable err) {
                                Throwable cause = err.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw err;
                            }
                            int thirdIndex = state.lowIndex * modulus + state.maxValue;
                            decoded[state.minValue] = keyData[secondIndex];
                            decoded[state.minValue + 1] = keyData[thirdIndex];
                        } else if (state.midValue == state.lowIndex) {
                            // When both characters share a row, both columns step back by one and
                            // wrap around; adding modulus - 1 keeps the result non-negative, so
                            // with modulus 5 column 0 becomes 4.
                            state.highIndex = (state.highIndex + modulus - 1) % modulus;
                            state.maxValue = (state.maxValue + modulus - 1) % modulus;
                            int firstPos = state.midValue * modulus + state.highIndex;
                            int secondPos = state.lowIndex * modulus + state.maxValue;
                            decoded[state.minValue] = keyData[firstPos];
                            decoded[state.minValue + 1] = keyData[secondPos];
                        } else {
                            // Otherwise the columns cross over: the first character takes row
                            // midValue at column maxValue, and the second takes row lowIndex at
                            // column highIndex.
                            int firstPos = state.midValue * modulus + state.maxValue;
                            int secondPos = state.lowIndex * modulus + state.highIndex;
                            decoded[state.minValue] = keyData[firstPos];
                            decoded[state.minValue + 1] = keyData[secondPos];
                        }
                    }
                    state.minValue += 2;
                    int next = step + 103;
                    cursor = next % 128;
                }
            }
            // step is never reassigned, so next is always 68 and each character in turn is XORed
            // with 0x359a.
            int i = 0;
            while (i < length) {
                int next = step + 67;
                cursor = next % 128;
                if (next % 2 != 0) {
                    decoded[i] ^= 0x1bba;
                    i += 116;
                    continue;
                }
                decoded[i] ^= 0x359a;
                i++;
            }
            out[0] = new String(decoded);
        } catch (Throwable err) {
            throw sneakyThrow(err);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that does not declare it.
     * The RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
