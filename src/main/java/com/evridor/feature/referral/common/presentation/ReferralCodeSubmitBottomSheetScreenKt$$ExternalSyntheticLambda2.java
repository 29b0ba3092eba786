/*
 * A Function2 object that captures the two view models, a callback and two ints. It passes them,
 * with the Composer and int it is given, to ReferralCodeSubmitBottomSheetScreen$lambda$8.
 */
package com.evridor.feature.referral.common.presentation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ReferralCodeSubmitBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ SubmitReferralCodeViewModel f$0;
    public final /* synthetic */ CancelReferralCodeViewModel f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ReferralCodeSubmitBottomSheetScreenKt$$ExternalSyntheticLambda2(SubmitReferralCodeViewModel submitReferralCodeViewModel, CancelReferralCodeViewModel cancelReferralCodeViewModel, Function0 function0, int i, int i2) {
        this.f$0 = submitReferralCodeViewModel;
        this.f$1 = cancelReferralCodeViewModel;
        this.f$2 = function0;
        this.f$3 = i;
        this.f$4 = i2;
    }

    /**
     * Casts the first argument to Composer and unboxes the second as an int. The captured ints f$3
     * and f$4 come before them in the call.
     */
    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ReferralCodeSubmitBottomSheetScreenKt.ReferralCodeSubmitBottomSheetScreen$lambda$8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
