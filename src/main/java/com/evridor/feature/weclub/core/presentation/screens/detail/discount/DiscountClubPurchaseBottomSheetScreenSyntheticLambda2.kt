/*
 * Holds the view models, club id, texts, amount, sheet state and callbacks for the purchase bottom
 * sheet. On each call with a Composer and an Int, it replays them into
 * DiscountClubPurchaseBottomSheetScreenLambda4 together with the captured change mask.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.discount

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountClubPurchaseBottomSheetScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

public class DiscountClubPurchaseBottomSheetScreenSyntheticLambda2(
    val viewModel: DiscountClubPurchaseBottomSheetScreenViewModel,
    val weClubViewModel: WeClubViewModel,
    val clubId: Long,
    val title: String,
    val subtitle: String,
    val description: String,
    val amount: Long,
    val sheetState: SheetState,
    val onResult: Function1<Any?, Unit>,
    val onDismiss: Function0<Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Two Int masks reach the target. changed is fixed when this object is built, and force comes
     * from each call; they are passed as changed, then the Composer, then force.
     */
    public override fun invoke(composer: Composer, force: Int) {
        DiscountClubPurchaseBottomSheetScreenLambda4(viewModel, weClubViewModel, clubId, title, subtitle,
                description, amount, sheetState, onResult, onDismiss, changed, composer, force)
    }
}
