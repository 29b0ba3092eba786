/*
 * Wraps a call to BotPayaTransferConfirmKt.ContentSection$lambda$16 as a two-argument function
 * object. The constructor captures thirty values into final fields: eight booleans, eight strings,
 * a long, a user profile, a transfer request and response, five view models, one Function1 and
 * four ints. Each invoke replays every captured value in index order f$0 to f$29. It then appends
 * the Composer and the unboxed int it was given, and returns whatever the static method returns.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer;

import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BotPayaTransferConfirmKt$$ExternalSyntheticLambda30 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ UserProfileModel f$10;
    public final /* synthetic */ boolean f$11;
    public final /* synthetic */ SmartTransferPayaTwoStepVerificationBottomSheetViewModel f$12;
    public final /* synthetic */ AppViewModel f$13;
    public final /* synthetic */ ReadOtpFromChatViewModel f$14;
    public final /* synthetic */ SmsHandlerViewModel f$15;
    public final /* synthetic */ ShebaTransferResponse f$16;
    public final /* synthetic */ ShebaTransferRequestModel f$17;
    public final /* synthetic */ String f$18;
    public final /* synthetic */ String f$19;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ String f$20;
    public final /* synthetic */ String f$21;
    public final /* synthetic */ String f$22;
    public final /* synthetic */ boolean f$23;
    public final /* synthetic */ ClientConfigurationViewModel f$24;
    public final /* synthetic */ Function1 f$25;
    public final /* synthetic */ int f$26;
    public final /* synthetic */ int f$27;
    public final /* synthetic */ int f$28;
    public final /* synthetic */ int f$29;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ long f$7;
    public final /* synthetic */ String f$8;
    public final /* synthetic */ String f$9;

    /**
     * Field f$n receives the nth parameter, so the groups are interleaved. f$0 to f$5 are
     * booleans, and f$6, f$8 and f$9 are strings around the long f$7. f$10 is the profile and f$11
     * a boolean. f$12 to f$15 are view models, with f$16 and f$17 the response and request. f$18
     * to f$22 are strings, f$23 a boolean, f$24 another view model and f$25 the callback.
     * Inserting or reordering a parameter means shifting every later index here and in invoke
     * together.
     */
    public /* synthetic */ BotPayaTransferConfirmKt$$ExternalSyntheticLambda30(boolean flag, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, String str, long value, String str2, String str3, UserProfileModel userProfileModel, boolean flag7, SmartTransferPayaTwoStepVerificationBottomSheetViewModel smartTransferPayaTwoStepVerificationBottomSheetViewModel, AppViewModel appViewModel, ReadOtpFromChatViewModel readOtpFromChatViewModel, SmsHandlerViewModel smsHandlerViewModel, ShebaTransferResponse shebaTransferResponse, ShebaTransferRequestModel shebaTransferRequestModel, String str4, String str5, String str6, String str7, String str8, boolean flag8, ClientConfigurationViewModel clientConfigurationViewModel, Function1 function1, int i, int i2, int i3, int i4) {
        this.f$0 = flag;
        this.f$1 = flag2;
        this.f$2 = flag3;
        this.f$3 = flag4;
        this.f$4 = flag5;
        this.f$5 = flag6;
        this.f$6 = str;
        this.f$7 = value;
        this.f$8 = str2;
        this.f$9 = str3;
        this.f$10 = userProfileModel;
        this.f$11 = flag7;
        this.f$12 = smartTransferPayaTwoStepVerificationBottomSheetViewModel;
        this.f$13 = appViewModel;
        this.f$14 = readOtpFromChatViewModel;
        this.f$15 = smsHandlerViewModel;
        this.f$16 = shebaTransferResponse;
        this.f$17 = shebaTransferRequestModel;
        this.f$18 = str4;
        this.f$19 = str5;
        this.f$20 = str6;
        this.f$21 = str7;
        this.f$22 = str8;
        this.f$23 = flag8;
        this.f$24 = clientConfigurationViewModel;
        this.f$25 = function1;
        this.f$26 = i;
        this.f$27 = i2;
        this.f$28 = i3;
        this.f$29 = i4;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Integer unboxing happen on each call. A wrong argument type
        // throws ClassCastException, and a null int argument throws NullPointerException before
        // the target method runs. f$26 to f$29 are forwarded as given, with no checks.
        return BotPayaTransferConfirmKt.ContentSection$lambda$16(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, this.f$25, this.f$26, this.f$27, this.f$28, this.f$29, (Composer) obj, ((Integer) obj2).intValue());
    }
}
