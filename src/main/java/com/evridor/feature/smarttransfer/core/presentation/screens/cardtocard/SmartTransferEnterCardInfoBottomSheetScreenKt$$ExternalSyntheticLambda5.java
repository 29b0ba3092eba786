/*
 * Acts as a one-argument function for a ShaparakTransferResponse. It keeps ten values from its
 * constructor: resources, a four-argument callback, a long, two strings, a flag, three view models
 * and a no-argument action. On each call it hands those ten, followed by the cast response, to a
 * static method of SmartTransferEnterCardInfoBottomSheetScreenKt and returns that method's result.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard;

import android.content.res.Resources;

import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.wepod.data.model.ShaparakTransferResponse;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferEnterCardInfoBottomViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda5 implements Function1 {
    public final Resources f$0;
    public final Function4 f$1;
    public final long f$2;
    public final String f$3;
    public final String f$4;
    public final boolean f$5;
    public final SmartTransferEnterCardInfoBottomViewModel f$6;
    public final SmsHandlerViewModel f$7;
    public final ReadOtpFromChatViewModel f$8;
    public final Function0 f$9;

    public SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda5(Resources resources,
            Function4 callback, long longValue, String firstText, String secondText, boolean flag,
            SmartTransferEnterCardInfoBottomViewModel viewModel, SmsHandlerViewModel smsHandlerViewModel,
            ReadOtpFromChatViewModel readOtpFromChatViewModel, Function0 action) {
        f$0 = resources;
        f$1 = callback;
        f$2 = longValue;
        f$3 = firstText;
        f$4 = secondText;
        f$5 = flag;
        f$6 = viewModel;
        f$7 = smsHandlerViewModel;
        f$8 = readOtpFromChatViewModel;
        f$9 = action;
    }

    @Override
    public final Object invoke(Object response) {
        // The cast throws ClassCastException for any argument that is not a
        // ShaparakTransferResponse. A null passes the cast and reaches the target as null.
        return SmartTransferEnterCardInfoBottomSheetScreenKt.$r8$lambda$D_UwSUzSDpq2BzqU5NnhumRToFQ(f$0, f$1, f$2, f$3,
                f$4, f$5, f$6, f$7, f$8, f$9, (ShaparakTransferResponse) response);
    }
}
