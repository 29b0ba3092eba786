/*
 * Holds one long contract id as a value object serializable with kotlinx.serialization, whose
 * equality, hash and text form depend only on that id. The companion returns a singleton
 * serializer whose one-element descriptor requires "contractId"; deserialize passes a presence
 * bitmask to the synthetic constructor, and serialize delegates to write$Self$common.
 * getContractId first runs a state check that compares a stored key with a value derived from a
 * reflectively invoked clock and stored time, then either copies a cached state array or loads a
 * new one and writes state, time and key back to static fields. Names used for reflection are
 * built at run time by decodeString, decodeMethodName, decodeFieldName and decodeName from static
 * tables and keys. Many methods step shared static counters modulo 128 and choose branches by
 * their parity.
 */
package com.evridor.feature.contracts.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.fetch.ReflectionCache;
import app.fetch.DimensionPair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The annotation marks the class for kotlinx.serialization; the nested companion and serializer
 * below supply the encoding and decoding.
 */
@Serializable
public final class ContractDeterminedAmount {
    /**
     * Set only through initCipherKey during class initialization; decodeString mixes it with a
     * fixed constant into every decoded character, so it must be set before the first decode.
     */
    private static long cipherKey;
    /**
     * Delta table that decodeMethodName walks from a start position, adding one signed byte per
     * output byte after the first.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Together with decodeState, stepped modulo 128 inside decodeString; the parity of each step
     * chooses which of two transforms or branches runs for the current character.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Delta table for decodeName; getContractId also reads two of its entries directly as the
     * start and count arguments for decodeName.
     */
    private static final byte[] classNameData;
    private static final int classNameSeed;
    /**
     * Delta table for decodeFieldName, which subtracts one signed byte per output byte after the
     * first.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * checkCounter and checkState are shared by the constructor, write$Self$common, getContractId,
     * equals, hashCode and toString, each of which writes one from the other plus a constant,
     * reduced modulo 128.
     */
    private static int checkCounter;
    private static int checkState;
    private static int initCounter;
    private static int initState;
    /**
     * Singleton companion that exposes serializer(); it is created in the static block after the
     * cipher key is set.
     */
    public static final ContractDeterminedAmountCompanion Companion;
    /**
     * The only serialized property, and the only value compared by equals, hashed by hashCode and
     * printed by toString.
     */
    private final long contractId;

    static {
        methodNameSeed = 34;
        decodeCounter = 0;
        decodeState = 1;
        classNameData = new byte[]{};
        classNameSeed = 130;
        fieldNameData = new byte[]{};
        fieldNameSeed = 152;
        checkCounter = 0;
        checkState = 1;
        initCounter = 0;
        initState = 1;
        // Runs before anything else in the class can call decodeString, because each decoded
        // character depends on cipherKey.
        initCipherKey();
        // The byte argument only selects the public companion constructor, which delegates to the
        // private no-arg one.
        Companion = new ContractDeterminedAmountCompanion((byte) 0);
        int next = initCounter + 47;
        initState = next % 128;
        if (next % 2 == 0) {
            int crash = 91 / 0;
        }
    }

    /**
     * Synthetic constructor used by the serializer. Bit 0 of seen is set when contractId was read,
     * so a seen of 1 passes straight through, while a seen of 0 reaches
     * throwMissingFieldException.
     */
    public ContractDeterminedAmount(int seen, long contractId, SerializationConstructorMarker marker) {
        if (1 != (seen & 1)) {
            int next = checkState + 53;
            checkCounter = next % 128;
            int parity = next % 2;
            // The library call compares seen with the required mask 1, reports the missing element
            // names from the descriptor and throws, so the assignment below only runs when bit 0
            // was set.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ContractDeterminedAmountSerializer.INSTANCE.getDescriptor());
            int after = checkCounter + 117;
            checkState = after % 128;
            int afterParity = after % 2;
            int zero = 2 % 2;
        }
        this.contractId = contractId;
    }

