/*
 * Function3 adapter that casts the column scope, composer and change flags and runs the redirect
 * screen's column preview body.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ContractRedirectScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$ContractRedirectScreenKt.lambda_731792446$lambda$0((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
