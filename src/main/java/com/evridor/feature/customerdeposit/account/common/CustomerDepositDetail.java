/*
 * Holds one deposit-number string and lets kotlinx.serialization encode and decode it as a
 * structure with a single required element. The companion hands out the singleton serializer,
 * whose deserialize reads element 0 into a bitmask-tracked local and passes both to the marker
 * constructor, which rejects input missing the field. Before it encodes anything, serialize reads
 * static values and methods reached through ReflectionCache by integer keys and names built from
 * the byte tables or char arrays. It compares a stored value with a freshly computed one, and on
 * mismatch it rebuilds and stores shared state and refreshes the stored values. Most serializer
 * methods also advance the static counters flowState/flowSeed modulo 128, and some branch on their
 * parity.
 */
package com.evridor.feature.customerdeposit.account.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import app.fetch.TripleInt;

/**
 * Immutable value type whose equality, hash and text form depend only on depositNumber.
 */
@Serializable
public final class CustomerDepositDetail {

    /**
     * Built with a throwaway byte so the public marker constructor is used; its serializer()
     * returns the shared DepositDetailSerializer.INSTANCE.
     */
    public static final DepositDetailCompanion Companion = new DepositDetailCompanion((byte) 0);

    /**
     * Assigned once in either constructor and never changed; write$Self$common encodes it as
     * element 0.
     */
    private final String depositNumber;

    public CustomerDepositDetail(String str) {
        // Throws NullPointerException for a null argument, so instances built through this
        // constructor never hold a null deposit number.
        Intrinsics.checkNotNullParameter(str, "");
        this.depositNumber = str;
    }

    public final String getDepositNumber() {
        return this.depositNumber;
    }

    /**
     * Two instances are equal exactly when their deposit numbers are equal strings, e.g. two
     * objects both holding "A1"; Intrinsics.areEqual also tolerates null on either side.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerDepositDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.depositNumber, (Object) ((CustomerDepositDetail) obj).depositNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Agrees with equals because both look only at depositNumber, so equal objects land in the
     * same hash bucket.
     */
    @Override
    public final int hashCode() {
        return this.depositNumber.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.depositNumber;
        // A deposit number of 123 yields the text CustomerDepositDetail(depositNumber=123).
        return "CustomerDepositDetail(depositNumber=" + str + ")";
    }

    /**
     * Singleton serializer for the enclosing class; its static fields hold the descriptor, the
     * byte tables used to build names, and counters that several methods advance.
     */
    @Deprecated
    public static final class DepositDetailSerializer implements GeneratedSerializer {
        public static final DepositDetailSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        /**
         * Set by initCharKey during static initialisation and passed to the reflective
         * per-character method in decodeChars, so it must be set before decodeChars first runs.
         */
        private static int charKey;
        /**
         * Byte source that decodeMethodName reads, starting one past its computed start index.
         */
        private static final byte[] methodNameTable = {};
        private static final int methodNameSeed;
        /**
         * decodeSeed and decodeState are the counters that decodeChars advances while reversing;
         * decodeState takes decodeSeed plus a constant, modulo 128.
         */
        private static int decodeSeed;
        private static int decodeState;
        /**
         * Byte source for decodeReflectName; serialize reads its entries at indices 5 and 18 to
         * pick the starting values.
         */
        private static final byte[] reflectNameTable;
        private static final int reflectNameSeed;
        /**
         * Byte source for decodeFieldName, read from index 4 - 2 * indexSeed onward.
         */
        private static final byte[] fieldNameTable;
        private static final int fieldNameSeed;
        /**
         * flowState and flowSeed are shared counters; each method sets one of them to the other
         * plus a constant, modulo 128, and some branch on the parity of the sum.
         */
        private static int flowState;
        private static int flowSeed;
        /**
         * initSeed and initState are used only by the static initializer, in the same
         * plus-constant-modulo-128 pattern.
         */
        private static int initSeed;
        private static int initState;

