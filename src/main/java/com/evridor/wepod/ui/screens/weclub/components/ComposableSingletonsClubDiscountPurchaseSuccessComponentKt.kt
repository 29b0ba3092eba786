/*
 * Holds fixed composable lambdas that render the purchase-success component with sample data, both
 * alone and inside BottomSheetSimple.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.theme.backgroundColor

// Shared composable lambdas of ClubDiscountPurchaseSuccessComponent.
internal object `ComposableSingletons$ClubDiscountPurchaseSuccessComponentKt` {

    /**
     * Uses dialog mode with a sample code and description; both callbacks are empty, so taps do
     * nothing.
     */
    val lambda1: @Composable () -> Unit = {
        clubDiscountPurchaseSuccessComponent(
            isDialog = true,
            discountCode = "ASFDT342F",
            discountDescription = "کد تخفیف فیلیمو 1 ماهه با موفقیت خریداری شد",
            onClickButton = {},
            onCloseClicked = {}
        )
    }

    /**
     * Passes lambda1 as sheetContent, so the sheet shows that same content on the theme background
     * colour.
     */
    val lambda2: @Composable () -> Unit = {
        BottomSheetSimple(
            backgroundColor = MaterialTheme.colors.backgroundColor,
            sheetContent = lambda1
        )
    }
}
