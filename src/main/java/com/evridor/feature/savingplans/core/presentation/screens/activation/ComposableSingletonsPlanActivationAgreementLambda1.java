/*
 * Casts its arguments to Composer and int and forwards them to lambda_569717149$lambda$0, which
 * draws the agreement toolbar.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsPlanActivationAgreementLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$PlanActivationAgreementScreenKt.lambda_569717149$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
