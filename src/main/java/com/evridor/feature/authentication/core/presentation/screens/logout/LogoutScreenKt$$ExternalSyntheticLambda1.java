/*
 * Restart callback that LogoutScreen registers through endRestartGroup. It keeps the changed flags
 * of the original call and, when invoked, passes them with the given Composer to
 * LogoutScreen$lambda$2.
 */
package com.evridor.feature.authentication.core.presentation.screens.logout;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class LogoutScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final int f$0;

    public LogoutScreenKt$$ExternalSyntheticLambda1(int changed) {
        this.f$0 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return LogoutScreenKt.LogoutScreen$lambda$2(this.f$0, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
