/*
 * Captures a modifier, a status and two int masks, and when called with a Composer and an int,
 * passes them all to SavingPlanUtilKt.SavingPlanStatusTag$lambda$0.
 */
package com.evridor.feature.savingplans.core.presentation.screens;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SavingPlanStatusTagLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Modifier $modifier;
    public final Integer $status;

    public SavingPlanStatusTagLambda(Modifier modifier, Integer statuses, int i, int i2) {
        this.$modifier = modifier;
        this.$status = statuses;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; anything else fails on the cast or the
        // unboxing.
        return SavingPlanUtilKt.SavingPlanStatusTag$lambda$0(this.$modifier, this.$status, this.$$changed, this.$$changed1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
