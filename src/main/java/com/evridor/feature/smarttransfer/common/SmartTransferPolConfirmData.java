/*
 * Holds one smart-transfer confirmation payload of ten values and converts it to and from
 * kotlinx.serialization formats. Serializer.serialize opens a structure on the descriptor built in
 * Serializer's static initializer and hands off to write$Self$common, which writes elements 0 to 9
 * in descriptor order. Serializer.deserialize reads them back, records each decoded index as a bit
 * in a seen mask, and passes that mask to the marker constructor, which throws unless all ten bits
 * are set. childSerializers supplies the per-element serializers after a reflective state check
 * that reads and may rewrite static fields. The Serializer methods also step shared static
 * counters, each kept in 0..127 by % 128.
 */
package com.evridor.feature.smarttransfer.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.core.data.model.ShebaListResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlinx.serialization.DeserializationStrategy;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import app.fetch.TripleInt;

/**
 * Immutable value type: every field is final and set only by the two constructors, and equals,
 * hashCode and toString all cover the same ten fields in declaration order.
 */
@Serializable
public final class SmartTransferPolConfirmData {
    /**
     * Single companion instance, created through the byte-taking constructor; callers reach the
     * serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Copied at class load from the public static $stable field of ShebaListResponse, which is
     * read reflectively by class name.
     */
    public static final int $stable;
    /**
     * Element 0; nullable, and encoded with a nullable String serializer, so a null value is
     * written explicitly rather than omitted.
     */
    private final String userInput;
    /**
     * Element 1; a primitive int, so it cannot be null and is decoded through decodeIntElement.
     */
    private final int userInputType;
    private final Boolean ibanPaymentIdInquiry;
    /**
     * Element 3; a primitive long, the only non-nullable element besides userInputType.
     */
    private final long amount;
    /**
     * Element 4; boxed and nullable, unlike amount.
     */
    private final Long wage;
    /**
     * Element 5; its serializer is looked up by class name on each encode and decode rather than
     * referenced directly.
     */
    private final ShebaListResponse data;
    private final String shebaNumber;
    private final String depositOwners;
    private final Boolean needPaymentId;
    private final Boolean isAccountSwitchable;

