package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.theme.backgroundColor

// Shared composable lambdas of ClubDiscountPurchaseDetailComponent.
internal object `ComposableSingletons$ClubDiscountPurchaseDetailComponentKt` {

    /**
     * Built once when the object is initialised. lambda2 reuses this same instance as its sheet
     * content.
     */
    val lambda1: @Composable () -> Unit = clubDiscountPurchaseDetailLambda1()

    val lambda2: @Composable () -> Unit = {
        BottomSheetSimple(
            backgroundColor = MaterialTheme.colors.backgroundColor,
            sheetContent = lambda1
        )
    }
}
