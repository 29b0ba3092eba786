/*
 * Holds one contract identifier as an immutable value and makes it serializable with
 * kotlinx.serialization. The nested serializer writes and reads a single long element named
 * contractId, and the Companion hands out that serializer's singleton. While decoding, the
 * serializer records the fields it has seen in a bitmask and passes that mask to a constructor
 * that throws a missing-field exception unless bit 0 is set. Each overridden serializer method
 * also advances a pair of shared static counters. Before getDescriptor returns the descriptor, it
 * compares a stored long with a value read through reflection and may rebuild a shared four-slot
 * state array; names for those reflective lookups are produced at runtime by private decode
 * helpers.
 */
package com.evridor.feature.contracts.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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

import app.fetch.CharLengthPair;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;

/**
 * Equality, hash and string form all depend only on contractId, so two instances built with the
 * same id are interchangeable as map keys or set members.
 */
@Serializable
public final class CreditCardSingleOfferCalculator {

    /**
     * Created when the class loads; the byte argument only picks the public Companion constructor
     * overload.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * The only state of the class; it is final and set exactly once by whichever constructor runs.
     */
    private final long contractId;

    /**
     * Constructor used by deserialize. seenFields is a bitmask in which bit 0 means contractId was
     * present, and marker is not read. For example, seenFields 0 gives 0 & 1 = 0, so the
     * missing-field exception is thrown with expected mask 1, while seenFields 1 passes and stores
     * the id.
     */
    public CreditCardSingleOfferCalculator(int seenFields, long contractId, SerializationConstructorMarker marker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1,
                    CreditCardSingleOfferCalculatorSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    /**
     * Direct constructor for callers that already have an id; it accepts any long, including zero
     * and negative values.
     */
    public CreditCardSingleOfferCalculator(long contractId) {
        this.contractId = contractId;
    }

    public final long getContractId() {
        return this.contractId;
    }

    /**
     * The identity check comes first, then instanceof, which also returns false for null, and
     * finally the two ids are compared with ==.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditCardSingleOfferCalculator)) {
            return false;
        }
        return this.contractId == ((CreditCardSingleOfferCalculator) other).contractId;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so equal ids always give equal hashes,
        // matching equals.
        return Long.hashCode(this.contractId);
    }

    public final String toString() {
        // For example, contractId 42 produces "CreditCardSingleOfferCalculator(contractId=42)".
        return "CreditCardSingleOfferCalculator(contractId=" + this.contractId + ")";
    }

    /**
     * Singleton serializer. Its static fields hold key values, seeds, counters and byte tables
     * that the private helpers and reflective lookups use, and the static initializer builds the
     * descriptor once.
     */
    @Deprecated
    public static final class CreditCardSingleOfferCalculatorSerializer implements GeneratedSerializer {
        /**
         * The three key fields are assigned in initStatics and XORed into every character that
         * decrypt produces, so they must be set before decrypt first runs.
         */
        private static long keyLong;
        private static char keyChar;
        private static int keyInt;
        private static final byte[] methodNameBytes = {};
        private static final int methodNameSeed;
        /**
         * decrypt overwrites stateIndex with (stateCounter + offset) % 128 on each pass of its
         * loop.
         */
        private static int stateIndex;
        private static int stateCounter;
        private static final byte[] classNameBytes;
        private static final int classNameSeed;
        private static final byte[] fieldNameBytes;
        private static final int fieldNameSeed;
        /**
         * flowSeed and flowState are updated alternately by the overridden methods, each writing
         * (other + constant) % 128; for example, flowSeed 0 makes childSerializers set flowState
         * to 49.
         */
        private static int flowSeed;
        private static int flowState;
        /**
         * staticState and staticSeed are touched only by the static initializer.
         */
        private static int staticState;
        private static int staticSeed;
        public static final CreditCardSingleOfferCalculatorSerializer INSTANCE;
        /**
         * Built once in the static initializer and returned unchanged by every call to
         * getDescriptor that completes.
         */
        private static final SerialDescriptor descriptor;

        static {
            methodNameSeed = 20;
            stateIndex = 0;
            stateCounter = 1;
            classNameBytes = new byte[]{};
            classNameSeed = 239;
            fieldNameBytes = new byte[]{};
            fieldNameSeed = 23;
            flowSeed = 0;
            flowState = 1;
            staticState = 0;
            staticSeed = 1;
            // Runs before INSTANCE is created, so the key fields are already populated before any
            // instance method can call decrypt.
            initStatics();
            // INSTANCE must exist before the descriptor below, because the descriptor constructor
            // takes the serializer itself.
            INSTANCE = new CreditCardSingleOfferCalculatorSerializer();
            // The serial name is the fully qualified class name, and the element count of 1
            // matches the single addElement call.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.evridor.feature.contracts.common.CreditCardSingleOfferCalculator",
                    (GeneratedSerializer) INSTANCE, 1);
            // Passing false marks contractId as required, which is why deserialize treats a zero
            // seenFields mask as an error.
            generatedDescriptor.addElement("contractId", false);
            descriptor = (SerialDescriptor) generatedDescriptor;
            // With staticSeed 1, next is 108 and 108 % 128 is 108.
            int next = staticSeed + 107;
            staticState = next % 128;
            int parity = next % 2;
        }

        /**
         * Throws any Throwable, including checked ones, without declaring it. The cast to T is
         * erased, so the original object propagates unchanged, and the RuntimeException return
         * type lets callers write "throw rethrow(x)" so the compiler sees the branch end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Decodes a name through a keyed char table, with each step resolved by reflection.
        private static void decrypt(char[] input, char key, int shift, char[] tableA, char[] tableB, Object[] out) {
            // Every failure in the body, including checked reflective exceptions, is funnelled
            // into rethrow at the bottom.
            try {
                int zero = 2 % 2;
                // pair carries the running output index in length and a current character that the
                // reflective helpers update; all three helper calls in each pass share it.
                CharLengthPair pair = new CharLengthPair();
                int lengthB = tableB.length;
                char[] localB = new char[lengthB];
                int lengthA = tableA.length;
                char[] localA = new char[lengthA];
                // The tables are copied so that the key and shift tweaks below, and the
                // write-backs later in the loop, leave the caller's arrays untouched.
                System.arraycopy(tableB, 0, localB, 0, lengthB);
                System.arraycopy(tableA, 0, localA, 0, lengthA);
                // key is XORed into slot 0 of the B copy and shift is added to slot 2 of the A
                // copy, so the same tables give different output for different key and shift
                // arguments.
                localB[0] ^= key;
                localA[2] += (char) shift;
                int inputLength = input.length;
                char[] result = new char[inputLength];
                pair.length = 0;
                // Produces one output character per pass. pair.length is both the write index and
                // the loop counter, and it advances only after a character has been stored.
                while (pair.length < inputLength) {
                    int next = stateCounter + 65;
                    stateIndex = next % 128;
                    int parity = next % 2;
                    Throwable failure;
                    // This labeled block lets each failing reflective call jump past the normal
                    // end of the pass with failure set. A successful pass reaches continue and
                    // never touches the unwrapping code after the block.
                    step: {
                        int firstIndex;
                        int secondIndex;
                        try {
                            Object[] args = {pair};
                            // ReflectionCache.get looks up a Method by integer key. On a cache
                            // miss, load resolves it from the numeric arguments and name, with a
                            // single Object parameter. Here Color.blue(0), makeMeasureSpec(0, 0)
                            // and getAbsoluteGravity(0, 0) are all 0, so the arguments are 5, 0
                            // and 168.
                            Object method = ReflectionCache.get(733157847);
                            if (method == null) {
                                method = ReflectionCache.load(5 - Color.blue(0),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        Gravity.getAbsoluteGravity(0, 0) + 168, 1175681358, false, "",
                                        new Class[]{Object.class});
                            }
                            // The helper's Integer result is used as the index into the A copy,
                            // both just below and for the write-back at the end of the pass.
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] secondArgs = {pair};
                            Object secondMethod = ReflectionCache.get(-1998393198);
                            if (secondMethod == null) {
                                int lookupSize = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Once the device has been up for any time, the elapsedRealtime
                                // sign term is 1, giving 48297 as the char argument.
                                secondMethod = ReflectionCache.load(lookupSize,
                                        (char) (48298 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        39 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -448622581, false,
                                        "", new Class[]{Object.class});
                            }
                            // secondIndex selects the table slots that this pass reads from B and
                            // overwrites in both copies.
                            secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break step;
                        }
                        int mixedKey = localB[pair.length % 4] * 32718;
                        char tableChar = localA[firstIndex];
                        try {
                            Object[] args = new Object[3];
                            // The arguments are filled in reverse order to match the (Object, int,
                            // int) parameter list passed to load.
                            args[2] = (int) tableChar;
                            args[1] = mixedKey;
                            args[0] = pair;
                            Object method = ReflectionCache.get(-1828556177);
                            if (method == null) {
                                // Linux process ids stay below 2^22, so myPid() >> 22 is 0 and the
                                // size argument is 7.
                                int lookupSize = 7 - (android.os.Process.myPid() >> 22);
                                char lookupKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3183);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int lookupOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 542;
                                byte seed = (byte) methodNameBytes[0];
                                byte seedLow = (byte) (seed - 1);
                                method = ReflectionCache.load(lookupSize, lookupKey, lookupOffset, -22932746, false,
                                        decodeMethodName(seed, seedLow, (byte) seedLow),
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break step;
                        }
                        // Like mixedKey above, this scales a B table char by 32718 before passing
                        // it to a helper together with a char from the A copy.
                        int mixedValue = localB[secondIndex] * 32718;
                        char tableValue = localA[firstIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) tableValue;
                            args[0] = mixedValue;
                            Object method = ReflectionCache.get(311642925);
                            if (method == null) {
                                int lookupSize = TextUtils.getCapsMode("", 0, 0) + 5;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char lookupKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int lookupOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 398;
                                byte seed = (byte) (methodNameBytes[0] - 1);
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.load(lookupSize, lookupKey, lookupOffset, 2134059956, false,
                                        decodeMethodName(seed, seedCopy, (byte) seedCopy),
                                        new Class[]{int.class, int.class});
                            }
                            // The helper combines the two ints into one Character, which is
                            // unboxed and written into the A copy below.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break step;
                        }
                        // The write-backs into both local copies mean later passes see the updated
                        // tables, so each output character depends on every earlier step.
                        localA[secondIndex] = charValue;
                        localB[secondIndex] = pair.current;
                        // Each key field is first XORed with the same 64-bit constant. The whole
                        // expression is evaluated as a long, then narrowed through int to char,
                        // keeping only the low 16 bits.
                        result[pair.length] = (char) (int) (input[pair.length] ^ localB[secondIndex]
                                ^ (keyLong ^ 0x24faedca4055ec65L) ^ (int) (keyInt ^ 0x24faedca4055ec65L)
                                ^ (char) (int) (keyChar ^ 0x24faedca4055ec65L));
                        pair.length++;
                        // This second counter update on a successful pass overwrites the
                        // stateIndex value written at the top of the loop.
                        int after = stateCounter + 99;
                        stateIndex = after % 128;
                        int afterParity = after % 2;
                        continue;
                    }
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to expose the helper's own exception; a failure with
                    // no cause is rethrown as it is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // out is a one-slot out-parameter; callers read the decoded String from out[0].
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Called from the static initializer; calling it again simply restores the same three
         * values.
         */
        static void initStatics() {
            keyLong = 2664703582461619301L;
            keyInt = 1079372901;
            keyChar = '\u4cf1';
        }

        /**
         * Builds lengthSeed * 4 + 1 bytes. The first byte is valueSeed * 3 + 103, and each later
         * byte adds the next delta read from methodNameBytes, starting at offsetSeed * 3 + 4. For
         * example, lengthSeed 0 gives size 1, so only the first byte is written and the table is
         * never read.
         */
        private static String decodeMethodName(short valueSeed, byte offsetSeed, short lengthSeed) {
            int value = valueSeed * 3 + 103;
            int position = offsetSeed * 3 + 4;
            byte[] source = methodNameBytes;
            int size = lengthSeed * 4 + 1;
            byte[] resultBytes = new byte[size];
            int written;
            if (source == null) {
                int step = position;
                position++;
                value += step;
                written = 0;
            } else {
                written = 0;
            }
            // A byte is written before the size check, so at least one byte is always produced,
            // and lengthSeed must be non-negative for size to stay at least 1.
            while (true) {
                int nextWritten = written + 1;
                resultBytes[written] = (byte) value;
                if (nextWritten == size) {
                    // String(byte[], int) with high byte 0 maps each byte to a char between 0 and
                    // 255, so bytes are never interpreted as multi-byte sequences.
                    return new String(resultBytes, 0);
                }
                byte delta = source[position];
                position++;
                value += delta;
                written = nextWritten;
            }
        }

        /**
         * Same scheme as decodeMethodName, but the size is 1 - sizeSeed * 3, the start value is
         * valueSeed + 76, and each delta is subtracted. Every caller here passes 0 for the first
         * two seeds, so position is 4, size is 1, and only the single byte valueSeed + 76 is
         * produced.
         */
        private static void decodeFieldName(byte positionSeed, int sizeSeed, int valueSeed, Object[] out) {
            int value = valueSeed + 76;
            byte[] source = fieldNameBytes;
            int position = 4 - positionSeed * 4;
            int size = 1 - sizeSeed * 3;
            byte[] resultBytes = new byte[size];
            int written;
            if (source == null) {
                position++;
                value = -value + size;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                resultBytes[written] = (byte) value;
                // Incrementing before the comparison means the result holds exactly size bytes.
                if (++written == size) {
                    out[0] = new String(resultBytes, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                value = -delta + value;
            }
        }

        /**
         * The size is 117 - sizeSeed * 116 and the start position is 119 - positionSeed * 116, so
         * sizeSeed 1 gives one byte and sizeSeed 0 gives 117. Each later byte adds
         * source[position] - 5.
         */
        private static void decodeReflectionName(byte valueSeed, short positionSeed, short sizeSeed, Object[] out) {
            int value = valueSeed * 20 + 79;
            byte[] source = classNameBytes;
            int size = 117 - sizeSeed * 116;
            int position = 119 - positionSeed * 116;
            byte[] resultBytes = new byte[size];
            int written;
            if (source == null) {
                value = value + size - 5;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                int nextWritten = written + 1;
                resultBytes[written] = (byte) value;
                // position advances before the next delta is read, so the first delta comes from
                // the start position plus one.
                position++;
                if (nextWritten == size) {
                    out[0] = new String(resultBytes, 0);
                    return;
                }
                value = value + source[position] - 5;
                written = nextWritten;
            }
        }

        /**
         * Private, so INSTANCE is the only instance created by the shown code.
         */
        private CreditCardSingleOfferCalculatorSerializer() {
        }

        /**
         * Returns one serializer per descriptor element, in index order, with LongSerializer for
         * contractId at index 0. For example, flowSeed 0 gives next 49, which is odd, so the else
         * branch builds the one-element array.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            int zero = 2 % 2;
            int next = flowSeed + 49;
            flowState = next % 128;
            KSerializer[] result;
            if (next % 2 == 0) {
                result = new KSerializer[1];
                result[1] = LongSerializer.INSTANCE;
            } else {
                result = new KSerializer[]{LongSerializer.INSTANCE};
            }
            return result;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int zero = 2 % 2;
            // Fails fast with a null-parameter exception before any decoding starts.
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor localDescriptor = descriptor;
            // Every beginStructure call must be matched by the endStructure call below, which runs
            // on both decoding paths.
            CompositeDecoder beginStructure = decoder.beginStructure(localDescriptor);
            // When the format promises all elements in order, element 0 is read directly and
            // seenFields stays 1.
            boolean sequential = beginStructure.decodeSequentially();
            int seenFields = 1;
            long contractId;
            if (sequential) {
                int next = flowSeed + 27;
                flowState = next % 128;
                int parity = next % 2;
                contractId = beginStructure.decodeLongElement(localDescriptor, 0);
            } else {
                int next = flowSeed + 77;
                flowState = next % 128;
                int parity = next % 2;
                // Before the loop, contractId defaults to 0 and seenFields is cleared, so input
                // without the field reaches the constructor with mask 0 and is rejected there.
                contractId = 0L;
                boolean reading = true;
                seenFields = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(localDescriptor);
                    // -1 is the library's done marker, which ends the loop.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else {
                        int step = flowState + 29;
                        flowSeed = step % 128;
                        int stepParity = step % 2;
                        // Only index 0 exists, so any other index throws UnknownFieldException. A
                        // repeated index 0 simply overwrites the earlier value, so the last one
                        // wins.
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        contractId = beginStructure.decodeLongElement(localDescriptor, 0);
                        seenFields = 1;
                    }
                }
            }
            // Closes the structure before the object is built, so a missing-field exception from
            // the constructor is thrown only after the decoder has been finished.
            beginStructure.endStructure(localDescriptor);
            return new CreditCardSingleOfferCalculator(seenFields, contractId, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            int zero = 2 % 2;
            int next = flowState + 49;
            flowSeed = next % 128;
            int parity = next % 2;
            // The cast runs before the null checks, so a value of another type fails with
            // ClassCastException, while null gets past the cast and is rejected on the next lines.
            CreditCardSingleOfferCalculator calculator = (CreditCardSingleOfferCalculator) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(calculator, "");
            SerialDescriptor localDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(localDescriptor);
            // The static writer emits contractId as element 0 between beginStructure and
            // endStructure.
            CreditCardSingleOfferCalculator.write$Self$common(calculator, beginStructure, localDescriptor);
            beginStructure.endStructure(localDescriptor);
            int after = flowSeed + 13;
            flowState = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int zero = 2 % 2;
            int next = flowState + 103;
            flowSeed = next % 128;
            int parity = next % 2;
            // Delegates to the library's default implementation on GeneratedSerializer.
            KSerializer<?>[] result = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            int after = flowState + 93;
            flowSeed = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return result;
        }

        // Checks a stored value against a freshly read one; on mismatch the cached state is rebuilt.
        @Override
        public final SerialDescriptor getDescriptor() {
            // Any throwable raised in the body, including reflective and checked exceptions,
            // leaves through rethrow unchanged.
            try {
                int zero = 2 % 2;
                int next = flowState + 23;
                flowSeed = next % 128;
                int parity = next % 2;
                // Captured first; every path through the method that returns at all returns this
                // same static descriptor.
                SerialDescriptor localDescriptor = descriptor;
                // Resolves a static long field by name through the cache, reusing the same integer
                // key as the write at the end of the rebuild branch.
                Object stampField = ReflectionCache.get(-1767094133);
                if (stampField == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int lookupSize = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char lookupKey = (char) (10807 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    int lookupOffset = 579 - TextUtils.indexOf("", '0', 0, 0);
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(seed, seedCopy, (byte) (seedCopy + 3), fieldName);
                    stampField = ReflectionCache.load(lookupSize, lookupKey, lookupOffset, -83089390, false,
                            (String) fieldName[0], null);
                }
                long stamp = ((Field) stampField).getLong(null);
                char[] encodedClassName = {};
                char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                char[] classTableA = {};
                char[] classTableB = {};
                Object[] className = new Object[1];
                // The class name and the name of a static no-argument method returning Long are
                // produced at runtime by decrypt; that method supplies the current value.
                decrypt(encodedClassName, classKey, resolveSizeAndState, classTableA, classTableB, className);
                Class<?> sourceClass = Class.forName((String) className[0]);
                char[] encodedMethodName = {};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char methodKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22224);
                int methodShift = AndroidCharacter.getMirror('0') + 1192705896;
                char[] methodTableA = {};
                char[] methodTableB = {};
                Object[] methodName = new Object[1];
                decrypt(encodedMethodName, methodKey, methodShift, methodTableA, methodTableB, methodName);
                long currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                Object baseField = ReflectionCache.get(-1737541461);
                if (baseField == null) {
                    int lookupSize = 5 - TextUtils.getCapsMode("", 0, 0);
                    char lookupKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10808);
                    int lookupOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 580;
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(seed, seedCopy, (byte) (seedCopy | 0x23), fieldName);
                    baseField = ReflectionCache.load(lookupSize, lookupKey, lookupOffset, -170960846, false,
                            (String) fieldName[0], null);
                }
                Object[] state;
                // Subtraction binds tighter than the shift, so this tests stamp == (currentValue -
                // low12(base)) >> 12, where << 52 >>> 52 keeps the low 12 bits of base. For
                // example, base 0x1234 has low bits 0x234, and currentValue 0x5234 gives 0x5000 >>
                // 12 = 5, so the check matches when stamp is 5.
                if (stamp == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                    int check = flowState + 41;
                    flowSeed = check % 128;
                    int checkParity = check % 2;
                    Object stateField = ReflectionCache.get(-1769864696);
                    if (stateField == null) {
                        int lookupSize = 5 - TextUtils.indexOf("", "");
                        char lookupKey = (char) (10807 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int lookupOffset = 580 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(seed, seedCopy, (byte) seedCopy, fieldName);
                        stateField = ReflectionCache.load(lookupSize, lookupKey, lookupOffset, -81632623, false,
                                (String) fieldName[0], null);
                    }
                    // The stored state array has a String[] in slot 0 and one-element int arrays
                    // in slots 1 to 3.
                    Object[] stored = (Object[]) ((Field) stateField).get(null);
                    // This builds a new local array that copies slots 0, 1 and 3 from the stored
                    // one; the static field is not written in this branch.
                    state = new Object[4];
                    int[] firstSlot = (int[]) (state[1] = new int[1]);
                    state[2] = new int[1];
                    int[] thirdSlot = (int[]) (state[3] = new int[1]);
                    int storedThird = ((int[]) stored[3])[0];
                    int storedFirst = ((int[]) stored[1])[0];
                    String[] storedNames = (String[]) stored[0];
                    ((int[]) thirdSlot)[0] = storedThird;
                    ((int[]) firstSlot)[0] = storedFirst;
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    // Mixes this object's identity hash with fixed constants. The shift-XOR steps
                    // by 13, 17 and 5 that follow are the xorshift32 step, and their result
                    // becomes slot 2.
                    int mixed = -890903156 + (identityHashCode | 0x28c0ac75) * -859
                            + (~(identityHashCode | 0xd7bff7bf) | ~(0x28c0ac75 | inverted)) * 859
                            + (~(0x4bda73f | inverted) | 0xd3025080) * 859 - 294103339;
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) state[2])[0] = folded ^ folded << 5;
                    state[0] = storedNames;
                } else {
                    // In the rebuild path, the static owner class and its getter are named at
                    // runtime by decrypt and then called reflectively with no arguments.
                    char[] encodedOwnerName = {};
                    char ownerKey = (char) (40928 - android.os.Process.getGidForName(""));
                    int ownerShift = AndroidCharacter.getMirror('0') - 48;
                    char[] ownerTableA = {};
                    char[] ownerTableB = {};
                    Object[] ownerName = new Object[1];
                    decrypt(encodedOwnerName, ownerKey, ownerShift, ownerTableA, ownerTableB, ownerName);
                    Class<?> ownerClass = Class.forName((String) ownerName[0]);
                    char[] encodedGetterName = {};
                    char getterKey = (char) (41701 - View.combineMeasuredStates(0, 0));
                    float length = PointF.length(0.0F, 0.0F);
                    int getterShift = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                    char[] getterTableA = {};
                    char[] getterTableB = {};
                    Object[] getterName = new Object[1];
                    decrypt(encodedGetterName, getterKey, getterShift, getterTableA, getterTableB, getterName);
                    Context context = (Context) ownerClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                    // A ContextWrapper whose base context is null is treated as no context,
                    // because getApplicationContext delegates to that base. Any other context is
                    // replaced by its application context, and a null context stays null.
                    if (context != null) {
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                            int step = flowState + 35;
                            flowSeed = step % 128;
                            int stepParity = step % 2;
                        }
                    }
                    char[] encodedIdentityClassName = {};
                    char identityClassKey = (char) (8642 - KeyEvent.getDeadChar(0, 0));
                    int identityClassShift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    char[] identityClassTableA = {};
                    char[] identityClassTableB = {};
                    Object[] identityClassName = new Object[1];
                    decrypt(encodedIdentityClassName, identityClassKey, identityClassShift, identityClassTableA,
                            identityClassTableB, identityClassName);
                    Class<?> identityClass = Class.forName((String) identityClassName[0]);
                    char[] encodedIdentityMethodName = {};
                    char identityMethodKey = (char) (32378 - Color.blue(0));
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    char[] identityMethodTableA = {};
                    char[] identityMethodTableB = {};
                    Object[] identityMethodName = new Object[1];
                    decrypt(encodedIdentityMethodName, identityMethodKey, keyCodeFromString, identityMethodTableA,
                            identityMethodTableB, identityMethodName);
                    // A static method that takes an Object is applied to this serializer, and its
                    // int result feeds the loader call below.
                    int identity = ((Integer) identityClass.getMethod((String) identityMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    // The loader is called with the context, a null Class, that int, 0 and
                    // -294103339, and returns the new state array. A reflective failure is
                    // unwrapped to its cause before being rethrown.
                    try {
                        Object[] loadArgs = new Object[5];
                        loadArgs[4] = -294103339;
                        loadArgs[3] = 0;
                        loadArgs[2] = identity;
                        loadArgs[1] = null;
                        loadArgs[0] = context;
                        byte[] nameBytes = classNameBytes;
                        byte seed = (byte) nameBytes[15];
                        byte seedCopy = (byte) seed;
                        Object[] loaderName = new Object[1];
                        decodeReflectionName(seed, seedCopy, (byte) (seedCopy - 1), loaderName);
                        Class<?> loaderClass = Class.forName((String) loaderName[0]);
                        byte methodSeed = nameBytes[15];
                        byte methodSeedLow = (byte) (methodSeed - 1);
                        Object[] loaderMethodName = new Object[1];
                        decodeReflectionName(methodSeedLow, (byte) methodSeedLow, (byte) methodSeed, loaderMethodName);
                        state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, Class.class,
                                int.class, int.class, int.class).invoke(null, loadArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Stores the new state in the static field so that the matching branch can
                    // copy from it on later calls.
                    Object stateField = ReflectionCache.get(-1769864696);
                    if (stateField == null) {
                        int lookupSize = 5 - Color.blue(0);
                        char lookupKey = (char) (Color.green(0) + 10807);
                        int lookupOffset = 580 - View.getDefaultSize(0, 0);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(seed, seedCopy, (byte) seedCopy, fieldName);
                        stateField = ReflectionCache.load(lookupSize, lookupKey, lookupOffset, -81632623, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    // Re-reads the current value; any Exception here becomes a RuntimeException
                    // with no message and no cause.
                    long refreshed;
                    try {
                        char[] encodedSourceName = {};
                        char sourceKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int sourceShift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        char[] sourceTableA = {};
                        char[] sourceTableB = {};
                        Object[] sourceName = new Object[1];
                        decrypt(encodedSourceName, sourceKey, sourceShift, sourceTableA, sourceTableB, sourceName);
                        Class<?> refreshedSource = Class.forName((String) sourceName[0]);
                        char[] encodedReadName = {};
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        char readKey = (char) (22222 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int readShift = 1192705944
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        char[] readTableA = {};
                        char[] readTableB = {};
                        Object[] readName = new Object[1];
                        decrypt(encodedReadName, readKey, readShift, readTableA, readTableB, readName);
                        refreshed = ((Long) refreshedSource.getDeclaredMethod((String) readName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long refreshedValue = refreshed;
                    Object baseTarget = ReflectionCache.get(-1737541461);
                    if (baseTarget == null) {
                        int lookupSize = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char lookupKey = (char) (10808 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int lookupOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 580;
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(seed, seedCopy, (byte) (seedCopy | 0x23), fieldName);
                        baseTarget = ReflectionCache.load(lookupSize, lookupKey, lookupOffset, -170960846, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) baseTarget).set(null, refreshedValue);
                    Long shiftedValue = refreshed >> 12;
                    Object stampTarget = ReflectionCache.get(-1767094133);
                    if (stampTarget == null) {
                        int lookupSize = 5 - KeyEvent.normalizeMetaState(0);
                        char lookupKey = (char) (10807 - Color.blue(0));
                        int lookupOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 580;
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(seed, seedCopy, (byte) (seedCopy + 3), fieldName);
                        stampTarget = ReflectionCache.load(lookupSize, lookupKey, lookupOffset, -83089390, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) stampTarget).set(null, shiftedValue);
                }
                // When slots 3 and 1 hold equal values, slot 2 is remixed with the process start
                // uptime into a fresh local array that is not stored anywhere, and the descriptor
                // is returned.
                int firstMarker = ((int[]) state[1])[0];
                int thirdMarker = ((int[]) state[3])[0];
                if (thirdMarker == firstMarker) {
                    Object[] refreshedState = new Object[4];
                    int[] firstSlot = (int[]) (refreshedState[1] = new int[1]);
                    refreshedState[2] = new int[1];
                    int[] thirdSlot = (int[]) (refreshedState[3] = new int[1]);
                    int hashSeed = ((int[]) state[2])[0];
                    int third = ((int[]) state[3])[0];
                    int first = ((int[]) state[1])[0];
                    String[] names = (String[]) state[0];
                    ((int[]) thirdSlot)[0] = third;
                    ((int[]) firstSlot)[0] = first;
                    int startUptime = (int) android.os.Process.getStartUptimeMillis();
                    int mixed = hashSeed + (-1604022607 + (~(0xfff9fef5 | startUptime) | 0x24090640) * -756
                            + (~startUptime | 0xfff9fef5) * 756);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) refreshedState[2])[0] = folded ^ folded << 5;
                    refreshedState[0] = names;
                    return localDescriptor;
                }
                // Otherwise, the names in slot 0 are copied into a list, starting at index 1 when
                // (flowState + 9) is odd and at index 0 when it is even; a null slot 0 leaves the
                // list empty.
                List<String> collected = new ArrayList<>();
                String[] stateNames = (String[]) state[0];
                if (stateNames != null) {
                    int step = flowState + 9;
                    flowSeed = step % 128;
                    int start;
                    if (step % 2 != 0) {
                        start = 1;
                    } else {
                        start = 0;
                    }
                    for (; start < stateNames.length; start++) {
                        collected.add(stateNames[start]);
                    }
                }
                int[] markers = new int[thirdMarker];
                int lastIndex = thirdMarker - 1;
                markers[lastIndex] = 1;
                Toast.makeText(null, markers[thirdMarker * lastIndex % 2 - 1], 1).show();
                // Builds another local four-slot copy, with slot 2 remixed from the old slot-2
                // value and the identity hash through the same xorshift32 step.
                Object[] resetState = new Object[4];
                int[] firstSlot = (int[]) (resetState[1] = new int[1]);
                resetState[2] = new int[1];
                int[] thirdSlot = (int[]) (resetState[3] = new int[1]);
                int hashSeed = ((int[]) state[2])[0];
                int third = ((int[]) state[3])[0];
                int first = ((int[]) state[1])[0];
                String[] resetNames = (String[]) state[0];
                ((int[]) thirdSlot)[0] = third;
                ((int[]) firstSlot)[0] = first;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = hashSeed + (1512223095 + (~(0xf439bb89 | inverted) | ~(identityHashCode | 0x183cc0bf)) * 333
                        + (~(identityHashCode | 0xf439bb89) | ~(inverted | 0x183cc0bf)) * 333);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) resetState[2])[0] = folded ^ folded << 5;
                resetState[0] = resetNames;
                return localDescriptor;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same singleton that the static descriptor refers to, typed as a KSerializer
         * for this class.
         */
        public final KSerializer<CreditCardSingleOfferCalculator> serializer() {
            return (KSerializer) CreditCardSingleOfferCalculatorSerializer.INSTANCE;
        }

        /**
         * Public overload used by the outer class's Companion field; the byte value is ignored and
         * the call delegates to the private constructor.
         */
        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Writes contractId as element 0 of serialDesc. The caller must already have begun the
     * structure on output and must end it afterwards, as serialize does.
     */
    public static final void write$Self$common(CreditCardSingleOfferCalculator self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.contractId);
    }

}
