/*
 * Acts as a three-argument function receiving a no-argument action, a Composer and an Integer. It
 * holds twenty values from its constructor: a ScreenState, two flags, six MutableState holders,
 * three view models, five strings, a long, an int and a callback. Each invoke passes those twenty,
 * then the three cast arguments, to SmartTransferEnterCardInfoBottomSheetScreen$lambda$25 and
 * returns that method's result.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard;

import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferEnterCardInfoBottomViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda8 implements Function3 {
    /**
     * This ScreenState reference is fixed for the life of the object. A newer screen state reaches
     * the target only if a new instance is made with it.
     */
    public final SmartTransferEnterCardInfoBottomViewModel.ScreenState f$0;
    public final boolean f$1;
    public final boolean f$2;
    /**
     * The MutableState fields are the holders themselves, so the target sees and can change their
     * current contents. Each invoke may therefore observe different values, even though the
     * references never change.
     */
    public final MutableState f$3;
    public final MutableState f$4;
    public final MutableState f$5;
    public final MutableState f$6;
    public final MutableState f$7;
    public final SmsHandlerViewModel f$8;
    public final ReadOtpFromChatViewModel f$9;
    public final SmartTransferEnterCardInfoBottomViewModel f$10;
    public final String f$11;
    public final String f$12;
    public final long f$13;
    public final String f$14;
    public final String f$15;
    public final String f$16;
    public final int f$17;
    public final MutableState f$18;
    public final Function1 f$19;

    public SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda8(SmartTransferEnterCardInfoBottomViewModel.ScreenState screenState,
            boolean flag, boolean secondFlag, MutableState firstState, MutableState secondState,
            MutableState thirdState, MutableState fourthState, MutableState fifthState,
            SmsHandlerViewModel smsHandlerViewModel, ReadOtpFromChatViewModel readOtpFromChatViewModel,
            SmartTransferEnterCardInfoBottomViewModel viewModel, String firstText, String secondText, long longValue,
            String thirdText, String fourthText, String fifthText, int intValue, MutableState sixthState,
            Function1 callback) {
        f$0 = screenState;
        f$1 = flag;
        f$2 = secondFlag;
        f$3 = firstState;
        f$4 = secondState;
        f$5 = thirdState;
        f$6 = fourthState;
        f$7 = fifthState;
        f$8 = smsHandlerViewModel;
        f$9 = readOtpFromChatViewModel;
        f$10 = viewModel;
        f$11 = firstText;
        f$12 = secondText;
        f$13 = longValue;
        f$14 = thirdText;
        f$15 = fourthText;
        f$16 = fifthText;
        f$17 = intValue;
        f$18 = sixthState;
        f$19 = callback;
    }

    @Override
    public final Object invoke(Object action, Object composer, Object changed) {
        // The first argument is cast to Function0 and the second to Composer. The third is unboxed
        // from Integer, so a null there throws NullPointerException. The captured fields are
        // passed before the call-time arguments, in field order.
        return SmartTransferEnterCardInfoBottomSheetScreenKt.SmartTransferEnterCardInfoBottomSheetScreen$lambda$25(f$0,
                f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9, f$10, f$11, f$12, f$13, f$14, f$15, f$16, f$17, f$18, f$19,
                (Function0) action, (Composer) composer, ((Integer) changed).intValue());
    }
}