        /**
         * Delegates to GeneratedSerializer's default implementation, updating flowSeed from
         * flowState before and after the call.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int ignored = 2 % 2;
            int next = flowState + 99;
            flowSeed = next % 128;
            KSerializer<?>[] serializers;
            if (next % 2 == 0) {
                serializers = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                int trap = 7 / 0;
            } else {
                serializers = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
            int after = flowState + 61;
            flowSeed = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return serializers;
        }

        static {
            // Counters and tables are assigned first, then initCharKey, and only then is the
            // serializer created, so charKey is in place before any name decoding can run.
            methodNameSeed = 75;
            decodeSeed = 0;
            decodeState = 1;
            reflectNameTable = new byte[]{};
            reflectNameSeed = 111;
            fieldNameTable = new byte[]{};
            fieldNameSeed = 207;
            flowState = 0;
            flowSeed = 1;
            initSeed = 0;
            initState = 1;
            initCharKey();
            // The instance must exist before the descriptor, because the descriptor is built
            // around this serializer as its generated serializer with an element count of 1.
            DepositDetailSerializer depositDetailSerializer = new DepositDetailSerializer();
            INSTANCE = depositDetailSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.customerdeposit.account.common.CustomerDepositDetail", depositDetailSerializer, 1);
            // The false flag marks depositNumber as not optional, so a decoded structure without
            // it fails in the marker constructor.
            pluginGeneratedSerialDescriptor.addElement("depositNumber", false);
            descriptor = pluginGeneratedSerialDescriptor;
            // Advances initState from initSeed once the descriptor is published.
            int next = initSeed + 37;
            initState = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private DepositDetailSerializer() {
        }

        /**
         * Returns the shared descriptor built in the static block; before that it recomputes
         * flowState from flowSeed plus 9, and afterwards from flowSeed plus 12.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            int ignored = 2 % 2;
            int seed = flowSeed;
            int next = seed + 9;
            flowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            SerialDescriptor serialDescriptor = descriptor;
            seed += 3;
            flowState = seed % 128;
            int parity = seed % 2;
            return serialDescriptor;
        }

        /**
         * One StringSerializer, matching the descriptor's only element at index 0; the array order
         * must follow the element indices.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            int ignored = 2 % 2;
            int next = flowSeed + 25;
            flowState = next % 128;
            int parity = next % 2;
            KSerializer<?>[] kSerializerArr = {StringSerializer.INSTANCE};
            int after = flowSeed + 11;
            flowState = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return kSerializerArr;
        }

        /**
         * Reads one structure and builds the object through the marker constructor, which decides
         * whether the required field was present.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int ignored = 2 % 2;
            int next = flowSeed + 87;
            flowState = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            // Every beginStructure is paired with the endStructure further down, which runs before
            // the object is built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit 0 of seenFields records that depositNumber was read; the sequential path assumes
            // it without checking.
            int seenFields = 1;
            String str;
            // In sequential mode the format promises elements in descriptor order, so element 0 is
            // read directly with no index loop.
            if (compositeDecoder.decodeSequentially()) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            } else {
                // Starts with nothing seen; if the input holds no elements, seenFields stays 0 and
                // construction fails with a missing-field error.
                str = null;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // -1 is the decoder's end-of-structure signal and ends the loop; if index 0
                    // appears twice, the later value overwrites the earlier one.
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        int step = flowSeed + 95;
                        flowState = step % 128;
                        int stepParity = step % 2;
                        if (decodeElementIndex == 0) {
                            str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seenFields = 1;
                        } else {
                            // Any index other than 0 is rejected, since the descriptor declares
                            // only one element.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: an empty object gives seenFields 0, so the constructor reports
            // depositNumber as missing; one depositNumber entry gives seenFields 1 and a normal
            // object.
            return new CustomerDepositDetail(seenFields, str, null);
        }

        /**
         * First compares stored and fresh values through reflection, rebuilding shared state on
         * mismatch, then encodes depositNumber; any failure is rethrown unwrapped through
         * sneakyThrow.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            try {
                int ignored = 2 % 2;
                // Integrity check: compares stored values with freshly computed ones before encoding
                Object shiftedField = ReflectionCache.lookup(-1767094133);
                // lookup returns null when nothing is cached for this key; the field is then
                // loaded by name from decodeFieldName, with numeric arguments computed from
                // platform calls on fixed inputs.
                if (shiftedField == null) {
                    int length = 5 - TextUtils.getTrimmedLength("");
                    char key = (char) (10807 - ExpandableListView.getPackedPositionGroup(0L));
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 581;
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeFieldName((byte) 32, zero, (byte) zero, fieldName);
                    shiftedField = ReflectionCache.load(length, key, offset, -83089390, false, (String) fieldName[0], null);
                }
                // Reads a static long, hence the null receiver.
                long storedShifted = ((Field) shiftedField).getLong(null);
                char[] sourceClassChars = {};
                int sourceClassLength = ImageFormat.getBitsPerPixel(0) + 23;
                int sourceClassRotation = (android.os.Process.myTid() >> 22) + 9;
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int sourceClassOffset = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 264;
                Object[] sourceClassName = new Object[1];
                decodeChars(sourceClassChars, sourceClassLength, sourceClassRotation, true, sourceClassOffset, sourceClassName);
                // The class name comes from decodeChars; Class.forName throws if no class has that
                // name.
                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                char[] sourceMethodChars = {};
                int sourceMethodLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int sourceMethodRotation = 4 - MotionEvent.axisFromString("");
                int sourceMethodOffset = TextUtils.indexOf("", '0') + 268;
                Object[] sourceMethodName = new Object[1];
                decodeChars(sourceMethodChars, sourceMethodLength, sourceMethodRotation, false, sourceMethodOffset, sourceMethodName);
                // Calls a declared static no-argument method and unboxes its Long result, so a
                // null return would throw NullPointerException here.
                long sourceValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                Object rawField = ReflectionCache.lookup(-1737541461);
                if (rawField == null) {
                    int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                    char key = (char) (10807 - Drawable.resolveOpacity(0, 0));
                    int offset = KeyEvent.getDeadChar(0, 0) + 580;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) zeroCopy, fieldName);
                    rawField = ReflectionCache.load(length, key, offset, -170960846, false, (String) fieldName[0], null);
                }
                Object[] state;
                // Shifts bind looser than subtraction: the low 12 bits of the raw value are
                // subtracted from sourceValue, and the difference is shifted right by 12. If
                // sourceValue equals the raw value 0x12345, then (0x12345 - 0x345) >> 12 = 0x12,
                // which matches a stored 0x12345 >> 12.
                if (storedShifted == sourceValue - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                    int step = flowSeed + 73;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    // Matching branch: reads the shared state array, which holds names in slot 0
                    // and single-int arrays in slots 1 to 3, from a static field.
                    Object stateField = ReflectionCache.lookup(-1769864696);
                    if (stateField == null) {
                        int length = View.getDefaultSize(0, 0) + 5;
                        char key = (char) (10807 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int offset = TextUtils.indexOf("", '0') + 581;
                        byte zero = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) 35, zero, (byte) zero, fieldName);
                        stateField = ReflectionCache.load(length, key, offset, -81632623, false, (String) fieldName[0], null);
                    }
                    Object[] cached = (Object[]) ((Field) stateField).get(null);
                    // Makes a fresh four-slot array instead of mutating the cached one, copying
                    // names and slots 1 and 3 and giving slot 2 a new value.
                    state = new Object[4];
                    int[] first = (int[]) (state[1] = new int[1]);
                    state[2] = new int[1];
                    int[] third = (int[]) (state[3] = new int[1]);
                    int cachedThird = ((int[]) cached[3])[0];
                    int cachedFirst = ((int[]) cached[1])[0];
                    String[] names = (String[]) cached[0];
                    third[0] = cachedThird;
                    first[0] = cachedFirst;
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    // Mixes this object's identity hash with fixed masks, then applies the
                    // xorshift steps <<13, >>>17 and <<5 to produce slot 2.
                    int mixed = 776892465 + (0x2d4faffe | identityHashCode) * -676
                            + (~(0x294daf2e | inverted) | 0xd2b05001) * 676
                            + (~(identityHashCode | 0xfbfdff2f) | (~(inverted | 0x54aa9f8) | 0x28050606)) * 676 - 337084175;
                    int shifted = mixed << 13 ^ mixed;
                    int scrambled = shifted ^ shifted >>> 17;
                    ((int[]) state[2])[0] = scrambled ^ scrambled << 5;
                    state[0] = names;
                } else {
                    // Mismatch branch: fetches a Context from a static no-argument method on a
                    // class whose name comes from decodeChars.
                    char[] contextClassChars = {};
                    int contextClassLength = 26 - View.MeasureSpec.getSize(0);
                    int contextClassRotation = 14 - Color.blue(0);
                    int contextClassOffset = 263 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextClassChars, contextClassLength, contextClassRotation, true, contextClassOffset, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    char[] contextMethodChars = {};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int contextMethodLength = 18 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    int contextMethodRotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int contextMethodOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 269;
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodChars, contextMethodLength, contextMethodRotation, false, contextMethodOffset, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        int step = flowState + 83;
                        flowSeed = step % 128;
                        if (step % 2 == 0) {
                            boolean wrapped = context instanceof ContextWrapper;
                            throw null;
                        }
                        // A ContextWrapper whose base context is null is dropped, because calling
                        // getApplicationContext on it would fail; any other context is replaced by
                        // its application context.
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    char[] codeClassChars = {};
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int codeClassLength = 17 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int codeClassRotation = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int codeClassOffset = 262 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] codeClassName = new Object[1];
                    decodeChars(codeClassChars, codeClassLength, codeClassRotation, false, codeClassOffset, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    char[] codeMethodChars = {};
                    int codeMethodLength = 15 - ImageFormat.getBitsPerPixel(0);
                    int codeMethodRotation = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int codeMethodOffset = 266 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                    Object[] codeMethodName = new Object[1];
                    decodeChars(codeMethodChars, codeMethodLength, codeMethodRotation, true, codeMethodOffset, codeMethodName);
                    // Obtains an int for this object from a static method that takes one Object
                    // argument.
                    int thisCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // Argument order follows the loader signature (Context, Class, int, int,
                        // int); the Class slot is passed as null.
                        Object[] arguments = new Object[5];
                        arguments[4] = -337084175;
                        arguments[3] = 0;
                        arguments[2] = thisCode;
                        arguments[1] = null;
                        arguments[0] = context;
                        byte[] table = reflectNameTable;
                        // Entries 5 and 18 of the reflection table seed decodeReflectName: once in
                        // that order for the class name, and swapped for the method name.
                        byte classLow = table[5];
                        byte classHigh = (byte) table[18];
                        Object[] loaderClassName = new Object[1];
                        decodeReflectName((byte) classLow, classHigh, (byte) classLow, loaderClassName);
                        Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                        byte methodLow = table[18];
                        byte methodHigh = (byte) table[5];
                        Object[] loaderMethodName = new Object[1];
                        decodeReflectName((byte) methodLow, methodHigh, (byte) methodLow, loaderMethodName);
                        state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, Class.class, int.class,
                                int.class, int.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object stateTarget = ReflectionCache.lookup(-1769864696);
                    if (stateTarget == null) {
                        int length = 4 - ImageFormat.getBitsPerPixel(0);
                        char key = (char) (10807 - ExpandableListView.getPackedPositionGroup(0L));
                        int offset = 579 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte zero = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) 35, zero, (byte) zero, fieldName);
                        stateTarget = ReflectionCache.load(length, key, offset, -81632623, false, (String) fieldName[0], null);
                    }
                    ((Field) stateTarget).set(null, state);
                    long freshValue;
                    try {
                        char[] freshClassChars = {};
                        int freshClassLength = 22 - KeyEvent.keyCodeFromString("");
                        int freshClassRotation = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int freshClassOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 263;
                        Object[] freshClassName = new Object[1];
                        decodeChars(freshClassChars, freshClassLength, freshClassRotation, true, freshClassOffset, freshClassName);
                        Class<?> freshClass = Class.forName((String) freshClassName[0]);
                        char[] freshMethodChars = {};
                        int freshMethodLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
                        int freshMethodRotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        int freshMethodOffset = Color.green(0) + 267;
                        Object[] freshMethodName = new Object[1];
                        decodeChars(freshMethodChars, freshMethodLength, freshMethodRotation, false, freshMethodOffset, freshMethodName);
                        // Unboxes the Long returned by another static no-argument method reached
                        // through decoded names.
                        freshValue = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure here becomes a RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    Long boxedValue = freshValue;
                    Object rawTarget = ReflectionCache.lookup(-1737541461);
                    if (rawTarget == null) {
                        int length = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char key = (char) (10807 - View.resolveSizeAndState(0, 0, 0));
                        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 580;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(zero, zeroCopy, (byte) zeroCopy, fieldName);
                        rawTarget = ReflectionCache.load(length, key, offset, -170960846, false, (String) fieldName[0], null);
                    }
                    ((Field) rawTarget).set(null, boxedValue);
                    Long shiftedValue = freshValue >> 12;
                    Object shiftedTarget = ReflectionCache.lookup(-1767094133);
                    if (shiftedTarget == null) {
                        int length = MotionEvent.axisFromString("") + 6;
                        char key = (char) (10807 - View.getDefaultSize(0, 0));
                        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 580;
                        byte zero = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) 32, zero, (byte) zero, fieldName);
                        shiftedTarget = ReflectionCache.load(length, key, offset, -83089390, false, (String) fieldName[0], null);
                    }
                    ((Field) shiftedTarget).set(null, shiftedValue);
                }
                // Works on the state from whichever branch ran; equal values in slots 1 and 3
                // select the remixing path.
                int stateFirst = ((int[]) state[1])[0];
                int stateThird = ((int[]) state[3])[0];
                if (stateThird == stateFirst) {
                    Object[] nextState = new Object[4];
                    int[] first = (int[]) (nextState[1] = new int[1]);
                    nextState[2] = new int[1];
                    int[] third = (int[]) (nextState[3] = new int[1]);
                    int stateSecond = ((int[]) state[2])[0];
                    int thirdValue = ((int[]) state[3])[0];
                    int firstValue = ((int[]) state[1])[0];
                    String[] names = (String[]) state[0];
                    third[0] = thirdValue;
                    first[0] = firstValue;
                    // Same pattern as the matching branch: slots 0, 1 and 3 are copied, and slot 2
                    // is the old slot 2 plus a masked value from the identity hash, put through
                    // the same xorshift.
                    int inverted = ~System.identityHashCode(this);
                    int mixed = stateSecond + (463815192 + (~(0xed50cdf | inverted) | 0xcd27edea) * -983
                            + (~(inverted | 0xcd27edea) | 0x2d00015) * 983);
                    int shifted = mixed << 13 ^ mixed;
                    int scrambled = shifted ^ shifted >>> 17;
                    ((int[]) nextState[2])[0] = scrambled ^ scrambled << 5;
                    nextState[0] = names;
                } else {
                    // Copies the names from slot 0 into a list; whether it starts at index 0 or 1
                    // depends on the parity of flowState + 45.
                    List list = new ArrayList<>();
                    String[] names = (String[]) state[0];
                    if (names != null) {
                        int step = flowState + 45;
                        flowSeed = step % 128;
                        int index;
                        if (step % 2 == 0) {
                            index = 1;
                        } else {
                            index = 0;
                        }
                        for (; index < names.length; index++) {
                            int loopStep = flowState + 113;
                            flowSeed = loopStep % 128;
                            int loopParity = loopStep % 2;
                            list.add(names[index]);
                        }
                    }
                    // The product of two consecutive integers is even, so this always divides by zero
                    Toast.makeText(null, stateThird / ((stateThird - 1) * stateThird % 2), 0).show();
                    Object[] nextState = new Object[4];
                    int[] first = (int[]) (nextState[1] = new int[1]);
                    nextState[2] = new int[1];
                    int[] third = (int[]) (nextState[3] = new int[1]);
                    int stateSecond = ((int[]) state[2])[0];
                    int thirdValue = ((int[]) state[3])[0];
                    int firstValue = ((int[]) state[1])[0];
                    String[] namesCopy = (String[]) state[0];
                    third[0] = thirdValue;
                    first[0] = firstValue;
                    int uptime = (int) SystemClock.uptimeMillis();
                    int inverted = ~uptime;
                    int mixed = stateSecond + (1443155281 + (0x36c7dafe | uptime) * -676 + (~(0x36c6d032 | inverted) | 0xc9382501) * 676
                            + (~(uptime | 0xfffef533) | (~(inverted | 0x12c3cafc) | 0x24041002)) * 676);
                    int shifted = mixed << 13 ^ mixed;
                    int scrambled = shifted ^ shifted >>> 17;
                    ((int[]) nextState[2])[0] = scrambled ^ scrambled << 5;
                    nextState[0] = namesCopy;
                }
                // The cast throws ClassCastException if value is not a CustomerDepositDetail,
                // before any null check.
                CustomerDepositDetail customerDepositDetail = (CustomerDepositDetail) value;
                Intrinsics.checkNotNullParameter(encoder, "");
                Intrinsics.checkNotNullParameter(customerDepositDetail, "");
                SerialDescriptor serialDescriptor = descriptor;
                // beginStructure and endStructure bracket the single element that
                // write$Self$common writes.
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                CustomerDepositDetail.write$Self$common(customerDepositDetail, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            } catch (Throwable thrown) {
                // Any throwable, checked or not, leaves serialize unchanged and unwrapped.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Called from the static initializer before the singleton is created.
         */
        static void initCharKey() {
            charKey = 1843926472;
        }

