/*
 * Captures twelve values for the suggested-contract details screen (a color, several view models,
 * a SuggestedContract, callback functions and two ints) and replays them later as a two-argument
 * function of a composer and changed flags. Invoking it hands everything to
 * SuggestedContractDetailsScreenKt.SuggestedContractDetailsScreen$lambda$19, in the order it was
 * captured, so the screen can be recomposed with the arguments it first received.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;
import com.evridor.feature.contracts.common.data.model.SuggestedContract;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceContractOfferDetailsScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class SuggestedContractDetailsScreenKt$$ExternalSyntheticLambda14 implements Function2 {
    public final long f$0;
    public final ContractViewModel f$1;
    public final InquiryCallbackViewModel f$2;
    public final AssuranceContractOfferDetailsScreenViewModel f$3;
    public final SuggestedContract f$4;
    public final Function1 f$5;
    public final AppViewModel f$6;
    public final Function1 f$7;
    public final Function3 f$8;
    public final Function0 f$9;
    public final int f$10;
    public final int f$11;

    /**
     * The parameter order fixes the f$ index of each value, and invoke reads the values back by
     * that index, so reordering only one side would feed the wrong value to the screen.
     */
    public SuggestedContractDetailsScreenKt$$ExternalSyntheticLambda14(long color, ContractViewModel contractViewModel, InquiryCallbackViewModel inquiryCallbackViewModel, AssuranceContractOfferDetailsScreenViewModel assuranceContractOfferDetailsScreenViewModel, SuggestedContract suggestedContract, Function1 onEvent, AppViewModel appViewModel, Function1 onAction, Function3 content, Function0 onBack, int changed, int defaults) {
        this.f$0 = color;
        this.f$1 = contractViewModel;
        this.f$2 = inquiryCallbackViewModel;
        this.f$3 = assuranceContractOfferDetailsScreenViewModel;
        this.f$4 = suggestedContract;
        this.f$5 = onEvent;
        this.f$6 = appViewModel;
        this.f$7 = onAction;
        this.f$8 = content;
        this.f$9 = onBack;
        this.f$10 = changed;
        this.f$11 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SuggestedContractDetailsScreenKt.SuggestedContractDetailsScreen$lambda$19(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (Composer) composer, ((Integer) changed).intValue());
    }
}
