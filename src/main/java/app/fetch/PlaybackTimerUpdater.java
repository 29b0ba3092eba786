/*
 * Adapts a view model's play timer to a one-argument Kotlin callback that returns Unit. The
 * callback takes an Integer of seconds and first runs a reflective check, and only then calls
 * setPlayTimer. The check looks up members through ReflectionRegistry, trying lookup first and
 * calling resolve only on a miss. It hashes up to 10 candidate longs against an expected int. If
 * none of them matches, a second reflective routine returns a report, and a mismatch in that
 * report throws. All the counters are static, so every instance and every call advances the same
 * state. Any Throwable is passed up unchecked through sneakyThrow.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PlaybackTimerUpdater implements Function1 {
    /**
     * Read only when buildMethodName is given a nonzero length seed; with a length seed of 0 the
     * single output byte comes from the value seed alone.
     */
    private static final byte[] METHOD_NAME_TABLE = {};
    private static final int METHOD_NAME_SEED;
    /**
     * decodeCounter and decodeState are stepped only by decode, each time as a sum taken modulo
     * 128.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Read by buildClassName under the same rule as METHOD_NAME_TABLE.
     */
    private static final byte[] CLASS_NAME_TABLE;
    private static final int CLASS_NAME_SEED;
    /**
     * Shared by all instances; every step stores a sum modulo 128, so these stay in 0..127. The
     * parity of invokeCounter + 67 picks the branch inside the hash loop.
     */
    private static int invokeState;
    private static int invokeCounter;
    /**
     * Used twice in decode: XORed with a constant to seed CipherCursor.prepare, and passed raw as
     * the third argument of the per-character method.
     */
    private static long cipherKey;
    /**
     * Set once in the constructor; invoke calls setPlayTimer only when it is non-null.
     */
    private VoiceRecorderViewModel viewModel;

    static {
        METHOD_NAME_SEED = 11;
        decodeCounter = 0;
        decodeState = 1;
        CLASS_NAME_TABLE = new byte[]{};
        CLASS_NAME_SEED = 117;
        invokeState = 0;
        invokeCounter = 1;
        cipherKey = -4884637885749485686L;
    }

    public PlaybackTimerUpdater(VoiceRecorderViewModel voiceRecorderViewModel) {
        this.viewModel = voiceRecorderViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            int unused = 2 % 2;
            // integrity check before the timer is updated
            Object cachedField = ReflectionRegistry.lookup(-866571344);
            int expectedHash = ((Field) (cachedField == null
                    ? ReflectionRegistry.resolve(4 - TextUtils.lastIndexOf("", '0'), (char) (57726 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    88 - Gravity.getAbsoluteGravity(0, 0), -1577497815, false, "", null) : cachedField)).getInt(null);
            char[] encodedClassName = {};
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] className = new Object[1];
            // decode writes its result into className[0]; Class.forName fails if that name is
            // unknown, and the error leaves through sneakyThrow.
            decode(encodedClassName, absoluteGravity, className);
            Class<?> targetClass = Class.forName((String) className[0]);
            char[] encodedMethodName = {};
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            Object[] methodName = new Object[1];
            decode(encodedMethodName, packedPositionType, methodName);
            // Calls a static no-argument method that must return a Long, then clears the low 10
            // bits. For example, 5000 becomes 4096, so every candidate is a multiple of 1024.
            long candidate = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue() & ~0x3ffL;
            // The seed below mixes fixed constants with this object's identity hash, so each
            // instance gets its own seed.
            int identityHashCode = System.identityHashCode(this);
            long coefficient = -755;
            long allBits = -1;
            long combined = (0x21e05034b0dbf6c3L ^ allBits | allBits ^ 0x2d93746980afcfb5L) ^ allBits;
            long identityLong = identityHashCode;
            long seed = coefficient * 2441039185270535875L + coefficient * 3284096549762617269L + 1512 * combined
                    + -756 * (combined | (0x2df3747db0fffff7L | identityLong) ^ allBits) + 756 * (0x2df3747db0fffff7L | identityLong ^ allBits);
            int step = invokeCounter + 49;
            invokeState = step % 128;
            int stepParity = step % 2;
            // Counts failed candidates. After 10 misses, for example 4096, 3072, and so on down by
            // 1024, control moves to the else branch instead of trying more.
            int attempt = 0;
            while (true) {
                if (attempt != 10) {
                    int loopStep = invokeState + 43;
                    invokeCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Object hashField = ReflectionRegistry.lookup(1656159153);
                    if (hashField == null) {
                        hashField = ReflectionRegistry.resolve((ViewConfiguration.getTouchSlop() >> 8) + 5,
                                (char) (View.getDefaultSize(0, 0) + 61771),
                                92 - (byte) KeyEvent.getModifierMetaStateMask(), 253139752, false, "", null);
                    }
                    // The hash restarts from the reflected field's value on every attempt.
                    int hash = ((Field) hashField).getInt(null);
                    int hashStep = invokeCounter + 87;
                    invokeState = hashStep % 128;
                    int hashParity = hashStep % 2;
                    // Two passes feed the same running hash: the first hashes the candidate and
                    // the second hashes the seed, each over shifts 0 through 7.
                    int pass = 0;
                    long word = candidate;
                    while (true) {
                        int shift = 0;
                        while (shift != 8) {
                            int shiftStep = invokeCounter + 67;
                            invokeState = shiftStep % 128;
                            if (shiftStep % 2 != 0) {
                                hash = ((int) (word >> shift) & 0x152a) % (hash + 4) >> hash / 66 >> hash;
                                shift += 62;
                                continue;
                            }
                            // The byte at each shift is masked to 0..255, and the old hash is
                            // multiplied by 65599, since 64 + 65536 - 1 = 65599. Example: from
                            // hash 5 with byte 1, the result is 1 + 320 + 327680 - 5 = 327996.
                            hash = ((int) (word >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                            shift++;
                        }
                        // The second pass ends the loop; the first pass swaps in the seed and runs
                        // again.
                        if (pass != 0) {
                            break;
                        }
                        pass++;
                        word = seed;
                    }
                    // On a mismatch the next candidate is 1024 lower. On a match control falls
                    // through to the timer update.
                    if (hash != expectedHash) {
                        candidate -= 1024L;
                        attempt++;
                        continue;
                    }
                } else {
                    char[] encodedCheckClass = {};
                    int checkClassOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    Object[] checkClassName = new Object[1];
                    decode(encodedCheckClass, checkClassOffset, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    char[] encodedCheckMethod = {};
                    int indexOf = TextUtils.indexOf("", "", 0, 0);
                    Object[] checkMethodName = new Object[1];
                    decode(encodedCheckMethod, indexOf, checkMethodName);
                    // Calls a static method that takes this object and returns an Integer; the
                    // result becomes the first argument of the check.
                    int intValue = ((Integer) checkClass.getMethod((String) checkMethodName[0], Object.class).invoke(null, this)).intValue();
                    Object[] report;
                    try {
                        Object[] constructorArgs = {813950273};
                        Object cachedConstructor = ReflectionRegistry.lookup(-1333261732);
                        // Builds a token object from one int argument; the token fills the fourth
                        // slot of checkArgs.
                        Object token = ((Constructor) (cachedConstructor == null
                                ? ReflectionRegistry.resolve(4 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (TextUtils.indexOf("", '0', 0) + 1), 271 - Color.red(0), -584553787, false, null,
                                new Class[]{int.class}) : cachedConstructor)).newInstance(constructorArgs);
                        // The slot order must match the parameter types resolved below: int, int,
                        // int, the resolved class, then boolean.
                        Object[] checkArgs = new Object[5];
                        checkArgs[4] = false;
                        checkArgs[3] = token;
                        checkArgs[2] = 139054113;
                        checkArgs[1] = 0;
                        checkArgs[0] = intValue;
                        Object checkMethod = ReflectionRegistry.lookup(-1683682545);
                        if (checkMethod == null) {
                            int length = Color.rgb(0, 0, 0) + 16777221;
                            char tag = (char) (24834 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int id = 246 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            buildClassName(zero, zeroCopy, (byte) zeroCopy, name);
                            checkMethod = ReflectionRegistry.resolve(length, tag, id, -167416938, false, (String) name[0],
                                    new Class[]{int.class, int.class, int.class,
                                    (Class) ReflectionRegistry.resolveClass(7 - View.getDefaultSize(0, 0), (char) Drawable.resolveOpacity(0, 0),
                                    KeyEvent.keyCodeFromString("") + 264), boolean.class});
                        }
                        report = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The report holds int[] expected at index 0, int[] actual at index 1, and an
                    // optional String[] at index 2; only element 0 of each int array is compared.
                    int expected = ((int[]) report[0])[0];
                    int actual = ((int[]) report[1])[0];
                    if (actual != expected) {
                        List list = new ArrayList<>();
                        String[] details = (String[]) report[2];
                        if (details != null) {
                            for (int index = 0; index < details.length; index++) {
                                list.add(details[index]);
                            }
                        }
                        // The exception message is only the actual value.
                        throw new RuntimeException(String.valueOf(actual));
                    }
                }
                // Reached after a hash match, or after the fallback check found actual equal to
                // expected.
                VoiceRecorderViewModel voiceRecorderViewModel = this.viewModel;
                // value must be an Integer; any other type throws ClassCastException, which is
                // rethrown through sneakyThrow.
                int seconds = ((Integer) value).intValue();
                if (voiceRecorderViewModel != null) {
                    voiceRecorderViewModel.setPlayTimer(seconds);
                }
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // decodes an encoded name into result[0]
    private static void decode(char[] encoded, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            // The cursor's position and keyIndex are shared with the reflected methods, which
            // receive the cursor itself.
            CipherCursor cursor = new CipherCursor();
            char[] chars = CipherCursor.prepare(cipherKey ^ 0x78222a986d35679eL, encoded, offset);
            // The first four chars act as a key block: each later char is XORed with
            // chars[position % 4], and they are left out of the result.
            cursor.position = 4;
            // The loop body never changes position itself, so the loop relies on the second
            // reflected call to move the cursor forward.
            while (cursor.position < chars.length) {
                int step = decodeCounter + 21;
                decodeState = step % 128;
                int stepParity = step % 2;
                // keyIndex counts from 0 at the first char after the key block; for example,
                // position 6 gives keyIndex 2.
                cursor.keyIndex = cursor.position - 4;
                int index = cursor.position;
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long keyIndex = cursor.keyIndex;
                long key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = keyIndex;
                    args[0] = mixed;
                    Object method = ReflectionRegistry.lookup(-364534230);
                    if (method == null) {
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                        char tag = (char) (20266 - TextUtils.lastIndexOf("", '0', 0));
                        int id = 641 - ExpandableListView.getPackedPositionChild(0L);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionRegistry.resolve(length, tag, id, -2014984525, false, buildMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The reflected method takes three longs, the mixed char, keyIndex and
                    // cipherKey, and must return a Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites its encoded slot, so chars holds the plain text once
                // the loop ends.
                chars[index] = charValue;
                try {
                    // Passes the same cursor as both arguments.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionRegistry.lookup(-41686649);
                    if (method == null) {
                        int length = 5 - Drawable.resolveOpacity(0, 0);
                        char tag = (char) (65428 - TextUtils.indexOf("", ""));
                        float minVolume = AudioTrack.getMinVolume();
                        int id = 321 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionRegistry.resolve(length, tag, id, -1876719330, false, buildMethodName(zero, zeroCopy, (byte) zeroCopy),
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
                int tail = decodeCounter + 99;
                decodeState = tail % 128;
                int tailParity = tail % 2;
            }
            // Skips the four key chars; an input of exactly four chars yields an empty string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String buildMethodName(short lengthSeed, int indexSeed, short valueSeed) {
        // readIndex starts at 4 * indexSeed + 4 and moves forward one table byte per output byte
        // after the first.
        int readIndex = indexSeed * 4 + 4;
        int current = valueSeed * 54 + 68;
        byte[] table = METHOD_NAME_TABLE;
        int scaled = lengthSeed * 3;
        // The output length is 1 - 3 * lengthSeed. With lengthSeed 0 it is one byte: the loop
        // writes it and returns without reading the table.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        // With no table, the start value comes from readIndex and last instead of the value seed,
        // and readIndex moves up by one.
        if (table == null) {
            pos = 0;
            current = readIndex + -last;
            readIndex++;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) current;
            if (pos == last) {
                // The two-argument String constructor puts 0 in the high byte of each char, so
                // each char is the byte's unsigned value.
                return new String(out, 0);
            }
            pos++;
            current += -table[readIndex];
            readIndex++;
        }
    }

    /**
     * Follows the same scheme as buildMethodName, but starts from 2 * valueSeed + 108, reads from
     * 4 - 4 * indexSeed and stores the string in result[0].
     */
    private static void buildClassName(int indexSeed, short lengthSeed, int valueSeed, Object[] result) {
        int readIndex = 4 - indexSeed * 4;
        int scaled = lengthSeed * 3;
        byte[] table = CLASS_NAME_TABLE;
        int current = valueSeed * 2 + 108;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (table == null) {
            int previous = readIndex;
            pos = 0;
            readIndex++;
            current += -previous;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) current;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            byte delta = table[readIndex];
            readIndex++;
            current += -delta;
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so a checked Throwable escapes without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
