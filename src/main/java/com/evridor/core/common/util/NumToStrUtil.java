package com.evridor.core.common.util;

import android.content.Context;

import com.evridor.wepod.R;

/**
 * Spells an amount out in Persian words, as the receipts and CurrencyUtilKt.getAmountInLetter show
 * it. Written from its callers: getPersian(context, englishDigits, withUnit, isRial); with withUnit
 * the currency's name (R.string.rial or R.string.toman) follows the words.
 */
public final class NumToStrUtil {
    private static final String[] ONES = {"", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه"};
    private static final String[] TEENS = {"ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"};
    private static final String[] TENS = {"", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
    private static final String[] HUNDREDS = {"", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"};
    private static final String[] SCALES = {"", "هزار", "میلیون", "میلیارد", "تریلیون", "کوادریلیون"};
    private static final String AND = " و ";

    private NumToStrUtil() {
    }

    public static String getPersian(Context context, String number, boolean withUnit, boolean isRial) {
        String words = toWords(number);
        if (!withUnit || words.isEmpty()) {
            return words;
        }
        return words + " " + context.getString(isRial ? R.string.rial : R.string.toman);
    }

    /** Digits only (grouping commas dropped); anything else gives an empty text. */
    static String toWords(String number) {
        String digits = number == null ? "" : number.replace(",", "").trim();
        if (digits.isEmpty() || !digits.matches("[0-9]+")) {
            return "";
        }
        digits = digits.replaceFirst("^0+(?=.)", "");
        if (digits.equals("0")) {
            return "صفر";
        }
        if ((digits.length() + 2) / 3 > SCALES.length) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        int groups = (digits.length() + 2) / 3;
        int end = digits.length() - 3 * (groups - 1);
        int start = 0;
        for (int g = groups - 1; g >= 0; g--) {
            int value = Integer.parseInt(digits.substring(start, end));
            if (value > 0) {
                if (out.length() > 0) {
                    out.append(AND);
                }
                out.append(threeDigits(value));
                if (g > 0) {
                    out.append(' ').append(SCALES[g]);
                }
            }
            start = end;
            end += 3;
        }
        return out.toString();
    }

    private static String threeDigits(int value) {
        StringBuilder out = new StringBuilder(HUNDREDS[value / 100]);
        int rest = value % 100;
        if (rest == 0) {
            return out.toString();
        }
        if (out.length() > 0) {
            out.append(AND);
        }
        if (rest < 10) {
            out.append(ONES[rest]);
        } else if (rest < 20) {
            out.append(TEENS[rest - 10]);
        } else {
            out.append(TENS[rest / 10]);
            if (rest % 10 != 0) {
                out.append(AND).append(ONES[rest % 10]);
            }
        }
        return out.toString();
    }
}
