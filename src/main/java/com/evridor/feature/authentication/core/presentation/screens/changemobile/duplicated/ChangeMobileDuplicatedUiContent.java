/*
 * Holds an immutable value made of an int image and three non-null strings (title, description,
 * button title), with field-by-field equals and hashCode. toString builds its text from labels
 * produced by decode, which maps index arrays through a character table using helper methods
 * looked up through ReflectionCache and called by reflection. The getters, hashCode and toString
 * also advance the class-wide static counters accessRound and accessSeed. decode advances
 * decodeRound or decodeSeed. All instances share these counters.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;
import kotlin.jvm.internal.Intrinsics;

final class ChangeMobileDuplicatedUiContent {
    /**
     * Delta table read by buildMethodName: after the first output byte, each further byte is the
     * previous value plus the next entry of this array.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * The round/seed counters are only ever assigned a value taken modulo 128 (or their initial 0
     * and 1), so with the non-negative offsets added here they stay within 0..127.
     */
    private static int decodeRound;
    private static int decodeSeed;
    private static int accessRound;
    private static int accessSeed;
    /**
     * Substitution table indexed by decode; decode maps every entry through a reflective
     * int-to-char method into a new array, so this static array itself is never modified.
     */
    private static char[] charTable;
    /**
     * Passed to a reflective int-to-int method whose result is subtracted from every decoded
     * character.
     */
    private static int charKey;
    /**
     * decode checks useByteInput first, then useCharInput, and falls back to the int input only
     * when both are false; the static block sets both to true, so the byte branch is the one
     * taken.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    private final int image;
    private final String title;
    private final String description;
    private final String buttonTitle;

    static {
        // Counters start at round 0 and seed 1.
        methodNameSeed = 140;
        decodeRound = 0;
        decodeSeed = 1;
        accessRound = 0;
        accessSeed = 1;
        charTable = new char[]{};
        charKey = 434691979;
        useCharInput = true;
        useByteInput = true;
    }

    // Decodes an obfuscated string from one of the index inputs into result[0]
    private static void decode(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] result) {
        // Any Throwable from a reflective step is stored in error and leaves the labeled block. At
        // the end, its cause is rethrown if there is one, otherwise error itself, through
        // sneakyThrow. Callers therefore see the exception raised inside an invoked method rather
        // than the InvocationTargetException that wraps it.
        try {
            int opaque = 2 % 2;
            // Holds the loop position and the output length. None of the loops below increments
            // position itself; they move on only because the reflectively invoked method receives
            // this holder at each step.
            IntPairHolder cursor = new IntPairHolder();
            char[] table = ChangeMobileDuplicatedUiContent.charTable;
            Throwable error;
            decoding: {
                // Builds a translated copy of the table: entry i of decodedTable is the Character
                // returned for the int value of table[i].
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char entry = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            // A null result from ReflectionCache.get means nothing is cached under
                            // this key yet. The method is then resolved from the computed size,
                            // name key and offset plus a name from buildMethodName, with one int
                            // parameter.
                            Object method = ReflectionCache.get(-1467978344);
                            if (method == null) {
                                int size = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                char nameKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                int nameOffset = 532 - android.os.Process.getGidForName("");
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(size, nameKey, nameOffset, -987755263, false,
                                        buildMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            // The receiver is null, so the resolved method is called as a static
                            // method; its result is unboxed from Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                // shift is computed once per call and applied to every output character, so all
                // characters of one string share the same shift.
                int key = ChangeMobileDuplicatedUiContent.charKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.get(-1153117265);
                    if (method == null) {
                        int size = 4 - TextUtils.lastIndexOf("", '0', 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char nameKey = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19631);
                        int nameOffset = 602 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.resolve(size, nameKey, nameOffset, -689654986, false,
                                buildMethodName(zero, zeroCopy, (byte) (zeroCopy + 2)), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                if (useByteInput) {
                    // Only decodeRound is updated here; the parity value is not used afterwards.
                    int round = decodeSeed + 51;
                    decodeRound = round % 128;
                    int parity = round % 2;
                    cursor.count = byteInput.length;
                    char[] output = new char[cursor.count];
                    cursor.position = 0;
                    while (cursor.position < cursor.count) {
                        // Output is filled in reverse: for a length of 3, position 0 reads
                        // byteInput[2] and position 2 reads byteInput[0]. The byte is signed, so
                        // offset lifts it to a table index; for example, byte -5 with offset 10
                        // reads table[5].
                        output[cursor.position] = (char) (table[byteInput[cursor.count - 1 - cursor.position] + offset]
                                - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int size = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                char nameKey = (char) (1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                float minVolume = AudioTrack.getMinVolume();
                                int nameOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 306;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(size, nameKey, nameOffset, 1186544834, false,
                                        buildMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                    // Returning here means the char and int branches never run while useByteInput
                    // is true.
                    result[0] = new String(output);
                    return;
                }
                // Unlike the byte branch, this one subtracts offset from each char before indexing
                // the table. Both arms of the parity test set up the same count, output array and
                // start position.
                if (useCharInput) {
                    int round = decodeSeed + 71;
                    decodeRound = round % 128;
                    char[] output;
                    if (round % 2 != 0) {
                        cursor.count = charInput.length;
                        output = new char[cursor.count];
                        cursor.position = 0;
                    } else {
                        cursor.count = charInput.length;
                        output = new char[cursor.count];
                        cursor.position = 0;
                    }
                    while (cursor.position < cursor.count) {
                        output[cursor.position] = (char) (table[charInput[cursor.count - 1 - cursor.position] - offset]
                                - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int size = 4 - ImageFormat.getBitsPerPixel(0);
                                char nameKey = (char) KeyEvent.keyCodeFromString("");
                                int nameOffset = 305 - TextUtils.indexOf("", '0');
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(size, nameKey, nameOffset, 1186544834, false,
                                        buildMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                    result[0] = new String(output);
                    int nextRound = decodeSeed + 65;
                    decodeRound = nextRound % 128;
                    if (nextRound % 2 != 0) {
                        int trap = 45 / 0;
                    }
                    return;
                }
                // Here each step recomputes round from decodeRound, which this loop never changes,
                // so every step follows the same arm. On an odd round, the character at position
                // comes from intInput read back to front, and the loop restarts at the next
                // position.
                int start = 0;
                cursor.count = intInput.length;
                char[] output = new char[cursor.count];
                restart: while (true) {
                    cursor.position = start;
                    while (cursor.position < cursor.count) {
                        int round = decodeRound + 115;
                        decodeSeed = round % 128;
                        if (round % 2 != 0) {
                            output[cursor.position] = (char) (table[intInput[cursor.count - 1 - cursor.position] - offset]
                                    - shift);
                            start = cursor.position + 1;
                            continue restart;
                        }
                        int position = cursor.position;
                        int count = cursor.count;
                        output[position] = (char) (table[intInput[0 - cursor.position] - offset] - shift);
                        cursor.position = cursor.position;
                    }
                    result[0] = new String(output);
                    return;
                }
            }
            // Unwraps one level, which for Method.invoke is the exception thrown inside the
            // invoked method.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Each string must be non-null because Intrinsics.checkNotNullParameter throws when one is
     * null. That is why equals and hashCode can use the fields without null checks.
     */
    public ChangeMobileDuplicatedUiContent(int image, String title, String description, String buttonTitle) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(buttonTitle, "");
        this.image = image;
        this.title = title;
        this.description = description;
        this.buttonTitle = buttonTitle;
    }

    /**
     * Returns the stored image. The call also sets accessRound from accessSeed plus a constant,
     * modulo 128, without changing accessSeed.
     */
    public final int getImage() {
        int opaque = 2 % 2;
        int seed = ChangeMobileDuplicatedUiContent.accessSeed;
        int round = seed + 11;
        accessRound = round % 128;
        int parity = round % 2;
        int image = this.image;
        int nextRound = seed + 69;
        accessRound = nextRound % 128;
        if (nextRound % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return image;
    }

    /**
     * Returns the title. The call also sets accessRound from accessSeed plus a constant, modulo
     * 128.
     */
    public final String getTitle() {
        int opaque = 2 % 2;
        int seed = ChangeMobileDuplicatedUiContent.accessSeed;
        int round = seed + 21;
        accessRound = round % 128;
        int parity = round % 2;
        String title = this.title;
        int nextRound = seed + 61;
        accessRound = nextRound % 128;
        if (nextRound % 2 != 0) {
            int trap = 25 / 0;
        }
        return title;
    }

    /**
     * Returns the description. The call also sets accessRound from accessSeed plus a constant,
     * modulo 128.
     */
    public final String getDescription() {
        int opaque = 2 % 2;
        int seed = ChangeMobileDuplicatedUiContent.accessSeed;
        int round = seed + 9;
        accessRound = round % 128;
        int parity = round % 2;
        String description = this.description;
        int nextRound = seed + 19;
        accessRound = nextRound % 128;
        if (nextRound % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return description;
    }

    /**
     * Returns the button title. Unlike the other getters, this one writes both counters:
     * accessRound from accessSeed, then accessSeed from that new accessRound.
     */
    public final String getButtonTitle() {
        int opaque = 2 % 2;
        int round = accessSeed + 123;
        int roundValue = accessRound = round % 128;
        int parity = round % 2;
        String buttonTitle = this.buttonTitle;
        int nextRound = roundValue + 11;
        accessSeed = nextRound % 128;
        if (nextRound % 2 == 0) {
            int trap = 30 / 0;
        }
        return buttonTitle;
    }

    /**
     * Fields are compared in the order image, title, description, buttonTitle, and the first
     * mismatch returns false. Intrinsics.areEqual is a null-tolerant equals. The counters change
     * only on a title mismatch or a full match.
     */
    @Override
    public final boolean equals(Object obj) {
        int opaque = 2 % 2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeMobileDuplicatedUiContent)) {
            return false;
        }
        ChangeMobileDuplicatedUiContent changeMobileDuplicatedUiContent = (ChangeMobileDuplicatedUiContent) obj;
        if (this.image != changeMobileDuplicatedUiContent.image) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) changeMobileDuplicatedUiContent.title)) {
            int round = accessRound + 107;
            accessSeed = round % 128;
            if (round % 2 == 0) {
                throw null;
            }
            return false;
        }
        // The double negation cancels out, so this branch runs when the descriptions are equal.
        if (!!Intrinsics.areEqual((Object) this.description, (Object) changeMobileDuplicatedUiContent.description)) {
            if (!Intrinsics.areEqual((Object) this.buttonTitle, (Object) changeMobileDuplicatedUiContent.buttonTitle)) {
                return false;
            }
            int round = accessSeed + 99;
            accessRound = round % 128;
            int parity = round % 2;
            return true;
        }
        return false;
    }

    /**
     * Combines the fields with multiplier 31, in the same order equals compares them. This expands
     * to 29791*image + 961*titleHash + 31*descriptionHash + buttonTitleHash, with int overflow
     * wrapping. Equal objects therefore always hash alike.
     */
    @Override
    public final int hashCode() {
        int opaque = 2 % 2;
        int round = accessRound + 1;
        accessSeed = round % 128;
        int parity = round % 2;
        int hashCode = ((Integer.hashCode(this.image) * 31 + this.title.hashCode()) * 31
                + this.description.hashCode()) * 31 + this.buttonTitle.hashCode();
        int nextRound = accessSeed + 69;
        accessRound = nextRound % 128;
        int nextParity = nextRound % 2;
        return hashCode;
    }

    /**
     * Builds label + image + label + title + label + description + label + buttonTitle + suffix.
     * Each label comes from decode, which reads the byte input because useByteInput is true; the
     * char and int inputs are passed as null. Each label offset is 127 plus a platform-derived
     * term, and each decoded label is interned.
     */
    @Override
    public final String toString() {
        int opaque = 2 % 2;
        int image = this.image;
        String title = this.title;
        String description = this.description;
        String buttonTitle = this.buttonTitle;
        byte[] imageLabelBytes = {};
        int imageLabelOffset = 127 - Color.argb(0, 0, 0, 0);
        Object[] imageLabel = new Object[1];
        decode(null, imageLabelBytes, null, imageLabelOffset, imageLabel);
        String prefix = ((String) imageLabel[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(image);
        byte[] titleLabelBytes = {};
        int titleLabelOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] titleLabel = new Object[1];
        decode(null, titleLabelBytes, null, titleLabelOffset, titleLabel);
        StringBuilder withTitle = builder.append(((String) titleLabel[0]).intern()).append(title);
        byte[] descriptionLabelBytes = {};
        int descriptionLabelOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] descriptionLabel = new Object[1];
        decode(null, descriptionLabelBytes, null, descriptionLabelOffset, descriptionLabel);
        StringBuilder withDescription = withTitle.append(((String) descriptionLabel[0]).intern()).append(description);
        byte[] buttonLabelBytes = {};
        int buttonLabelOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
        Object[] buttonLabel = new Object[1];
        decode(null, buttonLabelBytes, null, buttonLabelOffset, buttonLabel);
        StringBuilder withButton = withDescription.append(((String) buttonLabel[0]).intern()).append(buttonTitle);
        byte[] suffixBytes = {-101};
        int suffixOffset = 127 - TextUtils.getOffsetAfter("", 0);
        Object[] suffix = new Object[1];
        decode(null, suffixBytes, null, suffixOffset, suffix);
        String text = withButton.append(((String) suffix[0]).intern()).toString();
        // Only accessRound is updated on the normal path.
        int round = accessSeed + 55;
        accessRound = round % 128;
        if (round % 2 != 0) {
            int trap = 55 / 0;
        }
        return text;
    }

    // Builds a method name used for the reflective lookups from the delta table
    private static String buildMethodName(short start, byte lengthSeed, byte valueSeed) {
        // With the zero arguments every caller passes, index starts at 3, length is 1 and value is
        // 100 minus valueSeed. The loop writes one byte and returns before reading source, giving
        // a one-character name.
        int index = 3 - start * 2;
        int length = 1 - lengthSeed * 4;
        int value = 100 - valueSeed;
        byte[] source = methodNameBytes;
        byte[] output = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            value = index + length;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            output[written] = (byte) value;
            if (next == length) {
                // The high byte of this String constructor is 0, so each char equals its byte's
                // unsigned value, in the range 0..255.
                return new String(output, 0);
            }
            byte delta = source[index];
            written = next;
            value = delta + value;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
