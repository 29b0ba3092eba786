/*
 * Captures a Repayment, the offer-details screen state, an event callback, a list and a
 * PoshtvanehPlusWithAssuranceDetailV2 value, and exposes them as a three-argument function. When
 * it is called with padding values, a composer and changed flags, it passes the captured values
 * first and then those three arguments to
 * SuggestedContractDetailsScreenKt.ContentSection$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract;

import com.evridor.feature.contracts.common.data.model.PoshtvanehPlusWithAssuranceDetailV2;
import com.evridor.feature.contracts.common.data.model.Repayment;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceContractOfferDetailsScreenViewModel;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SuggestedContractDetailsScreenKt$$ExternalSyntheticLambda16 implements Function3 {
    public final Repayment f$0;
    public final AssuranceContractOfferDetailsScreenViewModel.ScreenState f$1;
    public final Function1 f$2;
    public final List f$3;
    public final PoshtvanehPlusWithAssuranceDetailV2 f$4;

    public SuggestedContractDetailsScreenKt$$ExternalSyntheticLambda16(Repayment repayment, AssuranceContractOfferDetailsScreenViewModel.ScreenState screenState, Function1 onEvent, List list, PoshtvanehPlusWithAssuranceDetailV2 poshtvanehPlusWithAssuranceDetailV2) {
        this.f$0 = repayment;
        this.f$1 = screenState;
        this.f$2 = onEvent;
        this.f$3 = list;
        this.f$4 = poshtvanehPlusWithAssuranceDetailV2;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return SuggestedContractDetailsScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