    /**
     * Plain constructor for code that builds an amount directly, with no presence check.
     */
    public ContractDeterminedAmount(long contractId) {
        this.contractId = contractId;
    }

    /**
     * Called only from the serializer's serialize, between beginStructure and endStructure; it
     * writes contractId as a long element whose index comes from the parity of checkState plus 37.
     */
    public static final void write$Self$common(ContractDeterminedAmount contractDeterminedAmount, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        int zero = 2 % 2;
        int next = checkState + 37;
        checkCounter = next % 128;
        compositeEncoder.encodeLongElement(serialDescriptor, next % 2 != 0 ? 1 : 0, contractDeterminedAmount.contractId);
        int after = checkCounter + 29;
        checkState = after % 128;
        int parity = after % 2;
    }

    // Runs the runtime state check through reflectively resolved members before returning the id.
    public final long getContractId() {
        try {
            int zero = 2 % 2;
            // Key field: a lookup by numeric id, and on a null result the member is resolved with
            // a name from decodeFieldName and cached under the same id by resolve's own logic; the
            // same pattern repeats for every reflective member below.
            Object keyField = ReflectionCache.lookup(895416910);
            if (keyField == null) {
                int kind = 5 - (android.os.Process.myTid() >> 22);
                char tag = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 22774);
                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 225;
                byte start = (byte) -1;
                byte count = (byte) (start + 1);
                Object[] fieldName = new Object[1];
                decodeFieldName(start, count, (byte) (count | 0x20), fieldName);
                keyField = ReflectionCache.resolve(kind, tag, offset, 1493080791, false, (String) fieldName[0], null);
            }
            // getLong(null) reads a static field, so the stored key is shared by all instances
            // rather than held per object.
            long cachedKey = ((Field) keyField).getLong(null);
            char[] clockClassChars = {};
            int clockClassKey = 37906 - TextUtils.lastIndexOf("", '0', 0);
            Object[] clockClassName = new Object[1];
            decodeString(clockClassChars, clockClassKey, clockClassName);
            // Class and method names come from decodeString; the method is invoked with no target
            // and no arguments and must return a boxed Long, or the cast throws.
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            char[] clockMethodChars = {};
            int clockMethodKey = (ViewConfiguration.getEdgeSlop() >> 16) + 25793;
            Object[] clockMethodName = new Object[1];
            decodeString(clockMethodChars, clockMethodKey, clockMethodName);
            long clockValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
            Object timeField = ReflectionCache.lookup(924969582);
            if (timeField == null) {
                int kind = 5 - View.MeasureSpec.getSize(0);
                char tag = (char) (22772 - MotionEvent.axisFromString(""));
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = 226 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte start = (byte) -1;
                byte count = (byte) (start + 1);
                Object[] fieldName = new Object[1];
                decodeFieldName(start, count, (byte) count, fieldName);
                timeField = ReflectionCache.resolve(kind, tag, offset, 1518439159, false, (String) fieldName[0], null);
            }
            Object[] state;
            // Shift binds looser than minus, so the test is (clock minus the low 12 bits of stored
            // time) >> 12 against the key. After a refresh, time 0x12345 and key 0x12 are stored;
            // a clock of 0x12F00 gives 0x12BBB >> 12 = 0x12 and reuses the cached state, while
            // 0x13345 gives 0x13 and forces a reload, so reuse lasts 4096 clock units after the
            // stored time.
            if (cachedKey == clockValue - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int kind = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char tag = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22773);
                    int offset = 225 - Gravity.getAbsoluteGravity(0, 0);
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(start, count, (byte) (count + 3), fieldName);
                    stateField = ReflectionCache.resolve(kind, tag, offset, 1532478322, false, (String) fieldName[0], null);
                }
                // The cached array has five slots: an int holder at 0, a String array at 1, an
                // Object array at 2, and int holders at 3 and 4.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // Builds a copy with fresh int holders, so writing to state's holders leaves the
                // cached ones unchanged; the String and Object arrays are shared by reference.
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] last = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int lastValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                first[0] = firstValue;
                last[0] = lastValue;
                state[1] = names;
                state[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                // Slot 4 is seeded from this object's identity hash mixed with fixed masks and
                // offsets, then scrambled by a xorshift step of left 13, right 17 and left 5.
                int mixed = 420825804 + (~(0xdfeffa8f | identityHashCode) | ~(0xfd57d5f9 | identityHashCode)) * 69
                        + (~(identityHashCode | 0xed57c5f1) | (~(0xcfefea87 | identityHashCode) | 0x10001008)) * -69
                        + 1602296007;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Reload path, taken when the key no longer matches the clock window: it obtains a
                // Context, loads a new state array, stores it, and then stores the new time and
                // key.
                char[] contextClassChars = {};
                int contextClassKey = 20549 - (android.os.Process.myPid() >> 22);
                Object[] contextClassName = new Object[1];
                decodeString(contextClassChars, contextClassKey, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                int contextMethodKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42131;
                Object[] contextMethodName = new Object[1];
                decodeString(contextMethodChars, contextMethodKey, contextMethodName);
                // Invokes a static no-argument method on a class named at run time and casts its
                // result to Context; a null result stays null through the block below.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                // A ContextWrapper with no base context is turned into null instead of asking it
                // for an application context; any other non-null context is replaced by its
                // application context.
                resolveContext: {
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int next = checkState + 19;
                            checkCounter = next % 128;
                            int parity = next % 2;
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                                break resolveContext;
                            }
                        }
                        context = context.getApplicationContext();
                        int next = checkState + 115;
                        checkCounter = next % 128;
                        int parity = next % 2;
                    }
                }
                char[] hashClassChars = {};
                int hashClassKey = TextUtils.indexOf("", "") + 35051;
                Object[] hashClassName = new Object[1];
                decodeString(hashClassChars, hashClassKey, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                char[] hashMethodChars = {};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int hashMethodKey = 53230 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] hashMethodName = new Object[1];
                decodeString(hashMethodChars, hashMethodKey, hashMethodName);
                // A static one-argument method is invoked with this object, and its Integer result
                // becomes the second argument for the loader.
                int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Arguments are filled to match the loader's signature (Context, int, int,
                    // int): context, the hash from above, zero and a fixed value.
                    Object[] arguments = new Object[4];
                    arguments[3] = 187315714;
                    arguments[2] = 0;
                    arguments[1] = objectHash;
                    arguments[0] = context;
                    byte[] table = classNameData;
                    byte nameStart = (byte) table[22];
                    byte nameCount = (byte) nameStart;
                    Object[] loaderClassName = new Object[1];
                    decodeName(nameStart, nameCount, (byte) nameCount, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte methodStart = (byte) table[66];
                    byte methodCount = (byte) methodStart;
                    Object[] loaderMethodName = new Object[1];
                    decodeName(methodStart, methodCount, (byte) methodCount, loaderMethodName);
                    // The loader's return value becomes the new five-slot state array that the
                    // checks further down read.
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps the invoked method's exception, so the cause is rethrown
                    // when present and the caller sees the loader's own failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int kind = KeyEvent.normalizeMetaState(0) + 5;
                    char tag = (char) (TextUtils.lastIndexOf("", '0', 0) + 22774);
                    int offset = (ViewConfiguration.getTouchSlop() >> 8) + 225;
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(start, count, (byte) (count + 3), fieldName);
                    stateField = ReflectionCache.resolve(kind, tag, offset, 1532478322, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                long clockNow;
                try {
                    char[] timeClassChars = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int timeClassKey = 37907 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] timeClassName = new Object[1];
                    decodeString(timeClassChars, timeClassKey, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    char[] timeMethodChars = {};
                    int timeMethodKey = 25793 - View.getDefaultSize(0, 0);
                    Object[] timeMethodName = new Object[1];
                    decodeString(timeMethodChars, timeMethodKey, timeMethodName);
                    clockNow = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure to find or call the clock becomes a RuntimeException with no
                    // message, ending getContractId through the outer catch.
                    throw new RuntimeException();
                }
                Long boxedClock = clockNow;
                Object storedTimeField = ReflectionCache.lookup(924969582);
                if (storedTimeField == null) {
                    int kind = AndroidCharacter.getMirror('0') - 43;
                    char tag = (char) (22773 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    int offset = 225 - ExpandableListView.getPackedPositionGroup(0L);
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(start, count, (byte) count, fieldName);
                    storedTimeField = ReflectionCache.resolve(kind, tag, offset, 1518439159, false, (String) fieldName[0], null);
                }
                ((Field) storedTimeField).set(null, boxedClock);
                // Key is the clock divided by 4096 with arithmetic shift, for example clock
                // 0x12345 gives key 0x12, matching what the test computes for any clock from
                // 0x12345 up to 0x13344.
                Long boxedKey = clockNow >> 12;
                Object storedKeyField = ReflectionCache.lookup(895416910);
                if (storedKeyField == null) {
                    int kind = TextUtils.indexOf("", "") + 5;
                    char tag = (char) (android.os.Process.getGidForName("") + 22774);
                    int offset = 225 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(start, count, (byte) (count | 0x20), fieldName);
                    storedKeyField = ReflectionCache.resolve(kind, tag, offset, 1493080791, false, (String) fieldName[0], null);
                }
                ((Field) storedKeyField).set(null, boxedKey);
            }
            // Both paths continue here with the state array from either the cached copy or the
            // loader, comparing the int holders in slots 0 and 3.
            int lastCheck = ((int[]) state[3])[0];
            int firstCheck = ((int[]) state[0])[0];
            if (firstCheck == lastCheck) {
                Object[] refreshed = new Object[5];
                int[] first = (int[]) (refreshed[0] = new int[1]);
                int[] last = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                // A refreshed copy of the state takes its slot-4 seed from the current state plus
                // a term built from this object's identity hash, then the same xorshift step.
                int seed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int lastValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                last[0] = lastValue;
                refreshed[1] = names;
                refreshed[2] = extras;
                int inverted = ~(System.identityHashCode(this) | 0x28f6fe7f);
                int mixed = seed + ((0xdc862295 | inverted) * -658 + 103511395 + (inverted | 0xd4000080) * 658);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
            } else {
                // Copies names from slot 1 into a list; the parity of checkState plus 115 sets the
                // step to 1 or 57 for each index, and a null array adds nothing.
                List collected = new ArrayList<>();
                String[] names = (String[]) state[1];
                if (names != null) {
                    int index = 0;
                    while (index < names.length) {
                        int next = checkState + 115;
                        checkCounter = next % 128;
                        if (next % 2 != 0) {
                            collected.add(names[index]);
                            index += 57;
                            continue;
                        }
                        collected.add(names[index]);
                        index++;
                    }
                }
                int[] trap = new int[firstCheck];
                int lastIndex = firstCheck - 1;
                trap[lastIndex] = 1;
                Toast.makeText(null, trap[firstCheck * lastIndex % 2 - 1], 1).show();
                Object[] refreshed = new Object[5];
                int[] first = (int[]) (refreshed[0] = new int[1]);
                int[] last = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int seed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int lastValue = ((int[]) state[3])[0];
                String[] storedNames = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                last[0] = lastValue;
                refreshed[1] = storedNames;
                refreshed[2] = extras;
                // The elapsed realtime is narrowed to int, so only its low 32 bits feed the mix
                // that seeds the new slot 4.
                int uptime = (int) SystemClock.elapsedRealtime();
                int invertedUptime = ~uptime;
                int mixed = seed + (-1765353907 + (~(0x16233fac | invertedUptime) | 0x7449bbd) * -328 + (uptime | 0x7449bbd) * 164
                        + (~(uptime | 0xe9dcc053) | 0x6001bac | ~(invertedUptime | 0x1767bfbd)) * 164);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
            }
            // The id is returned unchanged whichever path ran; the checks above either finish or
            // throw, and do not alter the value.
            return contractId;
        } catch (Throwable thrown) {
            // Any throwable, checked ones from reflection included, leaves unwrapped; sneakyThrow
            // lets this method declare none.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the given chars, driving the cursor through reflectively resolved helpers.
    private static void decodeString(char[] chars, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            // The cursor carries the key and the current index and is passed twice to each
            // reflective helper; no line here increments cursor.index, so both loops depend on the
            // advance call to move it.
            DimensionPair cursor = new DimensionPair();
            cursor.key = key;
            int length = chars.length;
            // First pass maps each input char into a long slot; second pass narrows each slot to a
            // char of the output, and the result is handed back in result[0].
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                decodeStep: {
                    // When the first pass has covered every input char, the index is reset to 0 so
                    // the second pass starts from the first decoded slot.
                    if (cursor.index >= chars.length) {
                        char[] output = new char[length];
                        cursor.index = 0;
                        int next = decodeCounter + 35;
                        decodeState = next % 128;
                        int parity = next % 2;
                        while (true) {
                            if (cursor.index >= chars.length) {
                                result[0] = new String(output);
                                return;
                            }
                            int step = decodeCounter + 85;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                                output[cursor.index] = (char) (int) decoded[cursor.index];
                                try {
                                    Object[] advanceArgs = {cursor, cursor};
                                    Object advance = ReflectionCache.lookup(791928099);
                                    if (advance == null) {
                                        int kind = 5 - Color.green(0);
                                        char tag = (char) View.resolveSizeAndState(0, 0, 0);
                                        int offset = 612 - (ViewConfiguration.getTapTimeout() >> 16);
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        advance = ReflectionCache.resolve(kind, tag, offset, 1116978618, false, decodeMethodName(start, count, (byte) count),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int crash = 76 / 0;
                                continue;
                            }
                            // The int cast and then the char cast keep only the low 16 bits, so a
                            // decoded value of 0x10041 becomes the char 0x41.
                            output[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advance = ReflectionCache.lookup(791928099);
                                if (advance == null) {
                                    int kind = MotionEvent.axisFromString("") + 6;
                                    char tag = (char) ExpandableListView.getPackedPositionType(0L);
                                    int offset = 612 - Color.argb(0, 0, 0, 0);
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    advance = ReflectionCache.resolve(kind, tag, offset, 1116978618, false, decodeMethodName(start, count, (byte) count),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        int step = decodeState + 117;
                        decodeCounter = step % 128;
                        // Parity of decodeState plus 117 chooses the transform for this char: an
                        // odd step multiplies the mapped value by cipherKey ORed with a constant,
                        // an even step XORs it with cipherKey XORed with the same constant.
                        if (step % 2 != 0) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            long mapped;
                            try {
                                Object[] mapArgs = new Object[3];
                                mapArgs[2] = cursor;
                                mapArgs[1] = cursor;
                                mapArgs[0] = (int) current;
                                Object map = ReflectionCache.lookup(632696193);
                                if (map == null) {
                                    int kind = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                                    char tag = (char) (41369 - Color.argb(0, 0, 0, 0));
                                    int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 291;
                                    byte start = (byte) 1;
                                    byte count = (byte) (start - 1);
                                    map = ReflectionCache.resolve(kind, tag, offset, 1209421080, false, decodeMethodName(start, count, (byte) count),
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                // The map method receives the char as an int plus the cursor twice
                                // and must return a boxed Long.
                                mapped = (Long) ((Method) map).invoke(null, mapArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = mapped * (cipherKey | 0xed589eb434a7225L);
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advance = ReflectionCache.lookup(791928099);
                                if (advance == null) {
                                    int kind = View.resolveSize(0, 0) + 5;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char tag = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    int offset = Color.alpha(0) + 612;
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    advance = ReflectionCache.resolve(kind, tag, offset, 1116978618, false, decodeMethodName(start, count, (byte) count),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                                // After a successful advance the loop returns to the top and
                                // rechecks the index against the input length.
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            long mapped;
                            try {
                                Object[] mapArgs = new Object[3];
                                mapArgs[2] = cursor;
                                mapArgs[1] = cursor;
                                mapArgs[0] = (int) current;
                                Object map = ReflectionCache.lookup(632696193);
                                if (map == null) {
                                    int kind = 5 - Color.red(0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char tag = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41368);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int offset = 291 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    byte start = (byte) 1;
                                    byte count = (byte) (start - 1);
                                    map = ReflectionCache.resolve(kind, tag, offset, 1209421080, false, decodeMethodName(start, count, (byte) count),
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                mapped = (Long) ((Method) map).invoke(null, mapArgs);
                            } catch (Throwable e) {
                                // Unlike the odd branch, a failed map here is not unwrapped on the
                                // spot; it leaves the labeled block and is unwrapped at the shared
                                // code below.
                                failure = e;
                                break decodeStep;
                            }
                            decoded[position] = mapped ^ (cipherKey ^ 0xed589eb434a7225L);
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advance = ReflectionCache.lookup(791928099);
                                if (advance == null) {
                                    int kind = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char tag = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                    int offset = Drawable.resolveOpacity(0, 0) + 612;
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    advance = ReflectionCache.resolve(kind, tag, offset, 1116978618, false, decodeMethodName(start, count, (byte) count),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                }
                // Failures from both passes meet here; a reflection wrapper is replaced by its
                // cause so callers see the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow, so the method needs no throws clause for the checked
            // exceptions of Class.forName and invoke.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object o) {
        int zero = 2 % 2;
        int counter = checkCounter;
        int next = counter + 81;
        int state = next % 128;
        checkState = state;
        notSame: {
            if (next % 2 == 0) {
                int crash = 63 / 0;
                if (this != o) {
                    break notSame;
                }
            } else if (this != o) {
                break notSame;
            }
            state += 49;
            checkCounter = state % 128;
            return state % 2 == 0;
        }
        // A null or any object of another type fails the instanceof test and returns false after
        // stepping the shared counter.
        if (!(o instanceof ContractDeterminedAmount)) {
            counter += 81;
            checkState = counter % 128;
            int parity = counter % 2;
            return false;
        }
        ContractDeterminedAmount contractDeterminedAmount = (ContractDeterminedAmount) o;
        // Two amounts are equal exactly when their ids match, which keeps equals consistent with
        // hashCode.
        return contractId == contractDeterminedAmount.contractId;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = checkCounter + 97;
        checkState = next % 128;
        int parity = next % 2;
        // Long.hashCode folds the high half into the low half, so id 0x100000001 hashes to 1 XOR 1
        // = 0.
        int hashCode = Long.hashCode(contractId);
        int after = checkState + 55;
        checkCounter = after % 128;
        int afterParity = after % 2;
        return hashCode;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        long contractId = this.contractId;
        // Id 42 prints as ContractDeterminedAmount(contractId=42).
        String text = new StringBuilder("ContractDeterminedAmount(contractId=").append(contractId).append(")").toString();
        int next = checkState + 99;
        checkCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 35 / 0;
        }
        return text;
    }

    /**
     * Called once from the static block; decodeString reads the key for every character it maps.
     */
    static void initCipherKey() {
        cipherKey = -9193544046459692649L;
    }

    // Builds a method name from methodNameData.
    private static String decodeMethodName(int base, int index, byte size) {
        // Output length is 1 minus twice size, so size 0 gives one byte and size -2 gives five;
        // position starts at 4 minus three times index.
        byte[] table = methodNameData;
        int value = base + 109;
        int length = 1 - size * 2;
        int position = 4 - index * 3;
        byte[] output = new byte[length];
        int written;
        // A null table moves the start one step and adds the old position to the first value; the
        // shared loop below then reads deltas from the table.
        if (table == null) {
            int previous = position;
            position++;
            value += previous;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // Each byte is written before the length check, so the first byte is the starting
            // value itself and every later byte adds the next table delta.
            output[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255.
                return new String(output, 0);
            }
            byte delta = table[position];
            position++;
            value += delta;
            written = next;
        }
    }

    // Builds a field name from fieldNameData.
    private static void decodeFieldName(int base, byte count, short offset, Object[] result) {
        // The first byte is 111 minus offset; the output has 2 times count plus 1 bytes, so count
        // 0 gives one byte and count 1 gives three.
        int value = 111 - offset;
        byte[] table = fieldNameData;
        int position = base + 4;
        int last = count * 2;
        byte[] output = new byte[last + 1];
        int written;
        if (table == null) {
            written = 0;
            value = -position + value;
        } else {
            written = 0;
        }
        while (true) {
            // The position is advanced before its delta is read, so the first delta comes from
            // base plus 5.
            position++;
            output[written] = (byte) value;
            if (written == last) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = table[position];
            written++;
            // Each later byte subtracts the table delta from the previous value.
            value = -delta + value;
        }
    }

    // Builds a class or method name from classNameData.
    private static void decodeName(byte base, int index, short count, Object[] result) {
        // Position starts at 140 minus 136 times index, length is 136 times count plus 1, and the
        // first byte is 108 minus 9 times base.
        byte[] table = classNameData;
        int position = 140 - index * 136;
        int length = count * 136 + 1;
        int value = 108 - base * 9;
        byte[] output = new byte[length];
        done: {
            int delta;
            int written;
            if (table == null) {
                delta = length;
                written = 0;
            } else {
                int first = 0;
                written = first + 1;
                output[first] = (byte) value;
                // A length of 1 stops after the first byte, so the table is read only when more
                // bytes are needed.
                if (written == length) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                // Each later byte is the previous one minus the table delta minus 5.
                value = value + -delta - 5;
                int current = written;
                written = current + 1;
                output[current] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[position];
            }
        }
        // Built with the same high-byte-0 String constructor, so every byte becomes a char in the
        // range 0 to 255.
        result[0] = new String(output, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Companion holder whose serializer() is the entry point the serialization library uses to
     * encode and decode this class.
     */
    public static final class ContractDeterminedAmountCompanion {
        private ContractDeterminedAmountCompanion() {
        }

        public ContractDeterminedAmountCompanion(byte marker) {
            this();
        }

        /**
         * Always returns the same serializer singleton, so every call shares one descriptor.
         */
        public final KSerializer<ContractDeterminedAmount> serializer() {
            return ContractDeterminedAmountSerializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class ContractDeterminedAmountSerializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so INSTANCE is already set when the block passes it to
         * the descriptor constructor.
         */
        public static final ContractDeterminedAmountSerializer INSTANCE = new ContractDeterminedAmountSerializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractDeterminedAmount",
                    INSTANCE, 1);
            // The false flag marks contractId as required, which is why a decode without it ends
            // in the missing-field exception in the synthetic constructor.
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ContractDeterminedAmountSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One child serializer, a long, matching the single element at index 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Throws on a null decoder before any reading starts.
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential decoding lets the format supply elements in declaration order, so index 0
            // is read directly and marked as seen.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            int seen = 1;
            long contractId;
            if (decodeSequentially) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
            } else {
                contractId = 0L;
                seen = 0;
                int reading = 1;
                // Reads until the decoder reports -1; an index other than 0 throws
                // UnknownFieldException. A repeated contractId keeps the last value, and input
                // with no element leaves seen at 0 so the constructor throws.
                while (reading != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seen = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure is closed before the object is built, so a missing field is reported
            // only after the whole input has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new ContractDeterminedAmount(seen, contractId, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The cast comes before the null checks, so a non-null object of another type fails
            // with a ClassCastException.
            ContractDeterminedAmount contractDeterminedAmount = (ContractDeterminedAmount) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractDeterminedAmount, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Writing is delegated to the class's own method so the element layout lives next to
            // the field.
            ContractDeterminedAmount.write$Self$common(contractDeterminedAmount, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The library default is used because the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Also used by the synthetic constructor to name the missing field in its exception.
            return descriptor;
        }
    }
}
