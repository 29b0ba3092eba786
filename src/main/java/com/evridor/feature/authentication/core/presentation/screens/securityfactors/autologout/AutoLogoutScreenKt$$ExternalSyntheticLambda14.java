/*
 * Captures a modifier, a box scope, a flag, two callbacks and an int, then forwards them to
 * AutoLogoutScreenKt.ActivationComponent$lambda$1 on each invoke, together with the composer and
 * int it receives. The constructor sets each final field once, and invoke passes them on in
 * declaration order.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.autologout;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class AutoLogoutScreenKt$$ExternalSyntheticLambda14 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ BoxScope f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ AutoLogoutScreenKt$$ExternalSyntheticLambda14(Modifier modifier, BoxScope boxScope, boolean z, Function0 function0, Function0 function02, int i) {
        this.f$0 = modifier;
        this.f$1 = boxScope;
        this.f$2 = z;
        this.f$3 = function0;
        this.f$4 = function02;
        this.f$5 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. A null second argument
        // throws NullPointerException when it is unboxed.
        return AutoLogoutScreenKt.ActivationComponent$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
