/*
 * Holds nine values for a later call to DrawClubPurchaseBottomSheetScreen$lambda$2: a text, an
 * amount, two screen states, three view models, a limit and a dismiss callback. Its invoke takes
 * three arguments, a Function0, a Composer and a boxed int. It forwards the nine stored values
 * first and then those three, in that order. Because the fields are final, each invoke reads the
 * same states that were captured at construction.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubDetailsScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BottomSheetScreenLambda implements Function3 {
    public final String text;
    public final long amount;
    public final WeClubViewModel.ScreenState weClubState;
    public final WeClubViewModel weClubViewModel;
    public final DrawClubPurchaseBottomSheetScreenViewModel.ScreenState screenState;
    public final DrawClubPurchaseBottomSheetScreenViewModel viewModel;
    public final long limit;
    public final DrawClubDetailsScreenViewModel detailsViewModel;
    public final Function0 onDismiss;

    /**
     * Both screen states are captured once here. The target therefore sees the states from
     * construction time, not any later state.
     */
    public BottomSheetScreenLambda(String str, long j, WeClubViewModel.ScreenState screenState, WeClubViewModel weClubViewModel, DrawClubPurchaseBottomSheetScreenViewModel.ScreenState drawClubPurchaseBottomSheetScreenState, DrawClubPurchaseBottomSheetScreenViewModel viewModel2, long j2, DrawClubDetailsScreenViewModel drawClubDetailsScreenViewModel, Function0 function0) {
        this.text = str;
        this.amount = j;
        this.weClubState = screenState;
        this.weClubViewModel = weClubViewModel;
        this.screenState = drawClubPurchaseBottomSheetScreenState;
        this.viewModel = viewModel2;
        this.limit = j2;
        this.detailsViewModel = drawClubDetailsScreenViewModel;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The Function0 given to invoke comes after onDismiss, so the target receives two distinct
        // Function0 values. Swapping their positions would mix up the two callbacks without any
        // error. A wrong argument type throws ClassCastException, and a null third argument throws
        // NullPointerException.
        return DrawClubPurchaseBottomSheetScreenKt.DrawClubPurchaseBottomSheetScreen$lambda$2(this.text, this.amount, this.weClubState, this.weClubViewModel, this.screenState, this.viewModel, this.limit, this.detailsViewModel, this.onDismiss, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
