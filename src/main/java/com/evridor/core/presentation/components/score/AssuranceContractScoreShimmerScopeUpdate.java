/*
 * Stores the changed flags from one run of the shimmer section. When invoked with a composer and
 * an int, it re-runs that section through the update helper, which ignores the int.
 */
package com.evridor.core.presentation.components.score;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AssuranceContractScoreShimmerScopeUpdate implements Function2 {
    public final int changed;

    public AssuranceContractScoreShimmerScopeUpdate(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        return ClubCoinWarmComponentKt.updateAssuranceContractScoreShimmerSection(this.changed, (Composer) receiver, ((Integer) receiver2).intValue());
    }
}
