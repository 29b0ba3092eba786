/*
 * Restart callback for GeneralEnterCardInfoBottomSheetWidget: it keeps all twenty-one arguments of
 * the original call and, when invoked with a composer and a flags value, forwards them unchanged
 * to GeneralEnterCardInfoBottomSheetWidget$lambda$1. The field order matches the helper's
 * parameter order, so adding or reordering a parameter means changing the constructor, the fields
 * and invoke together.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestOtpResponse;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GeneralEnterCardInfoBottomSheetWidgetKt$$ExternalSyntheticLambda2 implements Function2 {
    /**
     * Six primitive booleans are split around the OTP response; their positions must match the
     * helper's parameters.
     */
    public final boolean f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final boolean f$3;
    public final ShaparakRequestOtpResponse f$4;
    public final boolean f$5;
    public final boolean f$6;
    public final String f$7;
    public final String f$8;
    public final String f$9;
    public final String f$10;
    /**
     * This is a boxed Boolean, unlike the other flags, so null can be stored and forwarded.
     */
    public final Boolean f$11;
    public final Function1 f$12;
    public final Function1 f$13;
    public final Function1 f$14;
    public final Function1 f$15;
    public final Function1 f$16;
    public final Function0 f$17;
    public final Function0 f$18;
    /**
     * Two ints follow the other arguments: the changed flags of the original call and a second
     * flags word, passed to the helper in that order.
     */
    public final int f$19;
    public final int f$20;

    public GeneralEnterCardInfoBottomSheetWidgetKt$$ExternalSyntheticLambda2(boolean firstFlag, boolean secondFlag,
            boolean thirdFlag, boolean fourthFlag, ShaparakRequestOtpResponse otpResponse, boolean fifthFlag,
            boolean sixthFlag, String firstText, String secondText, String thirdText, String fourthText,
            Boolean optionalFlag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback,
            Function1 fifthCallback, Function0 firstAction, Function0 secondAction, int changed, int extraFlags) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = thirdFlag;
        this.f$3 = fourthFlag;
        this.f$4 = otpResponse;
        this.f$5 = fifthFlag;
        this.f$6 = sixthFlag;
        this.f$7 = firstText;
        this.f$8 = secondText;
        this.f$9 = thirdText;
        this.f$10 = fourthText;
        this.f$11 = optionalFlag;
        this.f$12 = firstCallback;
        this.f$13 = secondCallback;
        this.f$14 = thirdCallback;
        this.f$15 = fourthCallback;
        this.f$16 = fifthCallback;
        this.f$17 = firstAction;
        this.f$18 = secondAction;
        this.f$19 = changed;
        this.f$20 = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer argument is cast and the flags argument is unboxed. A non-Integer or null
        // flags value therefore fails here with a ClassCastException or NullPointerException
        // before the helper runs.
        return GeneralEnterCardInfoBottomSheetWidgetKt.GeneralEnterCardInfoBottomSheetWidget$lambda$1(this.f$0,
                this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10,
                this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19,
                this.f$20, (Composer) composer, ((Integer) flags).intValue());
    }
}
