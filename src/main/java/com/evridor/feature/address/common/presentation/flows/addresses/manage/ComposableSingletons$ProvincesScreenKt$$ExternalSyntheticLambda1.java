/*
 * Stateless Function2 that casts its arguments to Composer and int and runs the column-and-content
 * body in ComposableSingletons$ProvincesScreenKt.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ProvincesScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ProvincesScreenKt.lambda__1410405307$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
