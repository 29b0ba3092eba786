/*
 * Captures a color, the offer-details screen state, a list, a Repayment, an event callback and an
 * int, and on each invocation with a composer and fresh changed flags forwards them all to
 * SuggestedContractDetailsScreenKt.ContentSection$lambda$2.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract;

import com.evridor.feature.contracts.common.data.model.Repayment;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceContractOfferDetailsScreenViewModel;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuggestedContractDetailsScreenKt$$ExternalSyntheticLambda17 implements Function2 {
    public final long f$0;
    public final AssuranceContractOfferDetailsScreenViewModel.ScreenState f$1;
    public final List f$2;
    public final Repayment f$3;
    public final Function1 f$4;
    public final int f$5;

    /**
     * The target receives two int flag values, the one captured here in f$5 and the one passed to
     * invoke, with the captured one placed first.
     */
    public SuggestedContractDetailsScreenKt$$ExternalSyntheticLambda17(long color, AssuranceContractOfferDetailsScreenViewModel.ScreenState screenState, List list, Repayment repayment, Function1 onEvent, int changed) {
        this.f$0 = color;
        this.f$1 = screenState;
        this.f$2 = list;
        this.f$3 = repayment;
        this.f$4 = onEvent;
        this.f$5 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SuggestedContractDetailsScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) composer, ((Integer) changed).intValue());
    }
}
