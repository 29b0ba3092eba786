/*
 * Holds an immutable pair of a long id and a String title, and serializes it with
 * kotlinx.serialization through a nested serializer singleton that writes and reads two elements
 * at indices 0 and 1. Text for toString and for the descriptor's serial name and element names is
 * built at run time by decodeChars. decodeChars passes a lookup table and a sentinel through
 * reflectively loaded static methods that ReflectionCache caches. It then maps character pairs
 * through that table as a grid and XORs every character with a fixed mask. Most methods also step
 * static counters that all instances and calls share, each kept in 0..127. The static initializer
 * must run initTables before anything decodes, and the serializer's descriptor is built once when
 * that nested class loads.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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

import kotlin.jvm.internal.Intrinsics;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;

/**
 * Two instances are equal when both the id and the title match. Instances come from the public
 * two-argument constructor, which requires a non-null title, or from the serializer through the
 * constructor that takes a seen-field mask.
 */
@Serializable
public final class ProfileWizardAddressCities {
    /**
     * Set by initTables. decodeChars passes it through the same reflected int-to-Character method
     * it uses for the table, and the result becomes the grid width (modulus) for pair lookups.
     */
    private static char sentinelChar;
    /**
     * decodeChars reads this table on every call and runs each entry through the reflected method
     * into a fresh local copy. The static array itself is not changed, and a null table skips that
     * step.
     */
    private static char[] charTable;
    /**
     * decodeString reads its deltas from this array, and its length feeds one decodeString
     * argument inside decodeChars.
     */
    private static final byte[] scrambledBytes = {};
    private static final int seedValue;
    /**
     * Static, so shared by every thread and call of decodeChars. Each update stores a sum modulo
     * 128, so the value stays in 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Stepped by the accessors, equals, hashCode and toString, and always stored modulo 128.
     */
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    /**
     * Created in the static initializer. Its only job is to hand out the serializer singleton.
     */
    public static final Companion Companion;
    /**
     * Written as element 0 (a long) of the serial descriptor.
     */
    private final long stateId;
    /**
     * Written as element 1 (a string). It is non-null when built through the public constructor.
     */
    private final String stateTitle;

