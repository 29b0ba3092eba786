/*
 * Pairs a stored view model and amount with a long supplied at call time. It passes all three to
 * $r8$lambda$CW6fY2G4xStTc9h0VQub4V59D5g.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelLongLambda implements Function1 {
    public final DrawClubPurchaseBottomSheetScreenViewModel viewModel;
    public final long amount;

    public ViewModelLongLambda(DrawClubPurchaseBottomSheetScreenViewModel viewModel, long amount) {
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        // The stored amount goes before the invoked value. For example, with an amount of 500 and
        // an argument of 20, the target receives (viewModel, 500, 20). A null argument throws
        // NullPointerException.
        return DrawClubPurchaseBottomSheetScreenKt.$r8$lambda$CW6fY2G4xStTc9h0VQub4V59D5g(this.viewModel, this.amount, ((Long) obj).longValue());
    }
}
