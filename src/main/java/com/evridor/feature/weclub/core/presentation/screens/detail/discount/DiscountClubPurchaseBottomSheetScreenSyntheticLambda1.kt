/*
 * Wraps a fixed set of purchase-sheet values in a three-argument function object. A caller that
 * supplies only a dismiss action, a Composer and a change mask can then still reach
 * DiscountClubPurchaseBottomSheetScreenLambda3 with every captured value.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.discount

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountClubPurchaseBottomSheetScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

public class DiscountClubPurchaseBottomSheetScreenSyntheticLambda1(
    val title: String,
    val subtitle: String,
    val description: String,
    val amount: Long,
    val weClubState: WeClubViewModel.ScreenState,
    val state: DiscountClubPurchaseBottomSheetScreenViewModel.ScreenState,
    val viewModel: DiscountClubPurchaseBottomSheetScreenViewModel,
    val clubId: Long,
    val onDismiss: Function0<Unit>
) : Function3<Function0<Unit>, Composer, Int, Unit> {
    /**
     * The dismiss action comes in on each call and is passed right after the captured onDismiss.
     * The target therefore receives both close callbacks in that order, followed by the Composer
     * and mask.
     */
    public override fun invoke(dismissSheet: Function0<Unit>, composer: Composer, changed: Int) {
        DiscountClubPurchaseBottomSheetScreenLambda3(title, subtitle, description, amount, weClubState,
                state, viewModel, clubId, onDismiss, dismissSheet, composer, changed)
    }
}
