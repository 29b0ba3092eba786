/*
 * Restart callback for PasswordSection: it holds three booleans, an OTP response, a string, two
 * more booleans, a one-argument callback, a no-argument action and the changed flags. On invoke it
 * forwards them, with the cast composer and the unboxed flags, to PasswordSection$lambda$8.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestOtpResponse;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GeneralEnterCardInfoBottomSheetWidgetKt$$ExternalSyntheticLambda5 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final boolean f$2;
    /**
     * The OTP response sits between the booleans and is forwarded as the same reference; this
     * class never reads its fields.
     */
    public final ShaparakRequestOtpResponse f$3;
    public final String f$4;
    public final boolean f$5;
    public final boolean f$6;
    public final Function1 f$7;
    public final Function0 f$8;
    public final int f$9;

    public GeneralEnterCardInfoBottomSheetWidgetKt$$ExternalSyntheticLambda5(boolean firstFlag, boolean secondFlag,
            boolean thirdFlag, ShaparakRequestOtpResponse otpResponse, String text, boolean fourthFlag,
            boolean fifthFlag, Function1 callback, Function0 action, int changed) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = thirdFlag;
        this.f$3 = otpResponse;
        this.f$4 = text;
        this.f$5 = fourthFlag;
        this.f$6 = fifthFlag;
        this.f$7 = callback;
        this.f$8 = action;
        this.f$9 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Arguments go out in field order, which must match the parameters of
        // PasswordSection$lambda$8; the trailing flags argument must be an Integer.
        return GeneralEnterCardInfoBottomSheetWidgetKt.PasswordSection$lambda$8(this.f$0, this.f$1, this.f$2,
                this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, (Composer) composer,
                ((Integer) flags).intValue());
    }
}
