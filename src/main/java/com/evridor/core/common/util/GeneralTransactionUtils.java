/*
 * Picks Compose icon painters for transaction rows, maps a bill status code and failure flag to a
 * TransactionStatus, and prepends a decoded prefix to account strings that lack one. The public
 * methods compare inputs with Intrinsics.areEqual, open balanced replaceable groups on the
 * Composer, and load drawables through painterResource. They also step static counters mod 128
 * whose parity picks between paths. The prefix text comes from two private decoders that read key
 * fields set once by initKeys in the static initializer and call helper methods resolved through
 * ReflectionCache and invoked reflectively, so the keys must be set before any decode runs.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.lang.reflect.Method;

import app.fetch.BillStatusCode;
import app.fetch.CharPermuter;
import androidx.compose.runtime.Composer;
import app.fetch.IntHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.evridor.wepod.R;
import app.fetch.ReflectionCache;
import kotlin.text.StringsKt;
import app.fetch.TransactionStatus;
import app.fetch.TransactionType;

/**
 * Stateless singleton: the constructor is private and callers go through INSTANCE, so all shared
 * data lives in the static fields below.
 */
public final class GeneralTransactionUtils {

    /**
     * Assigned in the static initializer only after initKeys has run, so any call made through it
     * sees the keys already set.
     */
    public static final GeneralTransactionUtils INSTANCE;
    public static final int $stable = 0;

    /**
     * Key characters read by the round function of decodeStringB; initKeys assigns them, and
     * nothing else in the class writes them.
     */
    private static char keyCharI;
    private static char keyCharL;
    /**
     * XORed with a constant to seed CharPermuter.permute in decodeStringA, and passed unchanged as
     * the third argument of its per-character mixing call.
     */
    private static long keyLong;
    private static char keyCharL4;
    private static char keyCharO;

    private static final byte[] encodedBytes = {};
    private static final int encodedSeed = 105;
    /**
     * Paired counters: each update adds an odd constant to one counter and stores the sum mod 128
     * in its partner. The decoders use stateA and stateB, the public methods stateC and stateD,
     * and the static initializer stateE and stateF. The counters start at 0 or 1, and every
     * constant is below 128, so each stored value stays in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;

    static {
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        stateE = 0;
        stateF = 1;
        // Keys must be in place before INSTANCE is published; otherwise an early decode would read
        // default zero characters.
        initKeys();
        INSTANCE = new GeneralTransactionUtils();
        // With stateF at its starting value of 1, step is 36, so stateE becomes 36, and because 36
        // is even the branch below is not taken.
        int step = stateF + 35;
        stateE = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private GeneralTransactionUtils() {
    }

    /**
     * The parity of stateC + 1 decides whether useSettlement copies isCredit or its negation. With
     * the starting stateC of 0, the step is 1 (odd), so useSettlement = !isCredit: a credit row
     * gets a credit icon and a non-credit row gets a settlement icon, each chosen for the theme.
     */
    public final Painter getTransactionIconInAllList(boolean isDarkTheme, boolean isCredit, Composer composer, int changed) {
        Painter painterResource;
        int parity = 2 % 2;
        int step = stateC + 1;
        stateD = step % 128;
        boolean useSettlement;
        if (step % 2 == 0) {
            ViewConfiguration.getFadingEdgeLength();
            useSettlement = isCredit;
        } else {
            ViewConfiguration.getFadingEdgeLength();
            useSettlement = !isCredit;
        }
        if (!useSettlement) {
            int creditIcon;
            if (isDarkTheme) {
                int parity2 = stateC + 79;
                stateD = parity2 % 128;
                int parity3 = parity2 % 2;
                // Each theme branch opens its own replaceable group with a distinct key, and the
                // single endReplaceableGroup after painterResource closes it. Compose needs every
                // start matched by exactly one end on the same path.
                composer.startReplaceableGroup(-805629477);
                ExpandableListView.getPackedPositionForGroup(0);
                creditIcon = R.drawable.ic_credit_dark;
            } else {
                composer.startReplaceableGroup(-805627946);
                Color.alpha(0);
                creditIcon = R.drawable.ic_credit;
            }
            painterResource = PainterResources_androidKt.painterResource(creditIcon, composer, 0);
            composer.endReplaceableGroup();
            return painterResource;
        }
        // Reached only when useSettlement is true; if isCredit is also true, no icon branch
        // applies and the method throws instead of returning.
        if (isCredit) {
            throw new NoWhenBranchMatchedException();
        }
        int settlementIcon;
        if (isDarkTheme) {
            composer.startReplaceableGroup(-805625793);
            Color.rgb(0, 0, 0);
            settlementIcon = R.drawable.ic_settlement_dark;
            int parity2 = stateD + 73;
            stateC = parity2 % 128;
            int parity3 = parity2 % 2;
        } else {
            composer.startReplaceableGroup(-805624134);
            ViewConfiguration.getJumpTapTimeout();
            settlementIcon = R.drawable.ic_settlement;
        }
        painterResource = PainterResources_androidKt.painterResource(settlementIcon, composer, 0);
        composer.endReplaceableGroup();
        return painterResource;
    }

