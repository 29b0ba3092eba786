/*
 * Pulls a one-time code out of an SMS body and hands it to a Kotlin callback. Every
 * getOtpFromMessage overload takes the first regex match in the message, splits it into one string
 * per character, drops the empty pieces, checks how many remain, and joins them back into the
 * code. Two overloads get their pattern from decodeString and the third takes it from the caller.
 * The lenState and opState counters are static, unsynchronized and rewritten by every method, so
 * all calls share them.
 */
package com.evridor.core.common.util;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.fetch.CharPermuter;
import app.fetch.ReflectionCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SmsOtpExtractUtilKt {
    private static final int decodeOffset = 61;
    private static final byte[] decodeTable;
    /**
     * lenState and opState are rewritten as (the other counter + a constant) % 128 throughout the
     * class, and the parity of that sum picks between branches in several methods.
     */
    private static int lenState = 1;
    private static int opState = 0;
    private static int ringIndexA = 0;
    private static int ringIndexB = 1;
    /**
     * decodeString passes this key, XORed with a fixed constant, to CharPermuter.permute, and
     * passes it unchanged to the reflected per-character method.
     */
    private static long xorKey = 5807894723684251532L;

    static {
        decodeTable = new byte[]{};
    }

    public SmsOtpExtractUtilKt() {
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave a method that does not declare it,
     * and callers write throw rethrow$(th) so the compiler sees a throw even though this method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Exact-length overload that builds its pattern with decodeString. A null message, no match or
     * a null group returns without calling the callback. Otherwise the callback gets the joined
     * code when the count of non-empty characters equals otpLength, and null for a count mismatch
     * or any exception.
     */
    public static final void getOtpFromMessage(String message, int otpLength, Function1<? super String, Unit> callback) {
        String group;
        int i1 = 2 % 2;
        Intrinsics.checkNotNullParameter(callback, "");
        if (message != null) {
            int i2 = lenState + 109;
            opState = i2 % 128;
            int i3 = i2 % 2;
            try {
                char[] chars = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] result = new Object[1];
                // The second argument is 1 minus the sign of the uptime, so a positive uptime
                // gives 0 and a zero uptime gives 1.
                decodeString(chars, 1 - (elapsedRealtime > 0L ? 1 : (elapsedRealtime == 0L ? 0 : -1)), result);
                Matcher matcher = Pattern.compile(((String) result[0]).intern()).matcher(message);
                if (!matcher.find()) {
                    return;
                }
                group = matcher.group(0);
                if (group == null) {
                    return;
                }
                int i4 = opState + 71;
                lenState = i4 % 128;
                int i5 = i4 % 2;
                // Every character of the match counts, spaces included: "4821" splits to ["", "4",
                // "8", "2", "1", ""], the filter leaves four items, and otpLength 4 passes, while
                // "48 21" leaves five.
                List<String> removeEmptyItems = removeEmptyItems(convertStringToCharacterList(group.toString()));
                if (removeEmptyItems == null || removeEmptyItems.size() != otpLength) {
                    callback.invoke(null);
                } else {
                    callback.invoke(getOtpFromList(removeEmptyItems));
                }
            } catch (Exception e) {
                callback.invoke(null);
            }
        }
    }

    /**
     * Same as the exact-length overload, but the pattern is the caller's regex. The regex must be
     * non-null because checkNotNullParameter throws on null, and an invalid pattern is caught and
     * reported to the callback as null.
     */
    public static final void getOtpFromMessage(String message, String regex, int otpLength, Function1<? super String, Unit> callback) {
        int i1 = 2 % 2;
        int i2 = opState + 17;
        lenState = i2 % 128;
        int i3 = i2 % 2;
        Intrinsics.checkNotNullParameter(regex, "");
        Intrinsics.checkNotNullParameter(callback, "");
        if (message != null) {
            try {
                Matcher matcher = Pattern.compile(regex).matcher(message);
                if (!matcher.find()) {
                    return;
                }
                String group = matcher.group(0);
                if (group == null) {
                    return;
                }
                int i4 = lenState + 113;
                opState = i4 % 128;
                int i5 = i4 % 2;
                List<String> removeEmptyItems = removeEmptyItems(convertStringToCharacterList(group.toString()));
                if (removeEmptyItems != null) {
                    int i6 = opState + 99;
                    lenState = i6 % 128;
                    // Both parity branches compare the item count with otpLength and return right
                    // after delivering the code.
                    if (i6 % 2 != 0) {
                        if (removeEmptyItems.size() == otpLength) {
                            callback.invoke(getOtpFromList(removeEmptyItems));
                            return;
                        }
                    } else {
                        int size = removeEmptyItems.size();
                        int i7 = 0 / 0;
                        if (size == otpLength) {
                            callback.invoke(getOtpFromList(removeEmptyItems));
                            return;
                        }
                    }
                }
                // This point is reached when the split produced null or the count differs from
                // otpLength.
                callback.invoke(null);
                int i8 = lenState + 79;
                opState = i8 % 128;
                int i9 = i8 % 2;
            } catch (Exception e) {
                callback.invoke(null);
            }
        }
    }

    /**
     * Range overload: the code is delivered when minLength <= count <= maxLength, both bounds
     * inclusive. Unlike the other overloads, an exception while matching, splitting or running the
     * callback returns without calling it.
     */
    public static final void getOtpFromMessage(String message, int minLength, int maxLength, Function1<? super String, Unit> callback) {
        int i1 = 2 % 2;
        Intrinsics.checkNotNullParameter(callback, "");
        checks:
        {
            if (message != null) {
                String group;
                try {
                    char[] chars = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] result = new Object[1];
                    // The sign trick matches the uptime overload: a positive maximum volume gives
                    // an argument of 0.
                    decodeString(chars, 1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), result);
                    Matcher matcher = Pattern.compile(((String) result[0]).intern()).matcher(message);
                    if (!matcher.find()) {
                        // Breaking out of the labelled block skips the callback and goes straight
                        // to the counter update after it.
                        break checks;
                    }
                    group = matcher.group(0);
                    if (group == null) {
                        break checks;
                    }
                } catch (Exception e) {
                    return;
                }
                int i3 = opState + 65;
                lenState = i3 % 128;
                List<String> removeEmptyItems;
                try {
                    removeEmptyItems = removeEmptyItems(convertStringToCharacterList(group.toString()));
                } catch (Exception e) {
                    return;
                }
                if (i3 % 2 == 0) {
                    int i4 = 88 / 0;
                }
                try {
                    if (removeEmptyItems != null) {
                        int size = removeEmptyItems.size();
                        // Example: with minLength 4 and maxLength 6, a 5-character match is
                        // delivered, while a 7-character or 3-character match falls through to
                        // null.
                        if (minLength <= size && size <= maxLength) {
                            int i5 = opState + 67;
                            lenState = i5 % 128;
                            int i6 = i5 % 2;
                            callback.invoke(getOtpFromList(removeEmptyItems));
                            return;
                        }
                    }
                    callback.invoke(null);
                } catch (Exception e) {
                    return;
                }
            }
        }
        // This is reached when message is null, nothing matched or the group was null.
        int i7 = opState + 125;
        lenState = i7 % 128;
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Kotlin split on the empty delimiter gives one string per character plus an empty string at
     * each end, for example "42" becomes ["", "4", "2", ""]. A null input returns null instead of
     * a list.
     */
    private static final List<String> convertStringToCharacterList(String str) {
        int c = 2 % 2;
        int i = lenState;
        int i2 = i + 59;
        int i3 = i2 % 128;
        opState = i3;
        int i4 = i2 % 2;
        if (str != null) {
            int i5 = i + 67;
            opState = i5 % 128;
            if (i5 % 2 != 0) {
                String[] strArr = new String[1];
                strArr[1] = "";
                return StringsKt.split((CharSequence) str, strArr, false, 0);
            }
            return StringsKt.split((CharSequence) str, new String[]{""}, false, 0);
        }
        int i6 = i3 + 5;
        lenState = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 92 / 0;
        }
        return null;
    }

    /**
     * Copies the non-empty entries into a new list in their original order. A null list returns
     * null and an empty list returns an empty list.
     */
    private static final ArrayList<String> removeEmptyItems(List<String> list) {
        int c = 2 % 2;
        int i = lenState + 91;
        opState = i % 128;
        int i1 = i % 2;
        if (list == null) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            if (list.get(i2).length() > 0) {
                int i3 = opState + 31;
                lenState = i3 % 128;
                if (i3 % 2 == 0) {
                    arrayList.add(list.get(i2));
                    throw null;
                }
                arrayList.add(list.get(i2));
            }
        }
        return arrayList;
    }

    private static final String getOtpFromList(List<String> list) {
        int c = 2 % 2;
        // The capacity is only a hint, and it fits here because each entry is a single character.
        StringBuilder sb = new StringBuilder(list.size());
        for (String str : list) {
            int i = opState + 113;
            lenState = i % 128;
            int i1 = i % 2;
            sb.append(str);
        }
        String sb2 = sb.toString();
        // The label argument is empty, so a failed check would give no name.
        Intrinsics.checkNotNullExpressionValue(sb2, "");
        int i2 = opState + 1;
        lenState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return sb2;
    }

    // Decodes an encoded string into result[0] using reflectively resolved helpers.
    private static void decodeString(char[] chars, int i, Object[] result) {
        try {
            int c = 2 % 2;
            CharPermuter charPermuter = new CharPermuter();
            // The first four slots of the buffer returned here act as a seed: the loop starts at
            // index 4 and the result drops them.
            char[] permute = CharPermuter.permute(xorKey ^ 0x78222a986d35679eL, chars, i);
            charPermuter.writeIndex = 4;
            while (charPermuter.writeIndex < permute.length) {
                int i2 = ringIndexB + 17;
                ringIndexA = i2 % 128;
                int i3 = i2 % 2;
                charPermuter.readIndex = charPermuter.writeIndex - 4;
                int i4 = charPermuter.writeIndex;
                // Each character from index 4 on is XORed with the seed slot at writeIndex % 4, so
                // index 9 pairs with slot 1.
                long mixed = permute[charPermuter.writeIndex] ^ permute[charPermuter.writeIndex % 4];
                long readIndex = charPermuter.readIndex;
                long key = xorKey;
                char value;
                try {
                    Object[] args = {mixed, readIndex, key};
                    // The method is looked up by id in ReflectionCache, and loadMethod is called
                    // only when that lookup returns null.
                    Object method = ReflectionCache.getCached(-364534230);
                    if (method == null) {
                        long cpu = android.os.Process.getElapsedCpuTime();
                        method = ReflectionCache.loadMethod(4 + (cpu > 0L ? 1 : (cpu == 0L ? 0 : -1)), (char) (20267 + View.resolveSize(0, 0)), 642 - (KeyEvent.getMaxKeyCode() >> 16), -2014984525, false, decodeLiteral((byte) 0, (byte) 1, (byte) 0), new Class[]{long.class, long.class, long.class});
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The decoded character overwrites its slot in place before the second reflected
                // call receives charPermuter.
                permute[i4] = value;
                try {
                    Object[] args = {charPermuter, charPermuter};
                    Object method = ReflectionCache.getCached(-41686649);
                    if (method == null) {
                        int argCount = 5 - TextUtils.indexOf("", "");
                        char marker = (char) (65428 - View.MeasureSpec.getMode(0));
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        method = ReflectionCache.loadMethod(argCount, marker, 321 - (packed > 0L ? 1 : (packed == 0L ? 0 : -1)), -1876719330, false, decodeLiteral((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                int i5 = ringIndexA + 103;
                ringIndexB = i5 % 128;
                int i6 = i5 % 2;
            }
            // The result skips the four seed slots, so its length is permute.length - 4.
            result[0] = new String(permute, 4, permute.length - 4);
            int i7 = ringIndexB + 69;
            ringIndexA = i7 % 128;
            if (i7 % 2 != 0) {
                throw null;
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Builds a short string from decodeTable.
    private static String decodeLiteral(short s, int i, byte b) {
        int i1 = s * 3;
        int i2 = i * 54 + 68;
        byte[] table = decodeTable;
        int i3 = 4 - b * 3;
        // The output length is 1 - 3*s bytes. Both calls pass s = 0, so i4 is 0 and the loop
        // stores one byte and returns before it ever reads table.
        byte[] out = new byte[1 - i1];
        int i4 = 0 - i1;
        int i5 = -1;
        if (table == null) {
            int i6 = i3;
            i6++;
            i2 = i3 + i4;
            i3 = i6;
        }
        while (true) {
            i5++;
            out[i5] = (byte) i2;
            if (i5 == i4) {
                // The high-byte constructor maps each byte to a char whose upper eight bits come
                // from the second argument, here 0.
                return new String(out, 0);
            }
            byte b1 = table[i3];
            i3++;
            i2 += b1;
        }
    }
}
