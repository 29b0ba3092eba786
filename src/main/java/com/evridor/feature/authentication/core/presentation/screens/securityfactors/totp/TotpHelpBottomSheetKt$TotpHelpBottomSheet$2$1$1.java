/*
 * Acts as a bound Kotlin function reference of arity one. Calling it with a String checks that the
 * argument is non-null, passes it to preparePlayer on the VideoPlayerViewModel held as the
 * receiver, and then yields Unit. The name and signature strings stored by FunctionReference are
 * produced while the object is built, by decodeString. decodeString turns a char array into a
 * String one element at a time through static helper methods fetched from ReflectionCache.
 * buildName supplies the names those helpers are resolved by when the cache has no entry yet.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;

import java.lang.reflect.Method;

import app.fetch.DimensionPair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import kotlin.Unit;

final /* synthetic */ class TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$1$1 extends FunctionReference implements Function1 {
    /**
     * Byte table read by buildName, where each byte is added to the running value to give the next
     * output byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 128;
    /**
     * decodeCount and decodeStep are advanced by fixed amounts modulo 128, so they stay within
     * 0..127. The parity of one of them picks between the two conversion branches in decodeString.
     */
    private static int decodeCount = 0;
    private static int decodeStep = 1;
    /**
     * invokeCount and invokeStep are stepped the same way around each call. Both branches they
     * select in invoke(String) make the same preparePlayer call.
     */
    private static int invokeCount = 0;
    private static int invokeStep = 1;
    /**
     * XORed with a fixed constant to form the mask applied to every transformed character, so
     * changing either value changes every decoded string.
     */
    private static long decodeKey = 8949497751495268494L;

    // Decodes an obfuscated string; each step is delegated to reflectively resolved helpers.
    private static void decodeString(char[] encoded, int seed, Object[] out) {
        try {
            int unusedParity = 2 % 2;
            // state carries the seed and the current position, and it is passed twice to the
            // advancing helper. Nothing in this method increments state.position, so both loops
            // end only because that helper moves it forward.
            DimensionPair state = new DimensionPair();
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.position = 0;
            int step = decodeStep + 29;
            decodeCount = step % 128;
            int stepParity = step % 2;
            Throwable failure;
            while (true) {
                // Once every input char has been transformed, position is reset to 0 and a second
                // pass walks the same range to fill chars.
                if (state.position >= encoded.length) {
                    char[] chars = new char[length];
                    state.position = 0;
                    while (true) {
                        if (state.position >= encoded.length) {
                            // Reached only after every slot of chars is written. The String is
                            // returned through out[0] because the method itself returns nothing.
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeCount + 3;
                        decodeStep = next % 128;
                        if (next % 2 == 0) {
                            chars[state.position] = (char) (int) decoded[state.position];
                            try {
                                Object[] args = {state, state};
                                // lookup is tried first, and resolve runs only when it gives null.
                                // resolve receives arguments computed here from platform calls and
                                // a name from buildName.
                                Object advance = ReflectionCache.lookup(791928099);
                                if (advance == null) {
                                    int code = KeyEvent.keyCodeFromString("") + 5;
                                    char tag = (char) View.resolveSizeAndState(0, 0, 0);
                                    int position = TextUtils.indexOf("", "") + 612;
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    advance = ReflectionCache.resolve(code, tag, position, 1116978618, false,
                                            buildName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            int trap = 99 / 0;
                            continue;
                        }
                        // (char)(int) keeps only the low 16 bits of the stored long. For example,
                        // 0x10041 becomes 0x0041.
                        chars[state.position] = (char) (int) decoded[state.position];
                        try {
                            Object[] args = {state, state};
                            Object advance = ReflectionCache.lookup(791928099);
                            if (advance == null) {
                                int code = TextUtils.indexOf("", '0', 0) + 6;
                                char tag = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int position = TextUtils.indexOf("", "", 0) + 612;
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                advance = ReflectionCache.resolve(code, tag, position, 1116978618, false,
                                        buildName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                int index = state.position;
                char current = encoded[state.position];
                long mixed;
                try {
                    // The transform helper receives the char widened to int plus the shared state
                    // twice. It must return a Long: null throws NullPointerException on unboxing,
                    // and another type throws ClassCastException.
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object transform = ReflectionCache.lookup(632696193);
                    if (transform == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int code = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char tag = (char) (41370 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int position = 291 - TextUtils.getCapsMode("", 0, 0);
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        transform = ReflectionCache.resolve(code, tag, position, 1209421080, false,
                                buildName(low, high, (byte) (high - 1)),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    mixed = (Long) ((Method) transform).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // Applies the same combined mask at every index by XORing it with the helper's
                // output.
                decoded[index] = mixed ^ (decodeKey ^ 0xed589eb434a7225L);
                try {
                    Object[] args = {state, state};
                    Object advance = ReflectionCache.lookup(791928099);
                    if (advance == null) {
                        int code = 53 - AndroidCharacter.getMirror('0');
                        char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int position = KeyEvent.getDeadChar(0, 0) + 612;
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        advance = ReflectionCache.resolve(code, tag, position, 1116978618, false,
                                buildName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    // continue moves on to the next index, whereas reaching the break below means
                    // the advancing helper threw.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present. Otherwise, as for a lookup or resolve failure, the caught
            // throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none, without wrapping
            // them.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kotlin calls this generic entry point. The argument must be a String or the cast throws
        // ClassCastException, and Unit.INSTANCE is returned for the Unit-returning reference.
        int unusedParity = 2 % 2;
        int first = invokeCount + 13;
        invokeStep = first % 128;
        int firstParity = first % 2;
        invoke((String) obj);
        Unit unit = Unit.INSTANCE;
        int second = invokeCount + 67;
        invokeStep = second % 128;
        int secondParity = second % 2;
        return unit;
    }

    public final void invoke(String source) {
        int unusedParity = 2 % 2;
        int step = invokeCount + 19;
        invokeStep = step % 128;
        if (step % 2 == 0) {
            Intrinsics.checkNotNullParameter(source, "");
            ((VideoPlayerViewModel) this.receiver).preparePlayer(source);
            int trap = 94 / 0;
        } else {
            // The parameter check throws for null before preparePlayer is reached. The receiver is
            // cast to VideoPlayerViewModel on every call.
            Intrinsics.checkNotNullParameter(source, "");
            ((VideoPlayerViewModel) this.receiver).preparePlayer(source);
        }
    }

    /**
     * Arity 1 and the bound receiver go to FunctionReference, and the trailing 0 is its flags
     * argument. Name and signature are decoded again for every new instance, which costs two
     * decodeString runs per construction.
     */
    TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$1$1(Object receiver) {
        super(1, receiver, VideoPlayerViewModel.class, decodeName(), decodeSignature(), 0);
    }

    private static String decodeName() {
        char[] encoded = {};
        // The seed comes at run time from the sign of a platform call's result and is stored in
        // state by decodeString.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int seed = 24793 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(encoded, seed, out);
        // intern returns the canonical instance, so equal strings decoded by separate instances
        // share one object.
        return ((String) out[0]).intern();
    }

    private static String decodeSignature() {
        char[] encoded = {};
        float minVolume = AudioTrack.getMinVolume();
        int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4759;
        Object[] out = new Object[1];
        decodeString(encoded, seed, out);
        return ((String) out[0]).intern();
    }

    // Builds the name of a reflective helper from the byte table.
    private static String buildName(short count, byte start, byte index) {
        // count must be 0 or less, since the array size is 1 - 4*count. With count 0, as at every
        // call here, the loop writes start + 109 once and returns without reading the table. The
        // two start values used, 0 and 1, therefore give two different one-character names.
        byte[] table = NAME_BYTES;
        int length = 1 - count * 4;
        int position = index * 4 + 4;
        int value = start + 109;
        byte[] result = new byte[length];
        int written;
        if (table == null) {
            value += length;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // String(byte[], int) forms each char from the given high byte, here 0, and the
                // byte, so every char lies in 0..255.
                return new String(result, 0);
            }
            value += table[position];
            position++;
            written = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable be thrown without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
