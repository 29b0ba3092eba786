/*
 * Carries six values from a NativeBiometricScreen call. When invoked with a Composer and an int,
 * it passes them in the same order to NativeBiometricScreen$lambda$12, followed by the cast
 * Composer and the unboxed int. The values are final and set only by the constructor, so repeated
 * invocations use the same inputs.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NativeBiometricScreenKt$$ExternalSyntheticLambda12 implements Function2 {
    public final boolean f$0;
    public final AuthenticationViewModel f$1;
    public final ChatNotificationViewModel f$2;
    public final Function0 f$3;
    public final int f$4;
    public final int f$5;

    public NativeBiometricScreenKt$$ExternalSyntheticLambda12(boolean flag, AuthenticationViewModel authenticationViewModel, ChatNotificationViewModel chatNotificationViewModel, Function0 function0, int changed, int defaults) {
        this.f$0 = flag;
        this.f$1 = authenticationViewModel;
        this.f$2 = chatNotificationViewModel;
        this.f$3 = function0;
        this.f$4 = changed;
        this.f$5 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // flags must be a non-null Integer: a null throws NullPointerException on unboxing, and
        // another type throws ClassCastException.
        return NativeBiometricScreenKt.NativeBiometricScreen$lambda$12(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) composer, ((Integer) flags).intValue());
    }
}
