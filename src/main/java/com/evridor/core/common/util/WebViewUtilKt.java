/*
 * Strips and rewrites fixed fragments in an HTML string. getCleanHtmlString turns its input into a
 * string, then makes six passes with decoded strings: the first three remove a fragment, and the
 * last three replace one decoded fragment with another. Each fragment comes from decryptString,
 * which treats its input as a leading two-character block followed by two-character blocks. It
 * runs each block through a 16-round transform keyed by keyCharA to keyCharD, and XORs the result
 * with the preceding two characters. The round step and the index advance are methods fetched
 * through ReflectionCache, which caches them by numeric id. Matching is always case-sensitive.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.IntHolder;
import app.fetch.ReflectionCache;
import kotlin.text.StringsKt;

public final class WebViewUtilKt {
    /**
     * The four key characters are set only in the static block. keyCharA and keyCharC are used in
     * masked form, XORed with a 64-bit constant; keyCharB and keyCharD are passed as they are.
     */
    private static char keyCharB;
    private static char keyCharC;
    private static int counterB;
    private static int cursorLow;
    private static char keyCharD;
    private static int counterA;
    private static char keyCharA;
    private static int cursorHigh;
    private static final byte[] encodedBytes = {};
    private static final int seedValue;

    static {
        seedValue = 106;
        counterA = 0;
        counterB = 1;
        cursorLow = 0;
        cursorHigh = 1;
        keyCharA = '\ubdcc';
        keyCharB = '\u5b47';
        keyCharC = '\u1e77';
        keyCharD = '\u4d8d';
    }

    /**
     * Each replacement feeds the next, so order matters: a later fragment is looked for only in
     * text that the earlier passes have already changed.
     */
    public static final String getCleanHtmlString(String htmlString) {
        int pad = 2 % 2;
        int c1 = cursorHigh + 111;
        cursorLow = c1 % 128;
        int c2 = c1 % 2;
        // String.valueOf turns a null argument into the text "null", so the method never throws on
        // null input, and it cleans that text instead.
        String htmlContent = String.valueOf(htmlString);
        char[] a = {};
        Object[] r1 = new Object[1];
        // The second argument is how many decoded characters to keep. Each call computes it from
        // platform values, and it must not exceed the decoded array's length.
        WebViewUtilKt.decryptString(a, 1 - ImageFormat.getBitsPerPixel(0), r1);
        // StringsKt.replace with ignoreCase false replaces every exact occurrence, and an empty
        // replacement removes the fragment.
        String cleanedHtmlString = StringsKt.replace(htmlContent, ((String) r1[0]).intern(), "", false);
        char[] b = {};
        Object[] r2 = new Object[1];
        WebViewUtilKt.decryptString(b, 2 - Drawable.resolveOpacity(0, 0), r2);
        String cleanedHtmlString2 = StringsKt.replace(cleanedHtmlString, ((String) r2[0]).intern(), "", false);
        char[] c = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] r3 = new Object[1];
        WebViewUtilKt.decryptString(c, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5, r3);
        String cleanedHtmlString3 = StringsKt.replace(cleanedHtmlString2, ((String) r3[0]).intern(), "", false);
        char[] d = {};
        Object[] r4 = new Object[1];
        WebViewUtilKt.decryptString(d, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, r4);
        String matching4 = ((String) r4[0]).intern();
        char[] e = {};
        Object[] r5 = new Object[1];
        WebViewUtilKt.decryptString(e, Color.green(0) + 1, r5);
        // From this pass on, the fragment is swapped for a second decoded string rather than
        // deleted.
        String cleanedHtmlString4 = StringsKt.replace(cleanedHtmlString3, matching4, ((String) r5[0]).intern(), false);
        char[] f = {};
        Object[] r6 = new Object[1];
        WebViewUtilKt.decryptString(f, 50 - android.os.Process.getGidForName(""), r6);
        String matching5 = ((String) r6[0]).intern();
        char[] g = {};
        Object[] r7 = new Object[1];
        WebViewUtilKt.decryptString(g, Color.rgb(0, 0, 0) + 16777267, r7);
        String cleanedHtmlString5 = StringsKt.replace(cleanedHtmlString4, matching5, ((String) r7[0]).intern(), false);
        char[] h = {};
        Object[] r8 = new Object[1];
        WebViewUtilKt.decryptString(h, 22 - (android.os.Process.myTid() >> 22), r8);
        String matching6 = ((String) r8[0]).intern();
        char[] k = {};
        Object[] r9 = new Object[1];
        WebViewUtilKt.decryptString(k, (ViewConfiguration.getTapTimeout() >> 16) + 22, r9);
        String cleanedHtmlString6 = StringsKt.replace(cleanedHtmlString5, matching6, ((String) r9[0]).intern(), false);
        int c3 = cursorHigh + 41;
        cursorLow = c3 % 128;
        // cursorHigh stays 1 in this class, so c3 is 42, which is even, and the cleaned string is
        // returned.
        if (c3 % 2 != 0) {
            int d2 = 3 / 0;
        }
        return cleanedHtmlString6;
    }

    // Decodes an obfuscated string constant of the given length and stores it in output[0].
    private static void decryptString(char[] cipherText, int length, Object[] output) {
        // Decodes cipherText in two-character blocks and writes the first length characters into
        // output[0]. The first two input characters only seed the XOR chain, so the output is two
        // characters shorter than the input.
        try {
            int pad = 2 % 2;
            IntHolder index = new IntHolder();
            char[] result = new char[cipherText.length - 2];
            index.counter = 2;
            char[] chars = new char[2];
            // index.counter is the position of the current block's first character. Starting at 2,
            // the loop ends once the advance call below moves it to cipherText.length or beyond.
            while (index.counter < cipherText.length) {
                int tick = counterA + 121;
                counterB = tick % 128;
                int round;
                if (tick % 2 == 0) {
                    chars[0] = cipherText[index.counter];
                    chars[0] = cipherText[index.counter];
                    round = 1;
                } else {
                    // This branch loads both characters of the block and starts at round 0, so the
                    // block goes through all 16 rounds.
                    chars[0] = cipherText[index.counter];
                    chars[1] = cipherText[index.counter + 1];
                    round = 0;
                }
                // count starts at 58224 and drops by 40503 each round. It is the per-round
                // constant added to the current half before mixing.
                int count = 58224;
                while (true) {
                    Throwable error;
                    block: {
                        // Each round updates both halves in turn: chars[1] from chars[0] using
                        // keyCharC and keyCharD, then chars[0] from the new chars[1] using
                        // keyCharA and keyCharB.
                        if (round < 16) {
                            int tick2 = counterB + 5;
                            counterA = tick2 % 128;
                            int parity = tick2 % 2;
                            char fValue = chars[1];
                            char sValue = chars[0];
                            // Addition binds tighter than ^, so temp is (sValue + count) XOR
                            // ((sValue << 4) + unmasked keyCharC).
                            int temp = sValue + count ^ (sValue << 4) + (char) (int) (keyCharC ^ 0xb2c353a80003e5edL);
                            int shifted = sValue >>> 5;
                            char keyD = keyCharD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shifted;
                                args[1] = temp;
                                args[0] = (int) fValue;
                                Object method = ReflectionCache.getCached(-405434353);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int nameLength = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char tag = (char) (45070
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    int start = (ViewConfiguration.getTouchSlop() >> 8) + 647;
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    method = ReflectionCache.resolve(nameLength, tag, start, -1971982186, false,
                                            decodeString(zero, same, (byte) (same + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper receives the half being replaced, temp, the
                                // right-shifted half and a key character, and returns the new
                                // half. Both round steps share the id -405434353.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break block;
                            }
                            chars[1] = charValue;
                            char fValue2 = chars[0];
                            int temp2 = charValue + count ^ (charValue << 4) + (char) (int) (keyCharA ^ 0xb2c353a80003e5edL);
                            int shifted2 = charValue >>> 5;
                            char keyB = keyCharB;
                            char charValue2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shifted2;
                                args[1] = temp2;
                                args[0] = (int) fValue2;
                                Object method = ReflectionCache.getCached(-405434353);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int nameLength = 5 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1);
                                    char tag = (char) (45069 - MotionEvent.axisFromString(""));
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int start = 647
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    method = ReflectionCache.resolve(nameLength, tag, start, -1971982186, false,
                                            decodeString(zero, same, (byte) (same + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break block;
                            }
                            chars[0] = charValue2;
                            count -= 40503;
                            round++;
                            continue;
                        }
                        int target = index.counter - 2;
                        char first = chars[0];
                        // Each decoded pair is the transformed block XORed with the two characters
                        // just before it. For the block at 2 and 3, result[0] and result[1] come
                        // from cipherText[0] and cipherText[1].
                        result[target] = (char) (cipherText[index.counter - 2] ^ first);
                        result[index.counter - 1] = (char) (chars[1] ^ cipherText[index.counter - 1]);
                        try {
                            Object[] args = {index, index};
                            Object method = ReflectionCache.getCached(-538537672);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int nameLength = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char tag = (char) (Color.alpha(0) + 42153);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int start = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 657;
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                // The advance helper receives the same holder twice, and the loop
                                // relies on it to move index.counter to the next block.
                                method = ReflectionCache.resolve(nameLength, tag, start, -1303973471, false,
                                        decodeString(zero, same, (byte) same),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Failures from any helper reach here. The underlying cause is thrown when
                    // present, and the outer catch passes it on through rethrow.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters are kept, so anything beyond them in the decoded
            // buffer is dropped.
            output[0] = new String(result, 0, length);
            int tick = counterB + 71;
            counterA = tick % 128;
            if (tick % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the encoded byte table.
    private static String decodeString(int length, short offset, int seed) {
        // The buffer holds 4 * length + 1 bytes. Every caller passes length 0, so a single byte of
        // seed + 118 is written, and the method returns before reading encodedBytes.
        int value = seed + 118;
        int position = 3 - offset * 3;
        byte[] bytes = encodedBytes;
        int size = length * 4 + 1;
        byte[] buffer = new byte[size];
        int index;
        if (bytes == null) {
            index = 0;
            value = position + size;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            buffer[index] = (byte) value;
            position++;
            if (next == size) {
                // This constructor uses high byte 0, so each output char is the unsigned value of
                // its byte.
                return new String(buffer, 0);
            }
            byte delta = bytes[position];
            index = next;
            value += delta;
        }
    }

    /**
     * Lets decryptString rethrow checked exceptions without declaring them. It always throws, and
     * its return type only allows the "throw rethrow(...)" form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
