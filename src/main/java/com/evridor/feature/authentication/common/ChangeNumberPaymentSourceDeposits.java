/*
 * Holds a mobile number and a commission fee as an immutable kotlinx.serialization value, and
 * reading the number first passes a state comparison. DepositsSerializer links the serialization
 * runtime to write$Self$common and to the bitmask constructor, using a two-element descriptor
 * whose second element, the fee, is optional. getMobileNumber compares a stamp kept in static
 * fields with a freshly read long value. On a match it reuses a cached state array; otherwise it
 * fetches a new one through reflection. It returns the number only when that state's two check
 * values are equal. The private helpers rebuild class, method, field and text strings at run time
 * from static tables, so initConstants and initKey must set their keys before any helper runs,
 * which the static blocks do first.
 */
package com.evridor.feature.authentication.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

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
import kotlinx.serialization.internal.StringSerializer;

import support.CipherState;
import support.GeneratedSerializerMarker;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import support.StreamCursor;
import support.TableCursor;

/**
 * The nested DepositsSerializer and Companion.serializer() supply the serializer that the kotlinx
 * runtime looks up for this type.
 */
@Serializable
public final class ChangeNumberPaymentSourceDeposits {
    /**
     * mixSeed is XORed, together with intKey and charKey, into every character decodeCipherString
     * produces. It is assigned in initConstants, so it holds its final value only after the static
     * block has called that method.
     */
    private static long mixSeed;
    /**
     * When true, decodeTableString reads its input from the bytes argument. initConstants sets it
     * to true, so the chars and codes branches run only if the flag is later cleared.
     */
    private static boolean useTable;
    /**
     * Passed through a reflective int-to-int call in decodeTableString; that call's result is
     * subtracted from every table character looked up.
     */
    private static int keyMix;
    /**
     * Consulted only when useTable is false; it then makes decodeTableString read from the chars
     * argument instead of the codes argument.
     */
    private static boolean useAltTable;
    private static char charKey;
    private static int intKey;
    /**
     * Lookup table for decodeTableString. On each decode, every entry is remapped through a
     * reflective call into a fresh array before it is indexed, so this static array itself is
     * never changed.
     */
    private static char[] charTable;
    /**
     * Delta table read by decodeMethodName. tableA[0] also seeds the first argument of the
     * method-name decodes in decodeTableString.
     */
    private static final byte[] tableA = {};
    private static final int slotCount;
    /**
     * Counters stepped by the decode helpers as (other + constant) % 128, so they stay between 0
     * and 127.
     */
    private static int callDepthA;
    private static int callDepthB;
    /**
     * Delta table for decodeClassName. getMobileNumber reads byteTable[1] to derive the arguments
     * for the checker class and method names.
     */
    private static final byte[] byteTable;
    private static final int wordSlot;
    /**
     * Delta table for decodeFieldName. wordTable[1] feeds the arguments used when resolving the
     * cached state field.
     */
    private static final byte[] wordTable;
    private static final int tableSlot;
    /**
     * stateA to stateD are shared counters. Each update takes another counter plus a constant,
     * modulo 128, so with non-negative starts every value stays within 0 to 127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Created in the static block after initConstants has run; it exposes serializer() for this
     * type.
     */
    public static final Companion Companion;
    /**
     * Required element 0 of the descriptor. The public constructor rejects null, and the bitmask
     * constructor rejects input that lacks this element.
     */
    private final String mobileNumber;
    /**
     * Optional element 1. It becomes 0 when decoded input omits it, and on encode it is skipped
     * when it equals 0, unless the format asks for defaults.
     */
    private final long commissionFee;

    static {
        // Sizes and counters are assigned before initConstants runs, so the counters start from
        // known values before anything steps them.
        slotCount = 225;
        callDepthA = 0;
        callDepthB = 1;
        byteTable = new byte[]{};
        wordSlot = 125;
        wordTable = new byte[]{};
        tableSlot = 19;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before anything can reach a decode helper: those helpers read the keys, flags
        // and charTable that initConstants assigns.
        initConstants();
        Companion = new Companion((byte) 0);
        int counter = stateC + 35;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Used by DepositsSerializer.read. Bit 1 of seenFields means mobileNumber arrived and bit 2
     * means commissionFee arrived. Example: 3 keeps both values, 1 leaves the fee at 0, and 2
     * throws the missing-field exception because the required number is absent. The marker
     * argument is never read.
     */
    public ChangeNumberPaymentSourceDeposits(int seenFields, String mobileNumber, long commissionFee,
            SerializationConstructorMarker marker) {
        // The helper compares seenFields against the required mask 1, then throws, naming the
        // missing elements from the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, DepositsSerializer.INSTANCE.getDescriptor());
        }
        this.mobileNumber = mobileNumber;
        // An absent fee falls back to 0. That is the same default write$Self$common omits, so a
        // round trip through a format that drops defaults still yields 0.
        if ((seenFields & 2) == 0) {
            this.commissionFee = 0L;
            int counter = stateB + 123;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                int trap = 2 / 0;
            }
            return;
        }
        this.commissionFee = commissionFee;
        int counter = stateA + 123;
        stateB = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Constructor for direct use. Intrinsics.checkNotNull rejects a null number before either
     * field is assigned.
     */
    public ChangeNumberPaymentSourceDeposits(String mobileNumber, long commissionFee) {
        Intrinsics.checkNotNull(mobileNumber, "");
        this.mobileNumber = mobileNumber;
        this.commissionFee = commissionFee;
    }

