/*
 * Turns message timestamps and second counts into short display text. getThreadTime converts a
 * Long through CalendarDateUtilKt and hands the string to getTime. getTime picks a form by the
 * message's age: the clock part for the same calendar day, the yesterday resource plus the clock
 * for one day back, the Jalali day and month name or a padded Jalali year, month and day for seven
 * or more days, and a weekday name plus the clock for any other count. Literal text pieces are
 * built at run time by decodeWithKeys and decodeText from the static key fields and from methods
 * fetched through ReflectionCache. The static cursor fields are read and rewritten by most
 * methods, so every call shares and changes that state.
 */
package com.evridor.core.common.util;

import com.evridor.wepod.R;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.fetch.AppResources;
import app.fetch.CharPermuter;
import support.KeyState;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;

/**
 * Has only static members and no instance state. The static fields below are shared by every
 * caller, so concurrent calls read and write the same cursors.
 */
public final class TimeUtilKt {
    /**
     * decodeLiteral reads this only after writing its first output byte. Every call shown passes
     * seeds that give a one-byte result, so the table is never indexed.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    /**
     * Each update stores (cursor + constant) % 128, which keeps every cursor in 0..127. In some
     * methods the parity of the sum, before the modulo, chooses which branch runs.
     */
    private static int cursorA;
    private static int cursorB;
    private static int cursorC;
    private static int cursorD;
    /**
     * decodeText XORs this with a mask before passing it to CharPermuter.permute. It also passes
     * the raw value as the third argument to the per-character method.
     */
    private static long xorKeyLong;
    /**
     * decodeWithKeys XORs each of the three mix fields with the same 64-bit mask and folds the
     * results into every output character. Changing any one of them changes all text decoded
     * there.
     */
    private static long mixKeyLong;
    private static int mixKeyInt;
    private static char mixKeyChar;

    static {
        // These values are set once when the class loads. The cursors change on later calls, but
        // nothing in this class reassigns the key fields.
        decodeSeed = 99;
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        xorKeyLong = 3712861811074889991L;
        mixKeyLong = 2664703582461619301L;
        mixKeyInt = 1079372901;
        mixKeyChar = '\u1c6a';
    }

