/*
 * A Function3 object that captures both view models, their current screen states, a StateHolder
 * and a callback. It forwards each invocation, with its three arguments, to
 * ReferralCodeSubmitBottomSheetScreen$lambda$7 in ReferralCodeSubmitBottomSheetScreenKt.
 */
package com.evridor.feature.referral.common.presentation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.fetch.StateHolder;

public final /* synthetic */ class ReferralCodeSubmitBottomSheetScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    public final /* synthetic */ SubmitReferralCodeViewModel.ScreenState f$0;
    public final /* synthetic */ CancelReferralCodeViewModel.ScreenState f$1;
    public final /* synthetic */ SubmitReferralCodeViewModel f$2;
    public final /* synthetic */ StateHolder f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ CancelReferralCodeViewModel f$5;

    public /* synthetic */ ReferralCodeSubmitBottomSheetScreenKt$$ExternalSyntheticLambda1(SubmitReferralCodeViewModel.ScreenState screenState, CancelReferralCodeViewModel.ScreenState screenState2, SubmitReferralCodeViewModel submitReferralCodeViewModel, StateHolder stateHolder, Function0 function0, CancelReferralCodeViewModel cancelReferralCodeViewModel) {
        this.f$0 = screenState;
        this.f$1 = screenState2;
        this.f$2 = submitReferralCodeViewModel;
        this.f$3 = stateHolder;
        this.f$4 = function0;
        this.f$5 = cancelReferralCodeViewModel;
    }

    /**
     * The untyped arguments are cast to Function0, Composer and Integer, so other types fail with
     * ClassCastException and a null third argument fails on unboxing. Captured values go first, in
     * constructor order.
     */
    @Override // app.fetch.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ReferralCodeSubmitBottomSheetScreenKt.ReferralCodeSubmitBottomSheetScreen$lambda$7(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
