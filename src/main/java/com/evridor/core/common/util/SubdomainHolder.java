/*
 * Keeps one process-wide subdomain string in memory, backed by a preference entry whose key string
 * is built at runtime by decodeValue. getSubdomain prefers the in-memory value and falls back to
 * the stored preference. setSubdomain writes non-blank input to both the field and the preference.
 * The static counters stateA to stateF are shared mutable state: the public methods and
 * decodeValue advance them modulo 128 and branch on their parity. decodeValue builds characters
 * from a translated char table and a key value, which it gets through methods looked up with
 * ReflectionCache under names from decodeName.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;
import kotlin.text.StringsKt;

/**
 * Singleton holder: the constructor is private and the static initializer creates the only
 * INSTANCE.
 */
public final class SubdomainHolder {
    public static final SubdomainHolder INSTANCE;
    public static final int $stable;
    private static final int maxLength;
    private static final byte[] encodedBytes;
    /**
     * Every write to these counters stores a small non-negative sum modulo 128, so their values
     * stay within 0 to 127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    /**
     * Null until set or loaded; both methods below store only non-blank strings here.
     */
    private static String subdomain;
    private static char[] table;
    /**
     * Together with table and the two flags, assigned only by initDecoder.
     */
    private static int key;
    private static boolean useCharTable;
    private static boolean useByteTable;

    private SubdomainHolder() {
    }

    /**
     * Returns the cached value if it is non-null and non-blank. Otherwise it reads the preference
     * with an empty default and returns what was read. A blank stored result is returned without
     * being cached, so the next call reads the preference again.
     */
    public final String getSubdomain() {
        int unused = 2 % 2;
        // With the initial stateC of 0 the sum is 113, which is odd, so the first call takes the
        // second branch; both branches read the same field.
        int counter = stateC + 113;
        stateD = counter % 128;
        cached: {
            String current;
            if (counter % 2 == 0) {
                current = subdomain;
                int trap = 35 / 0;
                if (current == null) {
                    break cached;
                }
            } else {
                current = subdomain;
                if (current == null) {
                    break cached;
                }
            }
            // A blank cached value counts as absent, so control falls through to the preference
            // read instead of returning it.
            if (StringsKt.isBlank(current)) {
                int next = stateC + 99;
                stateD = next % 128;
                int parity = next % 2;
                current = null;
            }
            if (current != null) {
                return current;
            }
        }
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        byte[] keyBytes = {};
        int offset = 126 - MotionEvent.axisFromString("");
        Object[] out = new Object[1];
        // decodeValue reports its result through out[0], which is then used as the preference key.
        decodeValue(null, keyBytes, null, offset, out);
        String stored = companion.getStringValue(((String) out[0]).intern(), "");
        // Only a non-blank result is cached, so the in-memory field never holds a blank string.
        if (!StringsKt.isBlank(stored)) {
            subdomain = stored;
        }
        return stored;
    }

