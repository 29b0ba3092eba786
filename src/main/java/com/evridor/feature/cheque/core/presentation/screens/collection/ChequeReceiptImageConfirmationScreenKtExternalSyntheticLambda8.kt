/*
 * Holds five values captured at creation and, when invoked with PaddingValues, a Composer and a
 * change mask, calls contentSectionLambda0. The captured values go first, in constructor order,
 * and the three invocation arguments follow unchanged.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

/**
 * Implementing Function3 lets this object be passed wherever a lambda taking PaddingValues, a
 * Composer and an Int is expected.
 */
class ChequeReceiptImageConfirmationScreenKtExternalSyntheticLambda8(
    val flag: Boolean,
    val screenState: ChequeAssignmentViewModel.ScreenState,
    val onEvent: (ChequeImageConfirmationEvents) -> Unit,
    val firstBitmap: Bitmap,
    val secondBitmap: Bitmap,
) : Function3<cjs, Composer, Int, Unit> {
    override fun invoke(
        scope: cjs,
        composer: Composer,
        changed: Int,
    ) {
        contentSectionLambda0(
            flag,
            screenState,
            onEvent,
            firstBitmap,
            secondBitmap,
            scope,
            composer,
            changed,
        )
    }
}
