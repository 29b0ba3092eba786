/*
 * Holds a title, an invoice identifier and an amount, and makes the value usable with
 * kotlinx.serialization. The nested serializer builds a three-element descriptor when its class
 * loads. It writes fields through write$Self$common and reads them back into the mask-checked
 * constructor, and Companion.serializer hands out its single instance. Both classes turn encoded
 * character arrays into text at runtime by calling helper methods found through ReflectionCache
 * and named by buildName, and each class's initCipher must run before its decode. Static counters
 * reduced modulo 128 are updated by many methods, and their parity selects branches in several of
 * them.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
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

import app.fetch.CharPermuter;
import runtime.CipherState;
import app.fetch.ReflectionCache;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ChangeMobileNumberDuplicatedInvoiceConfirm {
    /**
     * Set by initCipher, then passed through the reflective character helper in decode to give the
     * grid width.
     */
    private static char cipherKey;
    /**
     * Grid read row by row; decode maps each entry through the same reflective helper into a fresh
     * array before indexing it.
     */
    private static char[] cipherAlphabet;
    /**
     * Table of deltas that buildName walks to produce method names; every name this class builds
     * reads from it.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Advanced only by decode; like the other counters, the modulo keeps it in the range 0 to 127.
     */
    private static int decodeState;
    private static int decodeStateNext;
    /**
     * Counters shared by the accessors, constructor, equals, hashCode, toString and
     * write$Self$common; each update adds a constant and reduces modulo 128.
     */
    private static int stateC;
    private static int stateD;
    private static int initState;
    private static int initStateNext;
    public static final Companion Companion;
    /**
     * Element 0 of the serial form; it cannot be null when the value is built through the public
     * constructor.
     */
    private final String title;
    /**
     * Element 1 of the serial form.
     */
    private final String invoiceId;
    /**
     * Element 2 of the serial form, encoded as a long.
     */
    private final long amount;

    static {
        nameSeed = 10;
        decodeState = 0;
        decodeStateNext = 1;
        stateC = 0;
        stateD = 1;
        initState = 0;
        initStateNext = 1;
        // Runs before Companion is created, so any later decode call sees the key and the grid
        // already set.
        initCipher();
        Companion = new Companion((byte) 0);
        int next = initState + 101;
        initStateNext = next % 128;
        int parity = next % 2;
    }

    /**
     * Entry point for deserializeValue. The argument i is a bit mask of the elements read: bit 0
     * is title, bit 1 is invoiceId and bit 2 is amount. For example, i = 5 (binary 101) lacks bit
     * 1, so the check below fails and the missing invoiceId is reported. The strings are not
     * null-checked on this path.
     */
    public ChangeMobileNumberDuplicatedInvoiceConfirm(int i, String title, String invoiceId, long amount,
            SerializationConstructorMarker marker) {
        // All three fields are required
        if (7 != (i & 7)) {
            int next = stateC + 5;
            stateD = next % 128;
            int parity = next % 2;
            // Receives both the seen mask and the required mask 7, together with the serializer's
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 7,
                    ChangeMobileNumberDuplicatedInvoiceConfirmSerializer.INSTANCE.getDescriptor());
            int after = stateD + 97;
            stateC = after % 128;
            int afterParity = after % 2;
            int unused = 2 % 2;
        }
        // Values are stored exactly as the decoder produced them.
        this.title = title;
        this.invoiceId = invoiceId;
        this.amount = amount;
    }

    /**
     * Constructor for code that builds the value directly; both strings are rejected if null,
     * while the amount may be any long, including zero or a negative value.
     */
    public ChangeMobileNumberDuplicatedInvoiceConfirm(String title, String invoiceId, long amount) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(invoiceId, "");
        this.title = title;
        this.invoiceId = invoiceId;
        this.amount = amount;
    }

    /**
     * Writes the three elements at indices 0, 1 and 2 in descriptor order. serializeValue wraps
     * this call between beginStructure and endStructure, and deserializeValue reads the same
     * indices back.
     */
    public static final void write$Self$common(ChangeMobileNumberDuplicatedInvoiceConfirm value,
            CompositeEncoder output, SerialDescriptor serialDesc) {
        int i = 2 % 2;
        int next = stateC + 27;
        stateD = next % 128;
        int parity = next % 2;
        output.encodeStringElement(serialDesc, 0, value.title);
        output.encodeStringElement(serialDesc, 1, value.invoiceId);
        output.encodeLongElement(serialDesc, 2, value.amount);
        int after = stateD + 39;
        stateC = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the stored title while advancing the shared counters; the parity of the counter sum
     * decides which branch runs.
     */
    public final String getTitle() {
        int i = 2 % 2;
        int next = stateC + 125;
        int wrapped = next % 128;
        stateD = wrapped;
        String title;
        if (next % 2 == 0) {
            title = this.title;
            int unused = 20 / 0;
        } else {
            title = this.title;
        }
        wrapped += 19;
        stateC = wrapped % 128;
        if (wrapped % 2 != 0) {
            throw null;
        }
        return title;
    }

    /**
     * Returns the stored invoice identifier and advances the shared counters in the same way as
     * getTitle.
     */
    public final String getInvoiceId() {
        int i = 2 % 2;
        int next = stateC + 103;
        int wrapped = next % 128;
        stateD = wrapped;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String invoiceId = this.invoiceId;
        wrapped += 65;
        stateC = wrapped % 128;
        if (wrapped % 2 != 0) {
            throw null;
        }
        return invoiceId;
    }

    /**
     * Returns the stored amount after advancing stateD from stateC.
     */
    public final long getAmount() {
        int i = 2 % 2;
        int next = stateC + 61;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return amount;
    }

    // Decodes an obfuscated string into out[0]
    private static void decode(byte offset, int length, char[] input, Object[] out) {
        try {
            int i = 2 % 2;
            // CipherState carries the current pair index and the two input characters of that
            // pair. It also holds the row and column fields that the branches below read after the
            // lookup call.
            CipherState state = new CipherState();
            char[] alphabet = cipherAlphabet;
            Throwable failure;
            // A reflective failure leaves this labelled block with failure set. The code after the
            // block then rethrows the underlying cause, so callers see the helper's own exception.
            decoding: {
                // The grid is mapped into a new array on every call, leaving cipherAlphabet itself
                // unchanged; a null grid is used without mapping.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        char c = alphabet[index];
                        char converted;
                        try {
                            Object[] args = {(int) c};
                            // Method handles are cached under an integer key. Only on a miss is
                            // the method resolved, using parameters built from platform calls with
                            // fixed arguments plus constants, and a name from buildName.
                            Object method = ReflectionCache.get(938060806);
                            if (method == null) {
                                int kind = Color.blue(0) + 5;
                                char tag = (char) (ImageFormat.getBitsPerPixel(0) + 27918);
                                int slot = KeyEvent.keyCodeFromString("") + 210;
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                method = ReflectionCache.resolve(kind, tag, slot, 1514785951, false,
                                        buildName(first, second, (byte) second), new Class[]{int.class});
                            }
                            // The helper is static, so invoke gets a null receiver; its boxed
                            // Character result becomes the mapped grid entry.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = converted;
                    }
                    alphabet = mapped;
                }
                // The key goes through the same helper as the grid, and the result is the grid
                // width, so a grid index is row * width + column.
                char key = cipherKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.get(938060806);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int kind = 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        char tag = (char) (Color.alpha(0) + 27917);
                        int slot = (ViewConfiguration.getLongPressTimeout() >> 16) + 210;
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        method = ReflectionCache.resolve(kind, tag, slot, 1514785951, false,
                                buildName(first, second, (byte) second), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] result = new char[length];
                int pairedLength;
                // Characters are handled in pairs, and an odd trailing character only has offset
                // subtracted. For length 7, the pairs cover indices 0 to 5 and index 6 is handled
                // here.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Lengths 0 and 1 skip the pair loop entirely and go straight to the final XOR.
                if (pairedLength > 1) {
                    int next = decodeStateNext + 43;
                    decodeState = next % 128;
                    int parity = next % 2;
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of equal characters needs no grid lookup; both just have offset
                        // subtracted.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int located;
                            try {
                                // The lookup helper takes thirteen arguments, with the shared
                                // state and the width in a fixed interleaved order. That order
                                // must match the Class array given to resolve, or resolution or
                                // invocation fails.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(959196144);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int kind = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                    char tag = (char) (View.combineMeasuredStates(0, 0) + 10807);
                                    int slot = 580 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte first = (byte) nameBytes.length;
                                    byte second = (byte) (first - 4);
                                    method = ReflectionCache.resolve(kind, tag, slot, 1418480489, false,
                                            buildName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The returned value is compared with state.secondColumn to choose
                                // one of the three substitution cases below.
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // First case: another reflective call gives the first character's grid
                            // index, and the second index is row * width + column. For width 5,
                            // row 2 and column 3, that index is 13.
                            if (located == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(2083500381);
                                    if (method == null) {
                                        int kind = View.resolveSize(0, 0) + 5;
                                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        char tag = (char) (45981 - (actionKeyTimeout < 0L ? -1
                                                : actionKeyTimeout == 0L ? 0 : 1));
                                        int slot = TextUtils.indexOf("", "", 0, 0) + 230;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = ReflectionCache.resolve(kind, tag, slot, 294638020, false,
                                                buildName(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Unlike the earlier calls, a failure here unwraps and
                                    // rethrows at once instead of breaking out of the block.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                                int after = decodeStateNext + 33;
                                decodeState = after % 128;
                                int afterParity = after % 2;
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Moves to the next pair; pairedLength is even, so index + 1 never reaches
                        // past it.
                        state.index += 2;
                    }
                }
                // Every position, including the unpaired tail and equal pairs, is XORed with the
                // same constant after substitution.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                // The one-element array is the output slot; callers read the text from out[0] and
                // intern it.
                out[0] = new String(result);
                int next = decodeStateNext + 79;
                decodeState = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // Reached only through a break on failure. The cause wrapped by Method.invoke is
            // preferred; otherwise the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Value equality over all three fields. The same reference is equal, and any object of another
     * type, or null, is not. Otherwise title, invoiceId and amount must all match, and
     * Intrinsics.areEqual tolerates null on either side.
     */
    @Override
    public final boolean equals(Object other) {
        int i = 2 % 2;
        int current = ChangeMobileNumberDuplicatedInvoiceConfirm.stateD;
        int next = current + 57;
        stateC = next % 128;
        int parity = next % 2;
        if (this == other) {
            current += 105;
            stateC = current % 128;
            int currentParity = current % 2;
            return true;
        }
        // The doubled negation reduces to a plain instanceof test.
        if (!!(other instanceof ChangeMobileNumberDuplicatedInvoiceConfirm)) {
            ChangeMobileNumberDuplicatedInvoiceConfirm changeMobileNumberDuplicatedInvoiceConfirm =
                    (ChangeMobileNumberDuplicatedInvoiceConfirm) other;
            if (!Intrinsics.areEqual((Object) title, (Object) changeMobileNumberDuplicatedInvoiceConfirm.title)) {
                int after = ChangeMobileNumberDuplicatedInvoiceConfirm.stateD + 81;
                stateC = after % 128;
                int afterParity = after % 2;
                return false;
            }
            if (Intrinsics.areEqual((Object) invoiceId, (Object) changeMobileNumberDuplicatedInvoiceConfirm.invoiceId)) {
                // Amounts compare as primitive longs, so only the numeric values matter.
                if (amount != changeMobileNumberDuplicatedInvoiceConfirm.amount) {
                    int after = stateC + 111;
                    ChangeMobileNumberDuplicatedInvoiceConfirm.stateD = after % 128;
                    int afterParity = after % 2;
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * When the counter sum is even, the result is the usual 31-multiplier mix. For example, title
     * "a" (hash 97), invoiceId "b" (hash 98) and amount 5 give (97 * 31 + 98) * 31 + 5 = 96260.
     */
    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int next = stateD + 97;
        stateC = next % 128;
        int parity = next % 2;
        int titleHash = title.hashCode();
        int combined;
        if (parity != 0) {
            titleHash += 28;
            combined = titleHash * invoiceId.hashCode() / 115;
        } else {
            combined = (titleHash * 31 + invoiceId.hashCode()) * 31;
        }
        return combined + Long.hashCode(amount);
    }

    /**
     * Builds the text from four decoded pieces: one before title, one before invoiceId, one before
     * amount and one after amount. Each piece is decoded again on every call and interned.
     */
    @Override
    public final String toString() {
        int i = 2 % 2;
        String title = this.title;
        String invoiceId = this.invoiceId;
        long amount = this.amount;
        // Each offset and length is built from platform calls with fixed arguments plus constants.
        // The length sets the size of decode's result array and how far it reads the input.
        byte firstOffset = (byte) (TextUtils.indexOf("", '0') + 22);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int firstLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 49;
        char[] firstEncoded = {};
        Object[] firstOut = new Object[1];
        decode(firstOffset, firstLength, firstEncoded, firstOut);
        String prefix = ((String) firstOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(title);
        byte secondOffset = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 95);
        int secondLength = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char[] secondEncoded = {};
        Object[] secondOut = new Object[1];
        decode(secondOffset, secondLength, secondEncoded, secondOut);
        StringBuilder withInvoiceId = builder.append(((String) secondOut[0]).intern()).append(invoiceId);
        byte thirdOffset = (byte) (View.combineMeasuredStates(0, 0) + 77);
        int thirdLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 9;
        char[] thirdEncoded = {};
        Object[] thirdOut = new Object[1];
        decode(thirdOffset, thirdLength, thirdEncoded, thirdOut);
        StringBuilder withAmount = withInvoiceId.append(((String) thirdOut[0]).intern()).append(amount);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte fourthOffset = (byte) (29 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int fourthLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        char[] fourthEncoded = {'\u35cf'};
        Object[] fourthOut = new Object[1];
        decode(fourthOffset, fourthLength, fourthEncoded, fourthOut);
        String string = withAmount.append(((String) fourthOut[0]).intern()).toString();
        int next = stateD + 119;
        stateC = next % 128;
        int parity = next % 2;
        return string;
    }

    /**
     * Sets the grid and key that decode reads; the static initializer calls it before anything is
     * decoded.
     */
    static void initCipher() {
        cipherAlphabet = new char[]{};
        cipherKey = '\u59e7';
    }

    // Builds the name of a reflectively resolved method
    private static String buildName(byte start, short half, byte scale) {
        // Bytes form a running value. The first byte is 121 - start, and each later byte subtracts
        // the next nameBytes entry, read from index scale * 3 + 4 onward.
        int current = scale * 3 + 4;
        int seed = 121 - start;
        int doubled = half * 2;
        byte[] source = nameBytes;
        // The result holds 1 - 2 * half bytes, so half 0 gives one byte. The variable last is the
        // final slot index, and writing stops right after it.
        byte[] built = new byte[1 - doubled];
        int last = 0 - doubled;
        fill: {
            int delta;
            int position;
            int written;
            // With a null table, the first byte is written inside the loop: it is scale * 3 + 4
            // minus last rather than the seed.
            if (source == null) {
                delta = last;
                position = current;
                written = 0;
            } else {
                int slot = 0;
                position = current;
                current = seed;
                built[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break fill;
                }
                delta = source[position];
            }
            while (true) {
                current += -delta;
                position++;
                int slot = written;
                built[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = source[position];
            }
        }
        // The String constructor that takes a high byte, called with 0, turns each byte b into the
        // char b & 0xff.
        return new String(built, 0);
    }

    /**
     * Casting to a type variable is unchecked, so the compiler allows a checked throwable here.
     * The declared RuntimeException return type lets callers write throw rethrowUnchecked(e) to
     * end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Single-instance serializer. The static block builds the descriptor, serialize and
     * deserialize delegate to serializeValue and deserializeValue, and childSerializers lists the
     * element serializers in index order.
     */
    @Deprecated
    public static final class ChangeMobileNumberDuplicatedInvoiceConfirmSerializer implements GeneratedSerializer {
        /**
         * Key for this class's decode. It is XORed with a constant to seed CharPermuter.permute
         * and is also passed to the per-character helper.
         */
        private static long cipherKey;
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int decodeState;
        private static int decodeStateNext;
        private static int stateG;
        private static int stateH;
        private static int initState;
        private static int initStateNext;
        public static final ChangeMobileNumberDuplicatedInvoiceConfirmSerializer INSTANCE;
        /**
         * Built once in the static block and shared by every encode and decode call.
         */
        private static final SerialDescriptor descriptor;

        static {
            nameSeed = 66;
            decodeState = 0;
            decodeStateNext = 1;
            stateG = 0;
            stateH = 1;
            initState = 0;
            initStateNext = 1;
            // Must come before the decode calls below, which read cipherKey and would otherwise
            // see its default of 0.
            initCipher();
            // Created before the descriptor, because the descriptor constructor takes it as the
            // owning serializer.
            INSTANCE = new ChangeMobileNumberDuplicatedInvoiceConfirmSerializer();
            char[] serialNameEncoded = {};
            int serialNameLength = View.MeasureSpec.getSize(0) + 1;
            Object[] serialNameOut = new Object[1];
            decode(serialNameEncoded, serialNameLength, serialNameOut);
            String serialName = ((String) serialNameOut[0]).intern();
            GeneratedSerializer<ChangeMobileNumberDuplicatedInvoiceConfirm> serializer = (GeneratedSerializer) INSTANCE;
            // Capacity 3 matches the three addElement calls. Elements take indices in the order
            // they are added, so the first is index 0, which deserializeValue reads as the title.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor(serialName, serializer, 3);
            char[] firstEncoded = {};
            int firstLength = 1 - Color.green(0);
            Object[] firstOut = new Object[1];
            decode(firstEncoded, firstLength, firstOut);
            // The false argument marks the element as required rather than optional.
            pluginGeneratedSerialDescriptor.addElement(((String) firstOut[0]).intern(), false);
            char[] secondEncoded = {};
            int secondLength = 1 - TextUtils.indexOf("", "", 0);
            Object[] secondOut = new Object[1];
            decode(secondEncoded, secondLength, secondOut);
            pluginGeneratedSerialDescriptor.addElement(((String) secondOut[0]).intern(), false);
            char[] thirdEncoded = {};
            int thirdLength = -TextUtils.indexOf("", '0', 0, 0);
            Object[] thirdOut = new Object[1];
            decode(thirdEncoded, thirdLength, thirdOut);
            pluginGeneratedSerialDescriptor.addElement(((String) thirdOut[0]).intern(), false);
            descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
            int next = initState + 75;
            initStateNext = next % 128;
            int parity = next % 2;
        }

        // Decodes an obfuscated string into out[0]
        private static void decode(char[] input, int length, Object[] out) {
            try {
                int i = 2 % 2;
                CharPermuter permuter = new CharPermuter();
                // CharPermuter.permute builds the working buffer from the key, the encoded input
                // and the length. Its first four characters act as a header that is mixed into the
                // rest and then dropped.
                char[] buffer = CharPermuter.permute(cipherKey ^ 0x78222a986d35679eL, input, length);
                permuter.index = 4;
                // Each character from index 4 onward is XORed with header character index % 4. It
                // is then passed, with its position after the header and the key, to a reflective
                // helper whose Character result replaces it. At index 9, for example, the mix uses
                // buffer[1] and the position is 5.
                while (permuter.index < buffer.length) {
                    int next = decodeStateNext + 77;
                    decodeState = next % 128;
                    int parity = next % 2;
                    permuter.position = permuter.index - 4;
                    int target = permuter.index;
                    long mixed = buffer[permuter.index] ^ buffer[permuter.index % 4];
                    long position = permuter.position;
                    long key = cipherKey;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.get(-364534230);
                        if (method == null) {
                            int kind = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                            char tag = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 20267);
                            int slot = Gravity.getAbsoluteGravity(0, 0) + 642;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.resolve(kind, tag, slot, -2014984525, false,
                                    buildName(first, second, (byte) (second - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buffer[target] = decoded;
                    // A second helper receives the permuter twice; nothing else in the loop body
                    // changes permuter.index, so the loop advances only through this call.
                    try {
                        Object[] args = {permuter, permuter};
                        Object method = ReflectionCache.get(-41686649);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int kind = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            char tag = (char) (65428 - Color.alpha(0));
                            int slot = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 321;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(kind, tag, slot, -1876719330, false,
                                    buildName(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int after = decodeState + 61;
                    decodeStateNext = after % 128;
                    int afterParity = after % 2;
                }
                // Skips the four-character header; a buffer of exactly four characters yields an
                // empty string.
                out[0] = new String(buffer, 4, buffer.length - 4);
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private ChangeMobileNumberDuplicatedInvoiceConfirmSerializer() {
        }

        /**
         * Checks both arguments for null, then places write$Self$common between beginStructure and
         * endStructure on the same descriptor. endStructure must follow all element writes.
         */
        private static void serializeValue(Encoder encoder, ChangeMobileNumberDuplicatedInvoiceConfirm value) {
            int i = 2 % 2;
            int next = stateH + 39;
            stateG = next % 128;
            if (next % 2 == 0) {
                Intrinsics.checkNotNullParameter(encoder, "");
                Intrinsics.checkNotNullParameter(value, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
                ChangeMobileNumberDuplicatedInvoiceConfirm.write$Self$common(value, compositeEncoderBeginStructure,
                        serialDescriptor);
                compositeEncoderBeginStructure.endStructure(serialDescriptor);
                int after = stateG + 39;
                stateH = after % 128;
                int afterParity = after % 2;
                return;
            }
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            ChangeMobileNumberDuplicatedInvoiceConfirm.write$Self$common(value, compositeEncoderBeginStructure,
                    serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
            ((Object) null).hashCode();
            throw null;
        }

        /**
         * Reads the three elements into locals and records each one seen as a bit in seenFields.
         * It then closes the structure and passes the mask to the checking constructor, which
         * rejects input that lacks any element.
         */
        private static ChangeMobileNumberDuplicatedInvoiceConfirm deserializeValue(Decoder decoder) {
            int i = 2 % 2;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            int seenFields;
            String title;
            String invoiceId;
            long amount;
            // When the format does not promise sequential order, each element's index is asked for
            // in turn until decodeElementIndex returns -1, the done marker.
            if (!compositeDecoderBeginStructure.decodeSequentially()) {
                int reading = 1;
                amount = 0L;
                title = null;
                invoiceId = null;
                seenFields = 0;
                // (reading ^ 1) == 0 holds exactly while reading is 1.
                while ((reading ^ 1) == 0) {
                    int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                int next = stateG + 11;
                                stateH = next % 128;
                                int parity = next % 2;
                                // An index outside 0 to 2 is not in the descriptor and fails with
                                // UnknownFieldException.
                                if (elementIndex != 2) {
                                    throw new UnknownFieldException(elementIndex);
                                }
                                amount = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
                                // Each case ORs in its own bit: title 1, invoiceId 2, amount 4, so
                                // reading all three gives 7. A repeated index overwrites the
                                // earlier value and leaves the mask unchanged.
                                seenFields |= 4;
                                continue;
                            }
                            invoiceId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                            int next = stateH + 45;
                            stateG = next % 128;
                            int parity = next % 2;
                            continue;
                        }
                        title = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        int next = stateH + 69;
                        stateG = next % 128;
                        if (next % 2 != 0) {
                            int unused = 5 / 3;
                        }
                        continue;
                    }
                    reading = 0;
                }
            } else {
                // In sequential mode the elements arrive in index order without index queries, so
                // the mask is set directly.
                int next = stateG + 81;
                stateH = next % 128;
                if (next % 2 == 0) {
                    title = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    invoiceId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    amount = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
                    seenFields = 103;
                } else {
                    title = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    invoiceId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    amount = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
                    seenFields = 7;
                }
            }
            // endStructure runs before construction, so a missing-field error is raised only after
            // the decoder has closed the structure.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new ChangeMobileNumberDuplicatedInvoiceConfirm(seenFields, title, invoiceId, amount, null);
        }

        /**
         * Serializers in element order, two strings then a long, matching indices 0, 1 and 2.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            int i = 2 % 2;
            int next = stateH + 45;
            stateG = next % 128;
            int parity = next % 2;
            KSerializer[] kSerializerArr = {StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    LongSerializer.INSTANCE};
            int after = stateH + 9;
            stateG = after % 128;
            int afterParity = after % 2;
            return kSerializerArr;
        }

        /**
         * Public decoding entry; it either returns a new
         * ChangeMobileNumberDuplicatedInvoiceConfirm or throws.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int i = 2 % 2;
            int next = stateH + 53;
            stateG = next % 128;
            int parity = next % 2;
            ChangeMobileNumberDuplicatedInvoiceConfirm value = deserializeValue(decoder);
            int after = stateG + 49;
            stateH = after % 128;
            int afterParity = after % 2;
            return value;
        }

        /**
         * Casts the value to this class, so any other type fails with ClassCastException before
         * encoding starts.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            int i = 2 % 2;
            int next = stateG + 95;
            stateH = next % 128;
            int parity = next % 2;
            serializeValue(encoder, (ChangeMobileNumberDuplicatedInvoiceConfirm) value);
            int after = stateG + 109;
            stateH = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
        }

        /**
         * Delegates to the interface's default implementation, since the class has no type
         * parameters.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int i = 2 % 2;
            int next = stateH + 107;
            stateG = next % 128;
            int parity = next % 2;
            KSerializer<?>[] kSerializerArrTypeParametersSerializers =
                    GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            int after = stateH + 123;
            stateG = after % 128;
            int afterParity = after % 2;
            return kSerializerArrTypeParametersSerializers;
        }

        /**
         * Returns the shared descriptor built in the static block.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            int i = 2 % 2;
            int next = stateG + 101;
            stateH = next % 128;
            int parity = next % 2;
            SerialDescriptor serialDescriptor = descriptor;
            if (parity == 0) {
                int unused = 79 / 0;
            }
            return serialDescriptor;
        }

        /**
         * Sets the key that decode reads; it must run before the descriptor strings are decoded.
         */
        static void initCipher() {
            cipherKey = 5594267212278033203L;
        }

        // Builds the name of a reflectively resolved method
        private static String buildName(int start, short half, int scale) {
            // Bytes form a running sum. The first byte is half * 54 + 68, and each later byte adds
            // nameBytes[position], starting at start * 4 + 4. The array holds scale * 3 + 1 bytes,
            // so scale 0 gives a single byte.
            int current = half * 54 + 68;
            int position = start * 4 + 4;
            int last = scale * 3;
            byte[] source = nameBytes;
            byte[] built = new byte[last + 1];
            int slot = -1;
            // With a null table, last is added to the first byte and reading starts one index
            // later.
            if (source == null) {
                current = last + current;
                position++;
            }
            while (true) {
                slot++;
                built[slot] = (byte) current;
                if (slot == last) {
                    // The high-byte String constructor with 0 turns each byte b into the char b &
                    // 0xff.
                    return new String(built, 0);
                }
                current += source[position];
                position++;
            }
        }

        /**
         * Same unchecked rethrow as the enclosing class; it lets decode's catch-all pass any
         * throwable on unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Static access point for the serializer, in the form kotlinx.serialization expects on
     * serializable classes.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer; every call returns the same object.
         */
        public final KSerializer<ChangeMobileNumberDuplicatedInvoiceConfirm> serializer() {
            return (KSerializer) ChangeMobileNumberDuplicatedInvoiceConfirmSerializer.INSTANCE;
        }

        /**
         * Takes an ignored byte so that the static initializer can create Companion through the
         * private constructor.
         */
        public Companion(byte b) {
            this();
        }
    }
}
