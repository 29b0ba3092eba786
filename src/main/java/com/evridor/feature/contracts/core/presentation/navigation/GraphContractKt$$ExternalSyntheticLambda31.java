/*
 * Adapts a three-argument Kotlin function call into a call to a static GraphContractKt helper,
 * passing the two captured values followed by the arguments as two longs and a String. Before
 * delegating, invoke compares a stamp held in a reflectively resolved static field with a long
 * returned by a reflectively located no-argument method. It then either reuses a cached three-slot
 * state array or rebuilds that array through a resolved factory method and writes fresh base and
 * stamp values back. The names used for these lookups come from decodeString, decodeFieldName and
 * decodeMethodName, and ReflectionCache.resolve runs only when ReflectionCache.get returns null
 * for a key. Every throwable leaves through rethrow unchanged.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.contracts.common.CreditCardSingleOfferSuggestedContracts;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import fetch.ContractFlowState;
import app.fetch.ReflectionCache;
import app.fetch.SizeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class GraphContractKt$$ExternalSyntheticLambda31 implements Function3 {
    /**
     * First captured value; it is passed first to the delegated GraphContractKt call and is never
     * read anywhere else.
     */
    public final ContractFlowState f$0;
    /**
     * Second captured value; it is passed second to the delegated call.
     */
    public final CreditCardSingleOfferSuggestedContracts f$1;

    /**
     * Deltas that decodeMethodName adds to a running value, one per output byte after the first.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * decodeState and decodeCounter are rewritten inside decodeString, always reduced modulo 128,
     * and their parity picks between branches there.
     */
    private static int decodeState;
    private static int decodeCounter;
    /**
     * Deltas that decodeFieldName subtracts from a running value, one per output byte after the
     * first.
     */
    private static final byte[] fieldNameBytes;
    /**
     * Only the low three bits are read: 57 & 7 = 1 is the start byte for the state-field lookups,
     * which makes their step byte 0.
     */
    private static final int fieldNameMask;
    /**
     * invokeState and invokeCounter feed each other in invoke, each kept in 0..127 by the modulo
     * 128 and read for parity.
     */
    private static int invokeState;
    private static int invokeCounter;
    /**
     * Source table for decodeString; each char goes through a resolved mapping method before a
     * slice is taken from it.
     */
    private static char[] encodedChars;

    static {
        // The counters start at 0 and 1, and every later update reduces them modulo 128.
        methodNameSeed = 201;
        decodeState = 0;
        decodeCounter = 1;
        fieldNameBytes = new byte[]{};
        fieldNameMask = 57;
        invokeState = 0;
        invokeCounter = 1;
        encodedChars = new char[]{};
    }

    /**
     * Stores both captured values as given, with no null checks, so a null reaches the delegated
     * call unchanged.
     */
    public GraphContractKt$$ExternalSyntheticLambda31(ContractFlowState contractFlowState, CreditCardSingleOfferSuggestedContracts creditCardSingleOfferSuggestedContracts) {
        this.f$0 = contractFlowState;
        this.f$1 = creditCardSingleOfferSuggestedContracts;
    }

    // Checks the reflectively cached state before delegating to the lambda body.
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // One outer try sends every throwable, checked or not, through rethrow.
        try {
            int zero = 2 % 2;
            // The stamp field is looked up by integer key, and the name decoding and resolve run
            // only when the cache has no entry.
            Object stampField = ReflectionCache.get(1174978002);
            if (stampField == null) {
                // These platform calls give fixed values: indexOf("", "", 0) is 0, so keyLength is
                // 5; argb(0,0,0,0) is 0; getMirror('0') returns '0' (48) because digits have no
                // mirror, so keyOffset is 354 - 48 = 306.
                int keyLength = TextUtils.indexOf("", "", 0) + 5;
                char keySeed = (char) Color.argb(0, 0, 0, 0);
                int keyOffset = 354 - AndroidCharacter.getMirror('0');
                // With all three arguments 0, decodeFieldName has a span of 0 and writes a single
                // byte without reading fieldNameBytes.
                byte start = (byte) 0;
                byte step = (byte) start;
                Object[] nameOut = new Object[1];
                decodeFieldName(start, step, (byte) step, nameOut);
                stampField = ReflectionCache.resolve(keyLength, keySeed, keyOffset, 732486987, false, (String) nameOut[0], null);
            }
            // getLong(null) needs the resolved field to be static and of type long.
            long storedStamp = ((Field) stampField).getLong(null);
            int[] classKey = {};
            byte[] classFlags = {};
            Object[] classOut = new Object[1];
            // decodeString runs twice, once for the class name and once for a no-argument static
            // method on that class, whose Long result is the current value.
            decodeString(classKey, classFlags, false, classOut);
            Class<?> targetClass = Class.forName((String) classOut[0]);
            int[] methodKey = {};
            byte[] methodFlags = {};
            Object[] methodOut = new Object[1];
            decodeString(methodKey, methodFlags, false, methodOut);
            long currentValue = ((Long) targetClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.get(1180519128);
            if (baseField == null) {
                // For any PID below 4194304, myPid() >> 22 is 0, which gives keyLength 5.
                int keyLength = (android.os.Process.myPid() >> 22) + 5;
                char keySeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int keyOffset = 306 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                // Start 2 with step 0 again yields a one-byte name, seeded differently from the
                // stamp lookup.
                byte start = (byte) 2;
                byte step = (byte) (start - 2);
                Object[] nameOut = new Object[1];
                decodeFieldName(start, step, (byte) step, nameOut);
                baseField = ReflectionCache.resolve(keyLength, keySeed, keyOffset, 738011713, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Shift binds looser than minus, so this tests stamp == (current - low 12 bits of
            // base) >> 12. The else branch sets base to fresh and stamp to fresh >> 12, so the
            // test holds while current lies in [fresh, fresh + 4096). Example: fresh 0x5123 stores
            // base 0x5123 and stamp 5; current 0x5FFF gives (0x5FFF - 0x123) >> 12 = 5 and
            // matches, while current 0x6123 gives 6 and forces a rebuild.
            if (storedStamp == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    int keyLength = 5 - TextUtils.getOffsetBefore("", 0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char keySeed = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    int keyOffset = 306 - ExpandableListView.getPackedPositionType(0L);
                    byte start = (byte) (fieldNameMask & 7);
                    byte step = (byte) (start - 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(start, step, (byte) step, nameOut);
                    stateField = ReflectionCache.resolve(keyLength, keySeed, keyOffset, 731079884, false, (String) nameOut[0], null);
                }
                // Only slots 0 and 1 of the cached array are copied into a new state; slot 2 is
                // recomputed for this instance.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[]{new int[1], new int[1], new int[1]};
                int expected = ((int[]) cached[0])[0];
                int actual = ((int[]) cached[1])[0];
                ((int[]) state[0])[0] = expected;
                ((int[]) state[1])[0] = actual;
                // Slot 2 is derived from this object's identity hash through a bitwise mix
                // followed by xorshift steps of 13, 17 and 5.
                int identityHashCode = System.identityHashCode(this);
                int mixed = 729308188 + (~(0xd457a432 | identityHashCode) | 0x29804a8d) * 1504
                        + ~(identityHashCode | 0xfdd7eebf) * -1504 - 1419204934;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
            } else {
                // Rebuild path: both names are decoded reversed, and the resolved static method
                // takes one Object and is called with this to get an int hash.
                int[] hashClassKey = {};
                byte[] hashClassFlags = {1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
                Object[] hashClassOut = new Object[1];
                decodeString(hashClassKey, hashClassFlags, true, hashClassOut);
                Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                int[] hashMethodKey = {};
                byte[] hashMethodFlags = {};
                Object[] hashMethodOut = new Object[1];
                decodeString(hashMethodKey, hashMethodFlags, true, hashMethodOut);
                int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The factory takes (int, int); args[0] is the hash and args[1] a fixed
                    // constant.
                    Object[] args = new Object[2];
                    args[1] = -1888733990;
                    args[0] = hash;
                    Object factory = ReflectionCache.get(-1009105023);
                    if (factory == null) {
                        int keyLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                        char keySeed = (char) View.resolveSize(0, 0);
                        int keyOffset = ExpandableListView.getPackedPositionGroup(0L) + 306;
                        byte start = (byte) 0;
                        byte step = (byte) start;
                        Object[] nameOut = new Object[1];
                        decodeFieldName(start, step, (byte) step, nameOut);
                        factory = ReflectionCache.resolve(keyLength, keySeed, keyOffset, -1367726312, false, (String) nameOut[0], new Class[]{int.class, int.class});
                    }
                    // The factory's Object[] result becomes the new state and must supply int[1]
                    // arrays in slots 0, 1 and 2 for the checks below.
                    state = (Object[]) ((Method) factory).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a target's exception, so the cause is thrown when
                    // present and the underlying error surfaces instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int keyLength = 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    char keySeed = (char) View.MeasureSpec.getSize(0);
                    int keyOffset = 306 - (ViewConfiguration.getTouchSlop() >> 8);
                    byte start = (byte) (fieldNameMask & 7);
                    byte step = (byte) (start - 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(start, step, (byte) step, nameOut);
                    stateField = ReflectionCache.resolve(keyLength, keySeed, keyOffset, 731079884, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshValue;
                // The current value is fetched again; any failure becomes a RuntimeException with
                // no message and no cause.
                try {
                    int[] freshClassKey = {};
                    byte[] freshClassFlags = {};
                    Object[] freshClassOut = new Object[1];
                    decodeString(freshClassKey, freshClassFlags, false, freshClassOut);
                    Class<?> freshClass = Class.forName((String) freshClassOut[0]);
                    int[] freshMethodKey = {};
                    byte[] freshMethodFlags = {};
                    Object[] freshMethodOut = new Object[1];
                    decodeString(freshMethodKey, freshMethodFlags, false, freshMethodOut);
                    freshValue = ((Long) freshClass.getDeclaredMethod((String) freshMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = freshValue;
                Object baseTarget = ReflectionCache.get(1180519128);
                if (baseTarget == null) {
                    int keyLength = TextUtils.lastIndexOf("", '0', 0) + 6;
                    char keySeed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int keyOffset = 306 - TextUtils.indexOf("", "", 0);
                    byte start = (byte) 2;
                    byte step = (byte) (start - 2);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(start, step, (byte) step, nameOut);
                    baseTarget = ReflectionCache.resolve(keyLength, keySeed, keyOffset, 738011713, false, (String) nameOut[0], null);
                }
                ((Field) baseTarget).set(null, boxedValue);
                Long shiftedValue = freshValue >> 12;
                Object stampTarget = ReflectionCache.get(1174978002);
                if (stampTarget == null) {
                    int keyLength = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char keySeed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    float minVolume = AudioTrack.getMinVolume();
                    // getMinVolume returns 0.0, so the sign term adds 0 and keyOffset is 306.
                    int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 306;
                    byte start = (byte) 0;
                    byte step = (byte) start;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(start, step, (byte) step, nameOut);
                    stampTarget = ReflectionCache.resolve(keyLength, keySeed, keyOffset, 732486987, false, (String) nameOut[0], null);
                }
                ((Field) stampTarget).set(null, shiftedValue);
            }
            // Slots 0 and 1 of whichever state was chosen must hold equal ints; otherwise the
            // first value is thrown as the message of a RuntimeException.
            Object secondSlot;
            Object secondEntry = secondSlot = state[1];
            int secondCheck = ((int[]) secondSlot)[0];
            Object firstSlot;
            Object firstEntry = firstSlot = state[0];
            int firstCheck = ((int[]) firstSlot)[0];
            if (firstCheck != secondCheck) {
                throw new RuntimeException(String.valueOf(firstCheck));
            }
            // invokeCounter + 111 is stored modulo 128 into invokeState.
            int counter = invokeCounter + 111;
            GraphContractKt$$ExternalSyntheticLambda31.invokeState = counter % 128;
            int parity = counter % 2;
            // nextState copies slots 0 and 1 and advances the slot 2 hash by a term mixed from the
            // low 32 bits of totalMemory, followed by the same xorshift steps.
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int previousHash = ((int[]) state[2])[0];
            int firstCopy = ((int[]) firstEntry)[0];
            int secondCopy = ((int[]) secondEntry)[0];
            ((int[]) nextState[0])[0] = firstCopy;
            ((int[]) nextState[1])[0] = secondCopy;
            int memory = (int) Runtime.getRuntime().totalMemory();
            int memoryMask = ~(0xf5132e89 | ~memory);
            int nextHash = previousHash + ((0x4112880 | memoryMask | ~(0xaecd176 | memory)) * -338 + 2010268508 + (~(memory | 0xefdf9f6) | memoryMask) * 338);
            int hashShifted = nextHash << 13 ^ nextHash;
            int hashFolded = hashShifted ^ hashShifted >>> 17;
            ((int[]) nextState[2])[0] = hashFolded ^ hashFolded << 5;
            // invokeState + 63 modulo 128 becomes invokeCounter, and its parity selects between
            // two branches that make the same delegated call.
            int nextCounter = GraphContractKt$$ExternalSyntheticLambda31.invokeState + 63;
            invokeCounter = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                Unit result = GraphContractKt.$r8$lambda$Dwu_uiqiE6vwp1Nk5p3DGyAeiTs(this.f$0, this.f$1, ((Long) first).longValue(),
                        ((Long) second).longValue(), (String) third);
                int trap = 13 / 0;
                return result;
            }
            // first and second must be non-null Long values and third a String or null; anything
            // else throws a NullPointerException or ClassCastException here.
            return GraphContractKt.$r8$lambda$Dwu_uiqiE6vwp1Nk5p3DGyAeiTs(this.f$0, this.f$1, ((Long) first).longValue(),
                    ((Long) second).longValue(), (String) third);
        } catch (Throwable thrown) {
            // Passes the throwable on as it is, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the encoded character table into out[0].
    private static void decodeString(int[] key, byte[] flags, boolean reverse, Object[] out) {
        // The whole body is wrapped so that checked throwables pass through rethrow.
        try {
            int zero = 2 % 2;
            // cursor.index is the loop position in the flag and reverse passes and is handed to
            // the resolved advance method.
            SizeHolder cursor = new SizeHolder();
            // Key slots 0 to 3 are start, length, offset and rotation; the offset pass also reads
            // key[5] and key[2].
            int start = key[0];
            int length = key[1];
            int offset = key[2];
            int rotation = key[3];
            char[] source = encodedChars;
            Throwable error;
            decode: {
                // Each call maps the whole table one char at a time through a resolved
                // int-to-Character method and builds a fresh mapped copy.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object mapper = ReflectionCache.get(-1267127422);
                            if (mapper == null) {
                                int keyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                                char keySeed = (char) ExpandableListView.getPackedPositionType(0L);
                                int keyOffset = 592 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                mapper = ReflectionCache.resolve(keyLength, keySeed, keyOffset, -640070885, false, decodeMethodName(first, second, (byte) (second - 1)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) mapper).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            // A failure anywhere in the decode block jumps to the code after it,
                            // which throws the cause if there is one and otherwise the caught
                            // throwable.
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                        int counter = decodeCounter + 105;
                        decodeState = counter % 128;
                        int parity = counter % 2;
                    }
                    source = mapped;
                }
                char[] result = new char[length];
                // The slice [start, start + length) of the mapped table is the working string.
                System.arraycopy(source, start, result, 0, length);
                // Each flag chooses one of two resolved (int, int) mixing methods, each called
                // with the current char and the previously decoded char, so every output depends
                // on the one before it.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int counter = decodeCounter + 91;
                        decodeState = counter % 128;
                        int parity = counter % 2;
                        if (flags[cursor.index] == 1) {
                            int branch = decodeCounter + 69;
                            decodeState = branch % 128;
                            if (branch % 2 != 0) {
                                int position = cursor.index;
                                char current = result[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object mixer = ReflectionCache.get(-1663119933);
                                    if (mixer == null) {
                                        int keyLength = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        mixer = ReflectionCache.resolve(keyLength,
                                                (char) (1
                                                - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                                58 - Gravity.getAbsoluteGravity(0, 0), -243356326, false, "",
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) mixer).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                decoded[position] = charValue;
                                int trap = 26 / 0;
                            } else {
                                // Even branch: flag 1 uses the method under key -1663119933.
                                int position = cursor.index;
                                char current = result[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object mixer = ReflectionCache.get(-1663119933);
                                    if (mixer == null) {
                                        int keyLength = 4 - TextUtils.lastIndexOf("", '0');
                                        float minVolume = AudioTrack.getMinVolume();
                                        mixer = ReflectionCache.resolve(keyLength, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                Color.red(0) + 58, -243356326, false, "",
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) mixer).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                decoded[position] = charValue;
                            }
                        } else {
                            // Flag 0 uses the method under key 1105565344, resolved with a decoded
                            // name instead of an empty one.
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object mixer = ReflectionCache.get(1105565344);
                                if (mixer == null) {
                                    int keyLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                                    char keySeed = (char) View.combineMeasuredStates(0, 0);
                                    int keyOffset = ExpandableListView.getPackedPositionChild(0L) + 593;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    mixer = ReflectionCache.resolve(keyLength, keySeed, keyOffset, 742782521, false, decodeMethodName(first, second, (byte) second),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) mixer).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[position] = charValue;
                            int step = decodeCounter + 109;
                            decodeState = step % 128;
                            int stepParity = step % 2;
                        }
                        // previous takes the decoded output, not the input char, which chains the
                        // mixing.
                        previous = decoded[cursor.index];
                        try {
                            // Nothing else advances cursor.index in this loop, so the loop ends
                            // only through the resolved method called with the cursor twice.
                            Object[] args = {cursor, cursor};
                            Object advancer = ReflectionCache.get(418336010);
                            if (advancer == null) {
                                int keyLength = Color.alpha(0) + 5;
                                char keySeed = (char) View.resolveSizeAndState(0, 0, 0);
                                long uptime = SystemClock.uptimeMillis();
                                advancer = ReflectionCache.resolve(keyLength, keySeed, 144 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                        1968123283, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advancer).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                // The even branch rotates left by rotation: with length 5 and rotation 2, "abcde"
                // becomes "cdeab", since copy[0..1] lands at tail 3 and copy[2..4] at 0.
                if (rotation > 0) {
                    int counter = decodeCounter + 19;
                    decodeState = counter % 128;
                    if (counter % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 1, copy, 1, length);
                        System.arraycopy(copy, 0, result, length << rotation, rotation);
                        System.arraycopy(copy, rotation, result, 1, length >> rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tail = length - rotation;
                        System.arraycopy(copy, 0, result, tail, rotation);
                        System.arraycopy(copy, rotation, result, 0, tail);
                    }
                }
                // Reversal runs after rotation, so the two steps are applied in that order.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        cursor.index++;
                    }
                    result = reversed;
                }
                adjust: {
                    // With a positive offset, the even branch sets resume to 0 and the rescan
                    // subtracts key[2] from each char; for example, key[2] = 3 turns 100 into 97.
                    if (offset > 0) {
                        int counter = decodeState + 31;
                        decodeCounter = counter % 128;
                        int resume;
                        if (counter % 2 != 0) {
                            int next = 0;
                            while (true) {
                                cursor.index = next;
                                if (cursor.index >= length) {
                                    break adjust;
                                }
                                int branch = decodeCounter + 111;
                                decodeState = branch % 128;
                                if (branch % 2 != 0) {
                                    result[cursor.index] = (char) (result[cursor.index] >>> key[5]);
                                    resume = cursor.index >>> 1;
                                    break;
                                }
                                result[cursor.index] = (char) (result[cursor.index] - key[2]);
                                next = cursor.index + 1;
                            }
                        } else {
                            resume = 0;
                        }
                        rescan: while (true) {
                            cursor.index = resume;
                            while (cursor.index < length) {
                                int branch = decodeCounter + 111;
                                decodeState = branch % 128;
                                if (branch % 2 != 0) {
                                    result[cursor.index] = (char) (result[cursor.index] >>> key[5]);
                                    resume = cursor.index >>> 1;
                                    continue rescan;
                                }
                                result[cursor.index] = (char) (result[cursor.index] - key[2]);
                                cursor.index++;
                            }
                            break;
                        }
                    }
                }
                // The finished chars become the String in out[0], the only output.
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the running sums of methodNameBytes.
    private static String decodeMethodName(byte first, byte second, byte third) {
        // last is the index of the final byte, so the result has third * 4 + 1 bytes. value starts
        // at second * 3 + 112, and reading starts at 4 - first * 4. The calls here pass third 0,
        // so a single byte is produced and methodNameBytes is never indexed.
        int last = third * 4;
        int value = second * 3 + 112;
        int position = 4 - first * 4;
        byte[] source = methodNameBytes;
        byte[] result = new byte[last + 1];
        int index;
        // With a null table, value and position are reset instead, and the loop still stops once
        // index reaches last.
        if (source == null) {
            int next = position;
            next++;
            index = 0;
            value = position + last;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is the running value truncated to 8 bits, and the next value adds
            // source[position].
            result[index] = (byte) value;
            int following = index + 1;
            if (index == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte to the char with that low byte and a zero high byte.
                return new String(result, 0);
            }
            byte delta = source[position];
            position++;
            index = following;
            value = delta + value;
        }
    }

    // Builds a field name from the running differences of fieldNameBytes into out[0].
    private static void decodeFieldName(short first, short second, short third, Object[] out) {
        // The result has 1 - second * 4 bytes, so second 0 gives one byte and negative values give
        // more. value starts at first * 3 + 73.
        int span = second * 4;
        // position starts at 3 - third * 2 and is incremented before each read, so the first delta
        // comes from the next index.
        int position = 3 - third * 2;
        int value = first * 3 + 73;
        byte[] source = fieldNameBytes;
        byte[] result = new byte[1 - span];
        int last = 0 - span;
        int index;
        if (source == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            int following = index + 1;
            if (index == last) {
                // Bytes become chars with a zero high byte, as in decodeMethodName.
                out[0] = new String(result, 0);
                return;
            }
            // Each following byte is the previous value minus the table entry, truncated to 8 bits
            // when stored.
            value = -source[position] + value;
            index = following;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