    /**
     * Intrinsics.checkNotNullParameter throws on a null argument, so str is non-null below. The
     * method returns str unchanged when it already starts, ignoring case, with the first decoded
     * string; otherwise it returns a second decoded string followed by str.
     */
    public final String addIRToSheba(String str) {
        int parity = 2 % 2;
        int parity2 = stateD + 77;
        stateC = parity2 % 128;
        int parity3 = parity2 % 2;
        Intrinsics.checkNotNullParameter(str, "");
        CharSequence sequence = str;
        char[] prefixChars = {};
        // The key repeat delay is in milliseconds, so for any delay under 65536 the shift gives 0
        // and the decode length is 1.
        int prefixLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeStringA(prefixChars, prefixLength, decoded);
        // StringsKt.startsWith with ignoreCase true, so a prefix typed in either case counts as
        // present and nothing is prepended.
        if (!StringsKt.startsWith(sequence, ((String) decoded[0]).intern(), true)) {
            char[] prefixChars2 = {};
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The length is 1 minus the sign of the packed position: 2 if it is negative, 1 if it
            // is zero, 0 if it is positive.
            int prefixLength2 = 1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] decoded2 = new Object[1];
            decodeStringB(prefixChars2, prefixLength2, decoded2);
            String prefix = ((String) decoded2[0]).intern();
            // A new string is built; str still holds the caller's value up to this point, and the
            // rebuilt string is what is returned.
            str = new StringBuilder(prefix).append(str).toString();
            int parity4 = stateC + 113;
            stateD = parity4 % 128;
            int parity5 = parity4 % 2;
        }
        return str;
    }

    /**
     * Checks the type string in a fixed order: credit, transfer-or-settlement, invoice, voucher,
     * user-or-contact transfer, gift-card invoice, gift-credit invoice, and finally anything else.
     * Each icon path opens an outer group for its type and, where the icon depends on the theme,
     * an inner group for the theme. The path closes exactly as many groups as it opened before
     * returning the painter.
     */
    public final Painter getTransactionIcon(String str, Boolean bool, boolean isDarkTheme, Composer composer, int changed) {
        Painter painterResource;
        int parity = 2 % 2;
        android.os.Process.myPid();
        // Intrinsics.areEqual accepts null on either side, so a null str is compared rather than
        // dereferenced.
        if (!Intrinsics.areEqual(str, TransactionType.TYPE_CREDIT.get())) {
            if (!Intrinsics.areEqual(str, TransactionType.POL_TRANSFER.get())
                    && !Intrinsics.areEqual(str, TransactionType.TYPE_SETTLEMENT.get())) {
                if (Intrinsics.areEqual(str, TransactionType.TYPE_INVOICE.get())) {
                    int parity3 = stateD + 41;
                    stateC = parity3 % 128;
                    if (parity3 % 2 != 0) {
                        composer.startReplaceableGroup(960813653);
                        Intrinsics.areEqual(bool, Boolean.TRUE);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Outer group for invoices: bool equal to TRUE selects the themed "others"
                    // icon, while null or false selects the themed bill icon.
                    composer.startReplaceableGroup(960813653);
                    if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                        composer.startReplaceableGroup(960814193);
                        int othersIcon;
                        if (isDarkTheme) {
                            int parity4 = stateD + 91;
                            stateC = parity4 % 128;
                            if (parity4 % 2 != 0) {
                                composer.startReplaceableGroup(960814572);
                                Color.alpha(0);
                                othersIcon = R.drawable.ic_report_others_dark;
                            } else {
                                composer.startReplaceableGroup(960814572);
                                Color.alpha(0);
                                othersIcon = R.drawable.ic_report_others_dark;
                            }
                        } else {
                            composer.startReplaceableGroup(960816487);
                            TextUtils.indexOf("", "", 0);
                            othersIcon = R.drawable.ic_report_others;
                        }
                        painterResource = PainterResources_androidKt.painterResource(othersIcon, composer, 0);
                        // The TRUE path has opened three groups (the invoice group, the nested
                        // group and the theme group), so it closes one here. The two ends after
                        // the if/else then close the rest; the bill path opened only two and is
                        // closed by those two.
                        composer.endReplaceableGroup();
                    } else {
                        int billIcon;
                        if (isDarkTheme) {
                            composer.startReplaceableGroup(960818691);
                            View.combineMeasuredStates(0, 0);
                            billIcon = R.drawable.ic_bill_dark;
                            int parity4 = stateD + 83;
                            stateC = parity4 % 128;
                            int parity5 = parity4 % 2;
                        } else {
                            composer.startReplaceableGroup(960820318);
                            ViewConfiguration.getLongPressTimeout();
                            billIcon = R.drawable.ic_bill;
                        }
                        painterResource = PainterResources_androidKt.painterResource(billIcon, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                } else if (Intrinsics.areEqual(str, TransactionType.TYPE_VOUCHER.get())) {
                    int parity5 = stateC + 35;
                    stateD = parity5 % 128;
                    int parity6 = parity5 % 2;
                    composer.startReplaceableGroup(960823341);
                    int voucherIcon;
                    if (isDarkTheme) {
                        composer.startReplaceableGroup(960823706);
                        TextUtils.getTrimmedLength("");
                        voucherIcon = R.drawable.ic_cyber_gift_card_transaction_dark;
                    } else {
                        composer.startReplaceableGroup(960826069);
                        ViewConfiguration.getJumpTapTimeout();
                        voucherIcon = R.drawable.ic_cyber_gift_card_transaction;
                    }
                    painterResource = PainterResources_androidKt.painterResource(voucherIcon, composer, 0);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                } else {
                    // A user transfer skips this block, and a contact transfer falls out of it.
                    // Both reach the shared single-group icon below, while every other type
                    // returns from inside.
                    if (!Intrinsics.areEqual(str, TransactionType.TYPE_TRANSFER_USER.get())) {
                        int parity6 = stateD + 117;
                        stateC = parity6 % 128;
                        int parity7 = parity6 % 2;
                        if (!Intrinsics.areEqual(str, TransactionType.TYPE_TRANSFER_CONTACT.get())) {
                            if (Intrinsics.areEqual(str, TransactionType.CYBER_GIFT_CARD_INVOICE.get())) {
                                composer.startReplaceableGroup(960835053);
                                int giftCardIcon;
                                if (isDarkTheme) {
                                    composer.startReplaceableGroup(960835418);
                                    ViewConfiguration.getFadingEdgeLength();
                                    giftCardIcon = R.drawable.ic_cyber_gift_card_transaction_dark;
                                } else {
                                    composer.startReplaceableGroup(960837781);
                                    SystemClock.uptimeMillis();
                                    giftCardIcon = R.drawable.ic_cyber_gift_card_transaction;
                                }
                                painterResource = PainterResources_androidKt.painterResource(giftCardIcon, composer, 0);
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                return painterResource;
                            }
                            if (Intrinsics.areEqual(str, TransactionType.GIFT_CREDIT_INVOICE.get())) {
                                int parity8 = stateC + 125;
                                stateD = parity8 % 128;
                                int parity9 = parity8 % 2;
                                composer.startReplaceableGroup(960841733);
                                int giftCreditIcon;
                                if (isDarkTheme) {
                                    composer.startReplaceableGroup(960842102);
                                    View.combineMeasuredStates(0, 0);
                                    giftCreditIcon = R.drawable.ic_gift_credit_transaction_dark;
                                } else {
                                    composer.startReplaceableGroup(960844337);
                                    View.MeasureSpec.makeMeasureSpec(0, 0);
                                    giftCreditIcon = R.drawable.ic_gift_credit_transaction;
                                }
                                painterResource = PainterResources_androidKt.painterResource(giftCreditIcon, composer, 0);
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                return painterResource;
                            }
                            // Fallback for a type matching none of the constants checked above:
                            // the themed "others" icon.
                            composer.startReplaceableGroup(960846769);
                            int othersIcon;
                            if (isDarkTheme) {
                                composer.startReplaceableGroup(960847148);
                                ViewConfiguration.getWindowTouchSlop();
                                othersIcon = R.drawable.ic_report_others_dark;
                            } else {
                                composer.startReplaceableGroup(960849063);
                                ViewConfiguration.getKeyRepeatTimeout();
                                othersIcon = R.drawable.ic_report_others;
                            }
                            painterResource = PainterResources_androidKt.painterResource(othersIcon, composer, 0);
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            return painterResource;
                        }
                    }
                    // Only one group is opened here because the icon does not depend on the theme,
                    // so a single endReplaceableGroup balances it.
                    composer.startReplaceableGroup(960831523);
                    ViewConfiguration.getScrollBarSize();
                    painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_wepod_new, composer, 0);
                    composer.endReplaceableGroup();
                }
            } else {
                // POL_TRANSFER and TYPE_SETTLEMENT share the themed settlement icon.
                composer.startReplaceableGroup(960808417);
                int settlementIcon;
                if (isDarkTheme) {
                    composer.startReplaceableGroup(960808804);
                    ViewConfiguration.getPressedStateDuration();
                    settlementIcon = R.drawable.ic_settlement_dark;
                } else {
                    composer.startReplaceableGroup(960810463);
                    ExpandableListView.getPackedPositionForGroup(0);
                    settlementIcon = R.drawable.ic_settlement;
                }
                painterResource = PainterResources_androidKt.painterResource(settlementIcon, composer, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                int parity2 = stateC + 53;
                stateD = parity2 % 128;
                if (parity2 % 2 == 0) {
                    int unused = 3 / 5;
                }
            }
        } else {
            // Credit rows get the ic_report_afzayesh_mojodi drawables, chosen for the theme.
            composer.startReplaceableGroup(960800643);
            int creditIcon;
            if (isDarkTheme) {
                composer.startReplaceableGroup(960801013);
                ViewConfiguration.getDoubleTapTimeout();
                creditIcon = R.drawable.ic_report_afzayesh_mojodi_dark;
            } else {
                composer.startReplaceableGroup(960803216);
                android.os.Process.getElapsedCpuTime();
                creditIcon = R.drawable.ic_report_afzayesh_mojodi;
            }
            painterResource = PainterResources_androidKt.painterResource(creditIcon, composer, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return painterResource;
    }

    /**
     * Order of checks: a bool equal to TRUE wins first and gives FAILURE whatever the code is.
     * Then the code is matched against BillStatusCode: SUCCESS and IN_PROGRESS both give SUCCESS,
     * FAILURE or the literal 4 give FAILURE, and anything else, including null and UNKNOWN, gives
     * PENDING. Example: bool null and num equal to the FAILURE value gives FAILURE; bool false and
     * num null gives PENDING.
     */
    public final TransactionStatus getBillTransactionStatus(Integer num, Boolean bool) {
        int parity = 2 % 2;
        int parity2 = stateC + 125;
        stateD = parity2 % 128;
        if (parity2 % 2 == 0) {
            boolean failed = Intrinsics.areEqual(bool, Boolean.TRUE);
            int unused = 10 / 0;
            if (failed) {
                return TransactionStatus.FAILURE;
            }
        } else if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            return TransactionStatus.FAILURE;
        }
        // A null num skips this test instead of unboxing, so null never matches SUCCESS.
        int value = BillStatusCode.SUCCESS.getValue();
        if (num != null) {
            int parity5 = stateD + 25;
            stateC = parity5 % 128;
            int parity6 = parity5 % 2;
            if (num.intValue() == value) {
                return TransactionStatus.SUCCESS;
            }
        }
        int value2 = BillStatusCode.IN_PROGRESS.getValue();
        // A num equal to IN_PROGRESS makes this condition false and jumps to the final return,
        // which is SUCCESS.
        if (num == null || num.intValue() != value2) {
            int value3 = BillStatusCode.FAILURE.getValue();
            // Each comparison guards against null before unboxing, so null falls through to the
            // PENDING checks.
            if (num != null && num.intValue() == value3 || num != null && num.intValue() == 4) {
                TransactionStatus failure = TransactionStatus.FAILURE;
                int parity7 = stateC + 77;
                stateD = parity7 % 128;
                int parity8 = parity7 % 2;
                return failure;
            }
            int value4 = BillStatusCode.UNKNOWN.getValue();
            if (num != null) {
                int parity9 = stateD + 123;
                stateC = parity9 % 128;
                if (parity9 % 2 != 0) {
                    num.intValue();
                    throw null;
                }
                if (num.intValue() == value4) {
                    return TransactionStatus.PENDING;
                }
            }
            // Null codes end here as PENDING.
            if (num == null) {
                return TransactionStatus.PENDING;
            }
            int parity10 = stateC + 77;
            stateD = parity10 % 128;
            int parity11 = parity10 % 2;
            // Both outcomes of this test are PENDING, so every remaining non-null code ends as
            // PENDING.
            if (num.intValue() != 9) {
                return TransactionStatus.PENDING;
            }
            return TransactionStatus.PENDING;
        }
        return TransactionStatus.SUCCESS;
    }

    /**
     * CharPermuter.permute reorders the input, and then each position from 4 onward is replaced by
     * a reflectively invoked mixing routine. The routine gets three arguments: the character XORed
     * with one of the first four characters (index mod 4), the index minus 4, and keyLong. The
     * first four characters act only as mixing input and are dropped from the output.
     */
    private static void decodeStringA(char[] chars, int offset, Object[] out) {
        try {
            int parity = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            char[] result = CharPermuter.permute(keyLong ^ 0x78222a986d35679eL, chars, offset);
            permuter.writeIndex = 4;
            int step = stateB + 105;
            stateA = step % 128;
            if (step % 2 != 0) {
                int unused = 2 % 5;
            }
            // Nothing else in the loop body changes writeIndex, so the loop relies on the second
            // reflective call, which is given the permuter, to move it forward.
            while (permuter.writeIndex < result.length) {
                int step2 = stateA + 13;
                stateB = step2 % 128;
                int parity2 = step2 % 2;
                permuter.readIndex = permuter.writeIndex - 4;
                int writePos = permuter.writeIndex;
                long xor4 = result[permuter.writeIndex] ^ result[permuter.writeIndex % 4];
                long shift = permuter.readIndex;
                long key = keyLong;
                char newChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = shift;
                    args[0] = xor4;
                    // The mixing routine is resolved once and then served from the cache.
                    Object handle = ReflectionCache.find(-364534230);
                    // On a cache miss, ReflectionCache.load resolves the routine with the
                    // parameter types listed. The handle is then cast to Method and invoked
                    // statically with a null receiver, and its boxed Character result is unboxed
                    // into newChar.
                    if (handle == null) {
                        int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char second = (char) (20268 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        int third = View.MeasureSpec.getSize(0) + 642;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        handle = ReflectionCache.load(first, second, third, -2014984525, false,
                                decodeBytes(zero, minusOne, (byte) (minusOne & 0x36)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    newChar = (Character) ((Method) handle).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps a throwable raised by the target in an
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error; a throwable with no cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Written back in place, so later positions that read result[writeIndex % 4] only
                // ever see the first four characters, which this loop never rewrites.
                result[writePos] = newChar;
                try {
                    Object[] args = {permuter, permuter};
                    Object handle = ReflectionCache.find(-41686649);
                    if (handle == null) {
                        int first = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char second = (char) (65428 - (ViewConfiguration.getEdgeSlop() >> 16));
                        float complexValue = TypedValue.complexToFloat(0);
                        int third = 321 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        handle = ReflectionCache.load(first, second, third, -1876719330, false,
                                decodeBytes(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) handle).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int step3 = stateA + 71;
                stateB = step3 % 128;
                int parity3 = step3 % 2;
            }
            // The output skips the first four characters, so the permuted array needs at least
            // four elements; the String constructor throws if the count would be negative.
            out[0] = new String(result, 4, result.length - 4);
        } catch (Throwable t) {
            // Passes the throwable through unchanged, checked or not, without wrapping it, even
            // though the method declares no throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Reads the input two characters at a time from index 2. Each pair goes through sixteen
     * reflectively computed rounds keyed by the four key characters, and the mixed pair is XORed
     * with the previous pair to give two output characters. The counter in own is advanced by a
     * reflective call. Output is cut to actualLength, which must not exceed chars.length - 2.
     */
    private static void decodeStringB(char[] chars, int actualLength, Object[] out) {
        try {
            int parity = 2 % 2;
            IntHolder own = new IntHolder();
            char[] result = new char[chars.length - 2];
            own.counter = 2;
            char[] temp = new char[2];
            // The loop reads chars[counter + 1], so the input length must leave a full pair at
            // every step.
            while (own.counter < chars.length) {
                int step = stateB + 83;
                stateA = step % 128;
                int parity2 = step % 2;
                temp[0] = chars[own.counter];
                temp[1] = chars[own.counter + 1];
                int cyclic = 58224;
                int i = 0;
                // Sixteen rounds mixing the pair of chars.
                while (i < 16) {
                    int step2 = stateA + 27;
                    stateB = step2 % 128;
                    int parity3 = step2 % 2;
                    char second = temp[1];
                    char first = temp[0];
                    // Java binds + before ^, so this is (first + cyclic) XOR ((first << 4) + the
                    // low 16 bits of keyCharL XOR the constant); the (char) cast keeps only those
                    // 16 bits.
                    int mixed = first + cyclic ^ (first << 4) + (char) (int) (keyCharL ^ 0xb2c353a80003e5edL);
                    int shifted = first >>> 5;
                    char roundKey = keyCharI;
                    char newTemp1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        Object handle = ReflectionCache.find(-405434353);
                        if (handle == null) {
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int firstArg = 5 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                            char secondArg = (char) (ExpandableListView.getPackedPositionGroup(0L) + 45070);
                            int thirdArg = TextUtils.indexOf("", "") + 647;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            handle = ReflectionCache.load(firstArg, secondArg, thirdArg, -1971982186, false,
                                    decodeBytes(zero, minusOne, (byte) (minusOne & 0x33)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newTemp1 = (Character) ((Method) handle).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The updated second character feeds the next half-round, so the two
                    // half-rounds must stay in this order.
                    temp[1] = newTemp1;
                    char current = temp[0];
                    int mixed2 = newTemp1 + cyclic ^ (newTemp1 << 4) + (char) (int) (keyCharL4 ^ 0xb2c353a80003e5edL);
                    int shifted2 = newTemp1 >>> 5;
                    char roundKey2 = keyCharO;
                    char newTemp0;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) current;
                        Object handle = ReflectionCache.find(-405434353);
                        if (handle == null) {
                            int firstArg = 53 - AndroidCharacter.getMirror('0');
                            char secondArg = (char) (Drawable.resolveOpacity(0, 0) + 45070);
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            int thirdArg = 648 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            handle = ReflectionCache.load(firstArg, secondArg, thirdArg, -1971982186, false,
                                    decodeBytes(zero, minusOne, (byte) (minusOne & 0x33)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newTemp0 = (Character) ((Method) handle).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    temp[0] = newTemp0;
                    // cyclic falls by 40503 each round in int arithmetic: after sixteen rounds it
                    // goes from 58224 to 58224 - 648048 = -589824, with no wraparound.
                    cyclic -= 40503;
                    i++;
                }
                // Each output pair is the previous input pair XORed with the mixed current pair,
                // so output index counter - 2 depends on input positions counter - 2 and counter.
                result[own.counter - 2] = (char) (chars[own.counter - 2] ^ temp[0]);
                result[own.counter - 1] = (char) (temp[1] ^ chars[own.counter - 1]);
                try {
                    // The same holder is passed twice; no other statement in the loop changes
                    // own.counter, so this call must advance it for the loop to end.
                    Object[] args = {own, own};
                    Object handle = ReflectionCache.find(-538537672);
                    if (handle == null) {
                        long elapsed = SystemClock.elapsedRealtime();
                        int firstArg = 6 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                        char secondArg = (char) (42153 - TextUtils.indexOf("", "", 0, 0));
                        int thirdArg = (ViewConfiguration.getScrollBarSize() >> 8) + 657;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        handle = ReflectionCache.load(firstArg, secondArg, thirdArg, -1303973471, false,
                                decodeBytes(zero, minusOne, (byte) (minusOne & 0x32)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) handle).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Builds the string from the start of the buffer, taking actualLength characters; a
            // length above result.length makes the String constructor throw.
            out[0] = new String(result, 0, actualLength);
            int step4 = stateB + 15;
            stateA = step4 % 128;
            if (step4 % 2 != 0) {
                int unused = 84 / 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Fixed key values; the static initializer calls this before INSTANCE is created, so neither
     * decoder reads the default zero characters.
     */
    static void initKeys() {
        keyLong = 6499347917978429923L;
        keyCharL4 = '\u2ab9';
        keyCharO = '\ub117';
        keyCharL = '\uc464';
        keyCharI = '\u085b';
    }

    /**
     * Builds a buffer of length 1 - sOffset * 3 and fills it one byte at a time, starting with
     * cookie + 68 narrowed to a byte. Every caller passes sOffset 0, so the buffer has one byte
     * and the loop returns right after its first write, without reading encodedBytes.
     */
    private static String decodeBytes(int sOffset, int sCount, int cookie) {
        int k = cookie + 68;
        int j = sCount + 4;
        byte[] bytes = encodedBytes;
        int i = 1 - sOffset * 3;
        byte[] buf = new byte[i];
        int l;
        if (bytes == null) {
            l = 0;
            k = -j + i;
        } else {
            l = 0;
        }
        while (true) {
            int next = l + 1;
            buf[l] = (byte) k;
            j++;
            if (next == i) {
                // The String(byte[], int hibyte) constructor makes each char from a high byte of 0
                // and the low 8 bits of the byte, so every char falls in 0..255.
                return new String(buf, 0);
            }
            byte b = bytes[j];
            l = next;
            k = -b + k;
        }
    }

    /**
     * Generic erasure removes the cast to T, so a checked throwable leaves the method unwrapped.
     * The RuntimeException return type lets callers write throw rethrow(t) to end a path, but the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
