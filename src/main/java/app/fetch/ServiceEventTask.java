/*
 * Dispatches a Dispatcher's payload with a ParcelableRecord listener and an optional Fallback,
 * after it refreshes or reuses a four-slot record kept in a static field reached through
 * reflection. The class and method names it needs are built at run time. decryptToString runs a
 * 16-round block routine over int key arrays, while decodeTableA, decodeTableC and decodeTableD
 * expand short byte runs from static tables. ReflectionCache supplies the fields and bridge
 * methods: it is asked first by a single int id and, when that gives null, by a longer argument
 * list. The static counters indexA, indexB, stateA and stateB are shared by all instances and
 * stepped modulo 128 as the methods run.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class ServiceEventTask implements Runnable {
    /**
     * Byte table read by decodeTableC: each output byte after the first adds the next entry to the
     * running value.
     */
    private static final byte[] tableC;
    private static final int tableSizeF;
    /**
     * Written only as (the other index counter plus a constant) % 128, so it stays within 0 to
     * 127.
     */
    private static int indexB;
    private static int indexA;
    /**
     * Byte table read by decodeTableD, which subtracts each entry plus 5 from the running value.
     * run also reads entries 28 and 77 from it as seeds.
     */
    private static final byte[] tableD;
    private static final int tableSizeE;
    /**
     * Byte table read by decodeTableA, which adds each entry to the running value.
     */
    private static final byte[] tableA;
    private static final int tableSizeB;
    /**
     * run steps this and stateB by setting one from the other plus a constant, modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Round-key words that decryptToString passes through the int bridge method before use. The
     * block loop reads roundKeys[0] through roundKeys[17], so this must hold at least 18 entries.
     */
    private static int[] keyTable;
    /**
     * Passed to dispatch only when skipFallback is false; otherwise run passes null.
     */
    final Fallback fallback;
    /**
     * Handed to TrackerProvider.track first and then passed as the third argument of dispatch.
     */
    final ParcelableRecord listener;
    /**
     * Checked non-null in the constructor. It supplies the payload and the reporter, and it
     * performs dispatch and flush.
     */
    final Dispatcher dispatcher;
    final boolean skipFallback;

    /**
     * Places the decoded string in result[0], so result needs at least one slot. The work has
     * three phases: keyTable is converted into roundKeys, each pair of ints from keys[2] onward is
     * decoded into four chars, and the output is cut to count chars. keys.length must be even, and
     * count must not exceed keys.length * 2.
     */
    private static void decryptToString(int[] keys, int count, Object[] result) {
        try {
            int unusedMod = 2 % 2;
            BlockState state = new BlockState();
            char[] temp = new char[4];
            char[] output = new char[keys.length * 2];
            int[] table = keyTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    // With indexB at its starting 0, next is 103, which is odd, so conversion
                    // starts at index 0. An even step starts at 1 and leaves localKeyTable[0] at
                    // its default 0.
                    int next = indexB + 103;
                    indexA = next % 128;
                    int length;
                    int[] localKeyTable;
                    int index;
                    if (next % 2 == 0) {
                        length = table.length;
                        localKeyTable = new int[length];
                        index = 1;
                    } else {
                        length = table.length;
                        localKeyTable = new int[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        int step = indexA + 19;
                        indexB = step % 128;
                        int parity = step % 2;
                        int rawKey = table[index];
                        int convertedKey;
                        try {
                            Object[] args = {rawKey};
                            // The bridge is a static method taking one int and returning an
                            // Integer. It is cached under this id; otherwise it is resolved with a
                            // name from decodeTableC, whose seed of 0 yields a single byte.
                            Object bridge = ReflectionCache.lookup(-1353223412);
                            if (bridge == null) {
                                // View.getDefaultSize(0, 0) and Color.argb(0, 0, 0, 0) both give
                                // 0, so lookupLength is 5 and lookupKey is 0 here.
                                int lookupLength = 5 - View.getDefaultSize(0, 0);
                                char lookupKey = (char) Color.argb(0, 0, 0, 0);
                                int lookupOffset = 570 - (android.os.Process.myPid() >> 22);
                                byte base = (byte) -1;
                                byte seed = (byte) (base + 1);
                                bridge = ReflectionCache.lookup(lookupLength, lookupKey, lookupOffset, -1023994987, false,
                                        decodeTableC(base, seed, (byte) (seed | 6)), new Class[]{int.class});
                            }
                            // An exception from the lookup or invoke leaves the whole decode block
                            // with failure set, and it is rethrown at the end.
                            convertedKey = (Integer) ((Method) bridge).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        localKeyTable[index] = convertedKey;
                    }
                    table = localKeyTable;
                }
                // keyCount equals keyTable's length, because the converted copy has the same
                // length as the table it came from.
                int keyCount = table.length;
                int[] roundKeys = new int[keyCount];
                // A second conversion of keyTable supplies the values that are actually copied
                // into roundKeys below.
                int[] source = keyTable;
                if (source != null) {
                    int next = indexA + 33;
                    indexB = next % 128;
                    int sourceLength;
                    int[] converted;
                    if (next % 2 != 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    }
                    int index = 0;
                    while (index < sourceLength) {
                        int rawKey = source[index];
                        int convertedKey;
                        try {
                            Object[] args = {rawKey};
                            Object bridge = ReflectionCache.lookup(-1353223412);
                            if (bridge == null) {
                                int lookupLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                                char lookupKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // A positive elapsed CPU time gives 570; zero gives 571.
                                int lookupOffset = 571 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                byte base = (byte) -1;
                                byte seed = (byte) (base + 1);
                                bridge = ReflectionCache.lookup(lookupLength, lookupKey, lookupOffset, -1023994987, false,
                                        decodeTableC(base, seed, (byte) (seed | 6)), new Class[]{int.class});
                            }
                            convertedKey = (Integer) ((Method) bridge).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = convertedKey;
                        index++;
                        int step = indexA + 55;
                        indexB = step % 128;
                        int parity = step % 2;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Blocks start at position 2 because each block XORs in keys[position - 2]. The
                // first block therefore chains on keys[0], and each later block chains on the left
                // word of the block before it.
                state.position = 2;
                blocks: while (true) {
                    // One pass decodes one two-int block; after the last block, control drops to
                    // the string assembly below.
                    if (state.position < keys.length) {
                        int step = indexB + 27;
                        indexA = step % 128;
                        int parity = step % 2;
                        // Splitting each int into two chars and rejoining them gives back the same
                        // 32-bit value. For example, 0x00410042 splits into 0x0041 and 0x0042 and
                        // rejoins as 0x00410042.
                        temp[0] = (char) (keys[state.position] >> 16);
                        temp[1] = (char) keys[state.position];
                        temp[2] = (char) (keys[state.position + 1] >> 16);
                        temp[3] = (char) keys[state.position + 1];
                        state.left = (temp[0] << 16) + temp[1];
                        state.right = (temp[2] << 16) + temp[3];
                        // Sixteen rounds use keys 17 down to 2. Each round XORs the left half with
                        // its key and mixes it through BlockState.mix. The bridge then computes
                        // the new right half from the state and the mixed value, and the old right
                        // half becomes the left.
                        for (int round = 17; round > 1; round--) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockState.mix(state.left);
                            int roundValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object bridge = ReflectionCache.lookup(1476600118);
                                if (bridge == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int lookupLength = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    char lookupKey = (char) (24834 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int lookupOffset = 246 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte base = (byte) -1;
                                    byte seed = (byte) (base + 1);
                                    bridge = ReflectionCache.lookup(lookupLength, lookupKey, lookupOffset, 899891631, false,
                                            decodeTableC(base, seed, (byte) (seed | 7)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundValue = (Integer) ((Method) bridge).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundValue;
                        }
                        // Undoes the swap made by the final round, then XORs the two halves with
                        // roundKeys[1] and roundKeys[0].
                        int tempint = state.left;
                        state.left = state.right;
                        state.right = tempint;
                        state.right ^= roundKeys[1];
                        state.left ^= roundKeys[0];
                        state.left ^= keys[state.position - 2];
                        int right = state.right;
                        int keyIndex;
                        try {
                            Object[] args = {state};
                            // This bridge reads the state and returns the index of the keys word
                            // to XOR into the right half.
                            Object bridge = ReflectionCache.lookup(1208913800);
                            if (bridge == null) {
                                int lookupLength = Color.argb(0, 0, 0, 0) + 5;
                                char lookupKey = (char) View.MeasureSpec.getSize(0);
                                int lookupOffset = 397 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte base = (byte) -1;
                                byte seed = (byte) (base + 1);
                                bridge = ReflectionCache.lookup(lookupLength, lookupKey, lookupOffset, 632221457, false,
                                        decodeTableC(base, seed, (byte) seed), new Class[]{Object.class});
                            }
                            keyIndex = (Integer) ((Method) bridge).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break blocks;
                        }
                        state.right = right ^ keys[keyIndex];
                        // The >>> shifts keep the high chars unsigned. A block at position p fills
                        // output[2p - 4] through output[2p - 1], so position 2 fills 0 to 3 and
                        // position 4 fills 4 to 7.
                        temp[0] = (char) (state.left >>> 16);
                        temp[1] = (char) state.left;
                        temp[2] = (char) (state.right >>> 16);
                        temp[3] = (char) state.right;
                        output[(state.position - 2) * 2] = temp[0];
                        output[(state.position - 2) * 2 + 1] = temp[1];
                        output[(state.position - 2) * 2 + 2] = temp[2];
                        output[(state.position - 2) * 2 + 3] = temp[3];
                        state.position += 2;
                        continue;
                    }
                    // Only the first count chars are kept, which drops any unused chars in the
                    // last block.
                    result[0] = new String(output, 0, count);
                    int step = indexB + 103;
                    indexA = step % 128;
                    if (step % 2 == 0) {
                        int trap = 83 / 0;
                    }
                    return;
                }
            }
            // Method.invoke wraps a bridge's exception, so the cause is rethrown and callers see
            // the original. A failure with no cause is rethrown as it is.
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
     * Output length is lengthSeed * 151 + 1, reading starts at tableD[154 - offsetSeed * 151], and
     * the first byte is valueSeed * 9 + 99 cut to a byte. For example, lengthSeed 1 and offsetSeed
     * 1 give 152 bytes and read tableD[3] through tableD[153].
     */
    private static void decodeTableD(byte valueSeed, byte lengthSeed, byte offsetSeed, Object[] result) {
        int size = lengthSeed * 151 + 1;
        int tableIndex = 154 - offsetSeed * 151;
        byte[] array = tableD;
        int value = valueSeed * 9 + 99;
        byte[] buf = new byte[size];
        int numBlocks;
        if (array == null) {
            value = value + -tableIndex - 5;
            tableIndex++;
            numBlocks = 0;
        } else {
            numBlocks = 0;
        }
        while (true) {
            int nextBlock = numBlocks + 1;
            buf[numBlocks] = (byte) value;
            if (nextBlock == size) {
                // String(byte[], int hibyte) turns each byte b into the char (b & 0xff) with high
                // byte 0, so 0xFF becomes U+00FF rather than a negative value.
                result[0] = new String(buf, 0);
                return;
            }
            value = value + -array[tableIndex] - 5;
            tableIndex++;
            numBlocks = nextBlock;
        }
    }

    static {
        // The counters start at indexA 1, indexB 0, stateA 0 and stateB 1.
        tableD = new byte[]{};
        tableSizeE = 57;
        tableA = new byte[]{};
        tableSizeB = 90;
        tableC = new byte[]{};
        tableSizeF = 18;
        stateA = 0;
        stateB = 1;
        indexA = 1;
        indexB = 0;
        keyTable = new int[]{};
    }

    /**
     * canSubmitOnServer becomes skipFallback. requireNonNull throws NullPointerException for a
     * null dispatcher after the other fields are set, so construction fails and no instance has a
     * null dispatcher.
     */
    ServiceEventTask(Dispatcher eventDispatcher, boolean shouldDispatchFallback, ParcelableRecord checkoutEventListener, boolean canSubmitOnServer, Fallback fallback, String externalFallbackBase64Data) {
        this.listener = checkoutEventListener;
        this.skipFallback = canSubmitOnServer;
        this.fallback = fallback;
        Objects.requireNonNull(eventDispatcher);
        this.dispatcher = eventDispatcher;
    }

    /**
     * First decides whether the cached record is still current by comparing two stored longs with
     * a fresh long. It then copies the record and rescrambles slot 1. Finally it either reports
     * that the payload is missing and returns, or tracks the listener and dispatches. Every
     * throwable leaves through sneakyThrow.
     */
    @Override // java.lang.Runnable
    public final void run() {
        try {
            int unusedMod = 2 % 2;
            // This cache id names the same field the refresh branch later sets to the fresh long
            // shifted right by 12.
            Object shiftedTimeLookup = ReflectionCache.lookup(-769236370);
            if (shiftedTimeLookup == null) {
                // TextUtils.indexOf("", "", 0) is 0 and Color.alpha(0) is 0, so length is 5 and
                // offset is 413.
                int length = TextUtils.indexOf("", "", 0) + 5;
                char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int offset = Color.alpha(0) + 413;
                byte base = (byte) 0;
                byte seed = (byte) (base + 2);
                Object[] name = new Object[1];
                // Because b2 is 0, decodeTableA builds a one-byte name and does not read tableA.
                decodeTableA(base, seed, (byte) (seed - 2), name);
                shiftedTimeLookup = ReflectionCache.lookup(length, key, offset, -1081736457, false, (String) name[0], null);
            }
            Field field = (Field) shiftedTimeLookup;
            Fallback selectedFallback = null;
            long staticField = field.getLong(null);
            int[] classKeys = {};
            int classLength = Color.alpha(0) + 22;
            Object[] className = new Object[1];
            decryptToString(classKeys, classLength, className);
            Class<?> cls = Class.forName((String) className[0]);
            int[] methodKeys = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Gives 15 when elapsed CPU time is positive.
            int methodLength = 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] methodName = new Object[1];
            decryptToString(methodKeys, methodLength, methodName);
            // The method is static and takes no arguments; its boxed Long result is unboxed for
            // the freshness check.
            long longValue = (Long) cls.getDeclaredMethod((String) methodName[0]).invoke(null);
            Object timeLookup = ReflectionCache.lookup(-772006933);
            if (timeLookup == null) {
                int length = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char key = (char) View.getDefaultSize(0, 0);
                int offset = 413 - TextUtils.getOffsetBefore("", 0);
                byte base = (byte) 0;
                byte seed = (byte) (base + 1);
                Object[] name = new Object[1];
                decodeTableA(base, seed, (byte) (seed - 1), name);
                timeLookup = ReflectionCache.lookup(length, key, offset, -1134789774, false, (String) name[0], null);
            }
            Object[] record;
            // x << 52 >>> 52 keeps the low 12 bits, and minus binds tighter than >>. With stored
            // value S, the check holds only while the fresh value lies in [S, S + 4096). For S =
            // 10000 the low bits are 1808 and S >> 12 is 2. A fresh value of 14095 gives 12287 >>
            // 12 = 2 and matches; 14096 gives 3 and does not.
            if (staticField == longValue - (((Field) timeLookup).getLong(null) << 52 >>> 52) >> 12) {
                Object stateLookup = ReflectionCache.lookup(-774777496);
                if (stateLookup == null) {
                    int length = 5 - TextUtils.getOffsetBefore("", 0);
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 412;
                    byte base = (byte) 0;
                    byte seed = (byte) base;
                    Object[] name = new Object[1];
                    decodeTableA(base, seed, (byte) seed, name);
                    stateLookup = ReflectionCache.lookup(length, key, offset, -1133398543, false, (String) name[0], null);
                }
                // The cached record holds a String[] in slot 0 and int[1] arrays in slots 1 to 3;
                // slots 2 and 3 are compared later.
                Object[] cached = (Object[]) ((Field) stateLookup).get(null);
                // Slots 1 to 3 get new arrays, so the cached int arrays are never written here;
                // the String[] in slot 0 is shared.
                record = new Object[4];
                record[1] = new int[1];
                int[] actualSlot = (int[]) (record[2] = new int[1]);
                int[] expectedSlot = (int[]) (record[3] = new int[1]);
                int cachedActual = ((int[]) cached[2])[0];
                int cachedExpected = ((int[]) cached[3])[0];
                String[] strings = (String[]) cached[0];
                actualSlot[0] = cachedActual;
                expectedSlot[0] = cachedExpected;
                record[0] = strings;
                // Slot 1 is derived from this task's identity hash through constant bit mixing
                // followed by xorshift steps of 13, 17 and 5, so it differs per instance.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = 1565606342 + ~(0x399e88eb | inverted) * -560 + ~(identityHashCode | 0x3bbfbcef) * -560
                        + (~(0xfd584bdb | inverted) | 0x868020) * 560 - 1750913902;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) record[1])[0] = folded ^ folded << 5;
            } else {
                int[] contextClassKeys = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Gives 26 when elapsed realtime is positive.
                int contextClassLength = 27 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] contextClassName = new Object[1];
                decryptToString(contextClassKeys, contextClassLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int[] contextMethodKeys = {};
                int contextMethodLength = 18 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] contextMethodName = new Object[1];
                decryptToString(contextMethodKeys, contextMethodLength, contextMethodName);
                Context applicationContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (applicationContext != null) {
                    // ContextWrapper.getApplicationContext delegates to the base context, so a
                    // wrapper with no base is treated as no context. Any other context is replaced
                    // by its application context.
                    if (applicationContext instanceof ContextWrapper && ((ContextWrapper) applicationContext).getBaseContext() == null) {
                        applicationContext = null;
                    } else {
                        applicationContext = applicationContext.getApplicationContext();
                    }
                }
                int[] hashClassKeys = {};
                int hashClassLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] hashClassName = new Object[1];
                decryptToString(hashClassKeys, hashClassLength, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int[] hashMethodKeys = {};
                int hashMethodLength = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] hashMethodName = new Object[1];
                decryptToString(hashMethodKeys, hashMethodLength, hashMethodName);
                // Hashes this task through a static method that takes one Object.
                int hashValue = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                try {
                    // The argument order matches the factory's parameter list: Context, then three
                    // ints.
                    Object[] args = new Object[4];
                    args[3] = -1750913902;
                    args[2] = 0;
                    args[1] = hashValue;
                    args[0] = applicationContext;
                    byte[] table = tableD;
                    // Entries 77 and 28 of tableD seed the class name; the method name uses them
                    // in swapped roles.
                    byte classSeed = (byte) table[77];
                    byte classLengthSeed = (byte) table[28];
                    Object[] factoryClassName = new Object[1];
                    decodeTableD(classSeed, classLengthSeed, (byte) classLengthSeed, factoryClassName);
                    Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                    byte methodSeed = (byte) table[28];
                    byte methodLengthSeed = (byte) table[77];
                    Object[] factoryMethodName = new Object[1];
                    decodeTableD(methodSeed, methodLengthSeed, (byte) methodLengthSeed, factoryMethodName);
                    record = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the invoke wrapper so the factory's own exception propagates.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Only a usable context stores the new record and refreshes both long fields.
                // Without one, the record serves this run only, and the next run checks the old
                // stored values again.
                if (applicationContext != null) {
                    Object stateLookup = ReflectionCache.lookup(-774777496);
                    if (stateLookup == null) {
                        int length = TextUtils.indexOf("", "", 0, 0) + 5;
                        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int offset = 412 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte base = (byte) 0;
                        byte seed = (byte) base;
                        Object[] name = new Object[1];
                        decodeTableA(base, seed, (byte) seed, name);
                        stateLookup = ReflectionCache.lookup(length, key, offset, -1133398543, false, (String) name[0], null);
                    }
                    ((Field) stateLookup).set(null, record);
                    long longValue2;
                    try {
                        int[] timeClassKeys = {};
                        int timeClassLength = TextUtils.indexOf("", "") + 22;
                        Object[] timeClassName = new Object[1];
                        decryptToString(timeClassKeys, timeClassLength, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        int[] timeMethodKeys = {};
                        int timeMethodLength = View.getDefaultSize(0, 0) + 15;
                        Object[] timeMethodName = new Object[1];
                        decryptToString(timeMethodKeys, timeMethodLength, timeMethodName);
                        longValue2 = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The stored long and its value shifted right by 12 are what the check at the
                    // top of run reads back, so a new window of 4096 starts here.
                    Long boxedTime = longValue2;
                    Object storedTimeLookup = ReflectionCache.lookup(-772006933);
                    if (storedTimeLookup == null) {
                        int length = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char key = (char) KeyEvent.normalizeMetaState(0);
                        int offset = 413 - Color.green(0);
                        byte base = (byte) 0;
                        byte seed = (byte) (base + 1);
                        Object[] name = new Object[1];
                        decodeTableA(base, seed, (byte) (seed - 1), name);
                        storedTimeLookup = ReflectionCache.lookup(length, key, offset, -1134789774, false, (String) name[0], null);
                    }
                    ((Field) storedTimeLookup).set(null, boxedTime);
                    Long shiftedTime = longValue2 >> 12;
                    Object storedShiftedLookup = ReflectionCache.lookup(-769236370);
                    if (storedShiftedLookup == null) {
                        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int offset = KeyEvent.keyCodeFromString("") + 413;
                        byte base = (byte) 0;
                        byte seed = (byte) (base + 2);
                        Object[] name = new Object[1];
                        decodeTableA(base, seed, (byte) (seed - 2), name);
                        storedShiftedLookup = ReflectionCache.lookup(length, key, offset, -1081736457, false, (String) name[0], null);
                    }
                    ((Field) storedShiftedLookup).set(null, shiftedTime);
                }
            }
            // Slots 3 and 2 of whichever record was chosen decide which copy path runs.
            int expected = ((int[]) record[3])[0];
            int actual = ((int[]) record[2])[0];
            Object[] output;
            if (actual == expected) {
                // The copy shares the String[] and copies slots 2 and 3. It remixes slot 1 from
                // the previous slot 1 value plus constants derived from the identity hash.
                int next = stateA + 91;
                stateB = next % 128;
                int parity = next % 2;
                output = new Object[4];
                output[1] = new int[1];
                int[] actualSlot = (int[]) (output[2] = new int[1]);
                int[] expectedSlot = (int[]) (output[3] = new int[1]);
                int previous = ((int[]) record[1])[0];
                int actualValue = ((int[]) record[2])[0];
                int expectedValue = ((int[]) record[3])[0];
                String[] strings = (String[]) record[0];
                actualSlot[0] = actualValue;
                expectedSlot[0] = expectedValue;
                output[0] = strings;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = previous + (873125672 + (~(0xf08b837c | identityHashCode) | 0x7005803 | ~(0x2ff67cc3 | inverted)) * 886
                        + (~(inverted | 0xf747c83) | 0x27825843) * -1772 + ~(inverted | 0x27825843) * 886);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) output[1])[0] = folded ^ folded << 5;
            } else {
                List arrayList = new ArrayList<>();
                String[] strings = (String[]) record[0];
                if (strings != null) {
                    for (int index = 0; index < strings.length; index++) {
                        arrayList.add(strings[index]);
                    }
                }
                int[] resources = new int[actual];
                int last = actual - 1;
                resources[last] = 1;
                Toast.makeText(null, resources[actual * last % 2 - 1], 1).show();
                output = new Object[4];
                output[1] = new int[1];
                int[] actualSlot = (int[]) (output[2] = new int[1]);
                int[] expectedSlot = (int[]) (output[3] = new int[1]);
                int previous = ((int[]) record[1])[0];
                int actualValue = ((int[]) record[2])[0];
                int expectedValue = ((int[]) record[3])[0];
                String[] strArr2 = (String[]) record[0];
                actualSlot[0] = actualValue;
                expectedSlot[0] = expectedValue;
                output[0] = strArr2;
                int inverted = ~(System.identityHashCode(this) | 0x17c0f27c);
                int mixed = previous + ((0x8f51036 | inverted) * -658 + 614496878 + (inverted | 0x8350002) * 658);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) output[1])[0] = folded ^ folded << 5;
                int next = stateA + 65;
                stateB = next % 128;
                int parity = next % 2;
            }
            Dispatcher dispatcher = this.dispatcher;
            Payload payload = dispatcher.getPayload();
            // With no payload, the listener is neither tracked nor dispatched; only a report is
            // made before returning.
            if (payload == null) {
                int next = stateB + 93;
                stateA = next % 128;
                int parity = next % 2;
                Reporter reporter = dispatcher.context.getLogger().getReporter();
                String message = "".concat("Discarding data. Failed to send event to service");
                // The substring start is computed from the output record's slot 1 value through
                // fixed arithmetic.
                int key = ((int[]) output[1])[0];
                int square = key * key - ~-(325020557 * key) - 1;
                int product = -(key * 675819063);
                int sum = (square & product) + (product | square) - 1803225212;
                int upper = sum >> 25;
                int upperRounded = ((upper & ~0xfe) + (upper | 0xffffff01)) / 128 + 1;
                int middle = sum >> 19;
                int middleRounded = ((middle & ~0x3ffe) + (middle | 0xffffc001)) / 8192;
                int combined = -(((sum | upperRounded) << 1) - (upperRounded ^ sum) ^ (middleRounded ^ 1) + ((middleRounded & 1) << 1));
                int adjusted = (combined & 2) + (combined | 2);
                int top = adjusted >> 21;
                int topRounded = (((top | 0xfffff001) << 1) - (top ^ 0xfffff001)) / 2048;
                int incremented = ((topRounded | 1) << 1) - (topRounded ^ 1);
                reporter.report(message.substring(37726 / ((-((incremented ^ 1) + ((incremented & 1) << 1)) & adjusted) * 1451)));
                return;
            }
            ParcelableRecord parcelableRecord = this.listener;
            // The listener is tracked before dispatch, so it is tracked even if dispatch later
            // throws.
            TrackerProvider.track(parcelableRecord);
            // When skipFallback is true, selectedFallback keeps its null; otherwise the stored
            // fallback is used.
            if (skipFallback) {
                int next = stateA + 89;
                stateB = next % 128;
                int parity = next % 2;
            } else {
                selectedFallback = this.fallback;
            }
            // flush runs only after dispatch returns normally.
            dispatcher.dispatch(payload, selectedFallback, parcelableRecord);
            dispatcher.flush();
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike propagate unchanged, although run declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds s * 2 + 1 bytes, starting from 114 - i and adding tableC entries read from index b +
     * 5 onward. Every call here passes s = 0, so only one byte is built and tableC is not read.
     */
    private static String decodeTableC(byte b, short s, int i) {
        int lastIndex = s * 2;
        byte[] bArr = tableC;
        int tableIndex = b + 4;
        int value = 114 - i;
        byte[] bArr2 = new byte[lastIndex + 1];
        int i2 = -1;
        if (bArr == null) {
            i2 = -1;
            value = tableIndex + value;
        }
        while (true) {
            i2++;
            bArr2[i2] = (byte) value;
            if (i2 == lastIndex) {
                return new String(bArr2, 0);
            }
            tableIndex++;
            value = bArr[tableIndex] + value;
        }
    }

    /**
     * Builds 1 - b2 * 2 bytes. The first byte is b * 3 + 73, and each later byte adds tableA
     * entries starting after index 3 - i * 3. Every call here passes b2 = 0, so the name is a
     * single byte and tableA is not read.
     */
    private static void decodeTableA(int i, byte b, byte b2, Object[] result) {
        int tableIndex = 3 - i * 3;
        byte[] array = tableA;
        int size = 1 - b2 * 2;
        int value = b * 3 + 73;
        byte[] buf = new byte[size];
        int numBlocks;
        if (array == null) {
            numBlocks = 0;
            value = tableIndex + size;
        } else {
            numBlocks = 0;
        }
        while (true) {
            buf[numBlocks] = (byte) value;
            if (++numBlocks == size) {
                result[0] = new String(buf, 0);
                return;
            }
            tableIndex++;
            value += array[tableIndex];
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
     * without being wrapped. The method never returns; callers write throw sneakyThrow(t) so the
     * statement counts as a throw under the language's flow rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
