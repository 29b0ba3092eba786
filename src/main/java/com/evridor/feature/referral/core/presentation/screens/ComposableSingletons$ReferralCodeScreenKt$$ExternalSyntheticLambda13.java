/*
 * Adapts the composer and the boxed change flags to the static body lambda__1071615386$lambda$0,
 * unboxing the Integer before the call; the holder class wraps this adapter with
 * composableLambdaInstance.
 */
package com.evridor.feature.referral.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ReferralCodeScreenKt$$ExternalSyntheticLambda13 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ReferralCodeScreenKt.lambda__1071615386$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