        /**
         * The unchecked cast to T lets a checked throwable pass through methods with no throws
         * clause; the RuntimeException return type only allows callers to write throw
         * sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Builds a name from the field name table
        private static void decodeFieldName(short base, int lengthSeed, byte indexSeed, Object[] out) {
            // The output holds lengthSeed * 4 + 1 bytes; the first byte is 111 - base and each
            // later byte subtracts the next table entry from the previous value.
            int index = 4 - indexSeed * 2;
            byte[] table = fieldNameTable;
            int value = 111 - base;
            int last = lengthSeed * 4;
            // Table reads start at index 4 - 2 * indexSeed, so the table must cover that many
            // entries past the start.
            byte[] bytes = new byte[last + 1];
            int position;
            if (table == null) {
                value += -index;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    // The two-argument String constructor uses 0 as the high byte, so each char
                    // equals its byte value read as 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                value += -table[index];
                index++;
            }
        }

        // Builds a name from the method name table
        private static String decodeMethodName(int start, byte valueSeed, byte lengthSeed) {
            // The output holds 2 * lengthSeed + 1 bytes, starting from 2 * valueSeed + 65.
            byte[] table = methodNameTable;
            int length = lengthSeed * 2 + 1;
            int index = start + 4;
            int value = valueSeed * 2 + 65;
            byte[] bytes = new byte[length];
            int position;
            if (table == null) {
                value = index + -length;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                bytes[position] = (byte) value;
                // The index advances before each table read, so the first entry used sits at start
                // + 5.
                index++;
                if (next == length) {
                    return new String(bytes, 0);
                }
                value += -table[index];
                position = next;
            }
        }

        // Builds a class or method name from the reflection name table
        private static void decodeReflectName(int valueSeed, byte indexSeed, int lengthSeed, Object[] out) {
            // The index starts at indexSeed * 131 + 4 and the length is lengthSeed * 131 + 1, so
            // both seeds scale the table range by 131.
            int index = indexSeed * 131 + 4;
            int value = valueSeed * 20 + 79;
            byte[] table = reflectNameTable;
            int last = lengthSeed * 131;
            byte[] bytes = new byte[last + 1];
            done: {
                int delta;
                int position;
                if (table == null) {
                    delta = value;
                    value = last;
                    position = 0;
                } else {
                    int current = 0;
                    bytes[current] = (byte) value;
                    position = current + 1;
                    if (current == last) {
                        break done;
                    }
                    delta = table[index];
                }
                while (true) {
                    index++;
                    // Each byte after the first equals the previous value plus the current table
                    // entry minus 3.
                    value = value + delta - 3;
                    int current = position;
                    bytes[current] = (byte) value;
                    position = current + 1;
                    if (current == last) {
                        break;
                    }
                    delta = table[index];
                }
            }
            // Built like the other helpers, with each byte mapped to one char from 0 to 255.
            out[0] = new String(bytes, 0);
        }

        // Decodes a char array: shifts and mixes each char, then rotates and optionally reverses the result
        private static void decodeChars(char[] source, int length, int rotation, boolean reverse, int offset, Object[] out) {
            // Per character: adds offset to the source char, then passes the sum and charKey to a
            // static method loaded through ReflectionCache and keeps its char result; source must
            // hold at least length chars.
            try {
                int ignored = 2 % 2;
                TripleInt cursor = new TripleInt();
                char[] decoded = new char[length];
                cursor.index = 0;
                Throwable failure;
                decode: while (true) {
                    // After all characters: a left rotation by rotation places, e.g., abcde
                    // rotated by 2 as cdeab; rotation must not exceed length, or arraycopy throws.
                    if (cursor.index >= length) {
                        if (rotation > 0) {
                            cursor.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                            System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                        }
                        if (reverse) {
                            int step = decodeSeed + 115;
                            decodeState = step % 128;
                            char[] reversed;
                            if (step % 2 == 0) {
                                reversed = new char[length];
                                cursor.index = 0;
                            } else {
                                reversed = new char[length];
                                cursor.index = 0;
                            }
                            // Reversal writes position i from position length - 1 - i, relying on
                            // the reflective advance call to move cursor.index forward.
                            while (cursor.index < length) {
                                reversed[cursor.index] = decoded[length - cursor.index - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object advance = ReflectionCache.lookup(-92812012);
                                    if (advance == null) {
                                        int methodLength = 4 - MotionEvent.axisFromString("");
                                        char methodKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 59748);
                                        int methodOffset = 453 - View.getDefaultSize(0, 0);
                                        byte minusOne = (byte) -1;
                                        byte one = (byte) -minusOne;
                                        advance = ReflectionCache.load(methodLength, methodKey, methodOffset, -1747473011, false,
                                                decodeMethodName(minusOne, one, (byte) (one - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int loopStep = decodeSeed + 79;
                                decodeState = loopStep % 128;
                                int loopParity = loopStep % 2;
                            }
                            int endStep = decodeSeed + 71;
                            decodeState = endStep % 128;
                            int endParity = endStep % 2;
                            decoded = reversed;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // cursor holds the loop state (index, value, shift) so that the reflectively
                    // invoked methods can read and update it.
                    cursor.value = source[cursor.index];
                    decoded[cursor.index] = (char) (offset + cursor.value);
                    int position = cursor.index;
                    char current = decoded[position];
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        Object mixer = ReflectionCache.lookup(-864649705);
                        if (mixer == null) {
                            int methodLength = 55 - AndroidCharacter.getMirror('0');
                            char methodKey = (char) (TextUtils.getOffsetBefore("", 0) + 11519);
                            int methodOffset = TextUtils.lastIndexOf("", '0') + 354;
                            byte minusOne = (byte) -1;
                            byte zero = (byte) (minusOne + 1);
                            mixer = ReflectionCache.load(methodLength, methodKey, methodOffset, -1579802994, false,
                                    decodeMethodName(minusOne, zero, (byte) zero),
                                    new Class[]{int.class, int.class});
                        }
                        // The mixer returns a boxed Character, which replaces the shifted char at
                        // the same position.
                        charValue = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = {cursor, cursor};
                        Object advance = ReflectionCache.lookup(-92812012);
                        if (advance == null) {
                            long uptime = SystemClock.uptimeMillis();
                            int methodLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4;
                            char methodKey = (char) (View.resolveSize(0, 0) + 59748);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int methodOffset = 454 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            byte minusOne = (byte) -1;
                            byte one = (byte) -minusOne;
                            advance = ReflectionCache.load(methodLength, methodKey, methodOffset, -1747473011, false,
                                    decodeMethodName(minusOne, one, (byte) (one - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                        // The loop moves on only after the advance method succeeds; if it does not
                        // increment cursor.index, this loop never ends.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Failures from the mixer or advance call leave the loop here; a wrapped cause is
                // rethrown in place of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    public static final class DepositDetailCompanion {
        private DepositDetailCompanion() {
        }

        /**
         * The entry point kotlinx.serialization uses to find this class's serializer.
         */
        public final KSerializer<CustomerDepositDetail> serializer() {
            return DepositDetailSerializer.INSTANCE;
        }

        /**
         * The byte parameter only gives a constructor signature distinct from the private one.
         */
        public DepositDetailCompanion(byte marker) {
            this();
        }
    }

    /**
     * Constructor used by deserialize; bit 0 of seenFields must be set, otherwise
     * throwMissingFieldException reports the missing element from the descriptor. The marker
     * parameter only separates this signature from the public constructor.
     */
    public CustomerDepositDetail(int seenFields, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, DepositDetailSerializer.INSTANCE.getDescriptor());
        }
        this.depositNumber = str;
    }

    /**
     * Writes only depositNumber, as element 0; the caller must have begun the structure and must
     * end it afterwards.
     */
    public static final void write$Self$common(CustomerDepositDetail customerDepositDetail, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        encoder.encodeStringElement(serialDescriptor, 0, customerDepositDetail.depositNumber);
    }
}
