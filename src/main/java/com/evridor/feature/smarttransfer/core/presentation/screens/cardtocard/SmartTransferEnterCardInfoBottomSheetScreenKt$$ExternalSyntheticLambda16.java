/*
 * Holds eight values fixed when it is made, namely an SmsHandlerViewModel, a callback, a
 * ReadOtpFromChatViewModel, the card-info view model, two strings, a long and a MutableState, and
 * wraps them as a function that takes no arguments. Calling invoke passes all eight to a static
 * method of SmartTransferEnterCardInfoBottomSheetScreenKt and returns that method's result
 * unchanged.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard;

import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferEnterCardInfoBottomViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda16 implements Function0 {
    public final SmsHandlerViewModel f$0;
    public final Function1 f$1;
    public final ReadOtpFromChatViewModel f$2;
    public final SmartTransferEnterCardInfoBottomViewModel f$3;
    public final String f$4;
    public final String f$5;
    public final long f$6;
    public final MutableState f$7;

    public SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda16(SmsHandlerViewModel smsHandlerViewModel,
            Function1 callback, ReadOtpFromChatViewModel readOtpFromChatViewModel,
            SmartTransferEnterCardInfoBottomViewModel viewModel, String firstText, String secondText, long longValue,
            MutableState state) {
        f$0 = smsHandlerViewModel;
        f$1 = callback;
        f$2 = readOtpFromChatViewModel;
        f$3 = viewModel;
        f$4 = firstText;
        f$5 = secondText;
        f$6 = longValue;
        f$7 = state;
    }

    @Override
    public final Object invoke() {
        // The target matches arguments by position, f$0 through f$7. The two strings share a type,
        // so swapping fields or constructor parameters would still compile but would pass the
        // wrong text.
        return SmartTransferEnterCardInfoBottomSheetScreenKt.$r8$lambda$VPi5ZAAoHrshBfjNyZa0VdKjnpw(f$0, f$1, f$2, f$3,
                f$4, f$5, f$6, f$7);
    }
}