    static {
        seedValue = 227;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;
        // Fills charTable and sentinelChar. This has to happen before any decodeChars call,
        // because decodeChars reads both fields on entry.
        initTables();
        Companion = new Companion((byte) 0);
        int next = indexC + 79;
        indexD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Called by the serializer's readValue. Bit 0 of seen means stateId was read and bit 1 means
     * stateTitle was read. A mask other than 3 goes to throwMissingFieldException, which always
     * throws, so the field assignments below run only when both elements were present.
     */
    public ProfileWizardAddressCities(int seen, long stateId, String stateTitle, SerializationConstructorMarker marker) {
        // For example, seen = 2 (only the title read) gives 2 & 3 = 2, not 3, so construction
        // fails with a missing-field exception that names the descriptor.
        if (3 != (seen & 3)) {
            int next = indexB + 5;
            indexA = next % 128;
            if (next % 2 != 0) {
                PluginExceptionsKt.throwMissingFieldException(seen, 2,
                        ProfileWizardAddressCitiesSerializer.INSTANCE.getDescriptor());
            } else {
                PluginExceptionsKt.throwMissingFieldException(seen, 3,
                        ProfileWizardAddressCitiesSerializer.INSTANCE.getDescriptor());
            }
            int after = indexB + 125;
            indexA = after % 128;
            int parity = after % 2;
            int zero = 2 % 2;
        }
        this.stateId = stateId;
        this.stateTitle = stateTitle;
    }

    /**
     * Direct construction path. checkNotNullParameter throws when stateTitle is null, so an
     * instance built this way always has a title for hashCode and toString.
     */
    public ProfileWizardAddressCities(long stateId, String stateTitle) {
        Intrinsics.checkNotNullParameter(stateTitle, "");
        this.stateId = stateId;
        this.stateTitle = stateTitle;
    }

    /**
     * Writes stateId at element 0 and stateTitle at element 1 of the given descriptor. The caller
     * must already have begun the structure and must end it afterwards, as writeValue does. The
     * indices have to match the order in which the serializer's static initializer added its
     * elements.
     */
    public static final void write$Self$common(ProfileWizardAddressCities cities, CompositeEncoder encoder,
            SerialDescriptor descriptor) {
        int zero = 2 % 2;
        int next = indexB + 15;
        indexA = next % 128;
        int parity = next % 2;
        encoder.encodeLongElement(descriptor, 0, cities.stateId);
        encoder.encodeStringElement(descriptor, 1, cities.stateTitle);
        int after = indexB + 41;
        indexA = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the stored id unchanged. The counter updates around the read only touch static
     * fields.
     */
    public final long getStateId() {
        int zero = 2 % 2;
        int counter = ProfileWizardAddressCities.indexB;
        int next = counter + 95;
        indexA = next % 128;
        int parity = next % 2;
        long stateId = this.stateId;
        int after = counter + 121;
        indexA = after % 128;
        int afterParity = after % 2;
        return stateId;
    }

    /**
     * Returns the stored title reference as-is.
     */
    public final String getStateTitle() {
        int zero = 2 % 2;
        int next = indexB + 75;
        indexA = next % 128;
        int parity = next % 2;
        String stateTitle = this.stateTitle;
        if (parity != 0) {
            int trap = 83 / 0;
        }
        return stateTitle;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeChars(byte keyByte, int length, char[] encodedData, Object[] result) {
        // Everything is wrapped so that any Throwable, including checked ones, leaves through
        // sneakyRethrow without being declared.
        try {
            int zero = 2 % 2;
            RangeState state = new RangeState();
            // Works on a local reference. The decoded copy built below replaces only this local
            // and never the static table.
            char[] lookup = charTable;
            Throwable failure;
            decode: {
                // Each table entry is converted by the reflected method and written to the same
                // index of a new array of the same length. If any conversion throws, control
                // breaks out of the labeled block to the unwrapping code at its end.
                if (lookup != null) {
                    int lookupLength = lookup.length;
                    char[] decodedLookup = new char[lookupLength];
                    for (int idx = 0; idx < lookupLength; idx++) {
                        char encodedChar = lookup[idx];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            // A cache hit skips the lookup. On a miss, loadMethod receives
                            // arguments computed from platform calls, plus the name that
                            // decodeString builds.
                            Object method = ReflectionCache.getCached(938060806);
                            if (method == null) {
                                int size = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                char seed = (char) (27917 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 210;
                                byte nameSeed = (byte) 0;
                                byte nameShift = (byte) nameSeed;
                                method = ReflectionCache.loadMethod(size, seed, offset, 1514785951, false,
                                        decodeString(nameSeed, nameShift, (byte) (nameShift + 3)),
                                        new Class[]{int.class});
                            }
                            // Method.invoke with a null receiver calls a static method and unboxes
                            // the returned Character. Anything the target throws arrives wrapped,
                            // which is why the catch hands it to the unwrapping path.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        decodedLookup[idx] = decodedChar;
                    }
                    lookup = decodedLookup;
                }
                // The sentinel goes through the same reflected method. The resulting char serves
                // as the grid width (modulus) in every row*modulus+column index below.
                char sentinel = sentinelChar;
                char modulus;
                try {
                    Object[] args = {(int) sentinel};
                    Object method = ReflectionCache.getCached(938060806);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int size = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char seed = (char) (27917 - Color.argb(0, 0, 0, 0));
                        int offset = 210 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte nameSeed = (byte) 0;
                        byte nameShift = (byte) nameSeed;
                        method = ReflectionCache.loadMethod(size, seed, offset, 1514785951, false,
                                decodeString(nameSeed, nameShift, (byte) (nameShift + 3)), new Class[]{int.class});
                    }
                    modulus = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                // The output has exactly length characters. Only the first length entries of
                // encodedData are read.
                char[] decoded = new char[length];
                int pairLimit;
                // An odd length leaves a last character with no partner. That character is decoded
                // alone by subtracting keyByte, and the pair loop stops before it. For example,
                // length 5 gives pairLimit 4, so pairs (0,1) and (2,3) are processed and index 4
                // becomes encodedData[4] - keyByte.
                if (length % 2 != 0) {
                    pairLimit = length - 1;
                    decoded[pairLimit] = (char) (encodedData[pairLimit] - keyByte);
                    int step = counterA + 29;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        int trap = 4 / 3;
                    }
                } else {
                    pairLimit = length;
                }
                // With length 0 or 1, pairLimit is 0, so the pair loop is skipped and only the XOR
                // pass runs.
                if (pairLimit > 1) {
                    state.minValue = 0;
                    while (state.minValue < pairLimit) {
                        state.startChar = encodedData[state.minValue];
                        state.endChar = encodedData[state.minValue + 1];
                        // A pair of equal characters bypasses the grid entirely. Each character is
                        // just shifted down by keyByte.
                        if (state.startChar == state.endChar) {
                            int step = counterA + 109;
                            counterB = step % 128;
                            int parity = step % 2;
                            decoded[state.minValue] = (char) (state.startChar - keyByte);
                            decoded[state.minValue + 1] = (char) (state.endChar - keyByte);
                        } else {
                            // For unequal pairs, the reflected method receives the shared
                            // RangeState and the modulus and returns pairIndex. The code below
                            // then reads state's midValue, lowIndex, highIndex and maxValue to
                            // pick grid cells.
                            int pairIndex;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) modulus;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) modulus;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) modulus;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) modulus;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.getCached(959196144);
                                if (method == null) {
                                    int size = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    char seed = (char) (TextUtils.getOffsetBefore("", 0) + 10807);
                                    int offset = 579 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    method = ReflectionCache.loadMethod(size, seed, offset, 1418480489, false,
                                            decodeString(nameSeed, nameShift, (byte) nameShift),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                pairIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            // There are three cases. When pairIndex matches maxValue, a second
                            // reflected method gives the first cell. When both characters share a
                            // row (midValue == lowIndex), both columns shift left by one.
                            // Otherwise the columns are swapped between the two rows.
                            if (pairIndex == state.maxValue) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) modulus;
                                    args[8] = state;
                                    args[7] = (int) modulus;
                                    args[6] = (int) modulus;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) modulus;
                                    args[2] = (int) modulus;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.getCached(2083500381);
                                    if (method == null) {
                                        int size = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                                        char seed = (char) (Color.green(0) + 45980);
                                        int offset = Color.blue(0) + 230;
                                        byte nameSeed = (byte) 0;
                                        method = ReflectionCache.loadMethod(size, seed, offset, 294638020, false,
                                                decodeString(nameSeed, (byte) nameSeed, (byte) scrambledBytes.length),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                // The second cell is row lowIndex, column maxValue of the grid,
                                // stored row-major with width modulus.
                                int secondIndex = state.lowIndex * modulus + state.maxValue;
                                decoded[state.minValue] = lookup[firstIndex];
                                decoded[state.minValue + 1] = lookup[secondIndex];
                            } else if (state.midValue == state.lowIndex) {
                                // Adding modulus - 1 before taking the remainder moves one column
                                // left and wraps instead of going negative. With modulus 5 and
                                // highIndex 0, the result is (0 + 4) % 5 = 4, the last column.
                                state.highIndex = (state.highIndex + modulus - 1) % modulus;
                                state.maxValue = (state.maxValue + modulus - 1) % modulus;
                                // Both cells lie in the same row. With modulus 5, midValue =
                                // lowIndex = 1 and highIndex now 4, firstIndex is 1*5 + 4 = 9.
                                int firstIndex = state.midValue * modulus + state.highIndex;
                                int secondIndex = state.lowIndex * modulus + state.maxValue;
                                decoded[state.minValue] = lookup[firstIndex];
                                decoded[state.minValue + 1] = lookup[secondIndex];
                                int step = counterB + 111;
                                counterA = step % 128;
                                int parity = step % 2;
                            } else {
                                // Rectangle case: each character takes the other one's column in
                                // its own row. With modulus 5, midValue 0, maxValue 3, lowIndex 2
                                // and highIndex 1, the cells are 0*5 + 3 = 3 and 2*5 + 1 = 11.
                                int firstIndex = state.midValue * modulus + state.maxValue;
                                int secondIndex = state.lowIndex * modulus + state.highIndex;
                                decoded[state.minValue] = lookup[firstIndex];
                                decoded[state.minValue + 1] = lookup[secondIndex];
                            }
                        }
                        // Advances one pair. pairLimit is even, so the index never lands on the
                        // unpaired tail.
                        state.minValue += 2;
                    }
                }
                // The XOR mask is applied to every position after substitution, including the odd
                // tail character and characters from equal pairs.
                int position = 0;
                while (position < length) {
                    decoded[position] ^= 0x359a;
                    position++;
                    int step = counterB + 105;
                    counterA = step % 128;
                    int parity = step % 2;
                }
                // The caller reads the string back from result[0] and interns it.
                result[0] = new String(decoded);
                return;
            }
            // A reflective failure usually carries the real exception as its cause. The cause is
            // rethrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows the same Throwable unchanged, so callers see the original exception type
            // without a throws clause.
            throw sneakyRethrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        boolean result = true;
        // Identity short-circuits before any field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileWizardAddressCities)) {
            int next = indexA + 83;
            indexB = next % 128;
            return next % 2 == 0;
        }
        ProfileWizardAddressCities cities = (ProfileWizardAddressCities) other;
        // A different id settles inequality without looking at the title.
        if (stateId != cities.stateId) {
            int next = indexB + 23;
            indexA = next % 128;
            int parity = next % 2;
            return false;
        }
        // Intrinsics.areEqual compares with equals and accepts null on either side.
        if (!Intrinsics.areEqual((Object) stateTitle, (Object) cities.stateTitle)) {
            int next = indexA + 117;
            indexB = next % 128;
            if (next % 2 != 0) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = indexA + 61;
        indexB = next % 128;
        int parity = next % 2;
        // Combines the two fields as 31 * hash(id) + hash(title). For example, id 1 and an empty
        // title give 1*31 + 0 = 31. Equal instances therefore hash equally.
        int hash = Long.hashCode(stateId) * 31 + stateTitle.hashCode();
        int after = indexB + 73;
        indexA = after % 128;
        int afterParity = after % 2;
        return hash;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        // Reads both fields into locals, so the text is built from one consistent snapshot of this
        // immutable object.
        long stateId = this.stateId;
        String stateTitle = this.stateTitle;
        // The prefix key and length come from platform calls. The prefix is decoded again on every
        // toString call and not cached here, apart from interning.
        byte prefixKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 33);
        int prefixLength = 34 - (byte) KeyEvent.getModifierMetaStateMask();
        char[] prefixChars = {};
        Object[] prefixResult = new Object[1];
        decodeChars(prefixKey, prefixLength, prefixChars, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        // The output is built in the order prefix, id, separator, title, suffix.
        StringBuilder builder = new StringBuilder(prefix).append(stateId);
        byte separatorKey = (byte) (112 - (ViewConfiguration.getEdgeSlop() >> 16));
        int separatorLength = (android.os.Process.myPid() >> 22) + 13;
        char[] separatorChars = {};
        Object[] separatorResult = new Object[1];
        decodeChars(separatorKey, separatorLength, separatorChars, separatorResult);
        StringBuilder withTitle = builder.append(((String) separatorResult[0]).intern()).append(stateTitle);
        // The suffix has one encoded character, so decodeChars takes its odd-length path: it
        // subtracts the key, skips the pair loop and then applies the XOR.
        byte suffixKey = (byte) (AndroidCharacter.getMirror('0') + 73);
        int suffixLength = 1 - View.MeasureSpec.getSize(0);
        char[] suffixChars = {'\u362c'};
        Object[] suffixResult = new Object[1];
        decodeChars(suffixKey, suffixLength, suffixChars, suffixResult);
        String text = withTitle.append(((String) suffixResult[0]).intern()).toString();
        int next = indexA + 111;
        indexB = next % 128;
        if (next % 2 == 0) {
            int trap = 23 / 0;
        }
        return text;
    }

    /**
     * Assigns the table and sentinel that decodeChars reads. The static initializer calls it
     * first.
     */
    static void initTables() {
        charTable = new char[]{};
        sentinelChar = '\u59e4';
    }

    // Builds a name string from scrambledBytes.
    private static String decodeString(int seed, short shift, int base) {
        // The first output byte is base + 117. Each later byte subtracts the next entry of
        // scrambledBytes, and the read position starts at 3 - 2*shift, incremented before each
        // read.
        int value = base + 117;
        int scaled = seed * 3;
        int position = 3 - shift * 2;
        byte[] data = scrambledBytes;
        // The output length is 1 - 3*seed. With seed 0 the array holds one byte, so the loop
        // writes it and returns at index 0 == limit without reading the data array.
        byte[] out = new byte[1 - scaled];
        int limit = 0 - scaled;
        int index = -1;
        if (data == null) {
            value = position + -limit;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == limit) {
                // The two-argument String(byte[], int) constructor puts hibyte 0 in the high bits,
                // so each byte becomes a char in 0..255.
                return new String(out, 0);
            }
            position++;
            value += -data[position];
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as-is. The declared
     * return type only lets callers write "throw sneakyRethrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Deprecated
    public static final class ProfileWizardAddressCitiesSerializer implements GeneratedSerializer {
        private static char[] charTable;
        private static char sentinelChar;
        private static final byte[] scrambledBytes = {};
        private static final int seedValue;
        private static int counterA;
        private static int counterB;
        private static int indexA;
        private static int indexB;
        private static int indexC;
        private static int indexD;
        public static final ProfileWizardAddressCitiesSerializer INSTANCE;
        /**
         * Built once in the static initializer with exactly two elements, in index order 0 then 1.
         */
        private static final SerialDescriptor descriptor;

        static {
            seedValue = 37;
            counterA = 0;
            counterB = 1;
            indexA = 0;
            indexB = 1;
            indexC = 0;
            indexD = 1;
            // This class's own initTables must run before the decodeChars calls below, since they
            // read this class's charTable and sentinelChar.
            initTables();
            // INSTANCE has to exist before the descriptor, because PluginGeneratedSerialDescriptor
            // takes the serializer as an argument.
            INSTANCE = new ProfileWizardAddressCitiesSerializer();
            byte nameKey = (byte) (TextUtils.getOffsetBefore("", 0) + 18);
            int nameLength = 66 - TextUtils.getOffsetBefore("", 0);
            char[] nameChars = {};
            Object[] nameResult = new Object[1];
            decodeChars(nameKey, nameLength, nameChars, nameResult);
            // The descriptor's serial name is decoded at class load and interned.
            String serialName = ((String) nameResult[0]).intern();
            GeneratedSerializer<ProfileWizardAddressCities> serializer = (GeneratedSerializer) INSTANCE;
            // The last argument is the element count. Adding more elements than this would not
            // match it.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(serialName, serializer, 2);
            byte firstElementKey = (byte) (5 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            int firstElementLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
            char[] firstElementChars = {};
            Object[] firstElementResult = new Object[1];
            decodeChars(firstElementKey, firstElementLength, firstElementChars, firstElementResult);
            // The first element added gets index 0, matching encodeLongElement and
            // decodeLongElement. false marks it as required.
            generatedDescriptor.addElement(((String) firstElementResult[0]).intern(), false);
            byte secondElementKey = (byte) (android.os.Process.getGidForName("") + 62);
            float complexToFloat = TypedValue.complexToFloat(0);
            int secondElementLength = 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char[] secondElementChars = {};
            Object[] secondElementResult = new Object[1];
            decodeChars(secondElementKey, secondElementLength, secondElementChars, secondElementResult);
            // The second element, index 1, is the string title. It is also required, which is why
            // a complete read produces the mask 3.
            generatedDescriptor.addElement(((String) secondElementResult[0]).intern(), false);
            descriptor = (SerialDescriptor) generatedDescriptor;
            int next = indexD + 41;
            indexC = next % 128;
            if (next % 2 != 0) {
                int trap = 16 / 0;
            }
        }

        private ProfileWizardAddressCitiesSerializer() {}

        /**
         * Rejects a null encoder or value, opens the structure, delegates the fields to
         * write$Self$common and closes it. Skipping endStructure would leave the encoder's
         * structure open.
         */
        private static void writeValue(Encoder encoder, ProfileWizardAddressCities cities) {
            int zero = 2 % 2;
            int next = indexB + 107;
            indexA = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(cities, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            ProfileWizardAddressCities.write$Self$common(cities, structureEncoder, serialDescriptor);
            structureEncoder.endStructure(serialDescriptor);
            int after = indexB + 13;
            indexA = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Fills a seen bitmask as elements arrive, then lets the mask-checking constructor reject
         * missing fields.
         */
        private static ProfileWizardAddressCities readValue(Decoder decoder) {
            int zero = 2 % 2;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            int seen;
            long stateId;
            String stateTitle;
            // When the decoder reports sequential order, both elements are read directly in index
            // order and the mask is set to 3 without a lookup loop.
            if (structureDecoder.decodeSequentially()) {
                int next = indexB + 95;
                indexA = next % 128;
                int parity = next % 2;
                stateId = structureDecoder.decodeLongElement(serialDescriptor, 0);
                stateTitle = structureDecoder.decodeStringElement(serialDescriptor, 1);
                int after = indexB + 33;
                indexA = after % 128;
                int afterParity = after % 2;
                seen = 3;
            } else {
                // Defaults stand in until elements arrive. If an element never comes, its bit
                // stays clear and construction fails instead of keeping these defaults.
                stateId = 0L;
                stateTitle = null;
                seen = 0;
                int reading = 1;
                while (reading != 0) {
                    // decodeElementIndex returns -1 when the structure is exhausted. Any index
                    // other than 0, 1 or -1 raises UnknownFieldException.
                    int index = structureDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            int next = indexA + 117;
                            indexB = next % 128;
                            int parity = next % 2;
                            stateTitle = structureDecoder.decodeStringElement(serialDescriptor, 1);
                            // A repeated element overwrites the earlier value, and its bit stays
                            // set. For example, input with only element 0 ends with seen = 1, so
                            // the constructor throws for the missing title.
                            seen |= 2;
                            continue;
                        }
                        stateId = structureDecoder.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // The marker argument is unused by the constructor, so null is passed.
            return new ProfileWizardAddressCities(seen, stateId, stateTitle, null);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            int zero = 2 % 2;
            int next = indexB + 43;
            indexA = next % 128;
            KSerializer[] serializers;
            if (next % 2 != 0) {
                serializers = new KSerializer[2];
                serializers[0] = LongSerializer.INSTANCE;
                serializers[0] = StringSerializer.INSTANCE;
            } else {
                // The element serializers are listed in descriptor index order: long for 0, string
                // for 1.
                serializers = new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
            }
            int after = indexB + 101;
            indexA = after % 128;
            if (after % 2 != 0) {
                int trap = 57 / 0;
            }
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int zero = 2 % 2;
            int next = indexA + 93;
            indexB = next % 128;
            int parity = next % 2;
            // Returns the value readValue builds. Missing or unknown elements surface as
            // exceptions from that path.
            ProfileWizardAddressCities cities = readValue(decoder);
            if (parity == 0) {
                int trap = 53 / 0;
            }
            return cities;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            int zero = 2 % 2;
            int next = indexA + 77;
            indexB = next % 128;
            int parity = next % 2;
            // The cast throws ClassCastException for any value that is not a
            // ProfileWizardAddressCities.
            writeValue(encoder, (ProfileWizardAddressCities) value);
            if (parity == 0) {
                throw null;
            }
            int after = indexA + 55;
            indexB = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int zero = 2 % 2;
            int next = indexB + 1;
            indexA = next % 128;
            if (next % 2 != 0) {
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                ((Object) null).hashCode();
                throw null;
            }
            // Delegates to the interface default implementation.
            KSerializer<?>[] serializers = GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            int after = indexB + 61;
            indexA = after % 128;
            int afterParity = after % 2;
            return serializers;
        }

        // Decodes an obfuscated string and stores it in result[0].
        private static void decodeChars(byte keyByte, int length, char[] encodedData, Object[] result) {
            try {
                int zero = 2 % 2;
                RangeState state = new RangeState();
                char[] lookup = charTable;
                Throwable failure;
                decode: {
                    if (lookup != null) {
                        int lookupLength = lookup.length;
                        char[] decodedLookup = new char[lookupLength];
                        int idx = 0;
                        // Rebuilds the table into a local copy one entry at a time. An empty table
                        // leaves the loop at once.
                        while (idx < lookupLength) {
                            int step = counterB + 21;
                            counterA = step % 128;
                            if (step % 2 != 0) {
                                char encodedChar = lookup[idx];
                                char decodedChar;
                                try {
                                    Object[] args = {(int) encodedChar};
                                    Object method = ReflectionCache.getCached(938060806);
                                    if (method == null) {
                                        int size = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                        char seed = (char) (27917 - TextUtils.getTrimmedLength(""));
                                        float zeroLength = PointF.length(0.0F, 0.0F);
                                        int offset = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 210;
                                        byte nameSeed = (byte) 0;
                                        byte nameShift = (byte) (nameSeed + 3);
                                        method = ReflectionCache.loadMethod(size, seed, offset, 1514785951, false,
                                                decodeString(nameSeed, nameShift, (byte) (nameShift - 3)),
                                                new Class[]{int.class});
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                decodedLookup[idx] = decodedChar;
                                continue;
                            }
                            char encodedChar = lookup[idx];
                            char decodedChar;
                            try {
                                Object[] args = {(int) encodedChar};
                                Object method = ReflectionCache.getCached(938060806);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int size = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 27917);
                                    long laterRealtime = SystemClock.elapsedRealtime();
                                    int offset = (laterRealtime < 0L ? -1 : laterRealtime == 0L ? 0 : 1) + 209;
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) (nameSeed + 3);
                                    method = ReflectionCache.loadMethod(size, seed, offset, 1514785951, false,
                                            decodeString(nameSeed, nameShift, (byte) (nameShift - 3)),
                                            new Class[]{int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Unlike the other lookups, a failure here is unwrapped and
                                // rethrown in place instead of breaking out of the labeled block.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            decodedLookup[idx] = decodedChar;
                            idx++;
                        }
                        lookup = decodedLookup;
                    }
                    char sentinel = sentinelChar;
                    char modulus;
                    try {
                        Object[] args = {(int) sentinel};
                        Object method = ReflectionCache.getCached(938060806);
                        if (method == null) {
                            int size = View.combineMeasuredStates(0, 0) + 5;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27916);
                            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 210;
                            byte nameSeed = (byte) 0;
                            byte nameShift = (byte) (nameSeed + 3);
                            method = ReflectionCache.loadMethod(size, seed, offset, 1514785951, false,
                                    decodeString(nameSeed, nameShift, (byte) (nameShift - 3)),
                                    new Class[]{int.class});
                        }
                        // The converted sentinel again serves as the grid width for every
                        // row*modulus+column index below.
                        modulus = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    char[] decoded = new char[length];
                    int pairLimit;
                    // An odd length decodes the final character alone by subtracting keyByte and
                    // excludes it from the pair loop.
                    if (length % 2 != 0) {
                        pairLimit = length - 1;
                        decoded[pairLimit] = (char) (encodedData[pairLimit] - keyByte);
                    } else {
                        pairLimit = length;
                    }
                    if (pairLimit > 1) {
                        state.minValue = 0;
                        int step = counterA + 13;
                        counterB = step % 128;
                        int parity = step % 2;
                        while (state.minValue < pairLimit) {
                            state.startChar = encodedData[state.minValue];
                            state.endChar = encodedData[state.minValue + 1];
                            if (state.startChar == state.endChar) {
                                int pairStep = counterB + 101;
                                counterA = pairStep % 128;
                                if (pairStep % 2 != 0) {
                                    decoded[state.minValue] = (char) (state.startChar - keyByte);
                                    decoded[state.minValue / 0] = (char) (state.endChar << keyByte);
                                } else {
                                    decoded[state.minValue] = (char) (state.startChar - keyByte);
                                    decoded[state.minValue + 1] = (char) (state.endChar - keyByte);
                                }
                            } else {
                                int pairIndex;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) modulus;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) modulus;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) modulus;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) modulus;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.getCached(959196144);
                                    if (method == null) {
                                        int size = -16777211 - Color.rgb(0, 0, 0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char seed = (char) (10808
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int offset = 581 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1);
                                        byte nameSeed = (byte) 0;
                                        byte nameShift = (byte) nameSeed;
                                        method = ReflectionCache.loadMethod(size, seed, offset, 1418480489, false,
                                                decodeString(nameSeed, nameShift, (byte) nameShift),
                                                new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                                    }
                                    pairIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                // There are three cases, as in the outer decoder: a match on
                                // maxValue asks a second reflected method for the first cell, a
                                // shared row shifts both columns left with wraparound, and
                                // otherwise the columns are swapped between rows.
                                if (pairIndex == state.maxValue) {
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) modulus;
                                        args[8] = state;
                                        args[7] = (int) modulus;
                                        args[6] = (int) modulus;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) modulus;
                                        args[2] = (int) modulus;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.getCached(2083500381);
                                        if (method == null) {
                                            int size = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                            char seed = (char) (45980 - View.getDefaultSize(0, 0));
                                            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 230;
                                            byte nameShift = (byte) scrambledBytes.length;
                                            method = ReflectionCache.loadMethod(size, seed, offset, 294638020, false,
                                                    decodeString((byte) 0, nameShift, (byte) (nameShift - 4)),
                                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break decode;
                                    }
                                    int secondIndex = state.lowIndex * modulus + state.maxValue;
                                    decoded[state.minValue] = lookup[firstIndex];
                                    decoded[state.minValue + 1] = lookup[secondIndex];
                                } else if (state.midValue == state.lowIndex) {
                                    // Adding modulus - 1 before the remainder wraps column 0 to
                                    // the last column instead of producing a negative index.
                                    state.highIndex = (state.highIndex + modulus - 1) % modulus;
                                    state.maxValue = (state.maxValue + modulus - 1) % modulus;
                                    int firstIndex = state.midValue * modulus + state.highIndex;
                                    int secondIndex = state.lowIndex * modulus + state.maxValue;
                                    decoded[state.minValue] = lookup[firstIndex];
                                    decoded[state.minValue + 1] = lookup[secondIndex];
                                    int rowStep = counterB + 115;
                                    counterA = rowStep % 128;
                                    int rowParity = rowStep % 2;
                                } else {
                                    // Rectangle case: the first cell takes row midValue and column
                                    // maxValue, the second takes row lowIndex and column
                                    // highIndex.
                                    int firstIndex = state.midValue * modulus + state.maxValue;
                                    int secondIndex = state.lowIndex * modulus + state.highIndex;
                                    decoded[state.minValue] = lookup[firstIndex];
                                    decoded[state.minValue + 1] = lookup[secondIndex];
                                    int crossStep = counterA + 41;
                                    counterB = crossStep % 128;
                                    int crossParity = crossStep % 2;
                                }
                            }
                            state.minValue += 2;
                        }
                    }
                    // The XOR mask is applied to every output position, after any substitution.
                    for (int position = 0; position < length; position++) {
                        int step = counterA + 27;
                        counterB = step % 128;
                        int parity = step % 2;
                        decoded[position] ^= 0x359a;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            int zero = 2 % 2;
            int next = indexA + 117;
            int current = indexB = next % 128;
            int parity = next % 2;
            SerialDescriptor serialDescriptor = descriptor;
            int after = current + 79;
            indexA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return serialDescriptor;
        }

        /**
         * Sets this nested class's table and sentinel. It must run before any decodeChars call in
         * this class.
         */
        static void initTables() {
            charTable = new char[]{};
            sentinelChar = '\u59e4';
        }

        // Builds a name string from scrambledBytes.
        private static String decodeString(short seed, short shift, short size) {
            byte[] data = scrambledBytes;
            // The output length is 4*size + 1 and the first byte is shift + 117. Each later byte
            // adds the next scrambledBytes entry, read from a position that starts at 3 - 4*seed
            // and is incremented before use.
            int resultLength = size * 4 + 1;
            int value = shift + 117;
            int position = 3 - seed * 4;
            byte[] out = new byte[resultLength];
            int index;
            if (data == null) {
                index = 0;
                value = position + value;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                int nextIndex = index + 1;
                out[index] = (byte) value;
                // With size 0 the array holds one byte, so the method returns after writing it and
                // never indexes the data array.
                if (nextIndex == resultLength) {
                    return new String(out, 0);
                }
                byte delta = data[position];
                index = nextIndex;
                value = delta + value;
            }
        }

        /**
         * Rethrows the given Throwable unchanged. The generic return type lets call sites use
         * "throw" so the compiler sees the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Entry point for obtaining the serializer. serializer() always returns the same singleton.
     */
    public static final class Companion {
        private Companion() {}

        public final KSerializer<ProfileWizardAddressCities> serializer() {
            return (KSerializer) ProfileWizardAddressCitiesSerializer.INSTANCE;
        }

        /**
         * Delegates to the private constructor. The outer class's static initializer uses it to
         * create the single Companion.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
