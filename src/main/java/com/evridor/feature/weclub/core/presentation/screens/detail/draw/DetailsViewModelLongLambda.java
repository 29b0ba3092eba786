/*
 * Adapts a Function1 taking a boxed Long into a call to $r8$lambda$wpuwCygqDiEh9hEsRtYFGTGmFFc.
 * The call receives the stored details view model and the unboxed value.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubDetailsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class DetailsViewModelLongLambda implements Function1 {
    public final DrawClubDetailsScreenViewModel detailsViewModel;

    public DetailsViewModelLongLambda(DrawClubDetailsScreenViewModel drawClubDetailsScreenViewModel) {
        this.detailsViewModel = drawClubDetailsScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException during unboxing. Any other type throws
        // ClassCastException.
        return DrawClubPurchaseBottomSheetScreenKt.$r8$lambda$wpuwCygqDiEh9hEsRtYFGTGmFFc(this.detailsViewModel, ((Long) obj).longValue());
    }
}
