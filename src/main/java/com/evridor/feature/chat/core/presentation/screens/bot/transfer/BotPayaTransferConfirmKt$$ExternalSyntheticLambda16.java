/*
 * Packages a call to BotPayaTransferConfirmKt.BotPayaTransferConfirm$lambda$42 as a two-argument
 * function object. The constructor stores eighteen captured values in final fields. Each invoke
 * passes all of them to that static method, followed by the Composer and an unboxed int taken from
 * its own arguments, and returns the method's result. The fields are final, so every call replays
 * the same references and primitive values.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.BotPayaTransferConfirmViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BotPayaTransferConfirmKt$$ExternalSyntheticLambda16 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ BotPayaTransferConfirmViewModel f$1;
    public final /* synthetic */ String f$10;
    public final /* synthetic */ String f$11;
    public final /* synthetic */ Function1 f$12;
    public final /* synthetic */ Function1 f$13;
    public final /* synthetic */ Function0 f$14;
    public final /* synthetic */ int f$15;
    public final /* synthetic */ int f$16;
    public final /* synthetic */ int f$17;
    public final /* synthetic */ SmartTransferPayaTwoStepVerificationBottomSheetViewModel f$2;
    public final /* synthetic */ ReadOtpFromChatViewModel f$3;
    public final /* synthetic */ ClientConfigurationViewModel f$4;
    public final /* synthetic */ SmsHandlerViewModel f$5;
    public final /* synthetic */ AppViewModel f$6;
    public final /* synthetic */ String f$7;
    public final /* synthetic */ long f$8;
    public final /* synthetic */ String f$9;

    /**
     * Parameter position n lands in field f$n, so f$8 is the long between two strings. The order
     * in which the fields are declared above (f$10 before f$2) does not matter. This constructor
     * order and the argument order in invoke must stay in step, or values reach the wrong
     * parameters of the target method.
     */
    public /* synthetic */ BotPayaTransferConfirmKt$$ExternalSyntheticLambda16(boolean flag, BotPayaTransferConfirmViewModel botPayaTransferConfirmViewModel, SmartTransferPayaTwoStepVerificationBottomSheetViewModel smartTransferPayaTwoStepVerificationBottomSheetViewModel, ReadOtpFromChatViewModel readOtpFromChatViewModel, ClientConfigurationViewModel clientConfigurationViewModel, SmsHandlerViewModel smsHandlerViewModel, AppViewModel appViewModel, String str, long value, String str2, String str3, String str4, Function1 function1, Function1 function12, Function0 function0, int i, int i2, int i3) {
        this.f$0 = flag;
        this.f$1 = botPayaTransferConfirmViewModel;
        this.f$2 = smartTransferPayaTwoStepVerificationBottomSheetViewModel;
        this.f$3 = readOtpFromChatViewModel;
        this.f$4 = clientConfigurationViewModel;
        this.f$5 = smsHandlerViewModel;
        this.f$6 = appViewModel;
        this.f$7 = str;
        this.f$8 = value;
        this.f$9 = str2;
        this.f$10 = str3;
        this.f$11 = str4;
        this.f$12 = function1;
        this.f$13 = function12;
        this.f$14 = function0;
        this.f$15 = i;
        this.f$16 = i2;
        this.f$17 = i3;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the cast throws
        // ClassCastException. A null second argument throws NullPointerException while unboxing.
        // The trailing int fields f$15 to f$17 are passed through unchanged after f$14.
        return BotPayaTransferConfirmKt.BotPayaTransferConfirm$lambda$42(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, (Composer) obj, ((Integer) obj2).intValue());
    }
}
