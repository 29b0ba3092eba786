/*
 * Holds a mobile number and a commission fee as an immutable value, with kotlinx.serialization
 * support. The nested serializer builds a two-element descriptor when its class loads. It reads
 * the elements back through the four-argument constructor, which uses a bitmask to check the
 * required field. It writes them through write$Self$common, which can leave out a zero fee.
 * Descriptor names and toString labels are not stored as literals; they are rebuilt at runtime by
 * decodeString routines. Those routines fetch helper methods by numeric id from ReflectionCache
 * and assemble method names with buildString. The companion hands out the single serializer
 * instance.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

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

import app.fetch.BlockState;
import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type with a required string element at index 0 and an optional long element at index 1.
 * Equality and hashing use both fields and nothing else.
 */
@Serializable
public final class ChangeMobileNumberPayCommissionConfirm {
    /**
     * Key table read twice by decodeString, once for its length and once for the round keys.
     * initEncodedInts fills it during class initialization, so it is set before any decodeString
     * call.
     */
    private static int[] encodedInts;
    /**
     * Byte table that buildString walks with running subtraction.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Call sites subtract 5 from this value to form the first two buildString seeds.
     */
    private static final int keyShift;
    /**
     * decodeState through initStep are counters advanced modulo 128 by most methods. They carry no
     * data of the object and take no part in equality, hashing or serialization.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int memberState;
    private static int memberStep;
    private static int initState;
    private static int initStep;
    /**
     * Created in the static block through the byte-marker constructor, after the key table is set.
     */
    public static final Companion Companion;
    /**
     * Required element 0; the public constructor rejects null for it.
     */
    private final String mobileNumber;
    /**
     * Optional element 1; it falls back to 0 when absent from the input.
     */
    private final long commissionFee;

    static {
        // Counters and the shift are assigned before initEncodedInts runs, so nothing reads them
        // before they hold their start values.
        keyShift = 5;
        decodeState = 0;
        decodeStep = 1;
        memberState = 0;
        memberStep = 1;
        initState = 0;
        initStep = 1;
        initEncodedInts();
        Companion = new Companion((byte) 0);
        int next = initStep + 11;
        initState = next % 128;
        int parity = next % 2;
    }