    /**
     * Writes the fields into a structure already opened by DepositsSerializer.write, which closes
     * it afterwards. The number is written on every path. The fee is written when the encoder asks
     * for defaults at index 1, or when the fee is nonzero. Example: a fee of 0 with an encoder
     * that skips defaults leaves element 1 out, and read later restores 0 through the bitmask
     * constructor.
     */
    public static final void write$Self$common(ChangeNumberPaymentSourceDeposits deposits, CompositeEncoder encoder,
            SerialDescriptor descriptor) {
        int zero = 2 % 2;
        int entryCounter = stateB + 35;
        stateA = entryCounter % 128;
        encode: {
            if (entryCounter % 2 != 0) {
                encoder.encodeStringElement(descriptor, 1, deposits.mobileNumber);
                if (encoder.shouldEncodeElementDefault(descriptor, 1)) {
                    encoder.encodeLongElement(descriptor, 1, deposits.commissionFee);
                    break encode;
                }
            } else {
                encoder.encodeStringElement(descriptor, 0, deposits.mobileNumber);
                if (encoder.shouldEncodeElementDefault(descriptor, 1)) {
                    encoder.encodeLongElement(descriptor, 1, deposits.commissionFee);
                    break encode;
                }
            }
            // Reached only when the encoder declined default encoding; a nonzero fee is still
            // written so that it survives a round trip.
            if (deposits.commissionFee != 0L) {
                encoder.encodeLongElement(descriptor, 1, deposits.commissionFee);
            }
        }
        int exitCounter = stateB + 69;
        stateA = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the stored fee; the other statements only advance stateA from stateB.
     */
    public final long getCommissionFee() {
        int zero = 2 % 2;
        int counter = stateB;
        int entryCounter = counter + 9;
        stateA = entryCounter % 128;
        if (entryCounter % 2 != 0) {
            throw null;
        }
        long commissionFee = this.commissionFee;
        counter += 71;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return commissionFee;
    }

    // Runs a runtime state check before handing out the number; a failed check throws.
    public final String getMobileNumber() {
        // Each reflective failure below is unwrapped to its cause, and the outer catch passes it
        // to rethrow. Callers may therefore see checked exceptions that are not declared.
        try {
            int zero = 2 % 2;
            int entryCounter = stateA + 29;
            stateB = entryCounter % 128;
            int entryParity = entryCounter % 2;
            // The stamp field handle is cached under this key. On a miss it is resolved from a
            // field name built by decodeFieldName, plus arguments computed from platform calls and
            // constants.
            Object stampField = ReflectionCache.lookup(-769236370);
            int index = 0;
            if (stampField == null) {
                int handleKind = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                char handleKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int handleOffset = 414 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] decodedName = new Object[1];
                decodeFieldName(first, second, (byte) second, decodedName);
                stampField = ReflectionCache.resolve(handleKind, handleKey, handleOffset, -1081736457, false,
                        (String) decodedName[0], null);
            }
            // storedStamp is a static long read with a null receiver; the refresh branch below
            // writes it as refreshedValue >> 12.
            long storedStamp = ((Field) stampField).getLong(null);
            byte[] sourceClassData = {};
            int sourceClassOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
            Object[] sourceClassName = new Object[1];
            decodeTableString(null, sourceClassData, null, sourceClassOffset, sourceClassName);
            // A no-argument static method on the class named by the decoded strings supplies the
            // current long value that is compared with the stored stamp.
            Class<?> sourceClass = Class.forName(((String) sourceClassName[0]).intern());
            byte[] sourceMethodData = {};
            int sourceMethodOffset = 126 - TextUtils.indexOf("", '0');
            Object[] sourceMethodName = new Object[1];
            decodeTableString(null, sourceMethodData, null, sourceMethodOffset, sourceMethodName);
            long sourceValue = ((Long) sourceClass.getDeclaredMethod(((String) sourceMethodName[0]).intern())
                    .invoke(null)).longValue();
            // The base field is a second static long; the refresh branch stores the full
            // refreshedValue in it, and only its low 12 bits are used here.
            Object baseField = ReflectionCache.lookup(-772006933);
            if (baseField == null) {
                int handleKind = TextUtils.indexOf("", '0', 0) + 6;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char handleKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int handleOffset = TextUtils.getTrimmedLength("") + 413;
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                Object[] decodedName = new Object[1];
                decodeFieldName(first, second, (byte) (second - 1), decodedName);
                baseField = ReflectionCache.resolve(handleKind, handleKey, handleOffset, -1134789774, false,
                        (String) decodedName[0], null);
            }
            Object[] state;
            // Subtraction binds before >>, so this tests (sourceValue - low12(base)) >> 12 ==
            // stamp, where << 52 >>> 52 keeps the low 12 bits. Since stamp is base >> 12, the test
            // holds exactly when sourceValue lies in [base, base + 4096). Example: base 0x12345
            // gives stamp 0x12 and low bits 0x345. sourceValue 0x12ABC gives 0x12777 >> 12 = 0x12,
            // a match. 0x13345 gives 0x13 and takes the refresh branch.
            if (storedStamp == sourceValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                int counter = stateA + 109;
                stateB = counter % 128;
                int parity = counter % 2;
                // Reuse branch: the state array stored by an earlier refresh is read from a static
                // field whose handle is cached under its own key.
                Object stateField = ReflectionCache.lookup(-774777496);
                if (stateField == null) {
                    int handleKind = 5 - View.resolveSize(0, 0);
                    char handleKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    int handleOffset = Color.argb(0, 0, 0, 0) + 413;
                    byte second = (byte) -wordTable[1];
                    Object[] decodedName = new Object[1];
                    decodeFieldName((byte) 0, second, (byte) (second - 2), decodedName);
                    stateField = ReflectionCache.resolve(handleKind, handleKey, handleOffset, -1133398543, false,
                            (String) decodedName[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // A new four-slot array is built rather than handing out the cached one. Slot 0
                // keeps the same messages array, slots 2 and 3 copy the expected and actual ints
                // into new one-element arrays, and slot 1 receives a new token.
                state = new Object[4];
                state[1] = new int[1];
                int[] expected = (int[]) (state[2] = new int[1]);
                int[] actual = (int[]) (state[3] = new int[1]);
                int cachedExpected = ((int[]) cached[2])[0];
                int cachedActual = ((int[]) cached[3])[0];
                String[] messages = (String[]) cached[0];
                expected[0] = cachedExpected;
                actual[0] = cachedActual;
                state[0] = messages;
                // The token starts from this object's identity hash, mixed with constant masks and
                // multipliers. It then goes through an xorshift step: x ^= x << 13, then x ^= x
                // >>> 17, then x ^= x << 5.
                int identityHashCode = System.identityHashCode(this);
                int mixed = -1735642168 + ~(~identityHashCode | 0xcf1f5d7d) * 433
                        + (~(0xfcf0e6cb | identityHashCode) | 0xcc18446d) * -433
                        + (~(identityHashCode | 0xcc18446d) | 0xcc104449) * 433 + 760787958;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[1])[0] = folded ^ folded << 5;
            } else {
                // Refresh branch: the class and method names used to fetch a Context are decoded
                // here and then resolved by reflection.
                char[] providerTable = {};
                char[] providerData = {};
                int providerAdjust = android.os.Process.myPid() >> 22;
                char providerSeed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 8740);
                char[] providerKeys = {};
                Object[] providerClassName = new Object[1];
                decodeCipherString(providerTable, providerData, providerAdjust, providerSeed, providerKeys,
                        providerClassName);
                Class<?> providerClass = Class.forName(((String) providerClassName[0]).intern());
                char[] providerMethodTable = {};
                char[] providerMethodData = {};
                int providerMethodAdjust = ViewConfiguration.getKeyRepeatDelay() >> 16;
                char providerMethodSeed = (char) (52709 - TextUtils.getCapsMode("", 0, 0));
                char[] providerMethodKeys = {};
                Object[] providerMethodName = new Object[1];
                decodeCipherString(providerMethodTable, providerMethodData, providerMethodAdjust, providerMethodSeed,
                        providerMethodKeys, providerMethodName);
                Context context = (Context) providerClass.getMethod(((String) providerMethodName[0]).intern())
                        .invoke(null, null);
                // A ContextWrapper without a base context counts as no context; otherwise the
                // application context replaces the returned one. A null result stays null and
                // later skips the caching step.
                if (context != null) {
                    int counter = stateB + 67;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        boolean isWrapper = context instanceof ContextWrapper;
                        throw null;
                    }
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                byte[] hashClassData = {};
                int hashClassOffset = KeyEvent.getDeadChar(0, 0) + 127;
                Object[] hashClassName = new Object[1];
                decodeTableString(null, hashClassData, null, hashClassOffset, hashClassName);
                // A static method taking one Object returns an int for this instance; that int is
                // passed to the checker as its second argument.
                Class<?> hashClass = Class.forName(((String) hashClassName[0]).intern());
                char[] hashMethodTable = {};
                char[] hashMethodData = {};
                int hashMethodAdjust = Color.rgb(0, 0, 0) + 16777216;
                char hashMethodSeed = (char) (54764 - Color.blue(0));
                char[] hashMethodKeys = {};
                Object[] hashMethodName = new Object[1];
                decodeCipherString(hashMethodTable, hashMethodData, hashMethodAdjust, hashMethodSeed, hashMethodKeys,
                        hashMethodName);
                int objectHash = ((Integer) hashClass.getMethod(((String) hashMethodName[0]).intern(), Object.class)
                        .invoke(null, this)).intValue();
                try {
                    // The arguments follow the reflected signature (Context, int, int, int): the
                    // context, the instance hash, 0, and a constant that also appears in the reuse
                    // branch's token arithmetic.
                    Object[] arguments = new Object[4];
                    arguments[3] = 760787958;
                    arguments[2] = 0;
                    arguments[1] = objectHash;
                    arguments[0] = context;
                    byte[] table = byteTable;
                    byte first = (byte) table[1];
                    byte second = (byte) first;
                    Object[] checkerClassName = new Object[1];
                    // Both the checker class name and its method name are built by
                    // decodeClassName. The method name's arguments come from byteTable[1] - 1, the
                    // class name's from byteTable[1].
                    decodeClassName(first, second, (byte) second, checkerClassName);
                    Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
                    byte methodFirst = (byte) (table[1] - 1);
                    byte methodSecond = (byte) methodFirst;
                    Object[] checkerMethodName = new Object[1];
                    decodeClassName(methodFirst, methodSecond, (byte) methodSecond, checkerMethodName);
                    // The checker returns a state array in the same four-slot layout as the cached
                    // one: messages, token, expected value, actual value.
                    state = (Object[]) checkerClass.getMethod((String) checkerMethodName[0], Context.class, int.class,
                            int.class, int.class).invoke(null, arguments);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The fresh state, base and stamp are stored only when a context exists. With a
                // null context the state is used for this call alone, and the stored stamp and
                // base keep their earlier values.
                if (context != null) {
                    int refreshCounter = stateB + 97;
                    stateA = refreshCounter % 128;
                    int refreshParity = refreshCounter % 2;
                    Object stateHandle = ReflectionCache.lookup(-774777496);
                    if (stateHandle == null) {
                        int handleKind = Color.green(0) + 5;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char handleKey = (char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1);
                        int handleOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 413;
                        byte second = (byte) -wordTable[1];
                        Object[] decodedName = new Object[1];
                        decodeFieldName((byte) 0, second, (byte) (second - 2), decodedName);
                        stateHandle = ReflectionCache.resolve(handleKind, handleKey, handleOffset, -1133398543, false,
                                (String) decodedName[0], null);
                    }
                    ((Field) stateHandle).set(null, state);
                    // A new reading from the same source method becomes both the base (full value)
                    // and the stamp (value >> 12). Later calls then reuse the cached state while
                    // the source stays below base + 4096.
                    long refreshedValue;
                    try {
                        byte[] refreshClassData = {};
                        int refreshClassOffset = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] refreshClassName = new Object[1];
                        decodeTableString(null, refreshClassData, null, refreshClassOffset, refreshClassName);
                        Class<?> refreshClass = Class.forName(((String) refreshClassName[0]).intern());
                        byte[] refreshMethodData = {};
                        int refreshMethodOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                        Object[] refreshMethodName = new Object[1];
                        decodeTableString(null, refreshMethodData, null, refreshMethodOffset, refreshMethodName);
                        refreshedValue = ((Long) refreshClass.getDeclaredMethod(((String) refreshMethodName[0]).intern())
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long baseValue = refreshedValue;
                    Object baseHandle = ReflectionCache.lookup(-772006933);
                    if (baseHandle == null) {
                        int handleKind = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                        char handleKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int handleOffset = KeyEvent.getDeadChar(0, 0) + 413;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] decodedName = new Object[1];
                        decodeFieldName(first, second, (byte) (second - 1), decodedName);
                        baseHandle = ReflectionCache.resolve(handleKind, handleKey, handleOffset, -1134789774, false,
                                (String) decodedName[0], null);
                    }
                    ((Field) baseHandle).set(null, baseValue);
                    Long stampValue = refreshedValue >> 12;
                    Object stampHandle = ReflectionCache.lookup(-769236370);
                    if (stampHandle == null) {
                        int handleKind = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        char handleKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int handleOffset = TextUtils.indexOf("", '0', 0, 0) + 414;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] decodedName = new Object[1];
                        decodeFieldName(first, second, (byte) second, decodedName);
                        stampHandle = ReflectionCache.resolve(handleKind, handleKey, handleOffset, -1081736457, false,
                                (String) decodedName[0], null);
                    }
                    ((Field) stampHandle).set(null, stampValue);
                }
            }
            // Both branches arrive here with state set; the number is returned only when the
            // expected and actual ints are equal.
            int actualValue = ((int[]) state[3])[0];
            int expectedValue = ((int[]) state[2])[0];
            if (expectedValue == actualValue) {
                int counter = stateB + 29;
                stateA = counter % 128;
                int parity = counter % 2;
                // A successor state is assembled in the same layout. Its token adds the previous
                // token to a constant expression over the identity hash, then goes through the
                // same xorshift step.
                Object[] nextState = new Object[4];
                nextState[1] = new int[1];
                int[] expected = (int[]) (nextState[2] = new int[1]);
                int[] actual = (int[]) (nextState[3] = new int[1]);
                int previousToken = ((int[]) state[1])[0];
                int previousExpected = ((int[]) state[2])[0];
                int previousActual = ((int[]) state[3])[0];
                String[] messages = (String[]) state[0];
                expected[0] = previousExpected;
                actual[0] = previousActual;
                nextState[0] = messages;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = previousToken + (284161482 + (~(0xf169f3da | inverted) | 0xd79f375e) * -865
                        + ~(identityHashCode | 0xe960c25) * 865
                        + (~(0xd79f375e | inverted) | ~(inverted | 0xe960c25)) * 865);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = folded ^ folded << 5;
                int exitCounter = stateB + 39;
                stateA = exitCounter % 128;
                int exitParity = exitCounter % 2;
                return mobileNumber;
            }
            // On a mismatch the message strings are copied into a list, where a null messages
            // array leaves the list empty. The call then fails with a RuntimeException whose
            // message is the expected value as decimal text.
            List<String> entries = new ArrayList<>();
            String[] entryArray = (String[]) state[0];
            if (entryArray != null) {
                int counter = stateA + 25;
                stateB = counter % 128;
                int parity = counter % 2;
                for (; index < entryArray.length; index++) {
                    entries.add(entryArray[index]);
                }
            }
            throw new RuntimeException(String.valueOf(expectedValue));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the given tables; the result is stored in out[0].
    private static void decodeCipherString(char[] table, char[] data, int adjust, char seed, char[] keyState,
            Object[] out) {
        // Works on copies of keyState and table, so the caller's arrays are left unchanged.
        // keys[0] is XORed with seed and mixTable[2] is raised by adjust before the loop, which
        // requires at least one key and three table entries.
        try {
            int zero = 2 % 2;
            // One CipherState instance is passed to every reflective step, and its position and
            // current fields are read back after those steps, so all steps must share it.
            CipherState state = new CipherState();
            int keyLength = keyState.length;
            char[] keys = new char[keyLength];
            int tableLength = table.length;
            char[] mixTable = new char[tableLength];
            System.arraycopy(keyState, 0, keys, 0, keyLength);
            System.arraycopy(table, 0, mixTable, 0, tableLength);
            keys[0] ^= seed;
            mixTable[2] += (char) adjust;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.position = 0;
            // Each iteration produces exactly one output character at state.position; the loop
            // itself advances the position after writing.
            while (state.position < dataLength) {
                int counter = callDepthA + 97;
                callDepthB = counter % 128;
                int parity = counter % 2;
                int firstIndex;
                try {
                    Object[] arguments = {state};
                    Object method = ReflectionCache.lookup(733157847);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ReflectionCache.resolve(
                                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                KeyEvent.keyCodeFromString("") + 168, 1175681358, false, "",
                                new Class[]{Object.class});
                    }
                    // The first reflective step returns the index into mixTable for this position.
                    // The second returns the index of the key and table slot that is then
                    // rewritten.
                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int secondIndex;
                try {
                    Object[] arguments = {state};
                    Object method = ReflectionCache.lookup(-1998393198);
                    if (method == null) {
                        int handleKind = 7 - (KeyEvent.getMaxKeyCode() >> 16);
                        char handleKey = (char) (TextUtils.indexOf("", "", 0, 0) + 48297);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ReflectionCache.resolve(handleKind, handleKey,
                                39 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -448622581, false, "",
                                new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // keys[position % 4] cycles through the first four key slots; for example,
                // position 5 uses keys[1]. The scaled value is passed on to the three-argument
                // step.
                int scaledKey = keys[state.position % 4] * 32718;
                char tableEntry = mixTable[firstIndex];
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = (int) tableEntry;
                    arguments[1] = scaledKey;
                    arguments[0] = state;
                    // This step receives the state, the scaled key and the table entry. Its return
                    // value is ignored, so any effect reaches the loop only through state.
                    Object method = ReflectionCache.lookup(-1828556177);
                    if (method == null) {
                        int handleKind = 7 - Color.blue(0);
                        char handleKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3183);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int handleOffset = 543 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        method = ReflectionCache.resolve(handleKind, handleKey, handleOffset, -22932746, false,
                                decodeMethodName(first, second, (byte) (second + 1)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int scaledSecond = keys[secondIndex] * 32718;
                char secondEntry = mixTable[firstIndex];
                char mixedChar;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = (int) secondEntry;
                    arguments[0] = scaledSecond;
                    Object method = ReflectionCache.lookup(311642925);
                    if (method == null) {
                        int handleKind = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char handleKey = (char) View.getDefaultSize(0, 0);
                        int handleOffset = 398 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte first = (byte) 3;
                        byte second = (byte) (first - 4);
                        method = ReflectionCache.resolve(handleKind, handleKey, handleOffset, 2134059956, false,
                                decodeMethodName(first, second, (byte) (second + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The two-argument step combines the scaled key at secondIndex with
                    // mixTable[firstIndex] into a character. That character overwrites
                    // mixTable[secondIndex], so later positions see the changed table.
                    mixedChar = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                mixTable[secondIndex] = mixedChar;
                // keys[secondIndex] takes state.current as left by the reflective steps, which
                // makes each later character depend on the ones before it.
                keys[secondIndex] = state.current;
                // The data character is XORed with the updated key and with mixSeed, intKey and
                // charKey, each first XORed with the same 64-bit constant. The int and char casts
                // keep only the low 16 bits.
                decoded[state.position] = (char) (int) (data[state.position] ^ keys[secondIndex]
                        ^ (mixSeed ^ 0x24faedca4055ec65L) ^ (int) (intKey ^ 0x24faedca4055ec65L)
                        ^ (char) (int) (charKey ^ 0x24faedca4055ec65L));
                state.position++;
            }
            out[0] = new String(decoded);
            int exitCounter = callDepthA + 33;
            callDepthB = exitCounter % 128;
            int exitParity = exitCounter % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string through the character table; the result is stored in out[0].
    private static void decodeTableString(char[] chars, byte[] bytes, int[] codes, int offset, Object[] out) {
        // A failure in any reflective step leaves the labelled block with error set. After the
        // block the cause is thrown if present, otherwise the failure itself, and the outer catch
        // passes it to rethrow.
        try {
            int zero = 2 % 2;
            TableCursor cursor = new TableCursor();
            char[] table = charTable;
            Throwable error;
            decode: {
                // A null charTable skips the remapping, and the static array is used as is.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int slot = 0;
                    while (slot < length) {
                        char entry = table[slot];
                        char mappedChar;
                        try {
                            Object[] arguments = {(int) entry};
                            Object method = ReflectionCache.lookup(-1467978344);
                            if (method == null) {
                                int handleKind = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                                char handleKey = (char) (android.os.Process.getGidForName("") + 1);
                                int handleOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 533;
                                byte first = (byte) (tableA[0] - 1);
                                byte second = (byte) -1;
                                method = ReflectionCache.resolve(handleKind, handleKey, handleOffset, -987755263, false,
                                        decodeMethodName(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                        mapped[slot] = mappedChar;
                        slot++;
                        int counter = callDepthA + 97;
                        callDepthB = counter % 128;
                        if (counter % 2 == 0) {
                            int trap = 4 % 4;
                        }
                    }
                    table = mapped;
                }
                // keyMix goes through a reflective int-to-int call once per decode, and the result
                // is subtracted from every table character looked up below.
                int rawKey = keyMix;
                int keyShift;
                try {
                    Object[] arguments = {rawKey};
                    Object method = ReflectionCache.lookup(-1153117265);
                    if (method == null) {
                        int handleKind = 5 - (android.os.Process.myPid() >> 22);
                        char handleKey = (char) (19631 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int handleOffset = 601 - TextUtils.lastIndexOf("", '0', 0);
                        byte first = (byte) (tableA[0] + 1);
                        byte second = (byte) -1;
                        method = ReflectionCache.resolve(handleKind, handleKey, handleOffset, -689654986, false,
                                decodeMethodName(first, second, (byte) (second + 1)), new Class[]{int.class});
                    }
                    keyShift = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    error = failure;
                    break decode;
                }
                // Three input sources are tried in order: bytes when useTable is set, chars when
                // useAltTable is set, codes otherwise. initConstants sets both flags, so the bytes
                // path is the one taken.
                if (useTable) {
                    int counter = callDepthA + 29;
                    callDepthB = counter % 128;
                    char[] decoded;
                    if (counter % 2 == 0) {
                        cursor.length = bytes.length;
                        decoded = new char[cursor.length];
                        cursor.position = 1;
                    } else {
                        cursor.length = bytes.length;
                        decoded = new char[cursor.length];
                        cursor.position = 0;
                    }
                    // The input is read back to front: output index i uses bytes[length - 1 - i]
                    // plus offset as the table index. Example: with three bytes, decoded[0] comes
                    // from bytes[2] and decoded[2] from bytes[0].
                    while (cursor.position < cursor.length) {
                        decoded[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + offset]
                                - keyShift);
                        try {
                            // The reflective step receives the cursor twice and is what moves
                            // cursor.position forward; the loop body never increments it.
                            Object[] arguments = {cursor, cursor};
                            Object method = ReflectionCache.lookup(723082331);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int handleKind = 6
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char handleKey = (char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int handleOffset = 306 - Gravity.getAbsoluteGravity(0, 0);
                                byte first = (byte) tableA[0];
                                byte second = (byte) -1;
                                method = ReflectionCache.resolve(handleKind, handleKey, handleOffset, 1186544834, false,
                                        decodeMethodName(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                        int loopCounter = callDepthB + 77;
                        callDepthA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (useAltTable) {
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        int counter = callDepthB + 107;
                        callDepthA = counter % 128;
                        if (counter % 2 != 0) {
                            decoded[cursor.position] = (char) (table[chars[cursor.length * cursor.position] * offset]
                                    / keyShift);
                            try {
                                Object[] arguments = {cursor, cursor};
                                Object method = ReflectionCache.lookup(723082331);
                                if (method == null) {
                                    int handleKind = 5 - View.MeasureSpec.getMode(0);
                                    char handleKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int handleOffset = 307
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    byte first = (byte) tableA[0];
                                    byte second = (byte) -1;
                                    method = ReflectionCache.resolve(handleKind, handleKey, handleOffset, 1186544834,
                                            false, decodeMethodName(first, second, (byte) (second + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                        } else {
                            // In this form output index i takes the table entry at chars[length -
                            // 1 - i] - offset, less keyShift; offset is subtracted here rather
                            // than added as in the bytes path.
                            decoded[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position]
                                    - offset] - keyShift);
                            try {
                                Object[] arguments = {cursor, cursor};
                                Object method = ReflectionCache.lookup(723082331);
                                if (method == null) {
                                    int handleKind = 5 - TextUtils.indexOf("", "", 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char handleKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int handleOffset = android.os.Process.getGidForName("") + 307;
                                    byte first = (byte) tableA[0];
                                    byte second = (byte) -1;
                                    method = ReflectionCache.resolve(handleKind, handleKey, handleOffset, 1186544834,
                                            false, decodeMethodName(first, second, (byte) (second + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The codes path advances its own index without any reflective call, reading codes
                // back to front and subtracting offset, as in the chars path.
                int next = 0;
                cursor.length = codes.length;
                char[] decoded = new char[cursor.length];
                while (true) {
                    cursor.position = next;
                    if (cursor.position >= cursor.length) {
                        break;
                    }
                    decoded[cursor.position] = (char) (table[codes[cursor.length - 1 - cursor.position] - offset]
                            - keyShift);
                    next = cursor.position + 1;
                }
                out[0] = new String(decoded);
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

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        // Identity short-circuits before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument takes this branch as well as any other
        // type.
        if (!(other instanceof ChangeNumberPaymentSourceDeposits)) {
            int counter = stateA + 3;
            int wrapped = stateB = counter % 128;
            int parity = counter % 2;
            int exitCounter = wrapped + 23;
            stateA = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                throw null;
            }
            return false;
        }
        ChangeNumberPaymentSourceDeposits deposits = (ChangeNumberPaymentSourceDeposits) other;
        // Intrinsics.areEqual is null-safe and compares the numbers with String.equals when the
        // first is non-null.
        if (!Intrinsics.areEqual((Object) mobileNumber, (Object) deposits.mobileNumber)) {
            int counter = stateA + 3;
            stateB = counter % 128;
            return counter % 2 == 0;
        }
        // Fees compare as exact long values; there is no tolerance.
        if (commissionFee != deposits.commissionFee) {
            return false;
        }
        int counter = stateA + 81;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int counter = stateA + 45;
        stateB = counter % 128;
        // The odd-counter form is the usual 31 * number hash + Long.hashCode(fee), where
        // Long.hashCode folds the fee as (int)(fee ^ fee >>> 32). Example: a number hash of 10 and
        // a fee of 5 give 315.
        int hash = counter % 2 == 0 ? mobileNumber.hashCode() / 22 - Long.hashCode(commissionFee)
                : mobileNumber.hashCode() * 31 + Long.hashCode(commissionFee);
        int exitCounter = stateB + 115;
        stateA = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return hash;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        String mobileNumber = this.mobileNumber;
        long commissionFee = this.commissionFee;
        // The text is prefix + number + separator + fee + suffix. The three literal pieces are
        // decoded again on every call instead of being stored, and the fee is appended as a
        // decimal long.
        byte[] prefixData = {};
        int prefixOffset = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] prefix = new Object[1];
        decodeTableString(null, prefixData, null, prefixOffset, prefix);
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(prefixText).append(mobileNumber);
        byte[] separatorData = {};
        int separatorOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
        Object[] separator = new Object[1];
        decodeTableString(null, separatorData, null, separatorOffset, separator);
        StringBuilder withFee = builder.append(((String) separator[0]).intern()).append(commissionFee);
        char[] suffixTable = {};
        char[] suffixData = {'\u7959'};
        float maxVolume = AudioTrack.getMaxVolume();
        int suffixAdjust = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1921196650;
        char suffixSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 19605);
        char[] suffixKeys = {};
        Object[] suffix = new Object[1];
        // The suffix comes from decodeCipherString with a one-character data array, so it is a
        // single character.
        decodeCipherString(suffixTable, suffixData, suffixAdjust, suffixSeed, suffixKeys, suffix);
        String text = withFee.append(((String) suffix[0]).intern()).toString();
        int counter = stateA + 95;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    /**
     * Assigns every key, flag and table the instance-side decode helpers read. The static block
     * calls it before Companion is created, and calling it again only restores the same values.
     */
    static void initConstants() {
        charTable = new char[]{};
        keyMix = 434691937;
        useAltTable = true;
        useTable = true;
        mixSeed = 2664703582461619301L;
        intKey = 1079372901;
        charKey = '\ueaf3';
    }

    /**
     * Builds third * 2 + 1 bytes. The first byte is 106 - first, and each later one adds the next
     * tableA delta, read from index second + 5 onward. Example: third 1 gives three bytes from two
     * table reads, third 0 gives one byte and reads nothing. new String(bytes, 0) uses high byte
     * 0, so each byte becomes the char with its unsigned value.
     */
    private static String decodeMethodName(int first, int second, byte third) {
        byte[] table = tableA;
        int length = third * 2 + 1;
        int position = second + 4;
        int value = 106 - first;
        byte[] result = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            value = position + length;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int nextWritten = written + 1;
            result[written] = (byte) value;
            if (nextWritten == length) {
                return new String(result, 0);
            }
            byte delta = table[position];
            written = nextWritten;
            value += delta;
        }
    }

    /**
     * Produces first * 2 + 1 bytes. It starts at 79 - second * 3 and, after each byte, adds
     * wordTable[third * 2 + 4] and then the following entries. Example: first 0 yields one byte
     * and never reads the table, while first 1 yields three bytes using two consecutive deltas.
     */
    private static void decodeFieldName(int first, int second, int third, Object[] out) {
        int value = 79 - second * 3;
        int position = third * 2 + 4;
        byte[] table = wordTable;
        int last = first * 2;
        byte[] result = new byte[last + 1];
        int written;
        if (table == null) {
            written = 0;
            value = last + value;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            value += table[position];
            position++;
        }
    }

    /**
     * Produces first * 105 + 1 bytes. It starts at second * 20 + 79 and reads byteTable from 109 -
     * third * 105, and each next byte is the previous one minus the delta minus 5. Example: a byte
     * of 90 followed by a delta of 2 gives 83. As in the other helpers, bytes become chars 0 to
     * 255.
     */
    private static void decodeClassName(short first, int second, short third, Object[] out) {
        int length = first * 105 + 1;
        int position = 109 - third * 105;
        byte[] table = byteTable;
        int value = second * 20 + 79;
        byte[] result = new byte[length];
        int written;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            value = value + -position - 5;
            position = nextPosition;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            result[written] = (byte) value;
            if (nextWritten == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = value + -delta - 5;
            written = nextWritten;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged, checked
        // or not. Callers write throw rethrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * The static block builds the descriptor, serialize and deserialize delegate to write and
     * read, and childSerializers lists String then Long to match element indices 0 and 1.
     */
    @GeneratedSerializerMarker
    public static final class DepositsSerializer implements GeneratedSerializer {
        /**
         * XOR key for decodeString; initKey assigns it before the static block's first decode.
         */
        private static long streamKey;
        /**
         * Delta table read by decodeHandleName.
         */
        private static final byte[] nameTable = {};
        private static final int nameSlot;
        private static int callDepthA;
        private static int callDepthB;
        /**
         * Shared counters stepped as (other + constant) % 128 by the serializer methods, so they
         * stay between 0 and 127.
         */
        private static int serialStateA;
        private static int serialStateB;
        private static int serialStateC;
        private static int serialStateD;
        /**
         * The only instance. It is created before the descriptor so that the descriptor can name
         * it as its owning serializer.
         */
        public static final DepositsSerializer INSTANCE;
        /**
         * Built once in the static block and returned by getDescriptor; write, read and the
         * missing-field check all use this same instance.
         */
        private static final SerialDescriptor descriptor;

        static {
            nameSlot = 201;
            callDepthA = 0;
            callDepthB = 1;
            serialStateA = 0;
            serialStateB = 1;
            serialStateC = 0;
            serialStateD = 1;
            // Must run before the decodeString calls below, which XOR every element with
            // streamKey.
            initKey();
            INSTANCE = new DepositsSerializer();
            char[] serialNameData = {};
            int serialNameSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 19609;
            Object[] serialName = new Object[1];
            decodeString(serialNameData, serialNameSeed, serialName);
            String name = ((String) serialName[0]).intern();
            GeneratedSerializer<ChangeNumberPaymentSourceDeposits> serializer = (GeneratedSerializer) INSTANCE;
            // The descriptor receives the decoded serial name, this serializer, and an element
            // count of 2 that matches the two addElement calls.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(name, serializer,
                    2);
            char[] firstElementData = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int firstElementSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25390;
            Object[] firstElement = new Object[1];
            decodeString(firstElementData, firstElementSeed, firstElement);
            // Element 0, the number, is required, so input lacking it fails in the bitmask
            // constructor's missing-field check.
            generatedDescriptor.addElement(((String) firstElement[0]).intern(), false);
            char[] secondElementData = {};
            int secondElementSeed = Color.rgb(0, 0, 0) + 16783977;
            Object[] secondElement = new Object[1];
            decodeString(secondElementData, secondElementSeed, secondElement);
            // Element 1, the fee, is optional, which lets formats omit it and lets the constructor
            // fill in 0.
            generatedDescriptor.addElement(((String) secondElement[0]).intern(), true);
            descriptor = (SerialDescriptor) generatedDescriptor;
            int counter = serialStateC + 87;
            serialStateD = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
        }

        // Decodes a string with the stream key; the result is stored in out[0].
        private static void decodeString(char[] data, int seed, Object[] out) {
            // Makes two passes over data with one StreamCursor. The first pass turns each char
            // into a long through a reflective call and XORs it with the key; the second narrows
            // those longs to chars. A reflective call advances the cursor after every element in
            // both passes.
            try {
                int zero = 2 % 2;
                StreamCursor cursor = new StreamCursor();
                // cursor.seed hands the caller's seed to the reflective steps, which receive the
                // cursor rather than the seed itself.
                cursor.seed = seed;
                int length = data.length;
                long[] mixed = new long[length];
                cursor.position = 0;
                Throwable error;
                while (true) {
                    if (cursor.position >= data.length) {
                        char[] decoded = new char[length];
                        cursor.position = 0;
                        while (true) {
                            if (cursor.position >= data.length) {
                                out[0] = new String(decoded);
                                int counter = callDepthB + 57;
                                callDepthA = counter % 128;
                                if (counter % 2 != 0) {
                                    throw null;
                                }
                                return;
                            }
                            // The int and char casts keep only the low 16 bits of each keyed long.
                            decoded[cursor.position] = (char) (int) mixed[cursor.position];
                            try {
                                Object[] arguments = {cursor, cursor};
                                Object method = ReflectionCache.lookup(791928099);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int handleKind = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                    char handleKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int handleOffset = KeyEvent.keyCodeFromString("") + 612;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolve(handleKind, handleKey, handleOffset, 1116978618,
                                            false, decodeHandleName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable failure) {
                                error = failure;
                                break;
                            }
                        }
                        break;
                    }
                    int counter = callDepthB + 9;
                    callDepthA = counter % 128;
                    int parity = counter % 2;
                    int slot = cursor.position;
                    char entry = data[cursor.position];
                    long value;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = cursor;
                        arguments[1] = cursor;
                        arguments[0] = (int) entry;
                        Object method = ReflectionCache.lookup(632696193);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int handleKind = 4
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            char handleKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 41369);
                            int handleOffset = KeyEvent.getDeadChar(0, 0) + 291;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(handleKind, handleKey, handleOffset, 1209421080, false,
                                    decodeHandleName(first, second, (byte) (second + 1)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The per-element call receives the raw character and the cursor twice,
                        // and returns the long that is then keyed.
                        value = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    // The slot index is captured before the reflective calls, so the value lands
                    // at the position that was current when the element was read, even though the
                    // advance call moves cursor.position.
                    mixed[slot] = value ^ (streamKey ^ 0xed589eb434a7225L);
                    try {
                        Object[] arguments = {cursor, cursor};
                        Object method = ReflectionCache.lookup(791928099);
                        if (method == null) {
                            int handleKind = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            char handleKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int handleOffset = TextUtils.indexOf("", '0') + 613;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(handleKind, handleKey, handleOffset, 1116978618, false,
                                    decodeHandleName(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                        // On success the loop goes on to the next element; a failure skips this
                        // continue and leaves the loop with error set.
                        continue;
                    } catch (Throwable failure) {
                        error = failure;
                    }
                    break;
                }
                // Reached only after a failed step. The cause of an invocation wrapper is thrown
                // when present, otherwise the failure itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private DepositsSerializer() {}

        /**
         * Rejects null arguments, then brackets write$Self$common with beginStructure and
         * endStructure on the same descriptor. Element writes are valid only between those two
         * calls.
         */
        private static void write(Encoder encoder, ChangeNumberPaymentSourceDeposits deposits) {
            int zero = 2 % 2;
            int counter = serialStateB + 29;
            serialStateA = counter % 128;
            int parity = counter % 2;
            Intrinsics.checkNotNull(encoder, "");
            Intrinsics.checkNotNull(deposits, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            ChangeNumberPaymentSourceDeposits.write$Self$common(deposits, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
            int exitCounter = serialStateB + 125;
            serialStateA = exitCounter % 128;
            int exitParity = exitCounter % 2;
        }

        /**
         * Decodes both elements, records which ones arrived as bits in seenFields, and lets the
         * bitmask constructor enforce the required number and default the fee.
         */
        private static ChangeNumberPaymentSourceDeposits read(Decoder decoder) {
            int zero = 2 % 2;
            int counter = serialStateB + 33;
            serialStateA = counter % 128;
            int parity = counter % 2;
            Intrinsics.checkNotNull(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String mobileNumber;
            long commissionFee;
            int seenFields;
            // A format that decodes sequentially delivers all elements in index order, so both are
            // read directly and seenFields is 3, with both bits set.
            if (composite.decodeSequentially()) {
                mobileNumber = composite.decodeStringElement(serialDescriptor, 0);
                commissionFee = composite.decodeLongElement(serialDescriptor, 1);
                seenFields = 3;
            } else {
                mobileNumber = null;
                commissionFee = 0L;
                seenFields = 0;
                int reading = 1;
                // Otherwise indices arrive in any order until decodeElementIndex returns -1, the
                // kotlinx end marker. A repeated index overwrites the earlier value and sets the
                // same bit again.
                while (reading != 0) {
                    int elementIndex = composite.decodeElementIndex(serialDescriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            int next = serialStateA + 1;
                            int wrapped = next % 128;
                            serialStateB = wrapped;
                            int nextParity = next % 2;
                            if (elementIndex != 1) {
                                // Any index other than 0 or 1 raises UnknownFieldException instead
                                // of being skipped.
                                throw new UnknownFieldException(elementIndex);
                            }
                            wrapped += 87;
                            serialStateA = wrapped % 128;
                            int wrappedParity = wrapped % 2;
                            commissionFee = composite.decodeLongElement(serialDescriptor, 1);
                            seenFields |= 2;
                            continue;
                        }
                        mobileNumber = composite.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            composite.endStructure(serialDescriptor);
            // null goes in the marker slot, which the constructor never reads.
            return new ChangeNumberPaymentSourceDeposits(seenFields, mobileNumber, commissionFee, null);
        }

        /**
         * The order must match the descriptor's element indices: String for 0, Long for 1.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            int zero = 2 % 2;
            int counter = serialStateB + 1;
            serialStateA = counter % 128;
            KSerializer[] serializers;
            if (counter % 2 != 0) {
                serializers = new KSerializer[5];
                serializers[1] = StringSerializer.INSTANCE;
                serializers[0] = LongSerializer.INSTANCE;
            } else {
                serializers = new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
            }
            return serializers;
        }

        /**
         * Delegates to read and returns the new instance.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int zero = 2 % 2;
            int counter = serialStateA + 97;
            serialStateB = counter % 128;
            if (counter % 2 == 0) {
                read(decoder);
                ((Object) null).hashCode();
                throw null;
            }
            ChangeNumberPaymentSourceDeposits deposits = read(decoder);
            int exitCounter = serialStateA + 45;
            serialStateB = exitCounter % 128;
            if (exitCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return deposits;
        }

        /**
         * The cast happens before write is called, so a value of another type throws
         * ClassCastException before any output. A null value passes the cast and is rejected by
         * write's null check.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            int zero = 2 % 2;
            int counter = serialStateB + 9;
            serialStateA = counter % 128;
            int parity = counter % 2;
            write(encoder, (ChangeNumberPaymentSourceDeposits) value);
            int exitCounter = serialStateA + 33;
            serialStateB = exitCounter % 128;
            if (exitCounter % 2 == 0) {
                throw null;
            }
        }

        /**
         * The class declares no type parameters, so the GeneratedSerializer default is returned.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int zero = 2 % 2;
            int counter = serialStateB + 75;
            serialStateA = counter % 128;
            int parity = counter % 2;
            KSerializer<?>[] serializers = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            int exitCounter = serialStateA + 15;
            serialStateB = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return serializers;
        }

        /**
         * Returns the descriptor built in the static block, the same instance on every call.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            int zero = 2 % 2;
            int counter = serialStateB + 39;
            serialStateA = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return descriptor;
        }

        /**
         * Called from the static block before the first decodeString, which depends on streamKey.
         */
        static void initKey() {
            streamKey = -6540117538475331126L;
        }

        /**
         * Produces 1 - second * 4 bytes. It starts at third + 109 and reads nameTable from first *
         * 3 + 4, and each later byte is the previous one minus the next delta. Example: second -1
         * gives five bytes using four deltas, while second 0 gives one byte and no table reads.
         */
        private static String decodeHandleName(short first, byte second, short third) {
            int length = 1 - second * 4;
            int value = third + 109;
            byte[] table = nameTable;
            int position = first * 3 + 4;
            byte[] result = new byte[length];
            fill: {
                int delta;
                int written;
                if (table == null) {
                    delta = value;
                    written = 0;
                    value = position;
                } else {
                    int start = 0;
                    written = start + 1;
                    result[start] = (byte) value;
                    if (written == length) {
                        break fill;
                    }
                    delta = table[position];
                }
                while (true) {
                    position++;
                    value += -delta;
                    int current = written;
                    written = current + 1;
                    result[current] = (byte) value;
                    if (written == length) {
                        break;
                    }
                    delta = table[position];
                }
            }
            return new String(result, 0);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same erased-cast rethrow as the outer class's helper; decodeString's outer catch
            // uses it to pass any throwable out undeclared.
            throw (T) thrown;
        }
    }

    /**
     * Gives callers and the serialization runtime access to the serializer for this type.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Returns the shared DepositsSerializer.INSTANCE cast to the typed KSerializer; no new
         * serializer is created.
         */
        public final KSerializer<ChangeNumberPaymentSourceDeposits> serializer() {
            return (KSerializer) DepositsSerializer.INSTANCE;
        }

        /**
         * Called from the outer class's static block; the byte argument only reaches the private
         * constructor and is otherwise ignored.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
