/*
 * Captures two bitmaps, a flag, a screen state, an event callback and an int, changedFlags. When
 * invoked with a Composer and a change mask, it forwards everything to contentSectionLambda1, so
 * the captured changedFlags and the invocation's changed value reach the callee as separate
 * arguments.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel

class ChequeReceiptImageConfirmationScreenKtExternalSyntheticLambda9(
    val flag: Boolean,
    val firstBitmap: Bitmap,
    val secondBitmap: Bitmap,
    val screenState: ChequeAssignmentViewModel.ScreenState,
    val onEvent: (ChequeImageConfirmationEvents) -> Unit,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        contentSectionLambda1(
            flag,
            firstBitmap,
            secondBitmap,
            screenState,
            onEvent,
            changedFlags,
            composer,
            changed,
        )
    }
}
