/*
 * Adapts a three-argument function to ContentSection$lambda$0. The screen state and one-argument
 * callback captured at construction go first on every call, followed by the untyped arguments cast
 * to padding values, a Composer and an unboxed integer.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword;

import com.evridor.wepod.presentation.screens.authentication.securityfactors.changepassword.ChangePasswordViewModel;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ChangePasswordHomeScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    public final /* synthetic */ ChangePasswordViewModel.ScreenState f$0;
    public final /* synthetic */ Function1 f$1;

    public /* synthetic */ ChangePasswordHomeScreenKt$$ExternalSyntheticLambda1(ChangePasswordViewModel.ScreenState screenState, Function1 function1) {
        this.f$0 = screenState;
        this.f$1 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null or non-Integer third argument fails here, while casting or unboxing, before the
        // content section runs.
        return ChangePasswordHomeScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