    /**
     * Null or blank input leaves both the field and the preference unchanged.
     */
    public final void setSubdomain(String value) {
        int unused = 2 % 2;
        // From the initial stateD of 1: 18 goes to stateC, then 18 + 93 = 111 is odd, so the blank
        // check below runs.
        int counter = stateD + 17;
        int next = counter % 128;
        stateC = next;
        int parity = counter % 2;
        if (value != null) {
            next += 93;
            stateD = next % 128;
            if (next % 2 == 0) {
                StringsKt.isBlank(value);
                throw null;
            }
            if (!StringsKt.isBlank(value)) {
                // The field is set before the preference write, so a later getSubdomain answers
                // from memory without reading storage.
                subdomain = value;
                PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                byte[] keyBytes = {};
                int offset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] out = new Object[1];
                decodeValue(null, keyBytes, null, offset, out);
                // The key string is interned the same way as in getSubdomain before being passed
                // to the preference store.
                companion.setStringValue(((String) out[0]).intern(), value);
                int after = stateD + 113;
                stateC = after % 128;
                int afterParity = after % 2;
            }
        }
    }

    // Decodes an obfuscated string from the given indices into out[0].
    private static void decodeValue(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        // The whole body sits in one try, so any throwable from the steps below leaves through
        // rethrow without a checked-exception declaration.
        try {
            int unused = 2 % 2;
            // token.first holds the output length and token.second the current position; the
            // reflective step method receives token as both of its arguments.
            IntPairHolder token = new IntPairHolder();
            char[] source = table;
            Throwable failure;
            failed: {
                // When a table exists, each char is passed through a reflective int-to-char
                // method, and the translated copy replaces source for the index lookups below.
                if (source != null) {
                    int counter = stateA + 11;
                    stateB = counter % 128;
                    int length;
                    char[] mapped;
                    if (counter % 2 == 0) {
                        length = source.length;
                        mapped = new char[length];
                    } else {
                        length = source.length;
                        mapped = new char[length];
                    }
                    for (int index = 0; index < length; index++) {
                        int step = stateB + 109;
                        stateA = step % 128;
                        int parity = step % 2;
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // A method is looked up by numeric id and loaded only on a cache miss;
                            // its name comes from decodeName and its parameter types from the
                            // Class array.
                            Object method = ReflectionCache.get(-1467978344);
                            if (method == null) {
                                int classIndex = View.resolveSizeAndState(0, 0, 0) + 5;
                                char classChar = (char) TextUtils.getOffsetBefore("", 0);
                                int classOffset = 533 - (android.os.Process.myPid() >> 22);
                                byte zero = (byte) 0;
                                byte two = (byte) (zero + 2);
                                method = ReflectionCache.load(classIndex, classChar, classOffset, -987755263, false,
                                        decodeName(zero, two, (byte) (two - 2)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any failure leaves the labelled block and reaches the unwrapping
                            // code at its end.
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    int done = stateA + 59;
                    stateB = done % 128;
                    int doneParity = done % 2;
                    source = mapped;
                }
                // key is passed through a reflective int-to-int method, and the result is the
                // value subtracted from, or divided into, each table entry.
                int seed = key;
                int keyValue;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.get(-1153117265);
                    if (method == null) {
                        int classIndex = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char classChar = (char) (Color.rgb(0, 0, 0) + 16796847);
                        int classOffset = KeyEvent.normalizeMetaState(0) + 602;
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = ReflectionCache.load(classIndex, classChar, classOffset, -689654986, false,
                                decodeName(zero, same, (byte) same), new Class[]{int.class});
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // The byte path is checked first; with both flags as initDecoder sets them, this
                // is the path taken.
                if (useByteTable) {
                    int step = stateB + 53;
                    stateA = step % 128;
                    int parity = step % 2;
                    token.first = bytes.length;
                    char[] result = new char[token.first];
                    token.second = 0;
                    int next = stateA + 99;
                    stateB = next % 128;
                    int nextParity = next % 2;
                    while (token.second < token.first) {
                        // The bytes are read back to front. For a length of 3, position 0 uses
                        // bytes[2] and position 2 uses bytes[0], each shifted by offset before
                        // indexing source.
                        result[token.second] = (char) (source[bytes[token.first - 1 - token.second] + offset] - keyValue);
                        try {
                            // Nothing in this loop changes token.second, so progress depends on
                            // the method invoked here with token.
                            Object[] args = {token, token};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int classIndex = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                char classChar = (char) TextUtils.indexOf("", "", 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classOffset = 307 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = ReflectionCache.load(classIndex, classChar, classOffset, 1186544834, false,
                                        decodeName(zero, one, (byte) (one - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Each step's parity picks the formula. The odd case multiplies the index by
                // offset and divides by keyValue, which throws ArithmeticException if keyValue is
                // zero. The even case reads in reverse, subtracting offset and then keyValue.
                if (useCharTable) {
                    token.first = chars.length;
                    char[] result = new char[token.first];
                    token.second = 0;
                    while (token.second < token.first) {
                        int step = stateB + 23;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            int position = token.second;
                            int total = token.first;
                            result[position] = (char) (source[chars[token.second] * offset] / keyValue);
                            try {
                                Object[] args = {token, token};
                                Object method = ReflectionCache.get(723082331);
                                if (method == null) {
                                    int classIndex = 5 - Color.alpha(0);
                                    char classChar = (char) TextUtils.getOffsetBefore("", 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int classOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 305;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = ReflectionCache.load(classIndex, classChar, classOffset, 1186544834, false,
                                            decodeName(zero, one, (byte) (one - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            result[token.second] = (char) (source[chars[token.first - 1 - token.second] - offset] - keyValue);
                            try {
                                Object[] args = {token, token};
                                Object method = ReflectionCache.get(723082331);
                                if (method == null) {
                                    int classIndex = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    char classChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int classOffset = TextUtils.indexOf("", "", 0) + 306;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = ReflectionCache.load(classIndex, classChar, classOffset, 1186544834, false,
                                            decodeName(zero, one, (byte) (one - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Fallback path used when neither flag is set. It has its own explicit increment:
                // for a length of 2, result[0] comes from ints[1] and result[1] from ints[0].
                int start = 0;
                token.first = ints.length;
                char[] result = new char[token.first];
                while (true) {
                    token.second = start;
                    if (token.second >= token.first) {
                        break;
                    }
                    result[token.second] = (char) (source[ints[token.first - 1 - token.second] - offset] - keyValue);
                    start = token.second + 1;
                }
                out[0] = new String(result);
                int step = stateB + 15;
                stateA = step % 128;
                int parity = step % 2;
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present to surface the underlying error.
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
     * Called once from the static initializer to set the table, key and both path flags used by
     * decodeValue.
     */
    static void initDecoder() {
        table = new char[]{};
        key = 434691770;
        useCharTable = true;
        useByteTable = true;
    }

    // Builds a reflective member name from encodedBytes.
    private static String decodeName(byte lengthSeed, int start, int indexSeed) {
        int value = start + 98;
        int length = 1 - lengthSeed * 3;
        byte[] source = encodedBytes;
        int index = 3 - indexSeed * 2;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (++position == length) {
                return new String(result, 0);
            }
            value += source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // The order matters here: counters and encodedBytes are set, then initDecoder runs, and
        // only then is INSTANCE created.
        maxLength = 58;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        stateE = 0;
        stateF = 1;
        encodedBytes = new byte[]{};
        initDecoder();
        INSTANCE = new SubdomainHolder();
        $stable = 8;
        // With stateF at 1 the sum is 122, which is even, so the branch below is skipped.
        int counter = stateF + 121;
        stateE = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
