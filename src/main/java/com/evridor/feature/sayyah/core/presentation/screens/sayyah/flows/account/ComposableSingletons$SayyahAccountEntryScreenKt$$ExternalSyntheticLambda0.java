/*
 * Adapts the account entry screen's shared composable body to the Function2 interface. invoke
 * casts its first argument to Composer, unboxes the second as an int and forwards both unchanged.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SayyahAccountEntryScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$SayyahAccountEntryScreenKt.lambda_423935904$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
