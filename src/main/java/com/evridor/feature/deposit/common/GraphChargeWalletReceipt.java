/*
 * Holds a charge receipt made of a success flag, an optional amount, a required message, and an
 * optional reference number and date, and makes it serializable with kotlinx.serialization through
 * a hand-written serializer. ReceiptSerializer gives the five fields indices 0 to 4. That order is
 * shared by childSerializers, deserialize, write$Self$common and the static descriptor, so
 * reordering one means reordering all four. Decoding gathers the fields with a bit mask and hands
 * it to the mask constructor, which rejects input that lacks any field. Before encoding, serialize
 * reads a stored long through reflection and compares it with a fresh one, rebuilding a shared
 * four-slot state array when they differ, and only then writes the fields. The Companion hands out
 * the single serializer instance.
 */
package com.evridor.feature.deposit.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import app.fetch.TripleInt;

/**
 * The instance never changes after construction because every field is final, and equals, hashCode
 * and toString each cover all five fields in declaration order.
 */
@Serializable
public final class GraphChargeWalletReceipt {

    /**
     * Element 0, written and read as a plain boolean with no null form.
     */
    private final boolean isSuccess;

    /**
     * Element 1 may hold null, but the descriptor marks it as not optional, so input must still
     * carry the element (an explicit null is enough) for bit 2 of the mask to be set.
     */
    private final Long amount;

    /**
     * Element 2, the only reference field the primary constructor forces to be non-null; hashCode
     * calls message.hashCode() directly because of that.
     */
    private final String message;

    /**
     * Element 3, nullable and encoded through the nullable String serializer like date.
     */
    private final String referenceNumber;

    /**
     * Element 4, kept as a raw string with no parsing or format check here.
     */
    private final String date;

    /**
     * Built through the byte-marker constructor with a zero marker, which only delegates to the
     * private no-argument constructor.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Throws on a null message through the Kotlin intrinsic check before any field is assigned, so
     * a half-built object is never seen; amount, referenceNumber and date accept null.
     */
    public GraphChargeWalletReceipt(boolean isSuccess, Long amount, String message, String referenceNumber, String date) {
        Intrinsics.checkNotNullParameter(message, "");
        this.isSuccess = isSuccess;
        this.amount = amount;
        this.message = message;
        this.referenceNumber = referenceNumber;
        this.date = date;
    }

