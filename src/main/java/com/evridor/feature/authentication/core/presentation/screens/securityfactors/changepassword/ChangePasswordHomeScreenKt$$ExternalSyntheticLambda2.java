/*
 * Adapts a two-argument function to ContentSection$lambda$1, passing the screen state, callback
 * and integer fixed at construction, then the per-call Composer and unboxed integer.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword;

import com.evridor.wepod.presentation.screens.authentication.securityfactors.changepassword.ChangePasswordViewModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChangePasswordHomeScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ ChangePasswordViewModel.ScreenState f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ ChangePasswordHomeScreenKt$$ExternalSyntheticLambda2(ChangePasswordViewModel.ScreenState screenState, Function1 function1, int i) {
        this.f$0 = screenState;
        this.f$1 = function1;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored integer f$2 goes before the Composer and the per-call integer, so the two
        // integers reach the target in that order and must not be swapped.
        return ChangePasswordHomeScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