    /**
     * Constructor used by the serializer. Bit 0 of seenFields marks that mobileNumber was read and
     * bit 1 marks commissionFee. For example, 3 keeps both values, 1 keeps the number and sets the
     * fee to 0, and 2 fails the required check.
     */
    public ChangeMobileNumberPayCommissionConfirm(int seenFields, String mobileNumber, long commissionFee,
            SerializationConstructorMarker serializationConstructorMarker) {
        // A missing bit 0 goes to throwMissingFieldException, which is given the bitmask, the
        // required mask 1 and the descriptor so the error can name the missing element.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1,
                    ChangeMobileNumberPayCommissionConfirmSerializer.INSTANCE.getDescriptor());
            int zero = 2 % 2;
        }
        this.mobileNumber = mobileNumber;
        // Without bit 1 the commissionFee argument is ignored, because the decoder passes 0 when
        // the element was never read.
        if ((seenFields & 2) == 0) {
            this.commissionFee = 0L;
            int next = memberState + 83;
            memberStep = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        this.commissionFee = commissionFee;
        int next = memberStep + 49;
        memberState = next % 128;
        int parity = next % 2;
    }

    /**
     * Constructor for ordinary callers. It sets both fields directly, with no bitmask.
     */
    public ChangeMobileNumberPayCommissionConfirm(String mobileNumber, long commissionFee) {
        // Throws if mobileNumber is null, so the field is never null for objects built here.
        Intrinsics.checkNotNullParameter(mobileNumber, "");
        this.mobileNumber = mobileNumber;
        this.commissionFee = commissionFee;
    }

    /**
     * Writes the fields into an already-begun structure; the caller must call beginStructure
     * before it and endStructure after it. The number is written every time. The fee is written
     * when the encoder wants defaults or when the fee is nonzero. For example, a fee of 0 with
     * defaults off produces only element 0.
     */
    public static final void write$Self$common(ChangeMobileNumberPayCommissionConfirm changeMobileNumberPayCommissionConfirm,
            CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        int zero = 2 % 2;
        int next = memberState + 81;
        memberStep = next % 128;
        encodeFee: {
            if (next % 2 == 0) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, changeMobileNumberPayCommissionConfirm.mobileNumber);
                if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
                    break encodeFee;
                }
            } else {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, changeMobileNumberPayCommissionConfirm.mobileNumber);
                if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
                    break encodeFee;
                }
            }
            // The default fee is skipped unless the encoder asks for defaults
            if (changeMobileNumberPayCommissionConfirm.commissionFee == 0L) {
                return;
            }
        }
        // The fee goes to descriptor index 1, matching the optional element added in the
        // serializer's static block.
        compositeEncoder.encodeLongElement(serialDescriptor, 1, changeMobileNumberPayCommissionConfirm.commissionFee);
        int after = memberState + 63;
        memberStep = after % 128;
        int parity = after % 2;
    }

    /**
     * Returns the stored fee; the counter updates around it do not change the value.
     */
    public final long getCommissionFee() {
        int zero = 2 % 2;
        int next = memberStep + 63;
        memberState = next % 128;
        int parity = next % 2;
        long commissionFee = this.commissionFee;
        memberStep = (memberState + 39) % 128;
        return commissionFee;
    }

    /**
     * Returns the stored number read from the field.
     */
    public final String getMobileNumber() {
        int zero = 2 % 2;
        int next = memberState + 11;
        int state = next % 128;
        memberStep = state;
        String mobileNumber;
        if (next % 2 == 0) {
            mobileNumber = this.mobileNumber;
            int trap = 80 / 0;
        } else {
            mobileNumber = this.mobileNumber;
        }
        state += 11;
        memberState = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mobileNumber;
    }

    // Decodes an encrypted string: the key table is mapped through reflected helpers, then the data is
    // deciphered block by block into result[0].
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // The whole body sits in one try so that any Throwable, including checked ones from
        // reflection, leaves through rethrow without a throws clause.
        try {
            int zero = 2 % 2;
            // BlockState carries the current read position and the left and right 32-bit halves of
            // the block being deciphered.
            BlockState block = new BlockState();
            char[] chars = new char[4];
            // Each encoded int yields two 16-bit chars, so the output buffer holds twice as many
            // chars as there are ints. The caller's length then trims the result.
            char[] output = new char[encoded.length * 2];
            int[] keys = encodedInts;
            Throwable failure;
            failed: {
                // When the key table exists, each entry is replaced by the int that the reflected
                // one-argument helper returns for it. The count of mapped keys fixes how many
                // round keys are copied below.
                if (keys != null) {
                    int next = decodeStep + 95;
                    decodeState = next % 128;
                    int parity = next % 2;
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // Helper methods are cached by numeric id. On a miss they are loaded
                            // with values computed from framework calls made with zero arguments,
                            // the same id pair, a name from buildString and the parameter types.
                            Object method = ReflectionCache.get(-1353223412);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                                char c = (char) View.resolveSize(0, 0);
                                int slot = 570 - Gravity.getAbsoluteGravity(0, 0);
                                byte first = (byte) (keyShift - 5);
                                byte second = (byte) first;
                                method = ReflectionCache.load(offset, c, slot, -1023994987, false,
                                        buildString(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            // Static invocation with a null receiver; the boxed Integer result is
                            // unboxed into the mapped table.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[index] = value;
                        index++;
                        int step = decodeState + 39;
                        decodeStep = step % 128;
                        if (step % 2 == 0) {
                            int filler = 3 / 5;
                        }
                    }
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The key table is read again and mapped through the same helper; this second
                // mapped copy becomes the round keys.
                int[] source = encodedInts;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mapped = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.get(-1353223412);
                            if (method == null) {
                                int offset = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                int slot = Color.green(0) + 570;
                                byte first = (byte) (keyShift - 5);
                                byte second = (byte) first;
                                method = ReflectionCache.load(offset, c, slot, -1023994987, false,
                                        buildString(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                // Copies as many mapped values as the first pass produced; both passes read the
                // same table, so the counts match.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Deciphering starts at index 2. Ints 0 and 1 are never written to the output;
                // they only feed the chaining XOR for the first block.
                block.position = 2;
                rounds: while (true) {
                    // After the last pair of ints, the first length chars become the result, which
                    // drops any unused part of the buffer.
                    if (block.position >= encoded.length) {
                        result[0] = new String(output, 0, length);
                        return;
                    }
                    // Splitting each int into high and low chars and joining them again gives back
                    // the same 32-bit value for the left and right halves.
                    chars[0] = (char) (encoded[block.position] >> 16);
                    chars[1] = (char) encoded[block.position];
                    chars[2] = (char) (encoded[block.position + 1] >> 16);
                    chars[3] = (char) encoded[block.position + 1];
                    block.left = (chars[0] << 16) + chars[1];
                    block.right = (chars[2] << 16) + chars[3];
                    // Sixteen Feistel rounds use round keys 17 down to 2, so the key table must
                    // hold at least 18 entries. Each round XORs the left half with the key, passes
                    // it through BlockState.mix and a reflected four-argument helper, and then
                    // moves the old right half to the left.
                    for (int round = 17; round > 1; round--) {
                        block.left ^= roundKeys[round];
                        int mixed = BlockState.mix(block.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = mixed;
                            args[0] = block;
                            Object method = ReflectionCache.get(1476600118);
                            if (method == null) {
                                int offset = View.resolveSizeAndState(0, 0, 0) + 5;
                                char c = (char) (24834 - TextUtils.getCapsMode("", 0, 0));
                                int slot = View.combineMeasuredStates(0, 0) + 245;
                                byte first = (byte) (keyShift - 5);
                                byte second = (byte) first;
                                method = ReflectionCache.load(offset, c, slot, 899891631, false,
                                        buildString(first, second, (byte) second),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rounds;
                        }
                        block.left = block.right;
                        block.right = value;
                    }
                    // Undoes the swap of the last round, then XORs the halves with round keys 1
                    // and 0.
                    int swap = block.left;
                    block.left = block.right;
                    block.right = swap;
                    block.right ^= roundKeys[1];
                    block.left ^= roundKeys[0];
                    // Chaining: the left half is XORed with the int two places back, which is the
                    // left int of the previous encoded block.
                    block.left ^= encoded[block.position - 2];
                    int right = block.right;
                    int value;
                    try {
                        Object[] args = {block};
                        // This helper receives the block and returns an index into encoded. The
                        // right half is XORed with the int at that index.
                        Object method = ReflectionCache.get(1208913800);
                        if (method == null) {
                            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            char c = (char) Color.alpha(0);
                            int slot = 398 - Drawable.resolveOpacity(0, 0);
                            byte first = (byte) (keyShift - 5);
                            byte second = (byte) first;
                            method = ReflectionCache.load(offset, c, slot, 632221457, false,
                                    buildString(first, second, (byte) (second | 7)), new Class[]{Object.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    block.right = right ^ encoded[value];
                    chars[0] = (char) (block.left >>> 16);
                    chars[1] = (char) block.left;
                    chars[2] = (char) (block.right >>> 16);
                    chars[3] = (char) block.right;
                    // Four chars go to output starting at (position - 2) * 2. Position 2 fills
                    // slots 0 to 3, position 4 fills slots 4 to 7, and so on.
                    output[(block.position - 2) * 2] = chars[0];
                    output[(block.position - 2) * 2 + 1] = chars[1];
                    output[(block.position - 2) * 2 + 2] = chars[2];
                    output[(block.position - 2) * 2 + 3] = chars[3];
                    block.position += 2;
                }
            }
            // Method.invoke wraps errors raised inside the helper in InvocationTargetException, so
            // the inner cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Equal only to another instance with an equal number and the same fee. The class is final, so
     * instanceof is enough to check the type.
     */
    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        boolean result = true;
        if (this == other) {
            int next = memberState + 19;
            memberStep = next % 128;
            int parity = next % 2;
            return true;
        }
        if (!(other instanceof ChangeMobileNumberPayCommissionConfirm)) {
            int next = memberStep + 111;
            memberState = next % 128;
            return next % 2 == 0 ? false : result;
        }
        ChangeMobileNumberPayCommissionConfirm mobileNumberPayCommissionConfirm = (ChangeMobileNumberPayCommissionConfirm) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual((Object) this.mobileNumber, (Object) mobileNumberPayCommissionConfirm.mobileNumber)) {
            int next = memberStep + 23;
            int state = memberState = next % 128;
            int parity = next % 2;
            int after = state + 67;
            memberStep = after % 128;
            if (after % 2 == 0) {
                int trap = 98 / 0;
            }
            return false;
        }
        if (this.commissionFee != mobileNumberPayCommissionConfirm.commissionFee) {
            int next = memberStep + 53;
            memberState = next % 128;
            return next % 2 != 0;
        }
        return true;
    }

    /**
     * Combines the fields in the usual 31-multiplier way. For example, number "A" (hash 65) and
     * fee 5 give 65 * 31 + Long.hashCode(5) = 2015 + 5 = 2020.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = memberStep + 115;
        memberState = next % 128;
        int parity = next % 2;
        int hash = this.mobileNumber.hashCode() * 31 + Long.hashCode(this.commissionFee);
        int after = memberStep + 81;
        memberState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return hash;
    }

    /**
     * Builds the text as decoded prefix, number, decoded separator, fee and decoded suffix. Each
     * label is decoded again on every call.
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        String mobileNumber = this.mobileNumber;
        long commissionFee = this.commissionFee;
        int[] prefixData = {};
        // Each label length is a constant adjusted by a framework call made with zero arguments.
        // decodeString keeps that many chars of its output.
        int prefixLength = Color.green(0) + 52;
        Object[] prefix = new Object[1];
        decodeString(prefixData, prefixLength, prefix);
        // intern() returns the pooled copy of the decoded label.
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder append = new StringBuilder(prefixText).append(mobileNumber);
        int[] separatorData = {};
        int separatorLength = 15 - TextUtils.indexOf("", '0', 0, 0);
        Object[] separator = new Object[1];
        decodeString(separatorData, separatorLength, separator);
        StringBuilder appendFee = append.append(((String) separator[0]).intern()).append(commissionFee);
        int[] suffixData = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int suffixLength = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] suffix = new Object[1];
        decodeString(suffixData, suffixLength, suffix);
        String text = appendFee.append(((String) suffix[0]).intern()).toString();
        int next = memberStep + 91;
        memberState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Runs from the static block before any decodeString call and sets the key table.
     */
    static void initEncodedInts() {
        encodedInts = new int[]{};
    }

    // Builds a short name from the encoded byte table by running subtraction
    private static String buildString(byte lengthSeed, byte offsetSeed, byte base) {
        // The result holds lengthSeed * 4 + 1 bytes, so a seed of n stops once index reaches 4n.
        int last = lengthSeed * 4;
        byte[] source = encodedBytes;
        // Reading starts 4 * offsetSeed + 4 bytes into the table, so each offset seed selects a
        // different run of deltas.
        int position = offsetSeed * 4 + 4;
        // The first output byte is base + 107. Each later byte is the previous value minus the
        // next table byte.
        int current = base + 107;
        byte[] bytes = new byte[last + 1];
        done: {
            int delta;
            int next;
            // With no table, the loop starts at slot 0 using the length as the first delta.
            if (source == null) {
                current = last;
                delta = position;
                next = 0;
            } else {
                int index = 0;
                bytes[index] = (byte) current;
                next = index + 1;
                if (index == last) {
                    break done;
                }
                delta = source[position];
            }
            // Advances the table position and subtracts the delta on every step. The byte cast
            // keeps only the low 8 bits, so the running value wraps instead of overflowing.
            while (true) {
                position++;
                current += -delta;
                int index = next;
                bytes[index] = (byte) current;
                next = index + 1;
                if (index == last) {
                    break;
                }
                delta = source[position];
            }
        }
        // The constructor with a high byte of 0 maps each byte to a char from 0 to 255.
        return new String(bytes, 0);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * declares none. The RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Singleton serializer. Its descriptor is built once when the class loads and is shared by
     * every serialize and deserialize call.
     */
    @Deprecated
    public static final class ChangeMobileNumberPayCommissionConfirmSerializer implements GeneratedSerializer {
        /**
         * Table read by the string decoder. initTables sets it together with the three key ints
         * below.
         */
        private static byte[] encodedBytes;
        private static int charKey;
        private static int lengthKey;
        private static int indexKey;
        /**
         * Fallback short table read when the byte table is absent.
         */
        private static short[] encodedShorts;
        /**
         * Byte table walked by this class's own buildString.
         */
        private static final byte[] encodedBytesAlt = {};
        private static final int keyShiftAlt;
        /**
         * Counters advanced modulo 128; they do not affect the descriptor or the values decoded.
         */
        private static int decodeState;
        private static int decodeStep;
        private static int memberState;
        private static int memberStep;
        private static int initState;
        private static int initStep;
        public static final ChangeMobileNumberPayCommissionConfirmSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // initTables must run before the first decodeString call below, because the decoder
            // reads the keys and tables it sets.
            keyShiftAlt = 25;
            decodeState = 0;
            decodeStep = 1;
            memberState = 0;
            memberStep = 1;
            initState = 0;
            initStep = 1;
            initTables();
            INSTANCE = new ChangeMobileNumberPayCommissionConfirmSerializer();
            // Five seeds go to decodeString for each string: a char seed, a start index, a mask, a
            // shift and a length seed. Each is a constant adjusted by a framework call.
            int nameCharSeed = -1508637960 - KeyEvent.keyCodeFromString("");
            int nameStart = 229694430 - View.resolveSizeAndState(0, 0, 0);
            byte nameMask = (byte) (-78 - TextUtils.indexOf("", ""));
            short nameShift = (short) (View.resolveSize(0, 0) + 109);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int nameLengthSeed = -25 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] serialName = new Object[1];
            decodeString(nameCharSeed, nameStart, nameMask, nameShift, nameLengthSeed, serialName);
            String name = ((String) serialName[0]).intern();
            GeneratedSerializer<ChangeMobileNumberPayCommissionConfirm> serializer = (GeneratedSerializer) INSTANCE;
            // The descriptor takes the decoded serial name, this serializer and a capacity of two
            // elements.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(name, serializer, 2);
            int firstCharSeed = Color.argb(0, 0, 0, 0) - 1508637950;
            int firstStart = Color.rgb(0, 0, 0) + 246471723;
            byte firstMask = (byte) (-9 - View.resolveSizeAndState(0, 0, 0));
            short firstShift = (short) (46 - TextUtils.lastIndexOf("", '0', 0));
            int firstLengthSeed = -91 - View.resolveSizeAndState(0, 0, 0);
            Object[] firstElement = new Object[1];
            decodeString(firstCharSeed, firstStart, firstMask, firstShift, firstLengthSeed, firstElement);
            // Element 0 is added as not optional, which matches the required bit 0 in the outer
            // constructor.
            pluginDescriptor.addElement(((String) firstElement[0]).intern(), false);
            int secondCharSeed = View.getDefaultSize(0, 0) - 1508637960;
            int secondStart = 229694518 - (android.os.Process.myTid() >> 22);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte secondMask = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 34);
            short secondShift = (short) (65 - Drawable.resolveOpacity(0, 0));
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int secondLengthSeed = -90 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] secondElement = new Object[1];
            decodeString(secondCharSeed, secondStart, secondMask, secondShift, secondLengthSeed, secondElement);
            // Element 1 is added as optional, which lets the outer constructor default the fee to
            // 0.
            pluginDescriptor.addElement(((String) secondElement[0]).intern(), true);
            descriptor = (SerialDescriptor) pluginDescriptor;
            int next = initStep + 75;
            initState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        /**
         * Only the static block creates an instance, the one stored in INSTANCE.
         */
        private ChangeMobileNumberPayCommissionConfirmSerializer() {
        }

        /**
         * Reads one structure and returns a new object. The field bitmask records which elements
         * actually arrived.
         */
        private static ChangeMobileNumberPayCommissionConfirm deserializeImpl(Decoder decoder) {
            int zero = 2 % 2;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String mobileNumber;
            long commissionFee;
            int seenFields;
            // A decoder that reads sequentially delivers both elements in order, so both bits are
            // set at once (mask 3).
            if (beginStructure.decodeSequentially()) {
                int next = memberState + 105;
                memberStep = next % 128;
                int parity = next % 2;
                mobileNumber = beginStructure.decodeStringElement(serialDescriptor, 0);
                commissionFee = beginStructure.decodeLongElement(serialDescriptor, 1);
                seenFields = 3;
            } else {
                mobileNumber = null;
                commissionFee = 0L;
                int reading = 1;
                seenFields = 0;
                // Loops until the decoder reports the end. A repeated index overwrites the earlier
                // value and sets the same bit again.
                while (reading != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is the value kotlinx.serialization returns from decodeElementIndex when
                    // no elements remain.
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                // Any index besides 0 and 1 stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            commissionFee = beginStructure.decodeLongElement(serialDescriptor, 1);
                            seenFields |= 2;
                            continue;
                        }
                        mobileNumber = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure is closed before the object is built, so a missing field fails only
            // after the input has been fully consumed.
            beginStructure.endStructure(serialDescriptor);
            // The bitmask constructor throws if element 0 never arrived. For example, input
            // holding only the fee gives mask 2 and fails.
            ChangeMobileNumberPayCommissionConfirm changeMobileNumberPayCommissionConfirm =
                    new ChangeMobileNumberPayCommissionConfirm(seenFields, mobileNumber, commissionFee, null);
            int next = memberState + 25;
            memberStep = next % 128;
            int parity = next % 2;
            return changeMobileNumberPayCommissionConfirm;
        }

        /**
         * Rejects null arguments, then wraps write$Self$common in beginStructure and endStructure
         * with the shared descriptor.
         */
        private static void serializeImpl(Encoder encoder,
                ChangeMobileNumberPayCommissionConfirm changeMobileNumberPayCommissionConfirm) {
            int zero = 2 % 2;
            int next = memberState + 23;
            memberStep = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(changeMobileNumberPayCommissionConfirm, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ChangeMobileNumberPayCommissionConfirm.write$Self$common(changeMobileNumberPayCommissionConfirm,
                    beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
            int after = memberState + 113;
            memberStep = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Element serializers in descriptor order: String for index 0 and Long for index 1.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            int zero = 2 % 2;
            int next = memberState + 71;
            memberStep = next % 128;
            KSerializer[] kSerializerArr;
            if (next % 2 == 0) {
                kSerializerArr = new KSerializer[5];
                kSerializerArr[0] = StringSerializer.INSTANCE;
                kSerializerArr[0] = LongSerializer.INSTANCE;
            } else {
                kSerializerArr = new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
            }
            int after = memberState + 35;
            memberStep = after % 128;
            if (after % 2 == 0) {
                int trap = 3 / 0;
            }
            return kSerializerArr;
        }

        /**
         * Casts nothing itself; the Object return type is satisfied by the instance that
         * deserializeImpl builds.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int zero = 2 % 2;
            int next = memberStep + 121;
            memberState = next % 128;
            if (next % 2 != 0) {
                deserializeImpl(decoder);
                throw null;
            }
            return deserializeImpl(decoder);
        }

        /**
         * The value is cast to this class before encoding, so passing any other type fails with
         * ClassCastException.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            int zero = 2 % 2;
            int next = memberStep + 43;
            memberState = next % 128;
            int parity = next % 2;
            serializeImpl(encoder, (ChangeMobileNumberPayCommissionConfirm) value);
            if (parity != 0) {
                throw null;
            }
            int after = memberStep + 125;
            memberState = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Uses the interface default, which reports no type parameters for this non-generic class.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int zero = 2 % 2;
            int next = memberState + 19;
            memberStep = next % 128;
            int parity = next % 2;
            KSerializer<?>[] typeParametersSerializers = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            if (parity == 0) {
                int trap = 51 / 0;
            }
            return typeParametersSerializers;
        }

        // Decodes an encrypted string from the byte or short table into result[0]
        private static void decodeString(int charSeed, int start, byte mask, short shift, int lengthSeed,
                Object[] result) {
            // Decodes one string into result[0] using the keys set by initTables. All failures
            // leave through rethrow.
            try {
                int zero = 2 % 2;
                CharIntRecord record = new CharIntRecord();
                StringBuilder builder = new StringBuilder();
                int lengthKeyValue = lengthKey;
                Throwable failure;
                failed: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = lengthKeyValue;
                        args[0] = lengthSeed;
                        // A reflected two-int helper turns the length seed and the length key into
                        // a char count.
                        Object method = ReflectionCache.get(784255984);
                        if (method == null) {
                            int offset = TextUtils.getOffsetBefore("", 0) + 5;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char c = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11435);
                            int slot = (android.os.Process.myPid() >> 22) + 418;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.load(offset, c, slot, 1126083433, false,
                                    buildString(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int useTable;
                    // A count of -1 means the length must be read from a table instead.
                    if (count == -1) {
                        useTable = 1;
                    } else {
                        useTable = 0;
                    }
                    if (useTable != 0) {
                        int next = decodeState + 57;
                        decodeStep = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        // Each byte is passed through a reflected helper. Below, the mapped copy
                        // only decides between the byte table and the short table, while the
                        // length is read from the raw table.
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int length = bytes.length;
                            byte[] mapped = new byte[length];
                            for (int index = 0; index < length; index++) {
                                byte value = bytes[index];
                                byte mappedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.get(-1496488331);
                                    if (method == null) {
                                        int offset = 5 - Color.green(0);
                                        char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                        int slot = 555 - Gravity.getAbsoluteGravity(0, 0);
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 2);
                                        method = ReflectionCache.load(offset, c, slot, -882047252, false,
                                                buildString(first, second, (byte) (second - 2)),
                                                new Class[]{int.class});
                                    }
                                    mappedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mapped[index] = mappedValue;
                            }
                            bytes = mapped;
                        }
                        if (bytes != null) {
                            byte[] table = encodedBytes;
                            int indexKeyValue = indexKey;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKeyValue;
                                args[0] = start;
                                Object method = ReflectionCache.get(784255984);
                                if (method == null) {
                                    int offset = 5 - View.MeasureSpec.getSize(0);
                                    char c = (char) ((android.os.Process.myTid() >> 22) + 11435);
                                    int slot = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 418;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.load(offset, c, slot, 1126083433, false,
                                            buildString(first, second, (byte) second),
                                            new Class[]{int.class, int.class});
                                }
                                // Turns the start seed and index key into the table slot that
                                // holds the length.
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // The length byte is XORed with the long mask. The narrowing casts
                            // keep only its low bits before the masked length key is added.
                            count = (byte) ((byte) (int) (table[tableIndex] ^ 0xdddcba286f2766a5L)
                                    + (int) (lengthKey ^ 0xdddcba286f2766a5L));
                        } else {
                            count = (short) ((short) (int) (encodedShorts[start + (int) (indexKey ^ 0xdddcba286f2766a5L)]
                                    ^ 0xdddcba286f2766a5L) + (int) (lengthKey ^ 0xdddcba286f2766a5L));
                        }
                    }
                    // A count of zero or less leaves the builder empty, so the result is an empty
                    // string.
                    if (count > 0) {
                        int next = decodeStep + 15;
                        int state = next % 128;
                        decodeState = state;
                        int position;
                        int adjust;
                        startIndex: {
                            if (next % 2 != 0) {
                                position = start >>> count >> 5 >>> (int) (indexKey + -2459886613624822107L);
                                if (useTable == 0) {
                                    adjust = 0;
                                    break startIndex;
                                }
                            } else {
                                position = start + count - 2 + (int) (indexKey ^ 0xdddcba286f2766a5L);
                                if (useTable == 0) {
                                    adjust = 0;
                                    break startIndex;
                                }
                            }
                            state += 93;
                            decodeStep = state % 128;
                            int parity = state % 2;
                            adjust = 1;
                        }
                        // record.count is the table index of the first char. It is decremented
                        // after each read, so chars come from the table in reverse order.
                        record.count = position + adjust;
                        int charKeyValue = charKey;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = charKeyValue;
                            args[1] = charSeed;
                            args[0] = record;
                            // A reflected four-argument helper gets the record, the char seed, the
                            // char key and the builder. The builder it returns then receives
                            // record.tag as the first char.
                            Object method = ReflectionCache.get(1409490861);
                            if (method == null) {
                                int offset = TextUtils.indexOf("", "") + 5;
                                char c = (char) ((android.os.Process.myTid() >> 22) + 13540);
                                int slot = Color.green(0) + 513;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                method = ReflectionCache.load(offset, c, slot, 967016244, false,
                                        buildString(first, second, (byte) (second - 3)),
                                        new Class[]{Object.class, int.class, int.class, Object.class});
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ((StringBuilder) appended).append(record.tag);
                        // record.key holds the previous char, which is the base for the next one.
                        record.key = record.tag;
                        byte[] bytes = encodedBytes;
                        // This masked copy is made only to learn whether a byte table exists. The
                        // loop reads encodedBytes directly and masks each entry itself.
                        if (bytes != null) {
                            int step = decodeState + 93;
                            decodeStep = step % 128;
                            int parity = step % 2;
                            int length = bytes.length;
                            byte[] mapped = new byte[length];
                            for (int index = 0; index < length; index++) {
                                mapped[index] = (byte) (int) (bytes[index] ^ 0xdddcba286f2766a5L);
                            }
                            bytes = mapped;
                        }
                        int hasBytes = bytes != null ? 1 : 0;
                        // The first char is already written, so the loop adds count - 1 more.
                        record.index = 1;
                        // Each following char is the previous one plus the masked table entry
                        while (record.index < count) {
                            if (hasBytes != 0) {
                                byte value = (byte) (int) (encodedBytes[record.count--] ^ 0xdddcba286f2766a5L);
                                record.tag = (char) (record.key + ((byte) (value + shift) ^ mask));
                            } else {
                                short value = (short) (int) (encodedShorts[record.count--] ^ 0xdddcba286f2766a5L);
                                record.tag = (char) (record.key + ((short) (value + shift) ^ mask));
                            }
                            builder.append(record.tag);
                            record.key = record.tag;
                            record.index++;
                        }
                    }
                    // The result is stored through the array because the method returns nothing.
                    result[0] = builder.toString();
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns the descriptor built once in the static block.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            int zero = 2 % 2;
            int step = memberStep;
            int next = step + 9;
            memberState = next % 128;
            int parity = next % 2;
            SerialDescriptor serialDescriptor = descriptor;
            int after = step + 45;
            memberState = after % 128;
            int afterParity = after % 2;
            return serialDescriptor;
        }

        /**
         * Sets the three key ints and the byte table. The static block calls it before any string
         * is decoded.
         */
        static void initTables() {
            indexKey = -1654111609;
            lengthKey = 1864853186;
            charKey = 919378894;
            encodedBytes = new byte[]{};
        }

        // Builds a short name from the encoded byte table by running subtraction
        private static String buildString(short offsetSeed, byte base, short lengthSeed) {
            // The first byte is base + 102. The output holds lengthSeed * 2 + 1 bytes, and reading
            // starts at 4 - 4 * offsetSeed. Later bytes subtract table deltas as in the outer
            // buildString.
            int current = base + 102;
            int position = 4 - offsetSeed * 4;
            byte[] source = encodedBytesAlt;
            int size = lengthSeed * 2 + 1;
            byte[] bytes = new byte[size];
            done: {
                int delta;
                int next;
                if (source == null) {
                    delta = size;
                    next = 0;
                } else {
                    int index = 0;
                    next = index + 1;
                    bytes[index] = (byte) current;
                    if (next == size) {
                        break done;
                    }
                    delta = source[position];
                }
                while (true) {
                    position++;
                    current += -delta;
                    int index = next;
                    next = index + 1;
                    bytes[index] = (byte) current;
                    if (next == size) {
                        break;
                    }
                    delta = source[position];
                }
            }
            return new String(bytes, 0);
        }

        /**
         * Same checked-throwable pass-through as the outer rethrow, kept local to the nested
         * class.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Gives callers access to the serializer without naming the nested class.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared singleton, so every caller gets the same descriptor.
         */
        public final KSerializer<ChangeMobileNumberPayCommissionConfirm> serializer() {
            return (KSerializer) ChangeMobileNumberPayCommissionConfirmSerializer.INSTANCE;
        }

        /**
         * The byte argument is ignored; this constructor lets the outer static block create the
         * companion through the private no-argument one.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
