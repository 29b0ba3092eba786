/*
 * Adapts the untyped two-argument invoke to lambda805599488Content by casting the first argument
 * to Composer and unboxing the second Integer into the int changed flags.
 */
package com.evridor.feature.chat.core.presentation.screens.messageinfo;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

//D8$$SyntheticClass
public final class ComposableSingletons$MessageInfoScreenKt$$ExternalSyntheticLambda11 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$MessageInfoScreenKt.lambda805599488Content((Composer) composer, ((Integer) changed).intValue());
    }
}
