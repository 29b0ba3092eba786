/*
 * Formats money values for display and input according to the app-wide currency from
 * CurrencyHandler, compared against AppCurrency.RIAL. Amounts are scaled by ten between the two
 * units, grouped with a Locale.US NumberFormat, and paired with a label string that decode builds
 * from a char array. decode runs a 16-round routine over two-character blocks, and each round step
 * and each counter step is a Method fetched through ReflectionCache, with decodeName building a
 * name argument for loading them. convertText rewrites numbers found in free text, and rethrow
 * lets decode pass any Throwable up unchanged.
 */
package com.evridor.core.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Locale;

import app.fetch.IntHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import com.evridor.wepod.ui.util.AppCurrency;
import kotlin.Pair;
import app.fetch.ReflectionCache;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CurrencyUtilKt {
    /**
     * Delta table read by decodeName; its entries are only reached when more than one byte is
     * requested.
     */
    private static final byte[] NAME_TABLE = {};
    /**
     * Round constants used by decode: each key char is XORed with a long and cast back to char, so
     * only the low 16 bits of that XOR count, while each mix char is passed as the fourth int
     * argument of a round step.
     */
    private static char roundKeyB = '\u7293';
    private static char roundMixB = '\u909e';
    private static char roundKeyA = '\ubf32';
    private static char roundMixA = '\u2663';

    public static final Pair<String, String> formatCurrency(Object mOldValue) {
        // Read once per call, so a currency change affects only later calls.
        boolean isRial = CurrencyHandler.INSTANCE.getCurrency() == AppCurrency.RIAL.get();
        if (mOldValue != null) {
            NumberFormat instance = NumberFormat.getInstance(Locale.US);
            // Zero fraction digits makes doubles and floats format as whole numbers with
            // DecimalFormat's default half-even rounding, and Locale.US fixes the grouping
            // separator to a comma.
            instance.setMaximumFractionDigits(0);
            String formatted;
            if (!isRial) {
                Number number;
                // Only positive values of the four boxed types are scaled: Integer 12345 gives
                // 1234 by integer division and formats as "1,234", and Double 12347.0 gives 1234.7
                // and formats as "1,235". Zero, negatives and other types fall through to 0.
                if (mOldValue instanceof Integer && ((Number) mOldValue).intValue() > 0) {
                    number = ((Number) mOldValue).intValue() / 10;
                } else if (mOldValue instanceof Double && ((Number) mOldValue).doubleValue() > 0.0) {
                    number = ((Number) mOldValue).doubleValue() / 10.0;
                } else if (mOldValue instanceof Float && ((Number) mOldValue).floatValue() > 0.0F) {
                    number = ((Number) mOldValue).floatValue() / 10.0F;
                } else if (mOldValue instanceof Long && ((Number) mOldValue).longValue() > 0L) {
                    number = ((Number) mOldValue).longValue() / 10L;
                } else {
                    number = 0L;
                }
                formatted = instance.format(number);
            } else {
                Object amount = mOldValue;
                // Any other type is formatted as 0; negatives of the four types keep their sign
                // here, unlike the scaled branch.
                if (!(amount instanceof Integer) && !(amount instanceof Double) && !(amount instanceof Float)
                        && !(amount instanceof Long)) {
                    amount = 0;
                }
                formatted = instance.format(amount);
            }
            // decode writes its result into slot 0 of this array, and the cast below expects a
            // String there.
            Object[] suffix = new Object[1];
            if (isRial) {
                decode(new char[]{}, KeyEvent.keyCodeFromString("") + 4, suffix);
            } else {
                decode(new char[]{}, KeyEvent.keyCodeFromString("") + 5, suffix);
            }
            return new Pair<>(formatted, ((String) suffix[0]).intern());
        }
        // A null value yields two empty strings without running the formatter or decode.
        String str = "";
        return new Pair<>(str, str);
    }

    /**
     * Same steps as formatCurrency with the branch reversed: the divide-by-ten scaling applies
     * when the currency is RIAL, and the raw value is formatted otherwise.
     */
    public static final Pair<String, String> formatInvertedCurrency(Object value) {
        boolean isNotRial = CurrencyHandler.INSTANCE.getCurrency() != AppCurrency.RIAL.get();
        if (value != null) {
            NumberFormat instance = NumberFormat.getInstance(Locale.US);
            instance.setMaximumFractionDigits(0);
            String formatted;
            if (!isNotRial) {
                Number number;
                if (value instanceof Integer && ((Number) value).intValue() > 0) {
                    number = ((Number) value).intValue() / 10;
                } else if (value instanceof Double && ((Number) value).doubleValue() > 0.0) {
                    number = ((Number) value).doubleValue() / 10.0;
                } else if (value instanceof Float && ((Number) value).floatValue() > 0.0F) {
                    number = ((Number) value).floatValue() / 10.0F;
                } else if (value instanceof Long && ((Number) value).longValue() > 0L) {
                    number = ((Number) value).longValue() / 10L;
                } else {
                    number = 0L;
                }
                formatted = instance.format(number);
            } else {
                formatted = instance.format(!(value instanceof Integer) && !(value instanceof Double)
                        && !(value instanceof Float) && !(value instanceof Long) ? Integer.valueOf(0) : value);
            }
            Object[] suffix = new Object[1];
            if (isNotRial) {
                decode(new char[]{}, KeyEvent.getDeadChar(0, 0) + 4, suffix);
            } else {
                decode(new char[]{}, 5 - KeyEvent.getDeadChar(0, 0), suffix);
            }
            return new Pair<>(formatted, ((String) suffix[0]).intern());
        }
        String str = "";
        return new Pair<>(str, str);
    }

    /**
     * Decrypts an obfuscated string; each round of the block cipher is resolved reflectively.
     */
    private static void decode(char[] input, int length, Object[] out) {
        // Input is read in pairs starting at index 2, so result is two chars shorter than input,
        // and each step reads the char at counter + 1 as well as the one at counter.
        try {
            IntHolder intHolder = new IntHolder();
            char[] result = new char[input.length - 2];
            // counter sits in an IntHolder so the reflective step below can change it; nothing
            // else in this method advances it, so the loop ends only through that call.
            intHolder.counter = 2;
            char[] block = new char[2];
            while (intHolder.counter < input.length) {
                block[0] = input[intHolder.counter];
                block[1] = input[intHolder.counter + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, in plain int
                // arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    // By operator precedence this is (first + sum) ^ ((first << 4) + key), where
                    // key is the low 16 bits of roundKeyA XOR the long constant.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (roundKeyA ^ 0xb2c353a80003e5edL);
                    int shifted = first >>> 5;
                    char updatedSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundMixA;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // On a cache miss a static method with four int parameters is loaded. It
                        // is invoked with (second, mixed, shifted, roundMixA), and its boxed
                        // Character result becomes the new second char.
                        Object method = ReflectionCache.lookup(-405434353);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            // Both halves of a round look up the same cache id and pass the same
                            // fixed id to load, so whichever half runs first fills the cache for
                            // the other.
                            int groupSize = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            char groupKey = (char) ((android.os.Process.myPid() >> 22) + 45070);
                            int groupOffset = 647 - TextUtils.getTrimmedLength("");
                            byte nameOffset = (byte) -1;
                            byte nameCount = (byte) (nameOffset + 1);
                            method = ReflectionCache.load(groupSize, groupKey, groupOffset, -1971982186, false,
                                    decodeName(nameOffset, nameCount, (byte) (nameCount + 1)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the catch unwraps its cause and callers
                        // see the original exception.
                        updatedSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The new second char feeds the other half at once, so within a round block[1]
                    // must be updated before block[0].
                    block[1] = updatedSecond;
                    char current = block[0];
                    int mixedSecond = updatedSecond + sum
                            ^ (updatedSecond << 4) + (char) (int) (roundKeyB ^ 0xb2c353a80003e5edL);
                    int shiftedSecond = updatedSecond >>> 5;
                    char updatedFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundMixB;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) current;
                        Object method = ReflectionCache.lookup(-405434353);
                        if (method == null) {
                            int groupSize = 5 - ExpandableListView.getPackedPositionType(0L);
                            float maxVolume = AudioTrack.getMaxVolume();
                            char groupKey = (char) (45071 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int groupOffset = 646 - android.os.Process.getGidForName("");
                            byte nameOffset = (byte) -1;
                            byte nameCount = (byte) (nameOffset + 1);
                            method = ReflectionCache.load(groupSize, groupKey, groupOffset, -1971982186, false,
                                    decodeName(nameOffset, nameCount, (byte) (nameCount + 1)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        updatedFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[0] = updatedFirst;
                    sum -= 40503;
                }
                int index = intHolder.counter - 2;
                // After 16 rounds the block taken from positions counter and counter + 1 is XORed
                // with the input chars two places earlier, and the results are stored at those
                // earlier positions.
                result[index] = (char) (input[intHolder.counter - 2] ^ block[0]);
                result[intHolder.counter - 1] = (char) (block[1] ^ input[intHolder.counter - 1]);
                try {
                    Object[] args = {intHolder, intHolder};
                    // Second cached Method, taking two Objects and given the same IntHolder twice.
                    // Its return value is ignored, so its only effect on this loop is through
                    // intHolder.
                    Object method = ReflectionCache.lookup(-538537672);
                    if (method == null) {
                        int groupSize = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char groupKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 42154);
                        int groupOffset = 657 - TextUtils.indexOf("", "", 0);
                        byte nameOffset = (byte) -1;
                        byte nameCount = (byte) (nameOffset + 1);
                        method = ReflectionCache.load(groupSize, groupKey, groupOffset, -1303973471, false,
                                decodeName(nameOffset, nameCount, (byte) nameCount),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            // Only the first length chars of result are kept; length must lie between 0 and
            // result.length, or the String constructor throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow unchanged, so decode needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a long amount with a label: RIAL keeps the value, and other currencies divide
     * positive values by ten with truncation, so 1999 becomes 199.
     */
    public static final Pair<Long, String> formatAmount(Object mOldValue) {
        boolean isRial = CurrencyHandler.INSTANCE.getCurrency() == AppCurrency.RIAL.get();
        long amount = 0L;
        long source;
        if (mOldValue instanceof Long) {
            source = ((Number) mOldValue).longValue();
        } else if (mOldValue instanceof Integer) {
            source = ((Number) mOldValue).intValue();
        } else if (mOldValue instanceof Float) {
            // Float and Double values are cast to long, truncating toward zero (12.9 becomes 12)
            // before any scaling.
            source = (long) ((Number) mOldValue).floatValue();
        } else if (mOldValue instanceof Double) {
            source = (long) ((Number) mOldValue).doubleValue();
        } else {
            source = 0L;
        }
        if (!isRial) {
            if (source > 0L) {
                amount = source / 10L;
            }
        } else {
            amount = source;
        }
        Object[] suffix = new Object[1];
        if (isRial) {
            decode(new char[]{}, 4 - KeyEvent.getDeadChar(0, 0), suffix);
        } else {
            decode(new char[]{}, 5 - Color.argb(0, 0, 0, 0), suffix);
        }
        return new Pair<>(amount, ((String) suffix[0]).intern());
    }

    /**
     * Reverses formatAmount for entered values: outside RIAL positive values are multiplied by ten
     * (250 becomes 2500), while RIAL keeps them; non-number inputs, and zero or negative values
     * outside RIAL, give 0.
     */
    public static final Pair<Long, String> formatInput(Object value) {
        boolean isNotRial = CurrencyHandler.INSTANCE.getCurrency() != AppCurrency.RIAL.get();
        long amount = 0L;
        long source;
        if (value instanceof Long) {
            source = ((Number) value).longValue();
        } else if (value instanceof Integer) {
            source = ((Number) value).intValue();
        } else if (value instanceof Float) {
            source = (long) ((Number) value).floatValue();
        } else if (value instanceof Double) {
            source = (long) ((Number) value).doubleValue();
        } else {
            source = 0L;
        }
        if (isNotRial) {
            if (source > 0L) {
                amount = 10L * source;
            }
        } else {
            amount = source;
        }
        Object[] suffix = new Object[1];
        if (isNotRial) {
            decode(new char[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 5, suffix);
        } else {
            decode(new char[]{}, 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), suffix);
        }
        return new Pair<>(amount, ((String) suffix[0]).intern());
    }

    /**
     * Spells an amount out in words through NumToStrUtil.getPersian, with the digits first passed
     * through PersianUtil.convertToEnglishNumber. Under RIAL the amount is divided by ten first
     * (125000 becomes 12500), and isRial is passed on to getPersian.
     */
    public static final String getAmountInLetter(Context context, long amount) {
        Intrinsics.checkNotNullParameter(context, "");
        boolean isRial = CurrencyHandler.INSTANCE.getCurrency() == AppCurrency.RIAL.get();
        if (isRial) {
            amount /= 10L;
        }
        // Zero and negative amounts, including RIAL amounts below 10 that divide to 0, return an
        // empty string.
        if (amount > 0L) {
            String persian = NumToStrUtil.getPersian(context,
                    PersianUtil.convertToEnglishNumber(String.valueOf(amount)), true, isRial);
            // Throws instead of returning null when getPersian yields null.
            Intrinsics.checkNotNull(persian);
            return persian;
        }
        return "";
    }

    public static final String getManuallyConvertedCurrencyString(String str) {
        Intrinsics.checkNotNullParameter(str, "");

        // The text is rewritten only when the current currency is RIAL; otherwise it is returned
        // as given.
        return CurrencyHandler.INSTANCE.getCurrency() == AppCurrency.RIAL.get() ? convertText(str) : str;
    }

    public static final String convertText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        Object[] pattern = new Object[1];
        decode(new char[]{}, 3 - Drawable.resolveOpacity(0, 0), pattern);
        // findAll scans the text as passed in, so match ranges are positions in that text even
        // though str is reassigned inside the loop.
        Iterator iterator = new Regex(((String) pattern[0]).intern()).findAll(str, 0).iterator();
        int shift = 0;
        while (iterator.hasNext()) {
            MatchResult matchResult = (MatchResult) iterator.next();
            // parseInt throws NumberFormatException when a match is not a plain int literal.
            int parseInt = Integer.parseInt(matchResult.getValue()) * 10;
            String replacement;
            Object[] unit = new Object[1];
            // From 1000 up only whole thousands are kept by integer division: match "250" gives
            // 2500, which becomes "2" plus one unit label and drops the 500. Below 1000, match
            // "50" becomes "500" plus the other label.
            if (parseInt >= 1000) {
                int thousands = parseInt / 1000;
                StringBuilder builder = new StringBuilder().append(thousands);
                decode(new char[]{}, 8 - View.resolveSize(0, 0), unit);
                replacement = builder.append(((String) unit[0]).intern()).toString();
            } else {
                StringBuilder builder = new StringBuilder().append(parseInt);
                decode(new char[]{}, 7 - KeyEvent.keyCodeFromString(""), unit);
                replacement = builder.append(((String) unit[0]).intern()).toString();
            }
            // shift is how far earlier replacements moved later text. The range end is inclusive,
            // hence the +1: replacing "250" at 0..2 with a 6-char string makes shift 3 for the
            // next match.
            str = StringsKt.replaceRange(str, matchResult.getRange().getFirst() + shift, matchResult.getRange().getLast() + 1 + shift, replacement).toString();
            shift += replacement.length() - matchResult.getValue().length();
        }
        Object[] firstTarget = new Object[1];
        decode(new char[]{}, 12 - KeyEvent.keyCodeFromString(""), firstTarget);
        String firstOld = ((String) firstTarget[0]).intern();
        Object[] firstReplacement = new Object[1];
        decode(new char[]{}, Drawable.resolveOpacity(0, 0) + 4, firstReplacement);
        // Replaces every occurrence case-sensitively; it runs after the number pass, so it also
        // sees the inserted unit labels.
        String replaced = StringsKt.replace(str, firstOld, ((String) firstReplacement[0]).intern(), false);
        Object[] secondTarget = new Object[1];
        decode(new char[]{}, AndroidCharacter.getMirror('0') - 37, secondTarget);
        String secondOld = ((String) secondTarget[0]).intern();
        Object[] secondReplacement = new Object[1];
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decode(new char[]{}, 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), secondReplacement);
        return StringsKt.replace(replaced, secondOld, ((String) secondReplacement[0]).intern(), false);
    }

    /**
     * Returns one label for the TOMAN id and another for every other value, including unknown ids.
     */
    public static final String getCurrencyText(int i) {
        Object[] text = new Object[1];
        if (i == AppCurrency.TOMAN.get()) {
            decode(new char[]{}, 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), text);
            return ((String) text[0]).intern();
        }
        decode(new char[]{}, 4 - View.combineMeasuredStates(0, 0), text);
        return ((String) text[0]).intern();
    }

    /**
     * Builds count * 4 + 1 bytes: the first is seed + 118, and each later one adds
     * NAME_TABLE[index] as index climbs from offset + 5. Every call here passes count 0, so there
     * is a single byte and the loop returns before reading the table. new String(bytes, 0) maps
     * each byte to a char with a zero high byte.
     */
    private static String decodeName(byte offset, int count, byte seed) {
        byte[] table = NAME_TABLE;
        int index = offset + 4;
        int value = seed + 118;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int position = 0;
        // NAME_TABLE is final and set to a non-null array, so this branch never runs.
        if (table == null) {
            value = index + value;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                return new String(bytes, 0);
            }
            byte delta = table[index];
            position = next;
            value += delta;
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so checked exceptions are thrown
     * without a throws clause at call sites. The RuntimeException return type lets callers write
     * throw rethrow(t), though the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