    static {
        try {
            // getField finds only public fields, and getInt(null) works because the field is
            // static; any reflection failure propagates as the original throwable through rethrow$
            // rather than being wrapped here.
            $stable = Class.forName("com.evridor.core.data.model.ShebaListResponse").getField("$stable").getInt((Object) null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Used by deserialize: seen carries one bit per element index, with bit i set when element i
     * was decoded, and marker only keeps this overload apart from the public constructor.
     */
    public SmartTransferPolConfirmData(int seen, String userInput, int userInputType, Boolean ibanPaymentIdInquiry, long amount, Long wage, ShebaListResponse data, String shebaNumber, String depositOwners, Boolean needPaymentId, Boolean isAccountSwitchable, SerializationConstructorMarker marker) {
        // All ten elements are required
        if (1023 != (seen & 1023)) {
            // Example: if wage (index 4, bit value 16) was never decoded, seen is 1007, the masked
            // check fails, and the exception receives seen, the required mask and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, SmartTransferPolConfirmData.Serializer.INSTANCE.getDescriptor());
        }
        // The assignments run only after the check, so a payload with a missing element never
        // produces an instance.
        this.userInput = userInput;
        this.userInputType = userInputType;
        this.ibanPaymentIdInquiry = ibanPaymentIdInquiry;
        this.amount = amount;
        this.wage = wage;
        this.data = data;
        this.shebaNumber = shebaNumber;
        this.depositOwners = depositOwners;
        this.needPaymentId = needPaymentId;
        this.isAccountSwitchable = isAccountSwitchable;
    }

    /**
     * Direct constructor with no validation: any of the eight reference arguments may be null.
     */
    public SmartTransferPolConfirmData(String userInput, int userInputType, Boolean ibanPaymentIdInquiry, long amount, Long wage, ShebaListResponse data, String shebaNumber, String depositOwners, Boolean needPaymentId, Boolean isAccountSwitchable) {
        this.userInput = userInput;
        this.userInputType = userInputType;
        this.ibanPaymentIdInquiry = ibanPaymentIdInquiry;
        this.amount = amount;
        this.wage = wage;
        this.data = data;
        this.shebaNumber = shebaNumber;
        this.depositOwners = depositOwners;
        this.needPaymentId = needPaymentId;
        this.isAccountSwitchable = isAccountSwitchable;
    }

    /**
     * Writes every element unconditionally, in index order 0..9, with no default-value skipping,
     * so nulls are encoded as explicit null elements. It expects output to be the composite
     * encoder opened on the same descriptor, as Serializer.serialize provides.
     */
    public static final void write$Self$common(SmartTransferPolConfirmData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        try {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.userInput);
            output.encodeIntElement(serialDesc, 1, self.userInputType);
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.ibanPaymentIdInquiry);
            output.encodeLongElement(serialDesc, 3, self.amount);
            output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, self.wage);
            // The ShebaListResponse serializer is found by reflection through its INSTANCE field;
            // if the class or field cannot be found, the exception escapes through rethrow$ after
            // elements 0 to 4 have already been written.
            output.encodeNullableSerializableElement(serialDesc, 5, (SerializationStrategy) Class.forName("com.evridor.core.data.model.ShebaListResponse$$serializer").getField("INSTANCE").get((Object) null), self.data);
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.shebaNumber);
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.depositOwners);
            output.encodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, self.needPaymentId);
            output.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, self.isAccountSwitchable);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final String getUserInput() {
        return this.userInput;
    }

    public final int getUserInputType() {
        return this.userInputType;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final Long getWage() {
        return this.wage;
    }

    public final String getShebaNumber() {
        return this.shebaNumber;
    }

    public final String getDepositOwners() {
        return this.depositOwners;
    }

    public final Boolean getNeedPaymentId() {
        return this.needPaymentId;
    }

    /**
     * Named without the get prefix, mirroring the field name.
     */
    public final Boolean isAccountSwitchable() {
        return this.isAccountSwitchable;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit: the same reference is equal without any field being compared.
        if (!(this != other)) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(other instanceof SmartTransferPolConfirmData)) {
            return false;
        }
        SmartTransferPolConfirmData smartTransferPolConfirmData = (SmartTransferPolConfirmData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
        // nullable fields compare by value; fields are checked in declaration order and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual((Object) this.userInput, (Object) smartTransferPolConfirmData.userInput)) {
            return false;
        }
        // Primitive fields compare with ==, so userInputType and amount are compared without
        // boxing.
        if (!(this.userInputType == smartTransferPolConfirmData.userInputType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ibanPaymentIdInquiry, (Object) smartTransferPolConfirmData.ibanPaymentIdInquiry)) {
            return false;
        }
        if (!(this.amount == smartTransferPolConfirmData.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.wage, (Object) smartTransferPolConfirmData.wage)) {
            return false;
        }
        // Equality of data depends on ShebaListResponse.equals.
        if (!Intrinsics.areEqual((Object) this.data, (Object) smartTransferPolConfirmData.data)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.shebaNumber, (Object) smartTransferPolConfirmData.shebaNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.depositOwners, (Object) smartTransferPolConfirmData.depositOwners)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.needPaymentId, (Object) smartTransferPolConfirmData.needPaymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.isAccountSwitchable, (Object) smartTransferPolConfirmData.isAccountSwitchable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over all ten fields, with 0 for each null. It stays
        // consistent with equals because both use exactly the same fields.
        String str = this.userInput;
        int result = str == null ? 0 : str.hashCode();
        // Integer.hashCode returns the int itself, so userInputType 3 with a null userInput and a
        // null ibanPaymentIdInquiry gives ((0*31 + 3)*31 + 0)*31 = 2883 here.
        int result2 = ((((result * 31) + Integer.hashCode(this.userInputType)) * 31) + (this.ibanPaymentIdInquiry == null ? 0 : this.ibanPaymentIdInquiry.hashCode())) * 31;
        // Long.hashCode folds the high and low 32 bits with XOR, so amount 1 contributes 1 and
        // amount 4294967296 (2^32) also contributes 1; int overflow in the multiplications just
        // wraps.
        int result3 = (((result2 + Long.hashCode(this.amount)) * 31) + (this.wage == null ? 0 : this.wage.hashCode())) * 31;
        ShebaListResponse shebaListResponse = this.data;
        int result4 = (((((((result3 + (shebaListResponse == null ? 0 : shebaListResponse.hashCode())) * 31) + (this.shebaNumber == null ? 0 : this.shebaNumber.hashCode())) * 31) + (this.depositOwners == null ? 0 : this.depositOwners.hashCode())) * 31) + (this.needPaymentId == null ? 0 : this.needPaymentId.hashCode())) * 31;
        Boolean bool = this.isAccountSwitchable;
        // With every nullable field null and both numbers zero, each step adds 0 and the whole
        // hash is 0.
        return result4 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null through string concatenation, and data prints
        // whatever ShebaListResponse.toString returns; for example, amount 500 appears as
        // amount=500.
        return "SmartTransferPolConfirmData(userInput=" + this.userInput + ", userInputType=" + this.userInputType + ", ibanPaymentIdInquiry=" + this.ibanPaymentIdInquiry + ", amount=" + this.amount + ", wage=" + this.wage + ", data=" + this.data + ", shebaNumber=" + this.shebaNumber + ", depositOwners=" + this.depositOwners + ", needPaymentId=" + this.needPaymentId + ", isAccountSwitchable=" + this.isAccountSwitchable + ")";
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased
     * at run time. The RuntimeException return type only lets callers write throw rethrow$(...) so
     * the compiler sees that path end; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Class-level access point for the serializer; it holds no state of its own.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single Serializer instance, so every caller shares the same descriptor and
         * static counters.
         */
        public final KSerializer<SmartTransferPolConfirmData> serializer() {
            return (KSerializer) SmartTransferPolConfirmData.Serializer.INSTANCE;
        }

        /**
         * The byte argument is ignored; this constructor only gives the outer class a non-private
         * way to reach the private one.
         */
        public Companion(byte b) {
            this();
        }
    }

    /**
     * Singleton serializer for the ten-element structure. All of its state is static: the
     * descriptor, the byte tables read by the three build*Name helpers, the key used by
     * decodeChars, and the flow, init and char counters that its methods step on each call.
     */
    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Read by decodeChars and passed with each character to the transform method; initCharKey
         * must set it before any decode runs.
         */
        private static int charKey;
        /**
         * Byte table read by buildMethodName, starting at a position derived from a seed.
         */
        private static final byte[] methodNameBytes = {};
        private static final int methodNameSeed;
        private static int charCounter;
        private static int charStep;
        /**
         * Byte table read by buildLookupName; childSerializers also takes two of its entries as
         * seeds.
         */
        private static final byte[] lookupNameBytes;
        private static final int lookupNameSeed;
        private static final byte[] fieldNameBytes;
        private static final int fieldNameSeed;
        /**
         * Paired counters stepped by the serializer methods; each new value is taken % 128, so
         * they stay in 0..127.
         */
        private static int flowCounter;
        private static int flowStep;
        private static int initCounter;
        private static int initStep;
        /**
         * Created in the static initializer before the descriptor, because the descriptor
         * constructor needs this instance.
         */
        public static final Serializer INSTANCE;
        /**
         * Built once in the static initializer and returned by getDescriptor; deserialize and
         * serialize open their structures on it.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Seeds and counters are assigned before INSTANCE exists, so no serializer method can
            // see them unset.
            methodNameSeed = 131;
            charCounter = 0;
            charStep = 1;
            lookupNameBytes = new byte[]{};
            lookupNameSeed = 202;
            fieldNameBytes = new byte[]{};
            fieldNameSeed = 92;
            flowCounter = 0;
            flowStep = 1;
            initCounter = 0;
            initStep = 1;
            // Sets charKey before INSTANCE is published, so decodeChars never reads an unset key.
            initCharKey();
            INSTANCE = new Serializer();
            // The element count 10 must match the ten addElement calls and the ten bits of the
            // 1023 mask checked in the marker constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.smarttransfer.common.SmartTransferPolConfirmData", (GeneratedSerializer) INSTANCE, 10);
            // Every element is added with optional set to false, which is why a missing element
            // fails decoding for any of the ten.
            pluginGeneratedSerialDescriptor.addElement("userInput", false);
            pluginGeneratedSerialDescriptor.addElement("userInputType", false);
            pluginGeneratedSerialDescriptor.addElement("ibanPaymentIdInquiry", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("wage", false);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("shebaNumber", false);
            pluginGeneratedSerialDescriptor.addElement("depositOwners", false);
            pluginGeneratedSerialDescriptor.addElement("needPaymentId", false);
            pluginGeneratedSerialDescriptor.addElement("isAccountSwitchable", false);
            descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
            // With initStep set to 1 above, next is 116, so initCounter becomes 116 and the branch
            // below, taken only for an odd next, is skipped.
            int next = initStep + 115;
            initCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        // Decodes an encoded character array into a string placed in out[0]
        private static void decodeChars(char[] source, int length, int rotation, boolean reverse, int base, Object[] out) {
            // Rotation and reversal apply only after every character has been transformed, and
            // rotation runs before reversal, so the order of the blocks below matters.
            try {
                int zero = 2 % 2;
                // state carries the current index, the raw source value and the rotation offset;
                // the reflectively invoked helpers receive it by reference.
                TripleInt state = new TripleInt();
                char[] chars = new char[length];
                state.index = 0;
                Throwable failure;
                decode: while (true) {
                    // The main loop ends only when state.index reaches length, so it relies on the
                    // reflectively invoked advance method to move the index forward.
                    if (state.index >= length) {
                        // Rotates left by rotation places. With length 5, chars abcde and rotation
                        // 2, the first copy puts ab at positions 3..4 and the second puts cde at
                        // 0..2, giving cdeab. A rotation of 0 or less skips the step, and a
                        // rotation above length makes the copy ranges invalid.
                        if (rotation > 0) {
                            state.offset = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
                            System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
                        }
                        // Reversal fills a new array from the end, so cdeab becomes baedc.
                        if (reverse) {
                            int reverseNext = charStep + 121;
                            charCounter = reverseNext % 128;
                            int reverseParity = reverseNext % 2;
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                int stepNext = charCounter + 31;
                                charStep = stepNext % 128;
                                int stepParity = stepNext % 2;
                                reversed[state.index] = chars[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    // The advance method is looked up in ReflectionCache by a
                                    // numeric key; only on a miss is it resolved from the three
                                    // name arguments and a name from buildMethodName, with two
                                    // Object parameters.
                                    Object advance = ReflectionCache.get(-92812012);
                                    if (advance == null) {
                                        int nameLength = TextUtils.getOffsetAfter("", 0) + 5;
                                        char nameChar = (char) (59748 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int nameOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 452;
                                        byte first = (byte) (methodNameSeed & 5);
                                        byte second = (byte) (first - 1);
                                        advance = ReflectionCache.resolve(nameLength, nameChar, nameOffset, -1747473011, false, buildMethodName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable e) {
                                    // Any failure, including one thrown inside the reflective
                                    // call, leaves both loops and is handled after the labelled
                                    // loop.
                                    failure = e;
                                    break decode;
                                }
                            }
                            chars = reversed;
                        }
                        // The result is handed back through out[0] rather than a return value.
                        out[0] = new String(chars);
                        return;
                    }
                    int next = charStep + 101;
                    charCounter = next % 128;
                    int parity = next % 2;
                    // Each source char is widened to int and offset by base before the transform.
                    state.value = source[state.index];
                    chars[state.index] = (char) (base + state.value);
                    int position = state.index;
                    char current = chars[position];
                    // The character and the static charKey are boxed as two ints for the
                    // reflective transform call.
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        // Transform is resolved the same way as advance, but with two int
                        // parameters; its Character result replaces the character at the same
                        // position.
                        Object transform = ReflectionCache.get(-864649705);
                        if (transform == null) {
                            int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                            char nameChar = (char) (11519 - TextUtils.indexOf("", "", 0, 0));
                            int nameOffset = TextUtils.getTrimmedLength("") + 353;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            transform = ReflectionCache.resolve(nameLength, nameChar, nameOffset, -1579802994, false, buildMethodName(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        // The unboxing cast assumes a Character result; any other type raises
                        // ClassCastException, which is caught below like the other failures.
                        charValue = (Character) ((Method) transform).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object advance = ReflectionCache.get(-92812012);
                        if (advance == null) {
                            int nameLength = 5 - TextUtils.indexOf("", "");
                            char nameChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59748);
                            int nameOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 453;
                            byte first = (byte) (methodNameSeed & 5);
                            byte second = (byte) (first - 1);
                            advance = ReflectionCache.resolve(nameLength, nameChar, nameOffset, -1747473011, false, buildMethodName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                        // continue skips the break below, so the break runs only when the advance
                        // call threw.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so the cause is thrown when present to surface the
                // underlying error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private Serializer() {
        }

        /**
         * Returns serializers for the ten elements, indexed as in the descriptor. Before building
         * the array it obtains a four-slot state (an int token, a String array and two ints),
         * either from a cached static field when a stored checksum still matches a freshly
         * computed value or from a reflectively loaded method. It then derives a verified copy
         * whose token feeds one slot index.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            try {
                int zero = 2 % 2;
                int next = flowStep + 49;
                flowCounter = next % 128;
                int parity = next % 2;
                // Static long fields are reached through ReflectionCache entries keyed by number
                // and, on a miss, resolved with a name from buildFieldName; this entry holds the
                // stored checksum.
                Object checksumField = ReflectionCache.get(-992588889);
                if (checksumField == null) {
                    int nameLength = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                    char nameChar = (char) (View.resolveSizeAndState(0, 0, 0) + 27917);
                    int nameOffset = 210 - (android.os.Process.myTid() >> 22);
                    byte first = (byte) (fieldNameBytes[0] - 1);
                    byte second = (byte) first;
                    Object[] fieldName = new Object[1];
                    buildFieldName(first, second, (byte) second, fieldName);
                    checksumField = ReflectionCache.resolve(nameLength, nameChar, nameOffset, -1451873474, false, (String) fieldName[0], null);
                }
                // getLong(null) works only because the resolved field is static.
                long storedChecksum = ((Field) checksumField).getLong(null);
                char[] sourceClassChars = {};
                int sourceClassLength = 21 - ExpandableListView.getPackedPositionChild(0L);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int sourceClassRotation = 11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int sourceClassBase = 123 - View.MeasureSpec.getMode(0);
                Object[] sourceClassName = new Object[1];
                // Class and method names come from decodeChars, given a length, rotation, reverse
                // flag and base, and are then looked up with Class.forName and getDeclaredMethod.
                decodeChars(sourceClassChars, sourceClassLength, sourceClassRotation, false, sourceClassBase, sourceClassName);
                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                char[] sourceMethodChars = {};
                int sourceMethodLength = 15 - TextUtils.getCapsMode("", 0, 0);
                int sourceMethodRotation = Color.green(0) + 12;
                int sourceMethodBase = TextUtils.lastIndexOf("", '0', 0) + 128;
                Object[] sourceMethodName = new Object[1];
                decodeChars(sourceMethodChars, sourceMethodLength, sourceMethodRotation, true, sourceMethodBase, sourceMethodName);
                // The resolved static no-argument method must return a boxed Long; its value is
                // compared against the stored checksum.
                long sourceValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                Object timestampField = ReflectionCache.get(-1022141561);
                if (timestampField == null) {
                    int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char nameChar = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27916);
                    int nameOffset = 209 - TextUtils.lastIndexOf("", '0', 0, 0);
                    byte seed = fieldNameBytes[0];
                    byte first = (byte) (seed - 1);
                    Object[] fieldName = new Object[1];
                    // The timestamp field name comes from the same helper, with the second seed
                    // OR-ed with 0x10; the cached-state lookups below use 0x13 instead.
                    buildFieldName(first, (byte) (first | 0x10), (byte) (seed - 1), fieldName);
                    timestampField = ReflectionCache.resolve(nameLength, nameChar, nameOffset, -1363985634, false, (String) fieldName[0], null);
                }
                Object[] state;
                // Reuse the cached state while the stored checksum still matches, otherwise rebuild it
                if (storedChecksum == sourceValue - (((Field) timestampField).getLong(null) << 52 >>> 52) >> 12) {
                    Object cachedStateField = ReflectionCache.get(-1027682687);
                    if (cachedStateField == null) {
                        int nameLength = 4 - TextUtils.indexOf("", '0', 0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        char nameChar = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27917);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int nameOffset = 210 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        byte seed = fieldNameBytes[0];
                        byte first = (byte) (seed - 1);
                        Object[] fieldName = new Object[1];
                        buildFieldName(first, (byte) (first | 0x13), (byte) (seed - 1), fieldName);
                        cachedStateField = ReflectionCache.resolve(nameLength, nameChar, nameOffset, -1356943848, false, (String) fieldName[0], null);
                    }
                    // The int slots of the cached array are copied into fresh one-element arrays,
                    // so later writes to this state's ints never reach the cached one.
                    Object[] cached = (Object[]) ((Field) cachedStateField).get(null);
                    state = new Object[4];
                    state[0] = new int[1];
                    int[] secondSlot = (int[]) (state[2] = new int[1]);
                    int[] thirdSlot = (int[]) (state[3] = new int[1]);
                    int cachedSecond = ((int[]) cached[2])[0];
                    int cachedThird = ((int[]) cached[3])[0];
                    String[] names = (String[]) cached[1];
                    secondSlot[0] = cachedSecond;
                    thirdSlot[0] = cachedThird;
                    // The cast keeps only the low 32 bits of maxMemory; the mixed value then goes
                    // through the 13, 17 and 5 shift-xor steps of a 32-bit xorshift to give the
                    // new token in slot 0.
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    int notMax = ~maxMemory;
                    int mixedMask = ~(0x122a2caa | notMax);
                    int mixed = 2074383690 + (0x45115150 | mixedMask) * -712
                            + (~(maxMemory | 0x573b7dfa) | ~(notMax | 0xbaeeaeaf)) * -712 + (0xa8c6a20f | mixedMask) * 712 - 1341231384;
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) state[0])[0] = folded ^ folded << 5;
                    // The String array is shared with the cached state by reference rather than
                    // copied.
                    state[1] = names;
                } else {
                    // Refresh path: resolves an owner class with a static method that returns a
                    // Context, then a key class with a method taking an Object, which is applied
                    // to this serializer.
                    char[] ownerClassChars = {};
                    int ownerClassLength = 26 - Color.green(0);
                    int ownerClassRotation = View.MeasureSpec.getMode(0) + 20;
                    int ownerClassBase = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 123;
                    Object[] ownerClassName = new Object[1];
                    decodeChars(ownerClassChars, ownerClassLength, ownerClassRotation, true, ownerClassBase, ownerClassName);
                    Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                    char[] contextMethodChars = {};
                    int contextMethodLength = 18 - ExpandableListView.getPackedPositionGroup(0L);
                    int contextMethodRotation = TextUtils.indexOf("", "") + 1;
                    int contextMethodBase = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 130;
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodChars, contextMethodLength, contextMethodRotation, true, contextMethodBase, contextMethodName);
                    Context context = (Context) ownerClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                    // A ContextWrapper with no base context is treated as no context, since
                    // ContextWrapper delegates getApplicationContext to its base; any other
                    // non-null context is replaced by its application context.
                    if (context != null) {
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    char[] keyClassChars = {};
                    int keyClassLength = TextUtils.indexOf("", "", 0, 0) + 16;
                    int keyClassRotation = 2 - Color.blue(0);
                    int keyClassBase = TextUtils.indexOf("", "", 0, 0) + 122;
                    Object[] keyClassName = new Object[1];
                    decodeChars(keyClassChars, keyClassLength, keyClassRotation, true, keyClassBase, keyClassName);
                    Class<?> keyClass = Class.forName((String) keyClassName[0]);
                    char[] keyMethodChars = {};
                    int keyMethodLength = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int keyMethodRotation = TextUtils.lastIndexOf("", '0', 0) + 13;
                    int keyMethodBase = KeyEvent.getDeadChar(0, 0) + 126;
                    Object[] keyMethodName = new Object[1];
                    decodeChars(keyMethodChars, keyMethodLength, keyMethodRotation, false, keyMethodBase, keyMethodName);
                    // The returned int becomes the second argument of the loader call below.
                    int objectKey = ((Integer) keyClass.getMethod((String) keyMethodName[0], Object.class).invoke(null, this))
                            .intValue();
                    try {
                        // The arguments follow the loader signature (Context, int, int, int);
                        // args[0] may be null when no usable context was found.
                        Object[] args = new Object[4];
                        args[3] = -1341231384;
                        args[2] = 17;
                        args[1] = objectKey;
                        args[0] = context;
                        byte[] lookupBytes = lookupNameBytes;
                        byte classSeed = (byte) lookupBytes[58];
                        byte classSeedCopy = (byte) classSeed;
                        Object[] loaderClassName = new Object[1];
                        buildLookupName(classSeed, classSeedCopy, (byte) classSeedCopy, loaderClassName);
                        // The loader class and method names come from buildLookupName, seeded from
                        // two fixed entries of lookupNameBytes.
                        Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                        byte methodSeed = (byte) -lookupBytes[42];
                        byte methodSeedCopy = (byte) methodSeed;
                        Object[] loaderMethodName = new Object[1];
                        buildLookupName(methodSeed, methodSeedCopy, (byte) methodSeedCopy, loaderMethodName);
                        state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // As in decodeChars, an InvocationTargetException is unwrapped so that the
                        // loader's own exception propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only with a usable context is the loaded state cached and the timestamp and
                    // checksum rewritten; without one, the stored fields keep their previous
                    // values.
                    if (context != null) {
                        int storeNext = flowCounter + 49;
                        flowStep = storeNext % 128;
                        int storeParity = storeNext % 2;
                        Object cachedStateField = ReflectionCache.get(-1027682687);
                        if (cachedStateField == null) {
                            int nameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                            char nameChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 27917);
                            int nameOffset = (android.os.Process.myTid() >> 22) + 210;
                            byte seed = fieldNameBytes[0];
                            byte first = (byte) (seed - 1);
                            Object[] fieldName = new Object[1];
                            buildFieldName(first, (byte) (first | 0x13), (byte) (seed - 1), fieldName);
                            cachedStateField = ReflectionCache.resolve(nameLength, nameChar, nameOffset, -1356943848, false, (String) fieldName[0], null);
                        }
                        ((Field) cachedStateField).set(null, state);
                        long refreshedValue;
                        try {
                            char[] refreshClassChars = {};
                            int refreshClassLength = Drawable.resolveOpacity(0, 0) + 22;
                            int refreshClassRotation = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int refreshClassBase = TextUtils.getOffsetBefore("", 0) + 123;
                            Object[] refreshClassName = new Object[1];
                            decodeChars(refreshClassChars, refreshClassLength, refreshClassRotation, false, refreshClassBase, refreshClassName);
                            Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                            char[] refreshMethodChars = {};
                            int refreshMethodLength = Drawable.resolveOpacity(0, 0) + 15;
                            int refreshMethodRotation = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int refreshMethodBase = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                            Object[] refreshMethodName = new Object[1];
                            decodeChars(refreshMethodChars, refreshMethodLength, refreshMethodRotation, true, refreshMethodBase, refreshMethodName);
                            // A value from a second reflectively found static method becomes the
                            // new timestamp, and that value >> 12 becomes the new checksum, which
                            // sets up the window test above.
                            refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any exception in this block surfaces as a RuntimeException that
                            // carries no message or cause.
                            throw new RuntimeException();
                        }
                        Long boxedValue = refreshedValue;
                        Object storedTimestampField = ReflectionCache.get(-1022141561);
                        if (storedTimestampField == null) {
                            int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            char nameChar = (char) (KeyEvent.getDeadChar(0, 0) + 27917);
                            int nameOffset = (KeyEvent.getMaxKeyCode() >> 16) + 210;
                            byte seed = fieldNameBytes[0];
                            byte first = (byte) (seed - 1);
                            Object[] fieldName = new Object[1];
                            buildFieldName(first, (byte) (first | 0x10), (byte) (seed - 1), fieldName);
                            storedTimestampField = ReflectionCache.resolve(nameLength, nameChar, nameOffset, -1363985634, false, (String) fieldName[0], null);
                        }
                        ((Field) storedTimestampField).set(null, boxedValue);
                        // Example: refreshedValue 12288 stores checksum 3, and the next check
                        // matches for source values 12288 to 16383.
                        Long shiftedValue = refreshedValue >> 12;
                        Object storedChecksumField = ReflectionCache.get(-992588889);
                        if (storedChecksumField == null) {
                            int nameLength = Gravity.getAbsoluteGravity(0, 0) + 5;
                            float maxVolume = AudioTrack.getMaxVolume();
                            char nameChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27916);
                            int nameOffset = 209 - ImageFormat.getBitsPerPixel(0);
                            byte first = (byte) (fieldNameBytes[0] - 1);
                            byte second = (byte) first;
                            Object[] fieldName = new Object[1];
                            buildFieldName(first, second, (byte) second, fieldName);
                            storedChecksumField = ReflectionCache.resolve(nameLength, nameChar, nameOffset, -1451873474, false, (String) fieldName[0], null);
                        }
                        ((Field) storedChecksumField).set(null, shiftedValue);
                    }
                }
                // Slots 2 and 3 are compared to choose how the verified copy's token is derived;
                // both branches copy slots 1 to 3 unchanged.
                int thirdValue = ((int[]) state[3])[0];
                int secondValue = ((int[]) state[2])[0];
                Object[] verified;
                if (secondValue == thirdValue) {
                    int matchNext = flowStep + 1;
                    flowCounter = matchNext % 128;
                    int matchParity = matchNext % 2;
                    verified = new Object[4];
                    verified[0] = new int[1];
                    int[] secondSlot = (int[]) (verified[2] = new int[1]);
                    int[] thirdSlot = (int[]) (verified[3] = new int[1]);
                    // The new token mixes the state token with a fresh Random draw in
                    // 0..1559705089 and then applies the same 13, 17, 5 xorshift steps, so
                    // repeated calls can yield different tokens.
                    int token = ((int[]) state[0])[0];
                    int storedSecond = ((int[]) state[2])[0];
                    int storedThird = ((int[]) state[3])[0];
                    String[] names = (String[]) state[1];
                    secondSlot[0] = storedSecond;
                    thirdSlot[0] = storedThird;
                    int nextInt = new Random().nextInt(1559705090);
                    int notNext = ~nextInt;
                    int mixed = token + (807489754 + (~(0xd53090a2 | nextInt) | 0x4b6440 | ~(0x3e941b3d | nextInt)) * -754
                            + (~(0xffb49bbf | nextInt) | ~(0x3edf7f7d | notNext)) * -754 + (notNext | 0xd53090a2) * 754);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) verified[0])[0] = folded ^ folded << 5;
                    verified[1] = names;
                } else {
                    // When slot 1 is non-null, its names are copied into a list in order.
                    List list = new ArrayList<>();
                    String[] names = (String[]) state[1];
                    if (names != null) {
                        int flowBase = flowCounter;
                        int listNext = flowBase + 117;
                        flowStep = listNext % 128;
                        int listParity = listNext % 2;
                        int loopNext = flowBase + 79;
                        flowStep = loopNext % 128;
                        int loopParity = loopNext % 2;
                        for (int index = 0; index < names.length; index++) {
                            list.add(names[index]);
                        }
                    }
                    // (n - 1) * n % 2 is always 0, so this division always throws
                    Toast.makeText(null, secondValue / ((secondValue - 1) * secondValue % 2), 0).show();
                    verified = new Object[4];
                    verified[0] = new int[1];
                    int[] secondSlot = (int[]) (verified[2] = new int[1]);
                    int[] thirdSlot = (int[]) (verified[3] = new int[1]);
                    int token = ((int[]) state[0])[0];
                    int storedSecond = ((int[]) state[2])[0];
                    int storedThird = ((int[]) state[3])[0];
                    String[] storedNames = (String[]) state[1];
                    secondSlot[0] = storedSecond;
                    thirdSlot[0] = storedThird;
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    int notMax = ~maxMemory;
                    int mixed = token + (-67474234 + (~(0xdc62dbdc | notMax) | 0xba399988) * -865 + ~(maxMemory | 0x239d2423) * 865
                            + (~(0xba399988 | notMax) | ~(notMax | 0x239d2423)) * 865);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) verified[0])[0] = folded ^ folded << 5;
                    verified[1] = storedNames;
                }
                // Slot i holds the serializer for element i. Nullable fields get getNullable
                // wrappers, while userInputType and amount use the plain Int and Long serializers
                // to match their primitive types.
                KSerializer[] serializers = new KSerializer[10];
                serializers[0] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
                serializers[1] = IntSerializer.INSTANCE;
                // The index of element 2 is derived from the verified token
                int verifiedToken = ((int[]) verified[0])[0];
                // The arithmetic below relies on int wraparound; the final index divides 22764 by
                // a value built from combined, so that slot depends entirely on the verified
                // token.
                int square = verifiedToken * verifiedToken;
                int negScaled = -(856631298 * verifiedToken);
                int partial = ((square | negScaled) << 1) - (square ^ negScaled);
                int otherScaled = -(verifiedToken * -48910900);
                int total = ((partial | otherScaled) << 1) - (otherScaled ^ partial);
                int offsetTotal = ((total | 0x85201c71) << 1) - (0x85201c71 ^ total);
                int highPart = ((offsetTotal >> 19) - 16383) / 8192;
                int midPart = offsetTotal >> 15;
                int combined = -(offsetTotal - ~(((highPart | 1) << 1) - (highPart ^ 1)) - 1
                        ^ ((~0x3fffe & midPart) + (midPart | 0xfffc0001)) / 131072 + 1) + 7;
                int combinedHigh = ((combined >> 18) - 32767) / 16384;
                serializers[22764 / ((combined & -((combinedHigh & 1) + (combinedHigh | 1) + 1)) * 1626)] = BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE);
                serializers[3] = LongSerializer.INSTANCE;
                serializers[4] = BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE);
                // getNullable wraps the reflectively found ShebaListResponse serializer, matching
                // the nullable data field.
                serializers[5] = BuiltinSerializersKt.getNullable((KSerializer) Class.forName("com.evridor.core.data.model.ShebaListResponse$$serializer")
                        .getField("INSTANCE").get(null));
                serializers[6] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
                serializers[7] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
                serializers[8] = BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE);
                serializers[9] = BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE);
                int endNext = flowCounter + 77;
                flowStep = endNext % 128;
                if (endNext % 2 == 0) {
                    throw null;
                }
                return serializers;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Reads one instance. When the decoder supports sequential decoding, all ten elements are
         * read in index order; otherwise they are read in whatever order decodeElementIndex
         * reports. Either way the seen mask reaches the marker constructor, which throws if any
         * element is absent.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            try {
                int zero = 2 % 2;
                // A null decoder fails here, before any decoding starts.
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                Boolean ibanPaymentIdInquiry;
                String userInput;
                String depositOwners;
                String shebaNumber;
                ShebaListResponse data;
                Boolean needPaymentId;
                Boolean isAccountSwitchable;
                Long wage;
                int userInputType;
                int seen;
                long amount;
                // A format returns true from decodeSequentially when elements arrive in index
                // order, so no element indices are requested on this path.
                if (beginStructure.decodeSequentially()) {
                    int next = flowCounter + 17;
                    flowStep = next % 128;
                    int parity = next % 2;
                    userInput = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                    userInputType = beginStructure.decodeIntElement(serialDescriptor, 1);
                    ibanPaymentIdInquiry = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, null);
                    amount = beginStructure.decodeLongElement(serialDescriptor, 3);
                    wage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, null);
                    data = (ShebaListResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.ShebaListResponse$$serializer").getField("INSTANCE").get((Object) null), null);
                    shebaNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
                    depositOwners = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
                    needPaymentId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, null);
                    isAccountSwitchable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, null);
                    // Sequential mode sets every bit directly: 1023 is bits 0 to 9.
                    seen = 1023;
                } else {
                    // Defaults for the indexed path. An element that never arrives keeps its
                    // default and also leaves its bit clear, so the constructor rejects the
                    // result.
                    userInputType = 0;
                    int reading = 1;
                    shebaNumber = null;
                    ibanPaymentIdInquiry = null;
                    isAccountSwitchable = null;
                    data = null;
                    userInput = null;
                    needPaymentId = null;
                    wage = null;
                    amount = 0L;
                    depositOwners = null;
                    seen = 0;
                    // Loops while reading is 1: 1 ^ 1 is 0, which is not 1. After the end marker
                    // sets reading to 0, 0 ^ 1 is 1 and the loop stops.
                    while ((reading ^ 1) != 1) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        switch (decodeElementIndex) {
                            // -1 is the library's end-of-structure index.
                            case -1:
                                reading = 0;
                                continue;
                            case 0:
                                // The value decoded so far is passed as the previous value, so a
                                // repeated element is decoded again with it. The bit for index i
                                // is 1 << i, giving 1, 2, 4 and so on up to 512.
                                userInput = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userInput);
                                seen |= 1;
                                continue;
                            case 1:
                                userInputType = beginStructure.decodeIntElement(serialDescriptor, 1);
                                seen |= 2;
                                continue;
                            case 2: {
                                ibanPaymentIdInquiry = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, ibanPaymentIdInquiry);
                                seen |= 4;
                                int caseNext = flowStep + 105;
                                flowCounter = caseNext % 128;
                                int caseParity = caseNext % 2;
                                // break leaves only the switch, so cases 2 and 3 continue the loop
                                // the same way as the continue cases.
                                break;
                            }
                            case 3:
                                amount = beginStructure.decodeLongElement(serialDescriptor, 3);
                                seen |= 8;
                                break;
                            case 4:
                                wage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, wage);
                                seen |= 16;
                                continue;
                            case 5:
                                data = (ShebaListResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.ShebaListResponse$$serializer").getField("INSTANCE").get((Object) null), data);
                                seen |= 32;
                                continue;
                            case 6:
                                shebaNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, shebaNumber);
                                seen |= 64;
                                continue;
                            case 7:
                                depositOwners = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, depositOwners);
                                seen |= 128;
                                continue;
                            case 8:
                                needPaymentId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, needPaymentId);
                                seen |= 256;
                                continue;
                            case 9:
                                isAccountSwitchable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, isAccountSwitchable);
                                seen |= 512;
                                continue;
                            default:
                                // Any index outside -1..9 fails decoding instead of being skipped.
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    int endNext = flowStep + 9;
                    flowCounter = endNext % 128;
                    int endParity = endNext % 2;
                }
                // endStructure runs before construction, so a missing element is reported only
                // after the whole structure has been read.
                beginStructure.endStructure(serialDescriptor);
                return new SmartTransferPolConfirmData(seen, userInput, userInputType, ibanPaymentIdInquiry, amount, wage, data, shebaNumber, depositOwners, needPaymentId, isAccountSwitchable, (SerializationConstructorMarker) null);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Writes one instance: it checks for nulls, opens a structure on the shared descriptor,
         * delegates element writing to write$Self$common and closes the structure, so begin and
         * end stay paired around the writes.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            int zero = 2 % 2;
            int next = flowCounter + 57;
            flowStep = next % 128;
            int parity = next % 2;
            // The cast throws ClassCastException for any object that is not this type.
            SmartTransferPolConfirmData smartTransferPolConfirmData = (SmartTransferPolConfirmData) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(smartTransferPolConfirmData, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            SmartTransferPolConfirmData.write$Self$common(smartTransferPolConfirmData, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
            int endNext = flowStep + 75;
            flowCounter = endNext % 128;
            int endParity = endNext % 2;
        }

        /**
         * The class has no type parameters; this delegates to the library's default
         * implementation.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int zero = 2 % 2;
            int next = flowStep + 57;
            flowCounter = next % 128;
            int parity = next % 2;
            KSerializer<?>[] serializers = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            if (parity != 0) {
                int crash = 3 / 0;
            }
            return serializers;
        }

        /**
         * Returns the static descriptor built in the static initializer. On the path that returns
         * normally with flowStep 1, next is 62 and flowCounter becomes 62; wrapped then becomes
         * 101, which is stored in flowStep.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            int zero = 2 % 2;
            int next = flowStep + 61;
            int wrapped = next % 128;
            flowCounter = wrapped;
            SerialDescriptor serialDescriptor;
            if (next % 2 != 0) {
                serialDescriptor = descriptor;
                int crash = 32 / 0;
            } else {
                serialDescriptor = descriptor;
            }
            wrapped += 39;
            flowStep = wrapped % 128;
            int parity = wrapped % 2;
            return serialDescriptor;
        }

        /**
         * Called once from the static initializer; this is the only place that assigns charKey.
         */
        static void initCharKey() {
            charKey = 1843926388;
        }

        /**
         * Builds a string one byte at a time. The first byte is valueSeed * 2 + 65, and each later
         * byte adds the next methodNameBytes entry to the previous one, reading from position 3 -
         * offsetSeed * 3 + 1 onward. The array has 1 - lengthSeed * 4 bytes, so lengthSeed 0 gives
         * one byte and lengthSeed -1 gives five.
         */
        private static String buildMethodName(int valueSeed, short lengthSeed, short offsetSeed) {
            byte[] source = methodNameBytes;
            int last = lengthSeed * 4;
            int position = 3 - offsetSeed * 3;
            int value = valueSeed * 2 + 65;
            byte[] bytes = new byte[1 - last];
            int end = 0 - last;
            int index;
            // methodNameBytes is initialized to a non-null array, so the else branch is the one
            // taken.
            if (source == null) {
                value += position;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                position++;
                if (index == end) {
                    // new String(bytes, 0) maps each byte to a char whose high byte is 0, so every
                    // char falls in 0..255.
                    return new String(bytes, 0);
                }
                index++;
                value = source[position] + value;
            }
        }

        /**
         * Works like buildMethodName but subtracts. The first byte is 111 - valueSeed * 2, and
         * each later byte subtracts the next fieldNameBytes entry, reading from position 4 -
         * offsetSeed * 2. The array holds lengthSeed * 4 + 1 bytes, and the result is returned in
         * out[0].
         */
        private static void buildFieldName(short offsetSeed, byte valueSeed, byte lengthSeed, Object[] out) {
            int position = 4 - offsetSeed * 2;
            int value = 111 - valueSeed * 2;
            byte[] source = fieldNameBytes;
            int last = lengthSeed * 4;
            byte[] bytes = new byte[last + 1];
            int index;
            if (source == null) {
                int nextPosition = position;
                nextPosition++;
                index = 0;
                value = -position + value;
                position = nextPosition;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                // The table is read from the initial position itself, whereas buildMethodName
                // advances before its first read.
                byte current = source[position];
                index++;
                position++;
                value = -current + value;
            }
        }

        /**
         * Builds 58 - lengthSeed * 57 bytes, so lengthSeed 1 gives one byte and 0 gives 58. The
         * first byte is 111 - valueSeed * 38, and each later byte subtracts both the next
         * lookupNameBytes entry and 13, reading from positionSeed * 57 + 4.
         */
        private static void buildLookupName(short positionSeed, int valueSeed, short lengthSeed, Object[] out) {
            int position = positionSeed * 57 + 4;
            byte[] source = lookupNameBytes;
            int value = 111 - valueSeed * 38;
            int length = 58 - lengthSeed * 57;
            byte[] bytes = new byte[length];
            int index;
            if (source == null) {
                index = 0;
                value = position++ + -value - 13;
            } else {
                index = 0;
            }
            while (true) {
                // The index is incremented before the length test, so exactly length bytes are
                // written before the string is built.
                bytes[index] = (byte) value;
                if (++index == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte current = source[position];
                position++;
                value = value + -current - 13;
            }
        }

        /**
         * The same unchecked-rethrow helper as in the outer class, used by the serializer's own
         * methods.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
