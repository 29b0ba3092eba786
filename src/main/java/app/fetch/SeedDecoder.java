/*
 * Decodes keyName once, during class initialization. The static block sets the loop counters,
 * calls initSeed and only then calls decryptString, because every decoded value is combined with
 * seed. decryptString maps each character through a reflectively resolved method, mixes the result
 * with seed, and lets a second reflective call advance the shared index holder. A final pass
 * narrows the results to chars. Reflected methods are cached by id in MethodCache and resolved on
 * a miss, with names built by decodeName.
 */
package app.fetch;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import java.lang.reflect.Method;

public final class SeedDecoder {
    /**
     * Set only by initSeed, and must be assigned before decryptString runs.
     */
    private static long seed;
    static AuthenticationViewModel keepFieldType;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int charLoopMark;
    private static int charLoopSeed;
    private static int branchMark;
    private static int branchSeed;
    public static String keyName;

    static {
        nameSeed = 177;
        charLoopMark = 0;
        charLoopSeed = 1;
        branchMark = 0;
        branchSeed = 1;
        // initSeed must come before decryptString; otherwise seed is still 0 and every combined
        // value comes out different.
        initSeed();
        char[] encrypted = {};
        int key = 54133 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out = new Object[1];
        decryptString(encrypted, key, out);
        keyName = ((String) out[0]).intern();
        int step = branchMark + 55;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(char[] encrypted, int key, Object[] out) {
        try {
            int zero = 2 % 2;
            KeyedIndexHolder holder = new KeyedIndexHolder();
            // The key is kept in the holder so the reflected methods receive it together with the
            // index.
            holder.key = key;
            int length = encrypted.length;
            long[] values = new long[length];
            holder.index = 0;
            // holder.index advances only through the method invoked with the holder, and this loop
            // relies on that to end.
            while (holder.index < encrypted.length) {
                // charLoopSeed is private and is only ever set to 1, so step is 104, which is
                // even, and the else branch with the XOR combine is the one that runs.
                int step = charLoopSeed + 103;
                charLoopMark = step % 128;
                Throwable error;
                rethrow: {
                    if (step % 2 != 0) {
                        int index = holder.index;
                        char c = encrypted[holder.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = holder;
                            args[1] = holder;
                            args[0] = (int) c;
                            Object method = MethodCache.cached(632696193);
                            if (method == null) {
                                int group = Color.argb(0, 0, 0, 0) + 5;
                                char tag = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 41369);
                                int slot = TextUtils.indexOf("", "", 0) + 291;
                                byte nameOffset = (byte) nameData[3];
                                byte nameCount = (byte) (nameOffset - 1);
                                method = MethodCache.resolve(group, tag, slot, 1209421080, false, decodeName(nameOffset, nameCount, (byte) nameCount),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break rethrow;
                        }
                        // Subtractive combine; it wraps modulo 2^64 on overflow.
                        values[index] = longValue - (seed + 1068912130109633061L);
                        try {
                            Object[] args = {holder, holder};
                            Object method = MethodCache.cached(791928099);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int group = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                                char tag = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int slot = TextUtils.getCapsMode("", 0, 0) + 612;
                                byte nameOffset = (byte) (nameData[3] - 1);
                                byte nameCount = (byte) nameOffset;
                                method = MethodCache.resolve(group, tag, slot, 1116978618, false, decodeName(nameOffset, nameCount, (byte) nameCount),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    } else {
                        int index = holder.index;
                        char c = encrypted[holder.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = holder;
                            args[1] = holder;
                            args[0] = (int) c;
                            Object method = MethodCache.cached(632696193);
                            if (method == null) {
                                int group = AndroidCharacter.getMirror('0') - 43;
                                char tag = (char) (41369 - (android.os.Process.myTid() >> 22));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int slot = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 290;
                                byte nameOffset = (byte) nameData[3];
                                byte nameCount = (byte) (nameOffset - 1);
                                method = MethodCache.resolve(group, tag, slot, 1209421080, false, decodeName(nameOffset, nameCount, (byte) nameCount),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break rethrow;
                        }
                        // XOR with seed mixed with a constant; applying the same mask twice
                        // restores the input.
                        values[index] = longValue ^ (seed ^ 0xed589eb434a7225L);
                        try {
                            Object[] args = {holder, holder};
                            Object method = MethodCache.cached(791928099);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int group = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                                char tag = (char) TextUtils.indexOf("", "", 0);
                                int slot = 612 - TextUtils.getTrimmedLength("");
                                byte nameOffset = (byte) (nameData[3] - 1);
                                byte nameCount = (byte) nameOffset;
                                method = MethodCache.resolve(group, tag, slot, 1116978618, false, decodeName(nameOffset, nameCount, (byte) nameCount),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                }
                // A reflective failure is unwrapped so the underlying exception escapes,
                // unchecked, through rethrow$.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < encrypted.length) {
                int step = charLoopSeed + 43;
                charLoopMark = step % 128;
                int parity = step % 2;
                // Each long is narrowed to its low 16 bits.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = {holder, holder};
                    Object method = MethodCache.cached(791928099);
                    if (method == null) {
                        int group = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char tag = (char) Color.argb(0, 0, 0, 0);
                        int slot = 612 - Color.red(0);
                        byte nameOffset = (byte) (nameData[3] - 1);
                        byte nameCount = (byte) nameOffset;
                        method = MethodCache.resolve(group, tag, slot, 1116978618, false, decodeName(nameOffset, nameCount, (byte) nameCount),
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
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets seed to its fixed starting value; the static block calls it before the first decode.
     */
    static void initSeed() {
        seed = 5764565188333554773L;
    }

    // Builds a reflective method name from nameData.
    private static String decodeName(short offset, int count, short start) {
        // value starts at offset + 109, and position starts at 3 - start * 4 and is
        // pre-incremented before each use. With start 0 the first delta comes from data[4]. For
        // count 1 the three bytes are value, value + data[4] and value + data[4] + data[5].
        int value = offset + 109;
        int length = count * 2 + 1;
        byte[] data = nameData;
        int position = 3 - start * 4;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            value += length;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (++index == length) {
                return new String(result, 0);
            }
            value += data[position];
        }
    }

    /**
     * Throws any Throwable without declaring it; the return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
