/*
 * Adapts the two-argument Function2 call to failureBody by casting the first argument to Composer,
 * unboxing the second Integer and returning the Unit that failureBody gives back.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableSingletons$ThreadProfileScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ThreadProfileScreenKt.failureBody((Composer) obj, ((Integer) obj2).intValue());
    }
}
