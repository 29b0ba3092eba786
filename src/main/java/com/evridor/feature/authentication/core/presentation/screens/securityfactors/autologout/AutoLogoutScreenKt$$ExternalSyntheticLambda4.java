/*
 * Binds a flag, an AuthenticationViewModel.AuthState, a list, a one-argument callback and two ints
 * to AutoLogoutScreenKt.ContentSection$lambda$1. Invoking it with a composer and an int calls that
 * function with all eight values in order and returns its result.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.autologout;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class AutoLogoutScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ AuthenticationViewModel.AuthState f$1;
    public final /* synthetic */ ArrayList f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ AutoLogoutScreenKt$$ExternalSyntheticLambda4(boolean z, AuthenticationViewModel.AuthState authState, ArrayList list, Function1 function1, int i, int i2) {
        this.f$0 = z;
        this.f$1 = authState;
        this.f$2 = list;
        this.f$3 = function1;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null first argument passes the Composer cast unchanged, but a null second argument
        // throws NullPointerException on unboxing.
        return AutoLogoutScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
