/*
 * Captures the texts, the amount, both screen states, the confirm, cancel and retry actions and a
 * change mask. Each time it is invoked with a Composer and an Int, it hands all of them to
 * ContentSectionLambda3.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.discount

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountClubPurchaseBottomSheetScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

public class DiscountClubPurchaseBottomSheetScreenSyntheticLambda4(
    val title: String,
    val subtitle: String,
    val description: String,
    val amount: Long,
    val weClubState: WeClubViewModel.ScreenState,
    val state: DiscountClubPurchaseBottomSheetScreenViewModel.ScreenState,
    val onConfirm: Function0<Unit>,
    val onCancel: Function0<Unit>,
    val onRetry: Function0<Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The argument order must match ContentSectionLambda3: the captured values come first, then
     * the fixed mask changed, the Composer, and the per-call force value.
     */
    public override fun invoke(composer: Composer, force: Int) {
        ContentSectionLambda3(title, subtitle, description, amount, weClubState, state, onConfirm, onCancel,
                onRetry, changed, composer, force)
    }
}
