/*
 * Adapts lambda__1795557922$lambda$0 of ComposableSingletons$BotHtmlFormScreenKt to Function2,
 * casting the first argument to Composer and unboxing the second to int.
 */
package com.evridor.feature.chat.core.presentation.screens.bot;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$BotHtmlFormScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return ComposableSingletons$BotHtmlFormScreenKt.lambda__1795557922$lambda$0((Composer) p0, ((Integer) p1).intValue());
    }
}
