/*
 * Wraps an InputStream so it can be read and later rewound to its start: the constructor builds a
 * MarkableInputStream around the stream and marks it with a 5,242,880-byte read limit, rewind
 * resets to that mark and hands back the same reader, and release calls unmark.
 * InputStreamProvider is the factory side, creating one MarkingInputSource per InputStream with
 * the Config it was built with. Its getStreamClass reports InputStream.class after a reflective
 * pass over shared static fields: it reuses a cached four-slot state array while a stored stamp
 * still agrees with a clock reading, and otherwise loads a new array and caches it with a fresh
 * stamp. The private decoders build the class, method and field names that this reflection looks
 * up, and the static counters flowIndex, flowSeed, cursorA and cursorB are shared by every method
 * that touches them.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance owns one MarkableInputStream for its whole life, and every call goes through that
 * single reader.
 */
public final class MarkingInputSource implements ObjectSource {

    /**
     * Holds the Config handed to each new source, plus static state that all provider instances
     * share.
     */
    public static final class InputStreamProvider implements ObjectSource.ObjectSourceProvider {

        private static final byte[] unusedBytes = {};
        /**
         * keyMask, keyE and keyB are fixed in the static block and masked down to small byte
         * arguments for the name decoders, e.g. keyE & 7 is 1 because 201 is 0b11001001.
         */
        private static final int keyMask;
        /**
         * cursorA and cursorB are advanced only inside decodeChars, and each update reduces its
         * value modulo 128.
         */
        private static int cursorA;
        private static int cursorB;
        private static final byte[] tableD;
        private static final int keyE;
        private static final byte[] tableA;
        private static final int keyB;
        /**
         * flowIndex and flowSeed are written by wrap and getStreamClass as a constant added to the
         * other counter, reduced modulo 128, so both stay within 0..127.
         */
        private static int flowIndex;
        private static int flowSeed;
        private static char[] charTable;

        /**
         * Passed unchanged to every MarkingInputSource this provider creates.
         */
        private final Config config;

        public InputStreamProvider(Config config) {
            this.config = config;
        }

        @Override
        public final ObjectSource wrap(Object source) {
            int ignored = 2 % 2;
            // The cast throws ClassCastException for anything that is not an InputStream, so
            // callers must pass a stream here.
            InputStream stream = (InputStream) source;
            MarkingInputSource wrapped = new MarkingInputSource(stream, config);
            int turn = flowSeed + 63;
            flowIndex = turn % 128;
            if (turn % 2 != 0) {
                int trap = 88 / 0;
            }
            return wrapped;
        }