    /**
     * Used by deserialize. Each bit of seenMask records that one element was decoded: bit 0 for
     * isSuccess up to bit 4 for date. The marker argument only keeps the signature apart from the
     * primary constructor, and deserialize passes null for it.
     */
    public GraphChargeWalletReceipt(int seenMask, boolean isSuccess, Long amount, String message, String referenceNumber, String date, SerializationConstructorMarker serializationConstructorMarker) {
        // 31 is binary 11111, so every one of the five elements must have been seen. For example,
        // input with only isSuccess and message gives 1 | 4 = 5, and 5 & 31 differs from 31, so
        // the missing-field exception reports the absent indices against the serializer's
        // descriptor.
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, ReceiptSerializer.INSTANCE.getDescriptor());
        }
        this.isSuccess = isSuccess;
        this.amount = amount;
        this.message = message;
        this.referenceNumber = referenceNumber;
        this.date = date;
    }

    /**
     * Writes the elements in index order 0 to 4 into an encoder that serialize has already opened
     * with beginStructure. Nullable fields go through encodeNullableSerializableElement so a null
     * is written as a null element rather than skipped; the caller must call endStructure
     * afterwards.
     */
    public static final void write$Self$common(GraphChargeWalletReceipt graphChargeWalletReceipt, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, graphChargeWalletReceipt.isSuccess);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy<? super Long>) LongSerializer.INSTANCE, graphChargeWalletReceipt.amount);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, graphChargeWalletReceipt.message);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy<? super String>) StringSerializer.INSTANCE, graphChargeWalletReceipt.referenceNumber);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy<? super String>) StringSerializer.INSTANCE, graphChargeWalletReceipt.date);
    }

    /**
     * Returns true at once for the same reference. Otherwise the other object must be a
     * GraphChargeWalletReceipt whose five fields all match, checked in declaration order and
     * stopping at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GraphChargeWalletReceipt)) {
                return false;
            }
            GraphChargeWalletReceipt graphChargeWalletReceipt = (GraphChargeWalletReceipt) obj;
            // The primitive flag is compared first because it is cheapest; the boxed and string
            // fields follow.
            if (this.isSuccess != graphChargeWalletReceipt.isSuccess) {
                return false;
            }
            Long amount = this.amount;
            Long otherAmount = graphChargeWalletReceipt.amount;
            // Null-safe comparison: two nulls count as equal, a null and a value do not, and two
            // values are compared with Long.equals, so 5L equals 5L even when the boxes are
            // different objects.
            if (amount != null ? !amount.equals(otherAmount) : otherAmount != null) {
                return false;
            }
            String message = this.message;
            String otherMessage = graphChargeWalletReceipt.message;
            // Uses the same null-safe form as the other fields, although the primary constructor
            // never lets message be null.
            if (message != null ? !message.equals(otherMessage) : otherMessage != null) {
                return false;
            }
            String referenceNumber = this.referenceNumber;
            String otherReferenceNumber = graphChargeWalletReceipt.referenceNumber;
            if (referenceNumber != null ? !referenceNumber.equals(otherReferenceNumber) : otherReferenceNumber != null) {
                return false;
            }
            String date = this.date;
            String otherDate = graphChargeWalletReceipt.date;
            if (date != null ? !date.equals(otherDate) : otherDate != null) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 and counts a null as 0. With isSuccess true (Boolean
        // hash 1231) and every nullable field null, the result is (((1231*31 + 0)*31 +
        // message.hashCode())*31 + 0)*31 + 0, so equal receipts always give equal hashes, as
        // equals requires.
        int hashCode = Boolean.hashCode(this.isSuccess);
        Long amount = this.amount;
        int amountHash = amount == null ? 0 : amount.hashCode();
        int messageHash = this.message.hashCode();
        String referenceNumber = this.referenceNumber;
        int referenceNumberHash = referenceNumber == null ? 0 : referenceNumber.hashCode();
        String date = this.date;
        // The nesting spreads each field across the multiplier chain, so swapping two field values
        // generally changes the hash; int overflow simply wraps around.
        int result = (((((((hashCode * 31) + amountHash) * 31) + messageHash) * 31) + referenceNumberHash) * 31) + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as GraphChargeWalletReceipt(isSuccess=true, amount=null, message=ok,
        // referenceNumber=null, date=null); a null field prints as the word null because
        // StringBuilder.append does that.
        StringBuilder sb = new StringBuilder("GraphChargeWalletReceipt(isSuccess=");
        sb.append(this.isSuccess);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", referenceNumber=");
        sb.append(this.referenceNumber);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The single serializer object that the Companion and the mask constructor use. The static
     * initializer builds INSTANCE and the shared descriptor; the other static fields are counters
     * and byte tables for the name builders and decodeString.
     */
    @Deprecated
    public static final class ReceiptSerializer implements GeneratedSerializer {
        /**
         * Passed as the second argument to the per-character reflected call in decodeString;
         * initCharKey sets it during class initialization, before any decodeString call can run.
         */
        private static int charKey;
        /**
         * Delta table that buildMethodName walks, subtracting each entry from the running byte
         * value.
         */
        private static final byte[] methodNameBytes = {};
        /**
         * Masked with 5 to form the first argument of buildMethodName inside decodeString.
         */
        private static final int methodNameSeed;
        /**
         * decodeCount and decodeTick are kept in 0..127 by the % 128 updates in decodeString;
         * nothing else reads them.
         */
        private static int decodeCount;
        private static int decodeTick;
        /**
         * Delta table that buildClassName walks for each byte after the first.
         */
        private static final byte[] classNameBytes;
        private static final int classNameSeed;
        /**
         * Delta table that buildFieldName walks; serialize also uses its first entry as a starting
         * argument.
         */
        private static final byte[] fieldNameBytes;
        private static final int fieldNameSeed;
        /**
         * callCount and callTick follow the same % 128 pattern across the serializer methods, each
         * method adding its own constant to one and storing the result in the other.
         */
        private static int callCount;
        private static int callTick;
        private static int initCount;
        private static int initTick;
        /**
         * Created in the static initializer before the descriptor, because the descriptor
         * constructor takes the serializer itself.
         */
        public static final ReceiptSerializer INSTANCE;
        /**
         * Lists five elements in the same index order used by childSerializers, deserialize and
         * write$Self$common.
         */
        private static final SerialDescriptor descriptor;

        private ReceiptSerializer() {
        }

        /**
         * Returns one serializer per element in index order. The nullable wrappers at indices 1, 3
         * and 4 match the nullable fields; index 2 uses the bare String serializer because message
         * cannot be null.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            int unused = 2 % 2;
            // Counter update: adds 29 to callCount and keeps the remainder mod 128 in callTick;
            // the parity it computes is not used for the return value.
            int tick = callCount + 29;
            callTick = tick % 128;
            int parity = tick % 2;
            KSerializer<?>[] kSerializerArr = {BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            int exitTick = callTick + 117;
            callCount = exitTick % 128;
            int exitParity = exitTick % 2;
            return kSerializerArr;
        }

        /**
         * Opens the structure, fills the five locals and the mask by one of two paths, closes the
         * structure, and lets the mask constructor reject incomplete input.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int unused = 2 % 2;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String message;
            boolean isSuccess;
            String referenceNumber;
            String date;
            Long amount;
            int seenMask;
            // A decoder that reports sequential decoding supplies every element in index order
            // with no index lookups, so all five are read directly and the mask is set to 31
            // without testing each one.
            if (beginStructure.decodeSequentially()) {
                int tick = callCount + 7;
                callTick = tick % 128;
                int parity = tick % 2;
                isSuccess = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                // The null argument is the previous value for the nullable decode; the sequential
                // path has no earlier value to merge with.
                amount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
                message = beginStructure.decodeStringElement(serialDescriptor, 2);
                referenceNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                date = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
                seenMask = 31;
            } else {
                // Indexed path: the locals start at false or null and the mask at 0, so any
                // element the input never mentions leaves its bit clear and the constructor later
                // reports it.
                isSuccess = false;
                boolean reading = true;
                referenceNumber = null;
                date = null;
                amount = null;
                message = null;
                seenMask = 0;
                while (reading) {
                    // Asks the decoder which element comes next. Elements may arrive in any order,
                    // and a repeated index overwrites the earlier value while setting the same bit
                    // again.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's done marker; it ends the loop and leaves the mask as it
                    // is.
                    if (decodeElementIndex != -1) {
                        int tick = callCount + 55;
                        callTick = tick % 128;
                        int parity = tick % 2;
                        if (decodeElementIndex == 0) {
                            isSuccess = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                            seenMask |= 1;
                        } else if (decodeElementIndex == 1) {
                            // Passes the current amount as the previous value, so a repeated
                            // element is decoded with knowledge of the earlier one.
                            amount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, amount);
                            seenMask |= 2;
                            int amountTick = callCount + 121;
                            callTick = amountTick % 128;
                            int amountParity = amountTick % 2;
                        } else if (decodeElementIndex == 2) {
                            message = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seenMask |= 4;
                        } else if (decodeElementIndex == 3) {
                            referenceNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, referenceNumber);
                            seenMask |= 8;
                        } else if (decodeElementIndex == 4) {
                            date = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, date);
                            seenMask |= 16;
                        } else {
                            // An index outside 0..4 cannot map to a field, so decoding stops with
                            // UnknownFieldException carrying that index.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // Closes the structure before the object is built, so the decoder sees a balanced
            // begin and end even when the constructor then throws for a missing field.
            beginStructure.endStructure(serialDescriptor);
            // Validation of the mask happens inside the constructor, not here; for example, a mask
            // of 31 builds the object while 29 (isSuccess missing) throws.
            return new GraphChargeWalletReceipt(seenMask, isSuccess, amount, message, referenceNumber, date, null);
        }

        /**
         * Runs a reflective stamp check that may rebuild a shared state array, then writes the
         * receipt through write$Self$common. Any throwable, checked or not, is rethrown unchanged
         * by the catch at the end.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            try {
                int unused = 2 % 2;
                int entryTick = callTick + 77;
                callCount = entryTick % 128;
                int entryParity = entryTick % 2;
                // Integrity check: the stored stamp must match the current one, else the check state is rebuilt.
                Object stampField = ReflectionCache.lookup(-769236370);
                // A null from ReflectionCache.lookup means the field is not cached yet. The field
                // is then resolved from size, key and offset values computed from platform calls,
                // plus a name built by buildFieldName.
                if (stampField == null) {
                    // Linux process ids stay below 2^22, so myPid() >> 22 is 0 and size comes out
                    // as 5.
                    int size = 5 - (android.os.Process.myPid() >> 22);
                    char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int offset = 413 - (ViewConfiguration.getTapTimeout() >> 16);
                    byte first = (byte) fieldNameBytes[0];
                    byte second = (byte) (first - 2);
                    Object[] nameOut = new Object[1];
                    buildFieldName(first, second, (byte) second, nameOut);
                    stampField = ReflectionCache.resolve(size, key, offset, -1081736457, false, (String) nameOut[0], null);
                }
                // Reads a static long field, which is why getLong receives null as its target.
                long storedStamp = ((Field) stampField).getLong(null);
                char[] longSourceChars = {};
                // Each name argument mixes a literal with a platform result that is fixed for
                // these inputs. The trimmed length of an empty string is 0, so the length is 22,
                // and a positive elapsedRealtime has signum 1, so the base becomes 220.
                int longSourceLength = TextUtils.getTrimmedLength("") + 22;
                int longSourceShift = 12 - KeyEvent.keyCodeFromString("");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int longSourceBase = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 219;
                Object[] longSourceName = new Object[1];
                decodeString(longSourceChars, longSourceLength, longSourceShift, false, longSourceBase, longSourceName);
                // The class name comes out of decodeString through the one-slot out array;
                // Class.forName throws if that name does not resolve.
                Class<?> longSourceClass = Class.forName((String) longSourceName[0]);
                char[] longMethodChars = {};
                int longMethodLength = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                int longMethodShift = 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int longMethodBase = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 223;
                Object[] longMethodName = new Object[1];
                decodeString(longMethodChars, longMethodLength, longMethodShift, true, longMethodBase, longMethodName);
                // Calls a no-argument static method on the resolved class and unboxes its Long
                // result as the current stamp.
                long currentStamp = ((Long) longSourceClass.getDeclaredMethod((String) longMethodName[0]).invoke(null)).longValue();
                // A second static long field, resolved the same way; serialize reads it in the
                // comparison below and writes it during a rebuild.
                Object maskField = ReflectionCache.lookup(-772006933);
                if (maskField == null) {
                    int size = 5 - View.MeasureSpec.getMode(0);
                    char key = (char) (android.os.Process.myTid() >> 22);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 413;
                    byte first = (byte) (fieldNameSeed & 7);
                    byte second = (byte) (first - 1);
                    Object[] nameOut = new Object[1];
                    buildFieldName(first, second, (byte) second, nameOut);
                    maskField = ReflectionCache.resolve(size, key, offset, -1134789774, false, (String) nameOut[0], null);
                }
                Object[] state;
                // Shifts bind more loosely than minus, so this reads stored == (current - (mask &
                // 0xFFF)) >> 12, since << 52 >>> 52 keeps the low 12 bits. After a rebuild with
                // stamp 5000, mask is 5000 and stored is 1, so any current value from 5000 to 9095
                // still gives 1 and matches.
                if (storedStamp == currentStamp - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                    int tick = callCount + 119;
                    callTick = tick % 128;
                    int parity = tick % 2;
                    // Match path: the cached state array is read from a third static field, found
                    // by the same lookup-then-resolve pattern.
                    Object stateField = ReflectionCache.lookup(-774777496);
                    if (stateField == null) {
                        int size = View.resolveSize(0, 0) + 5;
                        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 413;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        buildFieldName(first, second, (byte) second, nameOut);
                        stateField = ReflectionCache.resolve(size, key, offset, -1133398543, false, (String) nameOut[0], null);
                    }
                    // The cached array is expected to hold a String[] in slot 0 and int[1] arrays
                    // in slots 2 and 3; another layout fails with a ClassCastException, which the
                    // outer catch rethrows.
                    Object[] cached = (Object[]) ((Field) stateField).get(null);
                    // Builds a fresh four-slot array that copies the entries and the values in
                    // slots 2 and 3, so later changes through it leave the cached int arrays
                    // alone. Slot 1 gets a new token.
                    state = new Object[4];
                    state[1] = new int[1];
                    int[] checkValue = new int[1];
                    state[2] = checkValue;
                    int[] expectedValue = new int[1];
                    state[3] = expectedValue;
                    int cachedCheck = ((int[]) cached[2])[0];
                    int cachedExpected = ((int[]) cached[3])[0];
                    String[] cachedEntries = (String[]) cached[0];
                    checkValue[0] = cachedCheck;
                    expectedValue[0] = cachedExpected;
                    state[0] = cachedEntries;
                    // The seed mixes the inverted thread id with fixed masks, so its value depends
                    // on the calling thread.
                    int invertedTid = ~android.os.Process.myTid();
                    int seed = 322829335 + (~(0xf852d91d | invertedTid) | 0xd0b6521b) * -983
                            + (~(invertedTid | 0xd0b6521b) | 0x28408904) * 983 + 1673093611;
                    // Three xorshift steps (shift left 13, right 17 unsigned, left 5) scramble the
                    // seed before it is stored as the token in slot 1.
                    int mixed = seed << 13 ^ seed;
                    int shifted = mixed ^ mixed >>> 17;
                    ((int[]) state[1])[0] = shifted ^ shifted << 5;
                } else {
                    // Mismatch path: finds a Context through a static no-argument method on a
                    // class named by decodeString, then builds the state array again.
                    char[] contextSourceChars = {};
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int contextSourceLength = 27 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                    int contextSourceShift = 11 - (android.os.Process.myTid() >> 22);
                    int contextSourceBase = 220 - (android.os.Process.myTid() >> 22);
                    Object[] contextSourceName = new Object[1];
                    decodeString(contextSourceChars, contextSourceLength, contextSourceShift, false, contextSourceBase, contextSourceName);
                    Class<?> contextSourceClass = Class.forName((String) contextSourceName[0]);
                    char[] contextMethodChars = {};
                    int contextMethodLength = 18 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int contextMethodShift = (byte) KeyEvent.getModifierMetaStateMask() + 8;
                    int contextMethodBase = 227 - View.resolveSize(0, 0);
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodChars, contextMethodLength, contextMethodShift, false, contextMethodBase, contextMethodName);
                    // invoke receives a null argument array, which reflection treats as no
                    // arguments, fitting the no-argument method.
                    Context context = (Context) contextSourceClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    // A null result skips the unwrapping, so the state call below receives null as
                    // its context.
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int wrapperTick = callTick + 45;
                            callCount = wrapperTick % 128;
                            if (wrapperTick % 2 != 0) {
                                ((ContextWrapper) context).getBaseContext();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // A ContextWrapper with no base context cannot give an application
                            // context, so context becomes null; otherwise the application context
                            // replaces the wrapper.
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        } else {
                            // Any other Context is also swapped for its application context, so
                            // the value kept is not tied to a single component.
                            context = context.getApplicationContext();
                        }
                    }
                    char[] hashSourceChars = {};
                    int hashSourceLength = Drawable.resolveOpacity(0, 0) + 16;
                    long realtimeNanosNow = SystemClock.elapsedRealtimeNanos();
                    int hashSourceShift = (realtimeNanosNow < 0L ? -1 : realtimeNanosNow == 0L ? 0 : 1) + 12;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int hashSourceBase = 220 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] hashSourceName = new Object[1];
                    decodeString(hashSourceChars, hashSourceLength, hashSourceShift, true, hashSourceBase, hashSourceName);
                    Class<?> hashSourceClass = Class.forName((String) hashSourceName[0]);
                    char[] hashMethodChars = {};
                    int hashMethodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] hashMethodName = new Object[1];
                    decodeString(hashMethodChars, hashMethodLength,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
                            true, View.MeasureSpec.makeMeasureSpec(0, 0) + 223, hashMethodName);
                    // Passes this serializer as the only argument to a static one-argument method
                    // and unboxes the Integer it returns; that integer becomes the second state
                    // argument.
                    int instanceCode = ((Integer) hashSourceClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    byte nameStart;
                    try {
                        Object[] arguments = new Object[4];
                        // The arguments match the signature (Context, int, int, int) that
                        // getMethod asks for below: context, instanceCode, 0 and a fixed int.
                        arguments[3] = 1673093611;
                        arguments[2] = 0;
                        arguments[1] = instanceCode;
                        arguments[0] = context;
                        byte classFirst = (byte) 1;
                        byte classSecond = (byte) (classFirst - 1);
                        Object[] classNameOut = new Object[1];
                        buildClassName(classFirst, classSecond, (byte) classSecond, classNameOut);
                        // The class and method names come from buildClassName with different start
                        // arguments. nameStart is kept outside the try because the field-name
                        // build further down reuses it.
                        Class<?> stateSourceClass = Class.forName((String) classNameOut[0]);
                        nameStart = (byte) 0;
                        byte methodSecond = (byte) (nameStart + 1);
                        Object[] methodNameOut = new Object[1];
                        buildClassName(nameStart, methodSecond, (byte) methodSecond, methodNameOut);
                        // A static call that returns the new four-slot state array in the same
                        // layout as the cached one.
                        state = (Object[]) stateSourceClass.getMethod((String) methodNameOut[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, arguments);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the called method in
                        // InvocationTargetException, so the underlying cause is rethrown when
                        // present and the wrapper otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new state, stamp and mask are stored only when a context was found, so a
                    // failed context lookup rebuilds state for this call alone and the next call
                    // checks again.
                    if (context != null) {
                        int storeTick = callCount + 97;
                        callTick = storeTick % 128;
                        int storeParity = storeTick % 2;
                        // Stores the new array in the same static field the match path reads, so
                        // later calls can take the match path.
                        Object stateField = ReflectionCache.lookup(-774777496);
                        if (stateField == null) {
                            long cpuTimeNow = android.os.Process.getElapsedCpuTime();
                            int size = (cpuTimeNow < 0L ? -1 : cpuTimeNow == 0L ? 0 : 1) + 4;
                            char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                            int offset = 413 - KeyEvent.normalizeMetaState(0);
                            byte second = (byte) nameStart;
                            Object[] nameOut = new Object[1];
                            buildFieldName(nameStart, second, (byte) second, nameOut);
                            stateField = ReflectionCache.resolve(size, key, offset, -1133398543, false, (String) nameOut[0], null);
                        }
                        ((Field) stateField).set(null, state);
                        // Reads a fresh stamp to store; any failure turns into a RuntimeException
                        // without the original cause.
                        long refreshedStamp;
                        try {
                            char[] refreshClassChars = {};
                            int refreshClassLength = 21 - ExpandableListView.getPackedPositionChild(0L);
                            int refreshClassShift = 60 - AndroidCharacter.getMirror('0');
                            int refreshClassBase = Color.blue(0) + 220;
                            Object[] refreshClassName = new Object[1];
                            decodeString(refreshClassChars, refreshClassLength, refreshClassShift, false, refreshClassBase, refreshClassName);
                            Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                            char[] refreshMethodChars = {};
                            int refreshMethodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                            int refreshMethodShift = View.MeasureSpec.getMode(0) + 13;
                            int refreshMethodBase = 224 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] refreshMethodName = new Object[1];
                            decodeString(refreshMethodChars, refreshMethodLength, refreshMethodShift, true, refreshMethodBase, refreshMethodName);
                            // The fresh value comes from another reflected no-argument static
                            // method whose Long result is unboxed.
                            refreshedStamp = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long stampValue = refreshedStamp;
                        // The mask field is given the whole fresh stamp; the comparison above
                        // later uses only its low 12 bits.
                        Object maskTarget = ReflectionCache.lookup(-772006933);
                        if (maskTarget == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int size = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int offset = 413 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte first = (byte) (fieldNameSeed & 7);
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            buildFieldName(first, second, (byte) second, nameOut);
                            maskTarget = ReflectionCache.resolve(size, key, offset, -1134789774, false, (String) nameOut[0], null);
                        }
                        ((Field) maskTarget).set(null, stampValue);
                        // The stored stamp is the fresh value with its low 12 bits dropped. For
                        // example, 5000 >> 12 gives 1, the value the comparison above expects.
                        Long shiftedStamp = refreshedStamp >> 12;
                        Object stampTarget = ReflectionCache.lookup(-769236370);
                        if (stampTarget == null) {
                            int size = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            char key = (char) TextUtils.getOffsetAfter("", 0);
                            int offset = 413 - View.MeasureSpec.getMode(0);
                            byte first = (byte) fieldNameBytes[0];
                            byte second = (byte) (first - 2);
                            Object[] nameOut = new Object[1];
                            buildFieldName(first, second, (byte) second, nameOut);
                            stampTarget = ReflectionCache.resolve(size, key, offset, -1081736457, false, (String) nameOut[0], null);
                        }
                        ((Field) stampTarget).set(null, shiftedStamp);
                    }
                }
                // Slots 3 and 2 hold the expected and actual check values. Their equality picks
                // how the next token is derived; both paths then build a new four-slot result in
                // the same way.
                int expected = ((int[]) state[3])[0];
                int actual = ((int[]) state[2])[0];
                if (actual == expected) {
                    int tick = callCount + 117;
                    callTick = tick % 128;
                    int parity = tick % 2;
                    // Copies the entries and the check values from the state and mixes the old
                    // token with a fresh Random int before the same three xorshift steps.
                    Object[] result = new Object[4];
                    result[1] = new int[1];
                    int[] resultCheck = new int[1];
                    result[2] = resultCheck;
                    int[] resultExpected = new int[1];
                    result[3] = resultExpected;
                    int token = ((int[]) state[1])[0];
                    int stateCheck = ((int[]) state[2])[0];
                    int stateExpected = ((int[]) state[3])[0];
                    String[] stateEntries = (String[]) state[0];
                    resultCheck[0] = stateCheck;
                    resultExpected[0] = stateExpected;
                    result[0] = stateEntries;
                    int nextInt = new Random().nextInt();
                    int inverted = ~nextInt;
                    int masked = ~(0xfa737498 | inverted);
                    int mixedSeed = token + (249559662 + (~(0x58c8b67 | nextInt) | ~(0x3c83602e | inverted) | masked) * -516
                            + (~(nextInt | 0xc7fc9ff7) | ~(0xfb7fffd9 | inverted)) * 516 + (0x4800026 | masked) * 516);
                    int mixed = mixedSeed << 13 ^ mixedSeed;
                    int shifted = mixed ^ mixed >>> 17;
                    ((int[]) result[1])[0] = shifted ^ shifted << 5;
                } else {
                    // The entries in slot 0 are copied into a list; a null slot leaves the list
                    // empty.
                    List<String> names = new ArrayList<>();
                    String[] entries = (String[]) state[0];
                    if (entries != null) {
                        int tick = callTick + 31;
                        callCount = tick % 128;
                        int parity = tick % 2;
                        for (int index = 0; index < entries.length; index++) {
                            int loopTick = callTick + 79;
                            callCount = loopTick % 128;
                            int loopParity = loopTick % 2;
                            names.add(entries[index]);
                        }
                    }
                    // The divisor is always zero here.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    // Builds the result like the other branch, but the token seed uses
                    // Runtime.totalMemory, truncated to int, in place of a random value.
                    Object[] result = new Object[4];
                    result[1] = new int[1];
                    int[] resultCheck = new int[1];
                    result[2] = resultCheck;
                    int[] resultExpected = new int[1];
                    result[3] = resultExpected;
                    int token = ((int[]) state[1])[0];
                    int stateCheck = ((int[]) state[2])[0];
                    int stateExpected = ((int[]) state[3])[0];
                    String[] stateEntries = (String[]) state[0];
                    resultCheck[0] = stateCheck;
                    resultExpected[0] = stateExpected;
                    result[0] = stateEntries;
                    int totalMemory = (int) Runtime.getRuntime().totalMemory();
                    int mixedSeed = token + (-515790922 + (0xffffd9f8 | ~totalMemory) * -490 + (~(totalMemory | 0xf9d9d1e8) | 0x6260810) * 490
                            - 1868500192);
                    int mixed = mixedSeed << 13 ^ mixedSeed;
                    int shifted = mixed ^ mixed >>> 17;
                    ((int[]) result[1])[0] = shifted ^ shifted << 5;
                }
                // Encoding starts only after the check above finishes. Encoding proper starts
                // here: the cast throws ClassCastException for any other type, and the intrinsic
                // checks reject a null encoder or receipt.
                GraphChargeWalletReceipt receipt = (GraphChargeWalletReceipt) obj;
                Intrinsics.checkNotNullParameter(encoder, "");
                Intrinsics.checkNotNullParameter(receipt, "");
                SerialDescriptor serialDescriptor = descriptor;
                // write$Self$common writes the elements in the opened structure, which must be
                // closed in the same order it was opened.
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                GraphChargeWalletReceipt.write$Self$common(receipt, beginStructure, serialDescriptor);
                beginStructure.endStructure(serialDescriptor);
                int exitTick = callCount + 49;
                callTick = exitTick % 128;
                if (exitTick % 2 == 0) {
                    int crash = 1 / 0;
                }
            } catch (Throwable thrown) {
                // rethrow throws the original throwable unchanged, and the throw keyword only
                // tells the compiler that this path ends.
                throw rethrow(thrown);
            }
        }

        // Shifts each char by the base, maps it through a reflected method, then rotates and optionally reverses the result.
        private static void decodeString(char[] source, int length, int rotation, boolean reverse, int base, Object[] out) {
            // For each position, adds base to the source char, sends the sum and charKey to a
            // reflected (int, int) method and stores the Character it returns. Then rotates left
            // by rotation and reverses if asked. The result goes into out[0].
            try {
                int unused = 2 % 2;
                // The TripleInt cursor carries index, value and shift, and it is handed to the
                // reflected advance call, which is where the loop index moves on.
                TripleInt cursor = new TripleInt();
                char[] decoded = new char[length];
                cursor.index = 0;
                int tick = decodeCount + 87;
                decodeTick = tick % 128;
                int parity = tick % 2;
                // Nothing in this method increments cursor.index; the loop ends only because the
                // reflected call given the cursor twice moves it forward.
                while (cursor.index < length) {
                    int loopTick = decodeTick + 81;
                    decodeCount = loopTick % 128;
                    int loopParity = loopTick % 2;
                    cursor.value = source[cursor.index];
                    // Adds base to the raw char before the reflected mapping; the char cast keeps
                    // only the low 16 bits of the sum.
                    decoded[cursor.index] = (char) (base + cursor.value);
                    int position = cursor.index;
                    char current = decoded[position];
                    int key = charKey;
                    Throwable failure;
                    decode: {
                        char charValue;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = key;
                            arguments[0] = (int) current;
                            // Resolved on a cache miss with parameter types int and int, matching
                            // the two arguments passed in.
                            Object method = ReflectionCache.lookup(-864649705);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int size = 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char nameKey = (char) (11519 - TextUtils.getTrimmedLength(""));
                                int offset = TextUtils.getCapsMode("", 0, 0) + 353;
                                byte first = (byte) (methodNameSeed & 5);
                                byte second = (byte) -first;
                                method = ReflectionCache.resolve(size, nameKey, offset, -1579802994, false, buildMethodName(first, second, (byte) (second + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            // The reflected result is unboxed as a Character; a different return
                            // type fails with ClassCastException and is rethrown through the
                            // failure path.
                            charValue = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[position] = charValue;
                        try {
                            // Passes the same cursor as both arguments to the advance method,
                            // which is then looked up in the same cache-or-resolve way.
                            Object[] arguments = {cursor, cursor};
                            Object method = ReflectionCache.lookup(-92812012);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int size = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                char nameKey = (char) (View.getDefaultSize(0, 0) + 59748);
                                int offset = 452 - ExpandableListView.getPackedPositionChild(0L);
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                method = ReflectionCache.resolve(size, nameKey, offset, -1747473011, false, buildMethodName(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                            // Skips the failure handling that follows the labeled block; that
                            // handling runs only after a break or a caught throwable.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Unwraps InvocationTargetException the same way serialize does, so callers
                    // see the reflected method's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Left rotation: with "abcde" and rotation 2 the first two chars move to the end,
                // giving "cdeab". A rotation of 0 or less is skipped, and one larger than length
                // makes arraycopy throw.
                if (rotation > 0) {
                    cursor.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    // Works from a copy because source and destination would otherwise overlap
                    // within decoded.
                    System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                    System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                }
                // Both parity branches do the same thing: allocate a reversed buffer and reset the
                // index; only the counter update differs.
                if (reverse) {
                    int reverseTick = decodeCount + 89;
                    decodeTick = reverseTick % 128;
                    char[] reversed;
                    if (reverseTick % 2 == 0) {
                        reversed = new char[length];
                        cursor.index = 0;
                    } else {
                        reversed = new char[length];
                        cursor.index = 0;
                    }
                    int countTick = decodeCount + 9;
                    decodeTick = countTick % 128;
                    int countParity = countTick % 2;
                    while (cursor.index < length) {
                        // Fills reversed from the far end, so index 0 takes the last char; the
                        // reflected call again advances the index.
                        reversed[cursor.index] = decoded[length - cursor.index - 1];
                        try {
                            Object[] arguments = {cursor, cursor};
                            Object method = ReflectionCache.lookup(-92812012);
                            if (method == null) {
                                int size = KeyEvent.keyCodeFromString("") + 5;
                                char nameKey = (char) (59747 - android.os.Process.getGidForName(""));
                                int offset = KeyEvent.normalizeMetaState(0) + 453;
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                method = ReflectionCache.resolve(size, nameKey, offset, -1747473011, false, buildMethodName(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    decoded = reversed;
                }
                // The string goes back through the out array because the method returns void.
                out[0] = new String(decoded);
            } catch (Throwable thrown) {
                // Rethrows unchanged, so the ClassNotFoundException and reflection errors above
                // reach serialize as they are.
                throw rethrow(thrown);
            }
        }

        /**
         * Delegates to the default GeneratedSerializer implementation for the type-parameter
         * serializers.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int unused = 2 % 2;
            int tick = callTick + 87;
            callCount = tick % 128;
            if (tick % 2 != 0) {
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                ((Object) null).hashCode();
                throw null;
            }
            KSerializer<?>[] typeParametersSerializers = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            int exitTick = callCount + 65;
            callTick = exitTick % 128;
            int exitParity = exitTick % 2;
            return typeParametersSerializers;
        }

        /**
         * Returns the static descriptor built once in the static initializer; every call gets the
         * same object.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            int unused = 2 % 2;
            int tick = callTick + 9;
            callCount = tick % 128;
            int parity = tick % 2;
            SerialDescriptor serialDescriptor = descriptor;
            if (parity != 0) {
                int crash = 83 / 0;
            }
            return serialDescriptor;
        }

        /**
         * Called from the static initializer; decodeString reads the key it sets on every
         * character.
         */
        static void initCharKey() {
            charKey = 1843926293;
        }

        // Builds a latin-1 name from the method name bytes.
        private static String buildMethodName(byte first, byte second, short third) {
            // The output length is 1 - 4 * third, so the caller's third argument sets the size.
            // For example, a third of -1 gives 5 bytes.
            int scaled = third * 4;
            int value = 67 - first * 2;
            int position = second + 4;
            byte[] bytes = methodNameBytes;
            // A third above 0 gives a negative length, and the allocation throws
            // NegativeArraySizeException.
            byte[] result = new byte[1 - scaled];
            int lastIndex = 0 - scaled;
            int index = -1;
            if (bytes == null) {
                value += -position;
                index = -1;
            }
            // Writes the running value, stops once lastIndex is written, and otherwise subtracts
            // the next table byte from the value.
            while (true) {
                index++;
                result[index] = (byte) value;
                if (index == lastIndex) {
                    // The zero high byte makes every char equal its byte taken as unsigned, so
                    // each output char falls in 0..255.
                    return new String(result, 0);
                }
                position++;
                value += -bytes[position];
            }
        }

        // Builds a latin-1 name from the field name bytes.
        private static void buildFieldName(short first, short second, short third, Object[] out) {
            // The first byte is 73 + 3 * first, and the table index starts at 3 - 4 * third,
            // moving one step before each read.
            int value = first * 3 + 73;
            // The output length is 1 - 3 * second. For example, a second of -1 gives 4 bytes and 0
            // gives 1 byte, so no table byte is read.
            int length = 1 - second * 3;
            byte[] bytes = fieldNameBytes;
            int position = 3 - third * 4;
            byte[] result = new byte[length];
            int index;
            if (bytes == null) {
                value += -position;
                index = 0;
            } else {
                index = 0;
            }
            // Writes the current value and stops after length bytes; otherwise subtracts
            // bytes[position] for the next byte.
            while (true) {
                position++;
                result[index] = (byte) value;
                // The length check comes before the next table read, so exactly length - 1 table
                // bytes are used.
                if (++index == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                value += -bytes[position];
            }
        }

        // Builds a latin-1 name from the class name bytes.
        private static void buildClassName(int first, byte second, byte third, Object[] out) {
            // The output has 4 * first + 1 bytes, reading from table index 4 * third + 4 onwards;
            // the first byte is 120 - 44 * second.
            byte[] bytes = classNameBytes;
            int current = third * 4 + 4;
            int lastIndex = first * 4;
            int start = 120 - second * 44;
            byte[] result = new byte[lastIndex + 1];
            build: {
                int delta;
                int position;
                int index;
                if (bytes == null) {
                    delta = lastIndex;
                    position = current;
                    index = 0;
                } else {
                    index = 0;
                    position = current;
                    current = start;
                    // The first byte is written before any table read; when first is 0 the name is
                    // that single byte.
                    result[index] = (byte) current;
                    if (index == lastIndex) {
                        break build;
                    }
                    delta = bytes[position];
                    index++;
                }
                while (true) {
                    position++;
                    // Each later byte is the previous one minus the table delta minus 3, so the
                    // same table gives different names for different starting values.
                    current = current + -delta - 3;
                    result[index] = (byte) current;
                    if (index == lastIndex) {
                        break;
                    }
                    delta = bytes[position];
                    index++;
                }
            }
            out[0] = new String(result, 0);
        }

        /**
         * The unchecked cast to T lets a checked throwable pass through a method with no throws
         * clause; the RuntimeException return type exists only so callers can write throw
         * rethrow(x), and it never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Order matters here: seeds, tables and counters come first, then initCharKey before
            // any decodeString call, then INSTANCE, and the descriptor last.
            methodNameSeed = 27;
            decodeCount = 0;
            decodeTick = 1;
            classNameBytes = new byte[]{};
            classNameSeed = 180;
            fieldNameBytes = new byte[]{};
            fieldNameSeed = 201;
            callCount = 0;
            callTick = 1;
            initCount = 0;
            initTick = 1;
            initCharKey();
            // The instance must exist before the descriptor because
            // PluginGeneratedSerialDescriptor takes it as its generated serializer.
            ReceiptSerializer receiptSerializer = new ReceiptSerializer();
            INSTANCE = receiptSerializer;
            // The serial name is the fully qualified class name, and 5 is the element count that
            // addElement fills in order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.deposit.common.GraphChargeWalletReceipt", receiptSerializer, 5);
            // The false flag marks each element as not optional, which is why the mask constructor
            // requires all five bits.
            pluginGeneratedSerialDescriptor.addElement("isSuccess", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            pluginGeneratedSerialDescriptor.addElement("referenceNumber", false);
            pluginGeneratedSerialDescriptor.addElement("date", false);
            descriptor = pluginGeneratedSerialDescriptor;
            int tick = initTick + 7;
            initCount = tick % 128;
            if (tick % 2 != 0) {
                throw null;
            }
        }
    }

    /**
     * Static entry point to the serializer, reachable as
     * GraphChargeWalletReceipt.Companion.serializer().
     */
    public static final class Companion {

        /**
         * Returns the shared ReceiptSerializer, narrowed through a raw KSerializer cast to the
         * receipt type.
         */
        public final KSerializer<GraphChargeWalletReceipt> serializer() {
            return (KSerializer) ReceiptSerializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * The byte argument is ignored; it only separates this public constructor from the private
         * one it calls.
         */
        public Companion(byte marker) {
            this();
        }

    }
}
