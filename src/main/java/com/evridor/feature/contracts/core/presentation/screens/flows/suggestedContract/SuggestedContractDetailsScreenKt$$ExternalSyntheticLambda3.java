/*
 * Binds an AssuranceDetail and a float to a three-argument function that receives a ColumnScope, a
 * composer and changed flags, then passes all five values to a static helper in
 * SuggestedContractDetailsScreenKt so the helper runs in the column scope it was called in.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract;

import com.evridor.feature.contracts.common.data.model.AssuranceDetail;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class SuggestedContractDetailsScreenKt$$ExternalSyntheticLambda3 implements Function3 {
    public final AssuranceDetail f$0;
    public final float f$1;

    public SuggestedContractDetailsScreenKt$$ExternalSyntheticLambda3(AssuranceDetail assuranceDetail, float f) {
        this.f$0 = assuranceDetail;
        this.f$1 = f;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return SuggestedContractDetailsScreenKt.$r8$lambda$syz_lTscUwYx6Hx7q_0en8ytDsU(this.f$0, this.f$1, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
