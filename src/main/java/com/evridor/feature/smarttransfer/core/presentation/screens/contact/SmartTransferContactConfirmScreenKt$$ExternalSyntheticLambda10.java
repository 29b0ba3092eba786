/*
 * Holds a fixed snapshot of the confirm screen's view models, flags, offset, callbacks and integer
 * arguments, and replays them into
 * SmartTransferContactConfirmScreenKt.SmartTransferContactConfirmScreen$lambda$23 whenever it is
 * invoked with a Composer and an int. The constructor stores each of its 25 arguments in a final
 * field in parameter order. invoke passes those fields back in the same order, ahead of the two
 * call-time arguments, so the target receives identical captured values on every invocation.
 * Nothing changes after construction.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SelectSourceAccountViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SendTextMessageViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactConfirmScreenViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be handed to code expecting a two-argument function; its result
 * is whatever the static target returns, passed back unchanged.
 */
public final class SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda10 implements Function2 {
    /**
     * Each f$N must line up with the Nth parameter of the target method, because invoke passes the
     * fields by position; swapping two same-typed fields, such as the booleans, would not fail to
     * build but would feed wrong values.
     */
    public final boolean f$0;
    public final SmartTransferContactConfirmScreenViewModel f$1;
    public final SmartTransferContactTwoStepVerificationBottomSheetViewModel f$2;
    public final SelectSourceAccountViewModel f$3;
    public final ClientConfigurationViewModel f$4;
    public final ChatViewModel f$5;
    public final SendTextMessageViewModel f$6;
    public final DestinationModelSharedViewModel f$7;
    public final WepodTransferRequestModel f$8;
    public final AppViewModel f$9;
    public final ReadOtpFromChatViewModel f$10;
    public final SmsHandlerViewModel f$11;
    public final boolean f$12;
    public final long f$13;
    public final boolean f$14;
    public final int f$15;
    /**
     * Two Function3 and two Function0 values are kept as raw types and are never called here;
     * calling them is left to the target.
     */
    public final Function3 f$16;
    public final Function3 f$17;
    public final Function0 f$18;
    public final Function0 f$19;
    /**
     * The five trailing ints come from the changed-named constructor arguments and reach the
     * target untouched, placed after the captured values and before the composer.
     */
    public final int f$20;
    public final int f$21;
    public final int f$22;
    public final int f$23;
    public final int f$24;

    /**
     * Plain assignment with no copying or null checks, so the view models and lambdas are shared
     * by reference with the caller, and a null argument reaches the target as null.
     */
    public SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda10(boolean isShowShareButton,
            SmartTransferContactConfirmScreenViewModel confirmScreenViewModel,
            SmartTransferContactTwoStepVerificationBottomSheetViewModel twoStepViewModel,
            SelectSourceAccountViewModel selectSourceAccountViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel, ChatViewModel chatViewModel,
            SendTextMessageViewModel sendTextMessageViewModel,
            DestinationModelSharedViewModel destinationModelSharedViewModel,
            WepodTransferRequestModel wepodRequest, AppViewModel appViewModel,
            ReadOtpFromChatViewModel readOtpFromChatViewModel, SmsHandlerViewModel smsHandlerViewModel,
            boolean requestOtp, long contentOffset, boolean useCustomSheet, int sheetMode,
            Function3 contentLambda, Function3 footerLambda, Function0 updateVerityCode, Function0 dismissCallback, int changed,
            int changed1, int changed2, int changed3, int changed4) {
        f$0 = isShowShareButton;
        f$1 = confirmScreenViewModel;
        f$2 = twoStepViewModel;
        f$3 = selectSourceAccountViewModel;
        f$4 = clientConfigurationViewModel;
        f$5 = chatViewModel;
        f$6 = sendTextMessageViewModel;
        f$7 = destinationModelSharedViewModel;
        f$8 = wepodRequest;
        f$9 = appViewModel;
        f$10 = readOtpFromChatViewModel;
        f$11 = smsHandlerViewModel;
        f$12 = requestOtp;
        f$13 = contentOffset;
        f$14 = useCustomSheet;
        f$15 = sheetMode;
        f$16 = contentLambda;
        f$17 = footerLambda;
        f$18 = updateVerityCode;
        f$19 = dismissCallback;
        f$20 = changed;
        f$21 = changed1;
        f$22 = changed2;
        f$23 = changed3;
        f$24 = changed4;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer is cast to Composer and changed is unboxed from Integer, so a non-Composer
        // argument throws ClassCastException and a null changed throws NullPointerException before
        // the target runs.
        return SmartTransferContactConfirmScreenKt.SmartTransferContactConfirmScreen$lambda$23(f$0, f$1, f$2, f$3, f$4,
                f$5, f$6, f$7, f$8, f$9, f$10, f$11, f$12, f$13, f$14, f$15, f$16, f$17, f$18, f$19, f$20, f$21, f$22,
                f$23, f$24, (Composer) composer, ((Integer) changed).intValue());
    }
}