    /**
     * Returns getTime's text for the converted timestamp. If the conversion or getTime throws an
     * Exception, it returns text decoded by decodeWithKeys instead.
     */
    public static final String getThreadTime(Resources resources, Long timestamp) {
        int parity = 2 % 2;
        // The parity of cursorD + 45 decides which of the two guarded blocks below runs.
        int step = cursorD + 45;
        cursorC = step % 128;
        fallback:
        {
            if (step % 2 != 0) {
                // Intrinsics.checkNotNullParameter throws a NullPointerException for a null
                // resources argument, before any conversion is tried.
                Intrinsics.checkNotNullParameter(resources, "");
                try {
                    getTime(resources, CalendarDateUtilKt.convertLongToStringTimeStamp(timestamp));
                } catch (Exception e) {
                    break fallback;
                }
                ((Object) null).hashCode();
                throw null;
            }
            // A null resources argument fails here, not in the catch below, so the caller sees the
            // NullPointerException.
            Intrinsics.checkNotNullParameter(resources, "");
            try {
                // timestamp is passed on unchanged and may be null. Any Exception from the
                // conversion or from getTime drops out of the labelled block to the fallback.
                return getTime(resources, CalendarDateUtilKt.convertLongToStringTimeStamp(timestamp));
            } catch (Exception e) {
                // falls through to the default text below
            }
        }
        char[] table = {};
        char[] encoded = {};
        // The shift and key are built from runtime calls, so the same encoded input always goes
        // through the same decodeWithKeys path. With a positive elapsedRealtimeNanos the key
        // character is 9311 - 1 = 9310.
        int tableShift = -2039606182 - TextUtils.indexOf("", "", 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char keyChar = (char) (9311 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        char[] keys = {};
        Object[] result = new Object[1];
        decodeWithKeys(table, encoded, tableShift, keyChar, keys, result);
        // intern() makes equal decoded strings share one instance across calls.
        return ((String) result[0]).intern();
    }

    /**
     * Parses dateTime with a decoded pattern and returns text that depends on how many whole days
     * back the date lies. A null dateTime returns an empty string. Any Exception inside the try
     * returns whatever text held at that point.
     */
    private static final String getTime(Resources resources, String dateTime) {
        int parity = 2 % 2;
        char[] table = {};
        char[] encoded = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // When getZoomControlsTimeout is positive, the sign term is 1 and the shift becomes
        // 1432178176.
        int tableShift = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1432178175;
        char keyChar = (char) (52573 - Color.red(0));
        char[] keys = {};
        Object[] decoded = new Object[1];
        decodeWithKeys(table, encoded, tableShift, keyChar, keys, decoded);
        // The separator is decoded before the null check and outside the try, so it runs on every
        // call and its exceptions reach the caller.
        String separator = ((String) decoded[0]).intern();
        // text is what every exit returns. Before a branch assigns it, a failure yields the empty
        // string.
        String text = "";
        if (dateTime != null) {
            try {
                char[] patternTable = {};
                char[] patternEncoded = {};
                int patternShift = -1493803695 - (android.os.Process.myTid() >> 22);
                char patternKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                char[] patternKeys = {};
                Object[] patternResult = new Object[1];
                decodeWithKeys(patternTable, patternEncoded, patternShift, patternKey, patternKeys, patternResult);
                String pattern = ((String) patternResult[0]).intern();
                // The English locale keeps parsing of names and digits independent of the device
                // language. Both the parser and now use the default time zone.
                Locale locale = Locale.ENGLISH;
                DateFormat format = new SimpleDateFormat(pattern, locale);
                format.setTimeZone(TimeZone.getDefault());
                Calendar now = Calendar.getInstance();
                Calendar messageTime = Calendar.getInstance();
                now.setTimeZone(TimeZone.getDefault());
                // A string that does not match the pattern throws ParseException. The catch then
                // returns the empty text.
                Date date = format.parse(dateTime);
                Intrinsics.checkNotNull(date);
                messageTime.setTime(date);
                // Calendar fields: 1 is YEAR, 2 is MONTH counted from 0, and 5 is DAY_OF_MONTH.
                int nowYear = now.get(1);
                int messageYear = messageTime.get(1);
                int nowMonth = now.get(2);
                int messageMonth = messageTime.get(2);
                int nowDay = now.get(5);
                int messageDay = messageTime.get(5);
                if (nowYear == messageYear && nowMonth == messageMonth && nowDay == messageDay) {
                    // same day: only the clock part
                    String clock = dateTime.substring(11, 16);
                    Intrinsics.checkNotNullExpressionValue(clock, "");
                    text = clock;
                } else {
                    Intrinsics.checkNotNull(messageTime);
                    Intrinsics.checkNotNull(now);
                    // The result is positive when messageTime is earlier than now. Only whole days
                    // count, because getDifferenceDays first aligns the time of day.
                    long differenceDays = getDifferenceDays(messageTime, now);
                    if (differenceDays == 1L) {
                        // The day word comes from the resources, the separator from the decoded
                        // text above, and the clock from dateTime, so the output is day word,
                        // separator, clock.
                        String yesterday = resources.getString(R.string.yesterday);
                        String clock = dateTime.substring(11, 16);
                        Intrinsics.checkNotNullExpressionValue(clock, "");
                        text = new StringBuilder().append(yesterday).append(separator).append(clock).toString();
                    } else if (differenceDays >= 7L) {
                        // Both Gregorian dates go to JalaliCalendar. Only their Jalali years are
                        // compared to choose between the month-name form and the numeric form.
                        JalaliCalendar.YearMonthDate today = JalaliCalendar.gregorianToJalali(new JalaliCalendar.YearMonthDate(nowYear,
                                nowMonth, nowDay));
                        JalaliCalendar.YearMonthDate messageDate = JalaliCalendar.gregorianToJalali(new JalaliCalendar.YearMonthDate(messageYear,
                                messageMonth, messageDay));
                        if (today.getYear() == messageDate.getYear()) {
                            // same Jalali year: day and month name
                            String monthName;
                            // The month is treated as 0 to 11, matching the +1 in the numeric form
                            // below. A value outside that range hits default and leaves text
                            // empty.
                            switch (messageDate.getMonth()) {
                                case 0:
                                    monthName = resources.getString(R.string.farvardin);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 1:
                                    monthName = resources.getString(R.string.ordibehesht);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 2:
                                    monthName = resources.getString(R.string.khordad);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 3:
                                    monthName = resources.getString(R.string.tir);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 4:
                                    monthName = resources.getString(R.string.mordad);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 5:
                                    monthName = resources.getString(R.string.shahrivar);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 6:
                                    monthName = resources.getString(R.string.mehr);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 7:
                                    monthName = resources.getString(R.string.aban);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 8:
                                    monthName = resources.getString(R.string.azar);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 9:
                                    monthName = resources.getString(R.string.dey);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 10:
                                    monthName = resources.getString(R.string.bahman);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                case 11:
                                    monthName = resources.getString(R.string.esfand);
                                    Intrinsics.checkNotNullExpressionValue(monthName, "");
                                    text = monthName;
                                    break;
                                default:
                                    break;
                            }
                            int day = messageDate.getDate();
                            // The day number is prepended, so the result is day, then decoded
                            // spacer, then month name.
                            StringBuilder builder = new StringBuilder().append(day);
                            char[] spaceTable = {};
                            char[] spaceEncoded = {'\u869b'};
                            int spaceShift = -288287169 - (ViewConfiguration.getTapTimeout() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // With a positive uptimeMillis the key character is 13807 - 1 = 13806.
                            char spaceKey = (char) (13807 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            char[] spaceKeys = {};
                            Object[] spaceResult = new Object[1];
                            decodeWithKeys(spaceTable, spaceEncoded, spaceShift, spaceKey, spaceKeys, spaceResult);
                            text = builder.append(((String) spaceResult[0]).intern()).append(text).toString();
                        } else {
                            // other Jalali year: full numeric date
                            String year = addLeadingZero(messageDate.getYear(), 2);
                            String month = addLeadingZero(messageDate.getMonth() + 1, 2);
                            String day = addLeadingZero(messageDate.getDate(), 2);
                            StringBuilder builder = new StringBuilder().append(year);
                            char[] firstTable = {};
                            int firstShift = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] firstResult = new Object[1];
                            // The two decodeText results join year to month and month to day, in
                            // that order.
                            decodeText(firstTable, firstShift, firstResult);
                            StringBuilder builder1 = builder.append(((String) firstResult[0]).intern()).append(month);
                            char[] secondTable = {};
                            int secondShift = 1 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] secondResult = new Object[1];
                            decodeText(secondTable, secondShift, secondResult);
                            text = builder1.append(((String) secondResult[0]).intern()).append(day).toString();
                        }
                    } else {
                        // The parity of cursorD + 117 decides which Calendar field the switch
                        // reads.
                        int step = cursorD + 117;
                        cursorC = step % 128;
                        int branch = step % 2;
                        // within the week: day name and clock
                        switch (messageTime.get(branch != 0 ? 52 : 7)) {
                            case 1: {
                                String dayName = resources.getString(R.string.sunday);
                                String clock = dateTime.substring(11, 16);
                                Intrinsics.checkNotNullExpressionValue(clock, "");
                                text = new StringBuilder().append(dayName).append(separator).append(clock).toString();
                                break;
                            }
                            case 2: {
                                String dayName = resources.getString(R.string.monday);
                                String clock = dateTime.substring(11, 16);
                                Intrinsics.checkNotNullExpressionValue(clock, "");
                                text = new StringBuilder().append(dayName).append(separator).append(clock).toString();
                                break;
                            }
                            case 3: {
                                String dayName = resources.getString(R.string.tuesday);
                                String clock = dateTime.substring(11, 16);
                                Intrinsics.checkNotNullExpressionValue(clock, "");
                                text = new StringBuilder().append(dayName).append(separator).append(clock).toString();
                                break;
                            }
                            case 4: {
                                String dayName = resources.getString(R.string.wednesday);
                                String clock = dateTime.substring(11, 16);
                                Intrinsics.checkNotNullExpressionValue(clock, "");
                                text = new StringBuilder().append(dayName).append(separator).append(clock).toString();
                                break;
                            }
                            case 5: {
                                String dayName = resources.getString(R.string.thursday);
                                String clock = dateTime.substring(11, 16);
                                Intrinsics.checkNotNullExpressionValue(clock, "");
                                text = new StringBuilder().append(dayName).append(separator).append(clock).toString();
                                break;
                            }
                            case 6: {
                                String dayName = resources.getString(R.string.friday);
                                String clock = dateTime.substring(11, 16);
                                Intrinsics.checkNotNullExpressionValue(clock, "");
                                text = new StringBuilder().append(dayName).append(separator).append(clock).toString();
                                break;
                            }
                            case 7: {
                                String dayName = resources.getString(R.string.saturday);
                                String clock = dateTime.substring(11, 16);
                                Intrinsics.checkNotNullExpressionValue(clock, "");
                                text = new StringBuilder().append(dayName).append(separator).append(clock).toString();
                                break;
                            }
                            // An unmatched value leaves text empty, and the trim below then keeps
                            // it empty.
                            default:
                                break;
                        }
                    }
                }
                // trims whitespace from both ends
                CharSequence sequence = text;
                // Any character with code 32 or below counts as blank, not just the space. For
                // example, in "  12:30 " start stops at 2 and end moves back from 7 to 6, giving
                // "12:30".
                int end = sequence.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    int index = startFound ? end : start;
                    boolean blank = Intrinsics.compare(sequence.charAt(index), 32) <= 0;
                    if (!startFound) {
                        if (!blank) {
                            // Only the shared cursor changes here. The loop goes on scanning from
                            // the end once startFound is set.
                            int trimStep = cursorC + 47;
                            cursorD = trimStep % 128;
                            int trimBranch = trimStep % 2;
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!blank) {
                            break;
                        }
                        end--;
                    }
                }
                // For a string that is all blank, start runs past end and subSequence(start,
                // start) gives the empty string.
                text = sequence.subSequence(start, end + 1).toString();
                if (text.length() != 0) {
                    return text;
                }
                int printStep = cursorC + 87;
                cursorD = printStep % 128;
                int printBranch = printStep % 2;
                // Empty text is printed to standard output before it is returned.
                System.out.print((Object) text);
                return text;
            } catch (Exception e) {
                // Exceptions from parsing, from substring or from the resources return the text
                // built so far.
                return text;
            }
        }
        return text;
    }

    /**
     * Permutes the encoded characters with the masked key and treats the first four results as a
     * key block. Each later character is rewritten through a reflected method. The string after
     * the block is stored in result[0].
     */
    private static void decodeText(char[] encoded, int shift, Object[] result) {
        try {
            int parity = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.permute(xorKeyLong ^ 0x78222a986d35679eL, encoded, shift);
            // Starting at 4 skips the key block. Each later character is XORed with chars[index %
            // 4], so index 6 pairs with chars[2].
            permuter.index = 4;
            int step = cursorA + 103;
            while (true) {
                cursorB = step % 128;
                int branch = step % 2;
                if (permuter.index >= chars.length) {
                    break;
                }
                int innerStep = cursorA + 3;
                cursorB = innerStep % 128;
                int innerBranch = innerStep % 2;
                // offset is the character's position in the output, which is index minus the four
                // block characters.
                permuter.offset = permuter.index - 4;
                int position = permuter.index;
                long mixed = chars[permuter.index] ^ chars[permuter.index % 4];
                long offset = permuter.offset;
                long key = xorKeyLong;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // When the cache returns null, ReflectionCache.resolve is called with fixed
                    // arguments and a parameter list of three longs. The object it returns is used
                    // as a Method.
                    Object method = ReflectionCache.lookup(-364534230);
                    if (method == null) {
                        int resolveCount = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char resolveChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 20268);
                        int resolveOffset = View.combineMeasuredStates(0, 0) + 642;
                        byte nameByte = (byte) 0;
                        byte nameByteCopy = (byte) nameByte;
                        method = ReflectionCache.resolve(resolveCount, resolveChar, resolveOffset, -2014984525, false,
                                decodeLiteral(nameByte, nameByteCopy, (byte) (nameByteCopy | 0x36)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The method is invoked with a null receiver, so it must be static. Its boxed
                    // result is unboxed to a char.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Exceptions from Method.invoke usually arrive wrapped in
                    // InvocationTargetException. Rethrowing the cause gives callers the original
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decodedChar;
                try {
                    // Nothing else in the loop changes permuter.index. The loop ends only if this
                    // call moves it forward.
                    Object[] args = {permuter, permuter};
                    Object method = ReflectionCache.lookup(-41686649);
                    if (method == null) {
                        int resolveCount = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char resolveChar = (char) (65427 - android.os.Process.getGidForName(""));
                        int resolveOffset = Color.argb(0, 0, 0, 0) + 321;
                        byte nameByte = (byte) 0;
                        byte nameByteCopy = (byte) nameByte;
                        method = ReflectionCache.resolve(resolveCount, resolveChar, resolveOffset, -1876719330, false,
                                decodeLiteral(nameByte, nameByteCopy, (byte) nameByteCopy),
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
                step = cursorA + 21;
            }
            // The four key-block characters are dropped, so the output length is chars.length - 4.
            result[0] = new String(chars, 4, chars.length - 4);
            int endStep = cursorB + 47;
            cursorA = endStep % 128;
            if (endStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            // rethrow passes checked Throwables through without wrapping them or declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Counts whole days from calendar to calendar1 by moving both to the same time of day. The
     * result is positive when calendar is earlier, and neither argument is changed.
     */
    private static final long getDifferenceDays(Calendar calendar, Calendar calendar1) {
        int parity = 2 % 2;
        int step = cursorC + 45;
        cursorD = step % 128;
        int branch = step % 2;
        // Working on clones keeps the set calls below from changing the caller's calendars.
        Object firstCopy = calendar.clone();
        if (firstCopy == null) {
            throw new NullPointerException("");
        }
        Calendar start = (Calendar) firstCopy;
        Object secondCopy = calendar1.clone();
        if (secondCopy == null) {
            throw new NullPointerException("");
        }
        Calendar end = (Calendar) secondCopy;
        // align the time of day so only whole days are counted
        start.set(11, end.get(11));
        start.set(12, end.get(12));
        start.set(13, end.get(13));
        start.set(14, end.get(14));
        Date time = start.getTime();
        long endMillis = end.getTime().getTime();
        long startMillis = time.getTime();
        // TimeUnit.convert truncates toward zero. A gap of 23 hours across a daylight-saving
        // change therefore counts as 0 days.
        long convert = TimeUnit.DAYS.convert(endMillis - startMillis, TimeUnit.MILLISECONDS);
        int endStep = cursorD + 63;
        cursorC = endStep % 128;
        int endBranch = endStep % 2;
        return convert;
    }

    /**
     * Decodes encoded one character at a time into result[0]. Working copies of the key and table
     * are changed as it goes, so each output character depends on all earlier steps.
     */
    private static void decodeWithKeys(char[] table, char[] encoded, int shift, char keyChar, char[] keys, Object[] result) {
        try {
            int parity = 2 % 2;
            KeyState state = new KeyState();
            int keysLength = keys.length;
            // Copying keeps the caller's keys and table arrays unchanged.
            char[] keyCopy = new char[keysLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keysLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyChar;
            tableCopy[2] += (char) shift;
            int encodedLength = encoded.length;
            // The output has exactly as many characters as encoded. A two-character encoded array
            // gives a two-character string.
            char[] decoded = new char[encodedLength];
            state.position = 0;
            int step = cursorA + 29;
            cursorB = step % 128;
            int branch = step % 2;
            while (state.position < encodedLength) {
                int loopStep = cursorA + 81;
                cursorB = loopStep % 128;
                int loopBranch = loopStep % 2;
                int firstIndex;
                int secondIndex;
                try {
                    // Each position gets two table indices from two reflected methods that both
                    // take the same KeyState.
                    Object[] args = {state};
                    Object method = ReflectionCache.lookup(733157847);
                    if (method == null) {
                        method = ReflectionCache.resolve(TextUtils.lastIndexOf("", '0', 0) + 6,
                                (char) (TextUtils.lastIndexOf("", '0') + 1),
                                168 - (android.os.Process.myPid() >> 22), 1175681358, false, "",
                                new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args1 = {state};
                    Object method1 = ReflectionCache.lookup(-1998393198);
                    if (method1 == null) {
                        method1 = ReflectionCache.resolve(TextUtils.indexOf("", "") + 7, (char) (TextUtils.getOffsetAfter("", 0) + 48297),
                                TextUtils.lastIndexOf("", '0') + 40, -448622581, false, "",
                                new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method1).invoke(null, args1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position picks one of the first four keys in turn, so position 5 uses
                // keyCopy[1]. The product is passed to the state update below.
                int keyProduct = keyCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                // The return value is ignored, so the call acts only through state. Its carry
                // field is read after the next call.
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(-1828556177);
                    if (method == null) {
                        int resolveCount = 7 - TextUtils.getOffsetAfter("", 0);
                        char resolveChar = (char) (3182 - android.os.Process.getGidForName(""));
                        int resolveOffset = 543 - TextUtils.getOffsetAfter("", 0);
                        byte nameByte = (byte) 0;
                        byte nameByteCopy = (byte) nameByte;
                        method = ReflectionCache.resolve(resolveCount, resolveChar, resolveOffset, -22932746, false,
                                decodeLiteral(nameByte, nameByteCopy, (byte) (nameByteCopy | 0x26)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key product now comes from secondIndex, while the table character is still
                // read at firstIndex.
                int secondProduct = keyCopy[secondIndex] * 32718;
                char secondTableChar = tableCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = ReflectionCache.lookup(311642925);
                    if (method == null) {
                        int resolveCount = View.resolveSizeAndState(0, 0, 0) + 5;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char resolveChar = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int resolveOffset = 398 - View.resolveSize(0, 0);
                        byte nameByte = (byte) 0;
                        byte nameByteCopy = (byte) nameByte;
                        method = ReflectionCache.resolve(resolveCount, resolveChar, resolveOffset, 2134059956, false,
                                decodeLiteral(nameByte, nameByteCopy, (byte) (nameByteCopy | 0x23)),
                                new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed character and the carry back before the next position is what
                // links the steps together. Reordering these writes changes every later character.
                tableCopy[secondIndex] = mixedChar;
                keyCopy[secondIndex] = state.carry;
                int position = state.position;
                char encodedChar = encoded[state.position];
                // Each output character is the updated key at secondIndex, XORed with the encoded
                // character and with the three masked mix fields.
                decoded[position] = (char) (int) (keyCopy[secondIndex] ^ encodedChar ^ (mixKeyLong ^ 0x24faedca4055ec65L)
                        ^ (int) (mixKeyInt ^ 0x24faedca4055ec65L) ^ (char) (int) (mixKeyChar ^ 0x24faedca4055ec65L));
                state.position++;
            }
            // The result goes out through result[0] because the method returns void.
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Pads the decimal form of value by inserting decoded text until it reaches length characters.
     * A value that is already long enough, such as 123 with length 2, comes back unchanged.
     */
    public static final String addLeadingZero(int value, int length) {
        int parity = 2 % 2;
        StringBuilder builder;
        try {
            builder = new StringBuilder(String.valueOf(value));
        } catch (Exception e) {
            // If building the starting text fails, the plain decimal digits are returned.
            return String.valueOf(value);
        }
        int step = cursorC + 55;
        cursorD = step % 128;
        if (step % 2 == 0) {
            int quotient = 4 / 4;
        }
        try {
            // The length includes a minus sign, so -5 already counts as two characters for length
            // 2.
            while (builder.length() < length) {
                int loopStep = cursorD + 69;
                cursorC = loopStep % 128;
                int loopBranch = loopStep % 2;
                // An odd parity inserts the decoded pad at index 1. An even parity inserts it at
                // index 0.
                if (loopBranch != 0) {
                    char[] padTable = {};
                    Color.red(0);
                    Object[] padResult = new Object[1];
                    decodeText(padTable, 0, padResult);
                    builder.insert(1, ((String) padResult[0]).intern());
                    continue;
                }
                char[] padTable = {};
                int padShift = Color.red(0) + 1;
                Object[] padResult = new Object[1];
                decodeText(padTable, padShift, padResult);
                builder.insert(0, ((String) padResult[0]).intern());
            }
            String padded = builder.toString();
            Intrinsics.checkNotNullExpressionValue(padded, "");
            return padded;
        } catch (Exception e) {
            // Any Exception while padding also falls back to the plain digits.
            return String.valueOf(value);
        }
    }

    /**
     * Splits a count of seconds into total minutes and remaining seconds, then joins them with
     * decoded text. For 754 seconds, minutes is 12 and seconds is 34.
     */
    public static final String convertRemainingDurationToString(long durationSeconds) {
        int parity = 2 % 2;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Minutes are not wrapped at 60, so 3725 seconds gives 62 minutes and 5 seconds.
        long millis = 1000L * durationSeconds;
        long minutes = unit.toMinutes(millis);
        // Java's % keeps the sign of the dividend, so a negative duration gives negative seconds.
        // Those fall into the default branch below.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60L;
        char[] table = {};
        char[] encoded = {'\uc2e0', '\uf1fb'};
        int argb = Color.argb(0, 0, 0, 0);
        char keyChar = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24481);
        char[] keys = {};
        Object[] result = new Object[1];
        decodeWithKeys(table, encoded, argb, keyChar, keys, result);
        // This decoded text stays as the seconds part when seconds is zero or negative.
        Object secondsText = ((String) result[0]).intern();
        Object minutesText;
        if (1L <= minutes) {
            int step = cursorC + 59;
            cursorD = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        // Minutes from 1 to 9 get a decoded prefix before the digits.
        if (1L <= minutes && minutes < 10L) {
            // single digit minutes get a leading pad
            char[] prefixTable = {};
            int prefixShift = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] prefixResult = new Object[1];
            decodeText(prefixTable, prefixShift, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            minutesText = new StringBuilder(prefix).append(minutes).toString();
        } else if (minutes >= 10L) {
            int step = cursorC + 125;
            cursorD = step % 128;
            int branch = step % 2;
            // Ten or more minutes are stored as a boxed Long, and its digits are appended as they
            // are.
            minutesText = minutes;
        } else {
            // Minutes below 1, negatives included, use text decoded from the same encoded pair and
            // key base as the default seconds text.
            char[] zeroTable = {};
            char[] zeroEncoded = {'\uc2e0', '\uf1fb'};
            float minVolume = AudioTrack.getMinVolume();
            int zeroShift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            char zeroKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24481);
            char[] zeroKeys = {};
            Object[] zeroResult = new Object[1];
            decodeWithKeys(zeroTable, zeroEncoded, zeroShift, zeroKey, zeroKeys, zeroResult);
            minutesText = ((String) zeroResult[0]).intern();
        }
        // Seconds from 1 to 9 get a decoded prefix. Ten or more are appended as plain digits.
        if (1L <= seconds && seconds < 10L) {
            // single digit seconds get a leading pad
            char[] prefixTable = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int prefixShift = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
            Object[] prefixResult = new Object[1];
            decodeText(prefixTable, prefixShift, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            secondsText = new StringBuilder(prefix).append(seconds).toString();
            int step = cursorD + 9;
            cursorC = step % 128;
            int branch = step % 2;
        } else if (seconds >= 10L) {
            secondsText = seconds;
        }
        // The result is minutes text, then the decoded separator, then seconds text. For 754
        // seconds that means "12", the separator, and "34".
        StringBuilder builder = new StringBuilder().append(minutesText);
        char[] separatorTable = {};
        char[] separatorEncoded = {'\u3df4'};
        int separatorShift = (KeyEvent.getMaxKeyCode() >> 16) - 234798917;
        char separatorKey = (char) (12488 - TextUtils.indexOf("", '0'));
        char[] separatorKeys = {};
        Object[] separatorResult = new Object[1];
        decodeWithKeys(separatorTable, separatorEncoded, separatorShift, separatorKey, separatorKeys, separatorResult);
        return builder.append(((String) separatorResult[0]).intern()).append(secondsText).toString();
    }

    /**
     * Builds a byte string whose length is 1 - 3 * lengthSeed, starting at table offset 4 - 3 *
     * offsetSeed. The first byte is valueSeed + 68, and each later byte adds table[offset] to the
     * one before. With a lengthSeed of 0 it returns after one byte and never reads the table.
     */
    private static String decodeLiteral(short lengthSeed, byte offsetSeed, int valueSeed) {
        int length = 1 - lengthSeed * 3;
        int value = valueSeed + 68;
        int offset = 4 - offsetSeed * 3;
        byte[] table = decodeTable;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value += length;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with value byte & 0xFF.
                return new String(out, 0);
            }
            value += table[offset];
            offset++;
            position = next;
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(e), which satisfies the
     * compiler's flow checks.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