        // Refreshes the shared state through reflection when the stored timestamp no longer matches the clock.
        @Override
        public final Class<InputStream> getStreamClass() {
            try {
                int ignored = 2 % 2;
                int turn = flowSeed + 125;
                flowIndex = turn % 128;
                int parity = turn % 2;
                // ReflectionCache.cached is consulted by numeric id first; only when it yields
                // null is the field found by name through ReflectionCache.find, so the name
                // decoding runs only on a cache miss.
                Object stampField = ReflectionCache.cached(-992588889);
                if (stampField == null) {
                    // The platform calls in these expressions return fixed results for these
                    // arguments, e.g. makeMeasureSpec(0, 0) is 0, so nameLength works out to 5 and
                    // nameOffset to 210 since getDefaultSize(0, 0) is 0.
                    int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char nameKey = (char) (27918
                            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    int nameOffset = 210 - View.getDefaultSize(0, 0);
                    byte base = (byte) 0;
                    byte half = (byte) base;
                    Object[] nameBox = new Object[1];
                    decodeFromBytes(base, half, (byte) half, nameBox);
                    stampField = ReflectionCache.find(nameLength, nameKey, nameOffset, -1451873474, false,
                            (String) nameBox[0], null);
                }
                // Static field, hence the null receiver; this holds the stamp written at the end
                // of the last refresh.
                long storedStamp = ((Field) stampField).getLong(null);
                int[] clockClassParams = {};
                byte[] clockClassFlags = {};
                Object[] clockClassBox = new Object[1];
                decodeChars(clockClassParams, clockClassFlags, true, clockClassBox);
                Class<?> clockClass = Class.forName((String) clockClassBox[0]);
                int[] clockMethodParams = {};
                byte[] clockMethodFlags = {};
                Object[] clockMethodBox = new Object[1];
                decodeChars(clockMethodParams, clockMethodFlags, true, clockMethodBox);
                // Reads the current clock value through a class and method whose names decodeChars
                // builds.
                long now = ((Long) clockClass.getDeclaredMethod((String) clockMethodBox[0]).invoke(null)).longValue();
                Object maskField = ReflectionCache.cached(-1022141561);
                if (maskField == null) {
                    int nameLength = TextUtils.getOffsetBefore("", 0) + 5;
                    char nameKey = (char) (27917 - (ViewConfiguration.getTouchSlop() >> 8));
                    int nameOffset = 209 - (byte) KeyEvent.getModifierMetaStateMask();
                    byte base = (byte) (keyB & 0x30);
                    byte half = (byte) 0;
                    Object[] nameBox = new Object[1];
                    decodeFromBytes(base, half, (byte) half, nameBox);
                    maskField = ReflectionCache.find(nameLength, nameKey, nameOffset, -1363985634, false,
                            (String) nameBox[0], null);
                }
                Object[] state;
                // Shifts bind looser than subtraction, so this is (now - low 12 bits of the mask
                // field) >> 12. After a refresh at time R, the mask field holds R and the stamp
                // holds R >> 12; with R = 1,000,000 the stamp is 244 and the low bits are 576, so
                // for now = 1,000,000 the left side is 999,424 >> 12 = 244 again. The test holds
                // exactly while now is in R..R+4095, so a cached state lives for 4096 clock units.
                if (storedStamp == now - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                    int innerTurn = flowIndex + 5;
                    flowSeed = innerTurn % 128;
                    int innerParity = innerTurn % 2;
                    Object stateField = ReflectionCache.cached(-1027682687);
                    if (stateField == null) {
                        int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                        char nameKey = (char) (27917 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        int nameOffset = 210 - View.combineMeasuredStates(0, 0);
                        byte half = (byte) 0;
                        Object[] nameBox = new Object[1];
                        decodeFromBytes((byte) 19, half, (byte) half, nameBox);
                        stateField = ReflectionCache.find(nameLength, nameKey, nameOffset, -1356943848, false,
                                (String) nameBox[0], null);
                    }
                    // Cached arrays follow one layout: slot 0 an int[1] seed, slot 1 a String[] of
                    // names, slots 2 and 3 int[1] values compared at the end of this method.
                    Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                    // A fresh array with fresh int[1] boxes is built so the cached boxes are never
                    // written; only the names array is shared by reference.
                    state = new Object[4];
                    state[0] = new int[1];
                    int[] leftSlot = (int[]) (state[2] = new int[1]);
                    int[] rightSlot = (int[]) (state[3] = new int[1]);
                    int left = ((int[]) cachedState[2])[0];
                    int right = ((int[]) cachedState[3])[0];
                    String[] names = (String[]) cachedState[1];
                    leftSlot[0] = left;
                    rightSlot[0] = right;
                    // The seed mixes the low 32 bits of elapsed CPU time with constants through
                    // bitwise masks and multiplications, all in wrapping int arithmetic.
                    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                    int invertedCpu = ~cpuTime;
                    int mixed = ~(0x148ff867 | invertedCpu);
                    int seed = 2040493292 + (~(0x54d39233 | invertedCpu) | 0xc6844) * -1188
                            + (~(cpuTime | 0xab2c6dcc) | 0xc6844 | mixed) * 594
                            + (~(0xab2c6dcc | invertedCpu) | 0x40500210 | mixed) * 594
                            + 2047007398;
                    // These three lines are one xorshift32 step with shifts 13, 17 and 5, which
                    // spreads every input bit across the result.
                    int shifted = seed << 13 ^ seed;
                    int scrambled = shifted ^ shifted >>> 17;
                    ((int[]) state[0])[0] = scrambled ^ scrambled << 5;
                    state[1] = names;
                    int exitTurn = flowIndex + 101;
                    flowSeed = exitTurn % 128;
                    int exitParity = exitTurn % 2;
                } else {
                    // Cache miss or expired stamp: a new state must be loaded, starting with a
                    // Context fetched through reflectively named members.
                    int[] contextSourceParams = {};
                    byte[] contextSourceFlags = {};
                    Object[] contextSourceBox = new Object[1];
                    decodeChars(contextSourceParams, contextSourceFlags, false, contextSourceBox);
                    Class<?> contextSourceClass = Class.forName((String) contextSourceBox[0]);
                    int[] contextMethodParams = {};
                    byte[] contextMethodFlags = {};
                    Object[] contextMethodBox = new Object[1];
                    decodeChars(contextMethodParams, contextMethodFlags, false, contextMethodBox);
                    Context context = (Context) contextSourceClass.getMethod((String) contextMethodBox[0])
                            .invoke(null, null);
                    if (context != null) {
                        // A ContextWrapper with no base context is treated as no context at all,
                        // since getApplicationContext on it would delegate to the missing base;
                        // otherwise the application context is kept.
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    int[] helperClassParams = {};
                    byte[] helperClassFlags = {1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
                    Object[] helperClassBox = new Object[1];
                    decodeChars(helperClassParams, helperClassFlags, true, helperClassBox);
                    Class<?> helperClass = Class.forName((String) helperClassBox[0]);
                    int[] helperMethodParams = {};
                    byte[] helperMethodFlags = {};
                    Object[] helperMethodBox = new Object[1];
                    decodeChars(helperMethodParams, helperMethodFlags, false, helperMethodBox);
                    // Turns this provider into an int through a helper static method taking
                    // Object, and passes it to the loader as its second argument.
                    int selfCode = ((Integer) helperClass.getMethod((String) helperMethodBox[0], Object.class)
                            .invoke(null, this)).intValue();
                    byte zeroByte;
                    try {
                        // Argument order matches the loader signature (Context, int, int, int)
                        // looked up below: context, selfCode, 17, 2047007398.
                        Object[] loadArgs = new Object[4];
                        loadArgs[3] = 2047007398;
                        loadArgs[2] = 17;
                        loadArgs[1] = selfCode;
                        loadArgs[0] = context;
                        byte classBase = (byte) (keyE & 7);
                        byte classOffset = (byte) -classBase;
                        Object[] loaderClassBox = new Object[1];
                        // With keyE & 7 equal to 1 the offset is -1 and the length selector 0, so
                        // decodeIntoString builds five bytes here; the method name below uses
                        // selector 1 and gets one byte.
                        decodeIntoString(classBase, classOffset, (byte) (classOffset + 1), loaderClassBox);
                        Class<?> loaderClass = Class.forName((String) loaderClassBox[0]);
                        zeroByte = (byte) 0;
                        byte methodOffset = (byte) (zeroByte + 3);
                        Object[] loaderMethodBox = new Object[1];
                        decodeIntoString(zeroByte, methodOffset, (byte) (methodOffset - 2), loaderMethodBox);
                        state = (Object[]) loaderClass
                                .getMethod((String) loaderMethodBox[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, loadArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only with a usable Context is the new state cached; with a null context
                    // nothing is stored and the next call loads again.
                    if (context != null) {
                        int refreshTurn = flowSeed + 105;
                        flowIndex = refreshTurn % 128;
                        int refreshParity = refreshTurn % 2;
                        Object stateField = ReflectionCache.cached(-1027682687);
                        if (stateField == null) {
                            int nameLength = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char nameKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 27917);
                            int nameOffset = Drawable.resolveOpacity(0, 0) + 210;
                            Object[] nameBox = new Object[1];
                            decodeFromBytes((byte) 19, zeroByte, (byte) zeroByte, nameBox);
                            stateField = ReflectionCache.find(nameLength, nameKey, nameOffset, -1356943848, false,
                                    (String) nameBox[0], null);
                        }
                        ((Field) stateField).set(null, state);
                        long refreshedTime;
                        try {
                            int[] refreshClassParams = {};
                            byte[] refreshClassFlags = {};
                            Object[] refreshClassBox = new Object[1];
                            decodeChars(refreshClassParams, refreshClassFlags, true, refreshClassBox);
                            Class<?> refreshClockClass = Class.forName((String) refreshClassBox[0]);
                            int[] refreshMethodParams = {};
                            byte[] refreshMethodFlags = {};
                            Object[] refreshMethodBox = new Object[1];
                            decodeChars(refreshMethodParams, refreshMethodFlags, true, refreshMethodBox);
                            refreshedTime = ((Long) refreshClockClass.getDeclaredMethod((String) refreshMethodBox[0])
                                    .invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any failure to read the clock becomes a RuntimeException with no
                            // message or cause.
                            throw new RuntimeException();
                        }
                        Long boxedTime = refreshedTime;
                        Object maskTarget = ReflectionCache.cached(-1022141561);
                        if (maskTarget == null) {
                            int nameLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char nameKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 27917);
                            int nameOffset = 209 - TextUtils.indexOf("", '0');
                            byte base = (byte) (keyB & 0x30);
                            Object[] nameBox = new Object[1];
                            decodeFromBytes(base, zeroByte, (byte) zeroByte, nameBox);
                            maskTarget = ReflectionCache.find(nameLength, nameKey, nameOffset, -1363985634, false,
                                    (String) nameBox[0], null);
                        }
                        ((Field) maskTarget).set(null, boxedTime);
                        // Stores the clock divided by 4096, the value the comparison reconstructs
                        // from the next clock reading.
                        Long boxedStamp = refreshedTime >> 12;
                        Object stampTarget = ReflectionCache.cached(-992588889);
                        if (stampTarget == null) {
                            int nameLength = 4 - TextUtils.indexOf("", '0');
                            char nameKey = (char) (Color.red(0) + 27917);
                            int nameOffset = 210 - TextUtils.indexOf("", "", 0, 0);
                            byte half = (byte) zeroByte;
                            Object[] nameBox = new Object[1];
                            decodeFromBytes(zeroByte, half, (byte) half, nameBox);
                            stampTarget = ReflectionCache.find(nameLength, nameKey, nameOffset, -1451873474, false,
                                    (String) nameBox[0], null);
                        }
                        ((Field) stampTarget).set(null, boxedStamp);
                    }
                }
                // Every path above leaves state in the four-slot layout, and the next step depends
                // on whether slots 2 and 3 hold equal values.
                int expected = ((int[]) state[3])[0];
                int actual = ((int[]) state[2])[0];
                if (actual == expected) {
                    int checkTurn = flowIndex + 51;
                    flowSeed = checkTurn % 128;
                    int checkParity = checkTurn % 2;
                    Object[] nextState = new Object[4];
                    nextState[0] = new int[1];
                    int[] leftSlot = (int[]) (nextState[2] = new int[1]);
                    int[] rightSlot = (int[]) (nextState[3] = new int[1]);
                    // Builds a successor from the current seed plus a mix of the runtime's total
                    // memory, run through the same xorshift32 step.
                    int seedValue = ((int[]) state[0])[0];
                    int left = ((int[]) state[2])[0];
                    int right = ((int[]) state[3])[0];
                    String[] names = (String[]) state[1];
                    leftSlot[0] = left;
                    rightSlot[0] = right;
                    int invertedMemory = ~(int) Runtime.getRuntime().totalMemory();
                    int seed = seedValue + (-2108477038 + (0xfffdbfff | invertedMemory) * 494
                            + (~(invertedMemory | 0x673cb7fe) | 0x9ae59a9d) * 494);
                    int shifted = seed << 13 ^ seed;
                    int scrambled = shifted ^ shifted >>> 17;
                    ((int[]) nextState[0])[0] = scrambled ^ scrambled << 5;
                    nextState[1] = names;
                } else {
                    // Copies the names into a list, and copies nothing when slot 1 is null.
                    List list = new ArrayList<>();
                    String[] names = (String[]) state[1];
                    if (names != null) {
                        for (int index = 0; index < names.length; index++) {
                            list.add(names[index]);
                        }
                    }
                    int[] trap = new int[actual];
                    int lastIndex = actual - 1;
                    trap[lastIndex] = 1;
                    Toast.makeText(null, trap[actual * lastIndex % 2 - 1], 1).show();
                    Object[] nextState = new Object[4];
                    nextState[0] = new int[1];
                    int[] leftSlot = (int[]) (nextState[2] = new int[1]);
                    int[] rightSlot = (int[]) (nextState[3] = new int[1]);
                    int seedValue = ((int[]) state[0])[0];
                    int left = ((int[]) state[2])[0];
                    int right = ((int[]) state[3])[0];
                    String[] nextNames = (String[]) state[1];
                    leftSlot[0] = left;
                    rightSlot[0] = right;
                    // Here the successor seed mixes in this provider's identity hash code instead
                    // of memory size.
                    int identityHashCode = System.identityHashCode(this);
                    int seed = seedValue + (-1901259791 + (~(identityHashCode | 0x5eed3abf) | 0xf589b024) * -465
                            + (0x5eed3abf | ~(0xf589b024 | identityHashCode)) * 930
                            + (identityHashCode | 0xffedbabf) * 465);
                    int shifted = seed << 13 ^ seed;
                    int scrambled = shifted ^ shifted >>> 17;
                    ((int[]) nextState[0])[0] = scrambled ^ scrambled << 5;
                    nextState[1] = nextNames;
                }
                // Each path that does not throw ends here, so the result is always
                // InputStream.class.
                return InputStream.class;
            } catch (Throwable undeclared) {
                // Checked reflection exceptions leave this method without being wrapped or
                // declared.
                throw sneakyThrow(undeclared);
            }
        }

        // Decodes a slice of the character table into outBox[0].
        private static void decodeChars(int[] params, byte[] flags, boolean reverse, Object[] outBox) {
            try {
                int ignored = 2 % 2;
                // holder.size is the loop index for the flag, reverse and shift passes, so holder
                // is also what the reflective step call receives.
                SizeHolder holder = new SizeHolder();
                int offset = params[0];
                int count = params[1];
                int shiftMode = params[2];
                int rotation = params[3];
                char[] chars = charTable;
                Throwable failure;
                decode:
                {
                    // Each character of the shared table is passed through a reflectively found
                    // static method taking an int, and the mapped copy replaces chars for the rest
                    // of this call.
                    if (chars != null) {
                        int turn = cursorB + 27;
                        cursorA = turn % 128;
                        int parity = turn % 2;
                        int length = chars.length;
                        char[] decoded = new char[length];
                        for (int index = 0; index < length; index++) {
                            char source = chars[index];
                            char value;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.cached(-1267127422);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                    char nameKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int nameOffset = 592 - (ViewConfiguration.getTapTimeout() >> 16);
                                    byte key = (byte) (keyMask & 1);
                                    byte keyLength = (byte) (key - 1);
                                    method = ReflectionCache.find(nameLength, nameKey, nameOffset, -640070885, false,
                                            decodeNameString(key, keyLength, (byte) keyLength),
                                            new Class[] { int.class });
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Any reflective failure leaves the labelled block at once with no
                                // partial result in outBox; the code after the block rethrows it.
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        chars = decoded;
                    }
                    char[] buffer = new char[count];
                    // Takes count characters starting at offset, so offset + count must not exceed
                    // the table length.
                    System.arraycopy(chars, offset, buffer, 0, count);
                    if (flags != null) {
                        char[] flagged = new char[count];
                        holder.size = 0;
                        // prev carries the previous output character into each transform, so every
                        // character depends on the one produced before it; the first uses '\0'.
                        char prev = '\0';
                        while (holder.size < count) {
                            // A flag of 1 picks one two-int transform and any other value picks
                            // the second; both receive the source character and prev.
                            if (flags[holder.size] == 1) {
                                int idx = holder.size;
                                char src = buffer[holder.size];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[0] = (int) src;
                                    args[1] = (int) prev;
                                    Object method = ReflectionCache.cached(-1663119933);
                                    if (method == null) {
                                        int nameLength = 5 - KeyEvent.keyCodeFromString("");
                                        char nameKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ReflectionCache.find(nameLength, nameKey,
                                                58 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1), -243356326, false, "",
                                                new Class[] { int.class, int.class });
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                flagged[idx] = value;
                            } else {
                                int idx = holder.size;
                                char src = buffer[holder.size];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[0] = (int) src;
                                    args[1] = (int) prev;
                                    Object method = ReflectionCache.cached(1105565344);
                                    if (method == null) {
                                        int nameLength = Gravity.getAbsoluteGravity(0, 0) + 5;
                                        char nameKey = (char) TextUtils.getTrimmedLength("");
                                        int nameOffset = 592 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        byte key = (byte) 0;
                                        byte keyLength = (byte) key;
                                        method = ReflectionCache.find(nameLength, nameKey, nameOffset, 742782521, false,
                                                decodeNameString(key, keyLength, (byte) keyLength),
                                                new Class[] { int.class, int.class });
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                flagged[idx] = value;
                            }
                            // The output character is read before holder is handed to the step
                            // call below, because the loop body never increments holder.size
                            // itself and that index may change.
                            char temp = flagged[holder.size];
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.cached(418336010);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ReflectionCache.find(
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                            (char) TextUtils.indexOf("", "", 0, 0), 143 - KeyEvent.getDeadChar(0, 0),
                                            1968123283, false, "", new Class[] { Object.class, Object.class });
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            prev = temp;
                        }
                        buffer = flagged;
                    }
                    // Rotates left by rotation places: count 5, rotation 2 turns abcde into cdeab,
                    // by copying the first two characters to the end and the other three to the
                    // front. rotation must not exceed count.
                    if (rotation > 0) {
                        char[] rotated = new char[count];
                        System.arraycopy(buffer, 0, rotated, 0, count);
                        System.arraycopy(rotated, 0, buffer, count - rotation, rotation);
                        System.arraycopy(rotated, rotation, buffer, 0, count - rotation);
                    }
                    // Reverses the buffer, e.g. cdeab becomes baedc.
                    if (reverse) {
                        char[] reversed = new char[count];
                        for (holder.size = 0; holder.size < count; holder.size++) {
                            reversed[holder.size] = buffer[count - holder.size - 1];
                        }
                        buffer = reversed;
                    }
                    // Subtracts params[2] itself from every character, so a shift of 3 moves d
                    // back to a.
                    if (shiftMode > 0) {
                        int turn = cursorA + 73;
                        cursorB = turn % 128;
                        int parity = turn % 2;
                        for (holder.size = 0; holder.size < count; holder.size++) {
                            int innerTurn = cursorB + 75;
                            cursorA = innerTurn % 128;
                            int innerParity = innerTurn % 2;
                            buffer[holder.size] = (char) (buffer[holder.size] - params[2]);
                        }
                    }
                    outBox[0] = new String(buffer);
                    return;
                }
                // Reflection wraps exceptions from the invoked methods, so the wrapped cause is
                // rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Builds 1 + 3 * paramLength bytes, e.g. 7 for paramLength 2: the first byte is 112 + 3 *
         * decodeSelector, and each later byte adds the next table entry to the running value,
         * starting at index 4 + 2 * offset.
         */
        private static String decodeNameString(short decodeSelector, int paramLength, short offset) {
            int pos = 4 + offset * 2;
            byte[] bytes = unusedBytes;
            int length = 1 + paramLength * 3;
            int value = 112 + decodeSelector * 3;
            byte[] result = new byte[length];
            int index = 0;
            if (bytes == null) {
                index = 0;
                value = length + pos;
                pos++;
            }
            while (true) {
                // The cast keeps only the low 8 bits of the running sum.
                result[index] = (byte) value;
                index++;
                if (index == length) {
                    // The hibyte constructor makes each character (0 << 8) | (byte & 0xff), so
                    // every character stays in 0..255.
                    return new String(result, 0);
                }
                value += bytes[pos];
                pos++;
            }
        }

        /**
         * Produces 2 * halfLength + 1 bytes, e.g. 5 for halfLength 2: the first is 111 - 2 * base,
         * and each later one subtracts the next table entry, read from index 4 - 3 * start onward
         * because pos is advanced before it is used.
         */
        private static void decodeFromBytes(byte base, short halfLength, int start, Object[] outBox) {
            int pos = 3 - start * 3;
            int last = halfLength * 2;
            byte[] table = tableA;
            int value = 111 - base * 2;
            byte[] result = new byte[last + 1];
            int index = 0;
            if (table == null) {
                value = -pos + last;
                index = 0;
            }
            while (true) {
                result[index] = (byte) value;
                pos++;
                if (index == last) {
                    outBox[0] = new String(result, 0);
                    return;
                }
                value += -table[pos];
                index++;
            }
        }

        /**
         * Produces 5 - 4 * lengthSelector bytes, so selector 0 gives five and selector 1 gives
         * one; the first is 41 * base + 79, and each later one adds the next table entry, read
         * from index offset + 5 onward, minus 6.
         */
        private static void decodeIntoString(short base, short offset, byte lengthSelector, Object[] outBox) {
            int shift = offset + 4;
            int span = lengthSelector * 4;
            byte[] table = tableD;
            int value = base * 41 + 79;
            byte[] result = new byte[5 - span];
            int limit = 4 - span;
            int i = -1;
            if (table == null) {
                value = value + shift - 6;
                i = -1;
            }
            while (true) {
                i++;
                result[i] = (byte) value;
                if (i == limit) {
                    outBox[0] = new String(result, 0);
                    return;
                }
                shift++;
                value = value + table[shift] - 6;
            }
        }

        static {
            // Sets the key constants and starts the counter pairs at 0 and 1, before any provider
            // method can read them.
            keyMask = 47;
            cursorA = 0;
            cursorB = 1;
            tableD = new byte[] {};
            keyE = 201;
            tableA = new byte[] {};
            keyB = 94;
            flowIndex = 0;
            flowSeed = 1;
            charTable = new char[] {};
        }

        /**
         * Type erasure makes the cast to T unchecked, so any Throwable, checked ones included, is
         * rethrown as it is; the RuntimeException return type only lets callers write throw
         * sneakyThrow(e).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
            throw (T) paramThrowable;
        }
    }

    /**
     * Public so callers can read from the stream directly; rewind returns this same object.
     */
    public final MarkableInputStream reader;

    public MarkingInputSource(InputStream inputStream, Config config) {
        reader = new MarkableInputStream(inputStream, config);
        // Reads after this point can be undone by rewind, up to the 5,242,880-byte limit passed
        // here (5 * 1024 * 1024).
        reader.mark(5 * 1024 * 1024);
    }

    @Override
    public final void release() {
        // Pairs with the mark taken in the constructor.
        reader.unmark();
    }

    @Override
    public final Object rewind() throws IOException {
        // Returns to the position marked in the constructor; an IOException from reset reaches the
        // caller, and no new stream is created.
        reader.reset();
        return reader;
    }
}
