/*
 * Serves as a two-argument function that receives a Composer and an Integer. It forwards those
 * two, after the 27 values captured in its constructor, to
 * SmartTransferEnterCardInfoBottomSheetScreen$lambda$26, and returns that call's result. It also
 * has a static helper that keeps a CPU-time reading in two static fields. Those fields are shared
 * by every instance and are not touched by invoke.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard;

import androidx.compose.material3.SheetState;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferEnterCardInfoBottomViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda19 implements Function2 {
    /**
     * Last value read from Process.getElapsedCpuTime, narrowed to int. It stays 0 until
     * nextElapsedCpuTime is first called.
     */
    public static int cachedElapsedCpuTime;
    /**
     * Counts calls to nextElapsedCpuTime. It starts at 0, so the very first call takes a fresh
     * reading.
     */
    public static int callCount;
    public final SmartTransferEnterCardInfoBottomViewModel f$0;
    public final ReadOtpFromChatViewModel f$1;
    public final AppViewModel f$2;
    public final SmsHandlerViewModel f$3;
    public final ClientConfigurationViewModel f$4;
    public final Function0 f$5;
    public final SheetState f$6;
    public final String f$7;
    public final String f$8;
    public final String f$9;
    public final String f$10;
    public final String f$11;
    public final String f$12;
    public final String f$13;
    public final long f$14;
    public final int f$15;
    public final boolean f$16;
    public final boolean f$17;
    public final String f$18;
    public final String f$19;
    public final Function1 f$20;
    public final Function4 f$21;
    public final Function5 f$22;
    public final long f$23;
    public final int f$24;
    public final int f$25;
    public final int f$26;

    // Returns the cached CPU time, refreshing it once every 6899172 calls.
    public static int nextElapsedCpuTime() {
        int count = callCount;
        // Take the remainder before incrementing. Calls number 1, 6899173, 13798345 and so on see
        // a remainder of 0 and refresh the value, while every other call returns the cached one.
        int remainder = count % 6899172;
        // Once the counter passes Integer.MAX_VALUE it wraps to a negative number. The remainder
        // is then negative, so a refresh still happens only at exact multiples of 6899172.
        callCount = count + 1;
        if (remainder != 0) {
            return cachedElapsedCpuTime;
        }
        // The long millisecond count is cast to int, which keeps only its low 32 bits. Once the
        // count is past Integer.MAX_VALUE, the stored value can be negative.
        return cachedElapsedCpuTime = (int) android.os.Process.getElapsedCpuTime();
    }

    public SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda19(SmartTransferEnterCardInfoBottomViewModel viewModel,
            ReadOtpFromChatViewModel readOtpFromChatViewModel, AppViewModel appViewModel,
            SmsHandlerViewModel smsHandlerViewModel, ClientConfigurationViewModel clientConfigurationViewModel,
            Function0 onDismiss, SheetState sheetState, String firstText, String secondText, String thirdText,
            String fourthText, String fifthText, String sixthText, String seventhText, long longValue, int intValue,
            boolean flag, boolean secondFlag, String eighthText, String ninthText, Function1 callback,
            Function4 fourArgCallback, Function5 fiveArgCallback, long secondLongValue, int changed, int changed1,
            int defaults) {
        f$0 = viewModel;
        f$1 = readOtpFromChatViewModel;
        f$2 = appViewModel;
        f$3 = smsHandlerViewModel;
        f$4 = clientConfigurationViewModel;
        f$5 = onDismiss;
        f$6 = sheetState;
        f$7 = firstText;
        f$8 = secondText;
        f$9 = thirdText;
        f$10 = fourthText;
        f$11 = fifthText;
        f$12 = sixthText;
        f$13 = seventhText;
        f$14 = longValue;
        f$15 = intValue;
        f$16 = flag;
        f$17 = secondFlag;
        f$18 = eighthText;
        f$19 = ninthText;
        f$20 = callback;
        f$21 = fourArgCallback;
        f$22 = fiveArgCallback;
        f$23 = secondLongValue;
        f$24 = changed;
        f$25 = changed1;
        f$26 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Integer argument is unboxed with intValue, so a null there throws
        // NullPointerException. A second argument of any type other than Integer fails the cast.
        return SmartTransferEnterCardInfoBottomSheetScreenKt.SmartTransferEnterCardInfoBottomSheetScreen$lambda$26(f$0,
                f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9, f$10, f$11, f$12, f$13, f$14, f$15, f$16, f$17, f$18, f$19,
                f$20, f$21, f$22, f$23, f$24, f$25, f$26, (Composer) composer, ((Integer) changed).intValue());
    }
}
